package res;

/** Attributes and view ids, as aapt numbers them in the app's R. */
public final class R {
    public static final int theme = com.app.aircaraibes.R.attr.theme;
    public static final int themeOverlay = com.app.aircaraibes.R.attr.materialThemeOverlay;

    public static final class id {
        public static final int back = com.app.aircaraibes.R.id.back;
        public static final int background = com.app.aircaraibes.R.id.background;
        public static final int done = com.app.aircaraibes.R.id.done;
        public static final int indicator_container = com.app.aircaraibes.R.id.indicator_container;
        public static final int next = com.app.aircaraibes.R.id.next;
        public static final int view_pager = com.app.aircaraibes.R.id.view_pager;
    }
}
