/*
 * Binds a ConstraintLayout that includes the toolbar layout plus a footer image, title, text and
 * button, with no variables of its own. The superclass's footerToolbar binding is registered as
 * contained, receives the same lifecycle owner, and is invalidated, checked and executed together
 * with this binding, so one rebind pass covers both. Local state is a single dirty bit, 0x2, set
 * by invalidateAll and cleared by executeBindings.
 */
package app.bridavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ebt.framework.Layouts;
import ebt.framework.ResourceIds;

public class ToolbarButtonTextBinding extends BridaviaFooterWithTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long dirtyFlags = 0xffffffffffffffffL;

    static {
        includes = new ViewDataBinding.IncludedLayouts(6);
        // Root slot 0 includes the layout named bridavia_toolbar at slot 1, whose binding
        // mapBindings creates and stores there.
        includes.setIncludes(0, new String[]{"bridavia_toolbar"}, new int[]{1}, new int[]{Layouts.toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ResourceIds.footerImage, 2);
        viewsWithIds.put(ResourceIds.footerTitle, 3);
        viewsWithIds.put(ResourceIds.footerText, 4);
        viewsWithIds.put(ResourceIds.footerButton, 5);
    }

    public ToolbarButtonTextBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private ToolbarButtonTextBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatButton) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (ToolbarBinding) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers footerToolbar as a child, so rebind requests from it are routed through this
        // binding.
        setContainedBinding(this.footerToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding observes with the same owner as this one.
        this.footerToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs any pending toolbar bindings in the same pass, after this binding's own flag is
        // cleared.
        ViewDataBinding.executeBindingsOn(this.footerToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flag is
        // 0.
        if (this.footerToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        // The toolbar is invalidated first so its refresh is already pending when this binding's
        // rebind runs.
        this.footerToolbar.invalidateAll();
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
