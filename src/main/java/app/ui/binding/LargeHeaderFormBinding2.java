/*
 * Binds the large-header form layout: a text input, three labels, a PageHeaderLarge and two action
 * buttons under a ConstraintLayout root. inflate builds LayoutRes.largeHeaderFormLayout and hands
 * its root to bind. bind looks up the seven children in a fixed order and throws on the first
 * absent one, naming its resource. The root appears both as the private rootView behind
 * getRootView and as the public contentLayout, which are the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.IdRes;
import app.res.LayoutRes;
import androidx.viewbinding.ViewBindings;

import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uiKitCommon.textinput.TextInput;
import com.dalrotia.mdp.uikit.pageheaderlarge.PageHeaderLarge;

public final class LargeHeaderFormBinding2 {
    private final ConstraintLayout rootView;

    public final ActionButton primaryButton;

    public final ActionButton secondaryButton;

    public final ConstraintLayout contentLayout;

    public final PageHeaderLarge pageHeader;

    public final TextView firstLabelView;

    public final TextInput textInput;

    public final TextView secondLabelView;

    public final TextView thirdLabelView;

    /**
     * Arguments follow bind's lookup order, not field order, so adding a view means keeping this
     * signature and the call in bind in step.
     */
    private LargeHeaderFormBinding2(ConstraintLayout rootView, TextInput textInput,
            TextView firstLabelView, TextView secondLabelView, TextView thirdLabelView,
            PageHeaderLarge pageHeader, ConstraintLayout root, ActionButton primaryButton,
            ActionButton secondaryButton) {
        this.rootView = rootView;
        this.textInput = textInput;
        this.firstLabelView = firstLabelView;
        this.secondLabelView = secondLabelView;
        this.thirdLabelView = thirdLabelView;
        this.pageHeader = pageHeader;
        this.contentLayout = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    public static LargeHeaderFormBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached, with parent only supplying layout params. Attaching happens through
        // addView, which throws if attachToParent is true and parent is null.
        View root = inflater.inflate(LayoutRes.largeHeaderFormLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LargeHeaderFormBinding2 bind(View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = IdRes.largeHeaderTextInput;
            TextInput textInput = ViewBindings.findChildViewById(rootView, id);
            if (textInput == null) {
                break missingId;
            }

            // The three labels are distinct ids checked in sequence; if the first two exist and
            // the third does not, the exception names IdRes.largeHeaderThirdLabel.
            id = IdRes.largeHeaderFirstLabel;
            TextView firstLabelView = ViewBindings.findChildViewById(rootView, id);
            if (firstLabelView == null) {
                break missingId;
            }

            id = IdRes.largeHeaderSecondLabel;
            TextView secondLabelView = ViewBindings.findChildViewById(rootView, id);
            if (secondLabelView == null) {
                break missingId;
            }

            id = IdRes.largeHeaderThirdLabel;
            TextView thirdLabelView = ViewBindings.findChildViewById(rootView, id);
            if (thirdLabelView == null) {
                break missingId;
            }

            id = IdRes.largeHeaderPageHeader;
            PageHeaderLarge pageHeader = ViewBindings.findChildViewById(rootView, id);
            if (pageHeader == null) {
                break missingId;
            }

            // The cast sits after five lookups, so a missing child among those five is reported
            // before a non-ConstraintLayout root raises ClassCastException.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = IdRes.largeHeaderPrimaryButton;
            ActionButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = IdRes.largeHeaderSecondaryButton;
            ActionButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            return new LargeHeaderFormBinding2((ConstraintLayout) rootView, textInput, firstLabelView, secondLabelView, thirdLabelView, pageHeader, root, primaryButton, secondaryButton);
        }
        // Each check assigns id right before its search, so id here is the one whose lookup
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
