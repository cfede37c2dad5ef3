/*
 * Replaces the single WebViewData held by WebViewState when a timetable, link or reset action
 * arrives, and returns the state unchanged for any other action; a null state starts from
 * defaults.
 */
package app.reducers;

import app.booking2.LinkData;
import app.booking2.TimeTableWebViewHolder;
import app.booking2.WebViewResetAction;
import app.state.WebViewState;
import app.timetable2.TimeTableUtilsKt;
import webview.WebViewData;
import kotlin.jvm.internal.Intrinsics;
import org.rekotlin.Action;

public final class WebViewReducer {
    public static final WebViewState reduce(Action action, WebViewState state) {
        Intrinsics.checkNotNullParameter(action, "action");
        if (state == null) state = new WebViewState(null, 1, null);
        WebViewState webViewState = state;
        if (action instanceof TimeTableWebViewHolder) {
            // createWebViewData builds the web view data from the action's title, type and
            // timetable payload.
            return webViewState.copy(TimeTableUtilsKt.createWebViewData(((TimeTableWebViewHolder) action).getTitle(), ((TimeTableWebViewHolder) action).getType(), ((TimeTableWebViewHolder) action).getTimeTableWebViewData()));
        } else if (action instanceof LinkData) {
            LinkData linkData = (LinkData) action;
            // The link's title, URL, parameters and type are passed straight into the new web view
            // data.
            return webViewState.copy(new WebViewData(linkData.getTitle(), linkData.getUrl(), linkData.getParams(), linkData.getType()));
        } else if (action instanceof WebViewResetAction) {
            // Mask 15 leaves all four WebViewData fields at their declared defaults.
            return webViewState.copy(new WebViewData(null, null, null, null, 15, null));
        }
        return webViewState;
    }
}
