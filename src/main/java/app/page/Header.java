/*
 * Holds the header settings for a page, which are a title, an id and four optional Boolean flags,
 * as an immutable value whose fields carry JsonName keys matching their own names. The
 * six-argument constructor sets every field, the no-argument one leaves all of them null, and the
 * mask constructor nulls selected arguments. equals, hashCode and toString all cover the same six
 * fields.
 */
package app.page;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import json.JsonName;

public final class Header {
    /**
     * Each flag is a boxed Boolean, so null stays distinct from false and means the value was not
     * given.
     */
    @JsonName("backButtonForApp")
    private final Boolean backButtonForApp;
    @JsonName("cancelButtonForApp")
    private final Boolean cancelButtonForApp;
    @JsonName("hamburgerForApp")
    private final Boolean hamburgerForApp;
    @JsonName("id")
    private final String id;
    @JsonName("popupForApp")
    private final Boolean popupForApp;
    @JsonName("title")
    private final String title;

    public Header() {
        // Mask 63 is 1+2+4+8+16+32, so all six bits are set and every field becomes null.
        this(null, null, null, null, null, null, 63, null);
    }

    public Header(String title, String id, Boolean hamburgerForApp, Boolean backButtonForApp, Boolean cancelButtonForApp, Boolean popupForApp) {
        this.title = title;
        this.id = id;
        this.hamburgerForApp = hamburgerForApp;
        this.backButtonForApp = backButtonForApp;
        this.cancelButtonForApp = cancelButtonForApp;
        this.popupForApp = popupForApp;
    }

    public final Boolean getBackButtonForApp() {
        return this.backButtonForApp;
    }

    public final Boolean getCancelButtonForApp() {
        return this.cancelButtonForApp;
    }

    public final String getId() {
        return this.id;
    }

    public final Boolean getPopupForApp() {
        return this.popupForApp;
    }

    public final String getTitle() {
        return this.title;
    }

    public Header(String title, String id, Boolean hamburgerForApp, Boolean backButtonForApp, Boolean cancelButtonForApp, Boolean popupForApp, int mask, DefaultConstructorMarker marker) {
        // Bit values 1 for title, 2 for id and so on up to 32 for popupForApp replace the matching
        // argument with null; cleared bits keep the passed value, so mask 0 copies every argument.
        this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : id, (mask & 4) != 0 ? null : hamburgerForApp, (mask & 8) != 0 ? null : backButtonForApp, (mask & 16) != 0 ? null : cancelButtonForApp, (mask & 32) != 0 ? null : popupForApp);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Header)) {
            return false;
        }
        Header header = (Header) obj;
        // areEqual treats two nulls as equal, so headers with the same missing fields still match.
        if (!Intrinsics.areEqual(this.title, header.title) || !Intrinsics.areEqual(this.id, header.id) || !Intrinsics.areEqual(this.hamburgerForApp, header.hamburgerForApp) || !Intrinsics.areEqual(this.backButtonForApp, header.backButtonForApp) || !Intrinsics.areEqual(this.cancelButtonForApp, header.cancelButtonForApp) || !Intrinsics.areEqual(this.popupForApp, header.popupForApp)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String title = this.title;
        int i = 0;
        // Each step adds a field's hash (0 when null) and multiplies by 31 before the next, so an
        // all-null header hashes to 0 and one with only title "a" hashes to 97 times 31 to the
        // fifth.
        int hashCode = (title == null ? 0 : title.hashCode()) * 31;
        String id = this.id;
        int hashCode2 = (hashCode + (id == null ? 0 : id.hashCode())) * 31;
        Boolean hamburgerForApp = this.hamburgerForApp;
        int hashCode3 = (hashCode2 + (hamburgerForApp == null ? 0 : hamburgerForApp.hashCode())) * 31;
        Boolean backButtonForApp = this.backButtonForApp;
        int hashCode4 = (hashCode3 + (backButtonForApp == null ? 0 : backButtonForApp.hashCode())) * 31;
        Boolean cancelButtonForApp = this.cancelButtonForApp;
        int hashCode5 = (hashCode4 + (cancelButtonForApp == null ? 0 : cancelButtonForApp.hashCode())) * 31;
        Boolean popupForApp = this.popupForApp;
        // The last field is added without a final multiply.
        if (popupForApp != null) {
            i = popupForApp.hashCode();
        }
        return hashCode5 + i;
    }

    @Override
    public String toString() {
        return "Header(title=" + this.title + ", id=" + this.id + ", hamburgerForApp=" + this.hamburgerForApp + ", backButtonForApp=" + this.backButtonForApp + ", cancelButtonForApp=" + this.cancelButtonForApp + ", popupForApp=" + this.popupForApp + ')';
    }
}
