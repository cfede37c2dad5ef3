package app.loyalty;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import app.storage.bridge.RecordStore;
import app.trip2.FFTripRetrieveService;
import app.ui.util.JsonUtils;
import java.lang.ref.WeakReference;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import passenger.PassengerObject;

/**
 * Brings the trips linked to the stored member's frequent flyer account into the trip list
 * (FFTripRetrieveService) and hands the callback whether that worked; false when no stored
 * profile carries a frequent flyer number.
 */
public final class FrequentFlyerUpdater {
    public static final FrequentFlyerUpdater INSTANCE = new FrequentFlyerUpdater();

    private FrequentFlyerUpdater() {
    }

    public final void updateFrequentFlyer(Context context, boolean forceTripList, Function1<? super Boolean, Unit> callback) {
        RecordStore.load("DB_USERPROFILES", stored -> {
            List<PassengerObject> profiles = stored == null || stored.isEmpty() ? null
                    : JsonUtils.getGson().fromJson(stored, new TypeToken<List<PassengerObject>>() { }.getType());
            PassengerObject profile = profiles == null || profiles.isEmpty() ? null : profiles.get(0);
            if (profile == null || profile.getFreqNumber() == null || profile.getFreqNumber().isEmpty()) {
                callback.invoke(false);
                return Unit.INSTANCE;
            }
            new FFTripRetrieveService(new WeakReference<>(context), (success, status) -> {
                callback.invoke(success);
                return Unit.INSTANCE;
            }).retrieveTrips("LOGIN_REQ", profile.getFreqAirline(), profile.getFreqNumber(),
                    profile.getLastName(), profile.getFirstName(), forceTripList);
            return Unit.INSTANCE;
        });
    }

    /** The Kotlin default-argument form: bit 2 of mask leaves forceTripList at false. */
    public static void updateFrequentFlyer$default(FrequentFlyerUpdater updater, Context context, boolean forceTripList,
                                                   Function1<? super Boolean, Unit> callback, int mask, Object marker) {
        updater.updateFrequentFlyer(context, (mask & 2) == 0 && forceTripList, callback);
    }
}
