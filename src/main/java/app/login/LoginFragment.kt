/*
 * Runs a login screen: it validates a username and password, asks LoginManager to sign in, and on
 * success dispatches navigation actions to the shared app store. onCreateView inflates the binding
 * and captures the context, and onViewCreated wires the views from the binding, creates the login
 * service and loader, then calls setupLoginPage, which configures each section. The same
 * validateUsername and validatePassword routines serve three callers: the focus listener, the text
 * watcher and the login button. onStart creates a fresh presenter and onStop detaches it and wipes
 * the inputs, so every visible period starts with empty fields.
 */
package app.login

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.util.validation.EmailValidation
import app.util2.FormUtils
import app.validation.PasswordInputKt
import app.auth2.LoginManager
import app.booking2.LoginSuccessAction
import app.booking2.NavigationRequest
import app.calendar.WebLinkOpener
import app.callback.Callback
import app.callbacks.ActionCallback
import app.config2.AppConfig
import app.ext.countryToLanguage
import app.ext.hideKeyboard
import app.ext.FragmentUtils.isNetworkConnected as isNetworkAvailable
import app.ext.toBoolean
import app.regex.RegexMatcher
import settings.AppSettings.getLanguage as getCountryCode
import app.statebinding.LoadingStateObserver
import app.style.parse.StyleHelper
import app.style2.StyleKit
import app.ui.binding.SearchFormBinding3
import app.ui.shadow.CornerShadowDrawable
import app.ui.util.JsonUtils
import app.ui2.LoadingDialog
import appstore.AppStoreHolder
import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton
import com.dalrotia.mdp.uiKitCommon.textinput.TextInput
import com.dalrotia.mdp.uikit.pageheaderlarge.PageHeaderLarge
import toast.ToastFactory
import java.lang.ref.WeakReference

/**
 * Implements Callback, so onError, onReady and onCancel are the hooks through which the presenter
 * reports errors and loading state back to this screen.
 */
class LoginFragment : Fragment(),
    Callback {
    /**
     * Set only through newInstance, so a fragment built any other way has null here and its
     * lifecycle notifications are skipped.
     */
    private var pageListener: ActionCallback? = null

    /*  UI Elements */
    lateinit var loginPageLayout: ConstraintLayout
    /**
     * All lateinit views are assigned in onViewCreated from binding fields; touching one earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var loginHeader: PageHeaderLarge
    lateinit var emailTextInput: TextInput
    lateinit var passwordTextInput: TextInput
    lateinit var forgotPasswordText: TextView
    lateinit var loginButton: ActionButton
    lateinit var registerButton: ActionButton
    lateinit var warningMessageText: TextView
    lateinit var warningCard: CardView
    lateinit var continueAsGuestText: TextView

    /*  UI Elements End */
    private lateinit var loginPresenter: LoadingStateObserver
    /**
     * Created in onViewCreated with the fragment's current context and used by onLoginClicked for
     * both the normal and the REFX login calls.
     */
    private lateinit var loginService: LoginManager
    /**
     * Shown with the logging-in text by onCancel and hidden by onReady.
     */
    private var progressDialog: LoadingDialog? = null
    /**
     * Assigned in onCreateView only when context is non-null, and used later for the loader,
     * toasts and web links.
     */
    private lateinit var safeContext: Context
    private var displayBack = false
    /**
     * Non-null only between onCreateView and onDestroyView; binding throws a NullPointerException
     * outside that window.
     */
    private var _binding: SearchFormBinding3? = null

    private val binding get() = _binding!!
    /**
     * Matches a non-email username against the configured loginIDRegex pattern.
     */
    private val pageStore = RegexMatcher()

    companion object Factory {
        // Stores the listener directly on the new instance instead of in arguments, so the
        // fragment needs no bundle to receive it.
        fun newInstance(pageListener: ActionCallback?): LoginFragment {
            val loginFragment = LoginFragment()
            loginFragment.pageListener = pageListener
            return loginFragment
        }
    }

    /**
     * Reads arguments, styles the page, builds the query string shared by the web links, and then
     * runs each section's setup before attaching the touch listener.
     */
    private fun setupLoginPage() {
        val loginPage = this

        arguments?.apply {
            // A missing key or a non-Boolean value both fall back to false, which keeps the back
            // arrow hidden.
            displayBack = get("DISPLAY_BACK") as? Boolean ?: false
        }
        if (displayBack) {
            loginHeader.pageBack.visibility = View.VISIBLE
            // The tint applied here is cleared again in onStop through setTintList(null).
            loginHeader.pageBack.drawable.setTint(StyleHelper.parseStyleColor("tintLoginBackArrow"))

            loginHeader.pageBack.setOnClickListener { v -> loginPage.closeOnBack(v) }
        }
        StyleKit.setViewColor(loginPageLayout, "pageBg")
        // For a country code C that countryToLanguage maps to language L, the lang entry is "L-C";
        // embedded and postMessagesAPIVersion are fixed values. Only the DP register branch sends
        // this string as post data.
        val refexPostString =
            JsonUtils.mapToQueryString(mapOf(
                "embedded" to "true",
                "postMessagesAPIVersion" to "1.0",
                "lang" to
                    getCountryCode().countryToLanguage() + "-" + getCountryCode()
            ))

        loginButton.text = AppConfig.getLocalization("tx_merci_dl_login")

        setupEmailInput()
        setupPasswordInput()
        setupForgotPassword(refexPostString)
        setupRegister(refexPostString)
        setupContinueAsGuest()
        setupLoginButton()
        showPasswordResetWarning()
        setContentDescriptions()
        // Returning true from the handler consumes every touch on the background layout.
        loginPageLayout.setOnTouchListener { v, event ->
            dismissKeyboardOnTouch(v, event)
        }
    }

    private fun closeOnBack(view: View) {
        activity?.onBackPressed()
    }

    /**
     * Hides the keyboard and requests focus for the touched view; if the layout takes focus, the
     * input that had it loses focus and InputFocusListener runs its validation.
     */
    private fun dismissKeyboardOnTouch(view: View, event: MotionEvent): Boolean {
        view.hideKeyboard()
        view.requestFocus()
        view.requestFocusFromTouch()
        return true
    }

    // Both fields are always validated so that each one shows its own error.
    private fun validateCredentials(username: String, password: String): Boolean {
        val isUsernameValid = validateUsername(username)
        // Returns true only when both checks pass.
        return validatePassword(password) && isUsernameValid
    }

    private fun validateUsername(username: String): Boolean {
        // An empty username stops the check with the required message, before any format test
        // runs.
        if (EmailValidation.isEmpty(username)) {
            showEmailError(AppConfig.getLocalization("tx_merciapps_username_required"))
            return false
        }

        val idRegex = AppConfig.getParameter("loginIDRegex")

        // A username is accepted if it is either an email address or a match for loginIDRegex; for
        // example "abc" passes only if the regex accepts it.
        if (!FormUtils.isEmailAddress(username) && !pageStore.matches(username, idRegex)) {
            showEmailError(AppConfig.getLocalization("tx_merciapps_incorrect_username"))
            return false
        }

        // Clearing here removes any error left over from an earlier failed check once the value
        // becomes valid.
        emailTextInput.clearError()
        return true
    }

    private fun validatePassword(password: String): Boolean {
        // The password is checked only for emptiness; no length or character rule is applied.
        if (PasswordInputKt.isEmpty(password)) {
            showPasswordError(AppConfig.getLocalization("tx_merciapps_password_required"))
            return false
        }

        passwordTextInput.clearError()
        return true
    }

    fun showPasswordError(error: String) {
        passwordTextInput.setError(error)
    }

    fun showEmailError(error: String) {
        emailTextInput.setError(error)
    }

    /**
     * Validates a field when it loses focus and restores the plain label and underline colours; on
     * gaining focus it switches to the focused colours. Because this path validates even empty
     * text, leaving a blank field shows the required message.
     */
    inner class InputFocusListener : View.OnFocusChangeListener {
        override fun onFocusChange(v: View?, hasFocus: Boolean) {

            v?.run {
                if (!hasFocus) {
                    // View equality here is identity, so the branch is picked by which edit text
                    // instance the listener fired on.
                    if (this == emailTextInput.textInputEditText) {
                        val emailInput = emailTextInput.textInputEditText.text
                        validateUsername(emailInput.trim().toString())
                        StyleKit.setViewColor(emailTextInput.textInputLabel, "inputTextTitle")
                        emailTextInput.underline.setBackgroundColor(
                            StyleHelper.parseStyleColor(
                                "inputTextLine"
                            )
                        )
                    } else if (this == passwordTextInput.textInputEditText) {
                        val passwordInput = passwordTextInput.textInputEditText.text
                        validatePassword(passwordInput.trim().toString())
                        StyleKit.setViewColor(passwordTextInput.textInputLabel, "inputTextTitle")
                        passwordTextInput.underline.setBackgroundColor(
                            StyleHelper.parseStyleColor(
                                "inputTextLine"
                            )
                        )
                    }
                } else {
                    if (this == emailTextInput.textInputEditText) {
                        StyleKit.setViewColor(emailTextInput.textInputLabel, "inputTextTitleFocussed")
                        emailTextInput.underline.setBackgroundColor(
                            StyleHelper.parseStyleColor(
                                "inputTextLineFocussed"
                            )
                        )
                    } else if (this == passwordTextInput.textInputEditText) {
                        StyleKit.setViewColor(passwordTextInput.textInputLabel, "inputTextTitleFocussed")
                        passwordTextInput.underline.setBackgroundColor(
                            StyleHelper.parseStyleColor(
                                "inputTextLineFocussed"
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * The descriptions are fixed strings rather than localized text.
     */
    private fun setContentDescriptions() {
        loginButton.contentDescription = "dl_login"
        forgotPasswordText.contentDescription = "forgot_pwd"
        registerButton.contentDescription = "new_register"
        continueAsGuestText.contentDescription = "continue_as_guest"
        emailTextInput.textInputEditText.contentDescription = "lbl_email"
        passwordTextInput.textInputEditText.contentDescription = "dl_password"
    }

    /**
     * Bound to one edit text, so afterTextChanged knows which field's rules to apply.
     */
    inner class InputTextWatcher(private val view: View) :
        TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        /*
     * Nothing to do actions here. Wait for the final text changes to happen and execute actions once done in afterTextChanged()
     */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            // Blank text is skipped, so a cleared field does not show a required error while
            // typing; that error appears on blur or on submit. This also keeps the clear() calls
            // in onStop from raising errors.
            if (!s.isBlank()) {
                if (view == emailTextInput.textInputEditText) {
                    val emailInput = emailTextInput.textInputEditText.text
                    validateUsername(emailInput.trim().toString())
                } else if (view == passwordTextInput.textInputEditText) {
                    val passwordInput = passwordTextInput.textInputEditText.text
                    validatePassword(passwordInput.trim().toString())
                }
            }
        }
    }

    private fun setupLoginButton() {
        loginButton.setOnClickListener { v -> onLoginClicked(v) }
    }

    private fun onLoginClicked(v: View?) {
        // The String? equals extension returns false when arguments or the source entry is
        // missing, so only a source of exactly MYTRIPS picks the LOGIN_FOR_MY_TRIPS event and the
        // MYTRIPS destination; anything else uses LOGIN_REQ and HOME.
        val myTrips = arguments?.getString("source").equals("MYTRIPS")
        val loginEventType = if (myTrips == true) "LOGIN_FOR_MY_TRIPS" else "LOGIN_REQ"
        // Both values are trimmed before validation and login, so surrounding spaces are never
        // sent.
        val username = emailTextInput.textInputEditText.text.trim().toString()
        val password = passwordTextInput.textInputEditText.text.trim().toString()
        if (validateCredentials(username, password)) {
            // The network is checked only after the inputs pass validation; with no connection the
            // no-internet message goes through onError as a toast.
            if (isNetworkAvailable(this)) {
                // Only a true result leads to navigation; a false result does nothing in this
                // callback.
                loginService.login(username, password, loginEventType) { isLoggedIn ->
                    if (isLoggedIn) {
                        val bundle = bundleOf("isLoggedIn" to true)
                        if (myTrips == true) {
                            // The null check skips navigation when the fragment no longer has a
                            // context by the time the result arrives.
                            if (context != null) {
                                AppStoreHolder.appStore.dispatch(
                                    NavigationRequest(
                                        "LOGIN_PAGE_FRAGMENT",
                                        "MYTRIPS",
                                        WeakReference(activity as AppCompatActivity),
                                        bundle
                                    )
                                )
                            }
                        } else {
                            if (context != null) {
                                AppStoreHolder.appStore.dispatch(
                                    NavigationRequest(
                                        "LOGIN_PAGE_FRAGMENT",
                                        "HOME",
                                        WeakReference(activity as AppCompatActivity),
                                        bundle
                                    )
                                )
                                // LoginSuccessAction is dispatched only on the HOME path, right
                                // after its navigation request.
                                AppStoreHolder.appStore.dispatch(LoginSuccessAction())
                            }
                        }
                    }
                }

                val config = AppConfig
                // The REFX call is issued right after login is requested and does not depend on
                // the isLoggedIn result.
                val bookingType = config.getParameter("bookingType").uppercase()

                // parseBoolean yields true only for the text "true" in any letter case; any other
                // value, including empty, disables the REFX call.
                if (bookingType == "REFX" && java.lang.Boolean.parseBoolean(
                        config.getParameter("enableLoginRefxResponse")
                    )
                ) {
                    loginService.loginRefx(username, password)
                }
            } else {
                onError(AppConfig.getLocalization("tx_merciapps_no_internet"))
            }
        }
    }

    /**
     * Labels, styles and wires the guest link, whose click just goes back like the header arrow.
     */
    private fun setupContinueAsGuest() {

        continueAsGuestText.text =
            AppConfig.getLocalization("tx_merciapps_force_logout_standard_action")
        StyleKit.setViewColor(
            continueAsGuestText,
            "linkButton"
        )
        StyleKit.applyStyleResource(
            continueAsGuestText,
            "linkButton",
            continueAsGuestText.context
        )

        continueAsGuestText.setOnClickListener { v ->
            onContinueAsGuestClicked(
                v
            )
        }
    }

    private fun onContinueAsGuestClicked(v: View?) {
        activity?.onBackPressed()
    }

    /**
     * The parameter is not read in this method; the click uses only the localized title captured
     * below.
     */
    private fun setupForgotPassword(v: String) {
        val config = AppConfig
        forgotPasswordText.text = config.getLocalization("tx_merci_forgot_pwd")

        StyleKit.applyStyleResource(
            forgotPasswordText,
            "linkButton",
            context
        )
        val titleText = config.getLocalization("tx_merci_forgot_pwd")
        StyleKit.setViewColor(
            forgotPasswordText,
            "linkButton"
        )
        forgotPasswordText.setOnClickListener { v -> onForgotPasswordClicked(titleText, v) }
        // Plain assignment replaces every other paint flag the text view had with the underline
        // flag alone.
        forgotPasswordText.paintFlags = Paint.UNDERLINE_TEXT_FLAG
    }

    /**
     * A non-empty langBasedForgotPwdUrl opens that configured link in a web view with the given
     * title; otherwise, when enableALMS is on, the in-app forgot-password screen is pushed; with
     * neither, the tap does nothing.
     */
    private fun onForgotPasswordClicked(titleText: String, v: View?) {

        val config = AppConfig

        if (config.getParameter("langBasedForgotPwdUrl").length > 0) {

            WebLinkOpener.instance.openLink(
                safeContext,
                "langBasedForgotPwdUrl",
                "", titleText, "", "", false
            )
        } else {

            if (config.getParameter("enableALMS").toBoolean()) {
                // The target screen gets the same DISPLAY_BACK key this fragment reads, so it
                // shows a back arrow and is kept on the back stack.
                val bundle = bundleOf(
                    "ADD_TO_BACKSTACK" to true,
                    "DISPLAY_BACK" to true
                )
                AppStoreHolder.appStore.dispatch(
                    NavigationRequest(
                        "LOGIN_PAGE_FRAGMENT",
                        "FORGOT_PASSWORD_FRAGMENT",
                        WeakReference(activity as AppCompatActivity),
                        bundle
                    )
                )
            }

        }
    }

    /**
     * Labels and styles the register button; the click handler captures the query string, the
     * enroll title and the fixed REFEX type.
     */
    private fun setupRegister(refexPostString: String) {
        registerButton.text = AppConfig.getLocalization("tx_merci_new_register")

        StyleKit.applyStyleResource(
            registerButton,
            "btnSecondaryText",
            context
        )
        val titleText = AppConfig.getLocalization("tx_merci_loyalty_enroll_title")
        val typeText = "REFEX"
        registerButton.setOnClickListener { onRegisterClicked(refexPostString, titleText, typeText) }
    }

    /**
     * enableALMS takes priority and opens the in-app enroll screen. Otherwise a profileType of DP,
     * matched case-insensitively, opens the register link with the query string and type; any
     * other profile opens it with empty extras.
     */
    private fun onRegisterClicked(refexPostString: String, titleText: String, typeText: String) {
        val config = AppConfig
        if (config.getParameter("enableALMS").toBoolean()) {
            val bundle = bundleOf(
                "ADD_TO_BACKSTACK" to true,
                "DISPLAY_BACK" to true
            )
            AppStoreHolder.appStore.dispatch(
                NavigationRequest(
                    "LOGIN_PAGE_FRAGMENT",
                    "ENROLL_FRAGMENT",
                    WeakReference(activity as AppCompatActivity),
                    bundle
                )
            )
        } else if (config.getParameter("profileType").equals("DP", true)) {
            WebLinkOpener.instance.openLink(
                safeContext,
                "langBasedRegisterUrl",
                refexPostString,
                titleText,
                typeText, "", false
            )
        } else {
            WebLinkOpener.instance.openLink(
                safeContext,
                "langBasedRegisterUrl",
                "", titleText, "", "", false
            )
        }

    }


    /**
     * The card becomes visible only when the warning text is non-empty; otherwise its visibility
     * is left as the layout sets it.
     */
    private fun showPasswordResetWarning() {
        val config = AppConfig
        val warningText =
            config.getLocalization("tx_merciapps_password_reset_warning_message")

        if (warningText.length > 0) {
            val warningDrawable = CornerShadowDrawable(
                "customMessage1Border",
                1,
                "customMessage1Bg",
                "",
                ""
            )

            warningCard.visibility = View.VISIBLE
            warningCard.background = warningDrawable
            warningMessageText.text = warningText

            StyleKit.applyStyleResource(
                warningMessageText,
                "customMessage1Text",
                context
            )


        }
    }

    /**
     * Every error reported through Callback, and the no-internet case, is shown as a long toast on
     * safeContext.
     */
    override fun onError(error: String) {
        ToastFactory.s(
            safeContext,
            error,
            Toast.LENGTH_LONG,
            false
        ).show()
    }

    private fun setupEmailInput() {
        val config = AppConfig
        // Set text
        emailTextInput.textInputLabel.text =
            config.getLocalization("tx_merciapps_lbl_email")
        emailTextInput.textInputEditText.hint = config.getLocalization("tx_merciapps_hint_email")
        // The email variation only changes the keyboard and input hints; the format itself is
        // still checked by validateUsername.
        emailTextInput.textInputEditText.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

        // Set listeners
        emailTextInput.textInputEditText.onFocusChangeListener = InputFocusListener()
        emailTextInput.textInputEditText.addTextChangedListener(
            InputTextWatcher(
                emailTextInput.textInputEditText
            )
        )
        emailTextInput.underline.setBackgroundColor(StyleHelper.parseStyleColor("inputTextLine"))
    }

    private fun setupPasswordInput() {
        val config = AppConfig
        // Set text
        passwordTextInput.textInputLabel.text =
            config.getLocalization("tx_merci_dl_password")
        passwordTextInput.textInputEditText.hint =
            config.getLocalization("tx_merciapps_hint_password")
        // The password variation masks the characters, and showPasswordToggle below lets the user
        // reveal them.
        passwordTextInput.textInputEditText.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

        // Set listeners
        passwordTextInput.textInputEditText.onFocusChangeListener = InputFocusListener()
        passwordTextInput.textInputEditText.addTextChangedListener(
            InputTextWatcher(
                passwordTextInput.textInputEditText
            )
        )
        passwordTextInput.underline.setBackgroundColor(StyleHelper.parseStyleColor("inputTextLine"))
        passwordTextInput.showPasswordToggle()
    }

    /**
     * Hides the loader; with a null progressDialog the call is skipped.
     */
    override fun onReady() {
        progressDialog?.hideLoader();
    }

    override fun onCancel() {
        val config = AppConfig

        // Shows the loader with the logging-in text; onReady is the call that hides it.
        progressDialog?.showLoader(
            config.getLocalization("tx_merciapps_logging_in")
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tells the listener the login page is up, using the same page name that the navigation
        // requests use as their source.
        pageListener?.onPrimaryAction("LOGIN_PAGE_FRAGMENT")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        context?.let { this.safeContext = it }
        _binding = SearchFormBinding3.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy after the view is destroyed while the
        // fragment instance may live on.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // A new presenter is made on each start and detached in onStop, so each visible period
        // uses its own instance.
        loginPresenter = LoadingStateObserver(this)
    }

    /*
  * When the screen should be invisible to the user, detach the presenter and
  * clear all user entered information.
  */
    override fun onStop() {
        // Clearing both fields and errors on stop means credentials never persist after the screen
        // is hidden; the watcher ignores these blank updates.
        super.onStop()

        loginPresenter.detach()
        emailTextInput.clearError()
        emailTextInput.textInputEditText.text.clear()
        passwordTextInput.clearError()
        passwordTextInput.textInputEditText.text.clear()
        // Removes the tint that setupLoginPage applied to the back arrow drawable.
        loginHeader.pageBack.drawable.setTintList(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Maps the binding's generic view names to their login roles; for example searchInput is
        // the email field and destinationInput is the password field.
        loginPageLayout = binding.formLayout
        loginHeader = binding.pageHeader
        emailTextInput = binding.searchInput
        passwordTextInput = binding.destinationInput
        forgotPasswordText = binding.subtitle
        loginButton = binding.submitButton
        setBottomButtonLayout(binding.container)
        registerButton = binding.clearButton
        warningMessageText = binding.footerText
        warningCard = binding.resultCard
        continueAsGuestText = binding.title

        // The views, service and loader must all exist before setupLoginPage runs, because it
        // styles the views and wires listeners that use them.
        loginService = LoginManager(context)
        progressDialog = LoadingDialog(safeContext)
        setupLoginPage()

        // Tells the listener the view is set up; this happens after onActivityCreated's primary
        // notification only if the lifecycle calls them in that order.
        pageListener?.onSecondaryAction("LOGIN_PAGE_FRAGMENT")
    }

    // The bottom button layout is not kept by this fragment.
    fun setBottomButtonLayout(bottomButtonLayout: LinearLayout) {

    }

}
