/*
 * Binds a list item layout whose ConstraintLayout root holds a content container, title, subtitle
 * and footer texts, icon, thumbnail and badge images, and a nested RecyclerView. inflate creates
 * it from LayoutRes.listItem, and bind checks eight children in order. The first child that is
 * missing ends binding with a NullPointerException naming its resource. getRoot returns the root,
 * and the public final fields give the child views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import res.IdRes;
import res.LayoutRes;
import androidx.viewbinding.ViewBindings;

public final class ListItemBinding {
   public final ImageView badgeImage;

   public final TextView footerText;

   public final ImageView iconImage;

   public final RecyclerView recyclerView;

   private final ConstraintLayout rootLayout;

   public final TextView subtitleText;

   public final TextView titleText;

   public final ImageView thumbnailImage;

   /**
    * bind passes the root itself as contentLayout and the listItemContent view as contentLayout2;
    * neither is stored, so the content container has no field.
    */
   private ListItemBinding(final ConstraintLayout rootLayout, final ConstraintLayout contentLayout, final ConstraintLayout contentLayout2, final TextView titleText, final ImageView iconImage, final TextView subtitleText, final ImageView thumbnailImage, final ImageView badgeImage, final RecyclerView recyclerView, final TextView footerText) {
      this.rootLayout = rootLayout;
      this.titleText = titleText;
      this.iconImage = iconImage;
      this.subtitleText = subtitleText;
      this.thumbnailImage = thumbnailImage;
      this.badgeImage = badgeImage;
      this.recyclerView = recyclerView;
      this.footerText = footerText;
   }

   public static ListItemBinding bind(final View rootView) {
      // The root cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when all children exist.
      final ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      // id is reassigned before every lookup, so the error path names the first missing child; a
      // missing badge, for example, leaves id at listItemBadge.
      int id = IdRes.listItemContent;
      final ConstraintLayout contentLayout = ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id));
      if (contentLayout != null) {
         id = IdRes.listItemTitle;
         final TextView titleText = ((TextView) ViewBindings.findChildViewById(rootView, id));
         if (titleText != null) {
            id = IdRes.listItemIcon;
            final ImageView iconImage = ((ImageView) ViewBindings.findChildViewById(rootView, id));
            if (iconImage != null) {
               id = IdRes.listItemSubtitle;
               final TextView subtitleText = ((TextView) ViewBindings.findChildViewById(rootView, id));
               if (subtitleText != null) {
                  id = IdRes.listItemThumbnail;
                  final ImageView thumbnailImage = ((ImageView) ViewBindings.findChildViewById(rootView, id));
                  if (thumbnailImage != null) {
                     id = IdRes.listItemBadge;
                     final ImageView badgeImage = ((ImageView) ViewBindings.findChildViewById(rootView, id));
                     if (badgeImage != null) {
                        id = IdRes.listItemRecycler;
                        // The cast throws ClassCastException if the view with this id is not a
                        // RecyclerView.
                        final RecyclerView recyclerView = ((RecyclerView) ViewBindings.findChildViewById(rootView, id));
                        if (recyclerView != null) {
                           id = IdRes.listItemFooter;
                           final TextView footerText = ((TextView) ViewBindings.findChildViewById(rootView, id));
                           if (footerText != null) {
                              return new ListItemBinding((ConstraintLayout) rootView, rootLayout, contentLayout, titleText, iconImage, subtitleText, thumbnailImage, badgeImage, recyclerView, footerText);
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      final String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ListItemBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
      // Inflated unattached so that parent contributes only layout parameters; addView below
      // attaches the view when asked.
      final View root = inflater.inflate(
         LayoutRes.listItem, parent, false
      );
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Returns the same root view that bind cast and passed as the first constructor argument.
    */
   public ConstraintLayout getRoot() {
      return this.rootLayout;
   }
}
