/*
 * A getter-only contract that exposes a list screen's text fields, buttons, layouts, progress bar,
 * loading dialog, passenger session and search-results handler, so other code can reach them
 * without depending on the concrete screen.
 */
package app.screen;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uikit.expiringMilesBox.ExpiringMilesBox;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;

import app.ui2.LoadingDialog;
import passenger.PassengerObject;
import presenters.SearchResultsHandler;

public interface ListScreenViews {
    RecyclerView getRecyclerView();

    TextView getAmountText();

    ActionButton getPrimaryButton();

    TextView getDateText();

    TextView getErrorText();

    ConstraintLayout getContainerLayout();

    TextView getFooterText();

    TextView getHeaderText();

    TextView getPriceText();

    PageHeader getPageHeader();

    LoadingDialog getLoadingDialog();

    TextView getStatusText();

    ExpiringMilesBox getMilesBox();

    /**
     * The session has a getter only, so code using this interface can read the passenger object
     * but cannot swap it.
     */
    PassengerObject getSession();

    TextView getSummaryText();

    TextView getSubtitleText();

    SearchResultsHandler getViewModel();

    ProgressBar getProgressBar();

    TextView getLabelText();

    ActionButton getSecondaryButton();

    ConstraintLayout getContentLayout();

    ConstraintLayout getRootLayout();

    TextView getNoteText();

    TextView getTotalText();

    TextView getDurationText();
}
