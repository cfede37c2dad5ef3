/*
 * Binds a scrolling header page: an icon, a page header, two text views and two linear containers
 * inside a ScrollView root. bind requires all six children, throwing with the name of the first
 * one missing. Public field names differ from the IDs they come from, so the constructor is where
 * a lookup is tied to the field a caller sees. inflate creates the layout and delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalrotia.mdp.uikit.pageheader.PageHeader;

import app.res.ResourceIdsMain;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a layout whose root is a ScrollView. The same ScrollView is exposed as both the root
 * and parentView.
 */
public final class PageHeaderScrollBinding {
   
   private final ScrollView rootScroll;

   public final ImageView airlineLogo;

  
   public final ScrollView parentView;

   public final TextView welcomeText1;

   public final PageHeader homeHeader;

   public final TextView welcomeText2;

  
   public final LinearLayout layoutForInjection;

   /**
    * Parameters follow lookup names while fields use screen names: iconImage becomes airlineLogo,
    * pageHeader becomes homeHeader, topContainer becomes layoutForInjection, primaryText and
    * secondaryText become welcomeText1 and welcomeText2. stateContainer is a parameter with no
    * field assigned from it.
    */
   private PageHeaderScrollBinding(ScrollView rootScroll, ImageView iconImage, PageHeader pageHeader, LinearLayout topContainer, LinearLayout stateContainer, ScrollView contentScroll, TextView primaryText, TextView secondaryText) {
      this.rootScroll = rootScroll;
      this.airlineLogo = iconImage;
      this.homeHeader = pageHeader;
      this.layoutForInjection = topContainer;
      this.parentView = contentScroll;
      this.welcomeText1 = primaryText;
      this.welcomeText2 = secondaryText;
   }

  
   /**
    * Lookups run in the order headerIconImage, pageHeader, topContainer, stateContainer,
    * primaryText, secondaryText; the first null stops the chain and leaves id on that child.
    */
   public static PageHeaderScrollBinding bind(View view) {
      int id = ViewIds.id_headerIconImage;
      ImageView iconImage = (ImageView)ViewBindings.findChildViewById(view, id);
      if (iconImage != null) {
         id = ViewIds.id_pageHeader;
         PageHeader pageHeader = (PageHeader)ViewBindings.findChildViewById(view, id);
         if (pageHeader != null) {
            id = ViewIds.id_topContainer;
            LinearLayout topContainer = (LinearLayout)ViewBindings.findChildViewById(view, id);
            if (topContainer != null) {
               id = ViewIds.id_stateContainer;
               // Must be present for bind to succeed; a layout without it throws naming
               // id_stateContainer.
               LinearLayout stateContainer = (LinearLayout)ViewBindings.findChildViewById(view, id);
               if (stateContainer != null) {
                  // The root is cast after the four header and container lookups but before the
                  // two text lookups, so a non-ScrollView root throws ClassCastException even when
                  // a text view is also missing.
                  ScrollView scrollView = (ScrollView)view;
                  id = ViewIds.id_primaryText;
                  TextView primaryText = (TextView)ViewBindings.findChildViewById(view, id);
                  if (primaryText != null) {
                     id = ViewIds.id_secondaryText;
                     TextView secondaryText = (TextView)ViewBindings.findChildViewById(view, id);
                     if (secondaryText != null) {
                        // scrollView is passed twice, once as the root and once as parentView,
                        // so both refer to the same view.
                        return new PageHeaderScrollBinding(scrollView, iconImage, pageHeader, topContainer, stateContainer, scrollView, primaryText, secondaryText);
                     }
                  }
               }
            }
         }
      }

      // id still holds the ID of the lookup that returned null, so the message names the first
      // missing child.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   
   public static PageHeaderScrollBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflates unattached and adds to parent only when requested, then binds.
      View view = inflater.inflate(ResourceIdsMain.resID_pageheader_scroll, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   public ScrollView getRoot() {
      return this.rootScroll;
   }
}
