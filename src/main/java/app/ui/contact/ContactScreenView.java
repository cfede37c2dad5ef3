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

    TextInput getPhoneInput();

    TextInput getEmailInput();

    ActionButton getContinueButton();

    TextView getSubtitleText();

    TextView getTitleText();

    /**
     * Returned type is a loading dialog despite the getter name.
     */
    LoadingDialog getViewModel();

    ConfirmPasswordObserver getPresenter();
}
