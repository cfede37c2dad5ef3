/*
 * Abstract binding for the web-view screen: it keeps the button, checkbox, toolbar child binding
 * and the web view that reports reaching its bottom, and passes the same views to its common
 * superclass. The inflate methods inflate Layouts.web_view_screen and return the generated
 * binding.
 */
package app.bridavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridavia.ebtframework.util.component.BottomReachedListenerWebView;

import ebt.framework.Layouts;

public abstract class WebViewBinding extends databinding.BagtagFragmentDangerousGoodsBinding {

    public final AppCompatButton button;
    public final CheckBox checkBox;
    public final ToolbarBinding toolbarInclude;
    public final BottomReachedListenerWebView webView;

    protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton button, CheckBox checkBox, TextView textView, ToolbarBinding toolbarInclude, BottomReachedListenerWebView webView) {
        // The superclass receives the same view objects, so code written against it and code using
        // these fields act on one set of views; the text view is not kept in a field.
        super(_bindingComponent, _root, _localFieldCount, button, checkBox, toolbarInclude, webView);

        this.button = button;
        this.checkBox = checkBox;
        this.toolbarInclude = toolbarInclude;
        this.webView = webView;

    }

    /**
     * Uses the default DataBindingComponent, which is null unless the app registered one with
     * DataBindingUtil.
     */
    public static WebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates into root, attaching only when attachToRoot is true; the return type depends on
        // the layout's generated binding extending this class.
        return ViewDataBinding.inflateInternal(inflater, Layouts.web_view_screen, root, attachToRoot, component);
    }

}
