/*
 * Concrete binding for a bar of three image buttons and a title inside a LinearLayout, passed to
 * ToolbarBinding as its views. Once the views are found, the class only keeps a one-bit dirty
 * flag: invalidateAll sets it and schedules a rebind, hasPendingBindings reads it, and
 * executeBindings clears it. The layout declares no variables and observes no fields.
 */
package app.bridavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ebt.framework.ResourceIds;

public class ImageButtonBarBinding extends ToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Four views take slots 1 to 4 and slot 0 holds the root, so mapBindings needs five slots.
        sViewsWithIds.put(ResourceIds.left_button, 1);
        sViewsWithIds.put(ResourceIds.toolbar_title, 2);
        sViewsWithIds.put(ResourceIds.extra_button, 3);
        sViewsWithIds.put(ResourceIds.right_button, 4);
    }
    /**
     * Binds the views of an already inflated layout.
     *
     * @param component The bindingComponent for the view instance
     * @param root The root view for the layout.
     */
    public ImageButtonBarBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }
    private ImageButtonBarBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots go to the base class in the order left button (1), right button (4), extra button
        // (3), root LinearLayout (0) and title (2).
        super(component, root, 0, (androidx.appcompat.widget.AppCompatImageButton) bindings[1], (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3], (android.widget.LinearLayout) bindings[0], (android.widget.TextView) bindings[2]);
        // Clears the tag left by mapping on the base class's container view before tagging root
        // with this binding.
        this.container.setTag(null);
        setRootTag(root);
        // The field initializer has already run after super(), so this replaces the all-ones value
        // with the single bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending; requestRebind below schedules the pass
                // that calls executeBindings.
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
            // With no expressions there is nothing to evaluate; resetting to 0 makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered.
        return false;
    }
}
