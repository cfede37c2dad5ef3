/*
 * Opens a link whose address is stored in app configuration under a given parameter name. A value
 * marked with "openurlinner" is sent to the in-app web view through a dispatched navigation
 * request. Any other value is opened directly with the primary style colour.
 */
package app.calendar;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.booking2.NavigationRequest;
import app.config2.AppConfig;
import app.ext.ResourceUtils;
import app.style.parse.StyleHelper;

import appstore.AppStoreHolder;

import kotlin.TuplesKt;

import androidx.core.os.BundleKt;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class WebLinkOpener {
    public static final WebLinkOpener instance = new WebLinkOpener();

    private WebLinkOpener() {
    }

    /**
     * Fills defaults from the bit mask. Bits 4, 8, 16 and 32 set requestParameter, text, type and
     * source to "", and bit 64 sets isCustomLink to false. context and urlParameter are always
     * passed through, and obj is ignored.
     */
    public static void openLinkWithDefaults$default(WebLinkOpener webLinkOpener, Context context, String urlParameter, String requestParameter, String text, String type, String source, boolean isCustomLink, int i, Object obj) {
        if ((i & 4) != 0) {
            requestParameter = "";
        }
        if ((i & 8) != 0) {
            text = "";
        }
        if ((i & 16) != 0) {
            type = "";
        }
        if ((i & 32) != 0) {
            source = "";
        }
        if ((i & 64) != 0) {
            isCustomLink = false;
        }
        webLinkOpener.openLink(context, urlParameter, requestParameter, text, type, source, isCustomLink);
    }

    public final void openLink(Context context, String urlParameter, String requestParameter, String text, String type, String source, boolean isCustomLink) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(urlParameter, "urlParameter");
        Intrinsics.checkNotNullParameter(requestParameter, "requestParameter");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(source, "source");
        String url = AppConfig.instance.getParameter(urlParameter);
        // A missing or blank configuration value ends the call silently, without opening anything.
        if (StringsKt.isBlank(url)) {
            return;
        }
        // The marker is matched ignoring case. For example "page|openurlinner" sends "page" as
        // WV_REQ_URL. context must be an AppCompatActivity, otherwise the cast throws
        // ClassCastException.
        if (StringsKt.contains(url, "openurlinner", true)) {
            List list = StringsKt.split(url, new String[]{"|"}, false, 0);
            Bundle bundle = BundleKt.bundleOf(TuplesKt.to("WV_TITLE", text), TuplesKt.to("WV_REQ_URL", list.get(0)), TuplesKt.to("WV_TYPE", type), TuplesKt.to("WV_SOURCE", source), TuplesKt.to("WV_REQ_PARAMS", requestParameter), TuplesKt.to("WV_IS_CUSTOM_LINK", isCustomLink));
            AppStoreHolder.getAppStore().dispatch(new NavigationRequest("", "WEB_VIEW", new WeakReference<AppCompatActivity>((AppCompatActivity) context), bundle));
            return;
        }
        // The whole configured value is opened here, since it is split on "|" only on the web-view
        // path.
        ResourceUtils.openUrl(context, url, StyleHelper.parseStyleColor("primaryColor"));
    }
}
