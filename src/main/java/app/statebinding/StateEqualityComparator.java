/*
 * Decides for skipRepeats whether two LoginState values count as unchanged: equals decides when
 * the first is non-null, and otherwise only two nulls match.
 */
package app.statebinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.state.LoginState;

final class StateEqualityComparator extends Lambda<Boolean> implements Function2<LoginState, LoginState, Boolean> {
    public static final StateEqualityComparator INSTANCE = new StateEqualityComparator();

    StateEqualityComparator() {
        super(2);
    }

    @Override
    public final Boolean invoke(LoginState loginState, LoginState state) {
        Boolean result;
        if (loginState == null) {
            result = null;
        } else {
            result = Boolean.valueOf(loginState.equals(state));
        }
        return result == null ? state == null : result.booleanValue();
    }
}
