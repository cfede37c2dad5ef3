/*
 * Gives access to one screen's views: the page header, title, subtitle and message text, a text
 * input, and confirm and cancel buttons, plus its ForgotPasswordPresenter and LoadingDialog.
 */
package app.ui;

import android.widget.TextView;

import app.forgotpassword2.ForgotPasswordPresenter;
import app.ui2.LoadingDialog;

import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uiKitCommon.textinput.TextInput;
import com.dalrotia.mdp.uikit.pageheaderlarge.PageHeaderLarge;

public interface ScreenViews {

    PageHeaderLarge getPageHeader();

    TextView getTitleView();

    TextView getSubtitleView();

    TextView getMessageView();

    TextInput getTextInput();

    ActionButton getConfirmButton();

    ActionButton getCancelButton();

    ForgotPasswordPresenter getPresenter();

    LoadingDialog getController();
}
