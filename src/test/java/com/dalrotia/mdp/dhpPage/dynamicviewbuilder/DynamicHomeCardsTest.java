package com.dalrotia.mdp.dhpPage.dynamicviewbuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalrotia.mdp.androidCommon.mdpstorage.database.AppDatabase;
import com.squareup.picasso.Picasso;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.rekotlin.Store;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.actions.ActionParamsMapper;
import app.airport.image.DhpTripCardView;
import app.appstate.AppEvent;
import app.booking.model.SearchData;
import app.booking2.DynamicViewDataList;
import app.booking2.NavigationRequest;
import app.config2.AppConfig;
import app.config2.AppConfigTest;
import app.dhp.DealObject;
import app.dhp.customcard.CustomCardManager;
import app.dhp.customcard.HomePageDataManager;
import app.dhp.customcard.SearchCardUtils;
import app.home.cards.HomeFragment;
import app.network.RequestManager;
import app.screen2.ScreenItem;
import app.storage.bridge.DatabaseHolder;
import app.storage.bridge.RecordStore;
import app.trip4.TripObject;
import app.ui.util.JsonUtils;
import ui.customcard.CustomCardView;
import appstore.AppStoreHolder;
import kotlin.Unit;
import preferences.AppPreferences;
import server.HomeHandlers;
import server.LocalServer;

/** Jobs 3-7: the rule engine's dynamic cards (deals, recent searches, the upcoming trip, nearby partners) on the home page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DynamicHomeCardsTest {
    private final List<Object> actions = new ArrayList<>();
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        AppPreferences.INSTANCE.init(context);
        DatabaseHolder.setAppDatabase(AppDatabase.Companion.getDatabase(context));
        RequestManager.INSTANCE.init(context);
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(context).build());
        } catch (IllegalStateException alreadySet) {
            // another test of this run set it
        }
        AppStoreHolder.setAppStore(new Store<AppEvent>((action, state) -> {
            actions.add(action);
            return ActionParamsMapper.appReducer(action, state);
        }, null));
        AppConfig.instance.parseParameters("{\"dynamicHomeCard\":\"DynamicHomeRule=1\",\"customCard\":\"true\",\"customCardRefreshInterval\":\"600\"}");
    }

    /** Job 4: the deal cards the server picks for the member's facts are paged; a deal opens the search prefilled. */
    @Test
    public void dealCardsArePagedAndADealOpensTheSearchPrefilled() {
        LocalServer.reset();
        String url = LocalServer.start() + "/dhp/customcard";
        HomeHandlers.register("app", "default");
        HashMap<String, String> facts = new HashMap<>();
        facts.put("recentSearchDest", "PTP");
        facts.put("appCountry", "FR");
        String key = SearchCardUtils.cacheKey(1, url);
        Robolectric.setupService(CustomCardDataFetchService.class).onHandleWork(new Intent()
                .putExtra("url", url).putExtra("id", key).putExtra("basefactsMap", facts).putExtra("cardType", "custom"));

        // The card manager reads the cached cards back once the fetch has stored them.
        ScreenItem stack = new ScreenItem("stack", 1);
        AppConfigTest.settle(() -> {
            AtomicBoolean read = new AtomicBoolean();
            CustomCardManager.INSTANCE.loadOrFetchCustomCard(stack, key, url, facts, context, "custom", () -> {
                read.set(true);
                return Unit.INSTANCE;
            });
            AppConfigTest.settle(read::get);
            return stack.hasData();
        });

        HomeFragment home = open();
        AppStoreHolder.getAppStore().dispatch(new DynamicViewDataList(new ArrayList<>(Arrays.asList(stack))));
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager pager = (ViewPager) home.getContentLayout().getChildAt(0);
        assertEquals(4, pager.getAdapter().getCount());
        // The first page shows the deal for the member's last searched destination; tapping it opens the search.
        pager.getChildAt(0).performClick();
        NavigationRequest search = lastNavigation();
        assertEquals("SEARCH_PAGE", search.getDestination());
        DealObject deal = search.getExtras().getParcelable("customDealData");
        assertEquals("PTP", deal.getDestinationLocationCode());
    }

    /** Jobs 5 and 6: the stored recent searches become a row of cards, the next trip its own card. */
    @Test
    public void recentSearchesAndTheUpcomingTripAreShown() {
        SearchData first = search("FDF", "ORY");
        SearchData second = search("PTP", "CAY");
        AtomicBoolean saved = new AtomicBoolean();
        RecordStore.save("recent_search_data_key", JsonUtils.getGson().toJson(Arrays.asList(first, second)), id -> {
            saved.set(true);
            return Unit.INSTANCE;
        });
        AppConfigTest.settle(saved::get);

        ScreenItem recent = new ScreenItem("list", 2);
        AtomicBoolean loaded = new AtomicBoolean();
        CustomCardManager.INSTANCE.loadRecentSearches(recent, context, () -> {
            loaded.set(true);
            return Unit.INSTANCE;
        });
        AppConfigTest.settle(loaded::get);
        TripObject trip = new TripObject();
        trip.setArrAirportIATA("PTP");
        ScreenItem carousel = new ScreenItem("carousel", 3);
        CustomCardManager.INSTANCE.addTripToCarousel(3, carousel, Arrays.asList(trip), () -> Unit.INSTANCE);

        HomeFragment home = open();
        AppStoreHolder.getAppStore().dispatch(new DynamicViewDataList(new ArrayList<>(Arrays.asList(carousel, recent))));
        shadowOf(Looper.getMainLooper()).idle();

        LinearLayout content = home.getContentLayout();
        RecyclerView row = null;
        DhpTripCardView tripCard = null;
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child instanceof RecyclerView) row = (RecyclerView) child;
            if (child instanceof DhpTripCardView) tripCard = (DhpTripCardView) child;
        }
        assertNotNull(row);
        assertEquals(2, row.getAdapter().getItemCount());
        assertNotNull(tripCard);
        // The recent searches come before the trip: the lower priority is shown first.
        assertTrue(content.indexOfChild(row) < content.indexOfChild(tripCard));
    }

    /** Job 7: once the partner data is stored, the geocoded city of the current location brings its partner card. */
    @Test
    public void theLocatedCityBringsItsNearbyPartnerCard() {
        LocalServer.reset();
        String base = LocalServer.start();
        HomeHandlers.register("app", "default");
        Robolectric.setupService(NearbyPartnerDataFetchService.class).onHandleWork(new Intent()
                .putExtra("url", base + "/dhp/nearbypartners").putExtra("job_name", "NEARBY_PARTNER_DATA"));
        // The record is written off the main thread: read it until it is there.
        AppConfigTest.settle(() -> {
            String[] stored = new String[1];
            AtomicBoolean read = new AtomicBoolean();
            RecordStore.getValue("NEARBY_PARTNER_DATA", value -> {
                stored[0] = value;
                read.set(true);
                return Unit.INSTANCE;
            });
            AppConfigTest.settle(read::get);
            return stored[0] != null && !stored[0].isEmpty();
        });

        HomeFragment home = open();
        LinearLayout content = home.getContentLayout();
        int before = content.getChildCount();
        home.onNext("GP");
        AppConfigTest.settle(() -> content.getChildCount() > before);

        CustomCardView card = (CustomCardView) content.getChildAt(content.getChildCount() - 1);
        assertEquals("Pointe-a-Pitre", card.getCustomCardTextContent1().getText().toString());
    }

    /** Jobs 3 and 4 in one run: the rules pick the custom card, its deals are fetched, and the next rule run pages them on the home page. */
    @Test
    public void theRulesDealCardsReachTheHomePage() {
        LocalServer.reset();
        String base = LocalServer.start();
        HomeHandlers.register("app", "default");
        AppConfig.instance.putBaseParams("{\"host\":\"" + base.substring("http://".length()) + "\",\"siteName\":\"app\",\"protocol\":\"http\"}");
        AppConfig.instance.parseParameters("{\"dynamicHomeCard\":\"DynamicHomeRule=1|DynamicHomeData=1\",\"customCard\":\"true\","
                + "\"customCardRefreshInterval\":\"600\",\"staticSkin\":\"default\"}");
        // The member last searched Cayenne; no trip, no push card, no recent search to show.
        AppPreferences.INSTANCE.getPreferences().edit().putString("recentSearchDest", "CAY").putString("appCountry", "FR")
                .putString("notificationCard", "false").putString("futureTrip", "false").putString("recentSearch", "false").commit();
        HomeFragment home = open();

        HomePageDataManager.INSTANCE.onDynamicHomeCard(context, "DynamicHomeRule=1|DynamicHomeData=1");
        AppConfigTest.settle(() -> !AppPreferences.INSTANCE.getPreferences().getString("DATA_JSON_STRNG", "").isEmpty());
        // The first run finds no cached deals and asks the fetch service for them: its work, as the job scheduler runs it.
        String url = base + "/dhp/customcard";
        HashMap<String, String> facts = new HashMap<>(SearchCardUtils.getStoredValues(Arrays.asList("recentSearchDest", "appCountry")));
        String key = SearchCardUtils.cacheKey(1, url);
        Robolectric.setupService(CustomCardDataFetchService.class).onHandleWork(new Intent()
                .putExtra("url", url).putExtra("id", key).putExtra("basefactsMap", facts).putExtra("cardType", "custom"));
        AppConfigTest.settle(() -> AppPreferences.INSTANCE.getPreferences().getStringSet("storedDHPCustomCard", new java.util.HashSet<>()).contains(key));

        LinearLayout content = home.getContentLayout();
        // The static cards may be paged first (when the site has some); the dynamic cards take their place.
        AppConfigTest.settle(() -> {
            HomePageDataManager.INSTANCE.onDynamicHomeCard(context, "DynamicHomeRule=1|DynamicHomeData=1");
            AppConfigTest.settle(() -> pagesDeals(content));
            return pagesDeals(content);
        });

        ViewPager pager = (ViewPager) content.getChildAt(0);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("Cayenne", ((CustomCardView) pager.getChildAt(0)).getCustomCardTextContent1().getText().toString());
    }

    private static boolean pagesDeals(LinearLayout content) {
        return content.getChildCount() > 0 && content.getChildAt(0) instanceof ViewPager
                && ((ViewPager) content.getChildAt(0)).getChildAt(0) instanceof CustomCardView
                && "Cayenne".contentEquals(((CustomCardView) ((ViewPager) content.getChildAt(0)).getChildAt(0)).getCustomCardTextContent1().getText());
    }

    private static SearchData search(String from, String to) {
        SearchData data = new SearchData();
        data.getAirportData().setDepCode(from);
        data.getAirportData().setArrCode(to);
        data.getCalendarData().setTripType("R");
        return data;
    }

    private NavigationRequest lastNavigation() {
        for (int i = actions.size() - 1; i >= 0; i--) {
            if (actions.get(i) instanceof NavigationRequest) return (NavigationRequest) actions.get(i);
        }
        throw new AssertionError("no navigation");
    }

    private static HomeFragment open() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeFragment home = new HomeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        return home;
    }
}
