package app.rules

import logging.Logger
import org.json.JSONException
import org.json.JSONObject

class Rule(rule: JSONObject) {
    var priority: Int = -1
        private set

    lateinit var result: JSONObject

    private lateinit var condition: JSONObject
    private var conditionGroup: ConditionGroup? = null

    init {
        try {
            val ruleName: String = rule["rule"] as String
            // The priority is parsed from its string form, so 5 and "5" both work; non-numeric
            // text throws NumberFormatException, which is not caught here.
            priority = rule["priority"].toString().toInt()
            condition = rule["condition"] as JSONObject
            result = rule["result"] as JSONObject
            conditionGroup = ConditionGroup(condition)

        } catch (e: JSONException) {
            // If parsing fails, the error is logged and passed on, so no partly built rule is
            // created.
            Logger.d(e)
            throw e
        }
    }

    fun evaluate(): Boolean {
        return conditionGroup?.evaluate() ?: false


    }
}
