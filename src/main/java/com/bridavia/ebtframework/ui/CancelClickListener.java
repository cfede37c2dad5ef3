/*
 * Handles the negative button of the close-framework confirmation. It reports a cancel action to
 * the framework listener when one is registered and dismisses the dialog, and the activity keeps
 * running. One shared instance is used.
 */
package com.bridavia.ebtframework.ui;

import android.content.DialogInterface;

import bridavia.ActionEvent;

import ebt.framework.BridaviaFramework;
import ebt.framework.FrameworkListener;

final class CancelClickListener implements DialogInterface.OnClickListener {
    public static final CancelClickListener instance = new CancelClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        FrameworkListener listener = BridaviaFramework.Companion.getInstance().getListener();
        if (listener != null) {
            FrameworkListener.DefaultImpls.onAction$default(listener, ActionEvent.CLOSE_FRAMEWORK_DIALOG_CANCEL, null, 2, null);
        }
        dialog.dismiss();
    }
}
