/*
 * Holds the button of a button-bar layout and exposes that single button under two field names, so
 * code using either name reaches the same view.
 */
package app.bridavia.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding extends ViewDataBinding {

    public final AppCompatButton actionButton;

    // The name the check-in screen uses for the same button
    public final AppCompatButton button;

    protected ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton actionButton, ProgressBar progressCircle, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.actionButton = actionButton;
        // Both fields hold the same AppCompatButton instance, so text, listeners or enabled state
        // set through one name show up through the other.
        this.button = actionButton;

    }

}
