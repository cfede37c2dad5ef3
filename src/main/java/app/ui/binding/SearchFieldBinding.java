/*
 * Binds the search field layout tree. bind looks up five required children under the root and
 * casts the root to LinearLayout, exposed as container. It throws at the first missing id. inflate
 * builds the tree from LayoutIds.searchfield, optionally attaches it, and calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import app.res.ViewIds;

public final class SearchFieldBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is the root view itself, obtained by a cast rather than a lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final EditText inputText;

  private SearchFieldBinding(@NonNull LinearLayout rootView, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout container, @NonNull ImageView icon, @NonNull EditText inputText) {
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.progressBar = progressBar;
    this.container = container;
    this.icon = icon;
    this.inputText = inputText;
  }

  @NonNull
  public static SearchFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is left icon, right icon, progress bar, icon, then input text. A failure
      // names the first id that returns null.
      id = ViewIds.leftIconId;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = ViewIds.rightIconId;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = ViewIds.progressBarId;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. It sits after three
      // lookups, so their absence is reported first.
      LinearLayout container = (LinearLayout) rootView;

      id = ViewIds.iconId;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.inputTextId;
      EditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      // The root is cast a second time and passed as rootView, while the earlier cast fills
      // container, so both refer to one object.
      return new SearchFieldBinding((LinearLayout) rootView, leftIcon, rightIcon, progressBar,
          container, icon, inputText);
    }
    // id still holds the failed lookup's id, which getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SearchFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout's own root. It is added to parent only when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.searchfield, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
