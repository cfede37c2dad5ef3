package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.boarding.LoadStatus;
import app.bridavia.databinding.AbstractProgressTextBinding;
import app.bridavia.databinding.ToolbarBinding;
import ebt.framework.Layouts;

/** Binding type of bridavia_fragment_checking_bag_in as CheckingBagInFragment sees it. */
public abstract class BagtagFragmentCheckingBagInBinding extends ViewDataBinding {
    public final AbstractProgressTextBinding loadingPanel;
    public final ToolbarBinding toolbar;

    protected BagtagFragmentCheckingBagInBinding(Object bindingComponent, View root, int localFieldCount, AbstractProgressTextBinding loadingPanel, ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.loadingPanel = loadingPanel;
        this.toolbar = toolbar;
    }

    public abstract void setWorkState(LoadStatus workState);

    public static BagtagFragmentCheckingBagInBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, Layouts.bridavia_fragment_checking_bag_in, container, attachToRoot);
    }
}
