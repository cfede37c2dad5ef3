package com.dalrotia.mdp.uikit.formheader;

import static com.dalrotia.mdesmdp.StartDriver.shown;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.app.aircaraibes.R;
import com.dalrotia.mdesmdp.StartDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.company.ContactDetailsFragment;
import app.company.ProfileFragment;

/** The contact details page heads its address and billing-address sections with form headers: the site's titles, no icon. */
@RunWith(RobolectricTestRunner.class)
public class FormHeaderViewTest {

    @Test
    public void theAddressSectionsShowTheirTitles() throws Exception {
        AppCompatActivity main = StartDriver.loggedInProfileHub("appsShowContactSection");
        ((ProfileFragment) shown(main)).contactDetailsTile.performClick();
        StartDriver.settle(() -> shown(main) instanceof ContactDetailsFragment && shown(main).getView() != null);
        View page = shown(main).requireView();
        FormHeaderView address = page.findViewById(R.id.pageDetailFormHeader);
        FormHeaderView billing = page.findViewById(R.id.pageDetailSecondaryFormHeader);

        assertEquals("Address", address.getTitle().getText().toString());
        assertEquals(View.GONE, address.getIcon().getVisibility());
        assertEquals(View.VISIBLE, billing.getVisibility());
        assertEquals("Billing address", billing.getTitle().getText().toString());
    }
}
