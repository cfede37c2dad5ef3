/*
 * Shows a read-only page of a passenger's personal details, with a localized label and a styled
 * value for each field. onCreateView stores the context, collects the dataKey values from a
 * bundled form config asset, reads the passenger record from the arguments and inflates the
 * binding. onViewCreated then fills each title/value pair and shows the middle name and suffix
 * rows only when their keys were collected. Null or empty values show as "-", and the listener is
 * notified once the page is filled.
 */
package app.company

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.callbacks.ActionCallback
import app.config2.AppConfig
import app.ext.ResourceUtils
import app.res.DrawableIds
import app.style2.StyleKit
import app.ui.binding.DetailPageBinding
import app.ui.util.JsonUtils.readAssetAsString
import app.util2.FormUtils
import org.json.JSONObject
import passenger.PassengerObject

class PersonalInfoFragment : Fragment() {

    /**
     * Assigned only through newInstance; while it is null, the notification at the end of
     * onViewCreated is skipped.
     */
    private var listener: ActionCallback? = null
    private var _binding: DetailPageBinding? = null
    /**
     * Throws if read before onCreateView has inflated the binding or after onDestroyView has
     * cleared it.
     */
    private val binding get() = _binding!!
    private var profileData: PassengerObject? = null
    /**
     * Only membership is checked, so a dataKey repeated across pages makes no difference.
     */
    private val requiredKeys: ArrayList<String> = arrayListOf()

    /**
     * Must be assigned before loadRequiredFields and the styling calls read it, because reading an
     * unset lateinit property throws.
     */
    private lateinit var localContext: Context

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before loadRequiredFields, which reads the asset through localContext.
        context?.let { localContext = it }
        loadRequiredFields()
        // The nullable cast lets a missing argument give null, in which case every value row falls
        // back to "-".
        profileData = arguments?.getParcelable("PROFILE_DATA") as PassengerObject?
        _binding = DetailPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StyleKit.setViewColor(binding.pageLayout, "pageBg")

        val config = AppConfig
        binding.pageHeader.pageHeaderText.apply {
            text = config.getLocalization("tx_merciapps_personal_information")
            StyleKit.applyStyleResource(this, "headerText", context)
        }

        binding.pageHeader.pageHeaderIcon.run {
            setImageDrawable(ResourceUtils.getDrawable(localContext, DrawableIds.ic_ic_back_arrow))
            // Clearing the tint list makes the back arrow draw in its own colours rather than any
            // tint.
            drawable.setTintList(null)
            setOnClickListener { activity?.onBackPressed() }
        }

        binding.action.run {
            text = config.getLocalization("tx_merciapps_txt_title")
            StyleKit.applyStyleResource(this, "inputTextTitle", localContext)
        }

        binding.footer.run {
            // Inside run, this is the nullable title, so both null and "" become "-", while a
            // non-empty value such as "Mr" is shown unchanged; the other value rows repeat this
            // pattern.
            text = profileData?.title.run {
                if (isNullOrEmpty()) "-"
                else this
            }
            StyleKit.applyStyleResource(this, "inputText", localContext)
        }

        binding.total.run {
            text = config.getLocalization("tx_ssci_first_name")
            StyleKit.applyStyleResource(this, "inputTextTitle", localContext)
        }

        binding.tax.run {
            text = profileData?.firstName.run {
                if (isNullOrEmpty()) "-"
                else this
            }
            StyleKit.applyStyleResource(this, "inputText", localContext)
        }

        // The middle-name label and value are shown together only when some configured field has
        // the MIDDLE_NAME dataKey; otherwise both are GONE and take no space.
        if (requiredKeys.contains("MIDDLE_NAME")) {
            binding.name.visibility = View.VISIBLE
            binding.hint.visibility = View.VISIBLE

            binding.hint.run {
                text = config.getLocalization("tx_merciapps_middle_name")
                StyleKit.applyStyleResource(this, "inputTextTitle", localContext)
            }

            binding.name.run {
                text = profileData?.middleName.run {
                    if (isNullOrEmpty()) "-"
                    else this
                }
                StyleKit.applyStyleResource(this, "inputText", localContext)
            }
        } else {
            binding.name.visibility = View.GONE
            binding.hint.visibility = View.GONE
        }

        binding.amount.run {
            text = config.getLocalization("tx_merci_text_home_lastname").trim()
            StyleKit.applyStyleResource(this, "inputTextTitle", localContext)
        }

        binding.address.run {
            text = profileData?.lastName.run {
                if (isNullOrEmpty()) "-"
                else this
            }
            StyleKit.applyStyleResource(this, "inputText", localContext)
        }
        // The suffix rows follow the same rule, keyed on SUFFIX.
        if (requiredKeys.contains("SUFFIX")) {
            binding.summary.visibility = View.VISIBLE
            binding.header.visibility = View.VISIBLE

            binding.header.run {
                text = config.getLocalization("tx_merciapps_lbl_suffix").trim()
                StyleKit.applyStyleResource(this, "inputTextTitle", localContext)
            }

            binding.summary.run {
                text = profileData?.suffix.run {
                    if (isNullOrEmpty()) "-"
                    else this
                }

                StyleKit.applyStyleResource(this, "inputText", localContext)
            }
        } else {
            binding.summary.visibility = View.GONE
            binding.header.visibility = View.GONE
        }

        binding.title.run {
            text = config.getLocalization("tx_merciapps_lbl_dob")
            StyleKit.applyStyleResource(this, "inputTextTitle", localContext)
        }

        binding.description.run {
            text = profileData?.dob.run {
                // Unlike the other rows, only null is replaced here, and the result, including
                // "-", is always passed through FormUtils.formatDateString.
                val finalString = this ?: "-"
                FormUtils.formatDateString(finalString)
            }
            StyleKit.applyStyleResource(this, "inputText", localContext)
        }

        binding.fee.run {
            text = config.getLocalization("tx_merciapps_gender")
            StyleKit.applyStyleResource(this, "inputTextTitle", localContext)
        }

        binding.label.run {
            text = profileData?.gender.run {
                if (isNullOrEmpty()) "-"
                else this
            }
            StyleKit.applyStyleResource(this, "inputText", localContext)
        }

        binding.phone.run {
            text = config.getLocalization("tx_merci_text_Nationality")
            StyleKit.applyStyleResource(this, "inputTextTitle", localContext)
        }

        binding.email.run {
            text = profileData?.nationality.run {
                if (isNullOrEmpty()) "-"
                else this
            }
            StyleKit.applyStyleResource(this, "inputText", localContext)
        }

        binding.price.run {
            text = config.getLocalization("tx_merci_text_booking_email")
            StyleKit.applyStyleResource(this, "inputTextTitle", localContext)
        }

        binding.date.run {
            text = profileData?.emailId.run {
                if (isNullOrEmpty()) "-"
                else this
            }
            StyleKit.applyStyleResource(this, "inputText", localContext)
        }

        binding.container.run {
            text = config.getLocalization("tx_merciapps_txt_ff_programme")
            StyleKit.applyStyleResource(this, "inputTextTitle", localContext)
        }

        binding.note.run {
            text = profileData?.freqAirline.run {
                if (isNullOrEmpty()) "-"
                else this
            }
            StyleKit.applyStyleResource(this, "inputText", localContext)
        }

        binding.code.run {
            text = config.getLocalization("tx_merciapps_ff_number")
            StyleKit.applyStyleResource(this, "inputTextTitle", localContext)
        }

        binding.detail.run {
            text = profileData?.freqNumber.run {
                if (isNullOrEmpty()) "-"
                else this
            }
            StyleKit.applyStyleResource(this, "inputText", localContext)
        }

        // Called only after every row has been filled, passing this page's identifier.
        listener?.onSecondaryAction("PERSONAL_INFORMATION")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no views after its view is destroyed.
        _binding = null
    }

    // Collects the dataKey of every field on every page of the register form config
    private fun loadRequiredFields() {
        // A null result leaves requiredKeys empty, which hides the middle name and suffix rows.
        val inputString = readAssetAsString(localContext, "www/registerPageFields.json")
        inputString?.let {
            // Without a pages key nothing is collected, with the same effect as a missing asset.
            if (JSONObject(inputString).has("pages")) {
                val logoArray = JSONObject(it).getJSONArray("pages")
                val numLogos = logoArray.length()
                // The 1-based range is shifted back by i - 1, so three pages give indexes 0, 1 and
                // 2, and an empty array gives the empty range 1..0.
                for (i in 1..numLogos) {
                    // getJSONArray throws JSONException if a page has no fields array.
                    val fieldArray = logoArray.getJSONObject(i - 1).getJSONArray("fields")
                    for (j in 0 until fieldArray.length()) {
                        // Each entry must be a JSON object, or the cast throws ClassCastException.
                        val fieldObj = fieldArray.get(j) as JSONObject
                        val fieldName: String =
                            fieldObj["dataKey"].toString()
                        requiredKeys.add(fieldName)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Attaches the callback to a fresh fragment; the passenger record is expected separately
         * in the arguments under PROFILE_DATA.
         */
        fun newInstance(listener: ActionCallback?): PersonalInfoFragment {
            return PersonalInfoFragment().also { it.listener = listener }
        }
    }
}
