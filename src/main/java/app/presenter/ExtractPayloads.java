/*
 * Singleton that narrows a store subscription from whole AppEvent values to their recent-search
 * state through ExtractPayload.
 */
package app.presenter;

import app.appstate.AppEvent;
import app.state.RecentSearchListState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.rekotlin.Subscription;

final class ExtractPayloads extends Lambda<Subscription<RecentSearchListState>> implements Function1<Subscription<AppEvent>, Subscription<RecentSearchListState>> {
    public static final ExtractPayloads INSTANCE = new ExtractPayloads();

    ExtractPayloads() {
        super(1);
    }

    @Override
    public final Subscription<RecentSearchListState> invoke(Subscription<AppEvent> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // skipRepeats drops a new state equal to the previous one, so subscribers only hear about
        // changes.
        return it.select(ExtractPayload.INSTANCE).skipRepeats();
    }
}
