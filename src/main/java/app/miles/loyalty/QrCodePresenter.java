package app.miles.loyalty;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;

import app.screen.AvatarViews;

import com.joooonho.SelectableRoundedImageView;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

import wn.ScreenUtils;

/**
 * Drives a full-screen QR code dialog. It sets the window brightness, sizes the views, animates
 * the image from its thumbnail bounds into the container, and animates it back on close. The
 * dialog and activity are held through weak references and checked for null at each use, so either
 * may already be gone.
 */
public class QrCodePresenter {
    private final AvatarViews qrCodeDialog;
    private final FrameLayout container;
    private final SelectableRoundedImageView qrCodeImage;
    private Bitmap qrCodeBitmap;
    private int qrCodeSize;
    private int screenWidth;
    private int screenHeight;
    private int animationDuration;
    private Rect startBoundsInt;
    private RectF startBounds;
    private float scale;
    private Animator currentAnimator;
    private WeakReference<DialogFragment> dialogRef;
    private WeakReference<Activity> activityRef;
    private Float savedBrightness;

    /**
     * animationDuration starts at 200 ms until initState reads the system short animation time.
     */
    public QrCodePresenter(Activity context, DialogFragment dialog, AvatarViews qrCodeDialogInterface) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(qrCodeDialogInterface, "qrCodeDialogInterface");

        qrCodeDialog = qrCodeDialogInterface;
        animationDuration = 200;

        dialogRef = new WeakReference<>(dialog);
        activityRef = new WeakReference<>(context);

        qrCodeImage = qrCodeDialogInterface.getAvatarImage();
        container = qrCodeDialogInterface.getContentFrame();
    }

    /**
     * Calculates the target position and size that the QR code image
     * should animate to
     *
     * @param targetBounds The calculated target bounds for animation
     * @param globalOffset The global offset of the container
     * @param startBounds The initial bounds of the QR code
     */
    private void computeTargetRect(Rect targetBounds, Point globalOffset, Rect startBounds) {
        // Fills targetBounds with the container's visible rect in screen coordinates, and
        // globalOffset with that rect's top-left offset.
        container.getGlobalVisibleRect(targetBounds, globalOffset);

        // Moves the passed start Rect, in place, into the container's coordinate space by
        // subtracting the same offset.
        startBounds.offset(-globalOffset.x, -globalOffset.y);

        // Center horizontally and position 1/4 way down
        targetBounds.offset(
                (container.getWidth() - qrCodeImage.getWidth()) / 2,
                container.getHeight() / 4
        );
    }

    /**
     * Adjusts the bounds width to maintain aspect ratio during animation
     * Calculates the width adjustment needed to match target ratio
     *
     * @param targetBounds The target bounds for animation
     */
    private void adjustBoundsWidth(RectF targetBounds) {
        // Scale is chosen so the start height matches the target height. Start is then widened to
        // the target's aspect ratio. Example: start 100x100, target 400x200 gives scale 0.5 and
        // widthChange (0.5*400-100)/2 = 50, so start becomes 200x100. The int cast drops any
        // fraction.
        scale = startBounds.height() / targetBounds.height();
        float widthChange = (int) (((scale * targetBounds.width()) - startBounds.width()) / 2);

        startBounds.left -= widthChange;
        startBounds.right += widthChange;
    }

    /**
     * Adjusts the bounds height to maintain aspect ratio during animation
     * Calculates the height adjustment needed to match target ratio
     *
     * @param targetBounds The target bounds for animation
     */
    private void adjustBoundsHeight(RectF targetBounds) {
        // Mirror of adjustBoundsWidth along the height. Example: start 100x100, target 200x400
        // gives scale 0.5 and heightChange (0.5*400-100)/2 = 50, so start becomes 100x200.
        scale = startBounds.width() / targetBounds.width();
        float heightChange = (int) (((scale * targetBounds.height()) - startBounds.height()) / 2);

        startBounds.top -= heightChange;
        startBounds.bottom += heightChange;
    }

    /**
     * Handles dialog show event by starting image animation if bitmap exists
     * Closes dialog if no bitmap is available
     *
     * @param dialogInterface The dialog's interface
     */
    private static void onDialogShown(QrCodePresenter presenter, DialogInterface dialogInterface) {
        // Runs when the dialog is shown. With no bitmap there is nothing to display, so the dialog
        // is dismissed, provided the fragment still exists.
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        if (presenter.qrCodeBitmap != null) {
            presenter.showImage(presenter.startBoundsInt, presenter.qrCodeBitmap);
        } else {
            DialogFragment dialogFragment = presenter.dialogRef.get();
            if (dialogFragment != null) {
                dialogFragment.dismiss();
            }
        }
    }

    /**
     * Sets a fixed screen brightness (0.5f) while the QR code is shown
     * Saves original brightness level for restoration
     */
    private void dimScreen() {
        // Sets window brightness to 0.5 on the 0 to 1 scale and keeps the old value for
        // restoreBrightness. If the activity is gone, nothing is saved and nothing is later
        // restored.
        final Activity activity = activityRef.get();
        final Window window = activity != null ? activity.getWindow() : null;
        final WindowManager.LayoutParams params = window != null ? window.getAttributes() : null;

        // Save current brightness before changing
        savedBrightness = params == null ? null : params.screenBrightness;

        if (params != null) {
            params.screenBrightness = 0.5f;
        }

        // The change only takes effect once the params are passed back through setAttributes.
        final Activity activity2 = activityRef.get();
        final Window window2 = activity2 != null ? activity2.getWindow() : null;
        if (window2 != null) {
            window2.setAttributes(params);
        }
    }

    /**
     * Configures the dialog's view components
     * Sets up QR code image dimensions and layout parameters
     * Configures dialog frame size and click listener
     * Applies rounded corners to QR code image
     */
    private void setupViews() {
        // Must run after initState, because it reads qrCodeSize, the screen size and the bitmap.
        // The content frame is sized to the whole screen, and a click anywhere on it closes the
        // dialog.
        final AvatarViews view = qrCodeDialog;

        SelectableRoundedImageView avatarImage = view.getAvatarImage();
        avatarImage.setCornerRadiiDP(8.0f, 8.0f, 8.0f, 8.0f);
        avatarImage.getLayoutParams().height = qrCodeSize;
        avatarImage.getLayoutParams().width = qrCodeSize;
        avatarImage.setClipToOutline(true);
        avatarImage.requestLayout();
        avatarImage.setImageBitmap(qrCodeBitmap);

        final FrameLayout contentFrame = view.getContentFrame();
        contentFrame.getLayoutParams().width = screenWidth;
        contentFrame.getLayoutParams().height = screenHeight;
        contentFrame.requestLayout();

        // Set up click listener on the container
        final QrCodePresenter presenter = this;
        container.setOnClickListener(v -> {
            onCloseClick(presenter, v);
        });
    }

    /**
     * Handles click on the container
     * Restores screen brightness
     * Closes the dialog after a short delay
     *
     * @param view The clicked view
     */
    private static void onCloseClick(QrCodePresenter presenter, View view) {
        // Brightness comes back at once, and the close animation starts 100 ms later. The
        // no-argument Handler posts to the looper of the clicking thread.
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        presenter.restoreBrightness();

        // Close after 100ms
        new Handler().postDelayed(() -> {
            delayedClose(presenter);
        }, 100);
    }

    /**
     * Performs actual dialog closure with animation
     */
    private static void delayedClose(QrCodePresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        presenter.closeWithAnimation();
    }

    /**
     * Restores the screen brightness to its original level
     * Uses the previously saved brightness value
     */
    private void restoreBrightness() {
        // Does nothing unless a value was saved. Clearing savedBrightness afterwards makes the
        // second call from closeWithAnimation a no-op.
        Number brightness = savedBrightness;
        if (brightness != null) {
            float originalBrightness = brightness.floatValue();
            final Activity activity = activityRef.get();
            final Window window = activity != null ? activity.getWindow() : null;
            final WindowManager.LayoutParams params = window != null ? window.getAttributes() : null;

            if (params != null) {
                params.screenBrightness = originalBrightness;
            }

            final Activity activity2 = activityRef.get();
            final Window window2 = activity2 == null ? null : activity2.getWindow();
            if (window2 != null) {
                window2.setAttributes(params);
            }

            savedBrightness = null;
        }
    }

    /**
     * Animates the closing of the QR code dialog
     * Scales and moves the QR code image back to its original position
     * After animation completes, dismisses the dialog
     */
    private void animateClose() {
        // Cancelling a running open animation fires its cancel listener, which only clears
        // currentAnimator. The new animators give only end values, so they run from the image's
        // current position and scale.
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }

        final AnimatorSet animatorSet = new AnimatorSet();

        // Create animators to scale and move the image back to its original position
        AnimatorSet set = animatorSet;

        AnimatorSet.Builder builder = set.play(
                ObjectAnimator.ofFloat(qrCodeImage, View.X, startBounds.left));

        builder.with(
                ObjectAnimator.ofFloat(qrCodeImage, View.Y, startBounds.top));

        builder.with(
                ObjectAnimator.ofFloat(qrCodeImage, View.SCALE_X, scale));

        builder.with(
                ObjectAnimator.ofFloat(qrCodeImage, View.SCALE_Y, scale));

        set.setDuration(animationDuration);

        // Use a deceleration interpolator for "ease out" animation
        set.setInterpolator(new DecelerateInterpolator());

        // Dismiss the dialog when the animation ends or is cancelled
        animatorSet.addListener(new AnimatorListenerAdapter() {
            // Dismiss on cancel as well as on end, so an interrupted close still closes the
            // dialog.
            @Override
            public void onAnimationCancel(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
                qrCodeImage.setVisibility(View.GONE);
                currentAnimator = null;
                final DialogFragment fragment = dialogRef.get();
                if (fragment != null) {
                    fragment.dismiss();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
                qrCodeImage.setVisibility(View.GONE);
                currentAnimator = null;
                final DialogFragment fragment = dialogRef.get();
                if (fragment != null) {
                    fragment.dismiss();
                }
            }
        });

        animatorSet.start();
        // Kept so a later open or close can cancel this one. Both listeners reset it to null.
        currentAnimator = animatorSet;
    }

    /**
     * Animates the opening of the QR code image
     *
     * @param thumbBounds The thumbnail bounds used as animation start point
     */
    private void animateOpen(Rect thumbBounds) {
        // The start point comes from the startBounds field. thumbBounds is only shifted by
        // computeTargetRect. The start rect is widened or heightened, whichever keeps it matching
        // the target's aspect ratio.
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }

        Rect targetBounds = new Rect();
        Point ptGlobalOffset = new Point();

        computeTargetRect(targetBounds, ptGlobalOffset, thumbBounds);

        RectF finalBounds = new RectF(targetBounds);

        // Adjust bounds to maintain aspect ratio
        float aspectRatioTarget = finalBounds.width() / finalBounds.height();
        float aspectRatioStart = startBounds.width() / startBounds.height();

        // If target is wider than start, adjust width
        if (aspectRatioTarget > aspectRatioStart) {
            adjustBoundsWidth(finalBounds);
        }
        // If taller, adjust height
        else {
            adjustBoundsHeight(finalBounds);
        }

        // Make the image visible for animation
        qrCodeImage.setVisibility(View.VISIBLE);

        // Animate position and scale
        qrCodeImage.setPivotX(0f);
        // Pivot X at 0 makes scaling grow from the left edge. Pivot Y is a quarter of the
        // container's global top offset.
        qrCodeImage.setPivotY(ptGlobalOffset.y / 4f);

        // Create animator set
        AnimatorSet animatorSet = new AnimatorSet();

        // Scale runs from the start-to-target ratio up to 1, so the image begins at thumbnail size
        // and ends at its laid-out size.
        AnimatorSet.Builder play = animatorSet.play(
                ObjectAnimator.ofFloat(qrCodeImage, View.X, startBounds.left, finalBounds.left));

        // Animate vertical positioning
        play.with(
                ObjectAnimator.ofFloat(qrCodeImage, View.Y, startBounds.top, finalBounds.top));

        // Animate scaling
        play.with(
                ObjectAnimator.ofFloat(qrCodeImage, View.SCALE_X, scale, 1f));

        play.with(
                ObjectAnimator.ofFloat(qrCodeImage, View.SCALE_Y, scale, 1f));

        animatorSet.setDuration(animationDuration);

        // Interpolator for smooth animation
        animatorSet.setInterpolator(new DecelerateInterpolator());

        // Listener to reset animator and perform final visibility
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
                currentAnimator = null;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
                currentAnimator = null;
                qrCodeImage.setVisibility(View.VISIBLE);
            }
        });

        // Start the animation
        animatorSet.start();
        currentAnimator = animatorSet;
    }

    /**
     * Shows the QR code image with animation
     *
     * @param startBounds The thumbnail bounds used as animation start point
     * @param qrCodeBitmap The bitmap image to display
     */
    private void showImage(Rect startBounds, Bitmap qrCodeBitmap) {
        // Animate to display the image
        if (startBounds != null) {
            // Without start bounds the image is shown in place, with no animation.
            animateOpen(startBounds);
        }

        // Ensure image is set and visible
        qrCodeImage.setImageBitmap(qrCodeBitmap);
        qrCodeImage.setVisibility(View.VISIBLE);
    }

    /**
     * Initializes dialog and animation states, sets up views
     *
     * @param savedInstanceState Saved state information
     */
    public void onCreate(Bundle savedInstanceState) {
        // Order matters. Brightness is saved first, then state is read, then views use that state.
        // The open animation only starts through the show listener, so with no Dialog there is no
        // animation.
        dimScreen();
        initState(savedInstanceState);
        setupViews();

        DialogFragment dialogFragment = dialogRef.get();
        final Dialog dialog = dialogFragment != null ? dialogFragment.getDialog() : null;
        if (dialog != null) {
            final QrCodePresenter presenter = this;
            dialog.setOnShowListener(di -> {
                onDialogShown(presenter, di);
            });
        }
    }

    /**
     * Initializes the dialog's state and animation parameters
     *
     * @param savedInstanceState Previously saved instance state
     */
    public void initState(Bundle savedInstanceState) {
        DialogFragment dialogFragment = dialogRef.get();
        DisplayMetrics displayMetrics = dialogFragment != null ? dialogFragment.getResources().getDisplayMetrics() : null;
        // 32 dp converted to pixels. At density 3.0 this is 96 px, which is taken off the QR size.
        int screenEdgePadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32f, displayMetrics);

        final Activity activity = activityRef.get();
        final Object windowService = activity == null ? null : activity.getSystemService(Context.WINDOW_SERVICE);
        final WindowManager windowManager = windowService instanceof WindowManager ? (WindowManager) windowService : null;
        final Display defaultDisplay = windowManager != null ? windowManager.getDefaultDisplay() : null;

        final Point point = new Point();
        if (defaultDisplay != null) {
            // If no display is available the size stays 0x0.
            defaultDisplay.getSize(point);
        }

        int width = point.x;
        int height = point.y;

        qrCodeSize = ScreenUtils.getQrSize(width, height) - screenEdgePadding;
        screenHeight = height;
        screenWidth = width;

        // Only a saved Bundle sets startBoundsInt and qrCodeBitmap here. Otherwise they keep their
        // current values.
        if (savedInstanceState != null) {
            startBoundsInt = savedInstanceState.getParcelable("startBoundsInt");
            qrCodeBitmap = savedInstanceState.getParcelable("qrCodeBitmap");
        }

        // Initialize animation bounds
        startBounds = new RectF(startBoundsInt);

        final Activity activity2 = activityRef.get();
        final Resources resources = activity2 == null ? null : activity2.getResources();

        // Falls back to 200 ms once the activity is gone.
        animationDuration = resources != null ?
                resources.getInteger(android.R.integer.config_shortAnimTime) :
                200;
    }

    /**
     * Closes the dialog with an animation
     * Restores screen brightness and triggers close animation
     */
    public final void closeWithAnimation() {
        // Brightness is restored before the animation, so the screen returns to normal as the
        // close begins.
        restoreBrightness();
        animateClose();
    }
}
