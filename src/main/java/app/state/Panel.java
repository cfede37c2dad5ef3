/*
 * Marks which panel to show as one of three subtypes with no fields: chat, search and recent. None
 * of them overrides equals, so two separate instances of the same subtype are not equal.
 */
package app.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Panel {
    private Panel() {
    }

    public Panel(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
    
    public static final class ChatPanel extends Panel {
        public ChatPanel() {
            super(null);
        }
    }

    public static final class SearchPanel extends Panel {
        public SearchPanel() {
            super(null);
        }
    }

    public static final class RecentPanel extends Panel {
        public RecentPanel() {
            super(null);
        }
    }
}
