package app.uuid;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

/** Tells whether the app holds the permissions a bag-tag scan needs: location, and Bluetooth. */
public final class Endpoint {
    private final Context context;

    public Endpoint(Context context) {
        this.context = context;
    }

    public boolean hasLocationPermission() {
        return granted(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** From Android 12 on, scanning and connecting are separate runtime permissions. */
    public boolean hasBluetoothPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return granted(Manifest.permission.BLUETOOTH_SCAN) && granted(Manifest.permission.BLUETOOTH_CONNECT);
        }
        return granted(Manifest.permission.BLUETOOTH) && granted(Manifest.permission.BLUETOOTH_ADMIN);
    }

    /** The name the Bluetooth scanner (app.nfc.RemoteDataSource) calls it by. */
    public boolean hasBluetoothPermission() {
        return hasBluetoothPermissions();
    }

    private boolean granted(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
