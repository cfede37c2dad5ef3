/*
 * Binds a ConstraintLayout row with an icon and title and subtitle texts. inflate builds it from
 * LayoutRes.imageText, and bind checks the three children in order, throwing a
 * NullPointerException that names the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import res.IdRes;
import res.LayoutRes;
import androidx.viewbinding.ViewBindings;

public final class ImageTextBinding2 {
   public final ImageView icon;

   public final ConstraintLayout rootLayout;

   public final TextView subtitleText;

   public final TextView titleText;

   /**
    * containerLayout and rootLayout are the same root view passed twice; only rootLayout is
    * stored, as a public field.
    */
   private ImageTextBinding2(final ConstraintLayout containerLayout, final ImageView icon, final ConstraintLayout rootLayout, final TextView titleText, final TextView subtitleText) {
      this.icon = icon;
      this.rootLayout = rootLayout;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }

   public static ImageTextBinding2 bind(final View rootView) {
      int id = IdRes.imageTextIcon;
      final ImageView icon = ((ImageView) ViewBindings.findChildViewById(rootView, id));
      if (icon != null) {
         // The root cast runs only after the icon is found, so a layout without the icon reports
         // the missing icon rather than a ClassCastException for a wrong root type.
         final ConstraintLayout rootLayout = (ConstraintLayout) rootView;
         id = IdRes.imageTextTitle;
         final TextView titleText = ((TextView) ViewBindings.findChildViewById(rootView, id));
         if (titleText != null) {
            id = IdRes.imageTextSubtitle;
            final TextView subtitleText = ((TextView) ViewBindings.findChildViewById(rootView, id));
            if (subtitleText != null) {
               return new ImageTextBinding2((ConstraintLayout) rootView, icon, rootLayout, titleText, subtitleText);
            }
         }
      }
      // id is the last one tried: imageTextIcon, imageTextTitle or imageTextSubtitle.
      final String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ImageTextBinding2 inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
      final View root = inflater.inflate(
         LayoutRes.imageText, parent, false
      );
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
