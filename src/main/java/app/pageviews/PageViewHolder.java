/*
 * Gives code that drives a paged screen access to that screen's layout containers, header and
 * pagination controls, primary and secondary action buttons, title text, loading dialog,
 * enrollment form handler and presenter callback, without tying it to a concrete view class.
 */
package app.pageviews;

import app.callbacks.ActionCallback;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;
import com.dalrotia.mdp.uikit.pagination.PaginationSelector;

import enrollment.EnrollmentForm;

import app.ui2.LoadingDialog;

public interface PageViewHolder {
    LinearLayout getContentContainer();

    LoadingDialog getLoadingDialog();

    LinearLayout getFooterContainer();

    PageHeader getPageHeader();

    PaginationSelector getPaginationSelector();

    ActionButton getPrimaryButton();

    ActionButton getSecondaryButton();

    EnrollmentForm getEnrollPageStateHandler();

    TextView getTitleText();

    ActionCallback getPresenter();
}
