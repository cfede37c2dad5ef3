/*
 * Concrete binding for the ticket refresh screen, built on AbstractTicketDetailBinding. It maps
 * fourteen slots from the inflated layout: the included toolbar, text and info layouts become
 * child bindings stored as toolbarLayout, textLayout and infoLayout. Invalidation, pending checks
 * and the lifecycle owner are passed on to those three children. Each binding pass sets the ticket
 * refresh title and subtitle on textLayout when its own bit is set, then runs all three children.
 */
package app.bridavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ebt.framework.FirmwareStrings;
import ebt.framework.Layouts;
import ebt.framework.ResourceIds;

public class TicketDetailRefreshBinding extends AbstractTicketDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Room for fourteen slots, the number mapBindings is asked to fill.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The includes inside the slot 1 view go to slots 3, 4 and 5: the toolbar to 3, the text
        // layout to 4, the info layout to 5.
        sIncludes.setIncludes(1
            , new String[] {"bridavia_toolbar_ebt", "bridavia_layout_ebt_text", "bridavia_layout_ebt_info"}
            , new int[] {3, 4, 5}
            , new int[] {Layouts.toolbar_ebt, Layouts.layout_ebt_text, Layouts.layout_ebt_info});
        // Resource id to slot mapping for views found by id; slots 0 and 1 are the two layouts
        // stored below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.divider, 2);
        sViewsWithIds.put(ResourceIds.left_icon, 6);
        sViewsWithIds.put(ResourceIds.detail_progress_bar, 7);
        sViewsWithIds.put(ResourceIds.right_icon, 8);
        sViewsWithIds.put(ResourceIds.title_text, 9);
        sViewsWithIds.put(ResourceIds.footer_layout, 10);
        sViewsWithIds.put(ResourceIds.confirm_button, 11);
        sViewsWithIds.put(ResourceIds.cancel_button, 12);
        sViewsWithIds.put(ResourceIds.content_group, 13);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    private final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    /**
     * Binds the views of an already inflated layout.
     *
     * @param component The bindingComponent for the view instance
     * @param root The root view for the layout.
     */
    public TicketDetailRefreshBinding(DataBindingComponent component, View root) {
        // Fourteen slots: 0 and 1 for the layouts, 3 to 5 for included bindings, 2 and 6 to 13 for
        // views found by id.
        this(component, root, mapBindings(component, root, 14, sIncludes, sViewsWithIds));
    }
    private TicketDetailRefreshBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 3 becomes toolbarLayout, slot 4 textLayout and slot 5 infoLayout; 3 sizes the base
        // class's local field observer table.
        super(component, root, 3, (AppCompatButton) bindings[11], (AppCompatButton) bindings[12]
            , (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[8]
            , (LinearLayout) bindings[10], (android.view.View) bindings[2], (HeaderBinding) bindings[4]
            , (BridaviaButtonsBinding) bindings[5], (ProgressBar) bindings[7], (AbstractButtonBarBinding) bindings[3]
            , (AppCompatTextView) bindings[9], (Group) bindings[13]
        );
        // Registers the text and info bindings as children, so their rebind requests go through
        // this binding.
        setContainedBinding(this.textLayout);
        setContainedBinding(this.infoLayout);
        // Slots 0 and 1 are the two ConstraintLayouts; each mapping tag is cleared once stored.
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.footerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.footerLayout.setTag(null);
        // The toolbar child is registered before root is tagged and the first invalidation runs.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // Runs after the field initializer, so the pending state becomes exactly 0x8 and all three
        // children are invalidated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit executeBindings tests before loading the refresh strings.
                mDirtyFlags = 0x8L;
        }
        // All three children are invalidated first, so the pass scheduled by requestRebind finds
        // them dirty.
        toolbarLayout.invalidateAll();
        textLayout.invalidateAll();
        infoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child makes this binding pending too, even when its own flags are 0.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (textLayout.hasPendingBindings()) {
            return true;
        }
        if (infoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        textLayout.setLifecycleOwner(lifecycleOwner);
        infoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // Flags are read and reset in one lock, so an invalidation during the pass leaves its bits
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The first pass after construction sees 0x8 and sets both strings; a pass that finds the
        // flags at 0 skips them and only runs the children.
        if ((dirtyFlags & 0x8L) != 0) {
            // Strings are read from the root view's resources; subtitle is set before title.
            this.textLayout.setSubtitle(getRoot().getResources().getString(FirmwareStrings.ticket_refresh_subtitle));
            this.textLayout.setTitle(getRoot().getResources().getString(FirmwareStrings.ticket_refresh_title));
        }
        // Children bind after the strings are set, in the order toolbar, text, info.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(textLayout);
        executeBindingsOn(infoLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so any id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no field is observed.
        return false;
    }
}
