/*
 * Binds a paginated list screen: a page header and summary text in a header container, a
 * scrollable body, and a footer holding a pagination selector with previous and next buttons. bind
 * resolves nine children in a fixed order and throws naming the first that is missing. The root
 * must be a ConstraintLayout and is cast right after the first lookup succeeds. inflate creates
 * the layout and delegates to bind, and getRoot returns the stored root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;
import com.dalrotia.mdp.uikit.pagination.PaginationSelector;

import app.res.ResourceIdsMain;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class PaginatedListBinding {
  
   private final ConstraintLayout rootLayout;

   public final LinearLayout bodyContainer;

   public final LinearLayout headerContainer;

  
   public final ScrollView listScroll;

   public final ConstraintLayout footerLayout;

   public final ActionButton nextButton;
   

   public final PageHeader pageHeader;

   public final PaginationSelector paginationSelector;
   

   public final ActionButton prevButton;

  
   public final TextView summaryText;

   /**
    * Arguments arrive in lookup order, not field order, so adding a child means keeping bind's
    * constructor call and this signature aligned by position.
    */
   private PaginatedListBinding(ConstraintLayout rootLayout, LinearLayout headerContainer, ConstraintLayout rootView, PageHeader pageHeader, TextView summaryText, PaginationSelector paginationSelector, ActionButton nextButton, ScrollView listScroll, ActionButton prevButton, ConstraintLayout footerLayout, LinearLayout bodyContainer) {
      this.rootLayout = rootLayout;
      this.headerContainer = headerContainer;
      this.pageHeader = pageHeader;
      this.summaryText = summaryText;
      this.paginationSelector = paginationSelector;
      this.nextButton = nextButton;
      this.listScroll = listScroll;
      this.prevButton = prevButton;
      this.footerLayout = footerLayout;
      this.bodyContainer = bodyContainer;
   }

 
   /**
    * Order is headerContainer, listPageHeader, summaryText, paginationSelector, nextButton,
    * listScroll, prevButton, footerLayout, bodyContainer. id is updated before each lookup, so
    * when paginationSelector is absent but the three before it exist, the message names
    * id_paginationSelector.
    */
   public static PaginatedListBinding bind(View view) {
      int id = ViewIds.id_headerContainer;
      LinearLayout headerContainer = (LinearLayout)ViewBindings.findChildViewById(view, id);
      if (headerContainer != null) {
         // Cast immediately after headerContainer is found, so a root of another type throws
         // ClassCastException before any later child is checked, even one that is missing.
         ConstraintLayout rootView = (ConstraintLayout)view;
         id = ViewIds.id_listPageHeader;
         PageHeader pageHeader = (PageHeader)ViewBindings.findChildViewById(view, id);
         if (pageHeader != null) {
            id = ViewIds.id_summaryText;
            TextView summaryText = (TextView)ViewBindings.findChildViewById(view, id);
            if (summaryText != null) {
               id = ViewIds.id_paginationSelector;
               // The pagination selector is looked up before the buttons and scroll view; that
               // ordering decides which ID is reported when several are absent.
               PaginationSelector paginationSelector = (PaginationSelector)ViewBindings.findChildViewById(view, id);
               if (paginationSelector != null) {
                  id = ViewIds.id_nextButton;
                  ActionButton nextButton = (ActionButton)ViewBindings.findChildViewById(view, id);
                  if (nextButton != null) {
                     id = ViewIds.id_listScroll;
                     ScrollView listScroll = (ScrollView)ViewBindings.findChildViewById(view, id);
                     if (listScroll != null) {
                        id = ViewIds.id_prevButton;
                        ActionButton prevButton = (ActionButton)ViewBindings.findChildViewById(view, id);
                        if (prevButton != null) {
                           id = ViewIds.id_footerLayout;
                           ConstraintLayout footerLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                           if (footerLayout != null) {
                              id = ViewIds.id_bodyContainer;
                              LinearLayout bodyContainer = (LinearLayout)ViewBindings.findChildViewById(view, id);
                              if (bodyContainer != null) {
                                 // rootView is passed as the first argument, which becomes the
                                 // value getRoot returns.
                                 return new PaginatedListBinding(rootView, headerContainer, rootView, pageHeader, summaryText, paginationSelector, nextButton, listScroll, prevButton, footerLayout, bodyContainer);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only from a null lookup; resolving id to a resource name makes the message
      // identify the missing child rather than a bare integer.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static PaginatedListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflates without attaching so parent can supply layout parameters, then attaches manually
      // if attachToParent is true; true with a null parent fails at addView.
      View view = inflater.inflate(ResourceIdsMain.resID_paginated_list, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   /**
    * Returns the ConstraintLayout cast in bind.
    */
   public ConstraintLayout getRoot() {
      return this.rootLayout;
   }
}
