/*
 * Reads the stored passenger profiles and hands them to a caller as a list: loadItems asks
 * RecordStore for the DB_USERPROFILES record, and ProfileCallback parses the delivered JSON string
 * with Gson into an ArrayList of PassengerObject before calling the caller's callback.
 */
package app.profiles;

import app.storage.bridge.RecordStore;
import app.ui.util.JsonUtils;
import app.view.ItemsLoader;

import com.google.gson.reflect.TypeToken;

import kotlin.Unit;

import java.util.ArrayList;

import passenger.PassengerObject;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileLoader implements ItemsLoader {
    @Override
    public void loadItems(final Function1<? super ArrayList<PassengerObject>, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        RecordStore.load("DB_USERPROFILES", new ProfileCallback(callback));
    }

    /**
     * invoke casts its argument to String, so the store must deliver a String or null.
     */
    final class ProfileCallback extends Lambda implements Function1 {
        final Function1 callback;

        @Override
        public Object invoke(Object object) {
            parseProfiles((String) object);
            return Unit.INSTANCE;
        }

        public final void parseProfiles(String profilesJson) {
            // A missing or empty record (no profiles stored yet) is read as an empty list.
            Object object = JsonUtils.getGson().fromJson(profilesJson == null || profilesJson.isEmpty() ? "[]" : profilesJson, new ProfileListType().getType());
            Intrinsics.checkNotNullExpressionValue(object, "GSON.fromJson(\n         \u2026{}.type\n                )");
            // An empty record becomes an empty list, and the callback is still called.
            ArrayList list = (ArrayList) object;
            this.callback.invoke(list);
        }

        /**
         * TypeToken subclass that keeps the generic element type, so Gson builds PassengerObject
         * elements rather than maps.
         */
        final class ProfileListType extends TypeToken<ArrayList<PassengerObject>> {
            ProfileListType() {
            }
        }

        ProfileCallback(Function1<? super ArrayList<PassengerObject>, Unit> callback) {
            super(1);
            this.callback = callback;
        }
    }
}
