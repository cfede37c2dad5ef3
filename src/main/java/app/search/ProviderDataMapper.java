/*
 * Projects an AppEvent onto its LoginState; DataMapper hands it to select, so subscribers see only
 * that part of the state.
 */
package app.search;

import app.appstate.AppEvent;
import app.state.LoginState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ProviderDataMapper extends Lambda<LoginState> implements Function1<AppEvent, LoginState> {
  public static final ProviderDataMapper INSTANCE = new ProviderDataMapper();

  ProviderDataMapper() {
    super(1);
  }

  @Override
  public final LoginState invoke(AppEvent it) {
    Intrinsics.checkNotNullParameter(it, "it");
    return it.getLoginState();
  }
}
