/*
 * Concrete binding for the home layout: a scroll view with image, header and message texts, an
 * input with label, a checkbox, footer and info texts, two buttons and an included toolbar. The
 * constructor maps the view tree into a 15-slot array once and passes the typed views to the
 * superclass. Apart from the toolbar it binds nothing, so binding passes, pending checks,
 * invalidation and the lifecycle owner all just forward to the toolbar binding.
 */
package app.bridavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ebt.framework.Layouts;
import ebt.framework.ResourceIds;

public class HomeScreenBinding extends AbstractFormBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root and holds the toolbar include at slot 1; id-mapped views fill slots 2
        // through 14, giving 15 slots.
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(
                0
                , new String[] {"bridavia_toolbar"}
                , new int[] {1}
                , new int[] {Layouts.toolbar}
        );
        // Each id maps to the slot the private constructor casts from; for example home_input at
        // slot 9 becomes the AppCompatEditText argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.home_scroll_view, 2);
        sViewsWithIds.put(ResourceIds.home_image, 3);
        sViewsWithIds.put(ResourceIds.home_header_text, 4);
        sViewsWithIds.put(ResourceIds.home_message_text, 5);
        sViewsWithIds.put(ResourceIds.home_primary_button, 6);
        sViewsWithIds.put(ResourceIds.home_input_container, 7);
        sViewsWithIds.put(ResourceIds.home_input_label, 8);
        sViewsWithIds.put(ResourceIds.home_input, 9);
        sViewsWithIds.put(ResourceIds.home_checkbox_container, 10);
        sViewsWithIds.put(ResourceIds.home_checkbox, 11);
        sViewsWithIds.put(ResourceIds.home_footer_text, 12);
        sViewsWithIds.put(ResourceIds.home_info_text, 13);
        sViewsWithIds.put(ResourceIds.home_secondary_button, 14);
    }

    /**
     * All bits set until the constructor's invalidateAll replaces the value, so the binding is
     * pending from the start.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout root;

    public HomeScreenBinding(DataBindingComponent bindingComponent, View view) {
        // The array from mapBindings supplies the superclass arguments, so it is built before the
        // chained constructor runs.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }
    private HomeScreenBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the local field count given to ViewDataBinding; the argument order must match
        // the superclass constructor, not the slot order.
        super(bindingComponent, view, 1
                , (AppCompatButton) bindings[6]
                , (AppCompatButton) bindings[14]
                , (AppCompatCheckBox) bindings[11]
                , (AppCompatEditText) bindings[9]
                , (AppCompatImageView) bindings[3]
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[7]
                , (NestedScrollView) bindings[2]
                , (ToolbarBinding) bindings[1]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[12]
        );

        this.root = (ConstraintLayout) bindings[0];
        // Clears the marker tag mapBindings used to locate the root.
        this.root.setTag(null);

        // Registers the toolbar as a child binding of this one so it is rebound along with it.
        setContainedBinding(toolbar);

        setRootTag(view);
        // Runs last, after every field and tag is set, so the scheduled first pass sees a complete
        // binding.
        invalidateAll();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the toolbar's observations follow the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing of its own to bind; clearing the flags and running the toolbar's pending
            // bindings is the whole pass.
            dirtyFlags = 0L;
        }

        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while this binding's flags are nonzero or the toolbar still has work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Any nonzero value marks the binding for a full pass; no code here tests
                // individual bits.
                dirtyFlags = 2;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables for this binding, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never cause a rebind.
        return false;
    }
}
