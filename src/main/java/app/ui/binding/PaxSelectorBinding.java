/*
 * Binds a ConstraintLayout root holding a ConcessionPaxSelector, a ToggleView switch and a divider
 * view. inflate builds it from LayoutRes.paxSelector, and bind looks up the three children in that
 * order. The first child that is missing causes a NullPointerException naming it. getRoot returns
 * the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalrotia.mdp.uiKitCommon.toggleview.ToggleView;
import com.dalrotia.mdp.uikit.concessionPaxSelector.ConcessionPaxSelector;

import res.IdRes;
import res.LayoutRes;
import androidx.viewbinding.ViewBindings;

public final class PaxSelectorBinding {
   public final ConcessionPaxSelector concessionPaxSelector;

   private final ConstraintLayout rootLayout;

   public final ToggleView concessionarySwitch;

   public final View toggleInfoDivider;

   /**
    * rootLayout2 is the same root view again and is not stored.
    */
   private PaxSelectorBinding(final ConstraintLayout rootLayout, final ConcessionPaxSelector paxSelector, final ConstraintLayout rootLayout2, final ToggleView toggleView, final View divider) {
      this.rootLayout = rootLayout;
      this.concessionPaxSelector = paxSelector;
      this.concessionarySwitch = toggleView;
      this.toggleInfoDivider = divider;
   }

   public static PaxSelectorBinding bind(final View rootView) {
      int id = IdRes.concessionPaxSelector;
      final ConcessionPaxSelector paxSelector = ((ConcessionPaxSelector) ViewBindings.findChildViewById(rootView, id));
      if (paxSelector != null) {
         // The root is cast only after the selector is found, so a missing selector is reported
         // before any ClassCastException for a root that is not a ConstraintLayout.
         final ConstraintLayout rootLayout = (ConstraintLayout) rootView;
         id = IdRes.paxToggleView;
         final ToggleView toggleView = ((ToggleView) ViewBindings.findChildViewById(rootView, id));
         if (toggleView != null) {
            id = IdRes.paxDivider;
            // The divider is kept as a plain View, so a view of any type with this id passes.
            final View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider != null) {
               return new PaxSelectorBinding((ConstraintLayout) rootView, paxSelector, rootLayout, toggleView, divider);
            }
         }
      }
      final String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static PaxSelectorBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
      final View root = inflater.inflate(
         LayoutRes.paxSelector, parent, false
      );
      if (attachToParent) {
         // parent must be non-null when attachToParent is true, because addView is called on it.
         parent.addView(root);
      }
      return bind(root);
   }

   public ConstraintLayout getRoot() {
      return this.rootLayout;
   }
}
