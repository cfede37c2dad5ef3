/*
 * Asks the app store to open the boarding-pass details screen by dispatching a NavigationRequest
 * that holds the activity only through a weak reference and puts the pass list in a bundle under
 * "boardingPassData".
 */
package app.boardingpass2;

import androidx.appcompat.app.AppCompatActivity;

import appstore.AppStoreHolder;

import app.boardingpass6.BoardingPassData;

import androidx.core.os.BundleKt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.booking2.NavigationRequest;

import kotlin.jvm.internal.Intrinsics;

import kotlin.TuplesKt;

public final class BoardingPassLauncher {
    public static final void showBoardingPassDetails(AppCompatActivity activity, ArrayList<BoardingPassData> list) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AppStoreHolder.getAppStore().dispatch(new NavigationRequest("BOARDING_PASS_FRAGMENT", "BOARDING_PASS_DETAILS", new WeakReference<AppCompatActivity>(activity), BundleKt.bundleOf(TuplesKt.to("boardingPassData", list))));
    }
}
