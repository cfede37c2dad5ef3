/*
 * Binds an already inflated layout to typed references for its labels, icon, two ActionButton
 * views, an inner ConstraintLayout and a footer text. inflate creates the view tree from
 * LayoutRes.actionButtons and hands it to bind. bind looks up nine required children one at a time
 * and builds the binding only when every one is found. The first child that is missing ends the
 * lookup chain with a NullPointerException naming that child's resource. All references are final,
 * so one binding matches one inflated view for its whole life.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;

import res.IdRes;
import res.LayoutRes;
import androidx.viewbinding.ViewBindings;

public final class ActionButtonsBinding {
   public final ImageView iconImage;

   public final ConstraintLayout innerLayout;

   public final TextView footerText;

   public final ActionButton primaryButton;

   public final ActionButton secondaryButton;

   public final TextView labelText;

   public final TextView valueText;

   /**
    * Also receives the root and both dividers, but keeps no field for them, so callers reach only
    * the seven public views.
    */
   private ActionButtonsBinding(final ConstraintLayout rootLayout, final View divider1, final View divider2, final TextView labelText, final TextView valueText, final ImageView iconImage, final ActionButton primaryButton, final ActionButton secondaryButton, final ConstraintLayout innerLayout, final TextView footerText) {
      this.labelText = labelText;
      this.valueText = valueText;
      this.iconImage = iconImage;
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.innerLayout = innerLayout;
      this.footerText = footerText;
   }

   public static ActionButtonsBinding bind(final View rootView) {
      // id is reassigned before every lookup, so when the chain stops it still holds the id of the
      // first view not found; a missing icon, for example, leaves it at actionButtonsIcon and the
      // message names that resource.
      int id = IdRes.actionButtonsDivider1;
      // ViewBindings.findChildViewById searches the children of rootView rather than rootView
      // itself, and returns null when nothing matches.
      final View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 != null) {
         id = IdRes.actionButtonsDivider2;
         final View divider2 = ViewBindings.findChildViewById(rootView, id);
         if (divider2 != null) {
            id = IdRes.actionButtonsLabel;
            final TextView labelText = ((TextView) ViewBindings.findChildViewById(rootView, id));
            if (labelText != null) {
               id = IdRes.actionButtonsValue;
               final TextView valueText = ((TextView) ViewBindings.findChildViewById(rootView, id));
               if (valueText != null) {
                  id = IdRes.actionButtonsIcon;
                  final ImageView iconImage = ((ImageView) ViewBindings.findChildViewById(rootView, id));
                  if (iconImage != null) {
                     id = IdRes.actionButtonsPrimary;
                     final ActionButton primaryButton = ((ActionButton) ViewBindings.findChildViewById(rootView, id));
                     if (primaryButton != null) {
                        id = IdRes.actionButtonsSecondary;
                        final ActionButton secondaryButton = ((ActionButton) ViewBindings.findChildViewById(rootView, id));
                        if (secondaryButton != null) {
                           id = IdRes.actionButtonsInner;
                           final ConstraintLayout innerLayout = ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id));
                           if (innerLayout != null) {
                              id = IdRes.actionButtonsFooter;
                              final TextView footerText = ((TextView) ViewBindings.findChildViewById(rootView, id));
                              if (footerText != null) {
                                 // rootView must be a ConstraintLayout; any other root type throws
                                 // ClassCastException here, after all nine lookups have succeeded.
                                 return new ActionButtonsBinding((ConstraintLayout) rootView, divider1, divider2, labelText, valueText, iconImage, primaryButton, secondaryButton, innerLayout, footerText);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached only when a lookup returned null; the message appends the full resource name of
      // the id that failed.
      final String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ActionButtonsBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
      // Inflated with attachToRoot false, so parent supplies only layout parameters and the
      // returned view is the layout's own root.
      final View root = inflater.inflate(
         LayoutRes.actionButtons, parent, false
      );
      if (attachToParent) {
         // With attachToParent true, parent must not be null, or this call throws a
         // NullPointerException.
         parent.addView(root);
      }
      return bind(root);
   }
}
