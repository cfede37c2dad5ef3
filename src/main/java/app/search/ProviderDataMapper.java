package app.search;

import app.event.AppEvent;
import app.state.LoginState;

import qn.Function1;

import rn.Intrinsics;
import rn.Lambda;

/**
 * Picks out the login state carried by each event.
 */
final class ProviderDataMapper extends Lambda<LoginState> implements Function1<AppEvent, LoginState> {
  public static final ProviderDataMapper INSTANCE = new ProviderDataMapper();

  ProviderDataMapper() {
    super(1);
  }

  @Override
  public final LoginState invoke(AppEvent it) {
    Intrinsics.e(it, "it");
    // The null check above rejects a null event before this access.
    return it.getLoginState();
  }
}
