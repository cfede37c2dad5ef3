package app.multicity;

import static org.junit.Assert.assertEquals;

import app.session.SessionOptionsConfig;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Test;

/** The multi-city rows show dates in the device's current UTC offset. */
public class DeviceTimezoneTest {
    private final TimeZone saved = TimeZone.getDefault();

    @After
    public void restore() {
        TimeZone.setDefault(saved);
    }

    @Test
    public void offsetsEastAndWestOfUtc() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        assertEquals("GMT+05:30", SessionOptionsConfig.getDeviceTimezoneFromUtcOffset(0L));
        TimeZone.setDefault(TimeZone.getTimeZone("America/St_Johns"));
        // Newfoundland: -03:30 in winter, -02:30 in summer (the offset at the given moment counts).
        assertEquals("GMT-03:30", SessionOptionsConfig.getDeviceTimezoneFromUtcOffset(1704067200000L));
        assertEquals("GMT-02:30", SessionOptionsConfig.getDeviceTimezoneFromUtcOffset(1719792000000L));
    }
}
