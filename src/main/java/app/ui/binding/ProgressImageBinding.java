/*
 * Binds a progress row built from a start image, an end image, a frame, a label and a progress bar
 * inside a ConstraintLayout root. bind resolves the five children in a fixed order and throws
 * naming the first one absent. inflate creates the layout and delegates to bind. Children are
 * exposed as final public fields set once by the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ResourceIdsMain;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class ProgressImageBinding {
   public final FrameLayout frameLayout;

   public final ImageView imageEnd;

   public final ImageView imageStart;
   public final TextView labelText;

   public final ProgressBar progressBar;

   private ProgressImageBinding(ConstraintLayout rootLayout, ImageView imageStart, ConstraintLayout rootView, ImageView imageEnd, FrameLayout frameLayout, TextView labelText, ProgressBar progressBar) {
      this.imageStart = imageStart;
      this.imageEnd = imageEnd;
      this.frameLayout = frameLayout;
      this.labelText = labelText;
      this.progressBar = progressBar;
   }

   /**
    * Lookups run imageStart, imageEnd, frameLayout, labelText, progressBar. Each success reassigns
    * id before the next lookup, so if both images are found but the frame is missing, the
    * exception names id_progressFrame.
    */
   public static ProgressImageBinding bind(View view) {
      int id = ViewIds.id_progressImageStart;
      ImageView imageStart = (ImageView)ViewBindings.findChildViewById(view, id);
      if (imageStart != null) {
         // The root is cast as soon as imageStart is found, so a root that is not a
         // ConstraintLayout throws ClassCastException before the remaining four children are
         // checked.
         ConstraintLayout rootView = (ConstraintLayout)view;
         id = ViewIds.id_progressImageEnd;
         ImageView imageEnd = (ImageView)ViewBindings.findChildViewById(view, id);
         if (imageEnd != null) {
            id = ViewIds.id_progressFrame;
            FrameLayout frameLayout = (FrameLayout)ViewBindings.findChildViewById(view, id);
            if (frameLayout != null) {
               id = ViewIds.id_labelText;
               TextView labelText = (TextView)ViewBindings.findChildViewById(view, id);
               if (labelText != null) {
                  id = ViewIds.id_progressBar;
                  ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(view, id);
                  if (progressBar != null) {
                     return new ProgressImageBinding(rootView, imageStart, rootView, imageEnd, frameLayout, labelText, progressBar);
                  }
               }
            }
         }
      }

      // id holds the ID of the lookup that failed, turned into a resource name for the message.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

    public static ProgressImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflates unattached, adds to parent only when attachToParent is true, then binds the same
      // view.
      View view = inflater.inflate(ResourceIdsMain.resID_progress_image, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }
}
