/*
 * Binds the dual-action layout: a FrameLayout root holding a title, a message, and primary and
 * secondary ActionButtons. bind looks the four children up by ID and, when all exist, casts the
 * root and builds the binding. inflate wraps inflation and optional attachment to parent around
 * bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import res.IdRes;
import res.LayoutRes;
import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import androidx.viewbinding.ViewBindings;

public final class DualActionBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ActionButton primaryButton;

  @NonNull
  public final ActionButton secondaryButton;

  /**
   * Every constructor argument is stored; nothing here is checked only for presence.
   */
  // The names the screens read these views by.
  public final TextView alertTitle;
  public final TextView alertMessage;

  private DualActionBinding(@NonNull FrameLayout root, @NonNull TextView titleText,
      @NonNull TextView messageText, @NonNull ActionButton primaryButton,
      @NonNull ActionButton secondaryButton) {
    this.root = root;
    this.titleText = titleText;
    this.messageText = messageText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    // These assignments make alertTitle the same TextView as titleText and alertMessage the same
    // as messageText, so text set through either name shows through the other.
    this.alertTitle = titleText;
    this.alertMessage = messageText;
  }

  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DualActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params without adding the view;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutRes.dualAction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DualActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it identifies the child that returned
      // null.
      id = IdRes.dualActionTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = IdRes.dualActionMessage;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = IdRes.dualActionPrimary;
      ActionButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = IdRes.dualActionSecondary;
      ActionButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed, so a root that is not a
      // FrameLayout surfaces as ClassCastException rather than as a missing-ID error.
      return new DualActionBinding((FrameLayout) rootView, titleText, messageText, primaryButton,
          secondaryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
