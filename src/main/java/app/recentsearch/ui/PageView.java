/*
 * Describes a paged screen through getters and setters for its header, tab view pager and
 * TripPresenter, plus setters for a LinearLayout container and a LoadingDialog tab listener.
 */
package app.recentsearch.ui;

import android.widget.LinearLayout;

import com.dalrotia.mdp.uikit.pageheader.PageHeader;
import com.dalrotia.mdp.uikit.tabviewpager.TabViewPager;

import app.ui2.LoadingDialog;
import app.trips2.TripPresenter;

public interface PageView {
    PageHeader getPageHeader();

    TripPresenter getPagePresenter();

    TabViewPager getTabViewPager();

    void setContainer(LinearLayout linearLayout);

    void setPageHeader(PageHeader pageHeader);

    void setPagePresenter(TripPresenter tripPresenter);

    void setTabListener(LoadingDialog loadingDialog);

    void setTabViewPager(TabViewPager tabViewPager);
}
