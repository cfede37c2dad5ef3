/*
 * Binds a linear root with no child views of interest: mapBindings returns one slot, the root
 * itself, and nothing else is looked up. With no variables or includes, each rebind just resets
 * the dirty flag that invalidateAll set.
 */
package app.bridavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SimpleLinearBinding extends AbstractSimpleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        // Neither includes nor id lookups exist, so the slot array has length 1.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SimpleLinearBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private SimpleLinearBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's binding tag is dropped once it has served to find the view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();

    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the lock lets hasPendingBindings report false until the next
            // invalidation.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 1 is the only flag in use, as there are no local fields.
            dirtyFlags = 0x1L;
        }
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
