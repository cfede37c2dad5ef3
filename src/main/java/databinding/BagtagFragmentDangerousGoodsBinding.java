/*
 * Gives the dangerous-goods screen typed access to its confirm or read-more button, the acceptance
 * checkbox, the toolbar and a WebView that reports when the user reaches the bottom of the text.
 * The fragment can combine that bottom-reached signal with the checkbox to change what the single
 * button does. DataBindingUtil inflates the layout named in Layouts, and the constructor fills
 * each final field once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bridavia.databinding.ToolbarBinding;
import com.bridavia.ebtframework.util.component.BottomReachedListenerWebView;
import ebt.framework.Layouts;

/** Binding type of bridavia_fragment_dangerous_goods as its fragment sees it. */
public abstract class BagtagFragmentDangerousGoodsBinding extends ViewDataBinding {
    /**
     * One button with two roles, so its text and action are set by the fragment rather than fixed
     * in the layout.
     */
    public final AppCompatButton actionReadMoreOrConfirm;
    public final CheckBox checkBox;
    public final ToolbarBinding toolbar;
    /**
     * A WebView subclass from the bag-tag framework that notices when the user has scrolled to the
     * bottom.
     */
    public final BottomReachedListenerWebView webViewDangerousGoods;

    protected BagtagFragmentDangerousGoodsBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton actionReadMoreOrConfirm,
            CheckBox checkBox, ToolbarBinding toolbar, BottomReachedListenerWebView webViewDangerousGoods) {
        super(bindingComponent, root, localFieldCount);
        this.actionReadMoreOrConfirm = actionReadMoreOrConfirm;
        this.checkBox = checkBox;
        this.toolbar = toolbar;
        this.webViewDangerousGoods = webViewDangerousGoods;
    }

    public static BagtagFragmentDangerousGoodsBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, Layouts.bridavia_fragment_dangerous_goods, container, attachToRoot);
    }
}
