/*
 * Concrete binding for the two-panel layout: it maps seven slots, clears the binding tags on the
 * tagged views and sets the two panels' visibility from the expanded flag. invalidateAll sets
 * dirty bit 0x2 and schedules a pass; the pass applies the visibility whenever a bit in 0x3 is
 * set. setVariable accepts no ids, so expanded keeps whatever value the field holds.
 */
package app.bridavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ebt.framework.ResourceIds;

public class TwoPanelBindingImpl extends TwoPanelBinding {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        // Header (slot 5) and button (slot 6) are found by id; slots 0 to 4 come from binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.two_panel_header, 5);
        sViewsWithIds.put(ResourceIds.two_panel_button, 6);
    }

    private long dirtyFlags = -1L;
    private final LinearLayout leftLayout;
    private final LinearLayout rightLayout;
    private final LinearLayout headerLayout;

    public TwoPanelBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Seven slots: tagged views at 0 to 4 and id-mapped views at 5 and 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }
    private TwoPanelBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 is the local field count: nothing observable is bound. Slot 2 becomes leftPanel,
        // slot 4 rightPanel and slot 5 the header passed to the superclass.
        super(bindingComponent, view, 0
                , (AppCompatButton) bindings[6]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
        );

        // The panels were set by the superclass constructor, so their tags can be cleared here.
        this.leftPanel.setTag(null);
        this.rightPanel.setTag(null);

        // Slots 0, 1 and 3 are tagged views kept only by this class, and their tags are cleared
        // the same way.
        this.leftLayout = (LinearLayout) bindings[0];
        this.leftLayout.setTag(null);

        this.rightLayout = (LinearLayout) bindings[1];
        this.rightLayout.setTag(null);

        this.headerLayout = (LinearLayout) bindings[3];
        this.headerLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so both visibilities in the pass come from the same value.
        Boolean expanded = this.expanded;

        int leftPanelVisibility = 0;
        int rightPanelVisibility;
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into false, so a null flag gives the collapsed layout: left
            // GONE, right VISIBLE.
            boolean isExpanded = ViewDataBinding.safeUnbox(expanded);
            if ((dirtyFlags & 0x3L) != 0) {
                if (isExpanded) {
                        // These bits mark which branch was taken in the local copy only; the field
                        // was already cleared.
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

            // Expanded shows the left panel and hides the right one, collapsed the other way round
            rightPanelVisibility = isExpanded ? View.GONE : View.VISIBLE;
            if (!isExpanded) {
                // leftPanelVisibility starts at 0, which equals View.VISIBLE, so it only needs
                // changing for the collapsed case.
                leftPanelVisibility = View.GONE;
            }
        } else {
            // Placeholder only; it is never applied because the same mask guards the setVisibility
            // calls.
            rightPanelVisibility = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.leftPanel.setVisibility(leftPanelVisibility);
            this.rightPanel.setVisibility(rightPanelVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 2 falls inside the 0x3 mask, so the next pass reapplies both visibilities.
                dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted, so setVariable never changes expanded.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
