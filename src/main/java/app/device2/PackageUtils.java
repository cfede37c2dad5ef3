package app.device2;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import functional.Optional;

import java.util.Locale;

/**
 * The device and package facts that the bot-protection request reports, each read through the
 * Function2s and Suppliers beside this class (the access$ names are the ones they call).
 */
final class PackageUtils {
  private final PackageManager packageManager;

  PackageUtils(PackageManager packageManager) {
    this.packageManager = packageManager;
  }

  /** The APK path of an installed application, when it has one. */
  static Optional<String> access$3300(ApplicationInfo info) {
    return Optional.ofNullable(info.sourceDir);
  }

  /** When the package was first installed, in milliseconds since the epoch. */
  static Long access$3400(PackageInfo packageInfo) {
    return packageInfo.firstInstallTime;
  }

  static String access$3700(Context context) {
    return context.getPackageName();
  }

  static Locale access$4100() {
    return Locale.getDefault();
  }

  /** An unknown package leaves as PackageManager.NameNotFoundException, undeclared. */
  static PackageInfo access$4700(PackageUtils utils, String packageName) {
    try {
      return utils.packageManager.getPackageInfo(packageName, 0);
    } catch (PackageManager.NameNotFoundException e) {
      throw PackageUtils.<RuntimeException>rethrow(e);
    }
  }

  static String access$5200(ContentResolver resolver, String key) {
    return Settings.Secure.getString(resolver, key);
  }

  /** Whether USB debugging is on; an unset setting leaves as SettingNotFoundException, undeclared. */
  static Boolean access$5400(Context context) {
    try {
      return Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED) == 1;
    } catch (Settings.SettingNotFoundException e) {
      throw PackageUtils.<RuntimeException>rethrow(e);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
