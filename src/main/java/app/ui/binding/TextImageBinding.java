/*
 * Binds a ConstraintLayout root with a title text and an icon image. inflate builds it from
 * LayoutRes.textImage, and bind requires the title and then the icon, throwing a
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

public final class TextImageBinding {
   public final ImageView iconImage;

   public final TextView titleText;

   /**
    * Both layout arguments are the same root view and neither is kept, so only titleText and
    * iconImage are reachable.
    */
   private TextImageBinding(final ConstraintLayout rootLayout, final ConstraintLayout containerLayout, final TextView titleText, final ImageView iconImage) {
      this.titleText = titleText;
      this.iconImage = iconImage;
   }

   public static TextImageBinding bind(final View rootView) {
      // The cast comes before the lookups, so a root of another type throws ClassCastException
      // before any child is checked.
      final ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      int id = IdRes.textImageTitle;
      final TextView titleText = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (titleText != null) {
         id = IdRes.textImageIcon;
         final ImageView iconImage = ((ImageView) ViewBindings.findChildViewById(rootView, id));
         if (iconImage != null) {
            return new TextImageBinding((ConstraintLayout) rootView, rootLayout, titleText, iconImage);
         }
      }
      final String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static TextImageBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
      final View root = inflater.inflate(
         LayoutRes.textImage, parent, false
      );
      if (attachToParent) {
         // parent must be non-null here, because addView is called on it.
         parent.addView(root);
      }
      return bind(root);
   }
}
