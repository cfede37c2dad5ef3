package app.customcard.parse;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import passenger.PassengerObject;

/** The signed-in member's profile, as the login hands the loyalty answer and the site's country code list to the parser. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProfileParserTest {

    @Test
    public void aMobileNumberKeepsTheProfileAndGivesItsCountry() {
        String profile = "{\"TITLE_1\":\"MR\",\"FIRST_NAME_1\":\"Anna\",\"LAST_NAME_1\":\"Lind\","
                + "\"CONTACT_POINT_MOBILE_PHONE_1\":\"+33 612345678\"}";
        String countryCodes = "[[\"+44\",\"United Kingdom\",\"GBR GB\"],[\"+33\",\"France\",\"FRA FR\"],[\"+91\",\"India\",\"IND IN\"]]";

        List<PassengerObject> parsed = ProfileParser.INSTANCE.parseProfileJson(profile, countryCodes);

        assertEquals(1, parsed.size());
        assertEquals("Anna", parsed.get(0).getFirstName());
        assertEquals("FR", parsed.get(0).getPaxContactObject().getMobilePhoneCountry());
    }
}
