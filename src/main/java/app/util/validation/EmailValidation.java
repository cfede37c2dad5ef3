package app.util.validation;

import android.util.Patterns;

import com.dalrotia.mdp.uiKitCommon.textinput.TextInput;

import rn.Intrinsics;

import zn.Regex;

public final class EmailValidation {

    public static final boolean isEmpty(String email) {
        Intrinsics.e(email, "email");
        // The null check above throws first, so null never reaches length.
        return email.length() == 0;
    }

    public static final void showError(TextInput emailTextInput, String error) {
        Intrinsics.e(emailTextInput, "emailTextInput");
        Intrinsics.e(error, "error");
        emailTextInput.setError(error);
    }

    // A user id is valid when it is an e-mail address or matches the given pattern
    public static final boolean isValidEmail(String userId, String regex) {
        Intrinsics.e(userId, "userId");
        Intrinsics.e(regex, "regex");
        // Empty input is always invalid, even if the given pattern would accept an empty string.
        boolean valid = true;
        boolean notEmpty = userId.length() > 0;
        // Either the platform e-mail pattern or the caller's regex is enough; the regex is
        // compiled on every call.
        if (!notEmpty || !(Patterns.EMAIL_ADDRESS.matcher(userId).matches() || new Regex(regex).a(userId))) {
            valid = false;
        }
        return valid;
    }
}
