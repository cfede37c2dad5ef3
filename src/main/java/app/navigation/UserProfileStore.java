package app.navigation;

import app.storage.bridge.RecordStore;

import passenger.PassengerObject;

import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Loads the stored user profiles and saves the first one into the preferences.
 */
public final class UserProfileStore {

    public static final UserProfileStore instance = new UserProfileStore();


    private UserProfileStore() { }

    /**
     * The profile holder is shared with the callback, which fills it with the first stored
     * profile.
     */
    public final void loadUserProfiles() {
        final ObjectRef<PassengerObject> userProfile = new ObjectRef<PassengerObject>();
        RecordStore.companion.load("DB_USERPROFILES", new UserProfileSaveCallback(userProfile));
    }
}
