/*
 * Binds a list-item layout with a ConstraintLayout root, resolving a frame, a title and an icon
 * child. bind checks the three children in order and throws naming the first one absent. inflate
 * creates the view and delegates to bind, and getRoot returns the cast root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ResourceIdsMain;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class ItemFrameBinding {
   
   private final ConstraintLayout rootLayout;

   public final FrameLayout frameLayout;

   public final ImageView iconImage;

   public final TextView titleText;

   private ItemFrameBinding(ConstraintLayout rootLayout, FrameLayout frameLayout, TextView titleText, ImageView iconImage) {
      this.rootLayout = rootLayout;
      this.frameLayout = frameLayout;
      this.titleText = titleText;
      this.iconImage = iconImage;
   }

  
   /**
    * Lookup order is frameLayout, titleText, iconImage; id is reassigned before each lookup, so if
    * the frame and title exist but the icon does not, the message names id_iconImage.
    */
   public static ItemFrameBinding bind(View view) {
      int id = ViewIds.id_frameLayout;
      FrameLayout frameLayout = (FrameLayout)ViewBindings.findChildViewById(view, id);
      if (frameLayout != null) {
         id = ViewIds.id_titleText;
         TextView titleText = (TextView)ViewBindings.findChildViewById(view, id);
         if (titleText != null) {
            id = ViewIds.id_iconImage;
            ImageView iconImage = (ImageView)ViewBindings.findChildViewById(view, id);
            if (iconImage != null) {
               // The root cast happens after all three children are found.
               return new ItemFrameBinding((ConstraintLayout)view, frameLayout, titleText, iconImage);
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

  
   public static ItemFrameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflates unattached, adds to parent only when attachToParent is true, then binds the
      // result.
      View view = inflater.inflate(ResourceIdsMain.resID_item_frame, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   public ConstraintLayout getRoot() {
      return this.rootLayout;
   }
}
