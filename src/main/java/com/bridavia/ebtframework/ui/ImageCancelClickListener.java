/*
 * Handles the image close dialog's negative button by reporting CLOSE_FRAMEWORK_DIALOG_CANCEL to
 * the framework listener, when registered, and then dismissing. It has no state, so the single
 * INSTANCE is shared by every dialog.
 */
package com.bridavia.ebtframework.ui;

import android.content.DialogInterface;

import bridavia.ActionEvent;

import ebt.framework.BridaviaFramework;
import ebt.framework.FrameworkListener;

final class ImageCancelClickListener implements DialogInterface.OnClickListener {
    public static final ImageCancelClickListener INSTANCE = new ImageCancelClickListener();

    ImageCancelClickListener() {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        FrameworkListener listener = BridaviaFramework.Companion.getInstance().getListener();
        if (listener != null) {
            FrameworkListener.DefaultImpls.onAction$default(listener, ActionEvent.CLOSE_FRAMEWORK_DIALOG_CANCEL, null, 2, null);
        }
        // Dismisses even when no listener is registered.
        dialogInterface.dismiss();
    }
}
