/*
 * Reports whether a whole input string matches a regular expression, using JavaScript RegExp rules
 * run by the Rhino engine. Each call defines a small script function in a fresh scope, calls it,
 * and keeps the result in a field that it also returns.
 */
package app.regex

import org.mozilla.javascript.Context
import org.mozilla.javascript.Function
import org.mozilla.javascript.RhinoException
import org.mozilla.javascript.Scriptable

class RegexMatcher {
    /**
     * This is instance state that is not reset on entry. If a call throws RhinoException, it
     * returns false.
     */
    private var matched = false

    /**
     * Example: input "abc" with regex "b" matches only "b", which differs from "abc", so the
     * result is false. Regex "a.c" gives true.
     */
    fun matches(input: String, regex: String): Boolean {
        val funcArgs = arrayOf<Any>(input, regex)
        val context = Context.enter()
        // Level -1 makes Rhino interpret scripts instead of generating JVM bytecode.
        context.optimizationLevel = -1

        try {
            val scope = context.initStandardObjects()

            context.evaluateString(
                scope,
                "function evaluateRegex(input, regex) { " +
                        " var jsRegex = new RegExp(regex); " +
                        "return input.match(jsRegex); " +
                        "} ",
                "JavaScript", 1, null
            )

            val function = scope.get("evaluateRegex", scope) as Function
            // match returns null when there is no match. Element 0 is the whole matched text.
            val matches = function.call(context, scope, scope, funcArgs) as List<String>?
            matched = !matches.isNullOrEmpty() && matches[0] == input

        } catch (exception: RhinoException) {
            exception.printStackTrace()
            matched = false
        } finally {
            // Runs on every path, so this thread's Rhino context is always released.
            Context.exit()
        }

        return matched
    }
}
