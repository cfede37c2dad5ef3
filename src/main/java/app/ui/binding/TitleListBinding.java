/*
 * Binds a ConstraintLayout root with a title text above a RecyclerView. inflate builds it from
 * LayoutRes.titleList, bind requires both children in that order, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import res.IdRes;
import res.LayoutRes;
import androidx.viewbinding.ViewBindings;

public final class TitleListBinding {
   public final RecyclerView recyclerView;

   private final ConstraintLayout rootLayout;

   public final TextView titleText;

   private TitleListBinding(final ConstraintLayout rootLayout, final TextView titleText, final RecyclerView recyclerView) {
      this.rootLayout = rootLayout;
      this.titleText = titleText;
      this.recyclerView = recyclerView;
   }

   /**
    * A missing title stops the chain before the list is looked up, so the NullPointerException
    * names titleListTitle; a missing list names titleListRecycler.
    */
   public static TitleListBinding bind(final View rootView) {
      int id = IdRes.titleListTitle;
      final TextView titleText = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (titleText != null) {
         id = IdRes.titleListRecycler;
         final RecyclerView recyclerView = ((RecyclerView) ViewBindings.findChildViewById(rootView, id));
         if (recyclerView != null) {
            // The root cast runs last, so a ClassCastException for a wrong root type appears only
            // when both children exist.
            return new TitleListBinding((ConstraintLayout) rootView, titleText, recyclerView);
         }
      }
      final String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static TitleListBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
      // attachToRoot false keeps the return value as the inflated root; addView below attaches it
      // when asked.
      final View root = inflater.inflate(
            LayoutRes.titleList, parent, false
      );
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public ConstraintLayout getRoot() {
      return this.rootLayout;
   }
}
