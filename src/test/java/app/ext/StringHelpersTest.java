package app.ext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.regex.RegexMatcher;
import java.util.List;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The helpers every screen calls (placeholders, country/language codes, numbers, JS regex). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StringHelpersTest {
    @Test
    public void helpersGiveTheValuesTheirCallersRelyOn() {
        assertEquals("Trip to Paris, 2 cities", StringUtilsKt.fillPlaceholders("Trip to {0}, {1} cities", List.of("Paris", "2")));
        // Language and country codes map both ways through the app's own short codes.
        assertEquals("FC", StringUtilsKt.languageToCountry("fr_CA"));
        assertEquals(new Locale("fr", "CA"), StringUtilsKt.countryToLocale("FC"));
        assertEquals("pt", StringUtilsKt.countryToLanguage("PO"));
        assertEquals(0, StringUtilsKt.toIntOrZero("12a"));

        // The regex runs as JavaScript and must match the whole input, not a part of it.
        RegexMatcher matcher = new RegexMatcher();
        assertTrue(matcher.matches("AB1234", "[A-Z]{2}[0-9]{3,4}"));
        assertFalse(matcher.matches("AB1234X", "[A-Z]{2}[0-9]{3,4}"));
    }
}
