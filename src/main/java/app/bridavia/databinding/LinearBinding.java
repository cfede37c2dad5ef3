/*
 * Concrete binding for a layout that is a bare LinearLayout, with no child views mapped and no
 * variables. The constructor tags the root, then invalidateAll sets dirty bit 0x1 and requests a
 * rebind; executeBindings only clears the bit, so hasPendingBindings turns false after the first
 * pass.
 */
package app.bridavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LinearBinding extends AbstractEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long dirtyFlags = 0xffffffffffffffffL;

    static {
        includes = null;
        // With neither includes nor IDs, mapBindings returns a single slot holding the root view.
        viewsWithIds = null;
    }

    public LinearBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private LinearBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // AbstractEmptyBinding takes only the base constructor arguments, as there are no child
        // views to pass.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
