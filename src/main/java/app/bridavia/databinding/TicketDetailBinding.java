/*
 * Concrete binding for the ticket detail screen, built on CheckInBinding. It maps fourteen slots
 * from the inflated layout, three of them bindings of included layouts, and registers the base
 * class's loadingPanel, toolbar and headerInclude as child bindings. Invalidation, pending checks
 * and the lifecycle owner are forwarded to those children. Each binding pass sets the ticket
 * detail title and subtitle from resources when its own bit is set, then runs the children's
 * bindings.
 */
package app.bridavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ebt.framework.FirmwareStrings;
import ebt.framework.Layouts;
import ebt.framework.ResourceIds;

@SuppressWarnings("unchecked")
public class TicketDetailBinding extends CheckInBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the fourteen slots that mapBindings fills below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The three included layouts sit inside the view in slot 1 and their bindings go to slots
        // 3, 4 and 5, in the order of the names.
        sIncludes.setIncludes(1
            , new String[] {"bridavia_toolbar_ebt", "bridavia_layout_ebt_text", "bridavia_layout_ebt_info"}
            , new int[] {3, 4, 5}
            , new int[] {Layouts.toolbar_ebt, Layouts.layout_ebt_text, Layouts.layout_ebt_info});
        // Resource ids of plain views and the slot each lands in; slots 0 and 1 are not listed
        // here.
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
    public TicketDetailBinding(DataBindingComponent component, View root) {
        // Fourteen slots: 0 and 1 for the two layouts, 3 to 5 for included bindings, the rest for
        // views found by id.
        this(component, root, mapBindings(component, root, 14, sIncludes, sViewsWithIds));
    }
    private TicketDetailBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The count 3 sizes the base class's local field observer table; the slots are then cast
        // and passed in the order the base constructor expects.
        super(component, root, 3, (androidx.appcompat.widget.AppCompatButton) bindings[11], (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6], (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[10], (android.view.View) bindings[2], (HeaderBinding) bindings[4]
            , (BridaviaButtonsBinding) bindings[5], (ProgressBar) bindings[7], (AbstractButtonBarBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9], (androidx.constraintlayout.widget.Group) bindings[13]
            );
        // Makes loadingPanel and toolbar children of this binding, so their rebind requests are
        // routed through this one.
        setContainedBinding(this.loadingPanel);
        setContainedBinding(this.toolbar);
        // Slots 0 and 1 are the two ConstraintLayouts; their mapping tags are cleared once they
        // are stored.
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.footerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.footerLayout.setTag(null);
        // The third child is registered before root is tagged and the first invalidation runs.
        setContainedBinding(this.headerInclude);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones value is replaced by 0x8 and all three
        // children are invalidated too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit executeBindings tests before loading the title and subtitle
                // strings.
                mDirtyFlags = 0x8L;
        }
        // Each child is invalidated before requestRebind, so the scheduled pass finds them all
        // dirty.
        headerInclude.invalidateAll();
        loadingPanel.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending here, even when this binding's own flags are
        // 0.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (loadingPanel.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included bindings observe with the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
        loadingPanel.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them inside one lock, so an invalidation arriving during the
        // pass sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the copy is 0x8, so the first pass loads both strings; a pass that
        // finds the flags at 0 skips the lookups but still runs the children below.
        if ((dirtyFlags & 0x8L) != 0) {
            // Strings come from the root view's resources; subtitle is set before title on
            // loadingPanel.
            this.loadingPanel.setSubtitle(getRoot().getResources().getString(FirmwareStrings.ticket_detail_subtitle));
            this.loadingPanel.setTitle(getRoot().getResources().getString(FirmwareStrings.ticket_detail_title));
        }
        // The children's bindings run after this binding's own updates, one after another.
        executeBindingsOn(headerInclude);
        executeBindingsOn(loadingPanel);
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a field change never triggers a rebind.
        return false;
    }
}
