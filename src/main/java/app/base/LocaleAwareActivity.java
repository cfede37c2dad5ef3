/*
 * Keeps an activity's resources using the same locale as the application context and records
 * session timing. Both onCreate overloads copy the application locale after the superclass call.
 * onStart records the current time through JsonUtils, and onStop stores the stop time in shared
 * preferences.
 */
package app.base;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.util.JsonUtils;

import preferences.AppPreferences;

public class LocaleAwareActivity extends AppCompatActivity {

    private void applyLocale()
    {
        // From API 24 the whole LocaleList is copied; older versions have only the single locale
        // field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            getResources().getConfiguration().setLocales(getApplicationContext().getResources().getConfiguration().getLocales());
        }
        else
        {
            getResources().getConfiguration().locale = getApplicationContext().getResources().getConfiguration().locale;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState)
    {
        super.onCreate(savedInstanceState, persistentState);
        applyLocale();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        applyLocale();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Passes the current time in milliseconds since the epoch.
        JsonUtils.updateInstanceId(System.currentTimeMillis());

    }

    @Override
    protected void onStop() {
        super.onStop();
        SharedPreferences.Editor editor = AppPreferences.INSTANCE.getSharedPreferences().edit();
        long timeStamp = System.currentTimeMillis();
        editor.putLong("session_pause_timestamp",timeStamp);
        // apply writes the in-memory preferences at once and saves to disk in the background, so
        // onStop is not blocked.
        editor.apply();
    }
}
