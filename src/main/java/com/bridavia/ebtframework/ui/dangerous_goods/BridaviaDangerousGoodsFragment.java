/*
 * Shows the dangerous-goods declaration in a web view and makes the passenger confirm it before
 * bag check-in. The URL comes from the activity-scoped view model and loads into the web view.
 * When a page finishes, the fragment registers itself for the web view's bottom-reached callback.
 * Until onViewReady runs, the action button pages the document down. After that, the button
 * becomes a confirm button that navigates to bag check-in, and the checkbox enables or disables
 * it.
 */
package com.bridavia.ebtframework.ui.dangerous_goods;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import checkin2.BridaviaViewModel;
import checkin2.BaseFragment;

import com.bridavia.ebtframework.util.component.BottomReachedListenerWebView;

import databinding.BagtagFragmentDangerousGoodsBinding;
import app.bridavia.databinding.ToolbarBinding;

import di.AppContainer;
import di.CheckInComponent;

import ebt.framework.FirmwareStrings;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class BridaviaDangerousGoodsFragment extends BaseFragment implements BottomReachedListenerWebView.OnBottomReachedListener {
   /**
    * Taken from the activity's ViewModelStore like the check-in screen's, so both fragments share
    * one instance; this fragment only reads the dangerous-goods URL from it.
    */
   private BridaviaViewModel viewModel;
   private BagtagFragmentDangerousGoodsBinding binding;
   private HashMap viewCache;

   // Accessor used by the inner listeners.
   public static final BagtagFragmentDangerousGoodsBinding getBinding(BridaviaDangerousGoodsFragment fragment) {
      BagtagFragmentDangerousGoodsBinding binding = fragment.binding;
      if(binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      return binding;
   }

   private final void setupWebView() {
      BagtagFragmentDangerousGoodsBinding binding = this.binding;
      if(binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      WebView webView = binding.webViewDangerousGoods;
      Intrinsics.checkNotNullExpressionValue(webView, "binding.webViewDangerousGoods");
      // onPageFinished can run for every page load, so the cache mode, visibility and listener
      // registration are applied again each time.
      webView.setWebViewClient((WebViewClient)(new WebViewClient() {
         @Override
         public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            WebView pageView = BridaviaDangerousGoodsFragment.getBinding(BridaviaDangerousGoodsFragment.this).webViewDangerousGoods;
            Intrinsics.checkNotNullExpressionValue(pageView, "binding.webViewDangerousGoods");
            WebSettings settings = pageView.getSettings();
            Intrinsics.checkNotNullExpressionValue(settings, "binding.webViewDangerousGoods.settings");
            // 1 is WebSettings.LOAD_CACHE_ELSE_NETWORK. It is set after the load finishes, so it
            // only governs later loads in this web view.
            settings.setCacheMode(1);
            pageView = BridaviaDangerousGoodsFragment.getBinding(BridaviaDangerousGoodsFragment.this).webViewDangerousGoods;
            Intrinsics.checkNotNullExpressionValue(pageView, "binding.webViewDangerousGoods");
            // 0 is View.VISIBLE, so the web view appears only once a page has finished loading.
            pageView.setVisibility(0);
            BridaviaDangerousGoodsFragment.getBinding(BridaviaDangerousGoodsFragment.this).webViewDangerousGoods.setBottomReachedListener(BridaviaDangerousGoodsFragment.this, 2);
         }
      }));
   }

   private final void observeUrl() {
      BridaviaViewModel viewModel = this.viewModel;
      if(viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }

      viewModel.getDangerousGoodsUrl().observe(this.getViewLifecycleOwner(), new Observer<String>() {
         @Override
         public final void onChanged(String url) {
            // Each URL the view model emits replaces the current page, which then passes through
            // onPageFinished again.
            BridaviaDangerousGoodsFragment.getBinding(BridaviaDangerousGoodsFragment.this).webViewDangerousGoods.loadUrl(url);
         }
      });
   }

   private final void setupButtons() {
      BagtagFragmentDangerousGoodsBinding binding = this.binding;
      if(binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      // The action button starts as read-more and pages the document down. onViewReady later
      // replaces this click listener with the confirm one.
      binding.actionReadMoreOrConfirm.setOnClickListener(new ReadMoreClickListener(binding));
      // This checkbox listener stays for the whole view lifetime, and it alone enables the confirm
      // button.
      binding.checkBox.setOnCheckedChangeListener(new ConfirmEnablingCheckListener(binding));
   }

   /**
    * Fades the checkbox in from transparent while sliding it down by its own height over 600 ms.
    * After 150 ms it scrolls the document to its bottom. It then switches the action button from
    * read-more to a disabled confirm button.
    */
   @Override
   public void onViewReady(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      BagtagFragmentDangerousGoodsBinding binding = this.binding;
      if(binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      CheckBox checkBox = binding.checkBox;
      checkBox.setAlpha(0.0F);
      checkBox.setVisibility(0);
      checkBox.animate().setDuration(600L).translationY((float)checkBox.getHeight()).alpha(1.0F);
      (new Handler(Looper.getMainLooper())).postDelayed(new ScrollToBottomTask(binding), 150L);
      binding.webViewDangerousGoods.initialize();
      AppCompatButton confirmButton = binding.actionReadMoreOrConfirm;
      // Disabled whatever the checkbox's current state is, so a box that is already checked leaves
      // the button disabled until it is checked again.
      confirmButton.setEnabled(false);
      confirmButton.setText(FirmwareStrings.confirmLabel);
      // Replaces the read-more listener, so from now on a tap navigates to bag check-in instead of
      // paging down.
      confirmButton.setOnClickListener(new ConfirmClickListener(confirmButton));
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      CheckInComponent.Builder factory = AppContainer.getInstance().builder();
      ComponentActivity activity = this.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
      ViewModelStore viewModelStore = activity.getViewModelStore();
      // Same activity store and factory as the check-in screen, so this returns the instance that
      // may already hold check-in state.
      ViewModel model = new ViewModelProvider(viewModelStore, factory).get(BridaviaViewModel.class);
      Intrinsics.checkNotNullExpressionValue(model, "get(VM::class.java)");
      this.viewModel = (BridaviaViewModel)model;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      BagtagFragmentDangerousGoodsBinding binding = BagtagFragmentDangerousGoodsBinding.inflate(this.getLayoutInflater(), container, false);
      Intrinsics.checkNotNullExpressionValue(binding, "BridaviaFragmentDangerousG…flater, container, false)");
      this.binding = binding;
      binding = this.binding;
      if(binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      binding.setLifecycleOwner(this);
      binding = this.binding;
      if(binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      ToolbarBinding toolbar = binding.toolbar;
      Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
      this.setupToolbar(toolbar, false, false, true, FirmwareStrings.dangerousGoodsTitle);
      // The web view client, button listeners and URL observer are all set after the binding field
      // is assigned, because each one reads it.
      this.setupWebView();
      this.setupButtons();
      this.observeUrl();
      binding = this.binding;
      if(binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      View root = binding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      return root;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   @Override
   public void clearViewCache() {
      HashMap cache = this.viewCache;
      if(cache != null) {
         cache.clear();
      }

   }
}
