/*
 * Passes a TripObject to a callback that takes a string and a TripObject.
 */
package app.recentsearch.ui;

import app.trip4.TripObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface SearchResultListener {
    void notifyResult(Function2<? super String, ? super TripObject, Unit> callback, TripObject obj);
}
