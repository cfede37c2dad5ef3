/*
 * Stores two user profiles, then asks ProfilesPresenter for them with a small and a large QR code.
 * It decodes the large code with ZXing to check the member details it carries. The
 * almsShowQRCodeForProfileDetails parameter is switched on first. StartDriver.settle waits on the
 * store write and then on the presenter's callback. A second test checks QrCodeGenerator's limits:
 * a size of 10 or empty text gives no bitmap, and a size of 11 gives one.
 */
package presenters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;

import com.dalrotia.mdesmdp.StartDriver;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import app.config2.AppConfig;
import app.storage.bridge.RecordStore;
import kotlin.Unit;
import passenger.PassengerObject;

/** Job 12: the member card's QR code, made from the stored profile when the profile page asks for it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MemberQrCodeTest {

    /**
     * The class runs in native graphics mode, so bitmaps hold real pixels. This method reads every
     * ARGB pixel row by row into one array, binarises it with HybridBinarizer and has QRCodeReader
     * locate and decode the code. The reader throws if it finds no code.
     */
    private static String decode(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Test
    public void theProfilePageGetsTheMemberQrCodeInBothSizes() throws Exception {
        AppConfig.Companion.parseParameters("{\"almsShowQRCodeForProfileDetails\":\"true\"}");
        // One-element arrays act as holders that the lambdas can write, since Java lambdas may
        // only capture effectively final locals.
        boolean[] saved = new boolean[1];
        RecordStore.putValue("DB_USERPROFILES", "[{\"firstName\":\"Anna\",\"lastName\":\"Lind\",\"freqNumber\":\"100200300\","
                + "\"freqLevelName\":\"Gold\",\"cardValidUntil\":\"20271231\"},{\"firstName\":\"Ben\",\"lastName\":\"Okafor\"}]",
                id -> { saved[0] = true; return Unit.INSTANCE; });
        StartDriver.settle(() -> saved[0]);

        Object[] got = new Object[3];
        ProfilesPresenter presenter = new ProfilesPresenter();
        presenter.setProfilesCallback((profiles, small, large) -> { got[0] = profiles; got[1] = small; got[2] = large; return Unit.INSTANCE; });
        presenter.register();
        // The two sizes, 120 and 360, are expected back as the widths of the small and large
        // bitmaps.
        presenter.fetchProfiles(120, 360);
        // All three results are set in the same callback, so waiting for the large bitmap waits
        // for the whole answer.
        StartDriver.settle(() -> got[2] != null);
        presenter.unregister();

        assertEquals(2, ((List<?>) got[0]).size());
        // Only the first profile is inspected. The second, which has no member number, still
        // counts toward the two.
        assertEquals("Anna", ((PassengerObject) ((List<?>) got[0]).get(0)).getFirstName());
        assertEquals(120, ((Bitmap) got[1]).getWidth());
        assertEquals(360, ((Bitmap) got[2]).getWidth());
        // The payload joins member number, first and last name, tier and validity. The stored
        // yyyyMMdd validity value is expected in yyyy-MM-dd form.
        assertEquals("MemberId: 100200300 MemberName: Anna Lind TierLevel: Gold ValidityDate: 2027-12-31", decode((Bitmap) got[2]));
    }

    @Test
    public void tooSmallAQrCodeIsNotDrawn() {
        assertNull(new app.miles.QrCodeGenerator("MemberId: 1", 10).toBitmap());
        assertNull(new app.miles.QrCodeGenerator("", 300).toBitmap());
        assertNotNull(new app.miles.QrCodeGenerator("MemberId: 1", 11).toBitmap());
    }
}
