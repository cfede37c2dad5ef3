/*
 * Abstract binding for the web view layout, Layouts.webView, exposing the included toolbar
 * binding, a button and the WebView as webkit. Subclasses map the views from the inflated tree and
 * pass them in; the static helpers inflate the layout with the default or a given component and
 * cast the created binding to this type.
 */
package app.bridavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ebt.framework.Layouts;

public abstract class AbstractWebViewBinding extends ViewDataBinding {

    /**
     * Binding of the included toolbar layout rather than a plain view.
     */
    public final ToolbarBinding toolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton button;
    @NonNull
    public final android.webkit.WebView webkit;

    protected AbstractWebViewBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final androidx.appcompat.widget.AppCompatButton button
            , final android.widget.LinearLayout frame
            , final ToolbarBinding toolbar
            , final androidx.appcompat.widget.AppCompatTextView text
            , final android.webkit.WebView webView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.toolbar = toolbar;
        this.webkit = webView;
    }

    @NonNull
    public static AbstractWebViewBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflateWithComponent(
                inflater,
                root,
                attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AbstractWebViewBinding inflateWithComponent(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        // Throws ClassCastException if the binding that ViewDataBinding creates for
        // Layouts.webView does not extend this class.
        return (AbstractWebViewBinding) ViewDataBinding.inflateInternal(inflater, Layouts.webView, root, attachToRoot, bindingComponent);
    }

}
