package app.images;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.config2.AppConfig;
import app.image.AmadeusImage;
import preferences.AppPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Destination images are asked for the cities not yet stored, one numbered set of fields each. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ImageRequestBuilderTest {

    @Test
    public void onlyMissingCitiesAreRequestedAndABadEntryIsSkipped() {
        AppPreferences.INSTANCE.init(RuntimeEnvironment.getApplication());
        AppConfig.instance.putBaseParams("{\"host\":\"localhost\",\"siteName\":\"app\",\"siteCode\":\"TX\",\"protocol\":\"http\"}");
        HashMap<Integer, String> requested = new HashMap<>();
        requested.put(1, "FR###PAR");
        requested.put(2, "GB###LON");
        requested.put(3, "NOSEPARATOR");
        HashMap<String, String> present = new HashMap<>();
        present.put("GB###LON", "london.png");

        ArrayList<AmadeusImage> images = ImageRequestBuilder.INSTANCE.selectImages(requested, present, false);
        assertEquals(1, images.size());
        assertEquals("PAR", images.get(0).getCityCode());
        assertEquals("FR", images.get(0).getCountryCode());

        Map<String, Object> request = ImageRequestBuilder.INSTANCE.buildImageUrl(RuntimeEnvironment.getApplication(), images, false);
        assertTrue(String.valueOf(request.get("REQ_URL")).contains("UI_EMBEDDED_TRANSACTION=MGetCityImg"));
        @SuppressWarnings("unchecked")
        Map<String, String> params = (Map<String, String>) request.get("REQ_PARAMS");
        assertEquals("PAR", params.get("cityCode_1"));
        assertEquals("FR", params.get("countryCode_1"));
        assertEquals("1", params.get("fallbackIndex_1"));
        assertEquals("TRUE", params.get("doNotProcessFareData"));
    }
}
