/*
 * Concrete binding for a root ConstraintLayout holding a progress bar and a progress text, passed
 * to AbstractProgressTextBinding. The constructor maps the two views by id, keeps the root and
 * starts with one pending bit. From then on the class only sets, reports and clears that bit,
 * since the layout declares no variables or expressions.
 */
package app.bridavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ebt.framework.ResourceIds;

@SuppressWarnings("unchecked")
public class ProgressTextBinding extends AbstractProgressTextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.progress_bar, 1);
        // progress_bar takes slot 1 and progress_text slot 2; with the root in slot 0 mapBindings
        // needs three slots.
        sViewsWithIds.put(ResourceIds.progress_text, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Binds the views of an already inflated layout.
     *
     * @param component The bindingComponent for the view instance
     * @param root The root view for the layout.
     */
    public ProgressTextBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }
    private ProgressTextBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 1 becomes the progress bar and slot 2 the text view.
        super(component, root, 0, (ProgressBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's mapping tag, then setRootTag records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Follows the all-ones field initializer, so exactly 0x1 is left pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag this binding has and schedules a rebind through
                // requestRebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until a binding pass has reset the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, binding consists of clearing the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is rejected because the layout has none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false since no field is observed.
        return false;
    }
}
