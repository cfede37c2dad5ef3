/*
 * Shows an upgrade prompt as a dialog whose layout comes from an ActionRowBinding. The intended
 * way to build one is factory.create, which stores the ready listener and the upgrade and dismiss
 * callbacks. During the fragment lifecycle, onCreate captures the context and closes any instance
 * that has no listener. onCreateView inflates the binding, and onViewCreated copies its views into
 * fields, wires the button, styles it and reports onViewReady. After that, showContent fills in
 * the texts and builds the layered background; onActivityCreated later adjusts the window and
 * reports onActivityReady. Each getter throws UninitializedPropertyAccessException while its field
 * is null, so any call made before the matching setter runs fails.
 */
package app.upgrade;

import app.res.DrawableResources;
import app.res.StyleResources;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import app.ext.ResourceUtils;

import app.style2.StyleKit;
import app.style2.ThemeTokens;

import app.ui.binding.ActionRowBinding;

import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;

import kotlin.Unit;
import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;
import timber.log.Timber;

public final class UpgradeDialogFragment extends DialogFragment {


    /**
     * The four view fields below are filled from the binding in onViewCreated and are read only
     * through their throwing getters.
     */
    @Nullable
    public TextView contentText;
    @Nullable
    public TextView contentTitle;
    @Nullable
    public ConstraintLayout mainBackground;
    /**
     * Set by showContent just before the background is built; createMainBackground reads it as the
     * bottom layer.
     */
    @Nullable
    public Drawable mainBackgroundDrawable;
    @Nullable
    public ActionButton upgradeButton;
    /**
     * The three callbacks are installed by Factory.create; an instance built another way has them
     * null, and using them throws.
     */
    @Nullable
    public Function0<Unit> upgradeCallbackInterface;
    @Nullable
    public Function0<Unit> dismissCallbackInterface;
    @Nullable
    public UpgradeListener dialogCallbackInterface;
    /**
     * Captured in onCreate only when the fragment is already attached; onCreateDialog and
     * showContent depend on it.
     */
    @Nullable
    public Context safeContext;
    /**
     * Non-null only between onCreateView and onDestroyView; getBinding fails outside that window.
     */
    @Nullable
    private ActionRowBinding binding;

    /**
     * Stacks the main drawable under the gradient, so the gradient paints on top. If the drawable
     * was never set, its getter throws UninitializedPropertyAccessException, which is caught here:
     * the error is logged and the gradient is used alone.
     */
    private LayerDrawable createMainBackground() {
        GradientDrawable gradientDrawable = createGradientDrawable("secondaryColor");
        try {
            return new LayerDrawable(new Drawable[]{getMainBackgroundDrawable(), gradientDrawable});
        } catch (UninitializedPropertyAccessException e) {
            Timber.e("Initialization Error Please set a main background drawable");
            return new LayerDrawable(new GradientDrawable[]{gradientDrawable});
        }
    }

    /**
     * Intrinsics.checkNotNull throws NullPointerException when the binding is null, for example
     * after onDestroyView.
     */
    private ActionRowBinding getBinding() {
        ActionRowBinding actionRowBinding = binding;
        Intrinsics.checkNotNull(actionRowBinding);
        return actionRowBinding;
    }

    private GradientDrawable createGradientDrawable(String colorKey) {
        GradientDrawable gradientDrawable = null;
        // After the reverse below, the order runs from "#00000000" to "#FFFFFFFF", so
        // buildGradient receives the fully transparent entry first and opaque white last.
        List<String> strList = kotlin.collections.CollectionsKt.mutableListOf(new String[]{"#FFFFFFFF", "#F2FFFFFF", "#33FFFFFF", "#00000000"});
        kotlin.collections.CollectionsKt.reverse(strList);
        // The marker is appended after the colors, so it is the final list entry handed to
        // buildGradient.
        strList.add("T_B");
        GradientDrawable builtDrawable = ThemeTokens.accessor.buildGradient(strList);
        if (strList.size() <= 2 && !strList.isEmpty()) {
            gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(Color.parseColor(strList.get(0)));
        }
        if (gradientDrawable != null) {
            return gradientDrawable;
        }
        return builtDrawable;
    }

    /**
     * Runs from onViewCreated and again from showContent. It needs the title, text and button
     * fields already set, or their getters throw.
     */
    private void applyColors() {
        StyleKit.setViewColor(getContentTitle(), "primaryColor");
        StyleKit.setViewColor(getContentText(), "color1");
        StyleKit.setViewColor(getUpgradeButton(), "btnPrimaryBg");
        StyleKit.applyStyleResource(getUpgradeButton(), "btnPrimaryText", getContext());
        StyleKit.applyStyleResource(getContentText(), "launchPageContent1", getContext());
        StyleKit.applyStyleResource(getContentTitle(), "launchPageHeading1", getContext());
    }

    /**
     * Forwards a button click to the upgrade callback; the click throws if no callback was
     * installed.
     */
    private static final void onUpgradeClick(UpgradeDialogFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getUpgradeCallbackInterface().invoke();
    }

    @Override
    @NotNull
    public Dialog onCreateDialog(@Nullable Bundle bundle) {
        Context context = getSafeContext();
        int theme = getTheme();
        return new Dialog(context, theme) {
            @Override
            public void onBackPressed() {
                UpgradeDialogFragment.this.getDismissCallbackInterface().invoke();
            }
        };
    }

    /**
     * All getters follow the same pattern: return the field, or throw
     * UninitializedPropertyAccessException naming the property. The trailing return null is never
     * reached.
     */
    @NotNull
    public final TextView getContentText() {
        TextView textView = contentText;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("contentText");
        return null;
    }

    @NotNull
    public final TextView getContentTitle() {
        TextView textView = contentTitle;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("contentTitle");
        return null;
    }

    @NotNull
    public final UpgradeListener getDialogCallbackInterface() {
        UpgradeListener dialogReadyCallback = dialogCallbackInterface;
        if (dialogReadyCallback != null) {
            return dialogReadyCallback;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialogCallbackInterface");
        return null;
    }

    @NotNull
    public final Function0<Unit> getDismissCallbackInterface() {
        Function0<Unit> callback = dismissCallbackInterface;
        if (callback != null) {
            return callback;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dismissCallbackInterface");
        return null;
    }

    @NotNull
    public final ConstraintLayout getMainBackground() {
        ConstraintLayout constraintLayout = mainBackground;
        if (constraintLayout != null) {
            return constraintLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mainBackground");
        return null;
    }

    @NotNull
    public final Drawable getMainBackgroundDrawable() {
        Drawable drawable = mainBackgroundDrawable;
        if (drawable != null) {
            return drawable;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mainBackgroundDrawable");
        return null;
    }

    public final Context getSafeContext() {
        Context context = safeContext;
        if (context != null) {
            return context;
        }
        Intrinsics.throwUninitializedPropertyAccessException("safeContext");
        return null;
    }

    @NotNull
    public final ActionButton getUpgradeButton() {
        ActionButton actionButton = upgradeButton;
        if (actionButton != null) {
            return actionButton;
        }
        Intrinsics.throwUninitializedPropertyAccessException("upgradeButton");
        return null;
    }

    @NotNull
    public final Function0<Unit> getUpgradeCallbackInterface() {
        Function0<Unit> callback = upgradeCallbackInterface;
        if (callback != null) {
            return callback;
        }
        Intrinsics.throwUninitializedPropertyAccessException("upgradeCallbackInterface");
        return null;
    }

    /**
     * Must run after onViewCreated has cached the views, and after onCreate has stored the
     * context, since it reads the placeholder through that context.
     */
    public final void showContent(@Nullable Drawable drawable, @NotNull String titleTextValue, @NotNull String contentTextValue, @NotNull String buttonTextValue) {
        Intrinsics.checkNotNullParameter(titleTextValue, "titleTextValue");
        Intrinsics.checkNotNullParameter(contentTextValue, "contentTextValue");
        Intrinsics.checkNotNullParameter(buttonTextValue, "buttonTextValue");
        // A null drawable is replaced by the placeholder resource; the check below throws if that
        // lookup also returns null.
        if (drawable == null) {
            drawable = ResourceUtils.getDrawable(getSafeContext(), DrawableResources.placeholderDrawable);
            Intrinsics.checkNotNull(drawable);
        }
        // Storing the drawable first matters, because createMainBackground on the next steps reads
        // it back as the bottom layer.
        setMainBackgroundDrawable(drawable);
        getContentText().setText(contentTextValue);
        getContentTitle().setText(titleTextValue);
        getUpgradeButton().setText(buttonTextValue);
        getMainBackground().setBackground(createMainBackground());
        // Styles are applied again after the new texts and background are set.
        applyColors();
    }

    public final void setContentText(@NotNull TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        contentText = textView;
    }

    public final void setContentTitle(@NotNull TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        contentTitle = textView;
    }

    public final void setDialogCallbackInterface(@NotNull UpgradeListener dialogReadyCallback) {
        Intrinsics.checkNotNullParameter(dialogReadyCallback, "<set-?>");
        dialogCallbackInterface = dialogReadyCallback;
    }

    /**
     * Does nothing when the fragment is not attached, since there is no context to apply the theme
     * with.
     */
    public final void applyDialogTheme(int themeResId) {
        Context context = getContext();
        if (context != null) {
            ResourceUtils.applyTheme(context, getDialog(), themeResId);
        }
    }

    /**
     * Requires a dialog that has a window. Before onCreateDialog, or after the dialog is gone, the
     * null check throws NullPointerException.
     */
    public final void setWindowAnimations(int windowAnimations) {
        Dialog dialog = getDialog();
        Window window = null;
        if (dialog == null) {
            window = null;
        } else {
            window = dialog.getWindow();
        }
        Intrinsics.checkNotNull(window);
        window.getAttributes().windowAnimations = windowAnimations;
    }

    public final void setDismissCallbackInterface(@NotNull Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "<set-?>");
        dismissCallbackInterface = callback;
    }

    public final void setMainBackground(@NotNull ConstraintLayout constraintLayout) {
        Intrinsics.checkNotNullParameter(constraintLayout, "<set-?>");
        mainBackground = constraintLayout;
    }

    public final void setMainBackgroundDrawable(@NotNull Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "<set-?>");
        mainBackgroundDrawable = drawable;
    }

    public final void setSafeContext(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        safeContext = context;
    }

    public final void setUpgradeButton(@NotNull ActionButton actionButton) {
        Intrinsics.checkNotNullParameter(actionButton, "<set-?>");
        upgradeButton = actionButton;
    }

    public final void setUpgradeCallbackInterface(@NotNull Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "<set-?>");
        upgradeCallbackInterface = callback;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        // The getDialog test is repeated inside the block, so the window's null check only guards
        // against a dialog without a window.
        if (Build.VERSION.SDK_INT >= 21 && getDialog() != null) {
            Dialog dialog = getDialog();
            Window window = null;
            if (dialog == null) {
                window = null;
            } else {
                window = dialog.getWindow();
            }
            Intrinsics.checkNotNull(window);
            // Adds the flag bit whose value is Integer.MIN_VALUE to the window flags.
            window.addFlags(Integer.MIN_VALUE);
        }
        // Runs after the window is adjusted, so the listener sees the finished dialog window.
        getDialogCallbackInterface().onActivityReady();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        // Style 0 is DialogFragment.STYLE_NORMAL. It is set before super.onCreate, so
        // onCreateDialog later builds with the dialog style theme.
        setStyle(0, StyleResources.dialogStyle);
        // When getContext is null, safeContext stays unset, and onCreateDialog will throw.
        Context context = getContext();
        if (context != null) {
            setSafeContext(context);
        }
        super.onCreate(bundle);
        // Recreated by the system (rotation, process restore) without the factory's callbacks: it
        // closes, and the screen shows a new one when its version check runs again.
        if (dialogCallbackInterface == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToParent is false because the fragment adds the returned root itself.
        binding = ActionRowBinding.inflate(layoutInflater, viewGroup, false);
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding makes getBinding fail until the next onCreateView.
        binding = null;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Each binding view is copied into its public field so the throwing getters, showContent
        // and applyColors can reach it.
        ActionButton actionButton = getBinding().upgradeButtonView;
        Intrinsics.checkNotNullExpressionValue(actionButton, "binding.upgradeButtonView");
        setUpgradeButton(actionButton);
        ConstraintLayout constraintLayout = getBinding().mainBackgroundView;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.mainBackgroundView");
        setMainBackground(constraintLayout);
        TextView textView = getBinding().contentTitleTextView;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.contentTitleTextView");
        setContentTitle(textView);
        TextView textView2 = getBinding().contentTextView;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.contentTextView");
        setContentText(textView2);
        // The listener captures this fragment; onUpgradeClick then reads the upgrade callback at
        // click time.
        getUpgradeButton().setOnClickListener(clickedView -> onUpgradeClick(this, clickedView));
        applyColors();
        // Records the current wall-clock time in milliseconds. This happens on every view
        // creation, so a recreated view records again.
        UpgradeUtils.saveOptionalUpgradeShownTime(System.currentTimeMillis());
        // Reported last, after the views are cached and styled, so the listener can call
        // showContent straight away.
        getDialogCallbackInterface().onViewReady();
    }

    /**
     * Reached through the static factory instance; both constructors end in the private one.
     */
    public static final class Factory {

        private Factory() {
        }

        /**
         * Only builds and configures the fragment; the caller still has to show it. The callbacks
         * are passed in directly and are not saved in arguments, so a system-recreated instance
         * lacks them.
         */
        public final UpgradeDialogFragment create(@NotNull UpgradeListener dialogReadyCallback, @NotNull Function0<Unit> upgradeCallback, @NotNull Function0<Unit> dismissCallback) {
            Intrinsics.checkNotNullParameter(dialogReadyCallback, "dialogReadyCallback");
            Intrinsics.checkNotNullParameter(upgradeCallback, "upgradeCallback");
            Intrinsics.checkNotNullParameter(dismissCallback, "dismissCallback");
            UpgradeDialogFragment upgradeDialogFragment = new UpgradeDialogFragment();
            upgradeDialogFragment.setDialogCallbackInterface(dialogReadyCallback);
            upgradeDialogFragment.setUpgradeCallbackInterface(upgradeCallback);
            upgradeDialogFragment.setDismissCallbackInterface(dismissCallback);
            return upgradeDialogFragment;
        }

        /**
         * The marker argument is ignored; the call simply delegates to the private constructor.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    @NotNull
    public static final Factory factory = new Factory(null);
}
