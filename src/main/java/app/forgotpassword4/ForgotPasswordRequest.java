/*
 * Sends a forgot-password request for an email and reports the outcome to a Boolean callback.
 * dispatch stores the callback, builds the endpoint URL from config (host, scheme, site code,
 * language and an optional environment) and a JSON body holding the email as id, then sends it
 * with its own tag and itself as listener. The response handlers ignore other tags, report true
 * for status OK and otherwise report false, toasting through the context held weakly since
 * construction. dispatch must run before any response arrives, because the handlers read the
 * callback it stores.
 */
package app.forgotpassword4;

import android.content.Context;
import android.net.Uri;

import app.booking.DxRequestClient;
import app.booking.UrlBuilder;
import app.config2.AppConfig;
import logging.Logger;
import app.network.RequestHelper;
import app.network.RequestHelper.ParamKey;
import app.network.RequestListener;
import settings.AppSettings;
import app.ui.ActionCallback;
import app.ui.util.JsonUtils;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import toast.ToastFactory;

public final class ForgotPasswordRequest implements ActionCallback, RequestListener {
    /**
     * Set only by dispatch and read by every response handler; reading it while still null throws,
     * so a response handled before any dispatch fails.
     */
    private Function1<? super Boolean, Unit> requestCallback;
    /**
     * Sent as the REQ_TAG of each request and compared against incoming tags, so responses to
     * other requests are ignored.
     */
    private final String requestTag;
  /**
   * Held weakly so a pending request does not keep the context alive; once it has been cleared,
   * toasts are skipped.
   */
  private WeakReference<Context> contextRef;

   public ForgotPasswordRequest(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.requestTag = "FORGOT_PASSWORD_TAG";
      this.contextRef = new WeakReference<>(context);
   }

   // Arguments whose bit is set in mask are replaced by empty strings.
   public static Pair buildParams$default(ForgotPasswordRequest request, Context context, String userId, String password, String link, int mask, Object marker) {
      return request.buildParams(context, (mask & 2) != 0 ? "" : userId, (mask & 4) != 0 ? "" : password, (mask & 8) != 0 ? "" : link);
   }

   @Override
   public void dispatch(String email, WeakReference<Context> context, Function1<? super Boolean, Unit> callback) {
      Intrinsics.checkNotNullParameter(email, "email");
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(callback, "callback");
      this.requestCallback = callback;
      // If the caller's context is already gone, nothing is sent and this call never invokes the
      // callback.
      Context currentContext = context.get();
      if (currentContext != null) {
         // Mask 12 sets bits 4 and 8, so password and link become empty and are dropped; only the
         // email goes into the body, under the key id.
         Pair params = buildParams$default(this, currentContext, email, null, null, 12, null);
         String url = (String) params.component1();
         Map bodyParams = (Map) params.component2();
         // The request is posted as JSON with this object as listener, so the outcome returns
         // through onRequestSuccess or onRequestFailure carrying the same tag.
         RequestHelper.Companion.sendRequest(
            MapsKt.hashMapOf(
               TuplesKt.to(ParamKey.URL, url),
               TuplesKt.to(ParamKey.METHOD, "POST"),
               TuplesKt.to(ParamKey.TYPE, "JSON"),
               TuplesKt.to(ParamKey.JSON_PARAM, JsonUtils.toJsonObject(bodyParams, null, 1, null)),
               TuplesKt.to(ParamKey.REQ_TAG, this.requestTag)
            ),
            this
         );
      }
   }

   public final String buildUrl(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      String host = AppConfig.instance.getString("host");
      String scheme = UrlBuilder.instance.resolveScheme();
      DxRequestClient dxRequestClient = DxRequestClient.instance;
      CharSequence envValue = dxRequestClient.getConfigProperty(context, "ENV").toUpperCase();
      Intrinsics.checkNotNullExpressionValue(envValue, "this as java.lang.String).toUpperCase()");
      String env;
      // Any configured environment other than PROD is sent as UAT.
      if (envValue.length() > 0 && !Intrinsics.areEqual(envValue, "PROD")) {
         // Because ENV is upper-cased first, dev becomes DEV, which is non-empty and not PROD, so
         // env is UAT and the URL gains ENV=UAT; an empty value, prod or PROD leaves env empty and
         // the parameter is omitted.
         env = "UAT";
      } else {
         env = "";
      }

      String url = scheme + "://" + host + "/merciClientWS/api/mobile/alms/forgotPassword";
      Intrinsics.checkNotNullExpressionValue(url, "StringBuilder().apply(builderAction).toString()");
      String siteCode = dxRequestClient.getConfigProperty(context, "SITE_CODE").toUpperCase();
      Intrinsics.checkNotNullExpressionValue(siteCode, "this as java.lang.String).toUpperCase()");
      Uri uri = Uri.parse(url);
      Intrinsics.checkExpressionValueIsNotNull(uri, "Uri.parse(this)");
      // Query parameters are appended in the order SITE, LANGUAGE, then ENV when present, with the
      // site code upper-cased.
      Uri.Builder builder = uri.buildUpon().appendQueryParameter("SITE", siteCode).appendQueryParameter("LANGUAGE", AppSettings.getLanguage());
      String result;
      if (env.length() > 0) {
         result = builder.appendQueryParameter("ENV", env).build().toString();
         Intrinsics.checkNotNullExpressionValue(result, "{\n            builder.ap\u2026    .toString()\n        }");
      } else {
         result = builder.build().toString();
         Intrinsics.checkNotNullExpressionValue(result, "{\n            builder.build().toString()\n        }");
      }

      return result;
   }

   public final Pair<String, Map<String, String>> buildParams(Context context, String userId, String password, String link) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(userId, "userId");
      Intrinsics.checkNotNullParameter(password, "password");
      Intrinsics.checkNotNullParameter(link, "link");
      // Every call rebuilds the URL from current config, so a language or environment change takes
      // effect on the next request.
      String url = this.buildUrl(context);
      // A LinkedHashMap keeps body keys in insertion order id, PIN, EXPIRABLE_LINK; empty
      // arguments are left out rather than sent as empty strings.
      Map<String, String> params = new LinkedHashMap<>();
      if (userId.length() > 0) {
         params.put("id", userId);
      }

      if (password.length() > 0) {
         params.put("PIN", password);
      }

      if (link.length() > 0) {
         params.put("EXPIRABLE_LINK", link);
      }

      return new Pair<>(url, params);
   }

   @Override
   public void onRequestSuccess(String reqTag, String data, Map<ParamKey, ? extends Object> originalRequest) {
      Intrinsics.checkNotNullParameter(reqTag, "reqTag");
      Intrinsics.checkNotNullParameter(data, "data");
      Intrinsics.checkNotNullParameter(originalRequest, "originalRequest");

      try {
         // Parsing sits inside the try, so malformed response text falls through to the
         // generic-error path below.
         JSONObject response = JsonUtils.toJsonObject(data, null, 1, null);

         // Responses carrying another tag are parsed but otherwise ignored, with no callback.
         if (Intrinsics.areEqual(reqTag, this.requestTag)) {
            // Any status other than "OK", including a missing one, counts as failure and shows the
            // server's processMessage, or the generic message when it is absent.
            if (Intrinsics.areEqual(response.get("status"), "OK")) {
               Function1<? super Boolean, Unit> callback = this.requestCallback;
               if (callback == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("requestCallback");
                  callback = null;
               }

               callback.invoke(Boolean.TRUE);
            } else {
               Function1<? super Boolean, Unit> callback = this.requestCallback;
               if (callback == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("requestCallback");
                  callback = null;
               }

               callback.invoke(Boolean.FALSE);
               Context context = this.contextRef.get();
               if (context != null) {
                  // The callback has already been told false; the toast shows only while the
                  // constructor's context is still reachable.
                  ToastFactory.makeText(context, response.optString("processMessage", "Oops! Something went wrong. Please try again in sometime")).show();
               }
            }
         }
      } catch (Exception e) {
         // Any exception thrown in the try lands here; the toast, the log entry and the false
         // callback all happen only while the context is still reachable.
         Context context = this.contextRef.get();
         if (context != null) {
            ToastFactory.makeText(context, "Oops! Something went wrong. Please try again in sometime").show();
            Logger.logException(e);
            Function1<? super Boolean, Unit> callback = this.requestCallback;
            if (callback == null) {
               Intrinsics.throwUninitializedPropertyAccessException("requestCallback");
               callback = null;
            }

            callback.invoke(Boolean.FALSE);
         }
      }
   }

   @Override
   public void onRequestFailure(String reqTag, String error, Map<ParamKey, ? extends Object> originalRequest) {
      Intrinsics.checkNotNullParameter(reqTag, "reqTag");
      Intrinsics.checkNotNullParameter(error, "error");
      Intrinsics.checkNotNullParameter(originalRequest, "originalRequest");
      if (Intrinsics.areEqual(reqTag, this.requestTag)) {
         Logger.log("Unable to send the link");
         Context context = this.contextRef.get();
         // With the context cleared, only the log line is written: neither the toast nor the false
         // callback is issued.
         if (context != null) {
            ToastFactory.makeText(context, "Oops! Something went wrong. Please try again in sometime").show();
            Function1<? super Boolean, Unit> callback = this.requestCallback;
            if (callback == null) {
               Intrinsics.throwUninitializedPropertyAccessException("requestCallback");
               callback = null;
            }

            callback.invoke(Boolean.FALSE);
         }
      }
   }
}
