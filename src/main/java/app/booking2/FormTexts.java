/*
 * Carries four string lists for titles, descriptions, action names and action data. The
 * constructor stores the four references without checking sizes or contents, so nothing here
 * ensures the lists have equal lengths; each getter returns the list it was given, shared with the
 * caller.
 */
package app.booking2;

import eventbus.BusEvent;
import java.util.List;
import org.jetbrains.annotations.NotNull;

public final class FormTexts implements BusEvent {

    private final List<String> titles;
    private final List<String> descriptions;
    private final List<String> actionNames;
    private final List<String> actionDataList;

    public FormTexts(@NotNull List<String> titles, @NotNull List<String> descriptions, @NotNull List<String> actionNames, @NotNull List<String> actionDataList) {
        this.titles = titles;
        this.descriptions = descriptions;
        this.actionNames = actionNames;
        this.actionDataList = actionDataList;
    }

    public final List<String> getActionDataList() {
        return actionDataList;
    }

    public final List<String> getActionNames() {
        return actionNames;
    }

    public final List<String> getDescriptions() {
        return descriptions;
    }

    public final List<String> getTitles() {
        return titles;
    }
}
