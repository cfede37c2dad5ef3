package app.res;

/** Resources used by name, as aapt numbers them in the app's R. */
public final class R {
    public static final class color {
        public static final int statusBarColor = com.app.aircaraibes.R.color.statusBarColor;
    }

    public static final class drawable {
        public static final int ic_header_action = com.app.aircaraibes.R.drawable.ic_header_action;
    }

    public static final class id {
        public static final int airport_list = com.app.aircaraibes.R.id.autocomplete_view; // the dialog's AutoCompleteView (its own list is ViewIds.airport_list)
        public static final int multiCityAirportSelector = com.app.aircaraibes.R.id.multiCityAirportSelector;
        public static final int tab_info = com.app.aircaraibes.R.id.tab_info;
        public static final int tab_title = com.app.aircaraibes.R.id.tab_title;
    }

    public static final class layout {
        public static final int autocomplete_dialog = com.app.aircaraibes.R.layout.autocomplete_dialog;
        public static final int label_tab_layout = com.app.aircaraibes.R.layout.label_tab_layout;
    }

    public static final class string {
        public static final int pax_label = com.app.aircaraibes.R.string.pax_label;
    }

    public static final class style {
        public static final int DialogAnimation = com.app.aircaraibes.R.style.DialogAnimation;
        public static final int FullScreenDialog = com.app.aircaraibes.R.style.FullScreenDialog;
    }
}
