package com.dalrotia.mdp.dhpPage.dynamicviewbuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdesmdp.activities.MainActivity;
import com.dalrotia.mdesmdp.services.fcm.MessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.squareup.picasso.Picasso;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import airport.AirportSelector;
import app.airport.image.DhpTripCardView;
import app.booking.model.SearchData;
import app.config2.AppConfig;
import app.dhp.DealObject;
import app.dhp.customcard.CustomCardManager;
import app.dhp.customcard.SearchCardUtils;
import app.home.cards.HomeFragment;
import app.search.page.SearchPageFragment;
import app.storage.bridge.RecordStore;
import app.ui.util.JsonUtils;
import kotlin.Unit;
import preferences.AppPreferences;
import server.DxApiHandlers;
import server.HomeHandlers;
import server.LaunchHandlers;
import server.LocalServer;
import ui.customcard.CustomCardView;

/** From the program's start: the rule engine's dynamic cards (deals, recent searches, the upcoming trip, nearby partners) on the home page. */
@RunWith(RobolectricTestRunner.class)
public class DynamicHomeCardsTest {
    private AppCompatActivity main;
    private String base;

    @After
    public void noHomeCardsAnnounced() {
        LaunchHandlers.publishHomeCards("");
    }

    /**
     * Starts the stand-in web server (app launch, card rules and data, deals, partners), announcing card versions,
     * and the program with the dynamic home cards and SETTINGS on; returns the home page of its main window.
     */
    private HomeFragment start(String settings) {
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication()).build());
        } catch (IllegalStateException alreadySet) {
            // set by an earlier test of this run (the app's manifest lacks Picasso's own context provider)
        }
        String host = StartDriver.startServer();
        base = "http://" + host;
        HomeHandlers.register("app", "default");
        LaunchHandlers.publishHomeCards("DynamicHomeRule=1|DynamicHomeData=1");
        main = StartDriver.startWith(settings.replace("{", "{\"dynamicHomeCard\":\"DynamicHomeRule=1\",\"staticSkin\":\"default\","
                + "\"customCardRefreshInterval\":\"600\","));
        AppConfig.Companion.putBaseParams("{\"host\":\"" + host + "\",\"siteName\":\"app\",\"protocol\":\"http\"}");
        StartDriver.settle(() -> StartDriver.shown(main) instanceof HomeFragment);
        return (HomeFragment) StartDriver.shown(main);
    }

    /** The network comes up: the program asks the web server for the site's card versions and runs the card rules. */
    private void online() {
        main.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    private static void store(String key, String value) {
        AtomicBoolean saved = new AtomicBoolean();
        RecordStore.save(key, value, id -> { saved.set(true); return Unit.INSTANCE; });
        StartDriver.settle(saved::get);
    }

    /**
     * The rules pick the custom card, its deals (from the site country's airport, Paris Orly) are fetched,
     * the next run pages them; a deal opens the search with its route filled.
     */
    @Test
    public void theRulesDealCardsReachTheHomePageAndADealOpensTheSearch() {
        // The member last searched Cayenne; no trip, no push card, no recent search to show.
        AppPreferences.INSTANCE.getPreferences().edit().putString("recentSearchDest", "CAY").putString("appCountry", "FR")
                .putString("notificationCard", "false").putString("futureTrip", "false").putString("recentSearch", "false").commit();
        HomeFragment home = start("{\"customCard\":\"true\"}");

        online();
        StartDriver.settle(() -> !AppPreferences.INSTANCE.getPreferences().getString("DATA_JSON_STRNG", "").isEmpty());
        // The first run finds no cached deals and asks the fetch service for them: its work, as the job scheduler runs it.
        String url = base + "/dhp/customcard";
        HashMap<String, String> facts = new HashMap<>(SearchCardUtils.getStoredValues(Arrays.asList("recentSearchDest", "appCountry")));
        String key = SearchCardUtils.cacheKey(1, url);
        Robolectric.setupService(CustomCardDataFetchService.class).onHandleWork(new Intent()
                .putExtra("url", url).putExtra("id", key).putExtra("basefactsMap", facts).putExtra("cardType", "custom"));
        StartDriver.settle(() -> AppPreferences.INSTANCE.getPreferences().getStringSet("storedDHPCustomCard", new java.util.HashSet<>()).contains(key));

        // Once the deals are stored the program runs the rules again by itself (a second broadcast would race that run).
        LinearLayout content = home.getContentLayout();
        StartDriver.settle(() -> deals(content, "Cayenne") != null);
        ViewPager pager = deals(content, "Cayenne");
        assertSame(content.getChildAt(0), pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Cayenne", ((CustomCardView) pager.getChildAt(0)).getCustomCardTextContent1().getText().toString());

        pager.getChildAt(0).performClick();
        StartDriver.settle(() -> !(StartDriver.shown(main) instanceof HomeFragment));
        Fragment search = StartDriver.shown(main);
        assertNotNull(String.valueOf(search), search.getArguments());
        Parcelable deal = search.getArguments().getParcelable("customDealData");
        assertEquals(String.valueOf(search), "CAY", ((DealObject) deal).getDestinationLocationCode());
        AirportSelector route = ((SearchPageFragment) search).getFormModel();
        StartDriver.settle(() -> route.getArrivalAirportCity().getText().toString().endsWith("Cayenne"));
        assertEquals("ORY - Paris Orly|CAY - Cayenne", route.getDepartureAirportCity().getText() + "|" + route.getArrivalAirportCity().getText());
    }

    /**
     * From the push entry point: a push message names a card (its data address and expiry); the tap on its
     * notification hands it to the main window, the rules pick it, the fetch service's queued work stores its deals
     * and the program's own refresh pages them on the home page.
     */
    @Test
    public void aPushMessagesCardReachesTheHomePage() throws Exception {
        // No push card yet, no trip, no recent search (the rules' own custom card gets no deals here: its work is not run).
        AppPreferences.INSTANCE.getPreferences().edit().putString("notificationCard", "false")
                .putString("futureTrip", "false").putString("recentSearch", "false").commit();
        HomeFragment home = start("{\"customCard\":\"true\"}");
        String url = base + "/dhp/customcard";

        Bundle message = new Bundle();
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "Winter deals");
        message.putString("gcm.n.body", "Fly to the islands");
        message.putString("CARD_URL", url);
        message.putString("CARD_EXPIRY", "20991231 23:59 +0000");
        MessagingService service = Robolectric.setupService(MessagingService.class);
        service.onMessageReceived(new RemoteMessage(message));
        ShadowNotificationManager notifications = shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE));
        StartDriver.settle(() -> notifications.size() > 0);
        // The user taps it: the running main window (single task) gets its intent.
        Intent tap = shadowOf(notifications.getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        Method newIntent = Activity.class.getDeclaredMethod("onNewIntent", Intent.class);
        newIntent.setAccessible(true);
        newIntent.invoke(main, tap);

        // The home page refreshes its cards: the rules pick the push card, whose deals are not stored, so the fetch
        // service's work is queued. The run is over once it lets go of its card keys: the next run (after the fetch)
        // then has the rule engine's shared step count to itself.
        online();
        JobScheduler jobs = (JobScheduler) main.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        BooleanSupplier queued = () -> jobs.getAllPendingJobs().stream().anyMatch(j -> j.getService().getClassName().equals(CustomCardDataFetchService.class.getName()));
        StartDriver.settle(() -> queued.getAsBoolean() && CustomCardManager.INSTANCE.getPendingCardIds().isEmpty());
        assertTrue(queued.getAsBoolean());
        // The system runs the queued work (the host's part), with the card's key, address and base facts as the rules gave them.
        Robolectric.setupService(CustomCardDataFetchService.class).onHandleWork(new Intent().putExtra("url", url)
                .putExtra("id", SearchCardUtils.cacheKey(4, url)).putExtra("cardType", "pushNotification")
                .putExtra("basefactsMap", new HashMap<>(SearchCardUtils.getStoredValues(Arrays.asList("notificationCard")))));

        // Once the card is stored the program runs the rules again by itself (no second broadcast to race that run).
        LinearLayout content = home.getContentLayout();
        StartDriver.settle(() -> deals(content, "Fort-de-France") != null);
        assertNotNull(deals(content, "Fort-de-France"));
        assertEquals(4, deals(content, "Fort-de-France").getAdapter().getCount());
    }

    /** The pager of CONTENT whose first card is a deal to CITY, or null. */
    private static ViewPager deals(LinearLayout content, String city) {
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child instanceof ViewPager && ((ViewPager) child).getChildAt(0) instanceof CustomCardView
                    && city.contentEquals(((CustomCardView) ((ViewPager) child).getChildAt(0)).getCustomCardTextContent1().getText())) {
                return (ViewPager) child;
            }
        }
        return null;
    }

    /** The stored recent searches become a row of cards, the next trip its own card, in the rules' order. */
    @Test
    public void recentSearchesAndTheUpcomingTripAreShown() {
        store("recent_search_data_key", JsonUtils.getGson().toJson(Arrays.asList(search("FDF", "ORY"), search("PTP", "CAY"))));
        store("DB_TRIPLIST", "{\"newList\":{\"XYZ789\":" + trip("XYZ789", 2) + ",\"ABC123\":" + trip("ABC123", 1) + "}}");
        AppPreferences.INSTANCE.getPreferences().edit().putString("notificationCard", "false")
                .putString("futureTrip", "true").putString("recentSearch", "true").commit();
        HomeFragment home = start("{\"customCard\":\"false\"}");

        online();
        LinearLayout content = home.getContentLayout();
        StartDriver.settle(() -> find(content, RecyclerView.class) != null && find(content, DhpTripCardView.class) != null);
        RecyclerView row = find(content, RecyclerView.class);
        DhpTripCardView tripCard = find(content, DhpTripCardView.class);
        assertNotNull(row);
        assertEquals(2, row.getAdapter().getItemCount());
        assertNotNull(tripCard);
        // The recent searches come before the trip: the lower priority is shown first.
        assertTrue(content.indexOfChild(row) < content.indexOfChild(tripCard));
    }

    /**
     * With instant search on, the recent (one-way) searches ask the booking API (through its token gateway) for their low
     * fares; once both have answered, the row shows each search's fare.
     */
    @Test
    public void theRecentSearchesGetTheirLowFares() {
        long day = 86_400_000L;
        long now = System.currentTimeMillis();
        SearchData first = search("PTP", "ORY");
        first.getCalendarData().setDepTime(now + 10 * day);
        first.getCalendarData().setTripType("O");
        first.setSearchTimeInMillis(now - 2 * day);
        SearchData second = search("FDF", "CAY");
        second.getCalendarData().setDepTime(now + 20 * day);
        second.getCalendarData().setTripType("O");
        second.setSearchTimeInMillis(now - day);
        store("recent_search_data_key", JsonUtils.getGson().toJson(Arrays.asList(first, second)));
        AppPreferences.INSTANCE.getPreferences().edit().putString("notificationCard", "false").putString("futureTrip", "false")
                .putString("recentSearch", "true").remove("LOW_FARE_REQUEST_TIME_DHP").commit();
        DxApiHandlers.register("/v1/security/oauth2", "/v2");
        DxApiHandlers.client("instant-search", "instant-secret", 3600);
        // The booking API settings are read once per process: the order calls' client is set too (other tests' settings).
        DxApiHandlers.client("member-orders", "member-secret", 3600);
        String api = "http://" + LocalServer.start().substring("http://".length());
        HomeFragment home = start("{\"customCard\":\"false\",\"enableRecentInstantSearch\":\"true\",\"recentFaresRefreshInterval\":\"15\","
                + "\"dapiCFF1\":\"E=ECONOMY\",\"dcApiBaseUrl\":\"" + api + "/v2\",\"airlineInstantSearchAuthGateWayURL\":\"" + api
                + "/v1/security/oauth2/\",\"airlineInstantSearchClientId\":\"instant-search\",\"airlineInstantSearchClientSecret\":\"instant-secret\","
                + "\"airlineGrantType\":\"client_credentials\",\"authenticationGatewayUrl\":\"" + api + "/v1/security/oauth2/\","
                + "\"airlineClientId\":\"member-orders\",\"airlineClientSecret\":\"member-secret\"}");

        online();
        LinearLayout content = home.getContentLayout();
        StartDriver.settle(() -> find(content, RecyclerView.class) != null);
        // The first run asks the low-fare service for each search: its queued work, as the job scheduler runs it (one service).
        DHPLowFareService service = Robolectric.setupService(DHPLowFareService.class);
        for (SearchData search : Arrays.asList(first, second)) {
            Bundle work = new Bundle();
            work.putParcelable("search_data", search);
            work.putInt("list_size", 2);
            service.onHandleWork(new Intent().putExtra("search", work));
        }
        StartDriver.settle(() -> prices(find(content, RecyclerView.class)).size() == 2);
        List<String> prices = prices(find(content, RecyclerView.class));
        assertEquals(prices.toString(), 2, prices.size());
    }

    /** The fares the recent-search cards of ROW show (each card as its adapter binds it). */
    @SuppressWarnings("unchecked")
    private static List<String> prices(RecyclerView row) {
        List<String> prices = new ArrayList<>();
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = row == null ? null : (RecyclerView.Adapter<RecyclerView.ViewHolder>) row.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(row, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            for (String text : StartDriver.texts(holder.itemView)) {
                if (text.matches("[0-9]+\\.[0-9]{2}")) prices.add(text);
            }
        }
        return prices;
    }

    /**
     * The member last searched Pointe-a-Pitre, a partner city: the deal service adds the partner map card, whose
     * partner data the program fetches; the member allows the location, and the phone in Martinique brings the
     * Fort-de-France partner card.
     */
    @Test
    @Config(shadows = StartDriver.CountryGeocoder.class)
    public void theLocatedCityBringsItsNearbyPartnerCard() {
        AppPreferences.INSTANCE.getPreferences().edit().putString("recentSearchDest", "PTP").putString("notificationCard", "false")
                .putString("futureTrip", "false").putString("recentSearch", "false").commit();
        HomeFragment home = start("{\"customCard\":\"true\"}");
        online();
        StartDriver.settle(() -> !AppPreferences.INSTANCE.getPreferences().getString("DATA_JSON_STRNG", "").isEmpty());
        String url = base + "/dhp/customcard";
        Robolectric.setupService(CustomCardDataFetchService.class).onHandleWork(new Intent().putExtra("url", url)
                .putExtra("id", SearchCardUtils.cacheKey(1, url)).putExtra("cardType", "custom")
                .putExtra("basefactsMap", new HashMap<>(SearchCardUtils.getStoredValues(Arrays.asList("recentSearchDest", "appCountry")))));

        // The program's own next run finds the partner map card and queues the partner data fetch, which the system runs.
        JobScheduler jobs = (JobScheduler) main.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        BooleanSupplier queued = () -> jobs.getAllPendingJobs().stream().anyMatch(j -> j.getService().getClassName().equals(NearbyPartnerDataFetchService.class.getName()));
        StartDriver.settle(queued);
        assertTrue(queued.getAsBoolean());
        Robolectric.setupService(NearbyPartnerDataFetchService.class).onHandleWork(new Intent()
                .putExtra("url", base + "/dhp/nearbypartners").putExtra("job_name", "NEARBY_PARTNER_DATA"));
        StartDriver.stored("NEARBY_PARTNER_DATA", s -> !s.isEmpty());

        LinearLayout content = home.getContentLayout();
        int before = content.getChildCount();
        // The member allows the location on the page's prompt and in the system's dialog; the phone is in Martinique.
        StartDriver.answerAlert(DialogInterface.BUTTON_POSITIVE);
        StartDriver.answerPermissions(main, true);
        StartDriver.deviceAt(14.61, -61.07);
        StartDriver.settle(() -> content.getChildCount() > before);
        CustomCardView card = (CustomCardView) content.getChildAt(content.getChildCount() - 1);
        assertEquals("Fort-de-France", card.getCustomCardTextContent1().getText().toString());
    }


    private static <T extends View> T find(LinearLayout content, Class<T> type) {
        for (int i = 0; i < content.getChildCount(); i++) {
            if (type.isInstance(content.getChildAt(i))) return type.cast(content.getChildAt(i));
        }
        return null;
    }

    /** A stored booking: a one-way Paris - Pointe-a-Pitre flight TX540 leaving in DAYS days. */
    private static String trip(String ref, int days) {
        long dep = System.currentTimeMillis() + days * 86_400_000L;
        long arr = dep + 30_600_000L;
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyyMMddHHmm");
        String b = f.format(new java.util.Date(dep));
        String e = f.format(new java.util.Date(arr));
        return "[{\"dalsaBex\":\"" + ref + "\",\"lastName\":\"LIND\",\"firstName\":\"ANNA\",\"tripType\":\"O\",\"blocCode\":\"ORY\",\"elocCode\":\"PTP\","
                + "\"bloc\":\"Paris\",\"eloc\":\"Pointe-a-Pitre\",\"blocCityCode\":\"PAR\",\"elocCityCode\":\"PTP\",\"bdate\":\"" + b.substring(0, 8)
                + "\",\"edate\":\"" + e.substring(0, 8) + "\",\"localbdatetime\":" + b + ",\"localedatetime\":" + e + ",\"bdatetimeGMT\":" + dep
                + ",\"edatetimeGMT\":" + arr + ",\"watchData\":[{\"airlineCode\":\"TX\",\"flightNumber\":\"540\",\"departureAirportCode\":\"ORY\","
                + "\"arrivalAirportCode\":\"PTP\",\"departureCityName\":\"Paris\",\"arrivalCityName\":\"Pointe-a-Pitre\",\"departureDateTimeGMT\":" + dep
                + ",\"arrivalDateTimeGMT\":" + arr + "}]}]";
    }

    private static SearchData search(String from, String to) {
        SearchData data = new SearchData();
        data.getAirportData().setDepCode(from);
        data.getAirportData().setArrCode(to);
        data.getCalendarData().setTripType("R");
        return data;
    }
}
