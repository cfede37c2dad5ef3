/*
 * State for an enrollment flow: lists of states and cities, configuration data, the user's entered
 * data, the current page number, and loading and initialized flags. configData and userData must
 * be non-null, and both copy and the primary constructor check this; the two lists may be null.
 * copy$default builds a changed copy by keeping the receiver's value for each masked field. The
 * no-argument constructor fills every field with a default, including newly built configuration
 * and user objects and page 1.
 */
package app.state;

import java.util.ArrayList;

import app.config.model.CityData;
import app.config.model.ConfigData;
import app.config.model.EnrollUserData;
import app.config.model.StateData;

import org.rekotlin.StateType;

import kotlin.jvm.internal.Intrinsics;

public final class EnrollState implements StateType {
    private ArrayList<CityData> cityData;
    private ConfigData configData;
    private int currentPage;
    private boolean isInitialized;
    private boolean isLoading;
    private ArrayList<StateData> stateData;
    private EnrollUserData userData;

    /**
     * Mask bits in order are 1 stateData, 2 cityData, 4 configData, 8 userData, 16 currentPage, 32
     * isLoading and 64 isInitialized; a set bit keeps the receiver's value. For example, mask 95
     * (every bit but 32) changes only isLoading.
     */
    public static EnrollState copy$default(EnrollState enrollState, ArrayList<StateData> stateData, ArrayList<CityData> cityData, ConfigData configData, EnrollUserData enrollUserData, int currentPage, boolean isLoading, boolean isInitialized, int i2, Object obj) {
        return enrollState.copy((i2 & 1) != 0 ? enrollState.stateData : stateData, (i2 & 2) != 0 ? enrollState.cityData : cityData, (i2 & 4) != 0 ? enrollState.configData : configData, (i2 & 8) != 0 ? enrollState.userData : enrollUserData, (i2 & 16) != 0 ? enrollState.currentPage : currentPage, (i2 & 32) != 0 ? enrollState.isLoading : isLoading, (i2 & 64) != 0 ? enrollState.isInitialized : isInitialized);
    }

    public final EnrollState copy(ArrayList<StateData> stateData, ArrayList<CityData> cityData, ConfigData configData, EnrollUserData enrollUserData, int currentPage, boolean isLoading, boolean isInitialized) {
        // Rejects null configuration or user data with an exception before any new state is built.
        Intrinsics.checkNotNullParameter(configData, "configData");
        Intrinsics.checkNotNullParameter(enrollUserData, "userData");
        return new EnrollState(stateData, cityData, configData, enrollUserData, currentPage, isLoading, isInitialized);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnrollState)) {
            return false;
        }
        EnrollState enrollState = (EnrollState) obj;
        if (!Intrinsics.areEqual(this.stateData, enrollState.stateData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cityData, enrollState.cityData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.configData, enrollState.configData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userData, enrollState.userData)) {
            return false;
        }
        // The page number takes part in equality, so identical data on page 1 and page 2 gives two
        // different states.
        if (this.currentPage != enrollState.currentPage) {
            return false;
        }
        if (this.isLoading != enrollState.isLoading) {
            return false;
        }
        if (this.isInitialized != enrollState.isInitialized) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        ArrayList<StateData> stateData = this.stateData;
        int i = 0;
        int hashCode = (stateData == null ? 0 : stateData.hashCode()) * 31;
        ArrayList<CityData> cityData = this.cityData;
        if (cityData != null) {
            i = cityData.hashCode();
        }
        // configData and userData are hashed without null guards because they are non-null, and
        // currentPage is added as its raw int; each step multiplies the running total by 31.
        int hashCode2 = (((((((hashCode + i) * 31) + this.configData.hashCode()) * 31) + this.userData.hashCode()) * 31) + this.currentPage) * 31;
        boolean isLoading = this.isLoading;
        int i2 = 1;
        int i3 = isLoading ? 1 : 0;
        int i5 = (hashCode2 + i3) * 31;
        boolean isInitialized = this.isInitialized;
        // This branch runs only when isInitialized is false and sets 0, so an initialized state
        // contributes 1.
        if (!isInitialized) {
            i2 = isInitialized ? 1 : 0;
        }
        return i5 + i2;
    }

    public String toString() {
        return "EnrollState(stateData=" + this.stateData + ", cityData=" + this.cityData + ", configData=" + this.configData + ", userData=" + this.userData + ", currentPage=" + this.currentPage + ", isLoading=" + this.isLoading + ", isInitialized=" + this.isInitialized + ")";
    }

    public EnrollState(ArrayList<StateData> stateData, ArrayList<CityData> cityData, ConfigData configData, EnrollUserData enrollUserData, int currentPage, boolean isLoading, boolean isInitialized) {
        Intrinsics.checkNotNullParameter(configData, "configData");
        Intrinsics.checkNotNullParameter(enrollUserData, "userData");
        this.stateData = stateData;
        this.cityData = cityData;
        this.configData = configData;
        this.userData = enrollUserData;
        this.currentPage = currentPage;
        this.isLoading = isLoading;
        this.isInitialized = isInitialized;
    }

    public EnrollState() {
        // Mask 127 sets all seven bits, so currentPage becomes 1 rather than the 0 passed here,
        // and configData and userData become new default objects rather than null.
        this(null, null, null, null, 0, false, false, 127);
    }

    public final ArrayList<CityData> getCityData() {
        return this.cityData;
    }

    public final ConfigData getConfigData() {
        return this.configData;
    }

    public final int getCurrentPage() {
        return this.currentPage;
    }

    public final ArrayList<StateData> getStateData() {
        return this.stateData;
    }

    public final EnrollUserData getUserData() {
        return this.userData;
    }

    public final boolean isInitialized() {
        return this.isInitialized;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public EnrollState(ArrayList stateData, ArrayList cityData, ConfigData configData, EnrollUserData enrollUserData, int currentPage, boolean isLoading, boolean isInitialized, int mask) {
        // A set bit substitutes the default: null lists, new default ConfigData and EnrollUserData
        // objects, page 1 and false flags. The primary constructor's non-null check runs only
        // after these substitutions.
        this((mask & 1) != 0 ? null : stateData, (mask & 2) != 0 ? null : cityData, (mask & 4) != 0 ? new ConfigData(null, null, null, null, null, null, 63, null) : configData, (mask & 8) != 0 ? new EnrollUserData(null, null, null, 7, null) : enrollUserData, (mask & 16) != 0 ? 1 : currentPage, (mask & 32) != 0 ? false : isLoading, (mask & 64) != 0 ? false : isInitialized);
    }
}
