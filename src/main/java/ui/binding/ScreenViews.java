/*
 * Declares a holder contract for a screen's widget references and helpers, so code can read and
 * replace each one through getters and setters instead of concrete layout fields. It covers form
 * widgets (field, date, miles and payments selectors, text inputs, toggles), layout containers and
 * text views. It also covers non-view helpers such as a loading dialog, a keyboard visibility
 * detector, a calendar dialog and a search controller. Storage is left to implementations, and
 * nothing here fixes an order of calls.
 */
package ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uiKitCommon.textinput.TextInput;
import com.dalrotia.mdp.uiKitCommon.toggleview.ToggleView;
import com.dalrotia.mdp.uikit.dateselector.DateSelector;
import com.dalrotia.mdp.uikit.fieldselector.FieldSelector;
import com.dalrotia.mdp.uikit.milesfieldselector.MilesFieldSelector;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;
import com.dalrotia.mdp.uikit.paymentsFieldSelector.PaymentsFieldSelector;
import com.dalrotia.mdp.uikit.tabview.TabView;

import airport.AirportSelector;

import app.ui.util.KeyboardVisibilityDetector;

import app.calendar.picker.CalendarDialogFragment;

import app.multicity.MultiCityControls;

import app.callbacks.ActionCallback;

import app.recentsearch.RecentSearchDialog;

import app.ui2.LoadingDialog;

import app.search.SearchController;

public interface ScreenViews {
    ActionButton getActionButton();

    /**
     * The accessors ending in Model return concrete helpers; this one returns the LoadingDialog.
     */
    LoadingDialog getAdapterModel();

    /**
     * Returns the KeyboardVisibilityDetector that setCallbackModel takes.
     */
    KeyboardVisibilityDetector getCallbackModel();

    ActionCallback getStateModel();

    AirportSelector getFormModel();

    MultiCityControls getMultiCityControls();

    SearchController getOptionsModel();

    RecentSearchDialog getDialogModel();

    NestedScrollView getScrollView();

    /**
     * There are two separate FieldSelector slots, and getSecondFieldSelector with
     * setSecondFieldSelector address the other one.
     */
    FieldSelector getFieldSelector();

    MilesFieldSelector getMilesFieldSelector();

    FieldSelector getSecondFieldSelector();

    CalendarDialogFragment getContentModel();

    DateSelector getDateSelector();

    PaymentsFieldSelector getPaymentsFieldSelector();

    /**
     * Two TextInput slots are read, here and through getSecondaryTextInput.
     */
    TextInput getTextInput();

    TextInput getSecondaryTextInput();

    TextView getHintView();

    TextView getErrorView();

    TextView getTitleView();

    TextView getSubtitleView();

    PageHeader getPageHeader();

    TabView getTabView();

    LinearLayout getHeaderLayout();

    LinearLayout getContentLayout();

    ToggleView getPrimaryToggle();

    ToggleView getSecondaryToggle();

    LinearLayout getFooterLayout();

    FrameLayout getContainer();

    FrameLayout getBannerContainer();

    RelativeLayout getRelativeLayout();

    /**
     * setBottomLayout, setExtraLayout, setSectionLayout and setTextInputField have no getter of
     * matching name in this interface.
     */
    void setActionButton(ActionButton actionButton);

    void setAdapterModel(LoadingDialog loadingDialog);

    void setBannerContainer(FrameLayout frameLayout);

    void setBottomLayout(LinearLayout linearLayout);

    void setCallbackModel(KeyboardVisibilityDetector keyboardVisibilityDetector);

    void setContainer(FrameLayout frameLayout);

    void setContentLayout(LinearLayout linearLayout);

    void setContentModel(CalendarDialogFragment calendarDialogFragment);

    void setDateSelector(DateSelector dateSelector);

    void setDialogModel(RecentSearchDialog recentSearchDialog);

    void setErrorView(TextView textView);

    void setExtraLayout(LinearLayout linearLayout);

    void setFieldSelector(FieldSelector fieldSelector);

    void setFooterLayout(LinearLayout linearLayout);

    /**
     * Takes the AirportSelector that getFormModel returns.
     */
    void setFormModel(AirportSelector airportSelector2);

    void setHeaderLayout(LinearLayout linearLayout);

    void setHintView(TextView textView);

    void setMilesFieldSelector(MilesFieldSelector milesFieldSelector);

    void setOptionsModel(SearchController searchController);

    void setPageHeader(PageHeader pageHeader);

    void setPaymentsFieldSelector(PaymentsFieldSelector paymentsFieldSelector);

    /**
     * Takes the controls that getMultiCityControls returns.
     */
    void setMultiCityControls(MultiCityControls multiCityView2);

    void setPrimaryToggle(ToggleView toggleView);

    void setRelativeLayout(RelativeLayout relativeLayout);

    void setScrollView(NestedScrollView nestedScrollView);

    void setSecondFieldSelector(FieldSelector fieldSelector);

    void setSecondaryToggle(ToggleView toggleView);

    void setSectionLayout(LinearLayout linearLayout);

    void setSubtitleView(TextView textView);

    void setTabView(TabView tabView);

    void setTextInput(TextInput textInput);

    /**
     * Takes a TextInput just as setTextInput does; which slot it fills is up to the
     * implementation.
     */
    void setTextInputField(TextInput textInput);

    void setTitleView(TextView textView);
}
