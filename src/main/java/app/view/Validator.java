/*
 * Callback-based contract: an implementer checks a string value and reports a Boolean result
 * through callback.
 */
package app.view;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public interface Validator {
    void validate(String value, Function1<? super Boolean, Unit> callback);
}
