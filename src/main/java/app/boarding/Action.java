/*
 * Single-method callback; callers run an implementer's work through perform().
 */
package app.boarding;

public interface Action {
    void perform();
}
