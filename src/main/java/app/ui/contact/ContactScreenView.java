package app.ui.contact;

import android.widget.TextView;

import app.password.ConfirmPasswordObserver;
import app.ui2.LoadingDialog;

import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uiKitCommon.textinput.TextInput;
import com.dalrotia.mdp.uikit.pageheaderlarge.PageHeaderLarge;

/**
* This interface provides access to view elements in xml and viewmodel related with that screen
**/
public interface ContactScreenView {

    PageHeaderLarge getHeader();

    ActionButton getSubmitButton();

    TextInput getRepeatPasswordInput();

    TextInput getPasswordInput();

    ActionButton getContinueButton();

    TextView getSubtitleText();

    TextView getTitleText();

    LoadingDialog getLoadingDialog();

    ConfirmPasswordObserver getPresenter();
}
