/*
 * Binds a layout with an included toolbar, a header image, a title, a subtitle and an action
 * button. mapBindings fills six slots: the root at 0, the toolbar include at 1 and the id-mapped
 * views at 2 to 5. The private constructor casts them in the superclass's parameter order and
 * registers the toolbar as a child. A rebind clears this binding's flag and flushes the toolbar,
 * and invalidation and the lifecycle owner are passed on to the toolbar.
 */
package app.bridavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ebt.framework.Layouts;
import ebt.framework.ResourceIds;

public class TextToolbarBinding extends AbstractTextBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits directly under the root (slot 0) and its binding lands in slot 1. Name,
        // slot and layout are matched by position in the three arrays.
        sIncludes.setIncludes(0, new String[]{"bridavia_toolbar"}, new int[]{1}, new int[]{Layouts.bridavia_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.header_image, 2);
        sViewsWithIds.put(ResourceIds.info_title_text, 3);
        sViewsWithIds.put(ResourceIds.info_subtitle_text, 4);
        sViewsWithIds.put(ResourceIds.info_action_button, 5);
    }

    public TextToolbarBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private TextToolbarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One local field is declared, which leaves bit 1 (value 2) as the full-rebind flag.
        super(bindingComponent, view, 1
                , (AppCompatButton) bindings[5]
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (ToolbarBinding) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering the toolbar as a contained binding lets this binding's pass drive its
        // rebinds.
        setContainedBinding(this.toolbar);
        setRootTag(view);
        invalidateAll();

    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar shares this owner, so its observers follow the same lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this binding's pass.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending while either this binding's flag or the toolbar's own state is set.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // Invalidating the toolbar as well keeps hasPendingBindings true until both have rebound.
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
