/*
 * Wraps an inflated field-selector layout whose root is a LinearLayout and keeps references to its
 * FieldSelector and divider children. Callers either go through inflate, which delegates to bind,
 * or pass an already inflated view to bind directly, so both paths run the same lookups and fail
 * with the same message.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalrotia.mdp.uikit.fieldselector.FieldSelector;

import app.res.ResourceIdsMain;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class FieldSelectorBinding {
   public final View divider;
   public final FieldSelector fieldSelector;
   private final LinearLayout rootLayout;

   private FieldSelectorBinding(LinearLayout rootLayout, FieldSelector fieldSelector, View divider) {
      this.rootLayout = rootLayout;
      this.fieldSelector = fieldSelector;
      this.divider = divider;
   }

  
   /**
    * Looks up the selector first and the divider second, so id holds the ID of whichever lookup
    * failed: a missing selector reports id_fieldSelector, and a missing divider reports
    * id_divider.
    */
   public static FieldSelectorBinding bind(View view) {
      int id = ViewIds.id_fieldSelector;
      FieldSelector fieldSelector = (FieldSelector)ViewBindings.findChildViewById(view, id);
      if (fieldSelector != null) {
         id = ViewIds.id_divider;
         View divider = ViewBindings.findChildViewById(view, id);
         if (divider != null) {
            // The root is cast to LinearLayout only after both children are found, so a root of
            // another type throws ClassCastException.
            return new FieldSelectorBinding((LinearLayout)view, fieldSelector, divider);
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

    public static FieldSelectorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflates without attaching so parent can still supply layout parameters, then adds the
      // view by hand when attachToParent is true.
      View view = inflater.inflate(ResourceIdsMain.resID_field_selector, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   public LinearLayout getRoot() {
      return this.rootLayout;
   }
}
