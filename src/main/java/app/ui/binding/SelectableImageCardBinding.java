/*
 * Binds an already inflated image card whose root is a ConstraintLayout: a rounded image, several
 * text views, an icon, an overlay view and three LinearLayout groups. There is only bind, which
 * takes an existing root, looks up all twelve children by id in a fixed order and throws on the
 * first missing one. The binding keeps no reference to the root, so callers reach only the
 * children.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ViewIds;
import com.joooonho.SelectableRoundedImageView;
import androidx.viewbinding.ViewBindings;

public final class SelectableImageCardBinding {
  @NonNull
  public final SelectableRoundedImageView customCardBackground;

  @NonNull
  public final TextView shortText1;

  @NonNull
  public final TextView shortText2;

  @NonNull
  public final LinearLayout shortTextLayout;

  @NonNull
  public final ImageView flightIcon;

  @NonNull
  public final TextView expandedText1;

  @NonNull
  public final TextView expandedText2;

  @NonNull
  public final LinearLayout expandedTextLayout;

  @NonNull
  public final View imageOverlay;

  @NonNull
  public final TextView flightNumber;

  @NonNull
  public final TextView flightStatus;

  @NonNull
  public final LinearLayout flightStatusLayout;

  /**
   * Parameters are named after the card ids but stored, by position, in fields with other names.
   * cardImage becomes customCardBackground; cardTitle and cardSubtitle become shortText1 and
   * shortText2; cardFooter becomes shortTextLayout and cardIcon becomes flightIcon. cardCaption
   * and cardBadge become expandedText1 and expandedText2; cardActions becomes expandedTextLayout;
   * cardDivider becomes imageOverlay. cardPriceLabel, cardPriceValue and cardExtras become
   * flightNumber, flightStatus and flightStatusLayout.
   */
  private SelectableImageCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectableRoundedImageView image, @NonNull TextView title,
      @NonNull TextView subtitle, @NonNull LinearLayout footer, @NonNull ImageView icon,
      @NonNull TextView caption, @NonNull TextView badge, @NonNull LinearLayout actions,
      @NonNull View divider, @NonNull TextView priceLabel, @NonNull TextView priceValue,
      @NonNull LinearLayout extras) {
    this.customCardBackground = image;
    this.shortText1 = title;
    this.shortText2 = subtitle;
    this.shortTextLayout = footer;
    this.flightIcon = icon;
    this.expandedText1 = caption;
    this.expandedText2 = badge;
    this.expandedTextLayout = actions;
    this.imageOverlay = divider;
    this.flightNumber = priceLabel;
    this.flightStatus = priceValue;
    this.flightStatusLayout = extras;
  }

  @NonNull
  public static SelectableImageCardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search, so breaking out leaves it naming the missing view. For
    // example, a missing cardBadge yields a message with that resource name, and the actions,
    // divider, price and extras lookups never run.
    missingId: {
      id = ViewIds.cardImage;
      SelectableRoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.cardTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.cardSubtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewIds.cardFooter;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = ViewIds.cardIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.cardCaption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = ViewIds.cardBadge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = ViewIds.cardActions;
      LinearLayout actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = ViewIds.cardDivider;
      // cardDivider is typed as plain View, so a view of any class with that id satisfies this
      // lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.cardPriceLabel;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = ViewIds.cardPriceValue;
      TextView priceValue = ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      id = ViewIds.cardExtras;
      LinearLayout extras = ViewBindings.findChildViewById(rootView, id);
      if (extras == null) {
        break missingId;
      }

      // The root is cast after all twelve lookups succeed, so a root of another type fails with
      // ClassCastException only in that case.
      return new SelectableImageCardBinding((ConstraintLayout) rootView, image, title, subtitle,
          footer, icon, caption, badge, actions, divider, priceLabel, priceValue, extras);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
