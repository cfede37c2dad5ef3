/*
 * Declares a base binding for a layout with a footer container, an included toolbar binding and a
 * web view, plus static factories that inflate it. It extends the runtime's binding class
 * directly, so these three final fields make up the whole typed view set a subclass provides.
 */
package app.bridavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ebt.framework.Layouts;

public abstract class AbstractWebBinding extends ViewDataBinding {

    public final LinearLayout footerLayout;
    public final ToolbarBinding toolbar;
    public final WebView webView;

    protected AbstractWebBinding(Object bindingComponent, View root,
            int localFieldCount, LinearLayout footerLayout, ToolbarBinding toolbar, WebView webView) {
        // The superclass gets only the component, the root and the field count, so the three views
        // are reachable only through this class's fields.
        super(bindingComponent, root, localFieldCount);
        this.footerLayout = footerLayout;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public static AbstractWebBinding createFrom(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return createFromWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractWebBinding createFromWith(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, Layouts.web_layout, root, attachToRoot, component);
    }

}
