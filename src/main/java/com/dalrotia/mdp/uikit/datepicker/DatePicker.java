/*
 * Two-tab date selector for departure and return; each tab is a container holding a title and a
 * date text. The constructor fills all four texts with localized strings and then activates
 * departure. activateDeparture and activateReturn restyle both tabs through applyTabStyles, giving
 * the chosen tab the active background and text styles and the other tab the inactive ones. The
 * isSwapped flag makes each method do nothing when its tab is already active. Callers set the
 * dates through the getters.
 */
package com.dalrotia.mdp.uikit.datepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.config2.AppConfig;

import app.style2.StyleKit;

import app.ui.binding.FrameTextBinding;

import app.ui.shadow.CornerShadowDrawable;

import kotlin.jvm.internal.Intrinsics;

public final class DatePicker extends RelativeLayout {
    private FrameTextBinding binding;

    private TextView departureDateView;

    private TextView departureTitleView;

    /**
     * True while departure is the active tab; it starts false, so the constructor's
     * activateDeparture call does apply the styles.
     */
    private boolean isSwapped;

    private TextView returnDateView;

    private TextView returnTitleView;

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");

        // Passing true attaches the inflated views directly to this layout.
        FrameTextBinding b =  FrameTextBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(b, "inflate(LayoutInflater.from(context), this, true)");
        this.binding = b;

        // subtitleView, titleView, captionView and valueView serve as departure title, departure
        // date, return title and return date.
        TextView departureTitle = this.binding.subtitleView;
        Intrinsics.checkNotNullExpressionValue(departureTitle, "binding.departureTitleText");
        this.departureTitleView = departureTitle;

        TextView departureDate = this.binding.titleView;
        Intrinsics.checkNotNullExpressionValue(departureDate, "binding.departureDateText");
        this.departureDateView = departureDate;

        TextView returnTitle = this.binding.captionView;
        Intrinsics.checkNotNullExpressionValue(returnTitle, "binding.returnTitleText");
        this.returnTitleView = returnTitle;

        TextView returnDate = this.binding.valueView;
        Intrinsics.checkNotNullExpressionValue(returnDate, "binding.returnDateText");
        this.returnDateView = returnDate;

        // Both titles come from AppConfig localization keys, and both date texts start with the
        // same select-date placeholder until a caller sets dates.
        this.departureTitleView.setText(AppConfig.instance.getLocalization("tx_merciapps_departure"));
        this.returnTitleView.setText(AppConfig.instance.getLocalization("tx_merciapps_return"));

        this.departureDateView.setText(AppConfig.instance.getLocalization("tx_merciapps_select_date"));
        this.returnDateView.setText(AppConfig.instance.getLocalization("tx_merciapps_select_date"));

        // Starting state: departure is active and return is inactive.
        activateDeparture();
    }

    /**
     * Both tabs are restyled on every switch, so the previously active tab loses its active look.
     */
    private final void applyTabStyles(ViewGroup activeTabLayout, TextView activeTabHeading, TextView activeTabContent, ViewGroup inActiveTabLayout, TextView inActiveTabHeading, TextView inActiveTabContent) {
        setTabBackgrounds(activeTabLayout, inActiveTabLayout);
        setHeadingTextStyles(activeTabHeading, inActiveTabHeading);
        setContentTextStyles(activeTabContent, inActiveTabContent);
    }

    private final void setHeadingTextStyles(TextView activeTabHeading, TextView inActiveTabHeading) {
        StyleKit.applyStyleResource(activeTabHeading, "datePickerTabActiveHeadingText", getContext());
        StyleKit.applyStyleResource(inActiveTabHeading, "datePickerTabInActiveHeadingText", getContext());
    }

    private final void setContentTextStyles(TextView activeTabContent, TextView inActiveTabContent) {
        StyleKit.applyStyleResource(activeTabContent, "datePickerTabActiveContentText", getContext());
        StyleKit.applyStyleResource(inActiveTabContent, "datePickerTabInActiveContentText", getContext());
    }

    private final void setTabBackgrounds(ViewGroup activeTab, ViewGroup inActiveTab) {
        // The two backgrounds get the same corner string and numeric arguments and differ only in
        // their style keys.
        activeTab.setBackground(new CornerShadowDrawable("datePickerTabActiveBorder", 1, "datePickerTabActiveBg", null, "TL,BR,BL,TR", 8, null));
        inActiveTab.setBackground(new CornerShadowDrawable("datePickerTabInActiveBorder", 1, "datePickerTabInActiveBg", null, "TL,BR,BL,TR", 8, null));
    }

    /**
     * Re-reads the views from the binding, not from the cached fields, so views swapped in through
     * the setters are not restyled; after the constructor, a further call does nothing.
     */
    public final void activateDeparture() {
        if (!this.isSwapped) {
            FrameLayout departureContainer = this.binding.container;
            Intrinsics.checkNotNullExpressionValue(departureContainer, "binding.departureContainer");
            TextView departureTitle = this.binding.subtitleView;
            Intrinsics.checkNotNullExpressionValue(departureTitle, "binding.departureTitleText");
            TextView departureDate = this.binding.titleView;
            Intrinsics.checkNotNullExpressionValue(departureDate, "binding.departureDateText");
            FrameLayout returnContainer = this.binding.badgeContainer;
            Intrinsics.checkNotNullExpressionValue(returnContainer, "binding.returnContainer");
            TextView returnTitle = this.binding.captionView;
            Intrinsics.checkNotNullExpressionValue(returnTitle, "binding.returnTitleText");
            TextView returnDate = this.binding.valueView;
            Intrinsics.checkNotNullExpressionValue(returnDate, "binding.returnDateText");
            applyTabStyles(departureContainer, departureTitle, departureDate, returnContainer, returnTitle, returnDate);
            this.isSwapped = true;
        }
    }

    /**
     * Example: after the constructor, this call restyles return as active and clears isSwapped, so
     * a second activateReturn does nothing until activateDeparture runs.
     */
    public final void activateReturn() {
        if (this.isSwapped) {
            FrameLayout returnContainer = this.binding.badgeContainer;
            Intrinsics.checkNotNullExpressionValue(returnContainer, "binding.returnContainer");
            TextView returnTitle = this.binding.captionView;
            Intrinsics.checkNotNullExpressionValue(returnTitle, "binding.returnTitleText");
            TextView returnDate = this.binding.valueView;
            Intrinsics.checkNotNullExpressionValue(returnDate, "binding.returnDateText");
            FrameLayout departureContainer = this.binding.container;
            Intrinsics.checkNotNullExpressionValue(departureContainer, "binding.departureContainer");
            TextView departureTitle = this.binding.subtitleView;
            Intrinsics.checkNotNullExpressionValue(departureTitle, "binding.departureTitleText");
            TextView departureDate = this.binding.titleView;
            Intrinsics.checkNotNullExpressionValue(departureDate, "binding.departureDateText");
            applyTabStyles(returnContainer, returnTitle, returnDate, departureContainer, departureTitle, departureDate);
            this.isSwapped = false;
        }
    }

    public final FrameTextBinding getBinding() {
        return this.binding;
    }

    public final TextView getDepartureDate() {
        return this.departureDateView;
    }

    public final TextView getDepartureTitle() {
        return this.departureTitleView;
    }

    public final TextView getReturnDate() {
        return this.returnDateView;
    }

    public final TextView getReturnTitle() {
        return this.returnTitleView;
    }

    /**
     * The activate methods read views from this binding, while the cached text view fields keep
     * their old references.
     */
    public final void setBinding(FrameTextBinding frameTextBinding) {
        Intrinsics.checkNotNullParameter(frameTextBinding, "<set-?>");
        this.binding = frameTextBinding;
    }

    public final void setDepartureDate(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.departureDateView = textView;
    }

    public final void setDepartureTitle(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.departureTitleView = textView;
    }

    public final void setReturnDate(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.returnDateView = textView;
    }

    public final void setReturnTitle(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.returnTitleView = textView;
    }
}
