/*
 * Binds a ConstraintLayout root that contains one RecyclerView. inflate builds it from
 * LayoutRes.recyclerOnly, and bind returns the binding only when that list is found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import res.IdRes;
import res.LayoutRes;
import androidx.viewbinding.ViewBindings;

public final class RecyclerOnlyBinding {
   public final RecyclerView recyclerView;

   /**
    * The root layout is received but not kept, so the binding exposes only recyclerView.
    */
   private RecyclerOnlyBinding(final ConstraintLayout rootLayout, final RecyclerView recyclerView) {
      this.recyclerView = recyclerView;
   }

   public static RecyclerOnlyBinding bind(final View rootView) {
      // With a single child there is no lookup chain, so id can stay final and the error branch
      // names it directly.
      final int id = IdRes.recyclerOnlyList;
      final RecyclerView root = ((RecyclerView) ViewBindings.findChildViewById(rootView, id));
      if (root == null) {
         final String resourceName = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } else {
         // The cast throws ClassCastException if the root is not a ConstraintLayout.
         return new RecyclerOnlyBinding((ConstraintLayout) rootView, root);
      }
   }

   public static RecyclerOnlyBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
      final View root = inflater.inflate(
         LayoutRes.recyclerOnly, parent, false
      );
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
