/*
 * Binds a ConstraintLayout with an included toolbar, a loading progress bar, title, text and
 * button, with no variables. The toolbar binding kept by AbstractToolbarProgressBinding is
 * registered as contained and is invalidated, checked and executed together with this binding,
 * whose own state is a single dirty bit, 0x2.
 */
package app.bridavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ebt.framework.Layouts;
import ebt.framework.ResourceIds;

public class ToolbarProgressBinding extends AbstractToolbarProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long dirtyFlags = 0xffffffffffffffffL;

    static {
        includes = new ViewDataBinding.IncludedLayouts(6);
        // The included bridavia_toolbar layout becomes slot 1, between the root at 0 and the
        // ID-mapped views at 2 to 5.
        includes.setIncludes(0, new String[]{"bridavia_toolbar"}, new int[]{1}, new int[]{Layouts.toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ResourceIds.loadingProgress, 2);
        viewsWithIds.put(ResourceIds.loadingTitle, 3);
        viewsWithIds.put(ResourceIds.loadingText, 4);
        viewsWithIds.put(ResourceIds.loadingButton, 5);
    }

    public ToolbarProgressBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private ToolbarProgressBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 5, the button, comes first to match the AbstractToolbarProgressBinding parameter
        // order, not slot order.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatButton) bindings[5]
                , (android.widget.ProgressBar) bindings[2]
                , (ToolbarBinding) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the parent of the toolbar binding, so the toolbar's rebind requests
        // run through it.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Executes the toolbar's pending bindings as part of this pass.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A toolbar with pending work keeps this binding reported as pending.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        // Also invalidates the toolbar so a full refresh covers both bindings.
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
