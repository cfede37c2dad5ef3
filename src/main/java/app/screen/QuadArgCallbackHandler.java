/*
 * Declares a request hook taking four strings and a callback that receives a Boolean and a String.
 */
package app.screen;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public interface QuadArgCallbackHandler {
    void onRequest(String first, String second, String third, String fourth, Function2<? super Boolean, ? super String, Unit> callback);
}
