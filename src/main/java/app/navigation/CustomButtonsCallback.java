/*
 * Receives the custom buttons JSON fetched from the app config by
 * ShortcutManager.fetchCustomButtons. It parses the JSON into buttons, stores them as
 * ShortcutManager's shared list and then adds the BOOKFLIGHT and RETRIEVE dynamic shortcuts; a
 * null value does nothing.
 */
package app.navigation;

import android.content.Context;
import android.os.Build;

import app.customcard.parse.CustomButtonsParser;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

/**
 * Callback invoked with the custom buttons JSON loaded from the app config.
 * Caches the parsed buttons and adds the default dynamic shortcuts.
 */
final class CustomButtonsCallback extends Lambda implements Function1 {
    final Context context;

    CustomButtonsCallback(Context context) {
        super(1);
        this.context = context;
    }

    public final void onCustomButtonsLoaded(Object param) throws JSONException {
        if (param != null) {
            Context context = this.context;
            JSONArray jsonArray = new JSONArray(param.toString());

            List customButtons = CustomButtonsParser.instance.parseButtons(jsonArray);
            // Must run before addShortcuts, which looks up buttons in this shared list rather than
            // taking them as an argument.
            ShortcutManager.setCustomButtonList(customButtons);
            ArrayList addedDynamicShortcuts = kotlin.collections.CollectionsKt.arrayListOf(new String[]{"BOOKFLIGHT", "RETRIEVE"});
            if (Build.VERSION.SDK_INT >= 23) ShortcutManager.instance.addShortcuts(addedDynamicShortcuts, context);
        }
    }

    @Override
    public Object invoke(Object param) {
        try {
            this.onCustomButtonsLoaded(param);
        } catch (JSONException e) {
            // The checked JSONException cannot pass through the Function1 override, so it is
            // rethrown unchecked.
            throw new RuntimeException(e);
        }
        return Unit.INSTANCE;
    }
}
