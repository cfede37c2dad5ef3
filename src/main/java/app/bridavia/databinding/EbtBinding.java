/*
 * Binds a screen whose inner container hosts three included sub-layouts: a toolbar, a text block
 * and an info block. At construction the view tree is scanned once into a fourteen-slot array, the
 * slots are cast into the typed fields, the includes are registered as children and a full rebind
 * is requested. A rebind sets the text block's title and subtitle from string resources, then runs
 * each child's pending bindings. The lock-guarded dirty flags record whether such a pass is still
 * owed.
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

import ebt.framework.FirmwareStrings;
import ebt.framework.Layouts;
import ebt.framework.ResourceIds;

public class EbtBinding extends AbstractEbtBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout infoLayout;
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to the
     * full-rebind bit alone.
     */
    private long dirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Slot 1 is the container holding the includes. The layout names, their slots 3 to 5 and
        // their layout resources are paired by position across the three arrays, so all three must
        // keep the same order.
        sIncludes.setIncludes(1, new String[]{"bridavia_toolbar_ebt", "bridavia_layout_ebt_text", "bridavia_layout_ebt_info"}, new int[]{3, 4, 5}, new int[]{Layouts.bridavia_toolbar_ebt, Layouts.bridavia_layout_ebt_text, Layouts.bridavia_layout_ebt_info});
        // Views found by resource id rather than by binding tag. Each value is the slot
        // mapBindings fills, and the private constructor reads those same slots, so a change here
        // must be matched there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.divider, 2);
        sViewsWithIds.put(ResourceIds.left_icon, 6);
        sViewsWithIds.put(ResourceIds.progress_bar, 7);
        sViewsWithIds.put(ResourceIds.right_icon, 8);
        sViewsWithIds.put(ResourceIds.ebt_title_text, 9);
        sViewsWithIds.put(ResourceIds.input_layout, 10);
        sViewsWithIds.put(ResourceIds.primary_button, 11);
        sViewsWithIds.put(ResourceIds.secondary_button, 12);
        sViewsWithIds.put(ResourceIds.content_group, 13);
    }

    public EbtBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private EbtBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 3 reserves dirty bits 0 to 2, which leaves bit 3 (value 8) as the
        // full-rebind flag used below.
        super(bindingComponent, view, 3
                , (AppCompatButton) bindings[11]
                , (AppCompatButton) bindings[12]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[8]
                , (LinearLayout) bindings[10]
                , (View) bindings[2]
                , (HeaderBinding) bindings[4]
                , (BridaviaButtonsBinding) bindings[5]
                , (ProgressBar) bindings[7]
                , (AbstractButtonBarBinding) bindings[3]
                , (AppCompatTextView) bindings[9]
                , (Group) bindings[13]
        );
        // Registering each include as a contained binding ties it to this binding, so the children
        // are rebound from this binding's pass.
        setContainedBinding(textLayoutEbt);
        setContainedBinding(infoLayoutEbt);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these two containers.
        this.rootLayout.setTag(null);
        this.infoLayout = (ConstraintLayout) bindings[1];
        this.infoLayout.setTag(null);
        setContainedBinding(this.toolbarEbt);
        setRootTag(view);
        invalidateAll();

    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so anything they observe follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarEbt.setLifecycleOwner(lifecycleOwner);
        this.textLayoutEbt.setLifecycleOwner(lifecycleOwner);
        this.infoLayoutEbt.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change flagged during this pass
        // schedules a new pass instead of being lost. Example: after invalidateAll the copy is 8,
        // the test below passes and both texts are set. If the flags are 0, only the children run.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // the fixed texts of the included text layout are set on a full rebind only
        if ((dirtyFlags & (0x1L << 3)) != 0) {
            this.textLayoutEbt.setSubtitle(getRoot().getResources().getString(FirmwareStrings.ebt_text_subtitle));
            this.textLayoutEbt.setTitle(getRoot().getResources().getString(FirmwareStrings.ebt_text_title));
        }
        // Each child's pending bindings run here, after the texts above have been handed to the
        // text layout.
        ViewDataBinding.executeBindingsOn(this.toolbarEbt);
        ViewDataBinding.executeBindingsOn(this.textLayoutEbt);
        ViewDataBinding.executeBindingsOn(this.infoLayoutEbt);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if this binding or any of its three includes has some, checking
            // the children in order and stopping at the first.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarEbt.hasPendingBindings()) {
            return true;
        }
        if (this.textLayoutEbt.hasPendingBindings()) {
            return true;
        }
        if (this.infoLayoutEbt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit (8), then invalidates the three children before
            // scheduling a single rebind.
            dirtyFlags = 0x1L << 3;
        }
        this.toolbarEbt.invalidateAll();
        this.textLayoutEbt.invalidateAll();
        this.infoLayoutEbt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are bound here, so every id is reported as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
