/*
 * Binds a scrolling form: a ConstraintLayout root with a PageHeader, title, label and note texts,
 * five ToggleInfoView rows, five divider views, an ActionButton, and a NestedScrollView with its
 * LinearLayout content. inflate builds the tree from LayoutRes.scrollForm. bind looks up seventeen
 * children in a fixed order and throws a NullPointerException naming the first one missing. The
 * private constructor stores many views under two field names, and both names refer to the same
 * view objects. getRoot returns the root layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uiKitCommon.toggleinfoview.ToggleInfoView;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;

import res.IdRes;
import res.LayoutRes;
import androidx.viewbinding.ViewBindings;

public final class ScrollFormBinding {
   public final ActionButton actionButton;

   /**
    * divider1 and divider2 hold the scrollFormDivider1 and scrollFormDivider2 views and have no
    * second name.
    */
   public final View divider1;

   public final View divider2;

   /**
    * Holds the view found under scrollFormDivider4, the same object as dividerFour; the
    * scrollFormDivider3 view is reachable only through dividerThree.
    */
   public final View divider3;

   public final PageHeader header;

   public final TextView labelText;

   public final TextView noteText;

   private final ConstraintLayout rootLayout;

   public final ToggleInfoView toggleInfo1;

   public final ToggleInfoView toggleInfo2;

   public final ToggleInfoView toggleInfo3;

   public final ToggleInfoView toggleInfo4;

   public final ToggleInfoView toggleInfo5;

   public final TextView titleText;

   /**
    * The ninth through thirteenth parameters arrive in the order divider1, divider2, divider4 (the
    * scrollFormDivider3 view), divider3 (the scrollFormDivider4 view), divider5.
    */
   // The names the screens read these views by.
   public final ToggleInfoView cookieOne;
   public final ToggleInfoView cookieTwo;
   public final ToggleInfoView cookieThree;
   public final ToggleInfoView cookieFour;
   public final ToggleInfoView cookieFive;
   public final TextView cookieTitle;
   public final TextView cookieContent;
   public final TextView pageFooter;
   public final ActionButton acceptCookies;
   public final PageHeader cookieHeader;
   /**
    * Holds the scrollFormDivider3 view.
    */
   public final View dividerThree;
   /**
    * Holds the scrollFormDivider4 view, the same object as divider3.
    */
   public final View dividerFour;
   /**
    * The only field that holds the scrollFormDivider5 view.
    */
   public final View dividerFive;

   /**
    * scrollView and contentLayout are received but not stored, so no field exposes the
    * NestedScrollView or its LinearLayout.
    */
   private ScrollFormBinding(final ConstraintLayout rootLayout, final ActionButton actionButton, final TextView titleText, final ToggleInfoView toggleInfo1, final ToggleInfoView toggleInfo2, final PageHeader header, final ToggleInfoView toggleInfo3, final ToggleInfoView toggleInfo4, final TextView labelText, final ToggleInfoView toggleInfo5, final View divider1, final View divider2, final View divider3, final View divider4, final View divider5, final TextView noteText, final NestedScrollView scrollView, final LinearLayout contentLayout) {
      this.rootLayout = rootLayout;
      this.actionButton = actionButton;
      this.titleText = titleText;
      this.toggleInfo1 = toggleInfo1;
      this.toggleInfo2 = toggleInfo2;
      this.header = header;
      this.toggleInfo3 = toggleInfo3;
      this.toggleInfo4 = toggleInfo4;
      this.labelText = labelText;
      this.toggleInfo5 = toggleInfo5;
      this.divider1 = divider1;
      this.divider2 = divider2;
      // Assigns the fourth divider argument, which bind fills from scrollFormDivider4, so divider3
      // and dividerFour end up as the same view.
      this.divider3 = divider4;
      this.noteText = noteText;
      // Each alias from here points to a view already stored above, so both names always reach one
      // and the same view object.
      this.cookieOne = toggleInfo1;
      this.cookieTwo = toggleInfo2;
      this.cookieThree = toggleInfo3;
      this.cookieFour = toggleInfo4;
      this.cookieFive = toggleInfo5;
      this.cookieTitle = titleText;
      this.cookieContent = labelText;
      this.pageFooter = noteText;
      this.acceptCookies = actionButton;
      this.cookieHeader = header;
      this.dividerThree = divider3;
      this.dividerFour = divider4;
      this.dividerFive = divider5;
   }

   /**
    * Every lookup is nested inside the previous success, so the order of ids decides which missing
    * view is reported; if both the title and the note are absent, the message names
    * scrollFormTitle.
    */
   public static ScrollFormBinding bind(final View rootView) {
      // id tracks the most recent lookup, and the error path after the chain reads it.
      int id = IdRes.scrollFormActionButton;
      final ActionButton actionButton = ((ActionButton) ViewBindings.findChildViewById(rootView, id));
      if (actionButton != null) {
         id = IdRes.scrollFormTitle;
         final TextView titleText = ((TextView) ViewBindings.findChildViewById(rootView, id));
         if (titleText != null) {
            id = IdRes.scrollFormToggleInfo1;
            final ToggleInfoView toggleInfo1 = ((ToggleInfoView) ViewBindings.findChildViewById(rootView, id));
            if (toggleInfo1 != null) {
               id = IdRes.scrollFormToggleInfo2;
               final ToggleInfoView toggleInfo2 = ((ToggleInfoView) ViewBindings.findChildViewById(rootView, id));
               if (toggleInfo2 != null) {
                  id = IdRes.scrollFormHeader;
                  final PageHeader header = ((PageHeader) ViewBindings.findChildViewById(rootView, id));
                  if (header != null) {
                     id = IdRes.scrollFormToggleInfo3;
                     final ToggleInfoView toggleInfo3 = ((ToggleInfoView) ViewBindings.findChildViewById(rootView, id));
                     if (toggleInfo3 != null) {
                        id = IdRes.scrollFormToggleInfo4;
                        final ToggleInfoView toggleInfo4 = ((ToggleInfoView) ViewBindings.findChildViewById(rootView, id));
                        if (toggleInfo4 != null) {
                           id = IdRes.scrollFormLabel;
                           final TextView labelText = ((TextView) ViewBindings.findChildViewById(rootView, id));
                           if (labelText != null) {
                              id = IdRes.scrollFormToggleInfo5;
                              final ToggleInfoView toggleInfo5 = ((ToggleInfoView) ViewBindings.findChildViewById(rootView, id));
                              if (toggleInfo5 != null) {
                                 id = IdRes.scrollFormDivider1;
                                 final View divider1 = ViewBindings.findChildViewById(rootView, id);
                                 if (divider1 != null) {
                                    id = IdRes.scrollFormDivider2;
                                    final View divider2 = ViewBindings.findChildViewById(rootView, id);
                                    if (divider2 != null) {
                                       id = IdRes.scrollFormDivider3;
                                       // In the locals, divider4 holds the scrollFormDivider3 view
                                       // and divider3 holds the scrollFormDivider4 view.
                                       final View divider4 = ViewBindings.findChildViewById(rootView, id);
                                       if (divider4 != null) {
                                          id = IdRes.scrollFormDivider4;
                                          final View divider3 = ViewBindings.findChildViewById(rootView, id);
                                          if (divider3 != null) {
                                             id = IdRes.scrollFormDivider5;
                                             final View divider5 = ViewBindings.findChildViewById(rootView, id);
                                             if (divider5 != null) {
                                                id = IdRes.scrollFormNote;
                                                final TextView noteText = ((TextView) ViewBindings.findChildViewById(rootView, id));
                                                if (noteText != null) {
                                                   id = IdRes.scrollFormScrollView;
                                                   // This view must be present for binding to succeed,
                                                   // even though the binding keeps no reference to it;
                                                   // the same holds for the content layout looked up
                                                   // next.
                                                   final NestedScrollView scrollView = ((NestedScrollView) ViewBindings.findChildViewById(rootView, id));
                                                   if (scrollView != null) {
                                                      id = IdRes.scrollFormContent;
                                                      final LinearLayout contentLayout = ((LinearLayout) ViewBindings.findChildViewById(rootView, id));
                                                      if (contentLayout != null) {
                                                         // The root cast happens only after all seventeen
                                                         // lookups succeed, so a missing child is reported
                                                         // before any ClassCastException for a root of
                                                         // another type.
                                                         return new ScrollFormBinding((ConstraintLayout) rootView, actionButton, titleText, toggleInfo1, toggleInfo2, header, toggleInfo3, toggleInfo4, labelText, toggleInfo5, divider1, divider2, divider4, divider3, divider5, noteText, scrollView, contentLayout);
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
               }
            }
         }
      }
      // Reached only from a failed lookup; the message appends the resource name of id.
      final String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ScrollFormBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
      // Inflated with attachToRoot false, so bind receives the form's own root view rather than
      // parent.
      final View root = inflater.inflate(
            LayoutRes.scrollForm, parent, false
      );
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Returns the root ConstraintLayout that was passed first to the constructor.
    */
   public ConstraintLayout getRoot() {
      return this.rootLayout;
   }
}
