/*
 * Wraps a single WebViewData as an immutable ReKotlin state value. When no data is given, the
 * default comes from WebViewData's own defaults. equals, hashCode and toString all defer to that
 * one object.
 */
package app.state;

import org.rekotlin.StateType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import webview.WebViewData;

public final class WebViewState implements StateType {
   private final WebViewData webViewData;

   public WebViewState(WebViewData webViewData) {
      Intrinsics.checkNotNullParameter(webViewData, "webViewData");
      this.webViewData = webViewData;
   }

   // Default-arguments constructor: a set first bit in mask selects the default data.
   public WebViewState(WebViewData webViewData, int mask, DefaultConstructorMarker marker) {
      // Mask 15 sets four bits, one per argument passed to WebViewData.
      this((mask & 1) != 0 ? new WebViewData(null, null, null, null, 15, (DefaultConstructorMarker)null) : webViewData);
   }

   public WebViewState() {
      // Mask 1 selects the default, so the null passed here never reaches the non-null check.
      this((WebViewData)null, 1, (DefaultConstructorMarker)null);
   }

   public final WebViewData getWebViewData() {
      return this.webViewData;
   }

   public final WebViewState copy(WebViewData webViewData) {
      Intrinsics.checkNotNullParameter(webViewData, "webViewData");
      return new WebViewState(webViewData);
   }

   @Override
   public String toString() {
      return "WebViewState(webViewData=" + this.webViewData + ')';
   }

   @Override
   public int hashCode() {
      return this.webViewData.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      // Only a different reference needs the type and content checks; the same reference falls
      // through to true.
      if (this != other) {
         if (!(other instanceof WebViewState)) {
            return false;
         }

         WebViewState state = (WebViewState)other;
         if (!Intrinsics.areEqual(this.webViewData, state.webViewData)) {
            return false;
         }
      }

      return true;
   }
}
