/*
 * Binds a LinearLayout root that holds a PageHeader and a TabViewPager. inflate builds it from
 * LayoutRes.pageHeaderPager, bind requires both children with the header looked up first, and
 * getRoot returns the LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalrotia.mdp.uikit.pageheader.PageHeader;
import com.dalrotia.mdp.uikit.tabviewpager.TabViewPager;

import res.IdRes;
import res.LayoutRes;
import androidx.viewbinding.ViewBindings;

public final class PageHeaderPagerBinding {
   public final PageHeader header;

   private final LinearLayout rootLayout;

   public final TabViewPager pager;

   private PageHeaderPagerBinding(final LinearLayout rootLayout, final PageHeader header, final TabViewPager pager) {
      this.rootLayout = rootLayout;
      this.header = header;
      this.pager = pager;
   }

   /**
    * If the header is missing, the pager is never looked up and the NullPointerException names
    * pagerPageHeader; otherwise a missing pager names tabViewPager.
    */
   public static PageHeaderPagerBinding bind(final View rootView) {
      int id = IdRes.pagerPageHeader;
      final PageHeader header = ((PageHeader) ViewBindings.findChildViewById(rootView, id));
      if (header != null) {
         id = IdRes.tabViewPager;
         final TabViewPager pager = ((TabViewPager) ViewBindings.findChildViewById(rootView, id));
         if (pager != null) {
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new PageHeaderPagerBinding((LinearLayout) rootView, header, pager);
         }
      }
      final String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static PageHeaderPagerBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
      // attachToRoot stays false so bind receives the inflated root itself rather than parent;
      // attaching, when asked, goes through addView.
      final View root = inflater.inflate(
         LayoutRes.pageHeaderPager, parent, false
      );
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public LinearLayout getRoot() {
      return this.rootLayout;
   }
}
