/*
 * Concrete binding for the three-button detail layout. Construction walks the inflated view tree
 * once with mapBindings, filling a 14-slot array, and passes those slots to the superclass as
 * typed views plus three child bindings (toolbar, header and footer includes). It binds no
 * variables of its own, so each binding pass only clears its dirty flags and runs the children's
 * pending bindings. Invalidation, pending checks and the lifecycle owner are likewise forwarded to
 * the three children.
 */
package app.bridavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ebt.framework.Layouts;
import ebt.framework.ResourceIds;

public class DetailScreenBindingImpl extends ScreenWithButtonsBinding {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the inner ConstraintLayout, holds three included layouts bound at slots 3, 4 and
        // 5; the size 14 is the highest slot used (13) plus one and must match the count given to
        // mapBindings.
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(
                1
                , new String[] {"bridavia_toolbar", "bridavia_layout_barcode", "bridavia_layout_ebt_info"}
                , new int[] {3, 4, 5}
                , new int[] {
                    Layouts.toolbar
                    , Layouts.layout_barcode
                    , Layouts.layout_ebt_info
                }
        );
        // Views found by id rather than by binding tag go to the given slot; these slot numbers
        // must stay in step with the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.detail_divider, 2);
        sViewsWithIds.put(ResourceIds.detail_progress_bar, 6);
        sViewsWithIds.put(ResourceIds.detail_icon, 7);
        sViewsWithIds.put(ResourceIds.detail_title_text, 8);
        sViewsWithIds.put(ResourceIds.detail_button_container, 9);
        sViewsWithIds.put(ResourceIds.detail_first_button, 10);
        sViewsWithIds.put(ResourceIds.detail_second_button, 11);
        sViewsWithIds.put(ResourceIds.detail_third_button, 12);
        sViewsWithIds.put(ResourceIds.detail_group, 13);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout root;
    private final ConstraintLayout bottomRoot;

    public DetailScreenBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings has to run before the superclass constructor because its array supplies the
        // super arguments, hence the chained private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }
    private DetailScreenBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 3 is the local field count given to ViewDataBinding; slot 4 (layout_barcode) becomes
        // headerInclude, slot 5 (layout_ebt_info) footerInclude and slot 3 toolbarInclude.
        super(bindingComponent, view, 3
                , (AppCompatButton) bindings[10]
                , (AppCompatButton) bindings[11]
                , (AppCompatButton) bindings[12]
                , (AppCompatImageView) bindings[7]
                , (BridaviaDetailsBinding) bindings[4]
                , (LinearLayout) bindings[9]
                , (View) bindings[2]
                , (BridaviaButtonsBinding) bindings[5]
                , (ProgressBar) bindings[6]
                , (ToolbarBinding) bindings[3]
                , (AppCompatTextView) bindings[8]
                , (Group) bindings[13]
        );

        // Registering the child bindings links them to this one as their parent; the fields can be
        // read here because the superclass constructor has already assigned them.
        setContainedBinding(headerInclude);
        setContainedBinding(footerInclude);

        this.root = (ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.root.setTag(null);

        this.bottomRoot = (ConstraintLayout) bindings[1];
        this.bottomRoot.setTag(null);

        setContainedBinding(toolbarInclude);

        // setRootTag links this binding to the root view so DataBindingUtil can find it from the
        // view; invalidateAll then schedules the first binding pass.
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed to each child binding so anything they observe follows the same
        // lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
        footerInclude.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the three child bindings have anything to bind, so clearing the flags and
            // running their pending bindings is the whole pass.
            dirtyFlags = 0L;
        }

        ViewDataBinding.executeBindingsOn(toolbarInclude);
        ViewDataBinding.executeBindingsOn(headerInclude);
        ViewDataBinding.executeBindingsOn(footerInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports work if this binding or any child is dirty; the lock matches the one used
            // wherever the flags are written.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 only needs to be nonzero: no code here tests individual bits, and any
                // nonzero value makes hasPendingBindings report work.
                dirtyFlags = 0x8L;
        }
        toolbarInclude.invalidateAll();
        headerInclude.invalidateAll();
        footerInclude.invalidateAll();
        // requestRebind schedules executeBindings for a later frame instead of running it
        // immediately.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables for this binding, so every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever asks for a rebind.
        return false;
    }
}
