package app.dhp.customcard;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdp.androidCommon.mdpstorage.database.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.actions.ActionParamsMapper;
import app.appstate.AppEvent;
import app.config2.AppConfig;
import app.config2.AppConfigTest;
import app.network.RequestManager;
import app.screen2.ScreenItem;
import app.storage.bridge.DatabaseHolder;
import kotlin.Unit;
import appstore.AppStoreHolder;
import org.rekotlin.Store;
import preferences.AppPreferences;
import server.HomeHandlers;
import server.LocalServer;

/** The home card version fetches the rules and card data; the rules pick the cards whose facts hold. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomePageDataManagerTest {

    @Test
    public void rulesPickTheCardsWhoseFactsHold() {
        Context context = RuntimeEnvironment.getApplication();
        AppPreferences.INSTANCE.init(context);
        DatabaseHolder.setAppDatabase(AppDatabase.Companion.getDatabase(context));
        RequestManager.INSTANCE.init(context);
        AppStoreHolder.setAppStore(new Store<AppEvent>(ActionParamsMapper::appReducer, null));
        LocalServer.reset();
        String base = LocalServer.start();
        HomeHandlers.register("app", "default");
        AppConfig.instance.putBaseParams("{\"host\":\"" + base.substring("http://".length()) + "\",\"siteName\":\"app\",\"protocol\":\"http\"}");
        AppConfig.instance.parseParameters("{\"staticSkin\":\"default\"}");
        // A push card is waiting, no trip is coming: the custom and push rules hold, the trip rule does not.
        AppPreferences.INSTANCE.getPreferences().edit().putString("notificationCard", "true").putString("futureTrip", "false").commit();

        HomePageDataManager.INSTANCE.onDynamicHomeCard(context, "DynamicHomeRule=1|DynamicHomeData=1");
        AppConfigTest.settle(() -> !AppPreferences.INSTANCE.getPreferences().getString("DATA_JSON_STRNG", "").isEmpty());
        AtomicReference<List<String>> picked = new AtomicReference<>();
        AppConfigTest.settle(() -> {
            SearchCardUtils.loadFilteredResults(outputs -> {
                List<String> names = new ArrayList<>();
                for (RuleEngineOutputData card : outputs.getList()) {
                    names.add(card.getName());
                }
                picked.set(names);
                return Unit.INSTANCE;
            });
            return picked.get() != null && !picked.get().isEmpty();
        });

        assertEquals("/plnext/app/default/static/css/dynamichomerule.json", LocalServer.requests().get(0).path);
        assertEquals(List.of("custom", "pushNotification"), picked.get());
    }

    @Test
    public void withoutARuleResultTheCardsAreStillDeliveredEmpty() {
        Context context = RuntimeEnvironment.getApplication();
        AppPreferences.INSTANCE.init(context);
        DatabaseHolder.setAppDatabase(AppDatabase.Companion.getDatabase(context));
        // The rules have not run yet (a first start without network): the rule engine has no entry.
        StartDriver.forget("FILTERED_RESULT_JSON");
        AtomicReference<List<ScreenItem>> cards = new AtomicReference<>();

        CustomCardManager.INSTANCE.fetchCustomCards(null, context, list -> {
            cards.set(list);
            return Unit.INSTANCE;
        });
        AppConfigTest.settle(() -> cards.get() != null);

        assertEquals(List.of(), cards.get());
    }
}
