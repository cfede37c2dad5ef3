/*
 * Binds the field selector layout: a ConstraintLayout root holding a nested layout, a title text
 * and a FieldSelector. inflate creates the layout and passes its root to bind, which resolves the
 * three children by id and throws on the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ResourceIdsMain;
import app.res.ViewIds;
import com.dalrotia.mdp.uikit.fieldselector.FieldSelector;
import androidx.viewbinding.ViewBindings;

public final class FieldSelectorBinding2 {
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView title;

  @NonNull
  public final FieldSelector upperSelector;

  private FieldSelectorBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView title,
      @NonNull FieldSelector upperSelector) {
    this.layout = layout;
    this.title = title;
    this.upperSelector = upperSelector;
  }

  @NonNull
  public static FieldSelectorBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIdsMain.fieldSelector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldSelectorBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layout is found by id below the root, so it is a different view from the root, which is
      // only cast when the constructor is called.
      id = ViewIds.selectorLayout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = ViewIds.selectorTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.selectorField;
      FieldSelector upperSelector = ViewBindings.findChildViewById(rootView, id);
      if (upperSelector == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed. A root of another type then fails
      // with ClassCastException, not with the missing-view exception.
      return new FieldSelectorBinding2((ConstraintLayout) rootView, layout, title, upperSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
