/*
 * Gives the image-update screen the same set of views as the firmware screen, with two
 * differences: the header is a BridaviaHeaderBinding, and the product icon is named ebtIconView.
 * Both screens can therefore run the same progress, result and retry handling over matching
 * fields. DataBindingUtil inflates the layout named in Layouts, and the constructor sets each
 * final field exactly once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bridavia.databinding.AbstractButtonBarBinding;
import app.bridavia.databinding.BridaviaButtonsBinding;
import app.bridavia.databinding.BridaviaHeaderBinding;
import ebt.framework.Layouts;

/** Binding type of bridavia_fragment_image_ebt as the image screen sees it. */
public abstract class BagtagFragmentImageEbtBinding extends ViewDataBinding {
    public final AppCompatButton btnCloseFramework;
    public final AppCompatButton btnTryAgain;
    /**
     * Holds the bag-kind icon, for example one of the BagIconRes bag icons chosen from a BagType.
     */
    public final AppCompatImageView ebtIconView;
    /**
     * Takes the success or error icon when the image transfer ends.
     */
    public final AppCompatImageView ivRegisterResult;
    public final View layoutEbtInstructions;
    public final BridaviaHeaderBinding layoutEbtText;
    public final BridaviaButtonsBinding layoutRegisterEbtInfo;
    public final ProgressBar pbUpdatingTag;
    public final AbstractButtonBarBinding toolbar;
    public final AppCompatTextView tvRegisterProgress;
    /**
     * A ConstraintLayout Group, so one visibility call covers the progress bar and text that it
     * references.
     */
    public final Group updateProgressGroup;

    protected BagtagFragmentImageEbtBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton btnCloseFramework, AppCompatButton btnTryAgain, AppCompatImageView ebtIconView, AppCompatImageView ivRegisterResult, View layoutEbtInstructions, BridaviaHeaderBinding layoutEbtText, BridaviaButtonsBinding layoutRegisterEbtInfo, ProgressBar pbUpdatingTag, AbstractButtonBarBinding toolbar, AppCompatTextView tvRegisterProgress, Group updateProgressGroup) {
        super(bindingComponent, root, localFieldCount);
        this.btnCloseFramework = btnCloseFramework;
        this.btnTryAgain = btnTryAgain;
        this.ebtIconView = ebtIconView;
        this.ivRegisterResult = ivRegisterResult;
        this.layoutEbtInstructions = layoutEbtInstructions;
        this.layoutEbtText = layoutEbtText;
        this.layoutRegisterEbtInfo = layoutRegisterEbtInfo;
        this.pbUpdatingTag = pbUpdatingTag;
        this.toolbar = toolbar;
        this.tvRegisterProgress = tvRegisterProgress;
        this.updateProgressGroup = updateProgressGroup;
    }

    public static BagtagFragmentImageEbtBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        // Returns the concrete binding for this layout; attachToRoot decides whether the root is
        // added to container.
        return DataBindingUtil.inflate(inflater, Layouts.bridavia_fragment_image_ebt, container, attachToRoot);
    }
}
