/*
 * Abstract binding for a layout with a button, a progress bar, an included toolbar and two text
 * views, of which it keeps the toolbar binding so subclasses can route rebinding and pending
 * checks to it.
 */
package app.bridavia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractToolbarProgressBinding extends ViewDataBinding {

    public final ToolbarBinding toolbar;

    protected AbstractToolbarProgressBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final androidx.appcompat.widget.AppCompatButton button
            , final android.widget.ProgressBar progress
            , final ToolbarBinding toolbar
            , final androidx.appcompat.widget.AppCompatTextView text
            , final androidx.appcompat.widget.AppCompatTextView text2
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }

}
