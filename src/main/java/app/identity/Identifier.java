/*
 * Declares a single getter that supplies a string identifier.
 */
package app.identity;

public interface Identifier {
    String getId();
}
