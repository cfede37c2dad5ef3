/*
 * Gives CheckingBagInFragment typed access to its toolbar and its button bar, together with a
 * workState variable. Once setWorkState is called, the concrete binding rebinds the views that the
 * layout ties to that variable, so the fragment drives the loading, error and retry states by
 * passing a LoadStatus instead of toggling views itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.boarding.LoadStatus;
import app.bridavia.databinding.ButtonBarBinding;
import app.bridavia.databinding.ToolbarBinding;
import ebt.framework.Layouts;

/** Binding type of bridavia_fragment_checking_bag_in as CheckingBagInFragment sees it. */
public abstract class BagtagFragmentCheckingBagInBinding extends ViewDataBinding {
    /** The panel with the retry button (the error panel of the layout). */
    public final ButtonBarBinding loadingPanel;
    public final ToolbarBinding toolbar;

    protected BagtagFragmentCheckingBagInBinding(Object bindingComponent, View root, int localFieldCount, ButtonBarBinding loadingPanel, ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.loadingPanel = loadingPanel;
        this.toolbar = toolbar;
    }

    /**
     * Implemented by the concrete binding; the variable matches BR.workState, and each call
     * schedules the layout's expressions on it to be re-evaluated.
     */
    public abstract void setWorkState(LoadStatus workState);

    /**
     * Returns the concrete subclass that DataBindingUtil creates for this layout id.
     */
    public static BagtagFragmentCheckingBagInBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, Layouts.bridavia_fragment_checking_bag_in, container, attachToRoot);
    }
}
