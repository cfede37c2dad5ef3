// Stand-in for the ReKotlin store library (org.rekotlin), which the registry does not serve.
package org.rekotlin;

/** Marker for a state (or a slice of it) held by a {@link Store}. */
public interface StateType {
}
