/*
 * Concrete binding for the web-view screen: it maps the root, the toolbar include and four
 * id-mapped views into a six-slot array and passes them to the superclass. It binds no variables
 * of its own, so each binding pass clears its flags and runs only the toolbar's pending bindings.
 * Invalidation, pending checks and the lifecycle owner are forwarded to the toolbar binding as
 * well.
 */
package app.bridavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bridavia.ebtframework.util.component.BottomReachedListenerWebView;

import ebt.framework.Layouts;
import ebt.framework.ResourceIds;

public class WebViewBindingImpl extends WebViewBinding {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0 holds the toolbar include at slot 1; the other views are at slots 2
        // to 5.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(
                0
                , new String[] {"bridavia_toolbar"}
                , new int[] {1}
                , new int[] {Layouts.toolbar}
        );
        // Slot numbers must match the casts in the private constructor: text view 2, web view 3,
        // button 4, checkbox 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.web_text_view, 2);
        sViewsWithIds.put(ResourceIds.web_view, 3);
        sViewsWithIds.put(ResourceIds.web_button, 4);
        sViewsWithIds.put(ResourceIds.web_checkbox, 5);
    }

    private long dirtyFlags = -1L;
    private final ConstraintLayout root;

    public WebViewBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings runs first because its array supplies the superclass arguments through the
        // chained constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }
    private WebViewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the local field count given to ViewDataBinding; the argument order follows the
        // superclass constructor, not the slot order.
        super(bindingComponent, view, 1
                , (AppCompatButton) bindings[4]
                , (CheckBox) bindings[5]
                , (TextView) bindings[2]
                , (ToolbarBinding) bindings[1]
                , (BottomReachedListenerWebView) bindings[3]
        );

        this.root = (ConstraintLayout) bindings[0];
        // Clears the marker tag mapBindings used to locate the root.
        this.root.setTag(null);

        // Registers the toolbar as a child binding so it is rebound along with this one.
        setContainedBinding(toolbarInclude);

        setRootTag(view);
        invalidateAll();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the toolbar's observations follow the same lifecycle.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the toolbar has bindings, so clearing the flags and running its pending
            // bindings is the whole pass.
            dirtyFlags = 0L;
        }

        ViewDataBinding.executeBindingsOn(toolbarInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Any nonzero value marks the binding pending; no code here tests individual bits.
                dirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables for this binding, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
