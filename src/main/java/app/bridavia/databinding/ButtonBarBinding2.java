/*
 * Concrete binding for the two-button bar, with no layout variables. It finds the views of an
 * inflated layout, hands them to AbstractButtonBarBinding and afterwards only tracks, through one
 * dirty flag, whether a rebind is pending.
 */
package app.bridavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ebt.framework.ResourceIds;

@SuppressWarnings("unchecked")
public class ButtonBarBinding2 extends AbstractButtonBarBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view's resource id to its slot in the array that mapBindings returns.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 hold the buttons and slot 0 the root bar, so mapBindings is asked for
        // three slots.
        sViewsWithIds.put(ResourceIds.left_button, 1);
        sViewsWithIds.put(ResourceIds.right_button, 2);
    }
    /**
     * Binds the views of an already inflated layout.
     *
     * @param component The bindingComponent for the view instance
     * @param root The root view for the layout.
     */
    public ButtonBarBinding2(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }
    private ButtonBarBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2], (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tag mapping left on the bar view, then marks root as owned by this binding so
        // it can be found from the view.
        this.buttonBar.setTag(null);
        setRootTag(root);
        // Called after the field initializer that set every bit, so exactly 0x2 is left pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings reports true from here until executeBindings resets the flag
                // to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The layout has no expressions, so a binding pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so any id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }
}
