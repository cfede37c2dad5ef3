/*
 * Callback-based contract: an implementer gathers PassengerObject items and passes the whole list
 * to callback.
 */
package app.view;

import kotlin.Unit;

import java.util.ArrayList;

import passenger.PassengerObject;

import kotlin.jvm.functions.Function1;

public interface ItemsLoader {
    void loadItems(Function1<? super ArrayList<PassengerObject>, Unit> callback);
}
