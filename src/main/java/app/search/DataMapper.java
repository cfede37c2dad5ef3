package app.search;

import app.event.AppEvent;
import app.state.LoginState;

import qn.Function1;

import rn.Intrinsics;
import rn.Lambda;

import xp.f_2;

/**
 * Maps the event stream to login state and drops consecutive equal states before they reach the
 * presenter.
 */
final class DataMapper extends Lambda<f_2<LoginState>> implements Function1<f_2<AppEvent>, f_2<LoginState>> {
  public static final DataMapper INSTANCE = new DataMapper();

  DataMapper() {
    super(1);
  }

  @Override
  public final f_2<LoginState> invoke(f_2<AppEvent> it) {
    Intrinsics.e(it, "it");
    // Equality check runs on the mapped states, not on the raw events.
    return it.d(ProviderDataMapper.INSTANCE).f(DataEqualityCheck.INSTANCE);
  }
}
