/*
 * Each constant is an Android string resource id whose name carries the server status code it
 * stands for, with MINUS marking a negative code, so STATUS_CODE_MINUS_33 holds the text for code
 * -33. The values are resource ids, not the codes themselves. A caller must resolve an id through
 * a Context to get the message text. STATUS_DEFAULT and STATUS_UNMAPPED carry no code number.
 * Nothing in this class picks which id a given code gets.
 */
package app.status;

import com.app.aircaraibes.R;

/** Message string ids for the check-in server's status codes (app.net.response.StatusCodeMapping). */
public final class StatusResources {
    /**
     * The value comes from the generated R class and can differ between builds, so store or
     * compare the constant name, never the raw int.
     */
    public static final int STATUS_CODE_1 = R.string.status_code_1;
    public static final int STATUS_CODE_0 = R.string.status_code_0;
    public static final int STATUS_CODE_MINUS_33 = R.string.status_code_minus_33;
    public static final int STATUS_CODE_MINUS_34 = R.string.status_code_minus_34;
    public static final int STATUS_CODE_MINUS_35 = R.string.status_code_minus_35;
    public static final int STATUS_CODE_MINUS_36 = R.string.status_code_minus_36;
    public static final int STATUS_CODE_MINUS_37 = R.string.status_code_minus_37;
    public static final int STATUS_CODE_MINUS_53 = R.string.status_code_minus_53;
    public static final int STATUS_CODE_MINUS_54 = R.string.status_code_minus_54;
    public static final int STATUS_CODE_MINUS_55 = R.string.status_code_minus_55;
    public static final int STATUS_CODE_MINUS_56 = R.string.status_code_minus_56;
    public static final int STATUS_CODE_MINUS_57 = R.string.status_code_minus_57;
    public static final int STATUS_CODE_MINUS_71 = R.string.status_code_minus_71;
    public static final int STATUS_CODE_MINUS_72 = R.string.status_code_minus_72;
    public static final int STATUS_CODE_MINUS_81 = R.string.status_code_minus_81;
    public static final int STATUS_CODE_MINUS_82 = R.string.status_code_minus_82;
    public static final int STATUS_CODE_MINUS_93 = R.string.status_code_minus_93;
    public static final int STATUS_CODE_MINUS_97 = R.string.status_code_minus_97;
    public static final int STATUS_CODE_MINUS_98 = R.string.status_code_minus_98;
    public static final int STATUS_CODE_MINUS_99 = R.string.status_code_minus_99;
    public static final int STATUS_CODE_MINUS_100 = R.string.status_code_minus_100;
    public static final int STATUS_CODE_MINUS_101 = R.string.status_code_minus_101;
    public static final int STATUS_CODE_MINUS_102 = R.string.status_code_minus_102;
    public static final int STATUS_CODE_MINUS_103 = R.string.status_code_minus_103;
    public static final int STATUS_CODE_MINUS_113 = R.string.status_code_minus_113;
    public static final int STATUS_CODE_MINUS_128 = R.string.status_code_minus_128;
    public static final int STATUS_CODE_MINUS_129 = R.string.status_code_minus_129;
    public static final int STATUS_CODE_MINUS_130 = R.string.status_code_minus_130;
    public static final int STATUS_CODE_MINUS_131 = R.string.status_code_minus_131;
    /**
     * These two ids have no number in their names, so they cannot be looked up by a code the way
     * the others can.
     */
    public static final int STATUS_DEFAULT = R.string.status_default;
    public static final int STATUS_UNMAPPED = R.string.status_unmapped;

    /**
     * The class only holds constants and is never instantiated.
     */
    private StatusResources() {
    }
}
