/*
 * Process-wide static settings: session, user and device identifiers, a token, flags, a package
 * name, a weakly held bitmap and device details read once at class load. The static initializer
 * gives the strings empty or fixed start values, and string setters reject null. Several accessors
 * are aliases: the encryption getters and setters share fields with language code, last path and
 * offline mode, while the language, country and version getters forward to the app settings class.
 */
package app.regex;

import android.graphics.Bitmap;
import android.os.Build;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class AppConfig {
   private static String sessionId;
   private static String userId;
   private static String deviceId;
   private static String deviceName;
   private static String lastPath;
   private static String languageCode;
   private static boolean offlineMode;
   private static String token;
   private static String appPackage;
   /**
    * The weak reference lets the bitmap be reclaimed when nothing else holds it; both the
    * reference (null at start) and its get() result can be null.
    */
   private static WeakReference<Bitmap> cachedBitmap;
   private static boolean loggedIn;
   private static String buildTime;

   public static final String getDeviceId() {
      return deviceId;
   }

   public static final String getUserId() {
      return userId;
   }

   public static final String getSessionId() {
      return sessionId;
   }

   public static final String getDeviceName() {
      return deviceName;
   }

   public static final String getLanguageCode() {
      return languageCode;
   }

   // Intentionally does nothing
   public static final void setDebugEnabled(boolean debugEnabled) {
   }

   public static final boolean isOfflineMode() {
      return offlineMode;
   }

   public static final String getLastPath() {
      return lastPath;
   }

   public static final WeakReference<Bitmap> getCachedBitmap() {
      return cachedBitmap;
   }

   public static final String getAppPackage() {
      return appPackage;
   }

   public static final boolean isLoggedIn() {
      return loggedIn;
   }

   public static final String getToken() {
      return token;
   }

   public static final String getBuildTime() {
      return buildTime;
   }

   /**
    * The string setters throw on null, so these getters never return null.
    */
   public static final void setDeviceId(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      deviceId = value;
   }

   public static final void setUserId(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      userId = value;
   }

   public static final void setSessionId(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      sessionId = value;
   }

   public static final void setLanguageCode(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      languageCode = value;
   }

   public static final void setOfflineMode(boolean value) {
      offlineMode = value;
   }

   public static final void setLastPath(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      lastPath = value;
   }

   public static final void setCachedBitmap(WeakReference<Bitmap> value) {
      cachedBitmap = value;
   }

   public static final void setLoggedIn(boolean value) {
      loggedIn = value;
   }

   // Callers name the stored ENC / ENCT / "encryption" values (see RemoteConfigManager) and the
   // chosen site by these names.
   public static final String getEncryption() {
      // Reads the language-code field, so setEncryption and setLanguageCode overwrite each other.
      return languageCode;
   }

   public static final void setEncryption(String value) {
      setLanguageCode(value);
   }

   public static final String getEncryptionType() {
      // Shares the last-path field, which both setEncryptionToken and setLastPath write.
      return lastPath;
   }

   public static final void setEncryptionToken(String value) {
      setLastPath(value);
   }

   public static final boolean isEncryptionEnabled() {
      // Same flag as isOfflineMode; setting either one changes the other.
      return offlineMode;
   }

   public static final void setEncryptionEnabled(boolean value) {
      offlineMode = value;
   }

   public static final String getCurrentPackage() {
      return appPackage;
   }

   public static final String getJalPackageName() {
      // Both package getters return the fixed string set at class load; no setter changes it.
      return appPackage;
   }

   public static final String getLanguage() {
      return settings.AppSettings.getLanguage();
   }

   public static final String getBaseUrlConfig() {
      // Returns exactly what getLanguage returns.
      return getLanguage();
   }

   public static final String getCountrySite() {
      return settings.AppSettings.getCountry();
   }

   public static final String getCountry() {
      return getCountrySite();
   }

   public static final String getAppVersion() {
      return settings.AppSettings.getAppVersion();
   }

   public static final void setToken(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      token = value;
   }

   static {
      sessionId = "";
      userId = "";
      deviceId = "";
      lastPath = "";
      languageCode = "";
      token = "";
      appPackage = "example.airline.inbound";
      cachedBitmap = null;
      // Brand and model are joined with no separator, so brand Acme and model X1 give AcmeX1.
      StringBuilder builder = new StringBuilder();
      String part = Build.BRAND;
      builder.append(part);
      part = Build.MODEL;
      builder.append(part);
      deviceName = builder.toString();
      // Stored as the decimal text of the build timestamp in milliseconds.
      buildTime = String.valueOf(Build.TIME);
   }
}
