/*
 * Null-tolerant equality test on two boarding pass states. BoardingPassStreamMapper uses it to
 * skip a state that repeats the previous one.
 */
package app.boardingpass5;

import app.state.BoardingPassState;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class BoardingPassEqualityCheck extends Lambda<Boolean>
        implements Function2<BoardingPassState, BoardingPassState, Boolean> {
    public static final BoardingPassEqualityCheck INSTANCE = new BoardingPassEqualityCheck();

    BoardingPassEqualityCheck() {
        super(2);
    }

    @Override
    public final Boolean invoke(BoardingPassState previous, BoardingPassState current) {
        // Two nulls count as equal. A null paired with a non-null state never does, and otherwise
        // the previous state's equals decides.
        return previous != null
                ? previous.equals(current)
                : current == null;
    }
}
