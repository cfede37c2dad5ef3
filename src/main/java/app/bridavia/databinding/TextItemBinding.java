/*
 * Abstract binding for a single-text item layout: it holds the text variable and declares setText,
 * which the generated subclass implements to mark the text dirty and rebind. The inflate methods
 * always inflate Layouts.text_item without a parent and without attaching it.
 */
package app.bridavia.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ebt.framework.Layouts;

public abstract class TextItemBinding extends ViewDataBinding {

    /**
     * Last value passed to setText; the concrete binding copies it into the text view during its
     * binding pass.
     */
    protected String text;

    protected TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    public abstract void setText(String text);

    public static TextItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextItemBinding inflate(LayoutInflater inflater, Object component) {
        // Passing a null parent with attachToRoot false returns a detached view, for the caller to
        // add to a list or container later.
        return ViewDataBinding.inflateInternal(inflater, Layouts.text_item, null, false, component);
    }

}
