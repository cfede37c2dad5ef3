/*
 * Binds the card layout tree. bind looks up five required children under the root and casts the
 * root to a LinearLayout, which is exposed as container. inflate creates the tree from
 * LayoutIds.item_card, optionally adds it to the parent, and then calls bind. If any lookup
 * returns null, bind throws, naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.joooonho.SelectableRoundedImageView;

import res.LayoutIds;
import app.res.ViewIds;

public final class CardBinding {
  @NonNull
  public final ActionButton actionButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final SelectableRoundedImageView thumbnail;

  /**
   * This is the root view itself, taken by a cast in bind.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout leftColumn;

  @NonNull
  public final TextView label;

  /**
   * bind passes the same LinearLayout as both rootView and container.
   */
  private CardBinding(@NonNull LinearLayout rootView, @NonNull ActionButton actionButton,
      @NonNull AppCompatTextView titleText, @NonNull SelectableRoundedImageView thumbnail,
      @NonNull LinearLayout container, @NonNull LinearLayout leftColumn,
      @NonNull TextView label) {
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.thumbnail = thumbnail;
    this.container = container;
    this.leftColumn = leftColumn;
    this.label = label;
  }

  @NonNull
  public static CardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which missing id is reported: the action button is checked first
      // and the label last.
      id = ViewIds.cardActionButtonId;
      ActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.titleTextId;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.thumbnailId;
      SelectableRoundedImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. It comes after three
      // lookups, so their absence is reported first.
      LinearLayout container = (LinearLayout) rootView;

      id = ViewIds.leftColumnId;
      LinearLayout leftColumn = ViewBindings.findChildViewById(rootView, id);
      if (leftColumn == null) {
        break missingId;
      }

      id = ViewIds.labelId;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // container appears twice because the root fills both the rootView and container parameters.
      return new CardBinding(container, actionButton, titleText, thumbnail, container,
          leftColumn, label);
    }
    // id still holds the id from the failed lookup, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that root is the layout's own root, then added to parent only when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
