package app.dhp.customcard;

import java.util.List;

import app.screen2.ScreenItem;

/**
 * Receives a list of screen items.
 */
public interface RuleResultListener {
    /**
     * Called once with the items chosen from rule results.
     */
    void onResultReceived(List<ScreenItem> screenItems);
}
