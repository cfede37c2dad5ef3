/*
 * Extension-style helpers on Context for reading resources, opening system screens and URLs,
 * checking the device's state, changing the locale, and colouring the status bar. openUrl checks
 * isChromeInstalled first. It then uses openCustomTab, which sends the tab to Chrome when Chrome
 * is among the handlers, or it falls back to BrowserUtils. applyTheme forwards to
 * setStatusBarColor2, and loadDrawable forwards to getDrawable, so the colour and drawable paths
 * share ContextCompat.
 */
package app.ext;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.List;
import java.util.Locale;

import browser.BrowserUtils;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;
import androidx.browser.customtabs.CustomTabsIntent;

public final class ResourceUtils {
    public static final int getColor(Context context, int colorRes) {
        // ContextCompat resolves the colour against the context's theme on API levels that support
        // this.
        return ContextCompat.getColor(context, colorRes);
    }

    public static final Drawable getDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }

    // The UI kit loads icons under this name.
    public static final Drawable loadDrawable(Context context, int drawableRes) {
        return getDrawable(context, drawableRes);
    }

    public static final void openNotificationSettings(Context context) {
        try {
            Intent intent = new Intent();
            // The branch is chosen by the running SDK level. On O and above, the package goes
            // under the platform's APP_PACKAGE extra.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("app_package", context.getPackageName());
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Lollipop-era levels also pass the app uid next to the package name.
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("app_package", context.getPackageName());
                intent.putExtra("app_uid", context.getApplicationInfo().uid);
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                // KitKat has no notification settings screen, so the app details screen is opened
                // for this package instead.
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setData(Uri.parse("package:" + context.getPackageName()));
            } else return;

            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // If no activity handles the intent, the exception is only logged, and the caller sees
            // no error.
            Logger.d(e);
        }
    }

    public static final boolean isChromeInstalled(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        try {
            // Flags 0 ask for no extra package details. A missing Chrome package throws
            // NameNotFoundException, which maps to false.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.android.chrome", 0);
            Intrinsics.checkNotNullExpressionValue(packageInfo, "this.packageManager.getP\u2026o(CHROME_PACKAGE_NAME, 0)");
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static final Boolean isRtl(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // The application context is used, so the result reflects the app-wide configuration, not
        // an activity override.
        Context appContext = context.getApplicationContext();
        Resources resources = appContext == null ? null : appContext.getResources();
        boolean rtl = false;
        if (resources != null) {
            Configuration configuration = resources.getConfiguration();
            // A missing context, resources or configuration reports false.
            if (configuration != null && configuration.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                rtl = true;
            }
        }
        // The result is boxed, but on this path it is never null.
        return Boolean.valueOf(rtl);
    }

    public static final boolean isNetworkConnected(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Object systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // If the service is not a ConnectivityManager, or there is no active network, the result
        // is treated as disconnected.
        NetworkInfo activeNetworkInfo = (systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null) != null ? ((ConnectivityManager) systemService).getActiveNetworkInfo() : null;
        // An active network must also report isConnected to count.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected() ? true : false;
    }

    public static final void openCustomTab(Context context, String url, int toolbarColor) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(url, "url");
        // The tab shows the page title and uses the given toolbar colour.
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().setToolbarColor(toolbarColor).setShowTitle(true).build();
        Intrinsics.checkNotNullExpressionValue(customTabsIntent, "Builder().apply {\n      …Title(true)\n    }.build()");
        customTabsIntent.intent.setData(Uri.parse(url));
        // This lists the activities that can view the URL, limited to those matching the default
        // category.
        List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(customTabsIntent.intent, PackageManager.MATCH_DEFAULT_ONLY);

        Intrinsics.checkNotNullExpressionValue(resInfoList, "this.packageManager.quer…CH_DEFAULT_ONLY\n        )");
        // Prefer Chrome when it can handle the tab
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            if (Intrinsics.areEqual(packageName, "com.android.chrome")) {
                // If Chrome is not among the handlers, no package is set, and the system picks the
                // handler.
                customTabsIntent.intent.setPackage(packageName);
            }
        }
        // launchUrl sets the URI again and starts the tab from the given context.
        customTabsIntent.launchUrl(context, Uri.parse(url));
    }

    public static final void openUrl(Context context, String url, int toolbarColor) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(url, "url");
        if (ResourceUtils.isChromeInstalled(context))
            ResourceUtils.openCustomTab(context, url, toolbarColor);
        else BrowserUtils.openInBrowser$default(context, url, false, 2, null);
    }

    public static final void setLocale2(Context context, String countryCode) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(countryCode, "langCode");
        // The country code is mapped to a Locale by StringUtilsKt.
        Locale locale = StringUtilsKt.countryToLocale(countryCode);
        // This changes the process-wide default Locale, so later locale-dependent formatting is
        // affected.
        Locale.setDefault(locale);
        // This changes the application's live Configuration object. The updateConfiguration call
        // below then applies it, so resources resolve for the new locale.
        context.getApplicationContext().getResources().getConfiguration().setLocale(locale);

        Resources res = context.getApplicationContext().getResources();
        Configuration conf = res.getConfiguration();
        res.updateConfiguration(conf, res.getDisplayMetrics());
    }

    // Dialog fragments call this as applyTheme(context, dialog, colorRes).
    public static final void applyTheme(Context context, Object target, int colorRes) {
        setStatusBarColor2(context, target, colorRes);
    }

    /**
     * Nothing happens below Lollipop or when target is null. A Dialog uses its own window, a
     * Fragment uses its host activity's window, and an AppCompatActivity uses its window. Other
     * types are ignored. The colour is always resolved from the context argument, not from the
     * target.
     */
    public static final void setStatusBarColor2(Context context, Object target, int colorRes) {
        Window window;
        Intrinsics.checkNotNullParameter(context, "<this>");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && target != null) {
            if (target instanceof Dialog) {
                window = ((Dialog) target).getWindow();
                if (window != null) {
                    window.setStatusBarColor(getColor(context, colorRes));
                }
            } else if (target instanceof Fragment) {
                // A fragment that is not attached returns no activity, so no colour is applied.
                Activity activity = ((Fragment) target).getActivity();
                if (activity != null) {
                    window = activity.getWindow();
                } else {
                    window = null;
                }
                if (window != null) {
                    window.setStatusBarColor(getColor(context, colorRes));
                }
            } else if (target instanceof AppCompatActivity) {
                ((AppCompatActivity) target).getWindow().setStatusBarColor(getColor(context, colorRes));
            }

        }
    }
}
