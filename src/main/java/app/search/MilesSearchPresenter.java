/*
 * Reacts to LoginState changes from the app store by updating the miles field selector and the
 * search button of a search screen. register subscribes through DataMapper, so newState receives
 * only the login state and only when it changes, and unregister ends the updates. Each state
 * toggles the selector's progress bar and, once loading ends, rewrites the miles count in the
 * selector text. It also dims the search button when the stored miles value is "0" and the related
 * config flags are set.
 */
package app.search;

import android.view.View;

import app.booking.search.SearchConfig;
import app.config2.AppConfig;
import app.ext.StringUtilsKt;
import preferences.AppPreferences;
import app.state.LoginState;
import ui.binding.ScreenViews;

import appstore.AppStoreHolder;

import com.dalrotia.mdp.uikit.milesfieldselector.MilesFieldSelector;

import kotlin.jvm.internal.Intrinsics;

import org.rekotlin.StoreSubscriber;

import kotlin.text.StringsKt;

/**
 * Presenter for Search Page View.
 **/
public final class MilesSearchPresenter implements StoreSubscriber<LoginState> {

    private final ScreenViews searchPageInterface;

    public MilesSearchPresenter(ScreenViews searchPageInterface) {
        Intrinsics.checkNotNullParameter(searchPageInterface, "searchPageInterface");
        this.searchPageInterface = searchPageInterface;

    }

    public final void register() {
        AppStoreHolder.getAppStore().subscribe(this, DataMapper.INSTANCE);
    }

    public final void unregister() {
        AppStoreHolder.getAppStore().unsubscribe(this);
    }

    private final boolean shouldDisableSearch() {
        // True only when the stored MILES preference equals "0" (case-sensitive), the
        // disableSearchForZeroMiles config value reads as true, and cabin-class search is enabled.
        return StringsKt.equals(AppPreferences.Companion.getPreferences().getString("MILES", "0"), "0", false) && StringUtilsKt.toBoolean(AppConfig.instance.getConfigValue("disableSearchForZeroMiles")) && SearchConfig.INSTANCE.getCabinClassEnabled();
    }

    private final void updateSearchButtonAlpha() {
        if (shouldDisableSearch()) {
            // Only the alpha changes here; the button's enabled state is not touched.
            searchPageInterface.getActionButton().setAlpha(0.5f);
        } else {
            searchPageInterface.getActionButton().setAlpha(1.0f);
        }
    }

    @Override
    public void newState(LoginState data) {
        // A null state is ignored entirely, including the button alpha update.
        if (data != null) {
            MilesFieldSelector milesFieldSelector = searchPageInterface.getMilesFieldSelector();

            if (data.isLoading()) {
                // The spinner is shown only when cabin-class or language-dependent search is on,
                // but it is hidden on every non-loading state regardless of those flags.
                if (SearchConfig.INSTANCE.getCabinClassEnabled() || SearchConfig.INSTANCE.getLangDependentEnabled()) {
                    milesFieldSelector.getMilesFieldSelectorProgressBar().setVisibility(View.VISIBLE);
                }
            } else if (!data.isLoading()) {
                milesFieldSelector.getMilesFieldSelectorProgressBar().setVisibility(View.GONE);

                if (SearchConfig.INSTANCE.getCabinClassEnabled() || SearchConfig.INSTANCE.getLangDependentEnabled()) {
                    // Replace the miles count shown in parentheses with the stored value
                    CharSequence milesText = searchPageInterface.getMilesFieldSelector().getFieldSelectorText().getText();
                    StringBuilder stringBuilder = new StringBuilder();
                    // Keeps the text up to the last "(" and appends "(", the stored miles and ")";
                    // e.g. "Miles (120)" with a stored 300 becomes "Miles (300)".
                    stringBuilder.append(milesText.subSequence(0, StringsKt.lastIndexOf(milesText, "(", StringsKt.getLastIndex(milesText), false)).toString()).append("(").append(AppPreferences.Companion.getPreferences().getString("MILES", "0")).append(")");
                    searchPageInterface.getMilesFieldSelector().getFieldSelectorText().setText(stringBuilder);
                }
            }

            // Runs on every non-null state, loading or not, so the button reflects the current
            // MILES preference.
            updateSearchButtonAlpha();
        }
    }
}
