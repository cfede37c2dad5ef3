/*
 * Two helpers for a password field. isEmpty is true only for a zero-length string, so a string of
 * spaces counts as content. setInputError passes the message to the TextInput.
 */
package app.validation;

import com.dalrotia.mdp.uiKitCommon.textinput.TextInput;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordInputKt {

    public static final boolean isEmpty(String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        return password.length() == 0;
    }


    public static final void setInputError(TextInput passwordInput, String error) {
        Intrinsics.checkNotNullParameter(passwordInput, "passwordInput");
        Intrinsics.checkNotNullParameter(error, "error");
        passwordInput.setError(error);
    }
}
