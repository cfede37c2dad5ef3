/*
 * Lets a caller register a callback that receives a String and returns Unit.
 */
package ui.binding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public interface StringListener {
    void setTextListener(Function1<? super String, Unit> function1);
}
