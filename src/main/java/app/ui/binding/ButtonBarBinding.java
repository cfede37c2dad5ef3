/*
 * Holds typed references to the button-bar layout: a cancel Button, confirm and secondary
 * ActionButtons, message and caption texts, and the LinearLayout root. inflate creates the layout
 * and delegates to bind, which resolves each child by ID in a fixed order and constructs the
 * binding only when every lookup succeeds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import res.IdRes;
import res.LayoutRes;
import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import androidx.viewbinding.ViewBindings;

public final class ButtonBarBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ActionButton confirmButton;

  @NonNull
  public final ActionButton secondaryButton;

  @NonNull
  public final LinearLayout actionContainer;

  private ButtonBarBinding(@NonNull LinearLayout root, @NonNull Button cancelButton,
      @NonNull ActionButton confirmButton, @NonNull ActionButton secondaryButton,
      @NonNull LinearLayout actionContainer, @NonNull TextView messageText,
      @NonNull TextView captionText) {
    this.root = root;
    this.messageText = messageText;
    this.captionText = captionText;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.secondaryButton = secondaryButton;
    this.actionContainer = actionContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false still gives the view layout params from
    // parent; when attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(LayoutRes.buttonBar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonBarBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup returns null and control breaks out of the
    // block, id still names that view for the error message; lookups stop at the first miss.
    int id;
    missingId: {
      id = IdRes.buttonBarCancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = IdRes.buttonBarConfirm;
      ActionButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = IdRes.buttonBarSecondary;
      ActionButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // The root layout itself is the action container.
      LinearLayout actionContainer = (LinearLayout) rootView;

      id = IdRes.buttonBarMessage;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = IdRes.buttonBarCaption;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      // The root is passed twice, so getRoot() and actionContainer return the same LinearLayout.
      return new ButtonBarBinding(actionContainer, cancelButton, confirmButton,
          secondaryButton, actionContainer, messageText, captionText);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name;
    // for example, if the confirm button is absent, id is still buttonBarConfirm here and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
