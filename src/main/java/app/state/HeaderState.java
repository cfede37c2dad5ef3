/*
 * Immutable state describing a screen header: an optional title and page id, required left and
 * right icon names, and flags for disabling a popup and for home navigation. copy and the primary
 * constructor reject null icons, and copy$default keeps the receiver's value for each masked
 * field. The no-argument constructor sets both icons to empty strings, so the non-null rule holds.
 * Equality and hashing cover all six fields.
 */
package app.state;

import org.rekotlin.StateType;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderState implements StateType {
    private final boolean disablePopup;
    private final boolean homeNav;
    private final String leftIcon;
    private final String pageId;
    private final String rightIcon;
    private final String title;

    /**
     * The bits are 1 title, 2 leftIcon, 4 rightIcon, 8 pageId, 16 disablePopup and 32 homeNav; a
     * set bit keeps the receiver's value. Mask 62 keeps everything except the title, which comes
     * from the argument.
     */
    public static HeaderState copy$default(HeaderState headerState, String title, String leftIcon, String rightIcon, String pageId, boolean disablePopup, boolean homeNav, int i, Object obj) {
        if ((i & 1) != 0) {
            title = headerState.title;
        }
        if ((i & 2) != 0) {
            leftIcon = headerState.leftIcon;
        }
        if ((i & 4) != 0) {
            rightIcon = headerState.rightIcon;
        }
        if ((i & 8) != 0) {
            pageId = headerState.pageId;
        }
        if ((i & 16) != 0) {
            disablePopup = headerState.disablePopup;
        }
        if ((i & 32) != 0) {
            homeNav = headerState.homeNav;
        }
        return headerState.copy(title, leftIcon, rightIcon, pageId, disablePopup, homeNav);
    }

    public final HeaderState copy(String title, String leftIcon, String rightIcon, String pageId, boolean disablePopup, boolean homeNav) {
        // Throws for a null icon before any copy is made; title and pageId may be null.
        Intrinsics.checkNotNullParameter(leftIcon, "leftIcon");
        Intrinsics.checkNotNullParameter(rightIcon, "rightIcon");
        return new HeaderState(title, leftIcon, rightIcon, pageId, disablePopup, homeNav);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaderState)) {
            return false;
        }
        HeaderState headerState = (HeaderState) obj;
        if (!Intrinsics.areEqual(this.title, headerState.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.leftIcon, headerState.leftIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rightIcon, headerState.rightIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pageId, headerState.pageId)) {
            return false;
        }
        if (this.disablePopup != headerState.disablePopup) {
            return false;
        }
        if (this.homeNav != headerState.homeNav) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String title = this.title;
        int i = 0;
        // The icons are hashed without null guards because they are non-null; title and pageId
        // count as 0 when null.
        int hashCode = (((((title == null ? 0 : title.hashCode()) * 31) + this.leftIcon.hashCode()) * 31) + this.rightIcon.hashCode()) * 31;
        String pageId = this.pageId;
        if (pageId != null) {
            i = pageId.hashCode();
        }
        int i2 = (hashCode + i) * 31;
        boolean disablePopup = this.disablePopup;
        int i3 = 1;
        int i4 = disablePopup ? 1 : 0;
        int i6 = (i2 + i4) * 31;
        boolean homeNav = this.homeNav;
        // Only false reaches this branch, which sets 0, so homeNav true adds 1 to the final sum.
        if (!homeNav) {
            i3 = homeNav ? 1 : 0;
        }
        return i6 + i3;
    }

    public String toString() {
        return "HeaderState(title=" + this.title + ", leftIcon=" + this.leftIcon + ", rightIcon=" + this.rightIcon + ", pageId=" + this.pageId + ", disablePopup=" + this.disablePopup + ", homeNav=" + this.homeNav + ")";
    }

    public final boolean getHomeNav() {
        return this.homeNav;
    }

    public final String getLeftIcon() {
        return this.leftIcon;
    }

    public final String getPageId() {
        return this.pageId;
    }

    public final String getRightIcon() {
        return this.rightIcon;
    }

    public final String getTitle() {
        return this.title;
    }

    public HeaderState(String title, String leftIcon, String rightIcon, String pageId, boolean disablePopup, boolean homeNav) {
        Intrinsics.checkNotNullParameter(leftIcon, "leftIcon");
        Intrinsics.checkNotNullParameter(rightIcon, "rightIcon");
        this.title = title;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.pageId = pageId;
        this.disablePopup = disablePopup;
        this.homeNav = homeNav;
    }

    public HeaderState() {
        // Mask 63 covers all six bits: a null title and page id, empty icons and both flags false.
        this(null, null, null, null, false, false, 63);
    }

    public HeaderState(String title, String leftIcon, String rightIcon, String pageId, boolean disablePopup, boolean homeNav, int mask) {
        // Defaults are applied before the primary constructor runs, so a null icon whose bit is
        // not set still throws there.
        this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? "" : leftIcon, (mask & 4) != 0 ? "" : rightIcon, (mask & 8) != 0 ? null : pageId, (mask & 16) != 0 ? false : disablePopup, (mask & 32) != 0 ? false : homeNav);
    }
}
