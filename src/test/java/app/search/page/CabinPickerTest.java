package app.search.page;

import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.app.aircaraibes.R;
import com.dalrotia.mdesmdp.StartDriver;
import com.dalrotia.mdesmdp.activities.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;

import app.booking2.NavigationRequest;
import app.cabin.ui.CabinSelectDialogFragment;
import appstore.AppStoreHolder;

/** From the program's start: the search form's cabin field opens the cabin picker. */
@RunWith(RobolectricTestRunner.class)
public class CabinPickerTest {

    @Test
    public void theCabinFieldOpensThePicker() {
        StartDriver.returningUser();
        AppCompatActivity main = (AppCompatActivity) StartDriver.next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        AppStoreHolder.getAppStore().dispatch(new NavigationRequest("HOME", "SEARCH_PAGE", new WeakReference<>(main), new Bundle()));
        StartDriver.settle(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SearchPageFragment);
        SearchPageFragment page = (SearchPageFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);

        page.getFieldSelector().performClick();
        StartDriver.settle(() -> main.getSupportFragmentManager().findFragmentByTag("cabin_dialog") != null);
        Fragment dialog = main.getSupportFragmentManager().findFragmentByTag("cabin_dialog");
        assertTrue(String.valueOf(dialog), dialog instanceof CabinSelectDialogFragment);
    }
}
