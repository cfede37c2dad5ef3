/*
 * Binds a ConstraintLayout root with title and subtitle texts. inflate builds it from
 * LayoutRes.twoText and bind requires both texts, but the binding keeps only the root, which
 * getRoot returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import res.IdRes;
import res.LayoutRes;
import androidx.viewbinding.ViewBindings;

public final class TwoTextBinding {
   private final ConstraintLayout rootLayout;

   /**
    * titleText, containerLayout and subtitleText are received but not stored; containerLayout is
    * the root view passed a second time.
    */
   private TwoTextBinding(final ConstraintLayout rootLayout, final TextView titleText, final ConstraintLayout containerLayout, final TextView subtitleText) {
      this.rootLayout = rootLayout;
   }

   public static TwoTextBinding bind(final View rootView) {
      int id = IdRes.twoTextTitle;
      final TextView titleText = ((TextView) ViewBindings.findChildViewById(rootView, id));
      // The texts are still looked up, so a layout lacking either one fails here with a
      // NullPointerException naming it.
      if (titleText != null) {
         final ConstraintLayout rootLayout = (ConstraintLayout) rootView;
         id = IdRes.twoTextSubtitle;
         final TextView subtitleText = ((TextView) ViewBindings.findChildViewById(rootView, id));
         if (subtitleText != null) {
            return new TwoTextBinding((ConstraintLayout) rootView, titleText, rootLayout, subtitleText);
         }
      }
      final String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static TwoTextBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
      final View root = inflater.inflate(
         LayoutRes.twoText, parent, false
      );
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Returns the root view, the only reference this binding keeps.
    */
   public ConstraintLayout getRoot() {
      return this.rootLayout;
   }
}
