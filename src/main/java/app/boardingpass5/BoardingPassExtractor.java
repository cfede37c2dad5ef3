/*
 * Picks the boarding pass part out of an app state, so that BoardingPassStreamMapper can narrow a
 * store subscription to it.
 */
package app.boardingpass5;

import app.state.BoardingPassState;

import app.appstate.AppEvent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

final class BoardingPassExtractor extends Lambda<BoardingPassState>
        implements Function1<AppEvent, BoardingPassState> {

    public static final BoardingPassExtractor INSTANCE = new BoardingPassExtractor();

    BoardingPassExtractor() {
        super(1);
    }

    @Override
    public final BoardingPassState invoke(AppEvent it) {
        // A null app state throws here at once, but the returned boarding pass state may itself be
        // null.
        Intrinsics.checkNotNullParameter(it, "it");

        return it.getBoardingPassState();
    }
}
