package com.dalrotia.mdp.webview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.app.aircaraibes.R;
import com.dalrotia.mdesmdp.StartDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 17: the web view screen shows the requested page under its title. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void requestedPageIsLoadedUnderItsTitle() {
        String host = StartDriver.startServer();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("WV_TITLE", "My trip")
                .putExtra("WV_REQ_URL", "http://" + host + "/trip")
                .putExtra("WV_TYPE", "REFX");

        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        assertEquals("My trip", ((TextView) screen.findViewById(R.id.webViewTitle)).getText().toString());
        WebView web = screen.findViewById(R.id.webViewContent);
        assertEquals("http://" + host + "/trip", shadowOf(web).getLastLoadedUrl());
    }
}
