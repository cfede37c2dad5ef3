package app.presenter;

import app.rootstate.AppEvent;
import app.state.RecentSearchListState;

import qn.Function1;

import rn.Intrinsics;
import rn.Lambda;

import xp.f_2;

/**
 * Maps the app event stream to its recent-search state stream, dropping consecutive repeats
 * through e().
 */
final class ExtractPayloads extends Lambda<f_2<RecentSearchListState>> implements Function1<f_2<AppEvent>, f_2<RecentSearchListState>> {
    public static final ExtractPayloads INSTANCE = new ExtractPayloads();

    ExtractPayloads() {
        super(1);
    }

    @Override
    public final f_2<RecentSearchListState> invoke(f_2<AppEvent> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.d(ExtractPayload.INSTANCE).e();
    }
}
