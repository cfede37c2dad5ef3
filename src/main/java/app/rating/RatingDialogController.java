/*
 * Runs the rating prompt's view setup and button handling for a RatingDialogFragment. bind must
 * run before handleClick, because bind copies the weakly held fragment and context into the strong
 * fields that handleClick reads, and those reads throw while the fields are unset. bindViews hands
 * the inflated views to the fragment and makes the fragment their click listener. The fragment
 * forwards each click back to handleClick. Confirm and secondary both store the rated flag as true
 * and dispatch a NavigationRequest to the shared Store, differing only in the outcome string,
 * while cancel stores false; each click then dismisses the dialog.
 */
package app.rating;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.booking2.NavigationRequest;
import app.config2.AppConfig;
import org.rekotlin.Store;
import app.appstate.AppEvent;
import app.ext.DimensionUtils;
import preferences.AppPreferences;
import res.IdRes;
import app.style2.StyleKit;
import app.style2.ThemeTokens;
import app.ui.binding.ButtonBarBinding;

import appstore.AppStoreHolder;

import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class RatingDialogController {
    /**
     * The fragment's showRatingDialog reads the same preference key, so the two strings must stay
     * identical or the stored choice will not suppress the prompt.
     */
    private final String ratedKey = "APPLICATION_ALREADY_RATED";
    /**
     * Weak references keep the controller from holding the activity or fragment alive; they are
     * read only in bindViews.
     */
    private final WeakReference<Context> contextRef;
    private final WeakReference<RatingDialogFragment> fragmentRef;
    /**
     * Strong copy taken in bindViews; until then every read goes through Intrinsics and throws
     * UninitializedPropertyAccessException.
     */
    private RatingDialogFragment ratingDialog;
    /**
     * Cast to AppCompatActivity in handleClick, so it must be an activity context or a
     * ClassCastException follows.
     */
    private Context ratingContext;

    public RatingDialogController(WeakReference<Context> context, WeakReference<RatingDialogFragment> fragment) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.contextRef = context;
        this.fragmentRef = fragment;
    }

    /**
     * Both gradient stops get the same color, so the result is a solid fill; with no "pageBg"
     * colors it falls back to -1, which as an ARGB int is opaque white.
     */
    private final Drawable createBackground() {
        List colors = ThemeTokens.accessor.getColors("pageBg");
        // Color.parseColor throws IllegalArgumentException if the theme string is not a parseable
        // color.
        int startColor = !colors.isEmpty() ? Color.parseColor((String) colors.get(0)) : -1;
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{startColor, startColor});
        // Shape 0 is GradientDrawable.RECTANGLE.
        drawable.setShape(0);
        // Radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left, so only
        // the two top corners are rounded by 20dp and the bottom edge stays square.
        drawable.setCornerRadii(new float[]{DimensionUtils.dpToPx(20), DimensionUtils.dpToPx(20), DimensionUtils.dpToPx(20), DimensionUtils.dpToPx(20), 0.0F, 0.0F, 0.0F, 0.0F});
        return drawable;
    }

    public void handleClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        RatingDialogFragment fragment = this.ratingDialog;
        Context context = null;
        // Guards against a click arriving before bindViews has stored the fragment.
        if(fragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ratingDialog");
            fragment = null;
        }
        int id = v.getId();
        SharedPreferences.Editor editor;
        if(id == IdRes.buttonBarConfirm) {
            editor = AppPreferences.instance.getPreferences().edit();
            Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
            editor.putBoolean(this.ratedKey, true);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a later showRatingDialog already sees the new value.
            editor.apply();
            Store<AppEvent> bus = AppStoreHolder.getAppStore();
            Context ratingContext = this.ratingContext;
            if (ratingContext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ratingContext");
            } else {
                context = ratingContext;
            }

            AppCompatActivity activity = (AppCompatActivity)context;
            WeakReference reference = new WeakReference(activity);
            bus.dispatch(new NavigationRequest("RATING_DIALOG", "POSITIVE_RATING", reference, null));
        } else if(id == IdRes.buttonBarSecondary) {
            editor = AppPreferences.instance.getPreferences().edit();
            Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
            editor.putBoolean(this.ratedKey, true);
            editor.apply();
            Store<AppEvent> bus = AppStoreHolder.getAppStore();
            Context ratingContext = this.ratingContext;
            if (ratingContext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ratingContext");
            } else {
                context = ratingContext;
            }

            AppCompatActivity activity = (AppCompatActivity)context;
            WeakReference reference = new WeakReference(activity);
            bus.dispatch(new NavigationRequest("RATING_DIALOG", "NEGATIVE_RATING", reference, null));
        } else if(id == IdRes.buttonBarCancel) {
            // "Later" leaves the app marked as not rated, so the prompt can show again
            editor = AppPreferences.instance.getPreferences().edit();
            Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
            editor.putBoolean(this.ratedKey, false);
            editor.apply();
        }

        // Runs for any view id, so a click from an unlisted view still closes the dialog without
        // touching the preference.
        Dialog dialog = fragment.getDialog();
        if(dialog != null) {
            dialog.dismiss();
        }

    }

    /**
     * bindViews must come first because bindText reads the fragment fields that bindViews fills.
     */
    public void bind(ButtonBarBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.bindViews(binding);
        this.bindText(binding);
    }

    public void bindViews(ButtonBarBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // If the weak reference was cleared, an earlier strong copy is kept; if none was ever
        // stored, the check below throws.
        RatingDialogFragment fragment = this.fragmentRef.get();
        if(fragment != null) {
            this.ratingDialog = fragment;
        }

        Context context = this.contextRef.get();
        if(context != null) {
            this.ratingContext = context;
        }

        RatingDialogFragment dialogfrag = this.ratingDialog;
        if(dialogfrag == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ratingDialog");
            dialogfrag = null;
        }

        // Binding names differ from the fragment's roles: messageText becomes the title,
        // captionText the subtitle, and confirm, secondary and cancel become positive, negative
        // and later.
        TextView pageTitle = binding.messageText;
        Intrinsics.checkNotNullExpressionValue(pageTitle, "binding.ratingTitle");
        dialogfrag.setRatingTitle(pageTitle);
        TextView tx_merci_app_rating_msg = binding.captionText;
        Intrinsics.checkNotNullExpressionValue(tx_merci_app_rating_msg, "binding.ratingSubtitle");
        dialogfrag.setRatingSubtitle(tx_merci_app_rating_msg);
        ActionButton mainButton = binding.confirmButton;
        Intrinsics.checkNotNullExpressionValue(mainButton, "binding.positiveButton");
        dialogfrag.setPositiveButton(mainButton);
        ActionButton secondaryButton = binding.secondaryButton;
        Intrinsics.checkNotNullExpressionValue(secondaryButton, "binding.negativeButton");
        dialogfrag.setNegativeButton(secondaryButton);
        Button laterButton = binding.cancelButton;
        Intrinsics.checkNotNullExpressionValue(laterButton, "binding.laterButton");
        dialogfrag.setLaterButton(laterButton);
        // The fragment is the listener and passes each click to this controller's handleClick, so
        // all three buttons reach the id dispatch there.
        dialogfrag.getPositiveButton().setOnClickListener(dialogfrag);
        dialogfrag.getNegativeButton().setOnClickListener(dialogfrag);
        dialogfrag.getLaterButton().setOnClickListener(dialogfrag);
    }

    public void bindText(ButtonBarBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        RatingDialogFragment dialogfrag = this.ratingDialog;
        if(dialogfrag == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ratingDialog");
            dialogfrag = null;
        }

        // Style resources are applied before the text is set, using the fragment's own context.
        StyleKit.applyStyleResource(dialogfrag.getRatingTitle(), "modalHeading1", dialogfrag.getContext());
        dialogfrag.getRatingTitle().setText(AppConfig.instance.getLocalization("tx_merci_like_our_application"));
        StyleKit.applyStyleResource(dialogfrag.getRatingSubtitle(), "modalContent1", dialogfrag.getContext());
        dialogfrag.getRatingSubtitle().setText(AppConfig.instance.getLocalization("tx_merci_app_rating_msg"));
        dialogfrag.getPositiveButton().setText(AppConfig.instance.getLocalization("tx_merciapps_rateusonplaystore"));
        dialogfrag.getNegativeButton().setText(AppConfig.instance.getLocalization("tx_merci_app_feedback_bad"));
        StyleKit.applyStyleResource(dialogfrag.getLaterButton(), "customBtnText2", dialogfrag.getContext());
        dialogfrag.getLaterButton().setText(AppConfig.instance.getLocalization("tx_merci_app_feedback_later"));
        // The top-rounded background goes on the action container, matching the window that the
        // fragment anchors to the bottom.
        binding.actionContainer.setBackground(this.createBackground());
    }
}
