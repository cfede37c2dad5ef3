/*
 * Binds a ConstraintLayout with an included toolbar, a progress bar, a main image, a main title, a
 * main text and a main button, none tied to variables. The toolbar binding inherited from
 * AbstractToolbarButtonBinding is registered as contained, shares this binding's lifecycle owner,
 * and is invalidated, checked for pending work and executed along with it. This binding's own
 * state is one dirty bit, 0x2, that invalidateAll sets and executeBindings clears.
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

public class ToolbarImagesBinding extends AbstractToolbarButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long dirtyFlags = 0xffffffffffffffffL;

    static {
        // Sized to the seven mapped slots; slot 0, the root, includes the bridavia_toolbar layout
        // at slot 1.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(0, new String[]{"bridavia_toolbar"}, new int[]{1}, new int[]{Layouts.toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ResourceIds.progress, 2);
        viewsWithIds.put(ResourceIds.mainImage, 3);
        viewsWithIds.put(ResourceIds.mainTitle, 4);
        viewsWithIds.put(ResourceIds.mainText, 5);
        viewsWithIds.put(ResourceIds.mainButton, 6);
    }

    public ToolbarImagesBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private ToolbarImagesBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow the AbstractToolbarButtonBinding order: button, image, progress bar,
        // toolbar, then the two text views.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatButton) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.widget.ProgressBar) bindings[2]
                , (ToolbarBinding) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // From here on, requestRebind on the toolbar is forwarded to this binding instead of
        // scheduling its own pass.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Flushes the toolbar's pending bindings within this pass.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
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
            this.dirtyFlags = 0x2L;
        }
        // A full refresh reaches the toolbar too, and hasPendingBindings stays true until both
        // have run.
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
