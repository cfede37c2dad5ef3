package app.nfc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Looper;
import app.uuid.Endpoint;
import com.google.gson.Gson;
import ebt.DiscoveredEbt;
import ebt.Protocol;
import errors.NoDevicesFoundException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The bag-tag reader's Bluetooth scan reports the tags that match the protocol. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoteDataSourceTest {
    private static ScanResult advert(BluetoothAdapter adapter, String address, String name) throws Exception {
        byte[] n = name.getBytes(StandardCharsets.US_ASCII);
        byte[] bytes = new byte[n.length + 2];
        bytes[0] = (byte) (n.length + 1);
        bytes[1] = 0x09; // complete local name
        System.arraycopy(n, 0, bytes, 2, n.length);
        ScanRecord record = (ScanRecord) ScanRecord.class.getMethod("parseFromBytes", byte[].class).invoke(null, (Object) bytes);
        return new ScanResult(adapter.getRemoteDevice(address), record, -60, 0L);
    }

    @Test
    public void matchingTagsAreReportedAndAnEmptyScanEndsInAnError() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        Protocol protocol = new Gson().fromJson("{\"version\":1,\"devices\":[{\"discovery\":{\"name\":\"EBT\"}}]}", Protocol.class);

        RemoteDataSource source = new RemoteDataSource(app, new Endpoint(app));
        List<List<DiscoveredEbt>> found = new ArrayList<>();
        List<Exception> errors = new ArrayList<>();
        assertTrue(source.startScan(protocol, 30_000L, list -> { found.add(list); return kotlin.Unit.INSTANCE; },
                e -> { errors.add(e); return kotlin.Unit.INSTANCE; }));

        ScanCallback callback = shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().iterator().next();
        callback.onScanResult(ScanSettingsCallbackType.ALL, advert(adapter, "00:11:22:33:44:01", "EBT-1"));
        // A harmless mistake: another kind of device nearby, which is not a tag.
        callback.onScanResult(ScanSettingsCallbackType.ALL, advert(adapter, "00:11:22:33:44:02", "Headset"));
        callback.onScanResult(ScanSettingsCallbackType.ALL, advert(adapter, "00:11:22:33:44:03", "EBT-2"));

        assertEquals(2, found.size());
        assertEquals(2, found.get(1).size());
        assertEquals("00:11:22:33:44:03", found.get(1).get(1).getBluetoothDevice().getAddress());
        assertTrue(errors.isEmpty());

        // A second scan that finds nothing ends at its timeout with NoDevicesFoundException.
        source.startScan(protocol, 1_000L, list -> kotlin.Unit.INSTANCE, e -> { errors.add(e); return kotlin.Unit.INSTANCE; });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, errors.size());
        assertTrue(errors.get(0) instanceof NoDevicesFoundException);
    }

    private static final class ScanSettingsCallbackType {
        static final int ALL = android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES;
    }
}
