/*
 * Turns a store subscription on AppEvent into one on its LoginState, with ProviderDataMapper
 * picking the field and DataEqualityCheck dropping consecutive equal states.
 */
package app.search;

import app.appstate.AppEvent;
import app.state.LoginState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.rekotlin.Subscription;

final class DataMapper extends Lambda<Subscription<LoginState>> implements Function1<Subscription<AppEvent>, Subscription<LoginState>> {
  public static final DataMapper INSTANCE = new DataMapper();

  DataMapper() {
    super(1);
  }

  @Override
  public final Subscription<LoginState> invoke(Subscription<AppEvent> it) {
    Intrinsics.checkNotNullParameter(it, "it");
    // The select runs before skipRepeats, so equality is judged on the LoginState alone rather
    // than on the whole AppEvent.
    return it.select(ProviderDataMapper.INSTANCE).skipRepeats(DataEqualityCheck.INSTANCE);
  }
}
