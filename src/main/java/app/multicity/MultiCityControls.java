/*
 * Exposes an add-flight button, a RecyclerView, and a setter for the button's click callback.
 */
package app.multicity;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface MultiCityControls {
    ActionButton getAddFlightButtonView();

    RecyclerView getMultiCityRecyclerView();

    /**
     * The callback is a Kotlin no-argument function returning Unit, so Kotlin callers can pass a
     * lambda.
     */
    void setOnAddFlightButtonClicked(Function0<Unit> callback);
}
