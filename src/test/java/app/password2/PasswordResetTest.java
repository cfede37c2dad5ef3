package app.password2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.dalrotia.mdesmdp.StartDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;

import app.config2.AppConfig;
import app.forgotpassword4.ForgotPasswordRequest;
import kotlin.Unit;
import preferences.AppPreferences;
import server.LocalServer;
import server.LoyaltyHandlers;

/** Jobs 4 and 5: ask for a reset link, then set a new PIN with the mailed link. */
@RunWith(RobolectricTestRunner.class)
public class PasswordResetTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        String base = LocalServer.start();
        LoyaltyHandlers.registerPassword();
        LoyaltyHandlers.enrol("anna@example.com", "4321", "Anna", "Lind", "100200300", "12000", "Gold");
        String host = base.substring("http://".length());
        // ForgotPasswordRequest reads the host from the parameters, PasswordChanger from baseParams.
        AppConfig.Companion.parseParameters("{\"host\":\"" + host + "\"}");
        AppConfig.Companion.putBaseParams("{\"protocol\":\"http\",\"host\":\"" + host + "\"}");
    }

    private Boolean await(java.util.function.Consumer<kotlin.jvm.functions.Function1<Boolean, Unit>> call) {
        Boolean[] result = new Boolean[1];
        call.accept(ok -> { result[0] = ok; return Unit.INSTANCE; });
        StartDriver.settle(() -> result[0] != null);
        return result[0];
    }

    @Test
    public void forgotThenResetWithTheMailedLink() {
        assertEquals(Boolean.FALSE, await(cb -> new ForgotPasswordRequest(context).dispatch("nobody@example.com", new WeakReference<>(context), cb)));
        assertEquals(Boolean.TRUE, await(cb -> new ForgotPasswordRequest(context).dispatch("anna@example.com", new WeakReference<>(context), cb)));
        assertEquals(1, LoyaltyHandlers.sentLinks.size());

        String hash = LoyaltyHandlers.sentLinks.keySet().iterator().next();
        AppPreferences.INSTANCE.getPreferences().edit().putString("EXPIRABLE_LINK_HASH", hash).commit();
        assertEquals(Boolean.TRUE, await(cb -> new PasswordChanger(context).requestAsync("2468", new WeakReference<>(context), cb)));
        assertTrue(LoyaltyHandlers.sentLinks.isEmpty());
        // The used link is spent: a second change with it is refused.
        AppPreferences.INSTANCE.getPreferences().edit().putString("EXPIRABLE_LINK_HASH", hash).commit();
        assertEquals(Boolean.FALSE, await(cb -> new PasswordChanger(context).requestAsync("1357", new WeakReference<>(context), cb)));
    }
}
