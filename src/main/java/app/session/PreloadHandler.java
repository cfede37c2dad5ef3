/*
 * Answers the "ABPreload" chat request by filling the ChatReturnObject's data map with user
 * details read from app preferences. Logged-in users get loggedInUsingApp set to true plus either
 * their rId, when it came from the mobile app, or their name and email. Other users get false,
 * plus their rId only when it came from web chat. The handler holds no state, and its parcel form
 * is a single placeholder int.
 */
package app.session;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatActivity;

import app.calendar.ChatReturnObject;
import preferences.AppPreferences;
import app.regex.AppConfig;
import app.search.nav.SearchNavigator;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class PreloadHandler implements SearchNavigator, Parcelable {
    /**
     * Reads back the single int written by writeToParcel so the parcel's position stays aligned,
     * then returns a fresh handler because there is no state to restore.
     */
    public static final Creator<PreloadHandler> CREATOR = new Creator<PreloadHandler>() {
        @Override
        public PreloadHandler createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return new PreloadHandler();
        }

        @Override
        public PreloadHandler[] newArray(int size) {
            return new PreloadHandler[size];
        }
    };

    @Override
    public void launch(String type, String data, ChatReturnObject returnObject, AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(returnObject, "returnObject");
        // Any other type is ignored, and the activity argument is unused.
        if (Intrinsics.areEqual(type, "ABPreload")) {
            sendPreloadData(returnObject);
        }
    }

    public final void sendPreloadData(ChatReturnObject returnObject) {
        Intrinsics.checkNotNullParameter(returnObject, "returnObject");
        AppPreferences preferences = AppPreferences.INSTANCE;
        // Missing keys read as empty strings. Those pass the null checks below and are sent as
        // empty values; for example, a missing first name is sent as "".
        String loginId = preferences.getPreferences().getString("rId", "");
        String loginSource = preferences.getPreferences().getString("loginSource", "");
        String firstName = preferences.getPreferences().getString("firstName", "");
        String lastName = preferences.getPreferences().getString("lastName", "");
        String email = preferences.getPreferences().getString("emailId", "");
        // The type is set before branching, so it is filled whether or not the user is logged in.
        returnObject.setType("ABPreload");
        if (AppConfig.isLoggedIn()) {
            addUserInfo(loginId, loginSource, firstName, lastName, email, returnObject);
        } else {
            addWebChatInfo(loginId, loginSource, returnObject);
        }
    }

    /**
     * When rId is non-null and loginSource is "mobileApp", only rId is added and the method
     * returns early, so name and email are skipped. If the data map is null, every put is skipped
     * and nothing is added.
     */
    public final void addUserInfo(String rId, String loginSource, String firstName, String lastName, String emailId, ChatReturnObject returnObject) {
        Intrinsics.checkNotNullParameter(returnObject, "returnObject");
        HashMap<String, Object> user = returnObject.getChatDataMap();
        if (user != null) {
            user.put("loggedInUsingApp", "true");
        }
        if (rId != null && Intrinsics.areEqual(loginSource, "mobileApp")) {
            HashMap<String, Object> user2 = returnObject.getChatDataMap();
            if (user2 != null) {
                user2.put("rId", rId);
                return;
            }
            return;
        }
        if (firstName != null) {
            HashMap<String, Object> user3 = returnObject.getChatDataMap();
            if (user3 != null) {
                user3.put("firstName", firstName);
            }
        }
        if (lastName != null) {
            HashMap<String, Object> user4 = returnObject.getChatDataMap();
            if (user4 != null) {
                user4.put("lastName", lastName);
            }
        }
        if (emailId != null) {
            HashMap<String, Object> user5 = returnObject.getChatDataMap();
            if (user5 != null) {
                user5.put("emailId", emailId);
            }
        }
    }

    /**
     * The rId is added only when it was saved from web chat; any other login source sends just the
     * false flag.
     */
    public final void addWebChatInfo(String rId, String loginSource, ChatReturnObject returnObject) {
        Intrinsics.checkNotNullParameter(returnObject, "returnObject");
        HashMap<String, Object> user = returnObject.getChatDataMap();
        if (user != null) {
            user.put("loggedInUsingApp", "false");
        }
        if (rId != null && Intrinsics.areEqual(loginSource, "webChat")) {
            HashMap<String, Object> user2 = returnObject.getChatDataMap();
            if (user2 != null) {
                user2.put("rId", rId);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int parcelableFlags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Placeholder value that must stay paired with the readInt in CREATOR.
        out.writeInt(1);
    }
}
