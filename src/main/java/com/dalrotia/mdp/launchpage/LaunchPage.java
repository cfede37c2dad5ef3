package com.dalrotia.mdp.launchpage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.config2.AppConfig;
import app.ext.DimensionUtils;
import app.res.DrawableIds;
import app.style2.StyleKit;
import app.ui.binding.FormHeaderBinding;

import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uikit.customheader.CustomHeader;
import com.dalrotia.mdp.uikit.fieldselector.FieldSelector;

import kotlin.jvm.internal.Intrinsics;

/**
 * The view of the launch page. It holds the view objects of the page
 * and fills them with styles and localized texts.
 */
public final class LaunchPage extends ConstraintLayout {
    /**
     * Kept so callers can reach views the page holds no separate field for; replacing it does not
     * re-read the fields below.
     */
    private FormHeaderBinding binding;
    /** The custom app header. */
    private CustomHeader launchPageHeader;
    /** The field selector for the country. */
    private FieldSelector fieldSelectorCountry;
    /** The field selector for the language. */
    private FieldSelector fieldSelectorLanguage;
    /** The button used for confirming the user's country and language choices. */
    private ActionButton confirmButton;
    /** The label above the country selector. */
    private TextView countryTitle;
    /** The label above the language selector. */
    private TextView languageTitle;
    /** The main layout of the launch page. */
    private View mainLayout;

    /** Constructor for the LaunchPage view.
     * @param attributeSet the attribute set used for creating the view
     * @param context the context for the view
    */
    public LaunchPage(Context context, AttributeSet attributeSet) {
        // Java requires the super call first, so the view exists before the layout is inflated
        // into it.
        super(context, attributeSet);
        // Throws NullPointerException on a null context, before anything is inflated.
        Intrinsics.checkNotNullParameter(context, "context");
        // Initialize view binding
        this.binding = FormHeaderBinding.inflate(LayoutInflater.from(context), this, true);

        // Set all view components from the binding
        this.launchPageHeader = this.binding.header;
        // All fields must be assigned before the setup calls below, because each of those methods
        // dereferences them.
        this.fieldSelectorCountry = this.binding.leftSelector;
        this.fieldSelectorLanguage = this.binding.rightSelector;
        this.confirmButton = this.binding.action;
        this.countryTitle = this.binding.title;
        this.languageTitle = this.binding.subtitle;
        this.mainLayout = this.binding.root;

        // Setup
        this.applyTextStyles();
        // The content descriptions are fixed strings, not localized values, so they stay the same
        // whatever language the config supplies.
        this.applyContentDescriptions();
        this.applyLocalizedText();
    }

    /**
     * Apply content descriptions to all UI components for accessibility
     */
    private void applyContentDescriptions(){
        this.fieldSelectorCountry.getFieldSelectorText().setContentDescription("country");
        this.fieldSelectorLanguage.getFieldSelectorText().setContentDescription("language");
        this.confirmButton.setContentDescription("confirm_now");
    }

    /**
     * Apply text styles and the background color to the UI components
     */
    private void applyTextStyles(){
        StyleKit.applyStyleResource(this.countryTitle, "searchHeading2", this.getContext());
        StyleKit.applyStyleResource(this.languageTitle, "searchHeading2", this.getContext());
        StyleKit.applyStyleResource(this.fieldSelectorCountry.getFieldSelectorText(), "searchContent2", this.getContext());
        StyleKit.applyStyleResource(this.fieldSelectorLanguage.getFieldSelectorText(), "searchContent2", this.getContext());
        StyleKit.setViewColor(mainLayout, "pageBg");
    }

    /**
     * Apply localized text being loaded from config
     */
    private void applyLocalizedText(){
        //Set Header
        Drawable leftIcon = DimensionUtils.getDrawable(DrawableIds.leftIcon, this.getContext());
        // Throws if the drawable cannot be loaded, so a missing icon resource makes the
        // constructor fail rather than leaving a header without icons.
        Intrinsics.checkNotNull(leftIcon);
        Drawable rightIcon = DimensionUtils.getDrawable(DrawableIds.rightIcon, this.getContext());
        Intrinsics.checkNotNull(rightIcon);
        // Arguments are in the order left icon, right icon, title, content; swapping the two
        // strings swaps the header title and body.
        this.launchPageHeader.populate(
                leftIcon,
                rightIcon,
                AppConfig.instance.getLocalization("tx_merciapps_custom_header_title"),
                AppConfig.instance.getLocalization("tx_merciapps_custom_header_content")
        );

        //Set FieldSelectors
        this.fieldSelectorCountry.getFieldSelectorIconFrame().setVisibility(GONE);
        // Both icon frames are hidden, so the selectors show only their text.
        this.fieldSelectorLanguage.getFieldSelectorIconFrame().setVisibility(android.view.View.GONE);
        // The selector text starts as a localized hint and is the same view that gets the
        // "searchContent2" style.
        this.fieldSelectorCountry.getFieldSelectorText().setText(AppConfig.instance.getLocalization("tx_merciapps_hint_country"));
        this.fieldSelectorLanguage.getFieldSelectorText().setText(AppConfig.instance.getLocalization("tx_merciapps_lbl_select_language"));
        this.fieldSelectorLanguage.getFieldSelectorIcon().setImageResource(DrawableIds.languageIcon);

        //Set Button and Titles
        this.confirmButton.setText(AppConfig.instance.getLocalization("tx_merciapps_confirm_now"));
        this.countryTitle.setText(AppConfig.instance.getLocalization("tx_merciapps_country"));
        this.languageTitle.setText(AppConfig.instance.getLocalization("tx_merciapps_language"));
    }

    public final FormHeaderBinding getBinding() {
        return this.binding;
    }

    public final ActionButton getConfirmButton() {
        return this.confirmButton;
    }

    public final TextView getCountryTitle() {
        return this.countryTitle;
    }

    public final FieldSelector getFieldSelectorCountry() {
        return this.fieldSelectorCountry;
    }

    public final FieldSelector getFieldSelectorLanguage() {
        return this.fieldSelectorLanguage;
    }

    public final TextView getLanguageTitle() {
        return this.languageTitle;
    }

    public final CustomHeader getLaunchPageHeader() {
        return this.launchPageHeader;
    }

    public final View getMainLayout() {
        return this.mainLayout;
    }

    /**
     * This and the other setters only reject null and assign the field. They do not re-apply
     * styles, texts or content descriptions to a replacement view.
     */
    public final void setBinding(FormHeaderBinding formHeaderBinding) {
        Intrinsics.checkNotNullParameter(formHeaderBinding, "<set-?>");
        this.binding = formHeaderBinding;
    }


    public final void setConfirmButton(ActionButton actionButton) {
        Intrinsics.checkNotNullParameter(actionButton, "<set-?>");
        this.confirmButton = actionButton;
    }

    public final void setCountryTitle(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.countryTitle = textView;
    }

    public final void setFieldSelectorCountry(FieldSelector fieldSelector) {
        Intrinsics.checkNotNullParameter(fieldSelector, "<set-?>");
        this.fieldSelectorCountry = fieldSelector;
    }

    public final void setFieldSelectorLanguage(FieldSelector fieldSelector) {
        Intrinsics.checkNotNullParameter(fieldSelector, "<set-?>");
        this.fieldSelectorLanguage = fieldSelector;
    }


    public final void setLanguageTitle(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.languageTitle = textView;
    }

    public final void setLaunchPageHeader(CustomHeader customHeader) {
        Intrinsics.checkNotNullParameter(customHeader, "<set-?>");
        this.launchPageHeader = customHeader;
    }

    public final void setMainLayout(View view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.mainLayout = view;
    }
}
