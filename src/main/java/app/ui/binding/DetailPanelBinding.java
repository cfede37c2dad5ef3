/*
 * Binds the detail panel layout, whose ConstraintLayout root holds name, price, date, time,
 * status, label, value, note and footer texts, a logo image and nested ConstraintLayout
 * containers. inflate builds the tree from LayoutRes.detailPanel and passes it to bind. bind
 * checks thirteen children in a fixed order and stops at the first one missing, throwing a
 * NullPointerException that names its resource. After that, getRoot and the public fields give
 * callers direct access to the views. All references are final and are set once in the private
 * constructor.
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

public final class DetailPanelBinding {
   public final ConstraintLayout contentLayout;

   public final TextView dateText;

   public final ConstraintLayout footerLayout;

   public final TextView footerText;

   public final ImageView logoImage;

   public final TextView labelText;

   public final TextView nameText;

   public final TextView noteText;

   public final TextView priceText;

   /**
    * This is the same object as footerLayout, since both come from rootView; getRoot returns it.
    */
   private final ConstraintLayout rootLayout;

   public final TextView statusText;

   public final TextView timeText;

   public final TextView valueText;

   /**
    * labelLayout and contentLayout2 are received but not stored, so no field exposes the
    * detailLabelLayout or detailSecondContent views; contentLayout holds the detailContent view.
    */
   private DetailPanelBinding(final ConstraintLayout rootLayout, final TextView nameText, final ConstraintLayout contentLayout, final TextView priceText, final TextView dateText, final TextView timeText, final TextView statusText, final ImageView logoImage, final TextView labelText, final ConstraintLayout labelLayout, final TextView valueText, final TextView noteText, final ConstraintLayout contentLayout2, final TextView footerText, final ConstraintLayout footerLayout) {
      this.rootLayout = rootLayout;
      this.nameText = nameText;
      this.contentLayout = contentLayout;
      this.priceText = priceText;
      this.dateText = dateText;
      this.timeText = timeText;
      this.statusText = statusText;
      this.logoImage = logoImage;
      this.labelText = labelText;
      this.valueText = valueText;
      this.noteText = noteText;
      this.footerText = footerText;
      this.footerLayout = footerLayout;
   }

   /**
    * Each lookup runs only if the previous one found its view, so the order of ids here decides
    * which missing view gets reported. If both the date and the note are absent, for example, the
    * message names detailDate.
    */
   public static DetailPanelBinding bind(final View rootView) {
      // id always holds the id of the most recent lookup, and the error path after the chain reads
      // it.
      int id = IdRes.detailName;
      final TextView nameText = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (nameText != null) {
         id = IdRes.detailContent;
         final ConstraintLayout contentLayout = ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id));
         if (contentLayout != null) {
            id = IdRes.detailPrice;
            final TextView priceText = ((TextView) ViewBindings.findChildViewById(rootView, id));
            if (priceText != null) {
               id = IdRes.detailDate;
               final TextView dateText = ((TextView) ViewBindings.findChildViewById(rootView, id));
               if (dateText != null) {
                  id = IdRes.detailTime;
                  final TextView timeText = ((TextView) ViewBindings.findChildViewById(rootView, id));
                  if (timeText != null) {
                     id = IdRes.detailStatus;
                     final TextView statusText = ((TextView) ViewBindings.findChildViewById(rootView, id));
                     if (statusText != null) {
                        id = IdRes.detailLogo;
                        final ImageView logoImage = ((ImageView) ViewBindings.findChildViewById(rootView, id));
                        if (logoImage != null) {
                           id = IdRes.detailLabel;
                           final TextView labelText = ((TextView) ViewBindings.findChildViewById(rootView, id));
                           if (labelText != null) {
                              id = IdRes.detailLabelLayout;
                              final ConstraintLayout labelLayout = ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id));
                              // detailLabelLayout must exist for binding to succeed, even though
                              // the finished binding keeps no reference to it; the same holds for
                              // detailSecondContent below.
                              if (labelLayout != null) {
                                 id = IdRes.detailValue;
                                 final TextView valueText = ((TextView) ViewBindings.findChildViewById(rootView, id));
                                 if (valueText != null) {
                                    id = IdRes.detailNote;
                                    final TextView noteText = ((TextView) ViewBindings.findChildViewById(rootView, id));
                                    if (noteText != null) {
                                       id = IdRes.detailSecondContent;
                                       final ConstraintLayout contentLayout2 = ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id));
                                       if (contentLayout2 != null) {
                                          id = IdRes.detailFooter;
                                          final TextView footerText = ((TextView) ViewBindings.findChildViewById(rootView, id));
                                          if (footerText != null) {
                                             // the root view is also exposed as footerLayout
                                             final ConstraintLayout footerLayout = (ConstraintLayout) rootView;
                                             // The first and last constructor arguments are both
                                             // this rootView, so rootLayout and footerLayout are
                                             // the same view. A root that is not a
                                             // ConstraintLayout has already thrown
                                             // ClassCastException at the cast just above.
                                             return new DetailPanelBinding((ConstraintLayout) rootView, nameText, contentLayout, priceText, dateText, timeText, statusText, logoImage, labelText, labelLayout, valueText, noteText, contentLayout2, footerText, footerLayout);
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached only when a lookup in the chain returned null; the message appends the full
      // resource name of that id.
      final String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static DetailPanelBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
      // attachToRoot is false, so parent lends only its layout parameters; parent may be null as
      // long as attachToParent is false.
      final View root = inflater.inflate(
         LayoutRes.detailPanel, parent, false
      );
      if (attachToParent) {
         // Attaching happens before bind, so the returned binding already refers to views inside
         // parent's hierarchy.
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Returns the root ConstraintLayout, the same instance exposed as footerLayout.
    */
   public ConstraintLayout getRoot() {
      return this.rootLayout;
   }
}
