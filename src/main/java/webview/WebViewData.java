/*
 * Holds four strings describing a web view to open: a title, a URL, parameters and a type, each
 * checked non-null on construction. The no-argument constructor sets all four to empty strings
 * through the mask constructor. equals, hashCode and toString all work over the same four fields.
 */
package webview;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewData {
    private String title;
    private String url;
    private String params;
    private String type;

    public WebViewData(String title, String url, String params, String type) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(type, "type");
        this.title = title;
        this.url = url;
        this.params = params;
        this.type = type;
    }

    public final String getParams() {
        return this.params;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUrl() {
        return this.url;
    }

    // Each set bit in the mask replaces the matching argument with an empty string.
    public WebViewData(String title, String url, String params, String type, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : url, (mask & 4) != 0 ? "" : params, (mask & 8) != 0 ? "" : type);
    }

    /**
     * Mask 15 is 1 + 2 + 4 + 8, so all four bits are set and every field becomes an empty string;
     * the null arguments are never used.
     */
    public WebViewData() {
        this(null, null, null, null, 15, null);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // instanceof is also false for null, so comparing with null returns false here.
        if (!(object instanceof WebViewData)) {
            return false;
        }
        WebViewData webViewData = (WebViewData)object;
        if (!Intrinsics.areEqual(this.title, webViewData.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, webViewData.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.params, webViewData.params)) {
            return false;
        }
        return Intrinsics.areEqual(this.type, webViewData.type);
    }

    @Override
    public int hashCode() {
        // Calls hashCode on each field without a null check, relying on the constructor's non-null
        // checks. Equal objects give equal hashes because equals compares the same four fields.
        return ((this.title.hashCode() * 31 + this.url.hashCode()) * 31 + this.params.hashCode()) * 31 + this.type.hashCode();
    }

    @Override
    public String toString() {
        return "WebViewData(title=" + this.title + ", url=" + this.url + ", params=" + this.params + ", type=" + this.type + ')';
    }
}
