/*
 * Binds the search form layout: page header, date selector, title, text input, an inner
 * LinearLayout, action button and tab selector under a LinearLayout root. inflate builds
 * LayoutRes.searchFormLayout and hands the root to bind. bind requires all seven children in a
 * fixed order and throws, naming the first missing one. The root is exposed both through
 * getRootView and as formLayout, which are the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.IdRes;
import app.res.LayoutRes;
import androidx.viewbinding.ViewBindings;

import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uiKitCommon.textinput.TextInput;
import com.dalrotia.mdp.uikit.dateselector.DateSelector;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;
import com.dalrotia.mdp.uikit.tabselector.TabSelector;

public final class SearchFormBinding2 {
    private final LinearLayout rootView;

    public final ActionButton actionButton;

    public final  DateSelector dateSelector;

    /**
     * Set from the cast root in bind, so this is the same view getRootView returns, not the inner
     * layout.
     */
    public final LinearLayout formLayout;

    public final PageHeader pageHeader;

    public final TabSelector tabSelector;

    public final TextView titleView;

    public final TextInput textInput;

    private SearchFormBinding2(LinearLayout rootView, PageHeader pageHeader,
            DateSelector dateSelector, TextView titleView, TextInput textInput, LinearLayout innerLayout,
            LinearLayout formLayout, ActionButton actionButton, TabSelector tabSelector) {
        this.rootView = rootView;
        this.pageHeader = pageHeader;
        this.dateSelector = dateSelector;
        this.titleView = titleView;
        this.textInput = textInput;
        this.formLayout = formLayout;
        this.actionButton = actionButton;
        this.tabSelector = tabSelector;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    public static SearchFormBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent lends layout params only; addView attaches, and it throws on a null parent when
        // attachToParent is true.
        View root = inflater.inflate(LayoutRes.searchFormLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchFormBinding2 bind(View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = IdRes.searchFormPageHeader;
            PageHeader pageHeader = ViewBindings.findChildViewById(rootView, id);
            if (pageHeader == null) {
                break missingId;
            }

            id = IdRes.searchFormDateSelector;
            DateSelector dateSelector = ViewBindings.findChildViewById(rootView, id);
            if (dateSelector == null) {
                break missingId;
            }

            id = IdRes.searchFormTitle;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = IdRes.searchFormTextInput;
            TextInput textInput = ViewBindings.findChildViewById(rootView, id);
            if (textInput == null) {
                break missingId;
            }

            // A missing inner layout fails bind with IdRes.searchFormInnerLayout in the message.
            // The found view is passed to the constructor, not exposed as a field.
            id = IdRes.searchFormInnerLayout;
            LinearLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
            if (innerLayout == null) {
                break missingId;
            }

            // The cast comes after five lookups, so missing children among those are reported
            // before a non-LinearLayout root raises ClassCastException.
            LinearLayout root = (LinearLayout) rootView;

            id = IdRes.searchFormActionButton;
            ActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = IdRes.searchFormTabSelector;
            TabSelector tabSelector = ViewBindings.findChildViewById(rootView, id);
            if (tabSelector == null) {
                break missingId;
            }

            return new SearchFormBinding2((LinearLayout) rootView, pageHeader, dateSelector, titleView, textInput, innerLayout, root, actionButton, tabSelector);
        }
        // Each check assigns id just before its search, so id here names the first child whose
        // lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
