/*
 * Binds the recycler-list layout: a ConstraintLayout root with a header text, an empty-state text,
 * a RecyclerView and a bottom Space. inflate creates the view and calls bind, which looks up the
 * four children by ID in order and builds the binding only when all are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import res.IdRes;
import res.LayoutRes;
import androidx.viewbinding.ViewBindings;

public final class RecyclerListBinding3 {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space bottomSpace;

  /**
   * bind passes the same view as root and container; container is accepted but not stored, and
   * getRoot returns the root argument.
   */
  private RecyclerListBinding3(@NonNull ConstraintLayout root, @NonNull TextView headerText,
      @NonNull ConstraintLayout container, @NonNull TextView emptyText,
      @NonNull RecyclerView recyclerView, @NonNull Space bottomSpace) {
    this.root = root;
    this.headerText = headerText;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.bottomSpace = bottomSpace;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecyclerListBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params; when attachToParent is
    // true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(LayoutRes.recyclerList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerListBinding3 bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so a break leaves it naming the first child that was
    // not found.
    int id;
    missingId: {
      id = IdRes.recyclerListHeader;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // The cast sits between the header and empty-text lookups, so a root of another type throws
      // ClassCastException only after the header was found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = IdRes.recyclerListEmpty;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = IdRes.recyclerListItems;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = IdRes.recyclerListBottomSpace;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      return new RecyclerListBinding3(container, headerText,
          container, emptyText, recyclerView, bottomSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
