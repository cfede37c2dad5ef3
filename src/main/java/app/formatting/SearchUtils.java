/*
 * Static helpers for the flight search form. They turn configuration and model data into display
 * strings, check whether a search date has passed, and hand navigation and new-search events to
 * the shared app store. Cabin and fare-family lookups read parameters from AppConfig.instance,
 * passenger and cabin labels come from the restriction maps in SearchDataKt, and the airport
 * getters split each description at its first comma to fill an AirportSelector. The class keeps no
 * state between calls. The methods after isPresent only forward to the ones above under other
 * names, and the $default methods fill in Kotlin default arguments chosen by a bit mask before
 * they delegate.
 */
package app.formatting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.os.BundleKt;

import airport.AirportSelector;

import app.analytics.AnalyticsData;
import appstore.AppStoreHolder;
import app.booking.model.AirportData;
import app.booking.model.CabinObject;
import app.booking.model.MultiCityData;
import app.booking.model.PaxObject;
import app.booking.model.SearchData;
import app.booking.search.SearchDataKt;
import app.booking2.EventData;
import app.booking2.NavigationRequest;
import app.calendar.PageType;
import app.config2.AppConfig;
import app.dhp.DealObject;
import app.ext.AddTripFlow;
import app.ext.DateTimeFormatter;
import app.ext.StringUtilsKt;
import passenger.PassengerObject;
import webview.WebViewData;

import toast.ToastFactory;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class SearchUtils {

    /**
     * Maps a cabin's display name to its code. The comparison is exact and case-sensitive, and the
     * first matching entry wins, so a duplicated name always resolves to its earliest code. An
     * empty list or no match gives "".
     */
    public static final String findCabinName(String cabinClass, ArrayList<CabinObject> cabinList) {
        Intrinsics.checkNotNullParameter(cabinClass, "cabinClass");
        Intrinsics.checkNotNullParameter(cabinList, "cabinList");
        if (!cabinList.isEmpty()) {
            int size = cabinList.size();
            for (int i = 0; i < size; i++) {
                if (Intrinsics.areEqual(cabinList.get(i).getName(), cabinClass)) {
                    return cabinList.get(i).getCode();
                }
            }
        }
        return "";
    }

    /**
     * Builds the fare-family string from up to five config slots, dapiCFF1 to dapiCFF5, in that
     * order. Slots holding an empty string are skipped, and when all five are empty the result is
     * "".
     */
    public static final String getFareFamily(String cabinCode) {
        Intrinsics.checkNotNullParameter(cabinCode, "cabinCode");
        ArrayList<String> fareFamilies = new ArrayList<>();
        AppConfig.ConfigLoader configLoader = AppConfig.instance;
        if (configLoader.getParameter("dapiCFF1").length() > 0) {
            fareFamilies.add(configLoader.getParameter("dapiCFF1"));
        }
        if (configLoader.getParameter("dapiCFF2").length() > 0) {
            fareFamilies.add(configLoader.getParameter("dapiCFF2"));
        }
        if (configLoader.getParameter("dapiCFF3").length() > 0) {
            fareFamilies.add(configLoader.getParameter("dapiCFF3"));
        }
        if (configLoader.getParameter("dapiCFF4").length() > 0) {
            fareFamilies.add(configLoader.getParameter("dapiCFF4"));
        }
        if (configLoader.getParameter("dapiCFF5").length() > 0) {
            fareFamilies.add(configLoader.getParameter("dapiCFF5"));
        }
        Object result = "";
        if (!fareFamilies.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            // When the cabin class is hidden, cabinCode is ignored and every configured family is
            // joined. For example, "A" and "B" become "A,B,", and dropLast then removes the
            // trailing comma to give "A,B".
            if (StringUtilsKt.toBoolean(configLoader.getParameter("appHideCabinClass"))) {
                Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(fareFamilies, 10));
                Iterable<String> iterable = fareFamilies;
                for (String fareFamily : iterable) {
                    sb.append(fareFamily);
                    sb.append(",");
                    collection.add(sb);
                }
                String joined = sb.toString();
                Intrinsics.checkNotNullExpressionValue(joined, "commercialFareFamilies.toString()");
                result = StringsKt.dropLast(joined, 1);
            } else {
                Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(fareFamilies, 10));
                for (String fareFamily : fareFamilies) {
                    // Each entry is read as code=family. For cabinCode "Y" and the entry "Y=ECO"
                    // the result is "ECO". No break follows a match, so when several entries share
                    // a code, the last one wins. A code with no entry leaves the result at "".
                    List parts = StringsKt.split(fareFamily, new String[]{"="}, false, 0);
                    if (((String) parts.get(0)).equals(cabinCode)) {
                        result = parts.get(1);
                    }
                    collection.add(Unit.INSTANCE);
                }
            }
        }
        return (String) result;
    }

    /**
     * Kotlin default-argument bridge: bit 1 of the mask stands for an omitted cabinCode, which
     * then becomes "".
     */
    public static String getFareFamily$default(String str, int i, Object obj) {
        if ((i & 1) != 0) {
            str = "";
        }
        return getFareFamily(str);
    }

    /**
     * Joins the cabin-class names allowed for a passenger type. Each name is followed by label and
     * a space. Dropping the last two characters removes that final space and the final character
     * of label. For example, with label "," and names P and Q, "P, Q, " becomes "P, Q". A type
     * with no map entry gives "".
     */
    public static final String buildPaxLabels(String paxType, String label) {
        Intrinsics.checkNotNullParameter(paxType, "paxType");
        Map<String, String> paxRestrictionMap = SearchDataKt.getPaxRestrictionMap("");
        StringBuilder sb = new StringBuilder();
        String paxRestrictionList = paxRestrictionMap.get(paxType);
        if (paxRestrictionList != null) {
            Iterable listSplit = StringsKt.split(paxRestrictionList, new String[]{","}, false, 0);
            if (listSplit != null) {
                Iterator iterator = listSplit.iterator();
                while (iterator.hasNext()) {
                    sb.append(SearchDataKt.getCabinClassName((String) iterator.next()));
                    sb.append(label);
                    sb.append(" ");
                }
            }
        }
        // A builder of two characters or fewer yields "" instead of a truncated name. This covers
        // the case where no name was appended.
        if (sb.length() > 2) {
            return StringsKt.dropLast(sb, 2).toString();
        }
        return "";
    }

    /**
     * The mirror of buildPaxLabels. It looks up the passenger types allowed for a cabin code and
     * resolves each type to a name through paxCounter, using the same trailing-separator trimming.
     * A null paxCounter gives "".
     */
    public static final String buildCabinText(String cabinCode, ArrayList<PaxObject> paxCounter, String label) {
        String firstPaxNameByType;
        Intrinsics.checkNotNullParameter(cabinCode, "cabinCode");
        if (paxCounter == null) {
            return "";
        }
        Map<String, ArrayList<String>> paxTypeRestrictionMap = SearchDataKt.getPaxTypeRestrictionMap();
        StringBuilder sb = new StringBuilder();
        ArrayList cabinList = paxTypeRestrictionMap.get(cabinCode);
        if (cabinList != null) {
            Iterator it = cabinList.iterator();
            while (it.hasNext()) {
                firstPaxNameByType = SearchDataKt.getPaxTypeName((String) it.next(), paxCounter);
                sb.append(firstPaxNameByType);
                sb.append(label);
                sb.append(" ");
            }
        }
        if (sb.length() > 2) {
            return StringsKt.dropLast(sb, 2).toString();
        }
        return "";
    }

    @SuppressLint("SimpleDateFormat")
    public static final boolean isExpired(MultiCityData multiCityData) {
        Long time;
        Intrinsics.checkNotNullParameter(multiCityData, "<this>");
        // If the date string cannot be parsed, the time falls back to 0. Such a search therefore
        // always counts as expired.
        Date date = StringUtilsKt.parseDateWithDefaults(multiCityData.getDateParamString(), null, null, 3, null);
        if (date == null) {
            time = null;
        } else {
            time = Long.valueOf(date.getTime());
        }
        // The search is expired when its date, in milliseconds, is strictly earlier than the
        // calendar that DateTimeFormatter.toCalendar builds from the current time.
        return (time == null ? 0L : time.longValue()) < DateTimeFormatter.toCalendar(System.currentTimeMillis()).getTimeInMillis();
    }

    /**
     * No-op when either argument is null. The context must be an AppCompatActivity, otherwise the cast throws
     * ClassCastException.
     */
    public static final void openWebView(Context context, WebViewData data) {
        if (data == null || context == null) {
            return;
        }
        // The web view reads the title, URL, type and params from these keys. WV_SOURCE marks the
        // request as coming from the search page.
        Bundle bundle = BundleKt.bundleOf(TuplesKt.to("WV_TITLE", data.getTitle()), TuplesKt.to("WV_REQ_URL", data.getUrl()), TuplesKt.to("WV_TYPE", data.getType()), TuplesKt.to("WV_SOURCE", PageType.SEARCH.getCode()), TuplesKt.to("WV_REQ_PARAMS", data.getParams()));
        // The activity goes into a WeakReference, so the pending navigation request does not keep
        // it from being garbage-collected.
        AppStoreHolder.getAppStore().dispatch(new NavigationRequest("SEARCH_PAGE", "WEB_VIEW", new WeakReference((AppCompatActivity) context), bundle));
    }

    public static final void startNewSearch(Context context, SearchData searchData, ConnectivityManager connectivityManager, String inputMode, String flowSource, boolean enabled) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(searchData, "searchData");
        Intrinsics.checkNotNullParameter(connectivityManager, "connectivityManager");
        Intrinsics.checkNotNullParameter(inputMode, "inputMode");
        Intrinsics.checkNotNullParameter(flowSource, "flowSource");

        // Receives the passenger list and posts a new search event built from it
        final class ChatBridge extends Lambda implements Function1 {
            public final void invoke2(ArrayList<PassengerObject> it) {
                // The trip array, status and self-reaccommodation flag take their defaults.
                AnalyticsData analyticsData = AddTripFlow.create(context, it, connectivityManager, searchData, null, inputMode, flowSource, "", enabled, false);
                AppStoreHolder.getAppStore().dispatch(new EventData("NEW_SEARCH", analyticsData));
            }

            @Override
            public Object invoke(Object o) {
                invoke2((ArrayList) o);
                return Unit.INSTANCE;
            }

            ChatBridge() {
                super(1);
            }
        }
        // startNewSearch dispatches nothing itself. The NEW_SEARCH event is posted only if
        // fetchPassengers invokes this callback.
        AddTripFlow.fetchPassengers(new ChatBridge());
    }

    /**
     * Mask bits 8, 16 and 32 stand for the omitted fourth, fifth and sixth arguments. Those
     * default to the "Cash" input mode, an empty flow source and enabled = true. The first three
     * arguments have no defaults.
     */
    public static void startNewSearch$default(Context context, SearchData searchData, ConnectivityManager connectivityManager, String inputMode, String flowSource, boolean enabled, int i, Object obj) {
        if ((i & 8) != 0) {
            inputMode = "Cash";
        }
        if ((i & 16) != 0) {
            flowSource = "";
        }
        if ((i & 32) != 0) {
            enabled = true;
        }
        startNewSearch(context, searchData, connectivityManager, inputMode, flowSource, enabled);
    }

    public static final void showAirportSummary(AirportData airportData, AirportSelector airportSelector) {
        Intrinsics.checkNotNullParameter(airportData, "<this>");
        Intrinsics.checkNotNullParameter(airportSelector, "airportSelector");
        // The code views are filled from the *Code getters and the city views from the *Label
        // getters. Both getters derive their text from the same description, split at its first
        // comma.
        airportSelector.getDepartureAirportCode().setText(getDepartureCode(airportData));
        airportSelector.getDepartureAirportCity().setText(getDepartureLabel(airportData));
        airportSelector.getArrivalAirportCode().setText(getArrivalCode(airportData));
        airportSelector.getArrivalAirportCity().setText(getArrivalLabel(airportData));
    }

    public static final String getArrivalLabel(AirportData airportData) {
        Intrinsics.checkNotNullParameter(airportData, "<this>");
        // A comma in the description splits it into a city part and a name part. For code "LHR"
        // and description "London, Heathrow", the label is "LHR - Heathrow", with the text after
        // the comma trimmed.
        if (StringsKt.contains(airportData.getArrDesc(), ",", false)) {
            String arrCode = airportData.getArrCode();
            String substring = airportData.getArrDesc().substring(StringsKt.indexOf(airportData.getArrDesc(), ",", 0, false) + 1, airportData.getArrDesc().length());
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
            return Intrinsics.stringPlus(Intrinsics.stringPlus(arrCode, " - "), StringsKt.trim(substring).toString());
        } else if (Intrinsics.areEqual(airportData.getArrCode(), AppConfig.instance.getLocalization("tx_merciapps_arrival"))) {
            return airportData.getArrDesc();
        } else {
            return Intrinsics.stringPlus(Intrinsics.stringPlus(airportData.getArrCode(), " - "), airportData.getArrDesc());
        }
    }

    public static final String getArrivalCode(AirportData airportData) {
        Intrinsics.checkNotNullParameter(airportData, "<this>");
        // If the description holds a comma, the untrimmed text before the first comma is returned
        // instead of the code. For "London, Heathrow" that is "London". Otherwise the plain
        // arrival code is returned.
        return StringsKt.contains(airportData.getArrDesc(), ",", false) ? (String) StringsKt.split(airportData.getArrDesc(), new String[]{","}, false, 0).get(0) : airportData.getArrCode();
    }

    public static final String getDepartureLabel(AirportData airportData) {
        Intrinsics.checkNotNullParameter(airportData, "<this>");
        // Same rules as getArrivalLabel, applied to the departure fields and the localized
        // departure placeholder.
        if (StringsKt.contains(airportData.getDepDesc(), ",", false)) {
            String depCode = airportData.getDepCode();
            String substring = airportData.getDepDesc().substring(StringsKt.indexOf(airportData.getDepDesc(), ",", 0, false) + 1, airportData.getDepDesc().length());
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
            return Intrinsics.stringPlus(Intrinsics.stringPlus(depCode, " - "), StringsKt.trim(substring).toString());
        } else if (Intrinsics.areEqual(airportData.getDepCode(), AppConfig.instance.getLocalization("tx_merciapps_departure"))) {
            return airportData.getDepDesc();
        } else {
            return Intrinsics.stringPlus(Intrinsics.stringPlus(airportData.getDepCode(), " - "), airportData.getDepDesc());
        }
    }

    public static final String getDepartureCode(AirportData airportData) {
        Intrinsics.checkNotNullParameter(airportData, "<this>");
        // Same split as getArrivalCode: the text before the first comma of the departure
        // description, or the departure code when there is no comma.
        return StringsKt.contains(airportData.getDepDesc(), ",", false) ? (String) StringsKt.split(airportData.getDepDesc(), new String[]{","}, false, 0).get(0) : airportData.getDepCode();
    }

    public static final void showToast(Context context, String msg) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(msg, "msg");
        // The message is shown at once through ToastFactory, with the fixed flag values passed
        // here.
        ToastFactory.make(context, msg, 1, false).show();
    }

    public static final boolean isPresent(DealObject dh) {
        return dh != null;
    }

    // The same rules under the names that the search form's controller uses.

    /** A deal pre-fills the search while one is held. */
    public static final boolean isCustomDealActive(DealObject dh) {
        return isPresent(dh);
    }

    /**
     * Fills the selector's four airport views from airportData through showAirportSummary.
     */
    public static final void bindAirports(AirportData airportData, AirportSelector airportSelector) {
        showAirportSummary(airportData, airportSelector);
    }

    /** The fare families searched when the cabin class is hidden. */
    public static final String defaultCabinCode() {
        // When appHideCabinClass is true, this returns every configured family joined by commas.
        // Otherwise the empty code matches only entries whose part before "=" is empty, and the
        // result is usually "".
        return getFareFamily("");
    }

    /** The fare families searched for a cabin code. */
    public static final String cabinCode(String cabinCode) {
        return getFareFamily(cabinCode);
    }

    /** The code of the cabin named cabinName ("" when none matches). */
    public static final String findCabin(String cabinName, ArrayList<CabinObject> cabinList) {
        return findCabinName(cabinName, cabinList);
    }

    /** Posts the new-search event; inputMode is the payment type, flowSource the booking source. */
    public static final void trackSearch(Context context, SearchData searchData, ConnectivityManager connectivityManager, String inputMode, String flowSource, boolean enabled) {
        startNewSearch(context, searchData, connectivityManager, inputMode, flowSource, enabled);
    }

    /** Opens the search's results in the booking web view. */
    public static final void openResults(Context context, WebViewData data) {
        openWebView(context, data);
    }
}
