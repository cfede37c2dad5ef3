/*
 * Static helpers that check an e-mail or user id string and show an error on a TextInput.
 */
package app.util.validation;

import android.util.Patterns;

import com.dalrotia.mdp.uiKitCommon.textinput.TextInput;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;

public final class EmailValidation {

    public static final boolean isEmpty(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        // Only a zero-length string counts as empty; whitespace such as " " does not.
        return email.length() == 0;
    }

    public static final void showError(TextInput emailTextInput, String error) {
        Intrinsics.checkNotNullParameter(emailTextInput, "emailTextInput");
        Intrinsics.checkNotNullParameter(error, "error");
        emailTextInput.setError(error);
    }

    // A user id is valid when it is an e-mail address or matches the given pattern
    public static final boolean isValidEmail(String userId, String regex) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(regex, "regex");
        boolean valid = true;
        boolean notEmpty = userId.length() > 0;
        // Empty input fails first. Otherwise the id passes if it matches Android's EMAIL_ADDRESS
        // pattern or, failing that, the caller's regex, which must match the whole string; e.g.
        // "ab12" with regex "[a-z0-9]+" passes.
        if (!notEmpty || !(Patterns.EMAIL_ADDRESS.matcher(userId).matches() || new Regex(regex).matches(userId))) {
            valid = false;
        }
        return valid;
    }
}
