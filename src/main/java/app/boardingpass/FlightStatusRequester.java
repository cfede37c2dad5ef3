/*
 * Fetches flight status for each segment of a trip and shows each answer on that segment's card.
 * requestStatuses stores the segment-to-card map, then sends one form POST per segment with this
 * object as listener. onRequestSuccess reads the flight code echoed in each response and binds the
 * status to every card whose segment has that code. The map is static, so all instances share it
 * and each requestStatuses call replaces it.
 */
package app.boardingpass;

import android.content.Context;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import app.ui.util.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.RequestHelper;
import app.network.RequestListener;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.airport.image.DhpTripCardView;
import app.trip4.TripObject;
import app.trip4.TripSegment;

import logging.Logger;

public final class FlightStatusRequester implements RequestListener {
    public static final FlightStatusRequester.Companion Companion = new FlightStatusRequester.Companion(null);
    /**
     * Routes responses to cards; a later requestStatuses call swaps it, so responses still in
     * flight are matched against the newest map.
     */
    private static HashMap<TripSegment, DhpTripCardView> segmentCards = new HashMap<>();

    @Override
    public void onRequestSuccess(String reqTag, String data, Map<RequestHelper.ParamKey, ? extends Object> originalRequest) {
        Intrinsics.checkNotNullParameter(reqTag, "reqTag");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(originalRequest, "originalRequest");
        boolean hasData;
        if (data.length() > 0) {
            hasData = true;
        } else {
            hasData = false;
        }

        if (hasData) {
            try {
                JSONObject container = JsonUtils.toJsonObject$default(data, (JSONObject)null, 1, (Object)null).getJSONObject("data");
                // If a response arrives while no cards are registered, it is only logged as empty
                // data.
                if (!segmentCards.isEmpty()) {
                    // The response echoes the parameters it was requested with, and params.fn
                    // there names the flight this status is for.
                    JSONObject requestParams = container.getJSONObject("servicing").getJSONObject("fifores").getJSONObject("requestParam");
                    Iterable<TripSegment> segments = segmentCards.keySet();

                    // Bind the status to the card whose segment matches the requested flight number
                    for (TripSegment segment : segments) {
                            // Airline code and number are joined with no separator, so airline
                            // "XY" and number "123" give "XY123", which must equal fn exactly. The
                            // loop does not stop at a match, so every segment with that code gets
                            // bound.
                            String flightCode = segment.getAirlineCode() + segment.getFlightNumber();
                            Intrinsics.checkNotNullExpressionValue(flightCode, "StringBuilder().append(s….flightNumber).toString()");
                            if (Intrinsics.areEqual(flightCode, requestParams.getJSONObject("params").getString("fn"))) {
                                DhpTripCardView card = segmentCards.get(segment);
                                Intrinsics.checkNotNullExpressionValue(segment, "segment");
                                Intrinsics.checkNotNullExpressionValue(requestParams, "requestParams");
                                TripCardBinderKt.bindFlightStatus(card, segment, requestParams);
                            }
                      }
                } else {
                    Logger.warn(reqTag + ": Empty Data");
                }
            } catch (JSONException e) {
                // This handles a body that cannot be parsed or lacks any key on the data,
                // servicing, fifores, requestParam, params path; no card is updated.
                Logger.error(e);
            }

        }
    }

    @Override
    public void onRequestFailure(String reqTag, String error, Map<RequestHelper.ParamKey, ? extends Object> originalRequest) {
        Intrinsics.checkNotNullParameter(reqTag, "reqTag");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(originalRequest, "originalRequest");
        // Failures are only logged and no card is touched.
        Logger.warn(reqTag + "-" + error);
    }

    public final void requestStatuses(Context context, HashMap<TripSegment, DhpTripCardView> segmentCardMap, TripObject trip) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(segmentCardMap, "segmentCardMap");
        Intrinsics.checkNotNullParameter(trip, "trip");
        // Set before any request goes out, because responses look cards up in this map.
        segmentCards = segmentCardMap;

        for (TripSegment segment : trip.getSegments()) {
            Pair<String, Map<String, String>> request = TripCardBinderKt.buildBravaRenRequest(context, segment);
            String url = request.component1();
            Map<String, String> param = request.component2();
            Logger.info(url);
            // All requests share the tag FLIGHT_STATUS_REQ, so responses are told apart only by
            // the flight code inside them.
            RequestHelper.helper.request(MapsKt.hashMapOf(new Pair<>(RequestHelper.ParamKey.TYPE, "FORM"), new Pair<>(RequestHelper.ParamKey.METHOD, "POST"), new Pair<>(RequestHelper.ParamKey.URL, url), new Pair<>(RequestHelper.ParamKey.POST_PARAM, param), new Pair<>(RequestHelper.ParamKey.REQ_TAG, "FLIGHT_STATUS_REQ")), (RequestListener)this);
        }

    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
