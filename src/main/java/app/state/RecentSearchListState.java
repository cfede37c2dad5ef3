/*
 * Pairs a recent-search status string with the Panel to show, and both are required. Values are
 * replaced through copy or copy$default, which take any field flagged in the mask from an existing
 * state. Equality and hashing use both fields.
 */
package app.state;

import org.rekotlin.StateType;
import kotlin.jvm.internal.Intrinsics;

public final class RecentSearchListState implements StateType {
    private Panel panelToShow;
    private String recentSearchStatus;

    /**
     * There is no no-argument constructor, so callers must supply both values; null for either one
     * throws at the check.
     */
    public RecentSearchListState(String recentSearchStatus, Panel panel) {
        Intrinsics.checkNotNullParameter(recentSearchStatus, "recentSearchStatus");
        Intrinsics.checkNotNullParameter(panel, "panelToShow");
        this.recentSearchStatus = recentSearchStatus;
        this.panelToShow = panel;
    }

    /**
     * Bit 1 keeps the old status and bit 2 the old panel. With i = 3 the result equals the source;
     * with i = 0 both values come from the arguments.
     */
    public static RecentSearchListState copy$default(RecentSearchListState recentSearchListState, String recentSearchStatus, Panel panel, int i, Object obj) {
        if ((i & 1) != 0) {
            recentSearchStatus = recentSearchListState.recentSearchStatus;
        }
        if ((i & 2) != 0) {
            panel = recentSearchListState.panelToShow;
        }
        return recentSearchListState.copy(recentSearchStatus, panel);
    }
    
    public final Panel getPanelToShow() {
        return this.panelToShow;
    }

    public final RecentSearchListState copy(String recentSearchStatus, Panel panel) {
        Intrinsics.checkNotNullParameter(recentSearchStatus, "recentSearchStatus");
        Intrinsics.checkNotNullParameter(panel, "panelToShow");
        return new RecentSearchListState(recentSearchStatus, panel);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecentSearchListState)) {
            return false;
        }
        RecentSearchListState recentSearchListState = (RecentSearchListState) obj;
        return Intrinsics.areEqual(this.recentSearchStatus, recentSearchListState.recentSearchStatus) && Intrinsics.areEqual(this.panelToShow, recentSearchListState.panelToShow);
    }

    @Override
    public int hashCode() {
        // Both fields are non-null by construction, so the status hash times 31 plus the panel
        // hash needs no null guard.
        return (this.recentSearchStatus.hashCode() * 31) + this.panelToShow.hashCode();
    }

    @Override
    public String toString() {
        return "RecentSearchListState(recentSearchStatus=" + this.recentSearchStatus + ", panelToShow=" + this.panelToShow + ")";
    }
}
