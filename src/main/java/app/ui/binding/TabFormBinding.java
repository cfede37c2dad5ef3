/*
 * Collects typed references to sixteen named children of a form layout with a RelativeLayout root.
 * bind fetches them by id in a fixed chain and throws NullPointerException naming the first id
 * that has no matching child. It casts the root only after every child is found. inflate creates
 * the tree, optionally attaches it to a parent, then binds it. getRoot returns the cast root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uiKitCommon.textinput.TextInput;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;
import com.dalrotia.mdp.uikit.tabselector.TabSelector;

import res.IdRes;
import res.LayoutRes;
import androidx.viewbinding.ViewBindings;

public final class TabFormBinding {
    private final RelativeLayout root;
    /**
     * One of three TextView fields, with firstLabel and secondLabel. thirdLabel is a fourth. They
     * differ only by id and constructor position.
     */
    public final TextView titleText;
    public final Spinner spinner;
    public final TextView firstLabel;
    public final TextView secondLabel;
    /**
     * Typed as plain View because bind does not cast this lookup. Any view class under
     * IdRes.tabDivider is accepted.
     */
    public final View divider;
    /**
     * The first of four TextInput fields, each filled from its own id in bind.
     */
    public final TextInput firstTextInput;
    public final ActionButton actionButton;
    public final PageHeader pageHeader;
    public final TabSelector tabSelector;
    public final TextView thirdLabel;
    /**
     * The second Spinner. It is kept apart from spinner only by IdRes.tabSecondSpinner.
     */
    public final Spinner secondSpinner;
    /**
     * Like divider, it is accepted as any View type.
     */
    public final View secondDivider;
    public final TextInput secondTextInput;
    public final TextInput thirdTextInput;
    public final TextInput fourthTextInput;
    public final TextInput fifthTextInput;

    /**
     * The parameters include four TextViews, two Spinners, two Views and four TextInputs. Swapping
     * same-typed arguments in bind would compile and silently put views in the wrong fields.
     */
    private TabFormBinding(RelativeLayout root, TextView titleText, Spinner spinner, TextView firstLabel, TextView secondLabel,
                          View divider, TextInput firstTextInput, ActionButton actionButton, PageHeader pageHeader,
                          TabSelector tabSelector, TextView thirdLabel, Spinner secondSpinner, View secondDivider,
                          TextInput secondTextInput, TextInput thirdTextInput, TextInput fourthTextInput, TextInput fifthTextInput) {
        this.root = root;
        this.titleText = titleText;
        this.spinner = spinner;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.divider = divider;
        this.firstTextInput = firstTextInput;
        this.actionButton = actionButton;
        this.pageHeader = pageHeader;
        this.tabSelector = tabSelector;
        this.thirdLabel = thirdLabel;
        this.secondSpinner = secondSpinner;
        this.secondDivider = secondDivider;
        this.secondTextInput = secondTextInput;
        this.thirdTextInput = thirdTextInput;
        this.fourthTextInput = fourthTextInput;
        this.fifthTextInput = fifthTextInput;
    }

    public static TabFormBinding bind(View view) {
        // i always holds the id of the latest lookup, so after a null result it names the child
        // that is missing.
        int i = IdRes.tabTitleText;
        // findChildViewById looks below the given view, so the root is never found by id. It is
        // obtained by the cast in the return statement.
        TextView titleText = (TextView) ViewBindings.findChildViewById(view, i);
        if (titleText != null) {
            i = IdRes.tabSpinner;
            // A child with this id that is not a Spinner makes the cast throw ClassCastException
            // instead of the missing-view error. Every typed cast in the chain behaves the same
            // way.
            Spinner spinner = (Spinner) ViewBindings.findChildViewById(view, i);
            if (spinner != null) {
                i = IdRes.tabFirstLabel;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = IdRes.tabSecondLabel;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView3 != null) {
                        i = IdRes.tabDivider;
                        // There is no cast here, so only the view's presence matters, not its
                        // class.
                        View divider = ViewBindings.findChildViewById(view, i);
                        if (divider != null) {
                            i = IdRes.tabFirstTextInput;
                            TextInput firstTextInput = (TextInput) ViewBindings.findChildViewById(view, i);
                            if (firstTextInput != null) {
                                i = IdRes.tabActionButton;
                                ActionButton actionButton = (ActionButton) ViewBindings.findChildViewById(view, i);
                                if (actionButton != null) {
                                    i = IdRes.tabPageHeader;
                                    PageHeader pageHeader = (PageHeader) ViewBindings.findChildViewById(view, i);
                                    if (pageHeader != null) {
                                        i = IdRes.tabSelector;
                                        // Checked after the page header. If both are missing, the
                                        // message names IdRes.tabPageHeader.
                                        TabSelector tabSelector = (TabSelector) ViewBindings.findChildViewById(view, i);
                                        if (tabSelector != null) {
                                            i = IdRes.tabThirdLabel;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView4 != null) {
                                                i = IdRes.tabSecondSpinner;
                                                Spinner spinner2 = (Spinner) ViewBindings.findChildViewById(view, i);
                                                if (spinner2 != null) {
                                                    i = IdRes.tabSecondDivider;
                                                    // Like the first divider, any View type passes as
                                                    // long as the id exists.
                                                    View secondDivider = ViewBindings.findChildViewById(view, i);
                                                    if (secondDivider != null) {
                                                        i = IdRes.tabSecondTextInput;
                                                        TextInput secondTextInput = (TextInput) ViewBindings.findChildViewById(view, i);
                                                        if (secondTextInput != null) {
                                                            i = IdRes.tabThirdTextInput;
                                                            // For example, if only this input is absent, the
                                                            // thirteen earlier lookups succeed, i becomes
                                                            // IdRes.tabThirdTextInput, and the error names that
                                                            // resource.
                                                            TextInput thirdTextInput = (TextInput) ViewBindings.findChildViewById(view, i);
                                                            if (thirdTextInput != null) {
                                                                i = IdRes.tabFourthTextInput;
                                                                TextInput fourthTextInput = (TextInput) ViewBindings.findChildViewById(view, i);
                                                                if (fourthTextInput != null) {
                                                                    i = IdRes.tabFifthTextInput;
                                                                    // The final lookup. Once it is non-null, every one
                                                                    // of the sixteen children has been found.
                                                                    TextInput fifthTextInput = (TextInput) ViewBindings.findChildViewById(view, i);
                                                                    if (fifthTextInput != null) {
                                                                        // The root cast comes last, so a root that is not a
                                                                        // RelativeLayout throws ClassCastException only when
                                                                        // all sixteen children exist.
                                                                        return new TabFormBinding((RelativeLayout) view, titleText, spinner, textView2, textView3,
                                                                                divider, firstTextInput, actionButton, pageHeader, tabSelector, textView4, spinner2, secondDivider,
                                                                                secondTextInput, thirdTextInput, fourthTextInput, fifthTextInput);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. getResourceName converts the failing id in i into the
        // name the message shows.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static TabFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is always false here. The view is added to parent only when attachToParent is
        // true, and parent must then be non-null.
        View view = inflater.inflate(LayoutRes.tabForm, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
