/*
 * Builds an AppInfo from the Android Context: the label string resource becomes the app name and
 * the installed package's versionName becomes the version.
 */
package app.appinfo;

import android.content.Context;
import android.content.pm.PackageManager;

import ebt.AppInfo;

import kotlin.jvm.internal.Intrinsics;

public final class ContextAppInfoProvider implements AppInfoProvider {
    private final Context context;

    public ContextAppInfoProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public AppInfo getAppInfo() throws PackageManager.NameNotFoundException {
        Context context = this.context;
        // getString needs labelRes to be a real string resource; a label given without a resource
        // id leaves labelRes 0, and this lookup fails.
        String app = context.getString(context.getApplicationInfo().labelRes);
        Intrinsics.checkNotNullExpressionValue(app, "context.getString(contex\u2026applicationInfo.labelRes)");
        // versionName is null when the package declares none, and the check on the next line then
        // throws.
        String version = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName;
        Intrinsics.checkNotNullExpressionValue(version, "context.packageManager.g\u2026ckageName, 0).versionName");
        return new AppInfo(app, version);
    }
}
