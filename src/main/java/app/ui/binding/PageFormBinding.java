/*
 * Binds the settings page layout. bind() performs 54 required descendant lookups in a fixed order,
 * each nested inside the success of the previous one. Only when every lookup succeeds does it
 * build a binding whose public fields give typed access to section headers, labels, value texts,
 * toggle rows and their switches. inflate() inflates the page layout, optionally adds it to a
 * parent, then delegates to bind(). Fourteen of the looked-up views, including the dividers,
 * frames and the scroll view, are checked for presence but not stored. The first absent id ends
 * the walk with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalrotia.mdp.uikit.formheader.FormHeaderView;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;
import res.IdRes;
import res.LayoutRes;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once by the private constructor. bind() calls that constructor only
 * after all 54 lookups returned non-null views, so no field of a returned binding is null.
 */
public final class PageFormBinding {
    /**
     * This field is private and read only through getRoot().
     */
    private final LinearLayout rootLayout;
    /**
     * appSettingsHeader is the FormHeaderView under top_form_header, which is the first id bind()
     * checks. It is therefore the view reported when the layout is missing everything.
     */
    public final FormHeaderView appSettingsHeader;
    /**
     * appVersionLabel and appVersionValue come from top_title_text and top_value_text. The
     * top_layout LinearLayout looked up between them is required but kept in no field.
     */
    public final TextView appVersionLabel;
    public final TextView appVersionValue;
    /**
     * The buildVersion fields map to the detail ids in lookup order: detail_title_text to
     * buildVersionLabel, detail_layout to buildVersionLayout, and detail_value_text to
     * buildVersionValue.
     */
    public final TextView buildVersionLabel;
    public final LinearLayout buildVersionLayout;
    public final TextView buildVersionValue;
    /**
     * The calendar fields map to toggle_label_text, toggle_layout and toggle_switch. toggle_switch
     * must be a Switch for the cast in bind() to succeed.
     */
    public final TextView calendarLabel;
    public final LinearLayout calendarToggleLayout;
    public final Switch calendarSwitch;
    /**
     * cookieContainer is the LinearLayout under section_layout. section_icon, section_frame and
     * section_container, looked up around it, must exist but are not stored.
     */
    public final LinearLayout cookieContainer;
    public final FormHeaderView cookieSettingsHeader;
    /**
     * cookieSettingsHeader and cookieLabel come from section_header and section_text, which are
     * checked right after section_container.
     */
    public final TextView cookieLabel;
    /**
     * countryArrow is filled from banner_start_icon and countryFlag from banner_end_icon, in that
     * lookup order.
     */
    public final ImageView countryArrow;
    public final ImageView countryFlag;
    /**
     * countryLabel, countryLayout and countryValue come from banner_title_text, banner_layout and
     * banner_subtitle_text. countryLayout must be a ConstraintLayout.
     */
    public final TextView countryLabel;
    public final ConstraintLayout countryLayout;
    public final TextView countryValue;
    /**
     * The developer block maps to action_header, action_button and action_layout. showDependencies
     * is the Button under action_button, and developerVersions is the LinearLayout under
     * action_layout.
     */
    public final FormHeaderView developerSettingsHeader;
    public final Button showDependencies;
    public final LinearLayout developerVersions;
    /**
     * generalSettingsHeader and globalSettingsHeader come from options_header and extras_header.
     * Their neighbours options_layout and extras_layout are required but not kept.
     */
    public final FormHeaderView generalSettingsHeader;
    public final FormHeaderView globalSettingsHeader;
    /**
     * The language fields come from the info ids: info_start_icon to languageArrow, info_end_icon
     * to languageIcon, then info_title_text, info_layout (a ConstraintLayout) and
     * info_subtitle_text.
     */
    public final ImageView languageArrow;
    public final ImageView languageIcon;
    public final TextView languageLabel;
    public final ConstraintLayout languageLayout;
    public final TextView languageValue;
    public final LinearLayout mainLayout;
    /**
     * notificationSettingsHeader and marketingLabel come from preferences_header and
     * preferences_text. These are the first lookups after the root is cast to LinearLayout.
     */
    public final FormHeaderView notificationSettingsHeader;
    public final TextView marketingLabel;
    /**
     * notificationToggleLayout and marketingSwitch come from preferences_layout and
     * preferences_switch.
     */
    public final LinearLayout notificationToggleLayout;
    public final Switch marketingSwitch;
    /**
     * The operational fields map to the secondary ids. bind() looks up secondary_layout, then
     * secondary_switch, then secondary_text, and the constructor receives them in that order.
     */
    public final LinearLayout operationalNotificationToggleLayout;
    public final Switch operationalSwitch;
    public final TextView operationalLabel;
    /**
     * osVersionLabel and osVersionValue come from summary_title_text and summary_value_text.
     * summary_layout, checked between them, is not stored.
     */
    public final TextView osVersionLabel;
    public final TextView osVersionValue;
    /**
     * The reminders fields map to optional_text, optional_layout and optional_switch, which are
     * the last toggle row that bind() checks.
     */
    public final TextView remindersLabel;
    public final LinearLayout remindersToggleLayout;
    public final Switch remindersSwitch;
    /**
     * settingsPageHeader is the PageHeader under page_header. scroll_view, checked before it, and
     * page_layout, checked after it, are required but not stored.
     */
    public final PageHeader settingsPageHeader;

    /**
     * The parameters follow bind()'s lookup order exactly, with the root added at the front and
     * again as mainLayout. Many neighbouring parameters share a type such as TextView or
     * LinearLayout, so reordering the call in bind() would still compile but would put views in
     * the wrong fields. topLayout, sectionIcon, sectionFrame, sectionContainer, the three
     * dividers, optionsLayout, extrasLayout, startFrame, endFrame, summaryLayout, scrollView and
     * pageLayout are accepted but never assigned.
     */
    private PageFormBinding(LinearLayout rootLayout, FormHeaderView appSettingsHeader, TextView appVersionLabel, LinearLayout topLayout, TextView appVersionValue, TextView buildVersionLabel, LinearLayout buildVersionLayout, TextView buildVersionValue, TextView calendarLabel, LinearLayout calendarToggleLayout, Switch calendarSwitch, ImageView sectionIcon, LinearLayout cookieContainer, FrameLayout sectionFrame, ConstraintLayout sectionContainer, FormHeaderView cookieSettingsHeader, TextView cookieLabel, ImageView countryArrow, ImageView countryFlag, TextView countryLabel, ConstraintLayout countryLayout, TextView countryValue, FormHeaderView developerSettingsHeader, Button showDependencies, LinearLayout developerVersions, View topDivider, View middleDivider, View bottomDivider, LinearLayout optionsLayout, FormHeaderView generalSettingsHeader, LinearLayout extrasLayout, FormHeaderView globalSettingsHeader, FrameLayout startFrame, FrameLayout endFrame, ImageView languageArrow, ImageView languageIcon, TextView languageLabel, ConstraintLayout languageLayout, TextView languageValue, LinearLayout mainLayout, FormHeaderView notificationSettingsHeader, TextView marketingLabel, LinearLayout notificationToggleLayout, Switch marketingSwitch, LinearLayout operationalNotificationToggleLayout, Switch operationalSwitch, TextView operationalLabel, TextView osVersionLabel, LinearLayout summaryLayout, TextView osVersionValue, TextView remindersLabel, LinearLayout remindersToggleLayout, Switch remindersSwitch, ScrollView scrollView, PageHeader settingsPageHeader, LinearLayout pageLayout) {
        // The view handed to bind() arrives both as the first argument and as linearLayout8, so
        // rootLayout and mainLayout hold the same LinearLayout.
        this.rootLayout = rootLayout;
        this.appSettingsHeader = appSettingsHeader;
        this.appVersionLabel = appVersionLabel;
        this.appVersionValue = appVersionValue;
        this.buildVersionLabel = buildVersionLabel;
        this.buildVersionLayout = buildVersionLayout;
        this.buildVersionValue = buildVersionValue;
        this.calendarLabel = calendarLabel;
        this.calendarToggleLayout = calendarToggleLayout;
        this.calendarSwitch = calendarSwitch;
        this.cookieContainer = cookieContainer;
        this.cookieSettingsHeader = cookieSettingsHeader;
        this.cookieLabel = cookieLabel;
        this.countryArrow = countryArrow;
        this.countryFlag = countryFlag;
        this.countryLabel = countryLabel;
        this.countryLayout = countryLayout;
        this.countryValue = countryValue;
        this.developerSettingsHeader = developerSettingsHeader;
        this.showDependencies = showDependencies;
        this.developerVersions = developerVersions;
        this.generalSettingsHeader = generalSettingsHeader;
        this.globalSettingsHeader = globalSettingsHeader;
        this.languageArrow = languageArrow;
        this.languageIcon = languageIcon;
        this.languageLabel = languageLabel;
        this.languageLayout = languageLayout;
        this.languageValue = languageValue;
        this.mainLayout = mainLayout;
        this.notificationSettingsHeader = notificationSettingsHeader;
        this.marketingLabel = marketingLabel;
        this.notificationToggleLayout = notificationToggleLayout;
        this.marketingSwitch = marketingSwitch;
        this.operationalNotificationToggleLayout = operationalNotificationToggleLayout;
        this.operationalSwitch = operationalSwitch;
        this.operationalLabel = operationalLabel;
        this.osVersionLabel = osVersionLabel;
        this.osVersionValue = osVersionValue;
        this.remindersLabel = remindersLabel;
        this.remindersToggleLayout = remindersToggleLayout;
        this.remindersSwitch = remindersSwitch;
        this.settingsPageHeader = settingsPageHeader;
    }

    /**
     * Each lookup sits inside the success branch of the previous one. The order of ids below is
     * therefore also the order of precedence when several views are missing: only the earliest
     * missing one is reported.
     */
    public static PageFormBinding bind(View view) {
        // i is reassigned just before every lookup and never after a failure, so at the throw it
        // holds the id that came back null. For example, if everything up to toggle_layout is
        // found and toggle_switch is missing, the exception names toggle_switch.
        int i = IdRes.top_form_header;
        // findChildViewById returns null when no descendant has the id. If a descendant has the id
        // but the wrong type, the cast throws ClassCastException instead of reaching the
        // missing-view message.
        FormHeaderView formHeaderView = (FormHeaderView) ViewBindings.findChildViewById(view, i);
        if (formHeaderView != null) {
            i = IdRes.top_title_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // top_layout is a presence check only; its LinearLayout goes to the constructor as
                // topLayout and is dropped there.
                i = IdRes.top_layout;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout != null) {
                    // top_value_text becomes appVersionValue. It is checked after top_layout, so a
                    // layout lacking both reports top_layout.
                    i = IdRes.top_value_text;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        // The three detail lookups fill the build version label, row layout and
                        // value, in that order.
                        i = IdRes.detail_title_text;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView3 != null) {
                            i = IdRes.detail_layout;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                            if (linearLayout2 != null) {
                                i = IdRes.detail_value_text;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView4 != null) {
                                    // The calendar toggle row starts here: label first, then the
                                    // row layout, then the Switch, which must be a Switch for its
                                    // cast to pass.
                                    i = IdRes.toggle_label_text;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView5 != null) {
                                        i = IdRes.toggle_layout;
                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                        if (linearLayout3 != null) {
                                            i = IdRes.toggle_switch;
                                            Switch switchView = (Switch) ViewBindings.findChildViewById(view, i);
                                            if (switchView != null) {
                                                // section_icon, section_frame and section_container
                                                // must all exist even though the binding keeps none
                                                // of them. Removing one from the layout makes bind()
                                                // throw.
                                                i = IdRes.section_icon;
                                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                                                if (imageView != null) {
                                                    i = IdRes.section_layout;
                                                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                    if (linearLayout4 != null) {
                                                        i = IdRes.section_frame;
                                                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                                        if (frameLayout != null) {
                                                            i = IdRes.section_container;
                                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                            if (constraintLayout != null) {
                                                                // section_header and section_text become
                                                                // cookieSettingsHeader and cookieLabel. The cast
                                                                // requires section_header to be a FormHeaderView.
                                                                i = IdRes.section_header;
                                                                FormHeaderView formHeaderView2 = (FormHeaderView) ViewBindings.findChildViewById(view, i);
                                                                if (formHeaderView2 != null) {
                                                                    i = IdRes.section_text;
                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                    if (textView6 != null) {
                                                                        // The banner icons are checked start before end. The
                                                                        // start one becomes countryArrow and the end one
                                                                        // countryFlag.
                                                                        i = IdRes.banner_start_icon;
                                                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                        if (imageView2 != null) {
                                                                            i = IdRes.banner_end_icon;
                                                                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                            if (imageView3 != null) {
                                                                                // banner_title_text, banner_layout and
                                                                                // banner_subtitle_text fill countryLabel,
                                                                                // countryLayout and countryValue. banner_layout must
                                                                                // be a ConstraintLayout.
                                                                                i = IdRes.banner_title_text;
                                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                if (textView7 != null) {
                                                                                    i = IdRes.banner_layout;
                                                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                                                    if (constraintLayout2 != null) {
                                                                                        i = IdRes.banner_subtitle_text;
                                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                        if (textView8 != null) {
                                                                                            // action_header is the developer section header. It
                                                                                            // is checked before its button and container, so it
                                                                                            // is reported first if the whole block is absent.
                                                                                            i = IdRes.action_header;
                                                                                            FormHeaderView formHeaderView3 = (FormHeaderView) ViewBindings.findChildViewById(view, i);
                                                                                            if (formHeaderView3 != null) {
                                                                                                // The Button cast accepts a Button or any subclass.
                                                                                                // Another view type under this id fails with
                                                                                                // ClassCastException, not with the missing-view
                                                                                                // message.
                                                                                                i = IdRes.action_button;
                                                                                                Button button = (Button) ViewBindings.findChildViewById(view, i);
                                                                                                if (button != null) {
                                                                                                    i = IdRes.action_layout;
                                                                                                    LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                    if (linearLayout5 != null) {
                                                                                                        // The three dividers are fetched as plain View, so
                                                                                                        // any widget type under these ids passes. They are
                                                                                                        // required but not stored.
                                                                                                        i = IdRes.top_divider;
                                                                                                        View view2 = ViewBindings.findChildViewById(view, i);
                                                                                                        if (view2 != null) {
                                                                                                            i = IdRes.middle_divider;
                                                                                                            View view3 = ViewBindings.findChildViewById(view, i);
                                                                                                            if (view3 != null) {
                                                                                                                i = IdRes.bottom_divider;
                                                                                                                View view4 = ViewBindings.findChildViewById(view, i);
                                                                                                                if (view4 != null) {
                                                                                                                    // options_layout and extras_layout are required
                                                                                                                    // containers. Only the headers checked right after
                                                                                                                    // each, options_header and extras_header, reach
                                                                                                                    // fields.
                                                                                                                    i = IdRes.options_layout;
                                                                                                                    LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                    if (linearLayout6 != null) {
                                                                                                                        i = IdRes.options_header;
                                                                                                                        FormHeaderView formHeaderView4 = (FormHeaderView) ViewBindings.findChildViewById(view, i);
                                                                                                                        if (formHeaderView4 != null) {
                                                                                                                            i = IdRes.extras_layout;
                                                                                                                            LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                            if (linearLayout7 != null) {
                                                                                                                                i = IdRes.extras_header;
                                                                                                                                FormHeaderView formHeaderView5 = (FormHeaderView) ViewBindings.findChildViewById(view, i);
                                                                                                                                if (formHeaderView5 != null) {
                                                                                                                                    // start_frame and end_frame must be FrameLayouts and
                                                                                                                                    // present, but serve only as presence checks here.
                                                                                                                                    i = IdRes.start_frame;
                                                                                                                                    FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                    if (frameLayout2 != null) {
                                                                                                                                        i = IdRes.end_frame;
                                                                                                                                        FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                        if (frameLayout3 != null) {
                                                                                                                                            // info_start_icon and info_end_icon feed
                                                                                                                                            // languageArrow and languageIcon. The lookups that
                                                                                                                                            // follow fill the language label, row layout and
                                                                                                                                            // value.
                                                                                                                                            i = IdRes.info_start_icon;
                                                                                                                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                                                                            if (imageView4 != null) {
                                                                                                                                                i = IdRes.info_end_icon;
                                                                                                                                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                if (imageView5 != null) {
                                                                                                                                                    i = IdRes.info_title_text;
                                                                                                                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                    if (textView9 != null) {
                                                                                                                                                        i = IdRes.info_layout;
                                                                                                                                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                        if (constraintLayout3 != null) {
                                                                                                                                                            i = IdRes.info_subtitle_text;
                                                                                                                                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                            if (textView10 != null) {
                                                                                                                                                                // The root is cast here, after 38 child lookups, not
                                                                                                                                                                // at the start. A root that is not a LinearLayout
                                                                                                                                                                // reports any missing earlier child first, and fails
                                                                                                                                                                // with ClassCastException here only if those 38 are
                                                                                                                                                                // all present.
                                                                                                                                                                LinearLayout linearLayout8 = (LinearLayout) view;
                                                                                                                                                                // Lookups after the cast still search from view,
                                                                                                                                                                // which is the same object as linearLayout8.
                                                                                                                                                                i = IdRes.preferences_header;
                                                                                                                                                                FormHeaderView formHeaderView6 = (FormHeaderView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                if (formHeaderView6 != null) {
                                                                                                                                                                    i = IdRes.preferences_text;
                                                                                                                                                                    TextView textView11 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                    if (textView11 != null) {
                                                                                                                                                                        i = IdRes.preferences_layout;
                                                                                                                                                                        LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                        if (linearLayout9 != null) {
                                                                                                                                                                            // preferences_switch must be a Switch. It becomes
                                                                                                                                                                            // marketingSwitch inside the row stored as
                                                                                                                                                                            // notificationToggleLayout.
                                                                                                                                                                            i = IdRes.preferences_switch;
                                                                                                                                                                            Switch switchView2 = (Switch) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                            if (switchView2 != null) {
                                                                                                                                                                                // The secondary row is checked layout, switch, then
                                                                                                                                                                                // text. The constructor receives them in the same
                                                                                                                                                                                // order as operationalNotificationToggleLayout,
                                                                                                                                                                                // operationalSwitch and operationalLabel.
                                                                                                                                                                                i = IdRes.secondary_layout;
                                                                                                                                                                                LinearLayout linearLayout10 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                if (linearLayout10 != null) {
                                                                                                                                                                                    i = IdRes.secondary_switch;
                                                                                                                                                                                    Switch switchView3 = (Switch) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                    if (switchView3 != null) {
                                                                                                                                                                                        i = IdRes.secondary_text;
                                                                                                                                                                                        TextView textView12 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                        if (textView12 != null) {
                                                                                                                                                                                            // summary_title_text and summary_value_text become
                                                                                                                                                                                            // the OS version label and value, and the
                                                                                                                                                                                            // summary_layout between them is only checked.
                                                                                                                                                                                            i = IdRes.summary_title_text;
                                                                                                                                                                                            TextView textView13 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                            if (textView13 != null) {
                                                                                                                                                                                                i = IdRes.summary_layout;
                                                                                                                                                                                                LinearLayout linearLayout11 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                if (linearLayout11 != null) {
                                                                                                                                                                                                    i = IdRes.summary_value_text;
                                                                                                                                                                                                    TextView textView14 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                    if (textView14 != null) {
                                                                                                                                                                                                        // The optional row fills the reminders fields. Its
                                                                                                                                                                                                        // label is looked up before its layout and Switch.
                                                                                                                                                                                                        i = IdRes.optional_text;
                                                                                                                                                                                                        TextView textView15 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                        if (textView15 != null) {
                                                                                                                                                                                                            i = IdRes.optional_layout;
                                                                                                                                                                                                            LinearLayout linearLayout12 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                            if (linearLayout12 != null) {
                                                                                                                                                                                                                i = IdRes.optional_switch;
                                                                                                                                                                                                                Switch switchView4 = (Switch) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                                if (switchView4 != null) {
                                                                                                                                                                                                                    // The ScrollView is required but kept in no field.
                                                                                                                                                                                                                    // Of the last three lookups only page_header, a
                                                                                                                                                                                                                    // PageHeader, becomes a field.
                                                                                                                                                                                                                    i = IdRes.scroll_view;
                                                                                                                                                                                                                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                                    if (scrollView != null) {
                                                                                                                                                                                                                        i = IdRes.page_header;
                                                                                                                                                                                                                        PageHeader pageHeader = (PageHeader) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                                        if (pageHeader != null) {
                                                                                                                                                                                                                            // page_layout is the final check. Reaching the
                                                                                                                                                                                                                            // constructor call means all 54 lookups returned
                                                                                                                                                                                                                            // non-null.
                                                                                                                                                                                                                            i = IdRes.page_layout;
                                                                                                                                                                                                                            LinearLayout linearLayout13 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                                            if (linearLayout13 != null) {
                                                                                                                                                                                                                                // linearLayout8 appears twice, once as the root and
                                                                                                                                                                                                                                // once as the content layout. That is why rootLayout
                                                                                                                                                                                                                                // and mainLayout refer to one view.
                                                                                                                                                                                                                                return new PageFormBinding(linearLayout8, formHeaderView, textView, linearLayout, textView2, textView3, linearLayout2, textView4, textView5, linearLayout3, switchView, imageView, linearLayout4, frameLayout, constraintLayout, formHeaderView2, textView6, imageView2, imageView3, textView7, constraintLayout2, textView8, formHeaderView3, button, linearLayout5, view2, view3, view4, linearLayout6, formHeaderView4, linearLayout7, formHeaderView5, frameLayout2, frameLayout3, imageView4, imageView5, textView9, constraintLayout3, textView10, linearLayout8, formHeaderView6, textView11, linearLayout9, switchView2, linearLayout10, switchView3, textView12, textView13, linearLayout11, textView14, textView15, linearLayout12, switchView4, scrollView, pageHeader, linearLayout13);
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
        // Reached only when one of the 54 checks returned null. getResourceName renders the id
        // left in i as a readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * The layout is always inflated with attachToRoot false, so the parent only supplies layout
     * params. It is added to the parent separately and only when attachToParent is true. With attachToParent true, viewGroup
     * must be non-null or addView throws NullPointerException.
     */
    public static PageFormBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so the inflated root gets its layout params. Attaching is a
        // separate step that happens only when attachToParent is true.
        View inflate = layoutInflater.inflate(LayoutRes.page_form, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind() runs after any addView, so a missing child throws with the page already in
        // viewGroup. On success the binding's root is the inflated view.
        return bind(inflate);
    }

    /**
     * Returns the same LinearLayout that was passed to bind(), which is also exposed as
     * mainLayout.
     */
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
