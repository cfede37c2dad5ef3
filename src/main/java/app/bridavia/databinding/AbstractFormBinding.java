/*
 * Declares the typed views of a screen with save and cancel buttons, a check box, an input field,
 * a scroll view, texts and an included toolbar binding, plus the static factories that inflate its
 * layout. A concrete subclass looks the views up and passes them to the protected constructor.
 * That constructor forwards an ordered subset to the superclass and stores its own final
 * references.
 */
package app.bridavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ebt.framework.Layouts;

public abstract class AbstractFormBinding extends databinding.BagtagFragmentStartBinding {

    public final AppCompatButton saveButton;
    public final AppCompatButton cancelButton;
    public final AppCompatCheckBox checkBox;
    public final AppCompatEditText inputText;
    public final ToolbarBinding toolbar;
    public final NestedScrollView scrollView;
    public final AppCompatTextView titleText;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView footerText;

    protected AbstractFormBinding(Object bindingComponent, View root,
            int localFieldCount, AppCompatButton saveButton, AppCompatButton cancelButton,
            AppCompatCheckBox checkBox, AppCompatEditText inputText, AppCompatImageView backdrop,
            ConstraintLayout rootLayout, ConstraintLayout footerLayout, NestedScrollView scrollView,
            ToolbarBinding toolbar, AppCompatTextView titleText, AppCompatTextView informText,
            AppCompatTextView inputHint, AppCompatTextView inputError,
            AppCompatTextView footerText) {
        // The superclass receives its own ordered subset of the views. The order must match its
        // constructor, since several arguments share a type and a swap would still compile.
        super(bindingComponent, root, localFieldCount, saveButton, cancelButton, checkBox, inputText, rootLayout, inputError, footerText, scrollView, toolbar);
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.checkBox = checkBox;
        this.inputText = inputText;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.footerText = footerText;
    }

    /**
     * The usual entry point: it inflates with the default binding component.
     */
    public static AbstractFormBinding createFrom(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return createFromWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the form layout with an explicit binding component. The runtime's binding for that
     * layout is cast to this type on return, so the layout must map to a subclass of it.
     */
    @Deprecated
    public static AbstractFormBinding createFromWith(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, Layouts.form_layout, root, attachToRoot, component);
    }

}
