package com.dalrotia.mdp.uikit.paymentsFieldSelector;

import static com.dalrotia.mdesmdp.StartDriver.shown;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdesmdp.activities.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;

import app.booking.model.PaymentObject;
import app.booking2.NavigationRequest;
import app.config2.AppConfig;
import app.payments.PaymentsDialogFragment;
import app.booking.search.SearchConfig;
import app.search.page.SearchPageFragment;
import app.state.SearchRequest;
import app.state.SearchStateHolder;
import appstore.AppStoreHolder;

/** The search form's card field is shown for the GB market's cards (www/searchmanagement.json: VI, AX); a tap lists them and the card chosen there shows and becomes the search's card. */
@RunWith(RobolectricTestRunner.class)
public class PaymentsFieldSelectorTest {

    @Test
    public void theCardFieldListsTheMarketsCardsAndTakesTheOneChosen() {
        // The search as a fresh process has it: earlier classes leave a deal or miles search current and the miles mode on.
        SearchStateHolder.setCurrentSearch(new SearchRequest.EmptySearch());
        SearchConfig.setCabinClassEnabled(false);
        StartDriver.returningUser();
        AppCompatActivity main = (AppCompatActivity) StartDriver.next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        AppStoreHolder.getAppStore().dispatch(new NavigationRequest("HOME", "SEARCH_PAGE", new WeakReference<>(main), new Bundle()));
        StartDriver.settle(() -> shown(main) instanceof SearchPageFragment && ((SearchPageFragment) shown(main)).getPaymentsFieldSelector().hasOnClickListeners());
        SearchPageFragment search = (SearchPageFragment) shown(main);
        assertEquals(View.VISIBLE, search.getFooterLayout().getVisibility());

        search.getPaymentsFieldSelector().performClick();
        PaymentsDialogFragment[] list = new PaymentsDialogFragment[1];
        StartDriver.settle(() -> (list[0] = (PaymentsDialogFragment) search.getParentFragmentManager().findFragmentByTag("payments_dialog")) != null
                && list[0].getView() != null && rows(list[0].getPaymentsListView()) == 2);
        list[0].getPaymentsListView().getChildAt(1).performClick();
        StartDriver.settle(() -> "AX".equals(card(search).getType()));

        assertEquals("AX", card(search).getType());
        assertEquals(AppConfig.Companion.getLocalization("tx_merciapps_card_amex"), search.getPaymentsFieldSelector().getFieldSelectorText().getText().toString());
    }

    private static int rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list.getChildCount();
    }

    private static PaymentObject card(SearchPageFragment search) {
        return search.getOptionsModel().getLocalCopyOfSearchState().getSearchData().getPaymentMethodData().getSelectedPaymentObject();
    }
}
