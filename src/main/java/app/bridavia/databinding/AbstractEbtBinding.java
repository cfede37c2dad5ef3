/*
 * Declares the typed view references of one screen layout and the static factories that inflate
 * it. A concrete subclass looks the views up and calls the protected constructor, which hands them
 * to the superclass binding and keeps its own final references. The factories chain inflate to
 * createFrom to createFromWith, which inflates the layout resource through the data binding
 * runtime with the default binding component.
 */
package app.bridavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ebt.framework.Layouts;

public abstract class AbstractEbtBinding extends databinding.BagtagFragmentFirmwareEbtBinding {

    /**
     * Each of these fields is assigned once in the constructor from the slot array a concrete
     * binding built, and being final it keeps that view for the life of the binding.
     */
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final View divider;
    public final Group group;
    public final HeaderBinding textLayoutEbt;
    public final BridaviaButtonsBinding infoLayoutEbt;
    public final ProgressBar progressBar;
    public final AbstractButtonBarBinding toolbarEbt;
    public final AppCompatTextView titleText;

    protected AbstractEbtBinding(Object bindingComponent, View root,
            int localFieldCount, AppCompatButton primaryButton, AppCompatButton secondaryButton,
            AppCompatImageView leftIcon, AppCompatImageView rightIcon, LinearLayout inputLayout,
            View divider, HeaderBinding textLayoutEbt, BridaviaButtonsBinding infoLayoutEbt,
            ProgressBar progressBar, AbstractButtonBarBinding toolbarEbt,
            AppCompatTextView titleText, Group group) {
        // The tag screens' layouts share one structure: the screen reaches these views under the
        // names of the common binding.
        super(bindingComponent, root, localFieldCount, primaryButton, secondaryButton, leftIcon, rightIcon, divider, textLayoutEbt, infoLayoutEbt, progressBar, toolbarEbt, titleText, group);
        // The superclass takes the views in its own parameter order, which differs from this
        // constructor's. Several arguments share a type, so a swap there would still compile.
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.divider = divider;
        this.textLayoutEbt = textLayoutEbt;
        this.infoLayoutEbt = infoLayoutEbt;
        this.progressBar = progressBar;
        this.toolbarEbt = toolbarEbt;
        this.titleText = titleText;
        this.group = group;
    }

    /**
     * Delegates unchanged to createFrom, so both names produce the same binding.
     */
    public static AbstractEbtBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return createFrom(inflater, root, attachToRoot);
    }

    public static AbstractEbtBinding createFrom(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return createFromWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding that the data binding runtime creates for the layout resource, with the
     * generic result cast to this type. The layout must therefore map to a subclass of it. With
     * attachToRoot false, root only supplies layout parameters and the inflated view is not added
     * to it.
     */
    @Deprecated
    public static AbstractEbtBinding createFromWith(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, Layouts.ebt_layout, root, attachToRoot, component);
    }

}
