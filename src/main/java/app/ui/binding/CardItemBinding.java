/*
 * Binds the card-item layout to typed references for its title, photo, name, date, divider and
 * icon views. inflate creates the view and calls bind, which requires eight child IDs in order and
 * throws on the first one absent. The RelativeLayout root is kept only as the container field, so
 * callers reach the root view through container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.joooonho.SelectableRoundedImageView;

import res.IdRes;
import res.LayoutRes;
import androidx.viewbinding.ViewBindings;

public final class CardItemBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final SelectableRoundedImageView photoImage;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  /**
   * When called from bind, root and container are the same view; root, dateContainer and
   * ratingContainer are received but not stored in any field.
   */
  private CardItemBinding(@NonNull RelativeLayout root, @NonNull TextView titleText,
      @NonNull RelativeLayout container, @NonNull SelectableRoundedImageView photoImage,
      @NonNull TextView nameText, @NonNull TextView dateText, @NonNull LinearLayout dateContainer,
      @NonNull View divider, @NonNull LinearLayout ratingContainer, @NonNull ImageView icon) {
    this.titleText = titleText;
    this.container = container;
    this.dateText = dateText;
    this.nameText = nameText;
    this.photoImage = photoImage;
    this.divider = divider;
    this.icon = icon;
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater only takes layout params from parent; when
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(LayoutRes.cardItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first view that was
    // not found.
    missingId: {
      id = IdRes.cardItemTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Casting throws ClassCastException when the layout root is not a RelativeLayout, and it
      // happens only after the title was found.
      RelativeLayout container = (RelativeLayout) rootView;

      id = IdRes.cardItemPhoto;
      SelectableRoundedImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = IdRes.cardItemName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = IdRes.cardItemDate;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // dateContainer and ratingContainer must exist for bind to succeed, although the binding
      // keeps no reference to them.
      id = IdRes.cardItemDateContainer;
      LinearLayout dateContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }

      id = IdRes.cardItemDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = IdRes.cardItemRatingContainer;
      LinearLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingContainer == null) {
        break missingId;
      }

      id = IdRes.cardItemIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new CardItemBinding(container, titleText, container,
          photoImage, nameText, dateText, dateContainer, divider, ratingContainer, icon);
    }
    // Only a break reaches here; the numeric ID becomes its resource name, so the exception names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
