/*
 * Holds the trip list screen state: nullable lists of upcoming and past trips plus seven boolean
 * flags for loading, the empty view, list refresh, first-trip refresh, the add-trip dialog,
 * initialization and a not-found error. Instances are built by a constructor or copy, and
 * copy$default lets a caller change only some fields by setting mask bits for the ones to keep.
 * equals and hashCode cover all nine fields in constructor-parameter order.
 */
package app.state;

import org.rekotlin.StateType;
import app.trip4.TripObject;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TripListState implements StateType {
    private final boolean isInitalized;
    private final boolean isLoading;
    private final boolean showAddTripDialog;
    private final boolean showEmptyView;
    private final boolean tripListNotFoundError;
    private final boolean updateList;
    private final boolean isFirstTripRefreshing;
    /**
     * Both lists may be null, and equals treats null and an empty list as different values.
     */
    private final List<TripObject> pastTripObjects;
    private final List<TripObject> upcomingTripObjects;

    /**
     * No argument is checked, and the lists are stored as given, so the state shares them with the
     * caller.
     */
    public TripListState(List<TripObject> upcomingTripObjects, List<TripObject> pastTripObjects, boolean isLoading, boolean showEmptyView, boolean updateList, boolean isFirstTripRefreshing, boolean showAddTripDialog, boolean isInitalized, boolean tripListNotFoundError) {
        this.upcomingTripObjects = upcomingTripObjects;
        this.pastTripObjects = pastTripObjects;
        this.isLoading = isLoading;
        this.showEmptyView = showEmptyView;
        this.updateList = updateList;
        this.isFirstTripRefreshing = isFirstTripRefreshing;
        this.showAddTripDialog = showAddTripDialog;
        this.isInitalized = isInitalized;
        this.tripListNotFoundError = tripListNotFoundError;
    }

    public TripListState() {
        // Mask 511 sets all nine bits: both lists null and every flag false.
        this(null, null, false, false, false, false, false, false, false, 511, null);
    }

    /**
     * Each bit keeps one field from tripListState, in parameter order: 1 upcoming, 2 past, 4
     * isLoading, 8 showEmptyView, 16 updateList, 32 isFirstTripRefreshing, 64 showAddTripDialog,
     * 128 isInitalized, 256 tripListNotFoundError. For example, i = 507 (511 minus 4) keeps
     * everything but isLoading, which comes from the argument.
     */
    public static TripListState copy$default(TripListState tripListState, List upcomingTripObjects, List pastTripObjects, boolean isLoading, boolean showEmptyView, boolean updateList, boolean isFirstTripRefreshing, boolean showAddTripDialog, boolean isInitalized, boolean tripListNotFoundError, int i, Object obj) {
        if ((i & 1) != 0) {
            upcomingTripObjects = tripListState.upcomingTripObjects;
        }
        if ((i & 2) != 0) {
            pastTripObjects = tripListState.pastTripObjects;
        }
        if ((i & 4) != 0) {
            isLoading = tripListState.isLoading;
        }
        if ((i & 8) != 0) {
            showEmptyView = tripListState.showEmptyView;
        }
        if ((i & 16) != 0) {
            updateList = tripListState.updateList;
        }
        if ((i & 32) != 0) {
            isFirstTripRefreshing = tripListState.isFirstTripRefreshing;
        }
        if ((i & 64) != 0) {
            showAddTripDialog = tripListState.showAddTripDialog;
        }
        if ((i & 128) != 0) {
            isInitalized = tripListState.isInitalized;
        }
        if ((i & 256) != 0) {
            tripListNotFoundError = tripListState.tripListNotFoundError;
        }
        return tripListState.copy(upcomingTripObjects, pastTripObjects, isLoading, showEmptyView, updateList, isFirstTripRefreshing, showAddTripDialog, isInitalized, tripListNotFoundError);
    }

    /**
     * Builds a new instance from the arguments alone; no field of this one is read.
     */
    public final TripListState copy(List<TripObject> upcomingTripObjects, List<TripObject> pastTripObjects, boolean isLoading, boolean showEmptyView, boolean updateList, boolean isFirstTripRefreshing, boolean showAddTripDialog, boolean isInitalized, boolean tripListNotFoundError) {
        return new TripListState(upcomingTripObjects, pastTripObjects, isLoading, showEmptyView, updateList, isFirstTripRefreshing, showAddTripDialog, isInitalized, tripListNotFoundError);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TripListState)) {
            return false;
        }
        TripListState tripListState = (TripListState) obj;
        // The lists compare with List.equals, so the same trips in another order make the states
        // unequal.
        if (!Intrinsics.areEqual(this.upcomingTripObjects, tripListState.upcomingTripObjects) || !Intrinsics.areEqual(this.pastTripObjects, tripListState.pastTripObjects) || this.isLoading != tripListState.isLoading || this.showEmptyView != tripListState.showEmptyView || this.updateList != tripListState.updateList || this.isFirstTripRefreshing != tripListState.isFirstTripRefreshing || this.showAddTripDialog != tripListState.showAddTripDialog || this.isInitalized != tripListState.isInitalized || this.tripListNotFoundError != tripListState.tripListNotFoundError) {
            return false;
        }
        return true;
    }

    public final List<TripObject> getPastTripObjects() {
        return this.pastTripObjects;
    }

    public final boolean getShowAddTripDialog() {
        return this.showAddTripDialog;
    }

    public final boolean getTripListNotFoundError() {
        return this.tripListNotFoundError;
    }

    public final List<TripObject> getUpcomingTripObjects() {
        return this.upcomingTripObjects;
    }

    @Override
    public int hashCode() {
        // Uses a 31-multiplier chain in which each flag adds 1 or 0; the default state hashes to 0
        // because every term is 0.
        List<TripObject> upcomingTripObjects = this.upcomingTripObjects;
        int i = 0;
        int hashCode = (upcomingTripObjects == null ? 0 : upcomingTripObjects.hashCode()) * 31;
        List<TripObject> pastTripObjects = this.pastTripObjects;
        if (pastTripObjects != null) {
            i = pastTripObjects.hashCode();
        }
        int hashCode2 = (hashCode + i) * 31;
        boolean isLoading = this.isLoading;
        if (isLoading) {
            isLoading = true;
        }
        int hashCode3 = (hashCode2 + ((isLoading ? 1 : 0))) * 31;
        boolean showEmptyView = this.showEmptyView;
        if (showEmptyView) {
            showEmptyView = true;
        }
        int hashCode4 = (hashCode3 + ((showEmptyView ? 1 : 0))) * 31;
        boolean updateList = this.updateList;
        if (updateList) {
            updateList = true;
        }
        int hashCode5 = (hashCode4 + ((updateList ? 1 : 0))) * 31;
        boolean isFirstTripRefreshing = this.isFirstTripRefreshing;
        if (isFirstTripRefreshing) {
            isFirstTripRefreshing = true;
        }
        int hashCode6 = (hashCode5 + ((isFirstTripRefreshing ? 1 : 0))) * 31;
        boolean showAddTripDialog = this.showAddTripDialog;
        if (showAddTripDialog) {
            showAddTripDialog = true;
        }
        int hashCode7 = (hashCode6 + ((showAddTripDialog ? 1 : 0))) * 31;
        boolean isInitalized = this.isInitalized;
        if (isInitalized) {
            isInitalized = true;
        }
        // Flags later in the chain are multiplied fewer times: only tripListNotFoundError true
        // gives 1, and only isInitalized true gives 31.
        int hashCode8 = (hashCode7 + ((isInitalized ? 1 : 0))) * 31;
        boolean tripListNotFoundError = this.tripListNotFoundError;
        return hashCode8 + ((tripListNotFoundError ? 1 : 0));
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    @Override
    public String toString() {
        return "TripListState(upcomingTripObjects=" + this.upcomingTripObjects + ", pastTripObjects=" + this.pastTripObjects + ", isLoading=" + this.isLoading + ", showEmptyView=" + this.showEmptyView + ", updateList=" + this.updateList + ", isFirstTripRefreshing=" + this.isFirstTripRefreshing + ", showAddTripDialog=" + this.showAddTripDialog + ", isInitalized=" + this.isInitalized + ", tripListNotFoundError=" + this.tripListNotFoundError + ")";
    }

    public TripListState(List upcomingTripObjects, List pastTripObjects, boolean isLoading, boolean showEmptyView, boolean updateList, boolean isFirstTripRefreshing, boolean showAddTripDialog, boolean isInitalized, boolean tripListNotFoundError, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit replaces its argument with the default, null for the lists and false for
        // the flags; the marker only tells this signature apart.
        this((i & 1) != 0 ? null : upcomingTripObjects, (i & 2) != 0 ? null : pastTripObjects, (i & 4) != 0 ? false : isLoading, (i & 8) != 0 ? false : showEmptyView, (i & 16) != 0 ? false : updateList, (i & 32) != 0 ? false : isFirstTripRefreshing, (i & 64) != 0 ? false : showAddTripDialog, (i & 128) != 0 ? false : isInitalized, (i & 256) != 0 ? false : tripListNotFoundError);
    }
}
