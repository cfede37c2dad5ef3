/*
 * Contract that gives callers a page's scroll view, header, title and message text views, content
 * layout and HomePresenter, without exposing the concrete view class.
 */
package app.view;

import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalrotia.mdp.uikit.pageheader.PageHeader;

import home.HomePresenter;

public interface PageView {
    ScrollView getScrollView();

    PageHeader getPageHeader();

    TextView getTitleView();

    LinearLayout getContentLayout();

    HomePresenter getController();

    TextView getMessageView();
}
