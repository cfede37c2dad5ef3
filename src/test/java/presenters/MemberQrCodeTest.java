package presenters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import androidx.appcompat.app.AppCompatActivity;

import com.dalrotia.mdesmdp.StartDriver;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.company.ProfileFragment;
import app.company.QrCodeDialogFragment;



/** The member card's QR code on the profile hub. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class MemberQrCodeTest {

    private static String decode(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    /** From the start: the logged-in member's profile hub shows the card's QR code; tapped, it opens large, with her member data. */
    @Test
    public void theProfileHubShowsTheMembersQrCode() throws Exception {
        AppCompatActivity main = StartDriver.loggedInProfileHub("almsShowQRCodeForProfileDetails");
        ProfileFragment hub = (ProfileFragment) StartDriver.shown(main);
        StartDriver.settle(() -> hub.getAvatarBitmap() != null && hub.getBackgroundBitmap() != null);
        assertNotNull(hub.getAvatarBitmap());
        // Two sizes: the thumbnail and the large code, which reads back as her member data.
        assertTrue(hub.getAvatarBitmap().getWidth() > hub.getBackgroundBitmap().getWidth());
        assertTrue(decode(hub.getAvatarBitmap()).startsWith("MemberId: 100200300 MemberName: Anna Lind TierLevel: Gold"));

        hub.getAvatarImage().performClick();
        StartDriver.settle(() -> main.getSupportFragmentManager().findFragmentByTag("QRCODE_DIALOG") != null);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("QRCODE_DIALOG") instanceof QrCodeDialogFragment);
    }

    @Test
    public void tooSmallAQrCodeIsNotDrawn() {
        assertNull(new app.miles.QrCodeGenerator("MemberId: 1", 10).toBitmap());
        assertNull(new app.miles.QrCodeGenerator("", 300).toBitmap());
        assertNotNull(new app.miles.QrCodeGenerator("MemberId: 1", 11).toBitmap());
    }
}
