/*
 * Drives a screen where the user types a new password twice and submits it. setup wires the view
 * in a fixed order: back button, presenter callbacks, texts and styles with per-field listeners,
 * then click handlers. onStart and onStop register and unregister the view's presenter. Typing and
 * focus changes validate one field at a time against rules stored as JSON in app preferences. The
 * submit button validates both fields and, only if both pass, hands the trimmed password to an
 * asynchronous request. Callbacks set on the view's presenter show or hide the loading dialog,
 * show toasts, and switch the screen to a confirmation layout with a login button.
 */
package ui.confirmpassword

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import appstore.AppStoreHolder
import com.dalrotia.mdp.uiKitCommon.textinput.TextInput
import app.config2.AppConfig
import app.ui.contact.ContactScreenView
import app.ui.contact.ContextRequestCallback
import app.ui2.LoadingDialog
import app.ext.DimensionUtils.dpToPx
import java.lang.ref.WeakReference
import app.ui.util.JsonUtils.toJsonObject as parseJsonObject
import logging.Logger
import app.booking2.NavigationRequest
import app.password2.PasswordChanger
import preferences.AppPreferences
import app.regex.RegexMatcher
import app.style2.StyleKit
import app.style.parse.StyleHelper.parseStyleColor
import toast.ToastFactory
import app.util.validation.EmailValidation as InputValidator

/**
 * Holds no validation state of its own: every check reads the current text straight from the two
 * inputs of confirmPasswordInterface, so the presenter depends on that view staying alive.
 */
class ConfirmPasswordPresenter(
    private val context: Context,
    fragment: Fragment,
    private val activity: AppCompatActivity,
    private val confirmPasswordInterface: ContactScreenView
) {
    /**
     * Receives the trimmed password from onConfirmClicked; it is built with the constructor's
     * context, while each request also gets its own weak reference to that context.
     */
    private val passwordResetter: ContextRequestCallback = PasswordChanger(context)

    /**
     * One matcher instance is reused for every regex check in validatePassword.
     */
    private val regexValidator = RegexMatcher()

    /**
     * Bound as the message callback in bindCallbacks; shows a long toast with whatever text the
     * presenter passes.
     */
    private fun showErrorToast(message: String) {
        ToastFactory.makeToast(context, message, Toast.LENGTH_LONG, false).show()
    }

    private fun onPageBackClicked(view: View?) {
        activity.onBackPressed()
    }

    /**
     * Returns true only when both arguments are given and both pass, because each flag starts
     * false and is set true only inside its own branch. Callers that pass a single field (the
     * focus and text listeners) therefore always get false and use the call only for its error
     * display: validatePasswords("secret1") leaves isRepeatPasswordValid false and returns false.
     */
    fun validatePasswords(password: String? = null, repeatPassword: String? = null): Boolean {
        var isRepeatPasswordValid = false
        var isPasswordValid = false
        // The match check below compares these field texts, not the arguments, so it sees the
        // other field's current content even when only one argument is passed.
        val passwordText =
            confirmPasswordInterface.passwordInput.textInputEditText.text.trim().toString()
        val confirmPasswordText =
            confirmPasswordInterface.repeatPasswordInput.textInputEditText.text.trim().toString()
        val instance = AppConfig
        // A non-blank password that fails validatePassword leaves the flag false without a further
        // message, since validatePassword has already shown its own error.
        if (password != null) {
            if (password.isBlank()) {
                isPasswordValid = false
                InputValidator.showError(
                    confirmPasswordInterface.passwordInput,
                    instance.getLocalization("tx_merciapps_password_required")
                )
            } else if (validatePassword(confirmPasswordInterface.passwordInput)) {
                confirmPasswordInterface.passwordInput.clearError()
                isPasswordValid = true
            }
        }
        // Only this branch checks that the two fields match, so leaving the first field never
        // reports a mismatch.
        if (repeatPassword != null) {
            if (repeatPassword.isBlank()) {
                InputValidator.showError(
                    confirmPasswordInterface.repeatPasswordInput,
                    instance.getLocalization("tx_merciapps_password_required")
                )
                isRepeatPasswordValid = false
            } else {
                if (validatePassword(confirmPasswordInterface.repeatPasswordInput)) {
                    confirmPasswordInterface.repeatPasswordInput.clearError()
                    // Runs only after the repeat field passes the stored rules, and a mismatch
                    // error lands on the repeat field. Example: "abc12345" and "abc1234" fail here
                    // even when both meet a minLength of 7.
                    isRepeatPasswordValid = validatePasswordsMatch(
                        passwordText, confirmPasswordText, confirmPasswordInterface.repeatPasswordInput
                    )
                } else {
                    isRepeatPasswordValid = false
                }
            }
        }
        return if (!isPasswordValid || !isRepeatPasswordValid) false else true
    }

    /**
     * Compares the trimmed texts case-sensitively with ==. On a match it clears errors on both
     * fields, so a mismatch error left on either one disappears once the fields agree.
     */
    private fun validatePasswordsMatch(
        password: String,
        repeatPassword: String,
        textInput: TextInput
    ): Boolean {
        if (password == repeatPassword) {
            confirmPasswordInterface.passwordInput.clearError()
            confirmPasswordInterface.repeatPasswordInput.clearError()
            return true
        }
        InputValidator.showError(
            textInput,
            AppConfig.getLocalization("tx_merciapps_loyalty_password_not_same")
        )
        return false
    }

    /**
     * Reads and trims both fields itself and passes them as both arguments; it is the only caller
     * here that can get true from validatePasswords. Nothing is sent while either field fails.
     */
    private fun onConfirmClicked(view: View?) {
        val passwordText =
            confirmPasswordInterface.passwordInput.textInputEditText.text.trim().toString()
        val confirmPasswordText =
            confirmPasswordInterface.repeatPasswordInput.textInputEditText.text.trim().toString()
        if (validatePasswords(passwordText, confirmPasswordText)) {
            // The password sent is the trimmed text, so leading or trailing spaces typed by the
            // user are dropped.
            passwordResetter.requestAsync(
                passwordText,
                WeakReference(context),
                PasswordChangeResultHandler
            )
        }
    }

    /**
     * Wired to continueButton, which showPasswordChangedConfirmationScreen makes visible.
     * Dispatches a navigation request from this screen to the login screen through the app store,
     * holding the activity only weakly.
     */
    private fun onLoginClicked(view: View?) {
        AppStoreHolder.appStore.dispatch(
            NavigationRequest(
                "CONFIRM_PASSWORD_FRAGMENT",
                "LOGIN",
                WeakReference(activity),
                null
            )
        )
    }

    /**
     * Applies the rules in the JSON stored under "passwordValidationObject"; with no stored value
     * every password passes. Checks run in the order minLength, regex, maxLength, and each failing
     * check shows its own message. The result is true only if none fails, and on true the field's
     * error is cleared.
     */
    private fun validatePassword(textInput: TextInput): Boolean {
        val textInputText = textInput.textInputEditText.text
        val password = textInputText.trim().toString()
        val validationObjectJsonString = AppPreferences.preferences
            .getString("passwordValidationObject", null)
        val instance = AppConfig
        var result = true
        if (validationObjectJsonString != null) {
            // The try block's last expression, result, becomes the value assigned here. Any
            // exception, such as unparsable JSON or a minLength of "eight" failing toInt, logs and
            // makes the whole check pass.
            result = try {
                val validationObject = parseJsonObject(validationObjectJsonString)
                // Length must be at least minLength: with minLength "8", a password of 7
                // characters fails and one of 8 passes.
                result = if (!validationObject.has("minLength") || password.length >= validationObject.getString(
                        "minLength"
                    ).toInt()
                ) true
                else {
                    InputValidator.showError(
                        textInput,
                        instance.getLocalization("tx_merciapps_password_min_length")
                    )
                    false
                }
                // A configured regex can only turn the result false
                if (validationObject.has("regex")) {
                    val regex = validationObject.getString("regex")
                    // A failed match keeps any earlier failure and shows the pattern error.
                    if (!regexValidator.matches(password, regex)) {
                        result = false
                        InputValidator.showError(
                            textInput,
                            instance.getLocalization("tx_merciapps_loyalty_enter_valid_password")
                        )
                    }
                }
                // The upper bound is inclusive: with maxLength "16", 16 characters pass and 17
                // fail.
                if (validationObject.has("maxLength") && password.length > validationObject.getString(
                        "maxLength"
                    ).toInt()
                ) {
                    InputValidator.showError(
                        textInput,
                        instance.getLocalization("tx_merciapps_password_max_length")
                    )
                    result = false
                }
                result
            } catch (e: java.lang.Exception) {
                Logger.log("Some problem with the validation parameters")
                Logger.log("-------------------------------------------")
                Logger.log("Therefore escaping validation")
                Logger.log("-------------------------------------------")
                true
            }
        }
        if (result) {
            textInput.clearError()
        }
        return result
    }

    /**
     * Must run once: each call adds another text watcher to each field, so repeated calls would
     * validate several times per edit. Labels, hints and button texts come from localized strings,
     * while content descriptions are fixed strings.
     */
    fun setupViews() {
        val styleKit = StyleKit
        styleKit.applyStyleResource(
            confirmPasswordInterface.titleText,
            "credentialsInfoHeading",
            context
        )
        styleKit.applyStyleResource(
            confirmPasswordInterface.subtitleText,
            "credentialsInfoContent",
            context
        )
        val instance = AppConfig
        confirmPasswordInterface.titleText
            .setText(instance.getLocalization("tx_merciapps_loyalty_cnfrm_pwd_label"))
        confirmPasswordInterface.subtitleText
            .setText(instance.getLocalization("tx_merciapps_loyalty_cnfrm_pwd_desc"))
        val passwordInput = confirmPasswordInterface.passwordInput
        passwordInput.textInputLabel.setText(instance.getLocalization("tx_merci_loyalty_change_password"))
        val passwordInputEditText = passwordInput.textInputEditText
        passwordInputEditText.setHint(instance.getLocalization("tx_merci_loyalty_change_passwordPlaceholder"))
        passwordInputEditText.contentDescription = "loyalty_change_password"
        // Each field gets its own watcher bound to its edit text, so the watcher knows which
        // single field to validate.
        passwordInputEditText.addTextChangedListener(PasswordTextWatcher(passwordInputEditText))
        passwordInputEditText.onFocusChangeListener = FocusChangeListener()
        // Sets the initial unfocused underline colour; FocusChangeListener later switches between
        // this and the focused colour.
        passwordInput.underline.setBackgroundColor(parseStyleColor("inputTextLine"))
        passwordInput.showPasswordToggle()
        val confirmPasswordInput = confirmPasswordInterface.repeatPasswordInput
        confirmPasswordInput.textInputLabel.setText(instance.getLocalization("tx_merci_loyalty_change_confirmPassword"))
        val confirmPasswordInputEditText = confirmPasswordInput.textInputEditText
        confirmPasswordInputEditText.setHint(instance.getLocalization("tx_merci_loyalty_change_confirmPasswordPlaceholder"))
        confirmPasswordInputEditText.contentDescription = "loyalty_change_confirmPassword"
        confirmPasswordInputEditText.addTextChangedListener(PasswordTextWatcher(confirmPasswordInputEditText))
        confirmPasswordInputEditText.onFocusChangeListener = FocusChangeListener()
        confirmPasswordInput.underline.setBackgroundColor(parseStyleColor("inputTextLine"))
        confirmPasswordInput.showPasswordToggle()
        confirmPasswordInterface.submitButton
            .setText(instance.getLocalization("tx_merci_loyalty_change_confirmPassword"))
        confirmPasswordInterface.continueButton.text = instance.getLocalization("tx_merciapps_login")
    }

    /**
     * Pair with onStop so the presenter is registered only while the screen is started.
     */
    fun onStart() {
        confirmPasswordInterface.presenter.register()
    }

    fun onStop() {
        confirmPasswordInterface.presenter.unregister()
    }

    /**
     * Buttons are wired last, so no click can start a request before the presenter callbacks and
     * field listeners are in place.
     */
    fun setup(showBackButton: Boolean) {
        setupBackButton(showBackButton)
        bindCallbacks()
        setupViews()
        setupButtons()
    }

    fun hideLoadingDialog() {
        confirmPasswordInterface.loadingDialog.hide()
    }

    /**
     * Maps the presenter's callbacks: retry shows the confirmation layout, failure hides the
     * loading dialog, success shows it, and messages become toasts.
     */
    fun bindCallbacks() {
        val presenter = confirmPasswordInterface.presenter
        presenter.setRetryCallback(this::showPasswordChangedConfirmationScreen)
        presenter.setFailureCallback(this::hideLoadingDialog)
        presenter.setSuccessCallback(this::showLoadingDialog)
        presenter.setMessageCallback(this::showErrorToast)
    }

    /**
     * With false, the back control keeps whatever visibility the layout gives it and gets no click
     * listener.
     */
    fun setupBackButton(showBackButton: Boolean) {
        val pageHeaderLarge = confirmPasswordInterface.header
        if (showBackButton) {
            pageHeaderLarge.pageBack.visibility = View.VISIBLE
            pageHeaderLarge.pageBack.setOnClickListener {
                onPageBackClicked(it)
            }
        }
    }

    fun setupButtons() {
        confirmPasswordInterface.submitButton.setOnClickListener {
            onConfirmClicked(
                it
            )
        }
        confirmPasswordInterface.continueButton.setOnClickListener {
            onLoginClicked(
                it
            )
        }
    }

    /**
     * The dialog instance belongs to the view, and hideLoadingDialog hides that same instance.
     */
    fun showLoadingDialog() {
        LoadingDialog.show(
            confirmPasswordInterface.loadingDialog,
            AppConfig.getLocalization("tx_merciapps_confirming_password")
        )
    }

    /**
     * Switches the same screen into its post-change state: heading and subtitle get new texts,
     * both inputs and the submit button are hidden, and only continueButton remains for going to
     * login.
     */
    fun showPasswordChangedConfirmationScreen() {
        val titleText = confirmPasswordInterface.titleText
        // Re-anchors the heading to the page header and the login button
        val layoutParams = titleText.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topToBottom = confirmPasswordInterface.header.id
        layoutParams.bottomToTop =
            confirmPasswordInterface.continueButton.id
        // A negative top margin of 60 dp, converted to pixels, pulls the heading up toward the
        // header.
        layoutParams.topMargin = -dpToPx(
            60
        ).toInt()
        // Assigning the params back is what makes the view lay out again with the new constraints;
        // changing the object alone does not request a layout.
        titleText.layoutParams = layoutParams
        confirmPasswordInterface.titleText.setText(AppConfig.getLocalization("tx_merciapps_loyalty_cnfrm_pwd_login_label"))
        confirmPasswordInterface.subtitleText.setText(AppConfig.getLocalization("tx_merciapps_loyalty_cnfrm_pwd_login_desc"))
        confirmPasswordInterface.passwordInput.visibility = View.GONE
        confirmPasswordInterface.repeatPasswordInput.visibility = View.GONE
        confirmPasswordInterface.submitButton.visibility = View.GONE
        confirmPasswordInterface.continueButton.visibility = View.VISIBLE
    }

    /**
     * One class serves both edit texts by comparing the view against each; null and any other view
     * are ignored. Losing focus validates only the field just left and resets its label and
     * underline to the normal colours. Gaining focus applies the focused colours without
     * validating.
     */
    inner class FocusChangeListener : View.OnFocusChangeListener {
        override fun onFocusChange(view: View?, hasFocus: Boolean) {
            if (view != null) {
                if (!hasFocus) {
                    if (view == confirmPasswordInterface.passwordInput.textInputEditText) {
                        // Passes only the password argument, so the repeat field is neither
                        // validated nor checked for a match here.
                        validatePasswords(
                            confirmPasswordInterface.passwordInput.textInputEditText.text.trim().toString()
                        )
                        StyleKit.setViewColor(
                            confirmPasswordInterface.passwordInput.textInputLabel,
                            "inputTextTitle"
                        )
                        confirmPasswordInterface.passwordInput.underline
                            .setBackgroundColor(parseStyleColor("inputTextLine"))
                        return
                    } else if (view == confirmPasswordInterface.repeatPasswordInput.textInputEditText) {
                        // The named argument leaves password null, so only the repeat field's
                        // rules and its match with the first field are checked.
                        validatePasswords(
                            repeatPassword = confirmPasswordInterface.repeatPasswordInput.textInputEditText.text.trim().toString()
                        )
                        StyleKit.setViewColor(
                            confirmPasswordInterface.repeatPasswordInput.textInputLabel,
                            "inputTextTitle"
                        )
                        confirmPasswordInterface.repeatPasswordInput.underline
                            .setBackgroundColor(parseStyleColor("inputTextLine"))
                        return
                    } else {
                        return
                    }
                } else if (view == confirmPasswordInterface.passwordInput.textInputEditText) {
                    StyleKit.setViewColor(
                        confirmPasswordInterface.passwordInput.textInputLabel,
                        "inputTextTitleFocussed"
                    )
                    confirmPasswordInterface.passwordInput.underline
                        .setBackgroundColor(parseStyleColor("inputTextLineFocussed"))
                    return
                } else if (view == confirmPasswordInterface.repeatPasswordInput.textInputEditText) {
                    StyleKit.setViewColor(
                        confirmPasswordInterface.repeatPasswordInput.textInputLabel,
                        "inputTextTitleFocussed"
                    )
                    confirmPasswordInterface.repeatPasswordInput.underline
                        .setBackgroundColor(parseStyleColor("inputTextLineFocussed"))
                    return
                } else {
                    return
                }
            }
        }
    }

    /**
     * Validates the watched field after every edit that leaves non-blank text; whitespace-only
     * text also counts as blank. Emptying a field therefore shows no required-field error until it
     * loses focus.
     */
    inner class PasswordTextWatcher(private val view: View) : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            if (!s.isBlank()) {
                if (view == confirmPasswordInterface.passwordInput.textInputEditText) {
                    validatePasswords(
                        confirmPasswordInterface.passwordInput.textInputEditText.text.trim().toString()
                    )
                } else if (view == confirmPasswordInterface.repeatPasswordInput.textInputEditText) {
                    validatePasswords(
                        repeatPassword = confirmPasswordInterface.repeatPasswordInput.textInputEditText.text.trim().toString()
                    )
                }
            }
        }

        /**
         * Only the after-change hook is needed; these two are required by TextWatcher and do
         * nothing.
         */
        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
    }
}
