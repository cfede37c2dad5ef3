package app.ui.confirmpassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.appstate.AppEvent;
import appstore.AppStoreHolder;
import org.rekotlin.Store;
import preferences.AppPreferences;
import ui.confirmpassword.ConfirmPasswordPresenter;

import java.util.function.BiConsumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The confirm-password screen checks both entries against the stored password rules before it sends anything. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ConfirmPasswordFragmentTest {

    @Test
    public void passwordsMustFollowTheRulesAndMatch() {
        underRules("{\"minLength\":\"5\",\"maxLength\":\"10\"}", ConfirmPasswordFragmentTest::checkThePasswords);
    }

    @Test
    public void aPasswordOfTheMinimumLengthPassesAndAShorterOneFailsThoughItFitsThePattern() {
        underRules("{\"minLength\":\"5\",\"regex\":\"[a-z]+\"}", (fragment, presenter) -> {
            fragment.getPasswordInput().getTextInputEditText().setText("abcd");
            fragment.getRepeatPasswordInput().getTextInputEditText().setText("abcd");
            assertFalse(presenter.validatePasswords("abcd", "abcd"));
            assertEquals("The password is too short.", fragment.getPasswordInput().getErrorText().getText().toString());

            fragment.getPasswordInput().getTextInputEditText().setText("abcde");
            fragment.getRepeatPasswordInput().getTextInputEditText().setText("abcde");
            assertTrue(presenter.validatePasswords("abcde", "abcde"));
        });
    }

    /** Stores the site's password rules and opens the screen for the check. */
    private static void underRules(String rules, BiConsumer<ConfirmPasswordFragment, ConfirmPasswordPresenter> check) {
        AppPreferences.INSTANCE.init(RuntimeEnvironment.getApplication());
        AppPreferences.INSTANCE.getPreferences().edit().putString("passwordValidationObject", rules).commit();
        com.dalrotia.mdesmdp.StartDriver.siteTexts();
        // The screen only listens to the store here; no action is dispatched.
        Store<AppEvent> earlierStore = AppStoreHolder.appStore;
        AppStoreHolder.setAppStore(new Store<AppEvent>((action, state) -> state, null, java.util.Collections.emptyList(), false));
        try {
            AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            ConfirmPasswordFragment fragment = ConfirmPasswordFragment.Companion.newInstance(null);
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            check.accept(fragment, new ConfirmPasswordPresenter(activity, fragment, activity, fragment));
        } finally {
            // Later tests of the run find the store as it was.
            AppStoreHolder.appStore = earlierStore;
        }
    }

    private static void checkThePasswords(ConfirmPasswordFragment fragment, ConfirmPasswordPresenter presenter) {
        assertEquals("Create your password", fragment.getTitleText().getText().toString());

        // The confirm button checks both fields and sends nothing while one fails.
        fragment.getPasswordInput().getTextInputEditText().setText("abcd");
        fragment.getRepeatPasswordInput().getTextInputEditText().setText("abcd");
        fragment.getSubmitButton().performClick();
        assertEquals("The password is too short.", fragment.getPasswordInput().getErrorText().getText().toString());

        fragment.getPasswordInput().getTextInputEditText().setText("abcdef");
        fragment.getRepeatPasswordInput().getTextInputEditText().setText("abcdefg");
        fragment.getSubmitButton().performClick();
        assertEquals(View.GONE, fragment.getPasswordInput().getErrorText().getVisibility());
        assertEquals("The passwords do not match.", fragment.getRepeatPasswordInput().getErrorText().getText().toString());

        fragment.getRepeatPasswordInput().getTextInputEditText().setText("abcdefghijk");
        assertFalse(presenter.validatePasswords("abcdef", "abcdefghijk"));
        assertEquals("The password is too long.", fragment.getRepeatPasswordInput().getErrorText().getText().toString());

        fragment.getRepeatPasswordInput().getTextInputEditText().setText("abcdef");
        assertTrue(presenter.validatePasswords("abcdef", "abcdef"));
        assertEquals(View.GONE, fragment.getRepeatPasswordInput().getErrorText().getVisibility());
        // A password of spaces is blank: refused, whatever the fields show.
        assertFalse(presenter.validatePasswords("   ", "   "));

        // Once the password is changed the page keeps only the way to log in.
        presenter.showPasswordChangedConfirmationScreen();
        assertEquals(View.GONE, fragment.getPasswordInput().getVisibility());
        assertEquals(View.VISIBLE, fragment.getContinueButton().getVisibility());
    }
}
