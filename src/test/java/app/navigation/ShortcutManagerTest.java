package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;

import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdesmdp.activities.LaunchActivity;
import com.dalrotia.mdesmdp.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The main window adds the search and trips shortcuts from customButtons; a shortcut starts the program on its page. */
@RunWith(RobolectricTestRunner.class)
public class ShortcutManagerTest {

    @Test
    public void mainWindowAddsShortcutsThatStartTheProgramOnTheirPage() {
        StartDriver.returningUser();
        MainActivity main = (MainActivity) StartDriver.next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        StartDriver.settle(() -> ShortcutManagerCompat.getDynamicShortcuts(main).size() == 2);

        Map<String, Intent> shortcuts = new HashMap<>();
        List<ShortcutInfoCompat> dynamic = ShortcutManagerCompat.getDynamicShortcuts(main);
        for (ShortcutInfoCompat shortcut : dynamic) {
            shortcuts.put(shortcut.getId(), shortcut.getIntent());
        }
        assertEquals(shortcuts.keySet().toString(), 2, shortcuts.size());
        Intent trips = shortcuts.get("RETRIEVE");
        assertEquals(LaunchActivity.class.getName(), trips.getComponent().getClassName());
        assertEquals("RETRIEVE", trips.getStringExtra("intent_key_destination"));
        assertTrue(shortcuts.containsKey("BOOKFLIGHT"));

        Activity opened = StartDriver.next(Robolectric.buildActivity(LaunchActivity.class, trips).setup().get());
        assertTrue(String.valueOf(opened), opened instanceof MainActivity);
        assertEquals("RETRIEVE", opened.getIntent().getStringExtra("intent_key_destination"));
    }
}
