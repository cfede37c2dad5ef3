/*
 * Concrete binding for the main screen: it maps the root and four included layouts (toolbar,
 * loading, error and success panels) and switches the panels by workState. setWorkState, or
 * setVariable with BR.workState, stores the state, sets dirty bit 0x10 and requests a rebind;
 * invalidateAll sets 0x20. executeBindings takes a snapshot of the flags and, when either bit is
 * set, shows the panel whose status equals workState and hides the other two. Every pass then runs
 * the four children's pending bindings.
 */
package app.bridavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.boarding.LoadStatus;
import ebt.framework.BR;
import ebt.framework.Layouts;

public class ResultScreenBindingImpl extends MainScreenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0 holds four includes at slots 1 to 4, in the order toolbar,
        // loading, error and success.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
                0
                , new String[] {"bridavia_toolbar", "bridavia_layout_bag_check_in_loading", "bridavia_layout_bag_check_in_error", "bridavia_layout_bag_check_in_success"}
                , new int[] {1, 2, 3, 4}
                , new int[] {
                    Layouts.toolbar
                    , Layouts.layout_bag_check_in_loading
                    , Layouts.layout_bag_check_in_error
                    , Layouts.layout_bag_check_in_success
                }
        );
        // No views are mapped by id; every view this binding needs is either the root or an
        // include.
        sViewsWithIds = null;
    }

    private long dirtyFlags = -1L;
    private final ConstraintLayout root;

    public ResultScreenBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }
    private ResultScreenBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 4 is the local field count given to ViewDataBinding; slot 3 (error layout) is the
        // ButtonBarBinding and slot 4 (success layout) the progress-info binding.
        super(bindingComponent, view, 4
                , (ButtonBarBinding) bindings[3]
                , (AbstractProgressTextBinding) bindings[2]
                , (AbstractProgressInfoBinding) bindings[4]
                , (ToolbarBinding) bindings[1]
        );

        // All four child bindings are registered so they are rebound with this binding.
        setContainedBinding(errorPanel);
        setContainedBinding(loadingPanel);
        setContainedBinding(successPanel);

        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);

        setContainedBinding(toolbar);

        setRootTag(view);
        invalidateAll();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        loadingPanel.setLifecycleOwner(lifecycleOwner);
        errorPanel.setLifecycleOwner(lifecycleOwner);
        successPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setWorkState(LoadStatus workState) {
        // The field is written before the dirty bit, so the scheduled pass reads the new value.
        this.workState = workState;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        // Tells property-change listeners registered on this binding that workState changed.
        notifyPropertyChanged(BR.workState);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes the flags and clears them under the lock; a setWorkState call during the pass
            // sets its bit again and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoadStatus workState = this.workState;

        int errorVisibility = 0;
        int loadingVisibility;
        int successVisibility;
        // 0x30 covers the setter bit 0x10 and the invalidateAll bit 0x20, so either one recomputes
        // visibility. Without them the panels keep their current visibility.
        if ((dirtyFlags & 0x30L) != 0) {
            boolean isLoading = workState == LoadStatus.Loading;
            boolean isSuccess = workState == LoadStatus.Success;
            boolean isError = workState == LoadStatus.Error;
            if ((dirtyFlags & 0x30L) != 0) {
                // These higher bits mark which branch was taken, in the local copy only; the field
                // was already cleared.
                dirtyFlags |= isLoading ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x30L) != 0) {
                dirtyFlags |= isSuccess ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x30L) != 0) {
                dirtyFlags |= isError ? 0x80L : 0x40L;
            }

            // Only the panel matching the current state is shown
            loadingVisibility = isLoading ? View.VISIBLE : View.GONE;
            // Example: for Success, successVisibility is VISIBLE and the other two are GONE; for
            // null or any other status all three panels are GONE.
            successVisibility = isSuccess ? View.VISIBLE : View.GONE;
            // errorVisibility starts at 0, which equals View.VISIBLE, so it is changed only when
            // the state is not Error.
            if (!isError) {
                errorVisibility = View.GONE;
            }
        } else {
            // Placeholder values; they are never applied because the same mask guards the
            // setVisibility calls.
            loadingVisibility = 0;
            successVisibility = 0;
        }

        // Visibility is set on each included layout's root view, not on views inside the panels.
        if ((dirtyFlags & 0x30L) != 0) {
            this.errorPanel.getRoot().setVisibility(errorVisibility);
            this.loadingPanel.getRoot().setVisibility(loadingVisibility);
            this.successPanel.getRoot().setVisibility(successVisibility);

        }
        // Child passes run on every pass, whether or not workState changed.
        ViewDataBinding.executeBindingsOn(toolbar);
        ViewDataBinding.executeBindingsOn(loadingPanel);
        ViewDataBinding.executeBindingsOn(errorPanel);
        ViewDataBinding.executeBindingsOn(successPanel);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (loadingPanel.hasPendingBindings()) {
            return true;
        }
        if (errorPanel.hasPendingBindings()) {
            return true;
        }
        if (successPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only the 0x20 bit, which is enough to make the next pass recompute all
                // three visibilities from the current workState.
                dirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        loadingPanel.invalidateAll();
        errorPanel.invalidateAll();
        successPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id is rejected with false, so DataBinding callers can tell the
        // variable is not part of this layout.
        if (BR.workState == variableId) {
            setWorkState((LoadStatus) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
