package app.boardingpass2;

import static org.junit.Assert.assertEquals;

import app.config2.AppConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The boarding pass's cabin line follows the configured cabin and tier templates. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FlightDisplayFormatterTest {
    @Test
    public void cabinAndTierTemplatesJoinAndSwap() {
        AppConfig.Companion.parseParameters("{\"showCabinClassMBP\":\"A B\",\"displayFFTierMBP\":\"G\"}");
        assertEquals("Y Economy | *Gold",
                FlightDisplayFormatter.formatCabinClassInfo("Economy", "Y", null, null, "Gold", null, null, null, null));
        // No tier: the tier template and its separator are left out.
        assertEquals("Y Economy",
                FlightDisplayFormatter.formatCabinClassInfo("Economy", "Y", null, null, null, null, null, null, null));

        AppConfig.Companion.parseParameters("{\"showCabinClassMBP\":\"swap:A\",\"displayFFTierMBP\":\"C\"}");
        assertEquals("123 | Y",
                FlightDisplayFormatter.formatCabinClassInfo(null, "Y", null, "123", null, null, null, null, null));
    }
}
