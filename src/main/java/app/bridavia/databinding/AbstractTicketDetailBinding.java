/*
 * Abstract binding for the ticket detail page that extends another abstract binding and also keeps
 * its own final references to the buttons, icons, divider, included bindings, progress bar, title
 * and content group. Screens obtain an instance through the static inflate methods, which inflate
 * the ticket detail page layout and let the data binding library build the concrete binding.
 * Subclasses such as TicketDetailRefreshBinding find the views and hand them to the protected
 * constructor.
 */
package app.bridavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ebt.framework.Layouts;

public abstract class AbstractTicketDetailBinding extends databinding.BagtagFragmentFirmwareEbtBinding {


    public final androidx.appcompat.widget.AppCompatButton confirmButton;

    public final androidx.appcompat.widget.AppCompatButton cancelButton;

    public final androidx.appcompat.widget.AppCompatImageView leftIcon;

    public final androidx.appcompat.widget.AppCompatImageView rightIcon;

    public final android.view.View divider;

    /**
     * Binding of an included layout, not a view; callers reach its views and setters through it.
     */
    public final HeaderBinding textLayout;

    public final BridaviaButtonsBinding infoLayout;

    public final ProgressBar progressBar;

    /**
     * Binding of the included toolbar layout, typed as the abstract button bar so its left and
     * right buttons are reachable.
     */
    public final AbstractButtonBarBinding toolbarLayout;

    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public final androidx.constraintlayout.widget.Group contentGroup;

    protected AbstractTicketDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton confirmButton, androidx.appcompat.widget.AppCompatButton cancelButton, androidx.appcompat.widget.AppCompatImageView leftIcon, androidx.appcompat.widget.AppCompatImageView rightIcon, android.widget.LinearLayout footerLayout, android.view.View divider, HeaderBinding textLayout, BridaviaButtonsBinding infoLayout, ProgressBar progressBar, AbstractButtonBarBinding toolbarLayout, androidx.appcompat.widget.AppCompatTextView titleText, androidx.constraintlayout.widget.Group contentGroup) {
        // The base class receives these views first; the assignments below then give this class
        // its own final fields pointing at the very same objects, so base and subclass names reach
        // one view each.
        super(_bindingComponent, _root, _localFieldCount, confirmButton, cancelButton, leftIcon, rightIcon, divider, textLayout, infoLayout, progressBar, toolbarLayout, titleText, contentGroup);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.divider = divider;
        this.textLayout = textLayout;
        this.infoLayout = infoLayout;
        this.progressBar = progressBar;
        this.toolbarLayout = toolbarLayout;
        this.titleText = titleText;
        this.contentGroup = contentGroup;
    }
    /**
     * Delegates with the default component held by DataBindingUtil, which is null unless the app
     * set one.
     */
    public static AbstractTicketDetailBinding inflate(LayoutInflater inflater, ViewGroup root
        , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the ticket detail page layout with an explicit binding component; attachToRoot
     * decides, as with LayoutInflater, whether the new view is added to root. The cast needs the
     * binding the library builds for that layout to be a subclass of this one, or a
     * ClassCastException is thrown.
     */
    @Deprecated
    public static AbstractTicketDetailBinding inflate(LayoutInflater inflater, ViewGroup root
        , boolean attachToRoot, Object component) {
        return (AbstractTicketDetailBinding)ViewDataBinding.<AbstractTicketDetailBinding>inflateInternal(inflater, Layouts.ticket_detail_page, root, attachToRoot, component);
    }
}
