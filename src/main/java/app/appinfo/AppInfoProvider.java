/*
 * Abstracts how the app's display label and version are obtained as an AppInfo.
 */
package app.appinfo;

import android.content.pm.PackageManager;

import ebt.AppInfo;

public interface AppInfoProvider {
    AppInfo getAppInfo() throws PackageManager.NameNotFoundException;
}
