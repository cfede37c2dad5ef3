/*
 * Keeps the confirm button's enabled state in step with the checkbox: checking enables the button
 * and unchecking disables it again.
 */
package com.bridavia.ebtframework.ui.dangerous_goods;

import android.widget.Button;
import android.widget.CompoundButton;

import databinding.BagtagFragmentDangerousGoodsBinding;

import kotlin.jvm.internal.Intrinsics;

final class ConfirmEnablingCheckListener implements CompoundButton.OnCheckedChangeListener {
   final BagtagFragmentDangerousGoodsBinding binding;

   @Override
   public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      Button confirmButton = this.binding.actionReadMoreOrConfirm;
      Intrinsics.checkNotNullExpressionValue(confirmButton, "actionReadMoreOrConfirm");
      // onViewReady disables the button without going through this listener, so the two only match
      // again after the next toggle.
      confirmButton.setEnabled(isChecked);
   }

   ConfirmEnablingCheckListener(BagtagFragmentDangerousGoodsBinding binding) {
      this.binding = binding;
   }
}
