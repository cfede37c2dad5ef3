/*
 * Holds the view references of a data-binding layout for a bag label: one passenger name text, one
 * booking provider text and three parallel flight sections. Every reference is final and set once
 * by the protected constructor, which a concrete subclass calls after inflating the layout. The
 * class itself has no logic and no bound variables.
 */
package app.bridavia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of bridavia_layout_barcode: the passenger's name, booking and up to three flight
 * sections of the bag label.
 */
public abstract class BridaviaDetailsBinding extends ViewDataBinding {
    /**
     * Each flight section is one label, one LinearLayout container and destination, flight code
     * and date texts, matched across fields by the First, Second and Third words in their names.
     */
    public final AppCompatTextView labelFirst;
    public final AppCompatTextView labelSecond;
    public final AppCompatTextView labelThird;
    public final LinearLayout layoutFirst;
    public final LinearLayout layoutSecond;
    public final LinearLayout layoutThird;
    public final AppCompatTextView tvBookingProvider;
    public final AppCompatTextView tvFirstDestination;
    public final AppCompatTextView tvFirstFlightCode;
    public final AppCompatTextView tvFirstFlightDate;
    public final AppCompatTextView tvName;
    public final AppCompatTextView tvSecondDestination;
    public final AppCompatTextView tvSecondFlightCode;
    public final AppCompatTextView tvSecondFlightDate;
    public final AppCompatTextView tvThirdDestination;
    public final AppCompatTextView tvThirdFlightCode;
    public final AppCompatTextView tvThirdFlightDate;

    /**
     * Views arrive in alphabetical order of field name after the three base arguments; swapping
     * two AppCompatTextView arguments still compiles but shows text in the wrong place, so a
     * caller must keep this order.
     */
    protected BridaviaDetailsBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView labelFirst, AppCompatTextView labelSecond, AppCompatTextView labelThird,
            LinearLayout layoutFirst, LinearLayout layoutSecond, LinearLayout layoutThird,
            AppCompatTextView tvBookingProvider, AppCompatTextView tvFirstDestination,
            AppCompatTextView tvFirstFlightCode, AppCompatTextView tvFirstFlightDate, AppCompatTextView tvName,
            AppCompatTextView tvSecondDestination, AppCompatTextView tvSecondFlightCode,
            AppCompatTextView tvSecondFlightDate, AppCompatTextView tvThirdDestination,
            AppCompatTextView tvThirdFlightCode, AppCompatTextView tvThirdFlightDate) {
        // bindingComponent, root and localFieldCount go to ViewDataBinding unchanged before any
        // field is set.
        super(bindingComponent, root, localFieldCount);
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.tvBookingProvider = tvBookingProvider;
        this.tvFirstDestination = tvFirstDestination;
        this.tvFirstFlightCode = tvFirstFlightCode;
        this.tvFirstFlightDate = tvFirstFlightDate;
        this.tvName = tvName;
        this.tvSecondDestination = tvSecondDestination;
        this.tvSecondFlightCode = tvSecondFlightCode;
        this.tvSecondFlightDate = tvSecondFlightDate;
        this.tvThirdDestination = tvThirdDestination;
        this.tvThirdFlightCode = tvThirdFlightCode;
        this.tvThirdFlightDate = tvThirdFlightDate;
    }
}
