/*
 * Gives StartFragment typed access to the e-mail field with its error text, the terms checkbox
 * with its row and terms text, the proceed and more-info buttons, the scroll container and the
 * included toolbar. The fragment can read the e-mail and the terms checkbox to decide whether
 * proceeding is allowed, and it can show the error text and scroll to it. DataBindingUtil inflates
 * the layout named in Layouts, and the constructor fills each final field once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bridavia.databinding.ToolbarBinding;
import ebt.framework.Layouts;

/** Binding type of bridavia_fragment_start (e-mail and terms) as StartFragment sees it. */
public abstract class BagtagFragmentStartBinding extends ViewDataBinding {
    public final AppCompatButton btnProceed;
    /** Opens the more-info page. */
    public final AppCompatButton saveButton;
    public final AppCompatCheckBox cbAcceptTerms;
    /**
     * The source of the e-mail the user types; tvEmailError is the place where a rejection is
     * shown.
     */
    public final AppCompatEditText etEmail;
    /**
     * The row around the checkbox, typed only as ViewGroup, so the whole row can be targeted, for
     * example to take taps or be scrolled to.
     */
    public final ViewGroup layoutAcceptTerms;
    public final TextView tvEmailError;
    public final AppCompatTextView tvTermsOfService;
    /**
     * Lets the fragment scroll to a field such as the e-mail error.
     */
    public final NestedScrollView scrollView;
    public final ToolbarBinding toolbar;

    protected BagtagFragmentStartBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton btnProceed,
            AppCompatButton saveButton, AppCompatCheckBox cbAcceptTerms, AppCompatEditText etEmail, ViewGroup layoutAcceptTerms,
            TextView tvEmailError, AppCompatTextView tvTermsOfService, NestedScrollView scrollView, ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.btnProceed = btnProceed;
        this.saveButton = saveButton;
        this.cbAcceptTerms = cbAcceptTerms;
        this.etEmail = etEmail;
        this.layoutAcceptTerms = layoutAcceptTerms;
        this.tvEmailError = tvEmailError;
        this.tvTermsOfService = tvTermsOfService;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    /**
     * Returns the concrete subclass that DataBindingUtil builds for bridavia_fragment_start.
     */
    public static BagtagFragmentStartBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, Layouts.bridavia_fragment_start, container, attachToRoot);
    }
}
