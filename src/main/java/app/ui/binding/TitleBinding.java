/*
 * Binds the title layout tree. bind requires one TextView under the root and casts the root to
 * ConstraintLayout. inflate builds the tree from LayoutIds.item_title, optionally attaches it, and
 * calls bind. If the TextView is missing, the error names its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import app.res.ViewIds;

/**
 * This class holds a reference to the TextView, while its container is exposed as
 * {@link #rootLayout}.
 */
public final class TitleBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * bind passes the same ConstraintLayout as both rootView and rootLayout.
   */
  private TitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView,
      @NonNull ConstraintLayout rootLayout) {
    this.textView = textView;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static TitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.titleTextViewId;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast runs only after the TextView is found. It throws ClassCastException if the root
      // is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new TitleBinding(rootLayout, textView, rootLayout);
    }
    // Reached only by the break, so id is always the title text view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that root is the layout root, which bind casts. Attaching to parent
    // is a separate, optional step.
    View root = inflater.inflate(LayoutIds.item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
