/*
 * Wraps a list of CityData as a bus event; the getter hands back the same ArrayList the
 * constructor received, not a copy.
 */
package app.booking2;

import app.config.model.CityData;
import eventbus.BusEvent;
import java.util.ArrayList;
import org.jetbrains.annotations.NotNull;

public final class CityList implements BusEvent {

    private final ArrayList<CityData> cityList;

    public CityList(@NotNull ArrayList<CityData> cityList) {
        this.cityList = cityList;
    }

    public final ArrayList<CityData> getCityList() {
        return cityList;
    }

}
