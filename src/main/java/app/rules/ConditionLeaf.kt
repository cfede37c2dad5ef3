/*
 * Parses one condition from JSON and, on evaluate, compares a fact read from JsonStore with an
 * expected value using the named operator. The expected value is the constant if non-empty, else a
 * site parameter looked up in JsonStore, else a resolved system property, else the empty string. A
 * JSONException is logged and leaves the remaining fields at their defaults, so a missing operator
 * makes evaluate return false.
 */
package app.rules

import logging.Logger
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

class ConditionLeaf(baseCondition: JSONObject) {

    private var uiFact: String = ""
    private var operator: String = ""
    private var siteParameter: String? = null
    private var constant: String? = null
    private var systemProperty: String? = null
    private var factValue: String = ""
    private var expectedValue: String = ""
    private var matched: Boolean = false

    init {
        try {
            this.uiFact = baseCondition["uiFact"] as String
            if (baseCondition.has("siteParameterKey") && baseCondition.getString("siteParameterKey") != null) {
                siteParameter = baseCondition.opt("siteParameter")?.toString()
            }
            if (baseCondition.has("constant") && baseCondition["constant"] != null) {
                constant = baseCondition["constant"].toString()
            }
            if (baseCondition.has("systemProperty") && baseCondition["systemProperty"] != null) {
                systemProperty = baseCondition["systemProperty"].toString().lowercase(
                    Locale.ROOT
                )
            }
            if (baseCondition.has("operator") && baseCondition["operator"] != null) {
                // Lowercasing with Locale.ROOT keeps the match against the operator names in
                // evaluate independent of the device locale.
                operator =
                    baseCondition["operator"].toString().lowercase(Locale.ROOT)
            }
        } catch (jsonException: JSONException) {
            Logger.d(jsonException)
        }
    }

    /**
     * A site parameter takes precedence over a system property when both are set.
     */
    private fun resolveExpectedValue(): String {
        val sp = siteParameter
        if (!sp.isNullOrEmpty()) {
            return JsonStore.INSTANCE.getString(sp)
        }
        val sysProp = systemProperty
        if (!sysProp.isNullOrEmpty()) {
            return SystemValues.INSTANCE.resolve(sysProp)
        }
        return ""
    }

    fun evaluate(): Boolean {
        factValue = JsonStore.INSTANCE.getString(uiFact)
        // An empty constant counts as absent, so a constant of "" falls through to
        // resolveExpectedValue.
        expectedValue = if (!constant.isNullOrEmpty()) constant!! else resolveExpectedValue()

        // Matching is on the lowercased text, so "GreaterThan" in the JSON selects "greaterthan",
        // and any unlisted operator yields false.
        val result = when (operator) {
            "equal" -> FactComparator.INSTANCE.isEqual(factValue, expectedValue)
            "lesserthan" -> FactComparator.INSTANCE.isLess(factValue, expectedValue)
            "greaterthan" -> FactComparator.INSTANCE.isGreater(factValue, expectedValue)
            "lesserthaninclusive" -> FactComparator.INSTANCE.isLessOrEqual(factValue, expectedValue)
            "greaterthaninclusive" -> FactComparator.INSTANCE.isGreaterOrEqual(factValue, expectedValue)
            "notequal" -> FactComparator.INSTANCE.isNotEqual(factValue, expectedValue)
            else -> false
        }
        matched = result
        return matched
    }
}
