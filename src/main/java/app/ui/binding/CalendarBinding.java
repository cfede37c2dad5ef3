/*
 * Wraps one inflated layout tree and keeps its root RelativeLayout plus thirteen public view
 * fields, one of which is the root itself, so callers can reach views without repeated lookups.
 * inflate builds the tree from LayoutIds.activity_calendar, adds it to the parent only on request,
 * and passes the root to bind. bind can also be called on its own for a tree that already exists.
 * It checks each required child in a fixed order and throws at the first one it cannot find, so a
 * constructed binding never holds a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dalrotia.mdp.calendarkit.calendar.CalendarPickerView;
import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uikit.datepicker.DatePicker;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;

import res.LayoutIds;
import app.res.ViewIds;

public final class CalendarBinding {
  /**
   * Private and reachable from outside only through getRootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ActionButton actionButton;

  @NonNull
  public final PageHeader pageHeader;

  /**
   * Filled by casting the root in bind, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout calendarContainer;

  @NonNull
  public final CalendarPickerView calendarView;

  @NonNull
  public final RadioButton firstRadio;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final RadioButton secondRadio;

  @NonNull
  public final ConstraintLayout optionsLayout;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private CalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ActionButton actionButton,
      @NonNull PageHeader pageHeader, @NonNull RelativeLayout calendarContainer,
      @NonNull CalendarPickerView calendarView, @NonNull RadioButton firstRadio,
      @NonNull DatePicker datePicker, @NonNull View divider, @NonNull TextView firstText,
      @NonNull RadioButton secondRadio, @NonNull ConstraintLayout optionsLayout,
      @NonNull RadioGroup radioGroup, @NonNull TextView secondText, @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.container = container;
    this.actionButton = actionButton;
    this.pageHeader = pageHeader;
    this.calendarContainer = calendarContainer;
    this.calendarView = calendarView;
    this.firstRadio = firstRadio;
    this.datePicker = datePicker;
    this.firstText = firstText;
    this.secondRadio = secondRadio;
    this.optionsLayout = optionsLayout;
    this.radioGroup = radioGroup;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a RelativeLayout whose descendants carry every id listed below,
   * each on a view of the declared type. A matching id on a view of another type throws
   * ClassCastException when it is assigned to the typed local.
   */
  @NonNull
  public static CalendarBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Every successful path returns from inside this labeled block, so reaching the code after it
    // means a lookup returned null and broke out.
    missingId: {
      id = ViewIds.containerId;
      // findChildViewById searches only the root's children and their descendants, never the root
      // view itself, which is why the root is obtained by a cast below.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.calendarActionButtonId;
      ActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.calendarPageHeaderId;
      PageHeader pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }

      // A root of the wrong type throws ClassCastException here. Because this cast comes after
      // three lookups, a missing container, action button or page header is reported before a
      // wrong root type.
      RelativeLayout calendarContainer = (RelativeLayout) rootView;

      id = ViewIds.calendarViewId;
      CalendarPickerView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = ViewIds.firstRadioId;
      RadioButton firstRadio = ViewBindings.findChildViewById(rootView, id);
      if (firstRadio == null) {
        break missingId;
      }

      id = ViewIds.datePickerId;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      // The divider must be present as well; if it is missing, bind fails the same way as for the
      // stored views.
      id = ViewIds.dividerId;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.firstTextId;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = ViewIds.secondRadioId;
      RadioButton secondRadio = ViewBindings.findChildViewById(rootView, id);
      if (secondRadio == null) {
        break missingId;
      }

      id = ViewIds.optionsLayoutId;
      ConstraintLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = ViewIds.radioGroupId;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = ViewIds.secondTextId;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // Only the first missing view is ever reported. For example, if secondText and thirdText are
      // both absent, the break happens at secondText and thirdText is never looked up.
      id = ViewIds.thirdTextId;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // The root is cast again here; it becomes both rootView and calendarContainer, so getRootLayout()
      // == calendarContainer.
      return new CalendarBinding((RelativeLayout) rootView, container, actionButton, pageHeader,
          calendarContainer, calendarView, firstRadio, datePicker, divider, firstText, secondRadio,
          optionsLayout, radioGroup, secondText, thirdText);
    }
    // getResourceName returns the package:type/entry form, so the message gives a readable id name
    // rather than a number. If the id matches no resource, it throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * attachToRoot is false in the inflate call, so inflate returns the layout's own root rather
   * than parent, while parent still supplies the layout params. Attaching is done separately by
   * addView, and only when attachToParent is true.
   */
  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same checks as a direct bind call apply, so a layout missing any required id throws
    // here.
    return bind(root);
  }
}
