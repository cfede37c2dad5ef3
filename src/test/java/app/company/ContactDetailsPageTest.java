package app.company;

import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.app.aircaraibes.R;
import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdesmdp.activities.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;

import app.booking2.NavigationRequest;
import app.config2.AppConfig;
import app.init.AppInitializer;
import appstore.AppStoreHolder;
import kotlin.Unit;
import server.LocalServer;
import server.LoyaltyHandlers;

/** Job 8: from the profile hub, the contact details page shows the member's e-mail address. */
@RunWith(RobolectricTestRunner.class)
public class ContactDetailsPageTest {

    private Fragment shown(AppCompatActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static void collect(android.view.View view, java.util.List<String> texts) {
        if (view instanceof android.widget.TextView && view.getVisibility() == android.view.View.VISIBLE) {
            texts.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    @Test
    public void theContactDetailsShowTheMembersEmail() {
        String base = LocalServer.start();
        String host = base.substring("http://".length());
        LoyaltyHandlers.register("/profile/digitalProfile", "/loyalty/token", "key-7");
        LoyaltyHandlers.enrol("anna@example.com", "4321", "Anna", "Lind", "100200300", "12000", "Gold");
        StartDriver.returningUser();
        AppCompatActivity main = (AppCompatActivity) StartDriver.next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        AppConfig.Companion.parseParameters("{\"loginUrl\":\"" + base + "/profile/digitalProfile\",\"profileType\":\"ALMS\","
                + "\"host\":\"" + host + "\",\"appsShowContactSection\":\"true\"}");
        AppConfig.Companion.putBaseParams("{\"protocol\":\"http\",\"host\":\"" + host + "\"}");

        Boolean[] loggedIn = new Boolean[1];
        AppInitializer.Companion.getInstance().login("anna@example.com", "4321", ok -> { loggedIn[0] = ok; return Unit.INSTANCE; });
        StartDriver.settle(() -> loggedIn[0] != null);
        AppStoreHolder.getAppStore().dispatch(new NavigationRequest("HOME", "PROFILE_CLICK", new WeakReference<>(main), new Bundle()));
        StartDriver.settle(() -> shown(main) instanceof ProfileFragment && ((ProfileFragment) shown(main)).profileName.getText().length() > 0);

        ((ProfileFragment) shown(main)).contactDetailsTile.performClick();
        StartDriver.settle(() -> shown(main) instanceof ContactDetailsFragment && shown(main).getView() != null);
        assertTrue(String.valueOf(shown(main)), shown(main) instanceof ContactDetailsFragment);
        java.util.List<String> texts = new java.util.ArrayList<>();
        collect(shown(main).getView(), texts);
        assertTrue(texts.toString(), texts.contains("anna@example.com"));
    }
}
