package com.bridavia.ebtframework.ui.dangerous_goods;

import android.view.View;

import databinding.BagtagFragmentDangerousGoodsBinding;

/**
 * Read-more action: pages the web view down by half a page, animated; does not enable
 * confirmation.
 */
final class ReadMoreClickListener implements View.OnClickListener {
   final BagtagFragmentDangerousGoodsBinding binding;

   @Override
   public final void onClick(View it) {
      this.binding.webViewDangerousGoods.pageDown(false);
   }

   ReadMoreClickListener(BagtagFragmentDangerousGoodsBinding binding) {
      this.binding = binding;
   }
}
