/*
 * Binds a layout with an included toolbar, a title text, a button inside a button container and a
 * web view. mapBindings yields six slots (root 0, toolbar include 1, id-mapped views 2 to 5),
 * which are cast into the superclass's parameter order. The toolbar is registered as a child, and
 * this binding forwards the lifecycle owner, invalidation and each rebind pass to it. Beyond that,
 * a rebind only clears the dirty flag.
 */
package app.bridavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ebt.framework.Layouts;
import ebt.framework.ResourceIds;

public class ToolbarWebBinding extends AbstractWebViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The toolbar include under the root is placed in slot 1, and the three arrays must stay
        // aligned by position.
        sIncludes.setIncludes(0, new String[] {"bridavia_toolbar"}, new int[] {1}, new int[] {Layouts.bridavia_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Resource ids map to slots: title 2, button container 3, button 4, web view 5.
        sViewsWithIds.put(ResourceIds.web_title_text, 2);
        sViewsWithIds.put(ResourceIds.web_button_layout, 3);
        sViewsWithIds.put(ResourceIds.web_button, 4);
        sViewsWithIds.put(ResourceIds.web_view, 5);
    }

    public ToolbarWebBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ToolbarWebBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One local field is declared, so 2 (bit 1) is the full-rebind flag. Arguments follow the
        // superclass order, not the slot order.
        super(bindingComponent, view, 1
                , (AppCompatButton) bindings[4]
                , (LinearLayout) bindings[3]
                , (ToolbarBinding) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (WebView) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the toolbar binding as a child of this one.
        setContainedBinding(this.toolbar);
        setRootTag(view);
        invalidateAll();

    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Lifecycle owner is shared with the included toolbar.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Flushes whatever the toolbar has pending.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // Invalidates the toolbar as well before scheduling the rebind.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
