/*
 * Concrete binding for the toolbar page: its root ConstraintLayout includes one toolbar layout
 * whose binding becomes a child of this one. The constructor maps seven slots, keeps the root and
 * registers the child. Invalidation, pending checks, the lifecycle owner and each binding pass are
 * all passed to that child after this binding's own one-bit flag is handled; the page has no
 * variables or expressions of its own.
 */
package app.bridavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ebt.framework.Layouts;
import ebt.framework.ResourceIds;

@SuppressWarnings("unchecked")
public class ToolbarBinding2 extends AbstractToolbarBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root, one included binding and five views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include inside the root (slot 0) takes slot 1 and is inflated from the toolbar
        // layout.
        sIncludes.setIncludes(0
            , new String[] {"bridavia_toolbar"}
            , new int[] {1}
            , new int[] {Layouts.toolbar});
        // Views found by resource id fill slots 2 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.logo, 2);
        sViewsWithIds.put(ResourceIds.nav_btn, 3);
        sViewsWithIds.put(ResourceIds.back_btn, 4);
        sViewsWithIds.put(ResourceIds.title, 5);
        sViewsWithIds.put(ResourceIds.action_btn, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Binds the views of an already inflated layout.
     *
     * @param component The bindingComponent for the view instance
     * @param root The root view for the layout.
     */
    public ToolbarBinding2(DataBindingComponent component, View root) {
        // Root, the included toolbar and five views give the array size of seven.
        this(component, root, mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }
    private ToolbarBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // The count 1 sizes the base class's local field observer table; slot 6 becomes the action
        // button and slot 1 the toolbar binding.
        super(component, root, 1, (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3], (ToolbarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's mapping tag once it is stored.
        this.rootLayout.setTag(null);
        // Makes the included toolbar a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // Runs after the all-ones field initializer, leaving only 0x2 pending and the child
        // invalidated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks this page for a rebind; the child keeps its own flags.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before requestRebind, so the scheduled pass finds it dirty.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child makes the page pending even when this binding's own flag is 0.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same lifecycle owner as this page.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // No expressions of its own, so the flag is simply cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The child's bindings still run on every pass, whatever this binding's flag was.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The page declares no variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change triggers a rebind.
        return false;
    }
}
