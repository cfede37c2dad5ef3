package app.dalsabex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.model.DalsaBexConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The add-trip form accepts a booking reference or e-ticket only at a configured length. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DalsaBexParseTest {
    @Test
    public void configuredLengthsAcceptReferenceAndTicketButNotAShortReference() {
        DalsaBexConfig config = DalsaBexParseKt.parseDalsaBexConfig("6|13");
        assertEquals(13, config.getDalsaBexLength());
        assertTrue(DalsaBexParseKt.hasDalsaBexLength("ABC123", config.getDalsaBexLengthList()));
        assertTrue(DalsaBexParseKt.hasDalsaBexLength("0571234567890", config.getDalsaBexLengthList()));
        // A harmless mistake: one character short of a booking reference.
        assertFalse(DalsaBexParseKt.hasDalsaBexLength("ABC12", config.getDalsaBexLengthList()));
        assertFalse(DalsaBexParseKt.hasDalsaBexLength("", config.getDalsaBexLengthList()));
    }
}
