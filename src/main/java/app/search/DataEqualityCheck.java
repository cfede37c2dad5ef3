/*
 * Compares two LoginState values as a two-argument function shared through INSTANCE, where two
 * nulls count as equal and a null against a non-null does not.
 */
package app.search;

import app.state.LoginState;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class DataEqualityCheck extends Lambda<Boolean> implements Function2<LoginState, LoginState, Boolean> {
  public static final DataEqualityCheck INSTANCE = new DataEqualityCheck();

  DataEqualityCheck() {
    super(2);
  }

  @Override
  public final Boolean invoke(LoginState oldState, LoginState newState) {
      Boolean sameState;
      if (oldState == null) {
          sameState = null;
      } else {
          sameState = oldState.equals(newState);
      }

      // A null old state leaves sameState null, so the result is true only when the new state is
      // also null.
      return sameState==null? newState == null : sameState.booleanValue();
  }
}
