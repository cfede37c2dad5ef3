/*
 * Binds a form-field layout by resolving seven required children once and exposing them as final
 * fields. bind does every lookup and throws on the first absent child, naming its resource.
 * inflate produces the view and hands it to bind, so a layout built either way passes through
 * identical checks. The fields are set once in the constructor and never reassigned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ResourceIdsMain;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class FormFieldsBinding {
   public final LinearLayout container;
   public final ImageView imageStart;
   public final ImageView imageEnd;
   public final EditText inputText;
   public final View messageText;
   public final TextView subtitleText;
   public final TextView titleText;

   private FormFieldsBinding(ConstraintLayout rootLayout, ImageView imageStart, ImageView imageEnd, TextView titleText, EditText inputText, TextView subtitleText, View messageText, LinearLayout container) {
      this.imageStart = imageStart;
      this.imageEnd = imageEnd;
      this.titleText = titleText;
      this.inputText = inputText;
      this.subtitleText = subtitleText;
      this.messageText = messageText;
      this.container = container;
   }

  
   /**
    * Checks children in a fixed order: imageStart, imageEnd, titleText, inputText, subtitleText,
    * messageText, container. Each success moves id on to the next lookup, so when the chain breaks
    * id names the first missing child. For example, if both images and the title are found but
    * inputText is absent, the exception names id_inputText.
    */
   public static FormFieldsBinding bind(View view) {
      int id = ViewIds.id_imageStart;
      ImageView imageStart = (ImageView)ViewBindings.findChildViewById(view, id);
      if (imageStart != null) {
         id = ViewIds.id_imageEnd;
         ImageView imageEnd = (ImageView)ViewBindings.findChildViewById(view, id);
         if (imageEnd != null) {
            id = ViewIds.id_formTitleText;
            TextView titleText = (TextView)ViewBindings.findChildViewById(view, id);
            if (titleText != null) {
               id = ViewIds.id_inputText;
               EditText inputText = (EditText)ViewBindings.findChildViewById(view, id);
               if (inputText != null) {
                  id = ViewIds.id_subtitleText;
                  TextView subtitleText = (TextView)ViewBindings.findChildViewById(view, id);
                  if (subtitleText != null) {
                     id = ViewIds.id_messageText;
                     // messageText is held as a plain View with no cast, so any view type carrying
                     // this ID satisfies the check.
                     View messageText = ViewBindings.findChildViewById(view, id);
                     if (messageText != null) {
                        id = ViewIds.id_container;
                        LinearLayout container = (LinearLayout)ViewBindings.findChildViewById(view, id);
                        if (container != null) {
                           // The root is cast to ConstraintLayout only after all seven lookups
                           // succeed, so a root of the wrong type surfaces as ClassCastException,
                           // not as the missing-view message.
                           return new FormFieldsBinding((ConstraintLayout)view, imageStart, imageEnd, titleText, inputText, subtitleText, messageText, container);
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null; getResourceName turns the int ID into its
      // resource name for the message.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

    public static FormFieldsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflates with attachToRoot false so parent still supplies layout parameters, then attaches
      // manually when requested; passing true with a null parent fails at addView.
      View view = inflater.inflate(ResourceIdsMain.resID_form_fields, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }
}
