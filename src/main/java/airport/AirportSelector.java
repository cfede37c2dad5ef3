/*
 * Describes an airport picker with departure and arrival code and city labels, a switch icon and
 * an arrival container, plus a swapped flag and callback hooks for swaps and for each selection.
 */
package airport;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public interface AirportSelector {
    ImageView getSwitchIcon();

    ConstraintLayout getArrivalContainer();

    TextView getArrivalAirportCode();
    TextView getArrivalAirportCity();

    TextView getDepartureAirportCode();
    TextView getDepartureAirportCity();

    boolean isSwapped();

    void setOnViewsSwapped(Function0<Unit> callback);
    /**
     * Both selection callbacks receive the selector instance itself and an Integer, so one handler
     * can tell which selector fired.
     */
    void setOnArrivalSelected(Function2<? super AirportSelector, ? super Integer, Unit> callback);
    void setOnDepartureSelected(Function2<? super AirportSelector, ? super Integer, Unit> callback);
}
