/*
 * Confirms the dangerous-goods declaration. A click navigates to bag check-in with the nav
 * controller found from the button's view, then reports the action to the framework listener when
 * one is registered.
 */
package com.bridavia.ebtframework.ui.dangerous_goods;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.navigation.ViewKt;

import bridavia.ActionEvent;

import ebt.framework.BridaviaFramework;
import ebt.framework.FrameworkListener;
import ebt.framework.ResourceIds;

final class ConfirmClickListener implements View.OnClickListener {
   final AppCompatButton button;

   @Override
   public final void onClick(View it) {
      // Navigation runs first, so it happens even when no listener is registered.
      ViewKt.findNavController(this.button).navigate(ResourceIds.actionCheckInBag);
      FrameworkListener listener = BridaviaFramework.Companion.getInstance().getListener();
      if(listener != null) {
         FrameworkListener.DefaultImpls.onAction$default(listener, ActionEvent.CHECK_IN_BAG, null, 2, null);
      }

   }

   ConfirmClickListener(AppCompatButton button) {
      this.button = button;
   }
}
