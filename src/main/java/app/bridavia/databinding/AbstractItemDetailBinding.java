/*
 * Abstract base for the item detail layout binding: it exposes the title and subtitle text views
 * and holds the Bag model in mModel, which concrete subclasses set through setInfo and read when
 * their bindings run. The static helpers inflate Layouts.itemDetail, with the default component or
 * one given by the caller, and cast the created binding to this type.
 */
package app.bridavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.boarding.Bag;
import ebt.framework.Layouts;

public abstract class AbstractItemDetailBinding extends ViewDataBinding {

    /**
     * Written by a subclass's setInfo and read during its executeBindings; null is accepted.
     */
    protected Bag mModel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitle;

    protected AbstractItemDetailBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final androidx.appcompat.widget.AppCompatImageView imageIcon
            , final android.widget.FrameLayout frame
            , final androidx.appcompat.widget.AppCompatTextView title
            , final androidx.appcompat.widget.AppCompatTextView subtitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
    }

    @NonNull
    public static AbstractItemDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which may be null if none was set.
        return inflateWithComponent(
                inflater,
                root,
                attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AbstractItemDetailBinding inflateWithComponent(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        return (AbstractItemDetailBinding) ViewDataBinding.inflateInternal(inflater, Layouts.itemDetail, root, attachToRoot, bindingComponent);
    }

    /**
     * In ImageGridBinding the model is stored here but the views change only on the next binding
     * pass, not during this call.
     */
    public abstract void setInfo(@Nullable final Bag Info);

}
