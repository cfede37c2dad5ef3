/*
 * Takes one callback that receives a String, set through setOnTextChanged.
 */
package app.recentsearch.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface SearchTextListener {
    void setOnTextChanged(Function1<? super String, Unit> function1);
}
