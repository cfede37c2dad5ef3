/*
 * Binds the text input layout: two TextInput views, a nested ConstraintLayout and a message text
 * under a ConstraintLayout root. inflate creates the layout and passes its root to bind. bind
 * resolves the four children by id and throws a NullPointerException naming the first one it
 * cannot find. No root accessor is kept, so callers use only the four child fields.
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
import com.dalrotia.mdp.uiKitCommon.textinput.TextInput;
import androidx.viewbinding.ViewBindings;

public final class TextInputBinding {
  @NonNull
  public final TextInput firstInput;

  @NonNull
  public final TextInput secondInput;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView message;

  private TextInputBinding(@NonNull ConstraintLayout rootView, @NonNull TextInput firstInput,
      @NonNull TextInput secondInput, @NonNull ConstraintLayout container,
      @NonNull TextView message) {
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.container = container;
    this.message = message;
  }

  @NonNull
  public static TextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params matching the
    // parent; addView then attaches it. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(ResourceIdsMain.textInputForm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.textInputFirst;
      TextInput firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = ViewIds.textInputSecond;
      TextInput secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = ViewIds.textInputContainer;
      // container is searched for below the root, so it is a separate view from the root even
      // though both are ConstraintLayout.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.textInputMessage;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed, so a root of
      // another type surfaces as ClassCastException here.
      return new TextInputBinding((ConstraintLayout) rootView, firstInput, secondInput, container,
          message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
