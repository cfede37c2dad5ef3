/*
 * Maps the bag-tag screens' icon names onto drawable ids. Several names share one value so that
 * callers may use either spelling.
 */
package ebt.framework;

import com.app.aircaraibes.R;

/** The bag-tag screens' icons under the names the screens use. */
public final class BagIconRes {
    private BagIconRes() {
    }

    /**
     * SUCCESS_ICON and successIcon below are the same id, so changing this drawable changes all
     * three names.
     */
    public static final int SUCCESS = R.drawable.ic_update_success;
    public static final int SUCCESS_ICON = SUCCESS;
    public static final int successIcon = SUCCESS;
    public static final int ERROR = R.drawable.ic_update_error;
    public static final int ERROR_ICON = ERROR;
    public static final int errorIcon = ERROR;
    /**
     * These three match the BagType values RIMOWA, BRIDAVIA and BRIDAVIA_FLEX that
     * DeviceInfoMapper returns.
     */
    public static final int bridavia = R.drawable.bridavia_ic_bag_tag;
    public static final int bridaviaFlex = R.drawable.bridavia_ic_bag_tag_flex;
    public static final int rimowa = R.drawable.bridavia_ic_bag_tag_rimowa;
}
