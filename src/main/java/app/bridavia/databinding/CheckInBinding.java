/*
 * Abstract binding for the check-in layout: it keeps typed references to the layout's buttons,
 * icons, divider, loading panel, progress bar, header include, title and group. The constructor
 * hands the same views to the common tag-screen superclass, so code written against that
 * superclass also works here. The static inflate methods inflate Layouts.check_in and return the
 * binding the data-binding runtime creates for it.
 */
package app.bridavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ebt.framework.Layouts;

public abstract class CheckInBinding extends databinding.BagtagFragmentFirmwareEbtBinding {

    public final AppCompatButton confirmButton;
    public final AppCompatButton cancelButton;
    public final AppCompatImageView closeIcon;
    public final AppCompatImageView infoIcon;
    public final View divider;
    public final HeaderBinding loadingPanel;
    public final ProgressBar progressBar;
    public final AbstractButtonBarBinding headerInclude;
    public final AppCompatTextView titleText;
    public final Group group;

    protected CheckInBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton confirmButton, AppCompatButton cancelButton, AppCompatImageView closeIcon, AppCompatImageView infoIcon, LinearLayout buttonContainer, View divider, HeaderBinding loadingPanel, BridaviaButtonsBinding toolbar, ProgressBar progressBar, AbstractButtonBarBinding headerInclude, AppCompatTextView titleText, Group group) {
        // The tag screens' layouts share one structure: the screen reaches these views under the
        // names of the common binding (layoutRegisterEbtInfo, toolbar, ...).
        super(_bindingComponent, _root, _localFieldCount, confirmButton, cancelButton, closeIcon, infoIcon, divider, loadingPanel, toolbar, progressBar, headerInclude, titleText, group);

        // These fields give this type's own names to the same view objects the superclass
        // constructor just received; no view is copied or created.
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.closeIcon = closeIcon;
        this.infoIcon = infoIcon;
        this.divider = divider;
        this.loadingPanel = loadingPanel;
        this.progressBar = progressBar;
        this.headerInclude = headerInclude;
        this.titleText = titleText;
        this.group = group;

    }

    /**
     * Convenience overload that uses the process-wide default DataBindingComponent set through
     * DataBindingUtil, which is null unless the app registered one.
     */
    public static CheckInBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckInBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the generated binding; the return type depends on the layout's
        // generated binding extending this class.
        return ViewDataBinding.inflateInternal(inflater, Layouts.check_in, root, attachToRoot, component);
    }

}
