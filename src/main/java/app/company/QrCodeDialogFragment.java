/*
 * Shows a QR code bitmap in a full-screen dialog with a transparent background and a dimmed
 * backdrop, and leaves its behaviour to a QrCodePresenter. Factory.create packs the bitmap and a
 * start Rect into the arguments bundle. onCreateView configures the dialog window, caches the host
 * activity and inflates the layout. onActivityCreated then stores the image view and container
 * frame through the AvatarViews setters and builds the presenter with the arguments. Both the back
 * key and dismissal call closeWithAnimation on the presenter.
 */
package app.company;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.miles.loyalty.QrCodePresenter;
import com.joooonho.SelectableRoundedImageView;
import app.ui.binding.ImageFrameBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.screen.AvatarViews;

public final class QrCodeDialogFragment extends DialogFragment implements AvatarViews {
   public static final QrCodeDialogFragment.Factory factory = new QrCodeDialogFragment.Factory(null);
   private ImageFrameBinding binding;
   private QrCodePresenter presenter;
   private Activity activity;
   /**
    * Public, but reached through the AvatarViews getters, which throw while the field is unset.
    */
   public SelectableRoundedImageView qrCodeImageView;
   public FrameLayout qrCodeDialogContainerView;

   private final ImageFrameBinding getBinding() {
      ImageFrameBinding current = this.binding;
      Intrinsics.checkNotNull(current);
      return current;
   }

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      // Throws if the fragment is not attached to an activity when the dialog is built.
      FragmentActivity hostActivity = this.getActivity();
      Intrinsics.checkNotNull(hostActivity);
      int theme = this.getTheme();
      // The back key does not dismiss this dialog, because super.onBackPressed is never called; it
      // only asks the presenter to close, and does nothing before the presenter exists.
      return new Dialog(hostActivity, theme) {
         @Override
         public void onBackPressed() {
            QrCodePresenter current = QrCodeDialogFragment.this.presenter;
            if (current != null) {
               current.closeWithAnimation();
            }

         }
      };
   }

   @Override
   public void setContentFrame(FrameLayout frame) {
      this.qrCodeDialogContainerView = frame;
   }

   @Override
   public FrameLayout getContentFrame() {
      FrameLayout frame = this.qrCodeDialogContainerView;
      if (frame == null) {
         Intrinsics.throwUninitializedPropertyAccessException("qrCodeDialogContainerView");
         frame = null;
      }

      return frame;
   }

   @Override
   public void setAvatarImage(SelectableRoundedImageView image) {
      this.qrCodeImageView = image;
   }

   @Override
   public SelectableRoundedImageView getAvatarImage() {
      SelectableRoundedImageView image = this.qrCodeImageView;
      if (image == null) {
         Intrinsics.throwUninitializedPropertyAccessException("qrCodeDialogImageView");
         image = null;
      }

      return image;
   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      // The views are stored before the presenter is built, so the AvatarViews getters already
      // return them instead of throwing.
      SelectableRoundedImageView image = this.getBinding().imageView;
      this.setAvatarImage(image);
      FrameLayout frame = this.getBinding().frameLayout;
      this.setContentFrame(frame);
      // Set in onCreateView, which runs earlier in the fragment lifecycle; if the context was null
      // there, this throws.
      Activity safeActivity = this.activity;
      if (safeActivity == null) {
         Intrinsics.throwUninitializedPropertyAccessException("safeContext");
         safeActivity = null;
      }

      this.presenter = new QrCodePresenter(safeActivity, this, this);
      // The bundle handed over is the one from Factory.create, holding "qrCodeBitmap" and
      // "startBoundsInt".
      this.presenter.onCreate(this.getArguments());
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Context context = this.getContext();
      if (context != null) {
         // The cast throws ClassCastException if the fragment's context is not an Activity.
         this.activity = (Activity) context;
      }

      // getDialog returns null when the fragment is not shown as a dialog, so each window step is
      // guarded and skipped in that case.
      Dialog dialog = this.getDialog();
      if (dialog != null) {
         // Window.FEATURE_NO_TITLE
         dialog.requestWindowFeature(1);
      }

      dialog = this.getDialog();
      if (dialog != null) {
         Window dialogWindow = dialog.getWindow();
         if (dialogWindow != null) {
            // Match parent in both directions
            dialogWindow.setLayout(-1, -1);
         }
      }

      dialog = this.getDialog();
      if (dialog != null) {
         // A touch outside cancels the dialog, and the resulting dismissal reaches onDismiss and
         // the close animation.
         dialog.setCanceledOnTouchOutside(true);
      }

      dialog = this.getDialog();
      Window window;
      if (dialog == null) {
         window = null;
      } else {
         window = dialog.getWindow();
      }

      if (window != null) {
         // A transparent window background leaves only the layout content and the dim behind it
         // visible.
         window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      }

      if (window != null) {
         window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
      }

      if (window != null) {
         // 0.9 darkens the content behind the dialog almost fully, since 0 means no dimming and 1
         // means fully black.
         window.setDimAmount(0.9F);
      }

      this.binding = ImageFrameBinding.inflate(inflater, container, false);
      FrameLayout root = this.getBinding().getRoot();
      return root;
   }

   @Override
   public void onDismiss(DialogInterface dialog) {
      // The presenter is null if dismissal happens before onActivityCreated; the close animation
      // is requested before the superclass handles the dismissal.
      QrCodePresenter current = this.presenter;
      if (current != null) {
         current.closeWithAnimation();
      }

      super.onDismiss(dialog);
   }

   public static final class Factory {
      private Factory() {
      }

      /**
       * Both values go into the arguments, which the presenter receives later in
       * onActivityCreated; a null bitmap or Rect is stored as is.
       */
      public final QrCodeDialogFragment create(Bitmap qrCodeBitmap, Rect startBoundsInt) {
         Bundle arguments = new Bundle();
         arguments.putParcelable("qrCodeBitmap", qrCodeBitmap);
         arguments.putParcelable("startBoundsInt", startBoundsInt);
         QrCodeDialogFragment fragment = new QrCodeDialogFragment();
         fragment.setArguments(arguments);
         return fragment;
      }

      /**
       * Public constructor that delegates to the private one; the marker argument is ignored.
       */
      public Factory(DefaultConstructorMarker marker) {
         this();
      }
   }
}
