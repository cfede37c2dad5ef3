/*
 * Binds the recycler list layout: four RecyclerViews, two ActionButtons, a divider and an empty
 * view under a ConstraintLayout root. inflate creates the layout and hands its root to bind. bind
 * looks up every child by id in a fixed order and throws a NullPointerException naming the first
 * id that is absent. The binding holds references into a single view tree and is only meaningful
 * while that tree is in use.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ResourceIdsMain;
import app.res.ViewIds;
import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import androidx.viewbinding.ViewBindings;

public final class RecyclerListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ActionButton primaryButton;

  @NonNull
  public final RecyclerView listTop;

  @NonNull
  public final RecyclerView listBottom;

  @NonNull
  public final ActionButton secondaryButton;

  @NonNull
  public final RecyclerView listLeft;

  @NonNull
  public final RecyclerView listRight;

  @NonNull
  public final View empty;

  private RecyclerListBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ActionButton primaryButton, @NonNull RecyclerView listTop,
      @NonNull RecyclerView listBottom, @NonNull ActionButton secondaryButton,
      @NonNull RecyclerView listLeft, @NonNull RecyclerView listRight, @NonNull View empty) {
    this.rootView = rootView;
    this.divider = divider;
    this.primaryButton = primaryButton;
    this.listTop = listTop;
    this.listBottom = listBottom;
    this.secondaryButton = secondaryButton;
    this.listLeft = listLeft;
    this.listRight = listRight;
    this.empty = empty;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params suited to
    // that parent, and addView then attaches it. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(ResourceIdsMain.recyclerList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break exits with id naming the missing
    // view. For example, if listBottom is absent, the message names that resource and the
    // secondary button, side lists and empty view are never searched.
    missingId: {
      id = ViewIds.listDivider;
      // divider and empty are typed as plain View, so a view of any class with these ids is
      // accepted. The other lookups require their declared class and otherwise fail with
      // ClassCastException at the assignment.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.listPrimaryButton;
      ActionButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ViewIds.listTop;
      RecyclerView listTop = ViewBindings.findChildViewById(rootView, id);
      if (listTop == null) {
        break missingId;
      }

      id = ViewIds.listBottom;
      RecyclerView listBottom = ViewBindings.findChildViewById(rootView, id);
      if (listBottom == null) {
        break missingId;
      }

      id = ViewIds.listSecondaryButton;
      ActionButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = ViewIds.listLeft;
      RecyclerView listLeft = ViewBindings.findChildViewById(rootView, id);
      if (listLeft == null) {
        break missingId;
      }

      id = ViewIds.listRight;
      RecyclerView listRight = ViewBindings.findChildViewById(rootView, id);
      if (listRight == null) {
        break missingId;
      }

      id = ViewIds.listEmpty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eight lookups succeed, and that is the
      // type getRoot later returns.
      return new RecyclerListBinding((ConstraintLayout) rootView, divider, primaryButton, listTop,
          listBottom, secondaryButton, listLeft, listRight, empty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
