/*
 * Wraps the inflated boarding-pass layout, whose root view is itself the BoardingPassCardView, so
 * root and passCard hold the same object. inflate builds the view and hands it to bind, which only
 * null-checks and casts the root; no child is looked up by ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrotia.mdp.boardingpasspage.boardingPassCardStack.BoardingPassCardView;

import res.LayoutRes;

public final class BoardingPassBinding {
  @NonNull
  private final BoardingPassCardView root;

  @NonNull
  public final BoardingPassCardView passCard;

  private BoardingPassBinding(@NonNull BoardingPassCardView root,
      @NonNull BoardingPassCardView passCard) {
    this.root = root;
    this.passCard = passCard;
  }

  @NonNull
  public BoardingPassCardView getRoot() {
    return root;
  }

  @NonNull
  public static BoardingPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the view; when attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(LayoutRes.boardingPass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoardingPassBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException when the root is not a BoardingPassCardView.
    BoardingPassCardView passCard = (BoardingPassCardView) rootView;

    return new BoardingPassBinding((BoardingPassCardView) rootView, passCard);
  }
}
