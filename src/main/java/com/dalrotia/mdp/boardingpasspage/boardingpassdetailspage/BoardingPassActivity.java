/*
 * Shows the boarding pass details screen. It inflates the activity layout and, on first creation
 * only, adds a details fragment to the fragment container, with the launching intent's extras as
 * the fragment's arguments.
 */
package com.dalrotia.mdp.boardingpasspage.boardingpassdetailspage;

import app.base.LocaleAwareActivity;
import app.res.ResourceIdsMain;
import app.res.ViewIds;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import boardingpass.ui.BoardingPassDetailsFragment;

public final class BoardingPassActivity extends LocaleAwareActivity {
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(ResourceIdsMain.boardingPassActivity);
        Fragment fragment = new BoardingPassDetailsFragment();
        Intent intent = this.getIntent();
        Bundle extras;
        // A missing intent leaves the extras null, so the fragment gets null arguments instead of
        // failing here.
        if(intent == null) {

            extras = null;

        } else  {
            extras = intent.getExtras();
        }

        // After recreation the fragment manager restores the fragment it already holds, so adding
        // another here would stack a second copy.
        if(savedInstanceState == null) {
            fragment.setArguments(extras);
            this.getSupportFragmentManager().beginTransaction().add(ViewIds.fragmentContainer, fragment).commit();
        }
    }
}
