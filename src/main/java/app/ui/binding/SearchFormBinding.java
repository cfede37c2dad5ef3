/*
 * Gives typed access to the child views of the search-form layout, each found by its resource ID.
 * inflate inflates that layout and passes the root to bind. bind looks up each required child in a
 * fixed order and casts it to its expected widget type. It builds the binding only when every
 * lookup returns a view, and otherwise reports the first missing ID by name through a
 * NullPointerException. Callers then read the public final fields directly, or use getRoot for the
 * top-level RelativeLayout that the whole tree hangs from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import res.IdRes;
import res.LayoutRes;
import androidx.viewbinding.ViewBindings;

import com.dalrotia.mdp.searchpage.multicity.MultiCityView;
import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uiKitCommon.textinput.TextInput;
import com.dalrotia.mdp.uiKitCommon.toggleview.ToggleView;
import com.dalrotia.mdp.uikit.airportselector.AirportSelector;
import com.dalrotia.mdp.uikit.dateselector.DateSelector;
import com.dalrotia.mdp.uikit.fieldselector.FieldSelector;
import com.dalrotia.mdp.uikit.milesfieldselector.MilesFieldSelector;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;
import com.dalrotia.mdp.uikit.paymentsFieldSelector.PaymentsFieldSelector;
import com.dalrotia.mdp.uikit.tabview.TabView;

/**
 * Instances can only come from bind, or from inflate through bind, because the constructor is
 * private. Every field is assigned exactly once there, so a binding is a fixed snapshot of the
 * views found at bind time. Views added or replaced later are not reflected.
 */
public final class SearchFormBinding {

    /**
     * Holds the view that bind received, cast to RelativeLayout. It is kept private and exposed
     * only through getRoot.
     */
    private final RelativeLayout rootView;
    /**
     * Each public view field holds the child that bind found under its matching IdRes constant.
     * bind never constructs an instance with a null here, so callers can use the fields without
     * null checks for as long as the binding is kept.
     */
    public final AirportSelector airportSelector;
    public final LinearLayout formContainer;
    /**
     * fieldSelector and secondFieldSelector share a type but come from separate IDs
     * (searchFieldSelector and searchSecondFieldSelector), so swapping the IDs in bind would
     * silently swap which view each field names.
     */
    public final FieldSelector fieldSelector;
    public final TextView titleText;
    /**
     * Like the two FieldSelector fields, textInput and secondTextInput share a type but are read
     * from searchTextInput and searchSecondTextInput respectively. The same pairing holds for
     * frame/secondFrame and toggle/secondToggle.
     */
    public final TextInput textInput;
    public final FrameLayout frame;
    public final ToggleView toggle;
    public final DateSelector dateSelector;
    public final FrameLayout secondFrame;
    public final ToggleView secondToggle;
    /**
     * Not looked up by ID: bind passes the same cast RelativeLayout for both rootView and
     * rootLayout, so this field and getRoot() always return the same object.
     */
    public final RelativeLayout rootLayout;
    public final LinearLayout optionsContainer;
    public final MilesFieldSelector milesFieldSelector;
    public final TextView milesLabel;
    public final MultiCityView multiCityView;
    public final PageHeader pageHeader;
    public final LinearLayout headerContainer;
    public final FieldSelector secondFieldSelector;
    public final TextView label;
    public final TextView hint;
    public final LinearLayout paymentContainer;
    public final PaymentsFieldSelector paymentsFieldSelector;
    public final TextInput secondTextInput;
    public final NestedScrollView scrollView;
    public final LinearLayout contentContainer;
    public final ActionButton actionButton;
    public final LinearLayout footerContainer;
    public final TabView tabView;

    /**
     * Stores the references exactly as passed, with no null checks of its own. It relies on bind
     * calling it only after every lookup has returned a non-null view. The parameter order must
     * match the argument order in bind, where several neighbours share a type and a swap would
     * still compile.
     */
    private SearchFormBinding(RelativeLayout rootView, AirportSelector airportSelector, LinearLayout formContainer, FieldSelector fieldSelector,
            TextView titleText, TextInput textInput, FrameLayout frame, ToggleView toggle, DateSelector dateSelector,
            FrameLayout secondFrame, ToggleView secondToggle, RelativeLayout rootLayout, LinearLayout optionsContainer,
            MilesFieldSelector milesFieldSelector, TextView milesLabel, MultiCityView multiCityView,
            PageHeader pageHeader, LinearLayout headerContainer, FieldSelector secondFieldSelector, TextView label,
            TextView hint, LinearLayout paymentContainer, PaymentsFieldSelector paymentsFieldSelector, TextInput secondTextInput,
            NestedScrollView scrollView, LinearLayout contentContainer, ActionButton actionButton, LinearLayout footerContainer,
            TabView tabView) {
        this.rootView = rootView;
        this.airportSelector = airportSelector;
        this.formContainer = formContainer;
        this.fieldSelector = fieldSelector;
        this.titleText = titleText;
        this.textInput = textInput;
        this.frame = frame;
        this.toggle = toggle;
        this.dateSelector = dateSelector;
        this.secondFrame = secondFrame;
        this.secondToggle = secondToggle;
        this.rootLayout = rootLayout;
        this.optionsContainer = optionsContainer;
        this.milesFieldSelector = milesFieldSelector;
        this.milesLabel = milesLabel;
        this.multiCityView = multiCityView;
        this.pageHeader = pageHeader;
        this.headerContainer = headerContainer;
        this.secondFieldSelector = secondFieldSelector;
        this.label = label;
        this.hint = hint;
        this.paymentContainer = paymentContainer;
        this.paymentsFieldSelector = paymentsFieldSelector;
        this.secondTextInput = secondTextInput;
        this.scrollView = scrollView;
        this.contentContainer = contentContainer;
        this.actionButton = actionButton;
        this.footerContainer = footerContainer;
        this.tabView = tabView;
    }

    /**
     * Binds an already-inflated search-form tree. Each nested if goes one level deeper only when
     * the previous lookup returned a view, so the first null falls straight through to the throw
     * at the end. A view found under an expected ID but of a different class makes the cast throw
     * ClassCastException instead. bind never returns null: it either returns a complete binding or
     * throws.
     */
    public static SearchFormBinding bind(View view) {
        // i is reassigned before each lookup and never afterwards, so whichever lookup fails, i
        // still holds that failing ID when control reaches the error message below.
        int i = IdRes.searchAirportSelector;
        // Every lookup searches beneath the given view, not the whole window. This keeps two
        // bindings of this layout in one screen from resolving each other's children.
        AirportSelector airportSelector = (AirportSelector) ViewBindings.findChildViewById(view, i);
        if (airportSelector != null) {
            i = IdRes.searchFormContainer;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = IdRes.searchFieldSelector;
                FieldSelector fieldSelector = (FieldSelector) ViewBindings.findChildViewById(view, i);
                if (fieldSelector != null) {
                    i = IdRes.searchTitleText;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = IdRes.searchTextInput;
                        TextInput textInput = (TextInput) ViewBindings.findChildViewById(view, i);
                        if (textInput != null) {
                            i = IdRes.searchFrame;
                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                            if (frameLayout != null) {
                                i = IdRes.searchToggle;
                                ToggleView toggleView = (ToggleView) ViewBindings.findChildViewById(view, i);
                                if (toggleView != null) {
                                    i = IdRes.searchDateSelector;
                                    DateSelector dateSelector = (DateSelector) ViewBindings.findChildViewById(view, i);
                                    if (dateSelector != null) {
                                        i = IdRes.searchSecondFrame;
                                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                        if (frameLayout2 != null) {
                                            i = IdRes.searchSecondToggle;
                                            ToggleView toggleView2 = (ToggleView) ViewBindings.findChildViewById(view, i);
                                            if (toggleView2 != null) {
                                                // The root cast sits in the middle of the chain and
                                                // is not guarded by a null check or an i update. If
                                                // the view passed in is not a RelativeLayout, bind
                                                // throws ClassCastException here, even though the
                                                // ten lookups before it succeeded.
                                                RelativeLayout relativeLayout = (RelativeLayout) view;
                                                i = IdRes.searchOptionsContainer;
                                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                if (linearLayout2 != null) {
                                                    i = IdRes.searchMilesFieldSelector;
                                                    MilesFieldSelector milesFieldSelector = (MilesFieldSelector) ViewBindings.findChildViewById(view, i);
                                                    if (milesFieldSelector != null) {
                                                        i = IdRes.searchMilesLabel;
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (textView2 != null) {
                                                            i = IdRes.searchMultiCityView;
                                                            MultiCityView multiCityView = (MultiCityView) ViewBindings.findChildViewById(view, i);
                                                            if (multiCityView != null) {
                                                                i = IdRes.searchPageHeader;
                                                                PageHeader pageHeader = (PageHeader) ViewBindings.findChildViewById(view, i);
                                                                if (pageHeader != null) {
                                                                    i = IdRes.searchHeaderContainer;
                                                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                    if (linearLayout3 != null) {
                                                                        i = IdRes.searchSecondFieldSelector;
                                                                        FieldSelector fieldSelector2 = (FieldSelector) ViewBindings.findChildViewById(view, i);
                                                                        if (fieldSelector2 != null) {
                                                                            i = IdRes.searchLabel;
                                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                            if (textView3 != null) {
                                                                                i = IdRes.searchHint;
                                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                if (textView4 != null) {
                                                                                    i = IdRes.searchPaymentContainer;
                                                                                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                    if (linearLayout4 != null) {
                                                                                        i = IdRes.searchPaymentsFieldSelector;
                                                                                        PaymentsFieldSelector paymentsFieldSelector = (PaymentsFieldSelector) ViewBindings.findChildViewById(view, i);
                                                                                        if (paymentsFieldSelector != null) {
                                                                                            i = IdRes.searchSecondTextInput;
                                                                                            TextInput textInput2 = (TextInput) ViewBindings.findChildViewById(view, i);
                                                                                            if (textInput2 != null) {
                                                                                                i = IdRes.searchScrollView;
                                                                                                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, i);
                                                                                                if (nestedScrollView != null) {
                                                                                                    i = IdRes.searchContentContainer;
                                                                                                    LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                    if (linearLayout5 != null) {
                                                                                                        i = IdRes.searchActionButton;
                                                                                                        ActionButton actionButton = (ActionButton) ViewBindings.findChildViewById(view, i);
                                                                                                        if (actionButton != null) {
                                                                                                            i = IdRes.searchFooterContainer;
                                                                                                            LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                            if (linearLayout6 != null) {
                                                                                                                i = IdRes.searchTabView;
                                                                                                                TabView tabView = (TabView) ViewBindings.findChildViewById(view, i);
                                                                                                                if (tabView != null) {
                                                                                                                    // relativeLayout appears twice, once for rootView
                                                                                                                    // and once for rootLayout. Both fields therefore
                                                                                                                    // share one reference instead of a separate lookup.
                                                                                                                    return new SearchFormBinding(relativeLayout, airportSelector, linearLayout,
                                                                                                                            fieldSelector, textView, textInput, frameLayout,
                                                                                                                            toggleView, dateSelector, frameLayout2, toggleView2, relativeLayout,
                                                                                                                            linearLayout2, milesFieldSelector, textView2, multiCityView,
                                                                                                                            pageHeader, linearLayout3, fieldSelector2, textView3, textView4,
                                                                                                                            linearLayout4, paymentsFieldSelector, textInput2, nestedScrollView, linearLayout5,
                                                                                                                            actionButton, linearLayout6, tabView);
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
        // Reached only when some lookup returned null. For example, if the layout lacks
        // searchHint, every lookup through searchLabel succeeds, i equals IdRes.searchHint, and
        // its full resource name is resolved here for the message.
        String resourceName = view.getResources().getResourceName(i);
        // The failure is reported as a NullPointerException whose message names the missing
        // resource, not as a null return. Callers that want to tolerate a missing child must catch
        // it rather than check the result.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates with attachToRoot false so the root's own layout params come from viewGroup, then
     * adds it by hand only when attachToParent is true. With attachToParent true, viewGroup must not be null or addView
     * throws.
     */
    public static SearchFormBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout's top-level view must be a RelativeLayout, or bind's root cast fails.
        // viewGroup may be null only when attachToParent is false. In that case the inflated root
        // gets no layout params from a parent.
        View inflate = layoutInflater.inflate(LayoutRes.searchForm, viewGroup, false);
        if (attachToParent) {
            // The view is attached before bind runs. The lookups search only the inflated subtree,
            // so attaching does not change which children bind finds.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the view passed to bind, which after inflate is the inflated layout root. This is
     * the view a caller sets as content or adds to a container when attachToParent was false.
     */
    public RelativeLayout getRoot() {
        return rootView;
    }
}
