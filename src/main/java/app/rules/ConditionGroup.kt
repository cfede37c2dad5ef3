/*
 * Builds a tree of boolean conditions from JSON and evaluates it with short-circuiting. An object
 * with an "or" or "and" key holds child groups parsed from that array, while any other key makes
 * the whole object a leaf handled by ConditionLeaf. Each child keeps a parent link set in
 * addChild, and evaluate walks the tree depth-first, each node storing its last result.
 */
package app.rules

import logging.Logger
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

class ConditionGroup(condition: JSONObject) {
    private val children = ArrayList<ConditionGroup>()
    private var parent: ConditionGroup? = null
    private var isOr = false
    private var isAnd = false
    private var isLeaf = false
    private var leaf: ConditionLeaf? = null
    private var result: Boolean = false

    init {
        try {

            val keys = condition.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                // Keys match in any case; the first key that is neither "or" nor "and" turns the
                // node into a leaf and stops the scan.
                when (key.lowercase(Locale.getDefault())) {

                    "or" -> {
                        isOr = true
                        parseChildren(condition[key] as JSONArray)
                    }

                    "and" -> {
                        isAnd = true
                        parseChildren(condition[key] as JSONArray)
                    }

                    else -> {
                        isLeaf = true
                        parseLeaf(condition)
                    }
                }
                if (isLeaf) break
            }
        } catch (e: JSONException) {
            // A malformed child stops parsing of the remaining keys, but children added before it
            // stay in the tree.
            Logger.d(e)
        }
    }

    private fun addChild(child: ConditionGroup) {
        children.add(child)
        child.parent = this
    }


    private fun parseChildren(array: JSONArray) {
        for (i in 0 until array.length()) {
            val base: JSONObject = array.getJSONObject(i)
            addChild(ConditionGroup(base))
        }
    }

    private fun parseLeaf(base: JSONObject) {
        leaf = ConditionLeaf(base)
    }

    /**
     * True means keep going: an OR continues while children are false, an AND while they are true.
     */
    private fun combine(result: Boolean): Boolean {
        return isOr && !result || isAnd && result
    }


    fun evaluate(): Boolean {
        if (!isLeaf) {
            // A group with no children evaluates to false. For example, AND over [true, false,
            // true] stops at the second child and yields false, and OR over [false, true] stops at
            // the second child and yields true.
            var result: Boolean = false
            for (i in children) {
                result = i.evaluate()
                if (!combine(result)) {

                    break
                }
            }
            this.result = result

        } else {
            try {
                result = leaf!!.evaluate()
            } catch (numberFormatException: NumberFormatException) {
                Logger.d(numberFormatException)
                return false
            }
        }
        return this.result

    }
}
