package app.loyalty.enroll

import android.content.Context
import android.content.Intent
import android.util.Patterns
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.config.model.ConfigData
import app.config.model.EnrollUserData
import app.config.model.EnrollUserObject
import app.config.model.RmqUserContent
import app.config.model.UserContent
import app.config.model.UserEmailObject
import app.config2.AppConfig
import app.loyalty.ui.CabinPickerDialog
import app.loyalty.ui.PasswordFieldView
import app.loyalty2.LoyaltyConfigService
import app.pageviews.PageViewHolder
import app.ui.util.JsonUtils
import settings.AppSettings

/**
 * The enrolment page's logic behind EnrollFragment: it asks the loyalty server for the enrolment
 * configuration (titles, genders, countries), builds the form into the page's content container,
 * loads the residence cities of the site's country, checks the fields and sends the enrolment; a
 * returned member ID logs the new member in (EnrollSuccessCallback). The page's state goes through
 * EnrollmentForm (the store), which calls back into the run* members below.
 */
class EnrollFormPage(
        private val context: Context,
        private val holder: PageViewHolder,
        private val activity: AppCompatActivity,
        private val fragment: Fragment
) {
    private val service = LoyaltyConfigService(context)
    private val fields = LinkedHashMap<String, EditText>()
    private var passwordField: PasswordFieldView? = null
    private var genderGroup: RadioGroup? = null
    private var config: ConfigData? = null
    private var citiesRequested = false
    private var configRequested = false
    private var shownCities: List<String> = emptyList()

    fun getActivity(): AppCompatActivity = activity

    /** Wires the form's callbacks and the page's buttons; the form is built when the config arrives. */
    fun setupViews(displayBack: Boolean) {
        val form = holder.enrollPageStateHandler
        form.setInitializeUI(DynamicUiSetupRef(this))
        form.setSetUpConfigData(ConfigDataHandler(this))
        form.setSetUpGenderButtons(GenderButtonSetupRef(this))
        form.setPopulateFieldData(FieldDataHandler(this))
        form.setEnableAction(LoadingDialogShowRef(this))
        form.setDisableAction(LoadingDialogHideRef(this))
        holder.titleText.text = AppConfig.getLocalization("tx_merciapps_loyalty_enroll_title")
        holder.primaryButton.text = AppConfig.getLocalization("tx_merciapps_loyalty_enroll_submit")
        holder.primaryButton.setOnClickListener { submit() }
        holder.secondaryButton.visibility = if (displayBack) View.VISIBLE else View.GONE
        holder.secondaryButton.setOnClickListener { activity.onBackPressed() }
        buildFields()
    }

    fun onStart() = holder.enrollPageStateHandler.subscribe()

    fun onStop() = holder.enrollPageStateHandler.unsubscribe()

    fun onDestroy() {
        runHideLoadingDialog()
    }

    /** The title picker (CabinPickerDialog) answers with the chosen title's index under "selection_key". */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val title = config?.titles?.getOrNull(data?.getIntExtra("selection_key", -1) ?: -1) ?: return
        if (resultCode != android.app.Activity.RESULT_OK) return
        holder.enrollPageStateHandler.setTitle(title.code ?: "")
        fields["TITLE"]?.setText(title.name)
    }

    private fun openTitles() {
        val titles = config?.titles ?: return
        val picker = CabinPickerDialog.factory.newInstance(titles, titles.indexOfFirst { it.code == holder.enrollPageStateHandler.title }, null)
        picker.setTargetFragment(fragment, 0)
        picker.show(fragment.parentFragmentManager, "item_dialog")
    }

    /** The store has no enrolment data yet: fetch the configuration. */
    fun runSetUpDynamicUI() {
        if (configRequested) return
        configRequested = true
        runShowLoadingDialog()
        service.loadProfile(ProfileSaveCallback(holder.enrollPageStateHandler, this))
    }

    /** The configuration (null before it has loaded): keeps it and loads the residence cities once. */
    fun onEnrollDataLoaded(config: ConfigData?) {
        runHideLoadingDialog()
        if (config == null) return
        this.config = config
        // Called after each store update has set the form's lists, so new cities show here.
        showCities()
        holder.enrollPageStateHandler.setTitleList(config.titles ?: ArrayList())
        if (!citiesRequested) {
            citiesRequested = true
            dimAutoCompleteField("RESIDENCE_CITY", true)
            service.loadFlights(null, AppSettings.getCountry(), CitySelectionCallback(holder.enrollPageStateHandler, this))
        }
    }

    /** One radio button per gender of the configuration. */
    fun runSetUpGenderButtons() {
        val genders = config?.gender ?: return
        val group = genderGroup ?: return
        if (group.childCount == genders.size) return
        group.removeAllViews()
        genders.forEach { gender ->
            val button = RadioButton(context)
            button.id = View.generateViewId()
            button.text = gender.name
            button.setOnClickListener { holder.enrollPageStateHandler.setGenderCode(gender.code ?: "") }
            group.addView(button)
        }
    }

    /** Fills the fields from the data kept in the store (a page come back to). */
    fun populateFields(data: EnrollUserData?) {
        val user = data?.enrollData ?: return
        // Only what the store holds is put back; text typed since stays.
        fill("FIRST_NAME", user.name)
        fill("LAST_NAME", user.surname)
        fill("EMAIL", user.emails?.firstOrNull()?.emailAddress ?: user.emailaddress)
        val cities = holder.enrollPageStateHandler.cityList
        if (cities != null && cities.isNotEmpty()) showCities()
    }

    private fun fill(key: String, value: String?) {
        if (!value.isNullOrBlank()) fields[key]?.setText(value)
    }

    fun dimAutoCompleteField(key: String, dim: Boolean) {
        val field = fields[key] ?: return
        field.isEnabled = !dim
        field.alpha = if (dim) 0.4f else 1f
        if (!dim) showCities()
    }

    fun runShowLoadingDialog() {
        if (fragment.isAdded) holder.loadingDialog.showLoader(AppConfig.getLocalization("tx_merciapps_loading"))
    }

    fun runHideLoadingDialog() {
        holder.loadingDialog.hideLoader()
    }

    private fun showCities() {
        val field = fields["RESIDENCE_CITY"] as? AutoCompleteTextView ?: return
        // CityData keeps its name without a getter; Gson reads it as it wrote it.
        val names = holder.enrollPageStateHandler.cityList?.mapNotNull { JsonUtils.getGson().toJsonTree(it).asJsonObject.get("name")?.asString } ?: return
        if (names.isEmpty() || names == shownCities) return
        shownCities = names
        field.setAdapter(ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, names))
    }

    private fun buildFields() {
        val container: LinearLayout = holder.footerContainer
        container.removeAllViews()
        fields.clear()
        listOf("FIRST_NAME", "LAST_NAME", "EMAIL").forEach { key ->
            val field = EditText(context)
            field.hint = AppConfig.getLocalization("tx_merciapps_loyalty_enroll_" + key.lowercase())
            fields[key] = field
            container.addView(field)
        }
        val city = AutoCompleteTextView(context)
        city.hint = AppConfig.getLocalization("tx_merciapps_loyalty_enroll_residence_city")
        fields["RESIDENCE_CITY"] = city
        container.addView(city)
        val group = RadioGroup(context)
        group.orientation = RadioGroup.HORIZONTAL
        genderGroup = group
        container.addView(group)
        val password = PasswordFieldView(context, AppConfig.getLocalization("tx_merciapps_loyalty_enroll_password"))
        passwordField = password
        container.addView(password)
        val title = EditText(context)
        title.hint = AppConfig.getLocalization("tx_merciapps_loyalty_select_title")
        title.isFocusable = false
        title.setOnClickListener { openTitles() }
        fields["TITLE"] = title
        container.addView(title)
    }

    /** Checks the fields (marking the first faulty one) and sends the enrolment. */
    fun submit(): Boolean {
        val missing = AppConfig.getLocalization("tx_merciapps_loyalty_enroll_required")
        for (key in listOf("FIRST_NAME", "LAST_NAME", "EMAIL")) {
            val field = fields[key] ?: return false
            if (field.text.toString().isBlank()) {
                field.error = missing
                return false
            }
        }
        val email = fields["EMAIL"]!!.text.toString().trim()
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            fields["EMAIL"]!!.error = AppConfig.getLocalization("tx_merciapps_loyalty_enroll_invalid_email")
            return false
        }
        val password = passwordField ?: return false
        if (password.value.isBlank()) {
            password.showError(missing)
            return false
        }
        val form = holder.enrollPageStateHandler
        val user = EnrollUserObject(
                title = form.title,
                name = fields["FIRST_NAME"]!!.text.toString().trim(),
                surname = fields["LAST_NAME"]!!.text.toString().trim(),
                gender = form.genderCode ?: "",
                emails = arrayListOf(UserEmailObject(email, "Y", "A", "HOME")),
                simpleContent = arrayListOf(RmqUserContent("PIN", password.value)),
                emailaddress = email)
        runShowLoadingDialog()
        service.loadItinerary(user, EnrollSuccessCallback(form, password, UserContent(password.value), this))
        return true
    }
}
