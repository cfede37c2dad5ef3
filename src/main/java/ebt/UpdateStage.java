/*
 * Four update steps, connect, update, verify and succeed; ordinal() runs from 0 to 3 in that
 * order.
 */
package ebt;

public enum UpdateStage {
    CONNECTING,
    UPDATING,
    VERIFYING,
    SUCCESS
}
