package res;

import com.app.aircaraibes.R;

/** The ActionButton attributes, as aapt numbers them. */
public final class ActionButtonStyleable {
    public static final int[] ActionButton = R.styleable.ActionButton;
    public static final int ActionButton_type = R.styleable.ActionButton_actionButtonType;
}
