package com.dalrotia.mdp.boardingpasspage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.viewpager.widget.ViewPager;
import app.actions.ActionParamsMapper;
import app.appstate.AppEvent;
import app.boardingpass6.BoardingPassData;
import app.config2.AppConfig;
import appstore.AppStoreHolder;
import com.dalrotia.mdp.boardingpasspage.boardingpassdetailspage.BoardingPassActivity;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.rekotlin.Store;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import preferences.AppPreferences;

/** Job 8: the boarding pass screen pages through the passes it is given, one page a passenger, at full brightness. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BoardingPassActivityTest {
    private static BoardingPassData pass(String first, String seat) {
        BoardingPassData data = new com.google.gson.Gson().fromJson("{\"bcbp\":\"M1MARTIN/" + first + " EABC123 PTPORYTX 0540 064Y" + seat + "0001 100\"}", BoardingPassData.class);
        data.setPnr("ABC123");
        data.setFlight("TX540");
        data.setFirstName(first);
        data.setLastName("MARTIN");
        data.setSeat(seat);
        data.setSourceCityCode("PTP");
        data.setDestinationCityCode("ORY");
        data.setBoardingPass("M1MARTIN/ANN         EABC123 PTPORYTX 0540 064Y012A0001 100");
        return data;
    }

    @Test
    public void eachPassGetsAPage() {
        AppPreferences.INSTANCE.init(RuntimeEnvironment.getApplication());
        AppConfig.instance.parseParameters("{\"enableBridaVia\":\"false\"}");
        AppConfig.instance.parseLocalizations("{\"tx_merciapps_boardingpass\":\"Boarding pass\"}");
        AppConfig.instance.parseErrors("{\"7072\":{\"errorid\":7072,\"localizedMessage\":\"Error\",\"severity\":\"E\"}}");
        AppConfig.instance.putBaseParams("{\"siteCode\":\"TX\"}");
        AppStoreHolder.setAppStore(new Store<AppEvent>(ActionParamsMapper::appReducer, null));
        ArrayList<BoardingPassData> passes = new ArrayList<>();
        passes.add(pass("ANN", "12A"));
        passes.add(pass("BOB", "12B"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BoardingPassActivity.class);
        intent.putParcelableArrayListExtra("boardingPassData", passes);

        BoardingPassActivity activity = Robolectric.buildActivity(BoardingPassActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager pager = activity.findViewById(res.IdRes.page_view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        // The pass is shown at full brightness for the gate scanner.
        assertEquals(1.0f, activity.getWindow().getAttributes().screenBrightness, 0.0f);
    }

    /** Job 15: with the bag tag enabled, the boarding pass's button hands its passes to the bag-tag flow. */
    @Test
    public void bagTagButtonOpensTheBagTagFlow() {
        AppPreferences.INSTANCE.init(RuntimeEnvironment.getApplication());
        server.LocalServer.reset();
        String base = server.LocalServer.start();
        server.BagTagHandlers.register("/api", "/ebt");
        AppConfig.instance.parseParameters("{\"enableBridaVia\":\"true\",\"bridaViaBaseUrl\":\"" + base + "/\",\"bridaViaAppUUID\":\"app-uuid-1\"}");
        AppConfig.instance.parseLocalizations("{\"tx_merci_text_bag_tag_check_in\":\"Tag my bags\"}");
        AppConfig.instance.parseErrors("{\"7072\":{\"errorid\":7072,\"localizedMessage\":\"Error\",\"severity\":\"E\"}}");
        AppConfig.instance.putBaseParams("{\"siteCode\":\"TX\"}");
        AppStoreHolder.setAppStore(new Store<AppEvent>(ActionParamsMapper::appReducer, null));
        ArrayList<BoardingPassData> passes = new ArrayList<>();
        passes.add(pass("ANN", "12A"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BoardingPassActivity.class);
        intent.putParcelableArrayListExtra("boardingPassData", passes);
        BoardingPassActivity activity = Robolectric.buildActivity(BoardingPassActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        android.widget.TextView button = activity.findViewById(res.IdRes.page_action_button);
        assertEquals(android.view.View.VISIBLE, button.getVisibility());
        button.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.bridavia.ebtframework.ui.BridaviaUpdateEbtActivity.class.getName(), opened.getComponent().getClassName());
    }
}
