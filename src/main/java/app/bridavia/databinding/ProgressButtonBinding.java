/*
 * Concrete binding for a layout holding a progress bar, a progress text and a cancel button under
 * a root ConstraintLayout, which it passes to ButtonBarBinding. The constructor finds those views,
 * keeps the root itself and starts with one pending bit. After that it only tracks that bit,
 * because the layout has no variables and no expressions.
 */
package app.bridavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ebt.framework.ResourceIds;

@SuppressWarnings("unchecked")
public class ProgressButtonBinding extends ButtonBarBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Three mapped views in slots 1 to 3 plus the root in slot 0 give the array size of four
        // used below.
        sViewsWithIds.put(ResourceIds.progress_bar, 1);
        sViewsWithIds.put(ResourceIds.progress_text, 2);
        sViewsWithIds.put(ResourceIds.cancel_button, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Binds the views of an already inflated layout.
     *
     * @param component The bindingComponent for the view instance
     * @param root The root view for the layout.
     */
    public ProgressButtonBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }
    private ProgressButtonBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The cancel button (slot 3) comes first, then the progress bar (slot 1) and the progress
        // text (slot 2).
        super(component, root, 0, (androidx.appcompat.widget.AppCompatButton) bindings[3], (ProgressBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapping tag on the root layout, then tags root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the all-ones field initializer, leaving only 0x1 pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is nothing else to rebind; requestRebind
                // schedules the pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while the bit set by invalidateAll has not yet been cleared by a binding pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so the pass just marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so any id gives false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so changes never trigger a rebind.
        return false;
    }
}
