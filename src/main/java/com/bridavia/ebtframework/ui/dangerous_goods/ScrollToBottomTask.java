package com.bridavia.ebtframework.ui.dangerous_goods;

import databinding.BagtagFragmentDangerousGoodsBinding;

/**
 * Scrolls the document to its bottom once, posted 150 ms after the view is ready.
 */
final class ScrollToBottomTask implements Runnable {
   final BagtagFragmentDangerousGoodsBinding binding;

   @Override
   public final void run() {
      this.binding.webViewDangerousGoods.pageDown(true);
   }

   ScrollToBottomTask(BagtagFragmentDangerousGoodsBinding binding) {
      this.binding = binding;
   }
}
