/*
 * Binds a form screen with a large page header, two text inputs, a title, a subtitle and two
 * action buttons. bind resolves seven children in a fixed order and throws naming the first one
 * missing. The root ConstraintLayout is stored twice, as the private root and as the public
 * formLayout, so both refer to one view. inflate creates the layout and delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uiKitCommon.textinput.TextInput;
import com.dalrotia.mdp.uikit.pageheaderlarge.PageHeaderLarge;

import app.res.ResourceIdsMain;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class LargeHeaderFormBinding {
   private final ConstraintLayout rootLayout;

   /**
    * bind fills this with the root view itself, so formLayout and getRoot() return the same
    * object.
    */
   public final ConstraintLayout formLayout;

   public final PageHeaderLarge largeHeader;

   public final TextInput nameInput;

   public final ActionButton primaryButton;

   public final TextInput emailInput;

   public final TextView subtitleText;

   public final TextView titleText;

   public final ActionButton secondaryButton;
   
   private LargeHeaderFormBinding(ConstraintLayout rootLayout, ActionButton primaryButton, TextView titleText, TextInput  nameInput, TextView subtitleText, PageHeaderLarge largeHeader, ConstraintLayout formLayout, ActionButton secondaryButton, TextInput emailInput) {
      this.rootLayout = rootLayout;
      this.primaryButton = primaryButton;
      this.titleText = titleText;
      this.nameInput = nameInput;
      this.subtitleText = subtitleText;
      this.largeHeader = largeHeader;
      this.formLayout = formLayout;
      this.secondaryButton = secondaryButton;
      this.emailInput = emailInput;
   }

  
   /**
    * Order of lookups is primaryButton, titleText, nameInput, subtitleText, largeHeader,
    * secondaryButton, emailInput. Because id advances before each lookup, the exception names the
    * first child in this order that is missing; with everything present except secondaryButton, it
    * reports id_secondary_button.
    */
   public static LargeHeaderFormBinding bind(View view) {
      int id = ViewIds.id_primary_button;
      ActionButton primaryButton = (ActionButton)ViewBindings.findChildViewById(view, id);
      if (primaryButton != null) {
         id = ViewIds.id_title_text;
         TextView titleText = (TextView)ViewBindings.findChildViewById(view, id);
         if (titleText != null) {
            id = ViewIds.id_name_input;
            TextInput nameInput = (TextInput)ViewBindings.findChildViewById(view, id);
            if (nameInput != null) {
               id = ViewIds.id_subtitle_text;
                TextView subtitleText = (TextView)ViewBindings.findChildViewById(view, id);
               if (subtitleText != null) {
                  id = ViewIds.id_large_header;
                  PageHeaderLarge largeHeader = (PageHeaderLarge)ViewBindings.findChildViewById(view, id);
                  if (largeHeader != null) {
                     // The cast sits after largeHeader is found and before the last two lookups,
                     // so a root that is not a ConstraintLayout throws ClassCastException even if
                     // secondaryButton or emailInput is also missing.
                     ConstraintLayout rootView = (ConstraintLayout)view;
                     id = ViewIds.id_secondary_button;
                     ActionButton secondaryButton = (ActionButton)ViewBindings.findChildViewById(view, id);
                     if (secondaryButton != null) {
                        id = ViewIds.id_email_input;
                        TextInput emailInput = (TextInput)ViewBindings.findChildViewById(view, id);
                        if (emailInput != null) {
                           // rootView is passed both as the root and as formLayout.
                           return new LargeHeaderFormBinding(rootView, primaryButton, titleText, nameInput, subtitleText, largeHeader, rootView, secondaryButton, emailInput);
                        }
                     }
                  }
               }
            }
         }
      }

      // Only reachable after a null lookup; id still holds that lookup's ID, resolved to a
      // resource name for the message.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

    public static LargeHeaderFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflates without attaching, then adds to parent only when asked, so parent can be null
      // when attachToParent is false.
      View view = inflater.inflate(ResourceIdsMain.resID_large_header_form, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   public ConstraintLayout getRoot() {
      return this.rootLayout;
   }
}
