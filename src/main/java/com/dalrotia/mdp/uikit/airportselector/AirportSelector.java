/*
 * Shows a departure and an arrival airport in one inflated layout and lets the user swap them with
 * an animated switch button. The constructor copies each child view from ListItemBinding3 into a
 * settable field, then styles and localizes it. It also wires taps: each container reports to its
 * selection callback, and the switch runs startSwapAnimation. A swap slides the two containers
 * past each other and rotates the icons. It also sets the shared animating flag, which blocks
 * further taps until onRotateFinished clears it. onSwapFinished exchanges the departure and
 * arrival field references, rebinds the container listeners to match and notifies onViewsSwapped.
 */
package com.dalrotia.mdp.uikit.airportselector;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.config2.AppConfig;

import app.ext.DimensionUtils;
import app.ext.StringUtilsKt;
import app.ext.ViewExtKt;

import app.style.parse.StyleHelper;

import app.style2.StyleKit;

import app.ui.binding.ListItemBinding3;

import app.ui.util.AnimationHelper;


import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class AirportSelector extends ConstraintLayout implements airport.AirportSelector {

    public ConstraintLayout arrivalContainer;

    public TextView arrivalAirportCity;
    public TextView arrivalAirportCode;

    public ImageView arrivalAirportIcon;

    public View arrivalAirportDivider;

    private ListItemBinding3 binding;

    public ConstraintLayout departureContainer;

    public TextView departureAirportCity;
    public TextView departureAirportCode;

    public ImageView departureAirportIcon;

    public View departureAirportDivider;

    /**
     * Selection callbacks may stay null; the click handlers check before invoking them.
     */
    private Function2<? super airport.AirportSelector, ? super Integer, Unit> onArrivalSelected;
    private Function2<? super airport.AirportSelector, ? super Integer, Unit> onDepartureSelected;
    /**
     * May stay null; swapEndpoints invokes it only when set.
     */
    private Function0<Unit> onViewsSwapped;

    /**
     * When false, a swap still moves the containers and rotates both airport icons but leaves the
     * switch icon unrotated.
     */
    private boolean rotateSwapIcon;

    public ImageView switchIcon;

    private boolean multiCityType;
    private long animationDuration;
    /**
     * Set by startRotation and cleared only through onRotateFinished; while true, switch taps do
     * nothing.
     */
    private boolean animating;
    /**
     * Chooses the argument order for AnimationHelper.swapViews and flips on every started swap, so
     * consecutive swaps alternate direction.
     */
    private boolean swapStatus;

    public AirportSelector(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);

        this.rotateSwapIcon = true;
        // Default of 500, passed as the duration of every swap and rotation call.
        this.animationDuration = 500L;
        Intrinsics.checkNotNullParameter(context, "context");
        // Passing this with true as the third argument makes the inflated layout this view's
        // children.
        final ListItemBinding3 inflate = ListItemBinding3
            .inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context), this, true)");
        this.binding = inflate;
        final ConstraintLayout departureContainer = inflate.container;
        Intrinsics.checkNotNullExpressionValue(departureContainer, "binding.departureContainer");
        // Each view goes through its setter before its getter is used, because the getters throw
        // while a field is still null; the order below keeps that rule.
        this.setDepartureContainer(departureContainer);
        final TextView departureAirportCode = this.binding.caption;
        Intrinsics.checkNotNullExpressionValue(departureAirportCode, "binding.depAirportCode");
        this.setDepartureAirportCode(departureAirportCode);
        StyleKit.applyTextStyle(this.getDepartureAirportCode(), "searchHeading1", context);
        // Until an airport is chosen, the code fields show the localized departure and return
        // labels, and both city fields show the localized select text.
        this.getDepartureAirportCode().setText(
            AppConfig.instance.getLocalization("tx_merciapps_departure"));
        final TextView departureAirportCity = this.binding.label;
        Intrinsics.checkNotNullExpressionValue(departureAirportCity, "binding.depAirportCity");
        this.setDepartureAirportCity(departureAirportCity);
        StyleKit.applyTextStyle(this.getDepartureAirportCity(), "searchContent1", context);
        this.getDepartureAirportCity().setText(
            AppConfig.instance.getLocalization("tx_merciapps_select"));
        final ImageView departureAirportIcon = this.binding.badge;
        Intrinsics.checkNotNullExpressionValue(departureAirportIcon, "binding.depAirportIcon");
        this.setDepartureAirportIcon(departureAirportIcon);
        final View departureAirportDivider = this.binding.separator;
        Intrinsics.checkNotNullExpressionValue(departureAirportDivider, "binding.depAirportDivider");
        this.setDepartureAirportDivider(departureAirportDivider);
        this.getDepartureAirportDivider()
            .setBackgroundColor(StyleHelper.parseStyleColor("divider2"));
        final ImageView switchIcon = this.binding.thumbnail;
        Intrinsics.checkNotNullExpressionValue(switchIcon, "binding.airportSwitch");
        this.setSwitchIcon(switchIcon);
        final ConstraintLayout arrivalContainer = this.binding.card;
        Intrinsics.checkNotNullExpressionValue(arrivalContainer, "binding.arrivalContainer");
        this.setArrivalContainer(arrivalContainer);
        final TextView arrivalAirportCode = this.binding.subtitle;
        Intrinsics.checkNotNullExpressionValue(arrivalAirportCode, "binding.arrAirportCode");
        this.setArrivalAirportCode(arrivalAirportCode);
        StyleKit.applyTextStyle(this.getArrivalAirportCode(), "searchHeading1", context);
        this.getArrivalAirportCode()
            .setText(AppConfig.instance.getLocalization("tx_merciapps_return"));
        final TextView arrivalAirportCity = this.binding.title;
        Intrinsics.checkNotNullExpressionValue(arrivalAirportCity, "binding.arrAirportCity");
        this.setArrivalAirportCity(arrivalAirportCity);
        StyleKit.applyTextStyle(this.getArrivalAirportCity(), "searchContent1", context);
        this.getArrivalAirportCity().setText(
            AppConfig.instance.getLocalization("tx_merciapps_select"));
        final ImageView arrivalAirportIcon = this.binding.icon;
        Intrinsics.checkNotNullExpressionValue(arrivalAirportIcon, "binding.arrAirportIcon");
        this.setArrivalAirportIcon(arrivalAirportIcon);
        final View arrivalAirportDivider = this.binding.divider;
        Intrinsics.checkNotNullExpressionValue(arrivalAirportDivider, "binding.arrAirportDivider");
        this.setArrivalAirportDivider(arrivalAirportDivider);
        this.getArrivalAirportDivider()
            .setBackgroundColor(StyleHelper.parseStyleColor("divider2"));
        // Only the switch is wired here; the container listeners come from bindClickListeners,
        // which needs both containers assigned first.
        this.getSwitchIcon().setOnClickListener(view -> handleSwitchClick(this, view));
        // With a route restriction the swap button is hidden and the divider collapsed
        if (StringUtilsKt
            .toBoolean(AppConfig.instance.getParameter("routeRestriction"))) {
            // 8 is View.GONE, so the switch takes no space, and the departure divider's width is
            // then set from 0 dp.
            this.getSwitchIcon().setVisibility(8);
            final View divider = this.getDepartureAirportDivider();
            divider.getLayoutParams().width = (int) DimensionUtils
                .dpToPx(0);
        }
        // Runs after all container fields are set, since it reads both of them.
        this.bindClickListeners();
        this.updateIcons();
    }

    /**
     * Forwards every tap; startSwapAnimation decides whether it is ignored.
     */
    private static final void handleSwitchClick(final AirportSelector selector, final View view) {
        Intrinsics.checkNotNullParameter(selector, "this$0");
        selector.startSwapAnimation();
    }

    /**
     * Clearing animating here is the only way a later switch tap gets past the guards in
     * startSwapAnimation and startRotation.
     */
    public static final void onRotateFinished(final AirportSelector selector) {
        selector.resetAnimating();
    }

    /**
     * After this call, reads of the departure fields return the views that were held as arrival
     * ones, and vice versa.
     */
    public static final void onSwapFinished(final AirportSelector selector) {
        selector.swapEndpoints();
    }

    /**
     * Runs both airport icons through ViewExtKt.mirrorIfRtl with this view's context; it is called
     * once, from the constructor.
     */
    private final void updateIcons() {
        final ImageView departureAirportIcon = this.getDepartureAirportIcon();
        final Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        ViewExtKt.mirrorIfRtl(departureAirportIcon, context);
        final ImageView arrivalAirportIcon = this.getArrivalAirportIcon();
        final Context arrivalContext = this.getContext();
        Intrinsics.checkNotNullExpressionValue(arrivalContext, "context");
        ViewExtKt.mirrorIfRtl(arrivalAirportIcon, arrivalContext);
    }

    private final void resetAnimating() {
        this.animating = false;
    }

    /**
     * Only the containers, city texts, code texts and icons are exchanged; the dividers and the
     * switch icon keep their fields. A second call restores the original pairing.
     */
    private final void swapEndpoints() {
        final ConstraintLayout arrivalContainer = this.getArrivalContainer();
        this.setArrivalContainer(this.getDepartureContainer());
        this.setDepartureContainer(arrivalContainer);
        final TextView arrivalAirportCity = this.getArrivalAirportCity();
        this.setArrivalAirportCity(this.getDepartureAirportCity());
        this.setDepartureAirportCity(arrivalAirportCity);
        final TextView arrivalAirportCode = this.getArrivalAirportCode();
        this.setArrivalAirportCode(this.getDepartureAirportCode());
        this.setDepartureAirportCode(arrivalAirportCode);
        final ImageView arrivalAirportIcon = this.getArrivalAirportIcon();
        this.setArrivalAirportIcon(this.getDepartureAirportIcon());
        this.setDepartureAirportIcon(arrivalAirportIcon);
        // Needed because each listener was attached to a specific container; after the exchange, a
        // tap on the view now held in departureContainer must reach onDepartureSelected.
        this.bindClickListeners();
        // Runs after the fields and listeners agree, so the callback sees the new roles.
        final Function0<Unit> onViewsSwapped = this.getOnViewsSwapped();
        if (onViewsSwapped != null) {
            onViewsSwapped.invoke();
        }
    }

    /**
     * Guards the rotations; animateSwap, which runs just before, is guarded by the same flag in
     * startSwapAnimation.
     */
    private final void startRotation() {
        // Ignore new requests while a rotation is still running
        if (this.animating) {
            return;
        }
        this.animating = true;
        // The switch rotation is optional, but both airport icons always turn 180 degrees with the
        // same duration.
        if (this.getRotateSwapIcon()) {
            AnimationHelper.rotateView(this.getSwitchIcon(), 180.0f,
                this.animationDuration, new RotateStartAction(this));
        }
        // Each rotation gets its own action object built with this selector.
        AnimationHelper.rotateView(this.getDepartureAirportIcon(), 180.0f,
            this.animationDuration, new RotateDepartureIconAction(this));
        AnimationHelper.rotateView(this.getArrivalAirportIcon(), 180.0f,
            this.animationDuration, new RotateArrivalIconAction(this));
    }

    /**
     * setOnClickListener replaces any earlier listener, so this can run after every swap without
     * stacking handlers.
     */
    private final void bindClickListeners() {
        this.getDepartureContainer()
            .setOnClickListener(view -> handleDepartureClick(this, view));
        this.getArrivalContainer().setOnClickListener(view -> handleArrivalClick(this, view));
    }

    /**
     * Always passes -1 as the Integer argument; nothing happens when no departure callback is set.
     */
    private static final void handleDepartureClick(final AirportSelector selector, final View view) {
        Intrinsics.checkNotNullParameter(selector, "this$0");
        final Function2<airport.AirportSelector, Integer, Unit> onDepartureSelected = selector
            .getOnDepartureSelected();
        if (onDepartureSelected != null) {
            onDepartureSelected.invoke(selector, -1);
        }
    }

    /**
     * Same as handleDepartureClick but for the arrival callback, also passing -1.
     */
    private static final void handleArrivalClick(final AirportSelector selector, final View view) {
        Intrinsics.checkNotNullParameter(selector, "this$0");
        final Function2<airport.AirportSelector, Integer, Unit> onArrivalSelected = selector
            .getOnArrivalSelected();
        if (onArrivalSelected != null) {
            onArrivalSelected.invoke(selector, -1);
        }
    }

    /**
     * The swap starts only when no animation is running.
     */
    private final void startSwapAnimation() {
        if (this.animating) {
            return;
        }
        // Both steps run in one call, so animateSwap has already flipped swapStatus and
        // startRotation has set animating before the next tap can arrive.
        this.animateSwap();
        this.startRotation();
    }

    /**
     * Example: with swapStatus false, departure is passed first with SwapReverseAction and the
     * status becomes true. The next swap passes arrival first with SwapForwardAction and sets it
     * back to false.
     */
    private final void animateSwap() {
        if (this.getSwapStatus()) {
            AnimationHelper.swapViews(this
                    .getArrivalContainer(), this.getDepartureContainer(), this.animationDuration,
                new SwapForwardAction(this));
        } else {
            AnimationHelper.swapViews(this.getDepartureContainer(), this
                .getArrivalContainer(), this.animationDuration, new SwapReverseAction(this));
        }
        // Flipped as soon as the animation is requested, not when it ends.
        this.setSwapStatus(!this.getSwapStatus());
    }

    @Override
    public boolean isSwapped() {
        return multiCityType;
    }

    public final long getAnimationDuration() {
        return this.animationDuration;
    }

    @Override
    public TextView getArrivalAirportCity() {
        // Like the other view getters, this throws UninitializedPropertyAccessException if the
        // field was never assigned; the return null after it is never reached.
        TextView textView = this.arrivalAirportCity;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("arrivalAirportCity");
        return null;
    }

    @Override
    public TextView getArrivalAirportCode() {
        TextView textView = this.arrivalAirportCode;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("arrivalAirportCode");
        return null;
    }

    public View getArrivalAirportDivider() {
        View view = this.arrivalAirportDivider;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("arrivalAirportDivider");
        return null;
    }

    public ImageView getArrivalAirportIcon() {
        ImageView imageView = this.arrivalAirportIcon;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("arrivalAirportIcon");
        return null;
    }

    @Override
    public ConstraintLayout getArrivalContainer() {
        ConstraintLayout constraintLayout = this.arrivalContainer;
        if (constraintLayout != null) {
            return constraintLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("arrivalContainer");
        return null;
    }

    /**
     * setBinding swaps only this reference; the view fields copied from the first binding are not
     * re-pointed.
     */
    public final ListItemBinding3 getBinding() {
        return this.binding;
    }

    @Override
    public TextView getDepartureAirportCity() {
        TextView textView = this.departureAirportCity;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("departureAirportCity");
        return null;
    }

    @Override
    public TextView getDepartureAirportCode() {
        TextView textView = this.departureAirportCode;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("departureAirportCode");
        return null;
    }

    public View getDepartureAirportDivider() {
        View view = this.departureAirportDivider;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("departureAirportDivider");
        return null;
    }

    public ImageView getDepartureAirportIcon() {
        ImageView imageView = this.departureAirportIcon;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("departureAirportIcon");
        return null;
    }

    public ConstraintLayout getDepartureContainer() {
        ConstraintLayout constraintLayout = this.departureContainer;
        if (constraintLayout != null) {
            return constraintLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("departureContainer");
        return null;
    }

    /**
     * Casts the wildcard-typed field to the exact type the interface declares; the result may be
     * null.
     */
    public Function2<airport.AirportSelector, Integer, Unit> getOnArrivalSelected() {
        return (Function2<airport.AirportSelector, Integer, Unit>) onArrivalSelected;
    }

    public Function2<airport.AirportSelector, Integer, Unit> getOnDepartureSelected() {
        return (Function2<airport.AirportSelector, Integer, Unit>) onDepartureSelected;
    }

    public Function0<Unit> getOnViewsSwapped() {
        return this.onViewsSwapped;
    }

    public boolean getRotateSwapIcon() {
        return this.rotateSwapIcon;
    }

    /**
     * False before the first swap and after each even number of started swaps, unless
     * setSwapStatus has changed it.
     */
    public boolean getSwapStatus() {
        return swapStatus;
    }

    @Override
    public ImageView getSwitchIcon() {
        ImageView imageView = this.switchIcon;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("switchIcon");
        return null;
    }

    /**
     * The value is read when each animation is started, so only later swaps and rotations use it.
     */
    public final void setAnimationDuration(long duration) {
        this.animationDuration = duration;
    }

    /**
     * Like all view setters here, null is rejected with an exception, so an assigned field cannot
     * return to null.
     */
    public void setArrivalAirportCity(TextView arrivalAirportCity) {
        Intrinsics.checkNotNullParameter(arrivalAirportCity, "<set-?>");
        this.arrivalAirportCity = arrivalAirportCity;
    }

    public void setArrivalAirportCode(TextView arrivalAirportCode) {
        Intrinsics.checkNotNullParameter(arrivalAirportCode, "<set-?>");
        this.arrivalAirportCode = arrivalAirportCode;
    }

    public void setArrivalAirportDivider(final View arrivalAirportDivider) {
        Intrinsics.checkNotNullParameter(arrivalAirportDivider, "<set-?>");
        this.arrivalAirportDivider = arrivalAirportDivider;
    }

    public void setArrivalAirportIcon(ImageView arrivalAirportIcon) {
        Intrinsics.checkNotNullParameter(arrivalAirportIcon, "<set-?>");
        this.arrivalAirportIcon = arrivalAirportIcon;
    }

    public void setArrivalContainer(ConstraintLayout arrivalContainer) {
        Intrinsics.checkNotNullParameter(arrivalContainer, "<set-?>");
        this.arrivalContainer = arrivalContainer;
    }

    public final void setBinding(final ListItemBinding3 binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    public void setDepartureAirportCity(TextView departureAirportCity) {
        Intrinsics.checkNotNullParameter(departureAirportCity, "<set-?>");
        this.departureAirportCity = departureAirportCity;
    }

    public void setDepartureAirportCode(TextView departureAirportCode) {
        Intrinsics.checkNotNullParameter(departureAirportCode, "<set-?>");
        this.departureAirportCode = departureAirportCode;
    }

    public void setDepartureAirportDivider(View departureAirportDivider) {
        Intrinsics.checkNotNullParameter(departureAirportDivider, "<set-?>");
        this.departureAirportDivider = departureAirportDivider;
    }

    public void setDepartureAirportIcon(ImageView departureAirportIcon) {
        Intrinsics.checkNotNullParameter(departureAirportIcon, "<set-?>");
        this.departureAirportIcon = departureAirportIcon;
    }

    public void setDepartureContainer(ConstraintLayout departureContainer) {
        Intrinsics.checkNotNullParameter(departureContainer, "<set-?>");
        this.departureContainer = departureContainer;
    }

    public void setMultiCityType(boolean multiCityType) {
        this.multiCityType = multiCityType;
    }

    @Override
    public void setOnArrivalSelected(Function2<? super airport.AirportSelector, ? super Integer, Unit> onArrivalSelected) {
        this.onArrivalSelected = onArrivalSelected;
    }

    @Override
    public void setOnDepartureSelected(final Function2<? super airport.AirportSelector, ? super Integer, Unit> onDepartureSelected) {
        this.onDepartureSelected = onDepartureSelected;
    }

    @Override
    public void setOnViewsSwapped(final Function0<Unit> onViewsSwapped) {
        this.onViewsSwapped = onViewsSwapped;
    }

    /**
     * Read at each swap, so it can change between swaps.
     */
    public void setRotateSwapIcon(final boolean rotateSwapIcon) {
        this.rotateSwapIcon = rotateSwapIcon;
    }

    /**
     * Changes only the argument order that the next animateSwap uses; no view moves.
     */
    public void setSwapStatus(final boolean swapStatus) {
        this.swapStatus = swapStatus;
    }

    public void setSwitchIcon(ImageView switchIcon) {
        Intrinsics.checkNotNullParameter(switchIcon, "<set-?>");
        this.switchIcon = switchIcon;
    }
}
