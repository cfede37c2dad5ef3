/*
 * Helpers for form screens: turning a compact date string into display text, loading the saved
 * user name and password with the password decrypted through RequestManager, and checking or
 * flagging text input. Each method stands alone, apart from the saved-credential keys that
 * loadStoredCredentials reads from AppPreferences.
 */
package app.util2;

import android.content.Context;
import android.util.Base64;
import android.util.Patterns;

import com.dalrotia.mdp.uiKitCommon.textinput.TextInput;

import app.callback2.RequestManager;
import app.callback2.ResponseCallback;
import app.ext.DateFormatter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import logging.Logger;

import preferences.AppPreferences;

public final class FormUtils {
    /**
     * The placeholder "-" comes back unchanged, and it is also the result when parsing fails. A
     * twelve-character value ending in "0000" loses those four characters, leaving the eight
     * yyyyMMdd digits to parse.
     */
    public static final String formatDateString(String date) {
        Intrinsics.checkNotNullParameter(date, "date");
        String formattedDateString = "-";
        if (Intrinsics.areEqual(date, formattedDateString)) {
            return date;
        }
        String text = date;
        String suffix = "0000";
        if (StringsKt.endsWith(text, suffix, false)) {
            String substring = date.substring(0, date.length() - 4);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            date = substring;
        }
        // A new SimpleDateFormat is made on each call, so no instance is shared between threads.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
        try {
            Date formatDate = dateFormat.parse(date);
            Intrinsics.checkNotNullExpressionValue(formatDate, "dateFormat.parse(dateString)");
            // The mask 7 tells the Kotlin default-argument helper to use defaults for its first
            // three parameters, giving the formatter's standard output pattern.
            formattedDateString = DateFormatter.formatDateWithPatternDefaults$default(formatDate, null, null, null, 7, null);
        } catch (ParseException exception) {
            Logger.log(exception);
        }
        return formattedDateString;
    }

    /**
     * Reads "user_name" and "user_pwd" from shared preferences, both defaulting to an empty
     * string. Success calls the callback with the user name, the decrypted password as UTF-8 text
     * and null; the error path calls it with two empty strings and null.
     */
    public static final void loadStoredCredentials(Context context, final Function3<? super String, ? super String, ? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");
        AppPreferences prefs = AppPreferences.INSTANCE;
        final String userName = prefs.getSharedPreferences().getString("user_name", "");
        String password = prefs.getSharedPreferences().getString("user_pwd", "");
        RequestManager requestManager = RequestManager.INSTANCE;
        Intrinsics.checkNotNull(password);
        byte[] passwordKey = password.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(passwordKey, "this as java.lang.String).getBytes(charset)");
        // The stored value must be standard Base64 or decode throws.
        byte[] encryptedPassword = Base64.decode(passwordKey, Base64.DEFAULT);
        Intrinsics.checkNotNullExpressionValue(encryptedPassword, "decode(passwordKey!!.toB\u2026eArray(), Base64.DEFAULT)");
        // The stored password is kept encrypted; decrypt it before handing the credentials over.
        requestManager.process(context, "DECRYPTION", encryptedPassword, new ResponseCallback() {
            @Override
            public void onEncryptedData(String reqTag, byte[] data) {
                Intrinsics.checkNotNullParameter(reqTag, "reqTag");
                Intrinsics.checkNotNullParameter(data, "data");
                Function3<? super String, ? super String, ? super String, Unit> resultCallback = callback;
                Intrinsics.checkNotNull(userName);
                String decryptedPassword = new String(data, Charsets.UTF_8);
                resultCallback.invoke(userName, decryptedPassword, null);
            }

            @Override
            public void onPairReceived(String reqTag, String error) {
                Intrinsics.checkNotNullParameter(reqTag, "reqTag");
                Intrinsics.checkNotNullParameter(error, "error");
                callback.invoke("", "", null);
            }
        });
    }

    /**
     * True only for length zero; a string of spaces counts as not empty.
     */
    public static final boolean isEmpty(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if ((value.length() == 0 ? 1 : 0) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Regex.matches needs the whole input to match, and the length check rules out the empty
     * string. As a result "0123" passes, while "12a" and "" fail; only ASCII 0 to 9 count.
     */
    public static final boolean isDigitsOnly(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (value.length() <= 0) {
            return false;
        }
        CharSequence input = value;
        String pattern = "^[0-9]*";
        if (new Regex(pattern).matches(input)) {
            return true;
        }
        return false;
    }

    /**
     * Uses Android's Patterns.PHONE across the whole string; an empty value is rejected before
     * matching.
     */
    public static final boolean isPhoneNumber(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (value.length() > 0) {
            if (Patterns.PHONE.matcher(value).matches()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses Android's Patterns.EMAIL_ADDRESS across the whole string; empty input returns false.
     */
    public static final boolean isEmailAddress(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        if (userId.length() > 0) {
            if (Patterns.EMAIL_ADDRESS.matcher(userId).matches()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Puts the message into the TextInput's error state; any TextInput works despite the parameter
     * name.
     */
    public static final void showError(TextInput emailTextInput, String error) {
        Intrinsics.checkNotNullParameter(emailTextInput, "emailTextInput");
        Intrinsics.checkNotNullParameter(error, "error");
        emailTextInput.setError(error);
    }
}
