/*
 * Abstract data binding for a bar of two image buttons inside a LinearLayout. Subclasses map the
 * inflated views and pass them to the constructor, which stores each button once under two sets of
 * names.
 */
package app.bridavia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractButtonBarBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageButton leftButton;

    public final androidx.appcompat.widget.AppCompatImageButton rightButton;

    public final LinearLayout buttonBar;

    // The names the screens use for the same buttons
    public final androidx.appcompat.widget.AppCompatImageButton btnBack;

    public final androidx.appcompat.widget.AppCompatImageButton btnClose;

    protected AbstractButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageButton leftButton, androidx.appcompat.widget.AppCompatImageButton rightButton, LinearLayout buttonBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.buttonBar = buttonBar;
        // btnBack and btnClose point at the very same objects as leftButton and rightButton, so a
        // change made through either name shows on the same button.
        this.btnBack = leftButton;
        this.btnClose = rightButton;
    }
}
