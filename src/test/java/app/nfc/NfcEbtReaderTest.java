package app.nfc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;

import androidx.appcompat.app.AppCompatActivity;

import app.device.PermissionChecker;
import app.uuid.Endpoint;
import com.google.gson.Gson;
import devices.BagTagDevice;
import ebt.Device;
import ebt.DiscoveredEbt;
import ebt.Protocol;
import ebt.VerifyData;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The bag tag's NFC side: the reader reads the tag held to the phone (a Type 2 tag: header and data
 * area), writes to it only after reading it, and stops at a command the tag refuses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NfcEbtReaderTest {
    private static <T> T call(Function1<Continuation<? super T>, Object> suspendCall) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> suspendCall.invoke((Continuation<? super T>) continuation));
    }

    private static List<Object> commands(String frame) {
        return Collections.singletonList(frame);
    }

    @Test
    public void readsTheTagWritesItOnlyAfterReadingAndStopsAtARefusedCommand() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        NfcEbtReader reader = new NfcEbtReader(app, new RemoteDataSource(app, new Endpoint(app)), new PermissionChecker(app));
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true);
        assertTrue(reader.enableReaderMode(Robolectric.buildActivity(AppCompatActivity.class).setup().get()));
        shadowOf(NfcAdapter.getDefaultAdapter(app)).dispatchTagDiscovered(new BagTagDevice("04A1B2C3D4E5F6").tag());
        Protocol protocol = new Gson().fromJson("{\"version\":1,\"devices\":[{\"description\":{},\"discovery\":{\"name\":\"EBT\"}}]}", Protocol.class);
        Device device = protocol.getDevices().get(0);
        DiscoveredEbt ebt = new DiscoveredEbt(device, device.getDescription(), null, null);

        try {
            call(c -> reader.updateEbts(commands("A20441424344"), (stage, progress) -> kotlin.Unit.INSTANCE, c));
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("You must first get EBT info before updating.", expected.getMessage());
        }

        VerifyData read = call(c -> reader.requestEbtInfo(protocol, ebt, c));
        // The header block (serial number, capability container) and the 144-byte data area in 9 blocks.
        assertEquals(10, read.getData().size());
        assertEquals("04A1B29FC3D4E5F604480000E1101200", read.getData().get(0));

        VerifyData written = call(c -> reader.updateEbts(commands("A20441424344"), (stage, progress) -> kotlin.Unit.INSTANCE, c));
        assertEquals("41424344000000000000000000000000", written.getData().get(1));

        try {
            // Page 40 lies past the data area: the tag answers NAK.
            call(c -> reader.updateEbts(commands("A22841414141"), (stage, progress) -> kotlin.Unit.INSTANCE, c));
            fail();
        } catch (Exception refused) {
            assertTrue(String.valueOf(refused), refused instanceof IOException);
        }
    }
}
