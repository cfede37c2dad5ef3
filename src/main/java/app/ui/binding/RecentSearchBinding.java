/*
 * Binds the recent-search layout, whose ConstraintLayout root must contain a RecentSearchCard with
 * the recentSearchCard ID; only the root is kept and returned by getRoot. inflate creates the view
 * and passes it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import res.IdRes;
import res.LayoutRes;
import com.dalrotia.mdp.searchpage.recentsearchcard.RecentSearchCard;
import androidx.viewbinding.ViewBindings;

public final class RecentSearchBinding {
  @NonNull
  private final ConstraintLayout root;

  private RecentSearchBinding(@NonNull ConstraintLayout root, @NonNull RecentSearchCard card) {
    this.root = root;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.recentSearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentSearchBinding bind(@NonNull View rootView) {
    int id = IdRes.recentSearchCard;
    // With a single required view there is no labelled block, so the missing-ID exception is
    // thrown inline. The root cast happens only after the card is found.
    RecentSearchCard card = ViewBindings.findChildViewById(rootView, id);
    if (card == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return new RecentSearchBinding((ConstraintLayout) rootView, card);
  }
}
