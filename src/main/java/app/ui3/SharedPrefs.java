/*
 * Opens the preferences file named from the application package name plus "_preferences", so each
 * package reads its own file.
 */
package app.ui3;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefs {
  public static SharedPreferences getDefaultPreferences(Context context){
    return context.getSharedPreferences(getPreferencesName(context), getPreferencesMode());
  }

  private static String getPreferencesName(Context context){
    return context.getPackageName() + "_preferences";
  }

  private static int getPreferencesMode(){
    // Zero is the value Android defines as Context.MODE_PRIVATE.
    return 0;
  }
}
