// Stand-in for the ReKotlin store library (org.rekotlin), which the registry does not serve.
package org.rekotlin;

/** Marker for everything that can be dispatched to a {@link Store}. */
public interface Action {
}
