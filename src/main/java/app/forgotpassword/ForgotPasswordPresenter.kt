/*
 * Drives a forgot-password screen through a ScreenViews holder. setUp wires, in this order, the
 * view's presenter callbacks, the back arrow, the localized labels and the button listeners.
 * Typing in the email field and moving focus off it both run validation. The submit handler saves
 * the trimmed id to preferences, posts an operation and sends the request, then reports the
 * outcome back through the view's presenter. That presenter's callbacks show or hide a loading
 * dialog, show an error toast or switch the screen to a confirmation state, and onStart, onStop
 * and onDestroy forward lifecycle events to it.
 */
package app.forgotpassword

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.booking2.NavigationRequest
import app.config2.AppConfig
import app.forgotpassword4.ForgotPasswordRequest
import app.style.parse.StyleHelper
import app.style2.StyleKit
import app.ui.ScreenViews
import app.util.validation.EmailValidation
import app.ui2.LoadingDialog
import app.ext.DimensionUtils
import appstore.AppStoreHolder
import toast.ToastFactory
import preferences.AppPreferences
import java.lang.ref.WeakReference

class ForgotPasswordPresenter(
    private val context: Context,
    fragment: Fragment,
    private val activity: AppCompatActivity,
    private val forgotPasswordView: ScreenViews
) {

    /**
     * Request sender used only by onSubmitClick; it is built once per presenter from the given
     * context.
     */
    private val loginService = ForgotPasswordRequest(context)


    /**
     * Styles the three text views, fills every label from AppConfig localization keys and attaches
     * the focus and text listeners to the email field. addTextChangedListener appends, so calling
     * this twice would attach a second watcher.
     */
    fun setupLabels() {

        StyleKit.applyStyleResource(forgotPasswordView.messageView, "credentialsInfoHeading", context)
        StyleKit.applyStyleResource(forgotPasswordView.titleView, "credentialsInfoContent", context)
        StyleKit.applyStyleResource(forgotPasswordView.subtitleView, "credentialsInfoContent", context)

        forgotPasswordView.messageView.text =
            AppConfig.getLocalization("tx_merci_loyalty_login_forgotpassword")

        forgotPasswordView.titleView.text =
            AppConfig.getLocalization("tx_merciapps_loyalty_email_ff_hint")

        forgotPasswordView.subtitleView.text =
            AppConfig.getLocalization("tx_merciapps_loyalty_send_email_message")

        val  textInputLayout = forgotPasswordView.textInput

        textInputLayout.textInputLabel.text =
            AppConfig.getLocalization("tx_merciapps_loyalty_email_ff")

        val userEditText = textInputLayout.textInputEditText
        userEditText.hint =
            AppConfig.getLocalization("tx_merciapps_loyalty_email_ff_hint")


        userEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS


        // Both listeners call validateUserId, so the field's error state updates on blur and on
        // every non-blank edit.
        userEditText.onFocusChangeListener = EmailFocusListener()
        userEditText.addTextChangedListener(EmailTextWatcher(userEditText))

        //Styles
        textInputLayout.underline.setBackgroundColor(StyleHelper.parseStyleColor("inputTextLine"))

        // cancelButton carries the request-password label and acts as the submit button (see
        // setupClickListeners).
        forgotPasswordView.cancelButton.text =
            AppConfig.getLocalization("tx_merciapps_loyalty_request_password")

    }

    fun onStop() {
        // Posts false to the same toggle that onSubmitClick sets to true after a successful
        // request.
        forgotPasswordView.presenter.postToggle(false)
    }

    fun onStart() {
        // Pairs with unregister in onDestroy rather than in onStop, so the view's presenter stays
        // registered while the screen is stopped.
        forgotPasswordView.presenter.register()
    }


    fun onDestroy() {
        forgotPasswordView.presenter.unregister()
    }



    /**
     * observeState runs first, so the presenter callbacks exist before setupClickListeners lets
     * the user start a request.
     */
    fun setUp() {
        observeState()
        setupBackButton()
        setupLabels()
        setupClickListeners()
    }

    fun hideLoadingDialog() {
        forgotPasswordView.controller.hideLoader()
    }


    fun setupBackButton() {
        val header = forgotPasswordView.pageHeader

        header.pageBack.visibility = View.VISIBLE

        // Tints the back arrow's current drawable in place, using the style color
        // tintLoginBackArrow.
        header.pageBack.drawable.setTint(StyleHelper.parseStyleColor("tintLoginBackArrow"))

        header.pageBack.setOnClickListener() {

            onBackClick(it)
        }
    }

    /**
     * The clicked view is unused; back navigation is handed to the host activity.
     */
    private fun onBackClick(it: View) {

        activity.onBackPressed()
    }


    /**
     * Maps each presenter event to a screen reaction. Completion shows the email-sent state, a
     * message shows a long toast, failure hides the loader and the success event shows the loading
     * dialog.
     */
    fun observeState() {
        forgotPasswordView.presenter.setCompleteCallback {
            showEmailSentConfirmationScreen()
        }

        forgotPasswordView.presenter.setMessageCallback { message ->
            showErrorToast(message)
        }

        forgotPasswordView.presenter.setFailureCallback {
            hideLoadingDialog()
        }
        forgotPasswordView.presenter.setSuccessCallback {
            showLoadingDialog()
        }



    }

    /**
     * Returns true if the users uid is valid.
     */
    fun validateUserId(userId: String): Boolean {
        // Checks run in order. An empty id shows the required error, an id accepted by
        // EmailValidation.isValidEmail with the pattern "^[0-9]*" clears the error, and anything
        // else shows the incorrect-username error. Only the middle case returns true.
        return when {
            EmailValidation.isEmpty(userId) -> {
                EmailValidation.showError(forgotPasswordView.textInput, AppConfig.getLocalization("tx_merciapps_loyalty_username_required"))
                false
            }
            EmailValidation.isValidEmail(userId, "^[0-9]*") -> {
                forgotPasswordView.textInput.clearError()
                true
            }
            else -> {
                EmailValidation.showError(forgotPasswordView.textInput, AppConfig.getLocalization("tx_merciapps_loyalty_incorrect_username"))
                false
            }
        }
    }


    /**
     * Validates the field as the user types; the when below acts only when the bound view is the
     * email edit text.
     */
    inner class EmailTextWatcher(private val boundView: View) : TextWatcher {

        override fun afterTextChanged(text: Editable) {
            // Blank text is skipped, so clearing the field does not raise the required error while
            // typing; onSubmitClick still rejects an empty id.
            if (!text.isBlank()) {
                when (boundView) {

                    forgotPasswordView.textInput.textInputEditText -> {
                        // Re-reads the field and trims it, so surrounding spaces do not fail
                        // validation.
                        validateUserId(forgotPasswordView.textInput.textInputEditText.text.trim().toString())
                    }


                }

            }
        }

        override fun beforeTextChanged(text: CharSequence?,  start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(text: CharSequence?,  start: Int,  before: Int, count: Int) {
        }
    }


    inner class EmailFocusListener : View.OnFocusChangeListener {

        /**
         * Losing focus validates the field and returns the label and underline to their normal
         * colors. Gaining focus switches them to the focused colors. Only the email edit text is
         * handled.
         */
        override fun onFocusChange(view: View?, hasFocus: Boolean) {
            if (view == null) return

            if (!hasFocus) {
                when (view) {

                    forgotPasswordView.textInput.textInputEditText -> {
                        validateUserId(forgotPasswordView.textInput.textInputEditText.text.trim().toString())
                        StyleKit.setViewColor(forgotPasswordView.textInput.textInputLabel, "inputTextTitle")
                        forgotPasswordView.textInput.underline.setBackgroundColor(StyleHelper.parseStyleColor("inputTextLine"))
                    }
                }
            } else {
                when (view) {

                    forgotPasswordView.textInput.textInputEditText -> {
                        StyleKit.setViewColor(forgotPasswordView.textInput.textInputLabel, "inputTextTitleFocussed")
                        forgotPasswordView.textInput.underline.setBackgroundColor(StyleHelper.parseStyleColor("inputTextLineFocussed"))

                    }


                }
            }
        }
    }

    /**
     * cancelButton submits the request, and confirmButton navigates home from the confirmation
     * state.
     */
    fun setupClickListeners() {

        forgotPasswordView.cancelButton.setOnClickListener {
            onSubmitClick(it)
        }

        forgotPasswordView.confirmButton.setOnClickListener {
            onHomeClick(it)
        }
    }


    /**
     * If validation fails, the only effect is the field error shown by validateUserId.
     */
    private fun onSubmitClick(view: View) {

        val userId = forgotPasswordView.textInput.textInputEditText.text.trim().toString()

        if (validateUserId(userId)) {
            // The id is stored under USER_ID before the request is sent; apply writes it to disk
            // asynchronously.
            val sharedPrefEditor = AppPreferences.getSharedPreferences().edit()

            sharedPrefEditor.putString("USER_ID", userId)
            sharedPrefEditor.apply()

            // Tells the view's presenter that an operation has started, before the request is
            // dispatched.
            forgotPasswordView.presenter.postOperation()

            // The context is passed as a weak reference. On success the toggle is posted true, and
            // publishUpdate runs whatever the outcome.
            loginService.dispatch(userId, WeakReference(context)) { isSuccess ->
                if (isSuccess) {

                    forgotPasswordView.presenter.postToggle(true)
                }
                forgotPasswordView.presenter.publishUpdate()
            }
        }
    }

    private fun onHomeClick(view: View) {
        // Asks the app store to navigate from FORGOT_PASSWORD_FRAGMENT to HOME, holding the
        // activity weakly; the last argument is null.
        AppStoreHolder.appStore.dispatch(
            NavigationRequest("FORGOT_PASSWORD_FRAGMENT", "HOME", WeakReference(activity), null)
        )
    }

    private fun showErrorToast(message: String) {
        ToastFactory.makeText(context, message, Toast.LENGTH_LONG, false).show()
    }


    /**
     * Reuses the same three text views for the confirmation texts and moves the subtitle down with
     * a 40dp top margin. It then hides the email input and the submit button and shows the go-home
     * button.
     */
    fun showEmailSentConfirmationScreen() {
        val forgotPasswordView =forgotPasswordView

        forgotPasswordView.messageView.text =
            AppConfig.getLocalization("tx_merciapps_loyalty_email_sent_label")

        forgotPasswordView.titleView.text =
            AppConfig.getLocalization("tx_merciapps_loyalty_link_sent_message")

        forgotPasswordView.subtitleView.text =
            AppConfig.getLocalization("tx_merciapps_loyalty_check_spam_message")

        // The cast assumes the subtitle's parent is a ConstraintLayout; any other parent would
        // throw ClassCastException here.
        val layoutParams = forgotPasswordView.subtitleView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = DimensionUtils.dpToPx(40).toInt()
        forgotPasswordView.subtitleView.layoutParams = layoutParams

        forgotPasswordView.textInput.visibility = View.GONE
        forgotPasswordView.cancelButton.visibility = View.GONE
        forgotPasswordView.confirmButton.visibility = View.VISIBLE


        forgotPasswordView.confirmButton.text =
            AppConfig.getLocalization("tx_merciapps_loyalty_go_to_home")




    }

    fun showLoadingDialog() {
        // Shows the dialog through the view's controller, which hideLoadingDialog also uses to
        // hide the loader.
        LoadingDialog.show(forgotPasswordView.controller,
            AppConfig.getLocalization("tx_merciapps_confirming_password")

        )
    }



}
