package app.navigation;

import android.content.Context;
import android.content.Intent;

import androidx.core.graphics.drawable.IconCompat;

import app.config2.AppConfig;
import logging.Logger;
import app.model2.CustomButton;
import app.ui.util.JsonUtils;

import com.dalrotia.mdesmdp.activities.LaunchActivity;
import com.app.aircaraibes.R;

import kotlin.Pair;
import kotlin.TuplesKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import org.jetbrains.anko.internals.AnkoInternals;

/**
 * Manages Android app shortcuts using Jetpack's ShortcutManagerCompat.
 * Supports dynamic shortcut creation, refresh, and removal.
 */
public final class ShortcutManager {

    /**
     * Single shared instance; the constructor is private, so all callers go through this field.
     */
    public static final ShortcutManager instance = new ShortcutManager();

    // Custom buttons loaded from the app config, used to build shortcuts
    private static List<CustomButton> customButtonList;

    private ShortcutManager() { }


    /**
     * Replaces the cached list used by addShortcuts; until this is called the list is null and
     * addShortcuts would fail on it.
     */
    public static void setCustomButtonList(List<CustomButton> customButtons){
        customButtonList = customButtons;

    }

    public void fetchCustomButtons(Context context){

        // Fetches the button config only when fewer than two dynamic shortcuts exist, so a device
        // that already has both default shortcuts skips the config request.
        if(ShortcutManagerCompat.isRequestPinShortcutSupported(context) ){
            if(ShortcutManagerCompat.getDynamicShortcuts(context).size() < 2){
                AppConfig.instance.fetchList("customButtons", new CustomButtonsCallback(context));
            }
        }
    }

    /**
     * Returns true when a dynamic shortcut with exactly this id is already registered.
     */
    private final boolean hasDynamicShortcut(Context context, String flowType) {
        Iterable shortcuts = ShortcutManagerCompat.getDynamicShortcuts(context);

        for (Object element : shortcuts) {
            ShortcutInfoCompat shortcut = (ShortcutInfoCompat) element;

            if (Intrinsics.areEqual(shortcut.getId(), flowType)) {
                return true;
            }
        }
        return false;
    }

    // Finds a matching CustomButton for the given shortcut ID
    private final CustomButton findMatchingButton(String flowType, List<CustomButton> listButtons) {
        // Returns the first button whose flow type matches; later duplicates are ignored, and null
        // means no shortcut is built.
        for (CustomButton customButton : listButtons) {
            // Match if CustomButton.getFlowType() matches the shortcut ID
            if (Intrinsics.areEqual(String.valueOf(customButton.getFlowType()), flowType)) {
                return customButton;
            }
        }
        return null;
    }

    // Builds an Android ShortcutInfoCompat from a CustomButton object
    private final ShortcutInfoCompat buildShortcut(CustomButton customButton, String flowType, Context context) {
        Integer drawableResId = null;
        try {
            // The icon name comes from the "image" field of the button's action data; any parse or
            // lookup failure is logged and the default icon is used.
            drawableResId = context.getResources().getIdentifier(JsonUtils.toJsonObject(customButton.getActionData(), null, 1, null).getString("image"), "drawable", context.getPackageName());
        } catch (Exception e) {
            Logger.log(e.toString());
        }

        // getIdentifier returns 0 rather than throwing for an unknown name, so both a null id and
        // a 0 id fall back here.
        IconCompat icon = IconCompat.createWithResource(context, (drawableResId == null || drawableResId == 0) ? R.drawable.img_tab_bar_mybookings : drawableResId);
        Pair destinationPair = TuplesKt.to("intent_key_destination", flowType);
        Pair sourcePair = TuplesKt.to("intent_key_destination_source", "app shortcut");
        boolean insideMore;
        // Priorities 1 to 4 are treated as visible tabs; anything above 4 marks the destination as
        // living inside the "More" section.
        if (customButton.getPriority() <= 4) {
            insideMore = false;
        } else {
            insideMore = true;
        }
        Pair insideMorePair = TuplesKt.to("intent_key_destination_inside_more", insideMore);
        Intent intent = AnkoInternals.createIntent(context, LaunchActivity.class, new Pair[]{destinationPair, sourcePair, insideMorePair}).setAction("android.intent.action.VIEW");
        Intrinsics.checkNotNullExpressionValue(intent, "context.intentFor<Launch…ction(Intent.ACTION_VIEW)");
        // Launching the shortcut starts LaunchActivity in a fresh task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // The shortcut id is the flow type, which is what hasDynamicShortcut and removeShortcut
        // look up.
        return (new ShortcutInfoCompat.Builder(context, flowType)).setShortLabel(String.valueOf(customButton.getLabel())).setIcon(icon).setIntent(intent).build();
    }

    // Adds a custom shortcut if a matching CustomButton is found and it is not already present (or the data changed)
    public final void addCustomShortcut(String id, Context context, List<CustomButton> customButtons, boolean isDataChanged) {
        // Skips work when the launcher has no shortcut support or the list is empty; an existing
        // shortcut is rebuilt only when isDataChanged is set.
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(context) && !customButtons.isEmpty() && (!this.hasDynamicShortcut(context, id) || isDataChanged)) {
            CustomButton customButtonElement = this.findMatchingButton(id, customButtons);
            ShortcutInfoCompat shortcutInfoCompat = customButtonElement != null ? instance.buildShortcut(customButtonElement, id, context) : null;
            if (shortcutInfoCompat != null) {
                ShortcutManagerCompat.addDynamicShortcuts(context, kotlin.collections.CollectionsKt.arrayListOf(new ShortcutInfoCompat[]{shortcutInfoCompat}));
            }
        }
    }

    // Builds and adds the shortcuts whose ids match a loaded custom button
    public boolean addShortcuts(ArrayList<String> shortcutIds, Context context) {
        // Ids without a matching button are skipped, so the returned result covers only the
        // shortcuts actually built.
        ArrayList<ShortcutInfoCompat> listShortcuts = new ArrayList<ShortcutInfoCompat>();
        for (String id : shortcutIds) {
            CustomButton button = this.findMatchingButton(id, customButtonList);
            if (button == null) {
                continue;
            }

            ShortcutInfoCompat shortcut = instance.buildShortcut(button, id, context);
            listShortcuts.add(shortcut);
        }

        return ShortcutManagerCompat.addDynamicShortcuts(context, listShortcuts);
    }

    // Clears all dynamic shortcuts
    public void clearShortcuts(Context context) {
        ShortcutManagerCompat.removeAllDynamicShortcuts(context);
    }

    // Removes a shortcut by ID if it exists
    public void removeShortcut(String id, Context context) {
        // Removing an id that is not registered simply has no matching shortcut to drop.
        ShortcutManagerCompat.removeDynamicShortcuts(context, kotlin.collections.CollectionsKt.mutableListOf(new String[]{id}));
    }

}
