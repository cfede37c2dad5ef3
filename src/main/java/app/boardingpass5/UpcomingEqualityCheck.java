/*
 * Null-tolerant equality of two boarding pass states. It lets UpcomingStreamMapper drop repeated
 * states before they reach UpcomingBoardingPassObserver.
 */
package app.boardingpass5;

import app.state.BoardingPassState;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class UpcomingEqualityCheck extends Lambda<Boolean>
        implements Function2<BoardingPassState, BoardingPassState, Boolean> {
    public static final UpcomingEqualityCheck INSTANCE = new UpcomingEqualityCheck();

    UpcomingEqualityCheck() {
        super(2);
    }

    @Override
    public final Boolean invoke(BoardingPassState a, BoardingPassState b) {
        // Both null counts as equal; exactly one null counts as unequal.
        return a != null
                ? a.equals(b)
                : b == null;
    }
}
