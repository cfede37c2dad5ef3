/*
 * Handles the "ABSaveData" chat message by parsing its JSON payload and storing rId and
 * loginSource in the same app preferences that PreloadHandler reads. Any parse failure is logged
 * and swallowed, so the handler never throws to its caller.
 */
package app.session;

import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatActivity;

import app.calendar.ChatReturnObject;
import logging.Logger;
import preferences.AppPreferences;
import app.search.nav.SearchNavigator;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class SaveDataHandler implements SearchNavigator, Parcelable {
    @Override
    public void launch(String type, String data, ChatReturnObject returnObject, AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(returnObject, "returnObject");
        // The raw data is logged before parsing. Invalid JSON or a missing key is caught here, so
        // the call returns normally with nothing saved.
        if (Intrinsics.areEqual(type, "ABSaveData")) {
            Logger.logInfo(data);
            try {
                saveLoginData(data);
            } catch (Exception e) {
                String message2 = e.toString();
                Logger.logMessage(message2);
            }
        }
    }

    /**
     * A null message is skipped silently. getString throws JSONException when either key is
     * missing, before apply runs, so neither value is written alone.
     */
    public final void saveLoginData(String message) throws JSONException {
        if (message != null) {
            JSONObject json = new JSONObject(message);
            SharedPreferences.Editor editor = AppPreferences.INSTANCE.getPreferences().edit();
            Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
            editor.putString("rId", json.getString("rId"));
            editor.putString("loginSource", json.getString("loginSource"));
            // apply commits in the background, so an immediate read from the same preferences
            // object already sees the new values.
            editor.apply();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Placeholder value that must stay paired with the readInt in CREATOR.
        out.writeInt(1);
    }

    public static final Creator<SaveDataHandler> CREATOR = new Creator<SaveDataHandler>() {
        @Override
        public SaveDataHandler createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return new SaveDataHandler();
        }

        @Override
        public SaveDataHandler[] newArray(int size) {
            return new SaveDataHandler[size];
        }
    };
}
