/*
 * Runnable that calls pageDown(true) on the dangerous-goods web view, which on a WebView jumps to
 * the page bottom.
 */
package com.bridavia.ebtframework.ui.dangerous_goods;

import databinding.BagtagFragmentDangerousGoodsBinding;

final class BridaviaDangerousGoodsFragment$a implements Runnable {
   final BagtagFragmentDangerousGoodsBinding binding;

   @Override
   public final void run() {
      this.binding.webViewDangerousGoods.pageDown(true);
   }

   BridaviaDangerousGoodsFragment$a(BagtagFragmentDangerousGoodsBinding binding) {
      this.binding = binding;
   }
}
