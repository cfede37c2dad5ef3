package com.dalrotia.mdp.webview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.app.aircaraibes.R;
import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdesmdp.activities.LaunchActivity;
import com.dalrotia.mdesmdp.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;

import app.booking2.NavigationRequest;
import appstore.AppStoreHolder;

/** A WEB_VIEW request from the main window opens the web view screen on the requested page under its title. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void requestedPageIsLoadedUnderItsTitle() {
        String host = StartDriver.startServer();
        StartDriver.returningUser();
        MainActivity main = (MainActivity) StartDriver.next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        Bundle page = new Bundle();
        page.putString("WV_TITLE", "My trip");
        page.putString("WV_REQ_URL", "http://" + host + "/trip");
        page.putString("WV_TYPE", "REFX");

        // The router's WEB_VIEW route opens the page from the main window.
        AppStoreHolder.getAppStore().dispatch(new NavigationRequest("HOME", "WEB_VIEW", new WeakReference<>(main), page));
        WebViewActivity screen = (WebViewActivity) StartDriver.next(main);

        assertEquals("My trip", ((TextView) screen.findViewById(R.id.webViewTitle)).getText().toString());
        WebView web = screen.findViewById(R.id.webViewContent);
        assertEquals("http://" + host + "/trip", shadowOf(web).getLastLoadedUrl());
    }
}
