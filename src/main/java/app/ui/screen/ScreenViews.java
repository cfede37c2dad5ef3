package app.ui.screen;

import android.view.View;
import android.widget.TextView;

import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uiKitCommon.toggleinfoview.ToggleInfoView;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Gives a presenter access to one screen's views without depending on the concrete screen class.
 */
public interface ScreenViews {

    /**
     * Returns the footer text view.
     */
    TextView getFooterText();

    /**
     * @return the actionbutton
     */
    ActionButton getActionButton();

    /**
     * @return the presenter callback
     */
    Function0<Unit> getPresenterProvider();

    /**
     * @return the container view
     */
    View getContainerView();

    /**
     * @return the header divider
     */
    View getHeaderDivider();

    /**
     * @return the progress spinner
     */
    View getProgressView();

    /**
     * @return the page header view
     */
    PageHeader getPageHeader();

    /**
     * Gets the ToggleInfoView for the Price label.
     *
     * @return the ToggleInfoView for the price field
     */
    ToggleInfoView getPriceToggleInfo();

    /**
     * Gets the ToggleInfoView for the fare label
     *
     * @return ToggleInfoView for fare label.
     */
    ToggleInfoView getFareToggleInfo();

    /**
     * @return the tax toggle info view
     */
    ToggleInfoView getTaxToggleInfo();

    /**
     * Gets the ToggleInfoView for the baggage label
     *
     * @return the baggage toggle info view
     */
    ToggleInfoView getBaggageToggleInfo();

    /**
     * @return title text view
     */
    TextView getTitleText();

    /**
     * @return the subtitle text view
     */
    TextView getSubtitleText();

    /**
     * Gets the ToggleInfoView for the Luggage label
     *
     * @return the luggage toggle info view
     */
    ToggleInfoView getLuggageToggleInfo();
}
