/*
 * Turns a trip lookup by dalsaBex and last name into web-view navigation dispatched through the
 * app store. openTripPage and openTripDetailsPage each dispatch a page-view event first. When the
 * getTripType config parameter equals "REFX", trip details use a locally built login request;
 * otherwise, as with the trip page, the TripRetriever answers through a callback with a url,
 * parameters and an error message. Each path ends in a helper that dispatches a refresh, bundles
 * the url, web-view type, source, JSON post data and input mode, and dispatches a WEB_VIEW
 * navigation request.
 */
package app.trips2;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.booking2.NavigationRequest;
import app.booking2.PageViewEvent;
import app.booking2.RefreshRequest;

import app.calendar.PageType;

import app.config2.AppConfig;

import app.reservation.ReservationRequestBuilder;

import app.trip2.TripRetriever;

import app.ui.util.JsonUtils;

import appstore.AppStoreHolder;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import androidx.core.os.BundleKt;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import toast.ToastFactory;

public final class TripWebNavigator {
   /**
    * The context is held weakly and shared with the retriever, so once it is collected each
    * request only dispatches the refresh and stops.
    */
   private final WeakReference<Context> contextRef;
   private final TripRetriever tripRetriever;

   public TripWebNavigator(WeakReference<Context> contextReference) {
      Intrinsics.checkNotNullParameter(contextReference, "contextReference");
      this.contextRef = contextReference;
      this.tripRetriever = new TripRetriever(contextReference);
   }

   // Shows the error message when there is one; otherwise opens the web view if parameters are present.
   private final void sendWebViewRequest(String url, Map<String, String> params, String errorMessage, String inputMode, String source) {
      // The refresh is dispatched before the context check, so it goes out even when no navigation
      // follows.
      AppStoreHolder.getAppStore().dispatch(new RefreshRequest());
      Context context = (Context)this.contextRef.get();
      if (context != null) {
         Unit shownError;
         if (errorMessage == null) {
            shownError = null;
         } else {
            ToastFactory.makeToast(context, errorMessage, 1, true).show();
            shownError = Unit.INSTANCE;
         }

         // shownError is null only when errorMessage is null, so an error message blocks
         // navigation even when params are present.
         if (shownError == null && params != null) {
            Bundle bundle = BundleKt.bundleOf(new Pair[]{TuplesKt.to("WV_REQ_URL", url), TuplesKt.to("WV_TYPE", "DX"), TuplesKt.to("WV_SOURCE", PageType.TRIP_DETAILS.getCode()), TuplesKt.to("WV_REQ_PARAMS", JsonUtils.toPostData(params)), TuplesKt.to("WV_INPUT_MODE", inputMode)});
            // The context is cast to AppCompatActivity, so it must be one or this throws
            // ClassCastException.
            AppStoreHolder.getAppStore().dispatch(new NavigationRequest(source, "WEB_VIEW", new WeakReference<AppCompatActivity>((AppCompatActivity)context), bundle));
         }
      }

   }

   // Applies the default input mode when bit 8 of the mask is set.
   static void sendWebViewRequest$default(TripWebNavigator navigator, String url, Map params, String errorMessage, String inputMode, String source, int mask, Object marker) {
      // For example, a mask of 8 replaces a passed null inputMode with "".
      if ((mask & 8) != 0) {
         inputMode = "";
      }

      navigator.sendWebViewRequest(url, params, errorMessage, inputMode, source);
   }

   private final void sendRefxRequest(String url, Map<String, String> params, String inputMode, String source) {
      AppStoreHolder.getAppStore().dispatch(new RefreshRequest());
      Context context = (Context)this.contextRef.get();
      if (context != null) {
         // Unlike the other path, the type is "REFX" and the source is the fixed text
         // "TRIP-DETAILS". There is no error message to check, so only a live context gates
         // navigation.
         Bundle bundle = BundleKt.bundleOf(new Pair[]{TuplesKt.to("WV_REQ_URL", url), TuplesKt.to("WV_TYPE", "REFX"), TuplesKt.to("WV_SOURCE", "TRIP-DETAILS"), TuplesKt.to("WV_REQ_PARAMS", JsonUtils.toPostData(params)), TuplesKt.to("WV_INPUT_MODE", inputMode)});
         AppStoreHolder.getAppStore().dispatch(new NavigationRequest(source, "WEB_VIEW", new WeakReference<AppCompatActivity>((AppCompatActivity)context), bundle));
      }

   }

   // Applies the default key and source when bits 4 and 8 of the mask are set.
   public static void openTripDetailsPageWithDefaults$default(TripWebNavigator navigator, String dalsaBex, String lastName, String key, String source, int mask, Object marker) {
      if ((mask & 4) != 0) {
         key = "";
      }

      // A mask of 12 sets both key and source to "".
      if ((mask & 8) != 0) {
         source = "";
      }

      navigator.openTripDetailsPage(dalsaBex, lastName, key, source);
   }

   public final void openTripPage(String dalsaBex, String lastName) {
      Intrinsics.checkNotNullParameter(dalsaBex, "dalsaBex");
      Intrinsics.checkNotNullParameter(lastName, "lastName");
      AppStoreHolder.getAppStore().dispatch(new PageViewEvent());
      this.tripRetriever.retrieveTripPayNow(dalsaBex, lastName, (Function3)(new Function3() {
         public Object invoke(Object url, Object params, Object errorMessage) {
            this.invoke((String)url, (Map)params, (String)errorMessage);
            return Unit.INSTANCE;
         }

         public final void invoke(String url, Map<String, String> params, String errorMessage) {
            // The null inputMode with mask 8 becomes "", and the source is fixed to "TRIP_PAGE".
            TripWebNavigator.sendWebViewRequest$default(TripWebNavigator.this, url, params, errorMessage, (String)null, "TRIP_PAGE", 8, (Object)null);
         }
      }));
   }

   public final void openTripDetailsPage(String dalsaBex, String lastName, String key, String source) {
      Intrinsics.checkNotNullParameter(dalsaBex, "dalsaBex");
      Intrinsics.checkNotNullParameter(lastName, "lastName");
      Intrinsics.checkNotNullParameter(key, "key");
      Intrinsics.checkNotNullParameter(source, "source");
      AppStoreHolder.getAppStore().dispatch(new PageViewEvent());
      // The parameter is compared as an exact string, so any other value or a missing one takes
      // the retriever path.
      if (Intrinsics.areEqual(AppConfig.Companion.getParameter("getTripType"), "REFX")) {
         Pair request = ReservationRequestBuilder.Companion.buildLoginRefxRequest(dalsaBex, lastName);
         String url = (String)request.component1();
         HashMap params = (HashMap)request.component2();
         // The key is passed through as the web view's input mode.
         this.sendRefxRequest(url, (Map)params, key, source);
      } else {
         this.tripRetriever.retrieveTrip(dalsaBex, lastName, key, (Function3)(new Function3() {
            public Object invoke(Object url, Object params, Object errorMessage) {
               this.invoke((String)url, (Map)params, (String)errorMessage);
               return Unit.INSTANCE;
            }

            public final void invoke(String url, Map<String, String> params, String errorMessage) {
               // As in the REFX path, the key becomes the input mode. An error from the retriever
               // is shown as a toast instead of navigating.
               TripWebNavigator.this.sendWebViewRequest(url, params, errorMessage, key, source);
            }
         }));
      }

   }
}
