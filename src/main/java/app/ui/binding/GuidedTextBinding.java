/*
 * Binds the guided-text layout: a ConstraintLayout with two Guidelines and title, subtitle, price
 * and detail texts. inflate creates the view and calls bind, which checks the children by ID in
 * order and throws on the first one absent. The guidelines must exist but are not kept, and the
 * root is exposed only through the shell field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import res.IdRes;
import res.LayoutRes;
import androidx.viewbinding.ViewBindings;

public final class GuidedTextBinding {
  @NonNull
  public final ConstraintLayout shell;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView detailText;

  /**
   * When built by bind, root and shell are the same ConstraintLayout; only shell is stored, and
   * both guideline arguments are dropped.
   */
  private GuidedTextBinding(@NonNull ConstraintLayout root, @NonNull Guideline startGuide,
      @NonNull Guideline endGuide, @NonNull ConstraintLayout shell, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView priceText, @NonNull TextView detailText) {
    this.shell = shell;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.detailText = detailText;
  }

  @NonNull
  public static GuidedTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater takes layout params from parent; attachToParent set to
    // true requires a non-null parent for addView.
    View root = inflater.inflate(LayoutRes.guidedText, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidedTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The guidelines are looked up first, so a layout lacking one fails before any text view is
      // checked.
      id = IdRes.guidedTextStartGuide;
      Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      id = IdRes.guidedTextEndGuide;
      Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      ConstraintLayout shell = (ConstraintLayout) rootView;

      id = IdRes.guidedTextTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = IdRes.guidedTextSubtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = IdRes.guidedTextPrice;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = IdRes.guidedTextDetail;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      return new GuidedTextBinding(shell, startGuide, endGuide, shell, titleText, subtitleText,
          priceText, detailText);
    }
    // id names the failed lookup; for example, an absent price text leaves id at guidedTextPrice,
    // and the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
