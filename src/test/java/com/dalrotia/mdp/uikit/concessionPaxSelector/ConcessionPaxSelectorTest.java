package com.dalrotia.mdp.uikit.concessionPaxSelector;

import static com.dalrotia.mdesmdp.StartDriver.shown;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.aircaraibes.R;
import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdesmdp.activities.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;

import app.booking.model.PaxObject;
import app.booking2.NavigationRequest;
import app.concession.ui.PaxSelectionFragment;
import app.booking.search.SearchConfig;
import app.search.page.SearchPageFragment;
import app.state.SearchRequest;
import app.state.SearchStateHolder;
import appstore.AppStoreHolder;

/**
 * The search form's passengers field opens the passenger picker, whose concession selector (the types of www/searchmanagement.json: STU, YCD) stays hidden
 * until the concessionary switch is turned on, then shows the concession passenger chosen from its list.
 */
@RunWith(RobolectricTestRunner.class)
public class ConcessionPaxSelectorTest {

    @Test
    public void theSwitchShowsTheSelectorWhichShowsTheChosenConcession() {
        // The search as a fresh process has it: earlier classes leave a deal or miles search current and the miles mode on.
        SearchStateHolder.setCurrentSearch(new SearchRequest.EmptySearch());
        SearchConfig.setCabinClassEnabled(false);
        StartDriver.returningUser();
        AppCompatActivity main = (AppCompatActivity) StartDriver.next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        AppStoreHolder.getAppStore().dispatch(new NavigationRequest("HOME", "SEARCH_PAGE", new WeakReference<>(main), new Bundle()));
        StartDriver.settle(() -> shown(main) instanceof SearchPageFragment
                && ((SearchPageFragment) shown(main)).getSecondFieldSelector().getFieldSelectorText().length() > 0);
        // The passengers field (a FieldSelector) shows the count; a tap opens the picker.
        assertEquals("1", ((SearchPageFragment) shown(main)).getSecondFieldSelector().getFieldSelectorText().getText().toString());
        ((SearchPageFragment) shown(main)).getSecondFieldSelector().performClick();
        PaxSelectionFragment[] picker = new PaxSelectionFragment[1];
        StartDriver.settle(() -> (picker[0] = (PaxSelectionFragment) main.getSupportFragmentManager().findFragmentByTag("pax_dialog")) != null
                && picker[0].getView() != null && rows(picker[0].concessionPaxListView) == 1);
        RecyclerView list = picker[0].concessionPaxListView;
        assertEquals(View.GONE, selector(list).getVisibility());
        assertEquals("No Selection", selector(list).getFieldSelectorText().getText().toString());

        list.getChildAt(0).findViewById(R.id.paxToggleView).performClick();
        StartDriver.settle(() -> rows(list) == 3);
        assertEquals(View.VISIBLE, selector(list).getVisibility());
        list.getChildAt(2).performClick();
        StartDriver.settle(() -> rows(list) == 1);

        PaxObject chosen = picker[0].concessionPaxListAdaptor.getPaxList().get(picker[0].concessionPaxListAdaptor.getSelectedPosition());
        assertEquals("YCD", chosen.getType());
        assertEquals(chosen.getName(), selector(list).getFieldSelectorText().getText().toString());
    }

    private static ConcessionPaxSelector selector(RecyclerView list) {
        return list.getChildAt(0).findViewById(R.id.concessionPaxSelector);
    }

    private static int rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list.getChildCount();
    }
}
