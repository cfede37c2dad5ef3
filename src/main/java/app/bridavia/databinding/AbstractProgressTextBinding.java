/*
 * Abstract data binding base for a layout with a progress bar and a text view, passing the binding
 * component, root and local field count to ViewDataBinding.
 */
package app.bridavia.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractProgressTextBinding extends ViewDataBinding {

    protected AbstractProgressTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar
        , androidx.appcompat.widget.AppCompatTextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
