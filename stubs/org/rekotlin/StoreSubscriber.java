// Stand-in for the ReKotlin store library (org.rekotlin), which the registry does not serve.
package org.rekotlin;

/** Receives the (selected) state after each dispatch. */
public interface StoreSubscriber<S> {
    void newState(S state);
}
