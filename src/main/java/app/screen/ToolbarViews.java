/*
 * Exposes a screen's header, action button, button bar, claim-miles presenter and an
 * ActionCallback, and lets the loading dialog be both read and replaced.
 */
package app.screen;

import android.widget.LinearLayout;

import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;

import app.callbacks.ActionCallback;
import app.ui2.LoadingDialog;
import presenters.ClaimMilesPresenter;

public interface ToolbarViews {
    ActionButton getActionButton();

    LoadingDialog getLoadingDialog();

    ActionCallback getLocalStore();

    void setLoadingDialog(LoadingDialog loadingDialog);

    ClaimMilesPresenter getClaimMilesPresenter();

    LinearLayout getButtonBar();

    PageHeader getHeader();
}
