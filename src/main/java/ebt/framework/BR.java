package ebt.framework;

/** The bag-tag layouts' binding variables, numbered as the data-binding compiler numbers them. */
public final class BR {
    private BR() {
    }

    public static final int _all = 0;
    public static final int info = 1;
    public static final int selected = 2;
    public static final int subtitle = 3;
    public static final int text = 4;
    public static final int title = 5;
    public static final int workState = 6;
}
