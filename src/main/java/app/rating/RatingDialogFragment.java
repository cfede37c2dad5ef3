/*
 * Shows the rating prompt as a DialogFragment at the bottom of the screen and delegates view
 * wiring and clicks to a RatingDialogController. Callers create it through factory.create with an
 * ActionCallback and then call showRatingDialog. That call shows the dialog only when RatingPrompt
 * allows it, the stored rated flag is false and a FragmentManager is supplied. In the lifecycle,
 * onCreateView inflates the binding and captures the context, onViewCreated builds and binds the
 * controller, onActivityCreated sets the window animation and onStart sizes the window. Because
 * onViewCreated runs before onActivityCreated, the callback receives onSecondaryAction before
 * onPrimaryAction, both tagged "rating_dialog".
 */
package app.rating;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.callbacks.ActionCallback;
import preferences.AppPreferences;
import app.res.AnimationResources;
import app.rating2.RatingPrompt;
import app.ui.binding.ButtonBarBinding;

import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RatingDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Static factory, built through the marker constructor because the no-argument constructor is
     * private.
     */
    public static final RatingDialogFactory factory = new RatingDialogFactory((DefaultConstructorMarker)null);
    /**
     * These public view fields stay null until the controller's bindViews sets them; the getters
     * below throw if read earlier.
     */
    public TextView ratingTitle;
    public TextView ratingSubtitle;
    public ActionButton positiveButton;
    public ActionButton negativeButton;
    public Button laterButton;
    /**
     * Must equal the key the controller writes, or the stored choice will not suppress the prompt.
     */
    private final String ratedKey = "APPLICATION_ALREADY_RATED";
    /**
     * Captured in onCreateView and handed to the controller; onViewCreated throws if it is still
     * null.
     */
    private Context hostContext;
    /**
     * getBinding throws through Intrinsics.checkNotNull if this is read before onCreateView has
     * inflated it.
     */
    private ButtonBarBinding viewBinding;
    /**
     * Null until onViewCreated, so onClick drops any click that arrives earlier.
     */
    private RatingDialogController ratingController;
    private ActionCallback fragmentCallbacks;

    private final ButtonBarBinding getBinding() {
        ButtonBarBinding binding = this.viewBinding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    /**
     * Sets windowAnimations on the LayoutParams object returned by getAttributes; if there is no
     * dialog or window, nothing changes.
     */
    private final void applyDialogAnimation() {
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null && window.getAttributes() != null) {
                Dialog dialog2 = this.getDialog();
                WindowManager.LayoutParams windowLayoutParams = null;
                if (dialog2 != null) {
                    Window window2 = dialog2.getWindow();
                    if (window2 != null) {
                        windowLayoutParams = window2.getAttributes();
                    }
                }
                if (windowLayoutParams != null) {
                    windowLayoutParams.windowAnimations = AnimationResources.dialogAnimation;
                }
            }
        }

    }

    /**
     * Called from onStart, when the dialog exists; each step is null-guarded, so without a window
     * the method does nothing.
     */
    private final void configureWindow() {
        Dialog dialog = this.getDialog();
        Window window = null;
        if (dialog != null) {
            window = dialog.getWindow();
        }

        if (window != null) {
            // The dialog spans the full width at the bottom of the screen.
            window.setGravity(Gravity.BOTTOM);
        }

        if (window != null) {
            // Full width and content height, so the panel grows with its text instead of filling
            // the screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        if (window != null) {
            // Clearing the window background removes the default dialog frame, leaving the rounded
            // container background set in bindText as the visible edge.
            window.setBackgroundDrawable(null);
        }

    }

    /**
     * Each getter throws UninitializedPropertyAccessException when its field is unset instead of
     * returning null.
     */
    public Button getLaterButton() {
        Button button = this.laterButton;
        if (button != null) {
            return button;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("laterButton");
            return null;
        }
    }

    public ActionButton getNegativeButton() {
        ActionButton actionButton = this.negativeButton;
        if (actionButton != null) {
            return actionButton;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("negativeButton");
            return null;
        }
    }

    public ActionButton getPositiveButton() {
        ActionButton actionButton = this.positiveButton;
        if (actionButton != null) {
            return actionButton;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("positiveButton");
            return null;
        }
    }

    public TextView getRatingSubtitle() {
        TextView textView = this.ratingSubtitle;
        if (textView != null) {
            return textView;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("ratingSubtitle");
            return null;
        }
    }

    public TextView getRatingTitle() {
        TextView textView = this.ratingTitle;
        if (textView != null) {
            return textView;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("ratingTitle");
            return null;
        }
    }

    public void setFragmentCallbacks(ActionCallback fragmentActionCallbackListener) {
        this.fragmentCallbacks = fragmentActionCallbackListener;
    }

    /**
     * Each setter rejects null through Intrinsics, so a field, once set, cannot be cleared through
     * it.
     */
    public void setLaterButton(Button button) {
        Intrinsics.checkNotNullParameter(button, "<set-?>");
        this.laterButton = button;
    }

    public void setNegativeButton(ActionButton actionButton) {
        Intrinsics.checkNotNullParameter(actionButton, "<set-?>");
        this.negativeButton = actionButton;
    }

    public void setPositiveButton(ActionButton actionButton) {
        Intrinsics.checkNotNullParameter(actionButton, "<set-?>");
        this.positiveButton = actionButton;
    }

    public void setRatingSubtitle(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.ratingSubtitle = textView;
    }

    public void setRatingTitle(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.ratingTitle = textView;
    }

    /**
     * A null manager, a true rated flag or a false RatingPrompt check each skip the show; the flag
     * defaults to false, so a fresh install can be prompted.
     */
    public final void showRatingDialog(FragmentManager fragmentManagers) {
        boolean alreadyRated = AppPreferences.instance
                .getPreferences()
                .getBoolean(this.ratedKey, false);
        if (RatingPrompt.INSTANCE.shouldShowRatingPrompt() && !alreadyRated && fragmentManagers != null) {
            // Shown under the tag "rating_dialog".
            this.show(fragmentManagers, "rating_dialog");
        }

    }

    public ActionCallback getFragmentCallbacks() {
        return this.fragmentCallbacks;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        applyDialogAnimation();
        // onActivityCreated runs after onViewCreated, so this primary notification follows the
        // secondary one sent there.
        ActionCallback callback = this.getFragmentCallbacks();
        if (callback != null) {
            callback.onPrimaryAction("rating_dialog");
        }

    }

    @Override
    public void onClick(View view) {
        // Clicks before onViewCreated has created the controller are ignored.
        Intrinsics.checkNotNullParameter(view, "v");
        RatingDialogController controller = this.ratingController;
        if (controller != null) {
            controller.handleClick(view);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // getContext is null when the fragment is detached; hostContext then stays unset and
        // onViewCreated throws.
        Context context = this.getContext();
        if (context != null) {
            this.hostContext = context;
        }

        // attachToParent is false because the DialogFragment adds the returned root to its dialog
        // itself.
        this.viewBinding = ButtonBarBinding.inflate(inflater, container, false);
        LinearLayout root = this.getBinding()
                .getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return (View)root;
    }

    @Override
    public void onStart() {
        super.onStart();
        this.configureWindow();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Context context = this.hostContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ratingContext");
            context = null;
        }

        // A fresh controller is made for each view creation and holds this fragment and its
        // context only weakly.
        WeakReference contextRef = new WeakReference(context);
        WeakReference fragmentRef = new WeakReference(this);
        RatingDialogController controller = new RatingDialogController((WeakReference)contextRef, (WeakReference)fragmentRef);
        this.ratingController = controller;
        // bind stores the views in this fragment's fields and registers this fragment as their
        // click listener.
        controller.bind(this.getBinding());
        ActionCallback callback = this.getFragmentCallbacks();
        if (callback != null) {
            callback.onSecondaryAction("rating_dialog");
        }

    }

    public static final class RatingDialogFactory {
        private RatingDialogFactory() {
        }

        public RatingDialogFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Rejects a null callback and installs it with setFragmentCallbacks before returning, so
         * the lifecycle notifications have a target.
         */
        public final RatingDialogFragment create(ActionCallback fragmentActionCallbackListener) {
            Intrinsics.checkNotNullParameter(fragmentActionCallbackListener, "fragmentCallbacks");
            RatingDialogFragment fragment = new RatingDialogFragment();
            fragment.setFragmentCallbacks((ActionCallback)fragmentActionCallbackListener);
            return fragment;
        }

    }
}
