/*
 * Null-tolerant equality of two boarding pass states. PastBoardingPassStreamMapper uses it to skip
 * repeated states before they reach PastBoardingPassObserver.
 */
package app.boardingpass5;

import app.state.BoardingPassState;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class PastBoardingPassEqualityCheck extends Lambda<Boolean>
        implements Function2<BoardingPassState, BoardingPassState, Boolean> {
    public static final PastBoardingPassEqualityCheck INSTANCE = new PastBoardingPassEqualityCheck();

    PastBoardingPassEqualityCheck() {
        super(2);
    }

    @Override
    public final Boolean invoke(BoardingPassState a, BoardingPassState b) {
        // Equal when both are null or when a's equals accepts b. One null against a non-null state
        // is unequal.
        return a != null
                ? a.equals(b)
                : b == null;
    }
}
