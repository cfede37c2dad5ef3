/*
 * Names three flow kinds: boarding passes, check-in, registering EBT.
 */
package app.boarding;

public enum FlowType {
    BOARDING_PASSES_FLOW,
    CHECK_IN_FLOW,
    REGISTER_EBT_FLOW
}
