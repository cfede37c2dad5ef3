/*
 * Binds the search screen layout's child views to typed fields. inflate builds the layout from
 * LayoutIds.activity_search, optionally adds it to the parent, then calls bind. bind looks up each
 * required child by id in a fixed order and throws a NullPointerException naming the first id that
 * is not found. pageHeaderView and searchButton hold the same objects as pageHeader and
 * actionButton, so either name reaches the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uikit.airportselector.AirportSelector;
import com.dalrotia.mdp.uikit.dateselector.DateSelector;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;
import com.dalrotia.mdp.uikit.tabview.TabView;

import res.LayoutIds;
import app.res.ViewIds;

public final class SearchBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AirportSelector airportSelector;

  @NonNull
  public final DateSelector dateSelector;

  @NonNull
  public final PageHeader pageHeader;

  @NonNull
  public final ActionButton actionButton;

  @NonNull
  public final TabView tabView;

  // The names the timetable page (app.airport.search.TimeTableFragment) reads the same views under.
  @NonNull
  public final PageHeader pageHeaderView;

  @NonNull
  public final ActionButton searchButton;

  private SearchBinding(@NonNull RelativeLayout rootView,
      @NonNull AirportSelector airportSelector, @NonNull DateSelector dateSelector,
      @NonNull PageHeader pageHeader, @NonNull NestedScrollView scrollVie,
      @NonNull ActionButton actionButton, @NonNull TabView tabView) {
    this.rootView = rootView;
    this.airportSelector = airportSelector;
    this.dateSelector = dateSelector;
    this.pageHeader = pageHeader;
    this.actionButton = actionButton;
    this.tabView = tabView;
    // These are the same instances, not copies, so a change made through either field affects the
    // one on-screen view.
    this.pageHeaderView = pageHeader;
    this.searchButton = actionButton;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    // The id of the lookup currently being tried is kept here so the code after the labelled block
    // can report which view was absent.
    int id;
    // Every failed lookup breaks out of this block. The only normal exit is the return at its end,
    // so any code reached after the block means a required view was not found.
    missingId: {
      id = ViewIds.airportSelectorId;
      AirportSelector airportSelector = ViewBindings.findChildViewById(rootView, id);
      if (airportSelector == null) {
        break missingId;
      }

      id = ViewIds.dateSelectorId;
      DateSelector dateSelector = ViewBindings.findChildViewById(rootView, id);
      if (dateSelector == null) {
        break missingId;
      }

      id = ViewIds.searchPageHeaderId;
      PageHeader pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }

      id = ViewIds.scrollViewId;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.searchActionButtonId;
      ActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.tabViewId;
      TabView tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout. Any other root type throws a
      // ClassCastException here.
      return new SearchBinding((RelativeLayout) rootView, airportSelector, dateSelector, pageHeader,
          scrollView, actionButton, tabView);
    }
    // getResourceName turns the numeric id into its readable "package:type/entry" name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    // Passing false lets the parent supply layout params without adding the view. The add happens
    // explicitly just below, and bind runs on the root whether or not it was attached.
    View root = inflater.inflate(LayoutIds.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
