/*
 * An empty bus event whose type is its only meaning.
 */
package app.booking2;

import eventbus.BusEvent;

public final class MarkerEvent implements BusEvent { }
