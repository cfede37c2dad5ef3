/*
 * Decides whether two successive home states are the same for skipRepeats in StateFilter. A true
 * result makes the store drop the new state.
 */
package app.location;

import app.state.HomeState;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

// Two states count as a repeat when they are equal or both null.
final class ValueComparator extends Lambda<Boolean> implements Function2<HomeState, HomeState, Boolean> {
    public static final ValueComparator INSTANCE = new ValueComparator();

    ValueComparator() {
        super(2);
    }

    @Override
    public final Boolean invoke(HomeState homeState, HomeState homeState2) {
        if (homeState != null) {
            // Equality relies on HomeState.equals, so what counts as a change depends on that
            // method.
            return Boolean.valueOf(Intrinsics.areEqual(homeState, homeState2));
        }
        // A null state followed by a non-null one gives false, so that state is delivered.
        return Boolean.valueOf(homeState2 == null);
    }
}
