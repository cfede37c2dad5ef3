/*
 * Gives typed access to the detail page layout: many text views, a page header, and the root
 * exposed both through getRoot and as pageLayout. inflate builds the layout and hands its root to
 * bind. bind resolves every required child in a fixed order and throws on the first one it cannot
 * find, so a layout edit that drops any of these ids breaks every caller of bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ResourceIdsMain;
import app.res.ViewIds;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;
import androidx.viewbinding.ViewBindings;

public final class DetailPageBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView container;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView fee;

  @NonNull
  public final TextView footer;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView label;

  @NonNull
  public final ConstraintLayout pageLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView price;

  @NonNull
  public final PageHeader pageHeader;

  @NonNull
  public final TextView tax;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView summary;

  /**
   * Arguments are matched by position, and nearly all of them are TextView. Reordering them here
   * or in the call from bind still compiles but puts views into the wrong fields. bind passes the
   * root twice, as rootView and as pageLayout.
   */
  private DetailPageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView action,
      @NonNull TextView address, @NonNull TextView amount, @NonNull TextView code,
      @NonNull TextView container, @NonNull TextView date, @NonNull TextView description,
      @NonNull TextView detail, @NonNull TextView email, @NonNull TextView fee,
      @NonNull TextView footer, @NonNull TextView header, @NonNull TextView hint,
      @NonNull TextView label, @NonNull ConstraintLayout pageLayout, @NonNull TextView name,
      @NonNull TextView note, @NonNull TextView phone, @NonNull TextView price,
      @NonNull PageHeader pageHeader, @NonNull LinearLayout contentLayout,
      @NonNull ScrollView scrollView, @NonNull TextView tax, @NonNull TextView title,
      @NonNull TextView total, @NonNull TextView summary) {
    this.rootView = rootView;
    this.action = action;
    this.address = address;
    this.amount = amount;
    this.code = code;
    this.container = container;
    this.date = date;
    this.description = description;
    this.detail = detail;
    this.email = email;
    this.fee = fee;
    this.footer = footer;
    this.header = header;
    this.hint = hint;
    this.label = label;
    this.pageLayout = pageLayout;
    this.name = name;
    this.note = note;
    this.phone = phone;
    this.price = price;
    this.pageHeader = pageHeader;
    this.tax = tax;
    this.title = title;
    this.total = total;
    this.summary = summary;
  }

  /**
   * Returns the same ConstraintLayout object that pageLayout holds, because bind supplies the root
   * for both.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params matching the
    // parent; the explicit addView then attaches it. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(ResourceIdsMain.detailPage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every view here is required and there is no optional branch. Adding a view to the layout means
   * adding a lookup and a constructor parameter, and removing an id from the layout makes this
   * method throw.
   */
  @NonNull
  public static DetailPageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the missing view. For example, if
    // the detailFee view is absent, the block exits with id equal to ViewIds.detailFee, the
    // message names that resource, and footer and every later view are never searched.
    missingId: {
      id = ViewIds.detailAction;
      // findChildViewById returns its result cast to the declared variable type. A view with this
      // id but of another class therefore fails with ClassCastException here, not with the
      // missing-view exception.
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = ViewIds.detailAddress;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = ViewIds.detailAmount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = ViewIds.detailCode;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = ViewIds.detailContainer;
      TextView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.detailDate;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = ViewIds.detailDescription;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The detail field is filled from the view whose id is detailInfo, not from an id matching
      // the field name.
      id = ViewIds.detailInfo;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = ViewIds.detailEmail;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = ViewIds.detailFee;
      TextView fee = ViewBindings.findChildViewById(rootView, id);
      if (fee == null) {
        break missingId;
      }

      id = ViewIds.detailFooter;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = ViewIds.detailHeader;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ViewIds.detailHint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = ViewIds.detailLabel;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root cast sits after fourteen lookups. A root that is not a ConstraintLayout raises
      // ClassCastException only if action through label were all found; any earlier miss reports
      // the missing view instead.
      ConstraintLayout pageLayout = (ConstraintLayout) rootView;

      id = ViewIds.detailName;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = ViewIds.detailNote;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = ViewIds.detailPhone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = ViewIds.detailPrice;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = ViewIds.detailPageHeader;
      PageHeader pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }

      // The content layout and the scroll view are required just like the text views, so bind
      // fails if either one is absent from the layout.
      id = ViewIds.detailContent;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.detailScroll;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.detailTax;
      TextView tax = ViewBindings.findChildViewById(rootView, id);
      if (tax == null) {
        break missingId;
      }

      id = ViewIds.detailTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.detailTotal;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = ViewIds.detailSummary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      return new DetailPageBinding(pageLayout, action, address, amount, code, container, date,
          description, detail, email, fee, footer, header, hint, label, pageLayout, name, note,
          phone, price, pageHeader, contentLayout, scrollView, tax, title, total, summary);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
