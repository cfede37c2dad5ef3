/*
 * Binds the form layout tree. bind casts the root to a LinearLayout, exposed as both content and
 * getRoot, and then looks up six required children in order. It throws a NullPointerException
 * naming the first one it cannot find. inflate builds the tree from LayoutIds.gvoucher2, attaches
 * it to the parent only on request, and delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uiKitCommon.textinput.TextInput;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;
import com.dalrotia.mdp.uikit.tabselector.TabSelector;

import res.LayoutIds;
import app.res.ViewIds;

public final class FormBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object that getRoot returns, because bind passes the root for both.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ActionButton actionButton;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final PageHeader pageHeader;

  @NonNull
  public final TextInput firstInput;

  @NonNull
  public final TextInput secondInput;

  @NonNull
  public final TabSelector tabSelector;

  private FormBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull ActionButton actionButton, @NonNull LinearLayout footer,
      @NonNull PageHeader pageHeader, @NonNull TextInput firstInput, @NonNull TextInput secondInput,
      @NonNull TabSelector tabSelector) {
    this.rootView = rootView;
    this.content = content;
    this.actionButton = actionButton;
    this.footer = footer;
    this.pageHeader = pageHeader;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.tabSelector = tabSelector;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a LinearLayout containing all six ids, each on a view of the
   * declared type.
   */
  @NonNull
  public static FormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, before any lookup, so a root of the wrong type throws
      // ClassCastException even when every child id is present.
      LinearLayout content = (LinearLayout) rootView;

      // Each lookup searches below the root, not the root itself. A null result breaks out with id
      // still set to this view's id.
      id = ViewIds.formActionButtonId;
      ActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.formFooterId;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = ViewIds.formPageHeaderId;
      PageHeader pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }

      id = ViewIds.formFirstInputId;
      TextInput firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = ViewIds.formSecondInputId;
      TextInput secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      // This is the last check. For example, if only the tab selector is missing, the first five
      // lookups succeed and the message names the tab selector's id.
      id = ViewIds.formTabSelectorId;
      TabSelector tabSelector = ViewBindings.findChildViewById(rootView, id);
      if (tabSelector == null) {
        break missingId;
      }

      // The root fills both the rootView and content parameters.
      return new FormBinding(content, content, actionButton, footer, pageHeader,
          firstInput, secondInput, tabSelector);
    }
    // Only reached by a break, so id is always one of the six child ids here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so that inflate returns the layout root, which is what bind
    // expects. Adding to parent is a separate, optional step.
    View root = inflater.inflate(LayoutIds.gvoucher2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
