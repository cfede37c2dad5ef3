/*
 * Stateless listener that only dismisses the dialog; BaseFragment shares INSTANCE for its wireless
 * dialog's cancel button.
 */
package checkin2;

import android.content.DialogInterface;

final class DismissListener implements DialogInterface.OnClickListener {
    public static final DismissListener INSTANCE = new DismissListener();

    public final void onClick(DialogInterface dialog, int it) {
        dialog.dismiss();
    }
}
