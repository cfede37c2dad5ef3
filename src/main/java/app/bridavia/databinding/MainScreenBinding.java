/*
 * Abstract binding for the main screen, which shows a toolbar and three included panels (error,
 * loading and success) that are switched by a load status. It stores the four child bindings and
 * the current work state, and leaves setWorkState to the generated subclass, which turns the state
 * into panel visibility. The inflate methods inflate Layouts.main_screen.
 */
package app.bridavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.boarding.LoadStatus;
import ebt.framework.Layouts;

public abstract class MainScreenBinding extends databinding.BagtagFragmentCheckingBagInBinding {

    public final ButtonBarBinding errorPanel;
    public final AbstractProgressTextBinding loadingPanel;
    public final AbstractProgressInfoBinding successPanel;
    public final ToolbarBinding toolbar;

    /**
     * Last value given to setWorkState; the concrete binding reads it during its binding pass to
     * choose which panel shows.
     */
    protected LoadStatus workState;

    protected MainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, ButtonBarBinding errorPanel, AbstractProgressTextBinding loadingPanel, AbstractProgressInfoBinding successPanel, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount, errorPanel, toolbar);

        this.errorPanel = errorPanel;
        this.loadingPanel = loadingPanel;
        this.successPanel = successPanel;
        this.toolbar = toolbar;

    }

    /**
     * Implementations store the value, mark it dirty and request a rebind rather than changing
     * views at once.
     */
    public abstract void setWorkState(LoadStatus workState);

    public static MainScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The result is the generated binding for main_screen, which has to extend this class for
        // the return type to hold.
        return ViewDataBinding.inflateInternal(inflater, Layouts.main_screen, root, attachToRoot, component);
    }

}
