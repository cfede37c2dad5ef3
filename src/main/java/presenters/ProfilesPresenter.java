/*
 * Loads stored passenger profiles and passes profile state changes to screen callbacks.
 * fetchProfiles reads the DB_USERPROFILES record through RecordStore with a ProfileFetcher, which
 * parses the JSON into PassengerObjects and dispatches a ProfileList action carrying the page
 * index and size. register subscribes through ProfileSelectorList, which selects the
 * ProfileViewState and drops states equal to the previous one. Each delivered state first fires
 * the success or failure action according to its loading flag. Then, when shouldUpdate is set, it
 * passes the profiles and both QR code bitmaps to profilesCallback. Each callback is optional and
 * is skipped when null.
 */
package presenters;

import android.graphics.Bitmap;

import appstore.AppStoreHolder;

import app.storage.bridge.RecordStore;

import app.ui.util.JsonUtils;

import app.booking2.ProfileList;

import app.appstate.AppEvent;

import app.state.ProfileViewState;

import com.google.gson.reflect.TypeToken;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import passenger.PassengerObject;

import org.rekotlin.StoreSubscriber;
import org.rekotlin.Subscription;

public final class ProfilesPresenter implements StoreSubscriber<ProfileViewState> {
    private Function0<Unit> onFailureAction;
    private Function0<Unit> onSuccessAction;
    /**
     * Receives the profile list, then the low resolution QR bitmap, then the high resolution one,
     * in that order.
     */
    private Function3<? super List<PassengerObject>, ? super Bitmap, ? super Bitmap, Unit> profilesCallback;

    /**
     * Callback for readRecord; keeps the requested page index and size so the dispatched
     * ProfileList carries the same values.
     */
    static final class ProfileFetcher extends Lambda implements Function1 {
        final int pageIndex;
        final int pageSize;

        ProfileFetcher(int pageIndex, int pageSize) {
            super(1);
            this.pageIndex = pageIndex;
            this.pageSize = pageSize;
        }

        /**
         * The subclass captures the generic type Collection<? extends PassengerObject> so Gson
         * knows which element type to build from the JSON.
         */
        public final class ProfileListToken extends TypeToken<Collection<? extends PassengerObject>> {
            ProfileListToken() {
            }
        }

        public final void handleResponse(String record) {
            // A null or empty record means nothing is stored, so nothing is parsed and no action
            // is dispatched.
            if (!(record == null || record.length() == 0)) {
                Object parsed = JsonUtils.getGson().fromJson(record, new ProfileListToken().getType());
                Intrinsics.checkNotNullExpressionValue(parsed, "GSON.fromJson(it, object\u2026sengerObject>>() {}.type)");
                // Gson builds an ArrayList for a Collection target type, which is what this cast
                // relies on.
                ArrayList profiles = (ArrayList) parsed;
                // An empty JSON array parses to a list of size 0 and dispatches no action.
                if (profiles.size() > 0) {
                    AppStoreHolder.getAppStore().dispatch(new ProfileList(profiles, this.pageIndex, this.pageSize));
                }
            }
        }

        @Override
        public Object invoke(Object obj) {
            handleResponse((String) obj);
            return Unit.INSTANCE;
        }
    }

    static final class ProfileSelector extends Lambda<ProfileViewState> implements Function1<AppEvent, ProfileViewState> {
        public static final ProfileSelector INSTANCE = new ProfileSelector();

        ProfileSelector() {
            super(1);
        }

        @Override
        public final ProfileViewState invoke(AppEvent it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return it.getProfileViewState();
        }
    }

    static final class ProfileSelectorList extends Lambda<Subscription<ProfileViewState>> implements Function1<Subscription<AppEvent>, Subscription<ProfileViewState>> {
        public static final ProfileSelectorList INSTANCE = new ProfileSelectorList();

        ProfileSelectorList() {
            super(1);
        }

        @Override
        public final Subscription<ProfileViewState> invoke(Subscription<AppEvent> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // With skipRepeats and ProfileEquality, newState runs only when the selected state
            // differs by equals from the last one delivered.
            return it.select(ProfileSelector.INSTANCE).skipRepeats(ProfileEquality.INSTANCE);
        }

        static final class ProfileEquality extends Lambda<Boolean> implements Function2<ProfileViewState, ProfileViewState, Boolean> {
            public static final ProfileEquality INSTANCE = new ProfileEquality();

            ProfileEquality() {
                super(2);
            }

            @Override
            public final Boolean invoke(ProfileViewState profileViewState, ProfileViewState profileViewState2) {
                // Null-safe equality: two nulls count as equal, one null against a value counts as
                // different, otherwise equals decides.
                return Boolean.valueOf(profileViewState == null ? profileViewState2 == null : profileViewState.equals(profileViewState2));
            }
        }
    }

    /**
     * A state whose isLoading is true triggers onSuccessAction, and any other state triggers
     * onFailureAction; a null action is skipped.
     */
    private final void dispatchResult(ProfileViewState profileViewState) {
        if (profileViewState.isLoading()) {
            Function0<Unit> callback = this.onSuccessAction;
            if (callback != null) {
                callback.invoke();
                return;
            }
            return;
        }
        Function0<Unit> callback2 = this.onFailureAction;
        if (callback2 != null) {
            callback2.invoke();
        }
    }

    // Default-argument bridge: each set bit of the mask replaces that argument with 0
    public static void fetchProfiles$default(ProfilesPresenter profilesPresenter, int pageIndex, int pageSize, int mask, Object unused) {
        if ((mask & 1) != 0) {
            pageIndex = 0;
        }
        if ((mask & 2) != 0) {
            pageSize = 0;
        }
        profilesPresenter.fetchProfiles(pageIndex, pageSize);
    }

    public final Function3<List<PassengerObject>, Bitmap, Bitmap, Unit> getProfilesCallback() {
        return (Function3<List<PassengerObject>, Bitmap, Bitmap, Unit>) this.profilesCallback;
    }

    /**
     * Returns at once; the profiles arrive later through ProfileFetcher, a ProfileList dispatch
     * and then newState.
     */
    public final void fetchProfiles(int pageIndex, int pageSize) {
        RecordStore.Companion.readRecord("DB_USERPROFILES", new ProfileFetcher(pageIndex, pageSize));
    }

    @Override
    public void newState(ProfileViewState state) {
        if (state != null) {
            dispatchResult(state);
            // The success or failure action has already run by this point; the profile callback
            // runs only when shouldUpdate is set.
            if (state.getShouldUpdate()) {
                Function3<List<PassengerObject>, Bitmap, Bitmap, Unit> profilesCallback = getProfilesCallback();
                if (profilesCallback != null) {
                    profilesCallback.invoke(state.getProfileData(), state.getLowResolutionQRCodeBitmap(), state.getHighResolutionQRCodeBitmap());
                }
            }
        }
    }

    public final void register() {
        AppStoreHolder.getAppStore().subscribe(this, ProfileSelectorList.INSTANCE);
    }

    public final void unregister() {
        AppStoreHolder.getAppStore().unsubscribe(this);
    }

    public final void setOnFailureAction(Function0<Unit> callback) {
        this.onFailureAction = callback;
    }

    public final void setProfilesCallback(Function3<? super List<PassengerObject>, ? super Bitmap, ? super Bitmap, Unit> callback3) {
        this.profilesCallback = callback3;
    }

    public final void setOnSuccessAction(Function0<Unit> callback) {
        this.onSuccessAction = callback;
    }
}
