/*
 * Binds the list layout tree by looking up a title TextView and a RecyclerView under the root,
 * then casting the root to ConstraintLayout. inflate creates the tree from LayoutIds.item_list,
 * optionally adds it to the parent, and calls bind. If either child is missing, the error names
 * the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import app.res.ViewIds;

/**
 * Root view of the layout is the {@link ConstraintLayout}, with the {@link #recyclerView} and
 * {@link #titleText} fields representing the list and title respectively.
 */
public final class ListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * The arguments come title first and list second, which matches the lookup order in bind rather
   * than the field order.
   */
  private ListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title is checked before the list, so if both are missing the message names only the
      // title's id.
      id = ViewIds.listTitleId;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.recyclerViewId;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast runs after both lookups succeed and throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new ListBinding((ConstraintLayout) rootView, titleText, recyclerView);
    }
    // getResourceName turns the failed id into its package:type/entry name. It throws
    // Resources.NotFoundException if the id matches no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root. Attaching happens
    // through addView only when attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
