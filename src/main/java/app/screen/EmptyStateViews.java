/*
 * Getters through which other code reaches a screen's list, empty-state view, loading dialog, page
 * header and voucher presenter; none of them can be replaced through this interface.
 */
package app.screen;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.mdp.uiKitCommon.emptyview.EmptyView;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;

import app.ui2.LoadingDialog;
import presenters.VoucherPresenter;

public interface EmptyStateViews {
    RecyclerView getListView();

    EmptyView getEmptyView();

    LoadingDialog getLoadingDialog();

    VoucherPresenter getVoucherPresenter();

    PageHeader getPageHeader();
}
