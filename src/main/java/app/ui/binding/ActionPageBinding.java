/*
 * Gives typed access to the action page layout's action button, page header, scroll view and
 * background. inflate builds the layout from its resource and passes the new root to bind. bind
 * finds each required child by id and builds the binding, or throws a NullPointerException naming
 * the first child it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ResourceIdsMain;
import app.res.ViewIds;
import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;
import androidx.viewbinding.ViewBindings;

public final class ActionPageBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionButton actionButton;

  @NonNull
  public final PageHeader header;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout background;

  private ActionPageBinding(@NonNull ConstraintLayout rootView, @NonNull ActionButton actionButton,
      @NonNull ConstraintLayout layout, @NonNull PageHeader header,
      @NonNull ScrollView scrollView, @NonNull LinearLayout background) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.header = header;
    this.scrollView = scrollView;
    this.background = background;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent but not attached, so the root gets layout params
    // that suit that parent; attaching is then done by hand. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(ResourceIdsMain.actionPage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionPageBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this block leaves id holding the
    // view that was missing. Lookups after that one are not tried.
    missingId: {
      id = ViewIds.actionPageButton;
      ActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The root is cast only after the action button is found. A root that is not a
      // ConstraintLayout therefore raises ClassCastException only when that first lookup
      // succeeded; otherwise the missing-view exception comes first.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = ViewIds.actionPageHeader;
      PageHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ViewIds.actionPageScroll;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.actionPageBackground;
      LinearLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      return new ActionPageBinding(layout, actionButton, layout, header, scrollView, background);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
