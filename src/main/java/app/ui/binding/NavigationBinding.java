/*
 * Binds the layout tree that holds a BottomNavigationView. bind requires that one view under the
 * root and casts the root to ConstraintLayout. inflate builds the tree from
 * LayoutIds.activity_main, optionally attaches it, and hands it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import res.LayoutIds;
import app.res.ViewIds;

public final class NavigationBinding {
  @NonNull
  public final BottomNavigationView navigation;

  private NavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView navigation) {
    this.navigation = navigation;
  }

  @NonNull
  public static NavigationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so any failure message names this id.
      id = ViewIds.navigationId;
      BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. It is reached
      // only after the navigation view is found.
      return new NavigationBinding((ConstraintLayout) rootView, navigation);
    }
    // Reached only by the break, so id is always the navigation id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NavigationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout root. parent.addView runs only when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
