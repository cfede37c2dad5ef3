/*
 * Declares an action hook taking two strings and a callback receiving a Boolean and a String.
 */
package app.screen;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public interface ActionCallbackHandler {
    void onAction(String first, String second, Function2<? super Boolean, ? super String, Unit> callback);
}
