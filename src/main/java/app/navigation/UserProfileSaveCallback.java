/*
 * Handles the profile records loaded from DB_USERPROFILES by UserProfileStore. The JSON is read
 * into a list of passengers, the first is put in the shared ObjectRef, and its names and email are
 * copied into the preferences. The stored email and first name are read before being overwritten
 * so that rId can be cleared when the new profile differs from the stored one. An empty list
 * leaves both the ref and the preferences untouched.
 */
package app.navigation;

import android.content.SharedPreferences;

import preferences.AppPreferences;
import app.ui.util.JsonUtils;

import kotlin.Unit;

import java.util.ArrayList;

import passenger.PassengerObject;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

final class UserProfileSaveCallback extends Lambda implements Function1 {
    final ObjectRef<PassengerObject> profileRef;

    UserProfileSaveCallback(ObjectRef<PassengerObject> profileRef) {
        super(1);
        this.profileRef = profileRef;
    }

    public final void saveUserProfiles(String param) {
        Object profiles = JsonUtils.getGson().fromJson(param, (new UserProfileListToken()).getType());
        Intrinsics.checkNotNullExpressionValue(profiles, "GSON.fromJson(\n         …>() {}.type\n            )");
        // The cast relies on Gson building an ArrayList for a Collection type.
        ArrayList profileList = (ArrayList) profiles;

        if (profileList.size() > 0) {
            ObjectRef profile = this.profileRef;
            profile.element = profileList.get(0);
            String emailId = AppPreferences.INSTANCE.getPreferences().getString("emailId", (String)null);
            String firstName = AppPreferences.INSTANCE.getPreferences().getString("firstName", (String)null);
            SharedPreferences preferences = AppPreferences.INSTANCE.getPreferences();
            SharedPreferences.Editor editor = preferences.edit();
            Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
            PassengerObject passenger = (PassengerObject)profile.element;

            if (passenger != null) {
                boolean valueMissing;
                // valueMissing ends true when the stored email is null or empty; the first name
                // gets the same check below.
                emailCheck: {
                    if (emailId != null) {
                        if (emailId.length() != 0) {
                            valueMissing = false;
                            break emailCheck;
                        }
                    }

                    valueMissing = true;
                }

                if (valueMissing == false) {
                    firstNameCheck: {
                        if (firstName != null) {
                            if (firstName.length() != 0) {
                                valueMissing = false;
                                break firstNameCheck;
                            }
                        }

                        valueMissing = true;
                    }

                    // rId is cleared only when both stored values are present and both differ:
                    // stored E1/N1 against a profile E2/N2 clears it, while a profile E2/N1 or an
                    // empty stored email keeps it.
                    if (valueMissing == false && !Intrinsics.areEqual(emailId, passenger.getEmailId()) && !Intrinsics.areEqual(firstName, passenger.getFirstName())) {
                        editor.putString("rId", (String)null);
                    }
                }

                editor.putString("firstName", passenger.getFirstName());
                editor.putString("lastName", passenger.getLastName());
                editor.putString("emailId", passenger.getEmailId());
            }

            // Applied even when the first profile is null, in which case no edits were queued.
            editor.apply();
        }
    }

    @Override
    public Object invoke(Object param) {
        this.saveUserProfiles((String)param);
        return Unit.INSTANCE;
    }
}
