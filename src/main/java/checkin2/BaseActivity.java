/*
 * Wraps the base context through LocaleContextWrapper before the activity attaches, then on
 * creation lays the window out behind the system bars.
 */
package checkin2;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.device.LocaleContextWrapper;

public abstract class BaseActivity extends AppCompatActivity {
    // Lays the content out behind the system bars, keeping the light status bar flag when it is set
    private void applyImmersiveFlags() {
        // Only API level 30 takes this branch; every other level, higher ones included, uses the
        // older system UI visibility flags.
        if (Build.VERSION.SDK_INT == 30) {
            getWindow().setDecorFitsSystemWindows(false);
        } else {
            View decorView = getWindow().getDecorView();
            // 9472 is 1280 plus the 8192 bit, so a set 8192 bit survives the rewrite; when it is
            // clear, plain 1280 is written.
            if ((decorView.getSystemUiVisibility() & 8192) == 0) {
                decorView = getWindow().getDecorView();
                decorView.setSystemUiVisibility(1280);
            } else {
                decorView = getWindow().getDecorView();
                decorView.setSystemUiVisibility(9472);
            }
        }

    }

    protected void attachBaseContext(Context base) {
        LocaleContextWrapper wrapper = LocaleContextWrapper.INSTANCE;
        // The wrapped context becomes the activity's base, so subclasses read resources through
        // the wrapper.
        super.attachBaseContext(wrapper.wrapContext(base));
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyImmersiveFlags();
    }
}
