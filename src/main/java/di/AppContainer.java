/*
 * Holds the objects of one bag-tag session in a static slot. CheckInComponent.start creates and
 * installs a container, and init clears it again. Until start has run, or after init, every static
 * accessor throws IllegalStateException, so a screen must not read it before the session starts.
 * The static aliases all return the one instance, and the instance-level aliases return the same
 * library or builder, so they may be used interchangeably.
 */
package di;

import android.content.Context;

import app.device.BluetoothStatus;
import app.device.LocationHelper;
import app.device.PermissionChecker;
import com.bridavia.ebtlibrary.BridaviaEbtLibrary;

/**
 * The bag-tag session's objects, set by CheckInComponent.start; the screens read them here.
 */
public final class AppContainer {
    /**
     * A plain static field with no synchronization; a newer start replaces the container that
     * screens see on their next lookup.
     */
    private static AppContainer instance;

    private final BridaviaEbtLibrary ebtLibrary;
    private final CheckInComponent.Builder builder;
    private final PermissionChecker permissionChecker;
    private final LocationHelper locationHelper;
    /**
     * Created fresh with each container, so every session starts with its own Bluetooth status
     * object.
     */
    private final BluetoothStatus bluetoothStatus = new BluetoothStatus();
    private final ProfileRepository profileRepository;

    AppContainer(Context context, BridaviaEbtLibrary ebtLibrary, CheckInComponent.Builder builder) {
        // Only the application context is kept by the helpers, so a container created from an
        // activity does not hold that activity.
        Context appContext = context.getApplicationContext();
        this.ebtLibrary = ebtLibrary;
        this.builder = builder;
        this.permissionChecker = new PermissionChecker(appContext);
        this.locationHelper = new LocationHelper(appContext);
        this.profileRepository = new ProfileRepository(ebtLibrary);
    }

    static void setInstance(AppContainer container) {
        instance = container;
    }

    /**
     * Throws rather than returning null, so a screen opened outside a started session fails at the
     * first lookup.
     */
    public static AppContainer getInstance() {
        if (instance == null) {
            throw new IllegalStateException("The bag-tag session has not been started.");
        }
        return instance;
    }

    public static AppContainer get() {
        return getInstance();
    }

    public static AppContainer component() {
        return getInstance();
    }

    public static AppContainer getComponent() {
        return getInstance();
    }

    public BridaviaEbtLibrary getEbtLibrary() {
        return ebtLibrary;
    }

    public BridaviaEbtLibrary getBridaviaEbtLibrary() {
        return ebtLibrary;
    }

    public BridaviaEbtLibrary bridaviaEbtLibrary() {
        return ebtLibrary;
    }

    /**
     * Returns the CheckInComponent builder, which is the view-model factory that creates
     * BridaviaViewModel and EbtViewModel.
     */
    public CheckInComponent.Builder getViewModelFactory() {
        return builder;
    }

    public CheckInComponent.Builder viewModelFactory() {
        return builder;
    }

    public CheckInComponent.Builder getCheckInBuilder() {
        return builder;
    }

    public CheckInComponent.Builder checkInBuilder() {
        return builder;
    }

    public CheckInComponent.Builder builder() {
        return builder;
    }

    public PermissionChecker getPermissionChecker() {
        return permissionChecker;
    }

    public LocationHelper getLocationHelper() {
        return locationHelper;
    }

    public BluetoothStatus getBluetoothStatus() {
        return bluetoothStatus;
    }

    public ProfileRepository getProfileRepository() {
        return profileRepository;
    }

    /** The e-mail address the library has saved, for the profile popup. */
    public static final class ProfileRepository {
        /**
         * Asked each time getEmail is called, so the popup always gets the library's current
         * value, with no copy kept here.
         */
        private final BridaviaEbtLibrary library;

        ProfileRepository(BridaviaEbtLibrary library) {
            this.library = library;
        }

        public String getEmail() {
            return library.getEmailAddress();
        }
    }
}
