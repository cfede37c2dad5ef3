/*
 * Shows the bag check-in progress screen. onCreate gets the activity-scoped view model and starts
 * a check-in. onCreateView inflates the binding, sets up the toolbar and retry button and reports
 * the screen, and onViewCreated subscribes to the check-in state. Each state goes into the binding
 * and sets the close button's visibility, and a Success schedules a delayed navigation on the
 * fragment's handler. onStop and onStart share that pending navigation, taking it off the handler
 * and posting it again, so it runs only while the fragment is started.
 */
package com.bridavia.ebtframework.ui.checking_bag_in;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import bridavia.ActionEvent;
import bridavia.ScreenEvent;

import checkin2.BridaviaViewModel;
import checkin2.BaseFragment;

import config.DelayProvider;

import databinding.BagtagFragmentCheckingBagInBinding;
import app.bridavia.databinding.ToolbarBinding;

import di.AppContainer;
import di.CheckInComponent;

import ebt.framework.BridaviaFramework;
import ebt.framework.FrameworkListener;
import ebt.framework.ResourceIds;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.event.EventObserver;

import app.boarding.LoadStatus;
import androidx.navigation.fragment.NavHostFragment;

public final class CheckingBagInFragment extends BaseFragment {
   /**
    * Built with the no-argument constructor, so it posts to the looper of the thread that
    * constructs the fragment. onStop clears every message on it.
    */
   private final Handler handler = new Handler();
   /**
    * Holds the Success navigation from when it is scheduled until it runs. The runnable sets this
    * back to null before navigating, so a later onStart does not post it a second time.
    */
   private Runnable pendingNavigation;
   private BagtagFragmentCheckingBagInBinding binding;
   /**
    * Set in onCreate. Any read before that throws UninitializedPropertyAccessException through the
    * lateinit check.
    */
   private BridaviaViewModel viewModel;
   private HashMap viewCache;

   // Accessor used by the inner listeners.
   public static final BridaviaViewModel getViewModel(CheckingBagInFragment fragment) {
      BridaviaViewModel viewModel = fragment.viewModel;
      if(viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }

      return viewModel;
   }

   // Accessor used by the state observer.
   public static final void notifyState(CheckingBagInFragment fragment, LoadStatus state) {
      fragment.updateState(state);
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

   private final void observeViewModel() {
      BridaviaViewModel viewModel = this.viewModel;
      if(viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }

      // Observed with the view lifecycle owner, so the subscription ends with the view. The call
      // in onViewCreated then registers one observer for each new view instead of stacking them.
      viewModel.getCheckInState().observe(this.getViewLifecycleOwner(), new EventObserver<>(new Function1() {
         @Override
         public Object invoke(Object value) {
            this.handleState((LoadStatus)value);
            return Unit.INSTANCE;
         }

         public final void handleState(LoadStatus it) {
            Intrinsics.checkNotNullParameter(it, "it");
            CheckingBagInFragment.notifyState(CheckingBagInFragment.this, it);
         }
      }));
   }

   private final void setupRetryButton() {
      BagtagFragmentCheckingBagInBinding binding = this.binding;
      if(binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      // Retry restarts the check-in on the shared view model and then reports the tap. With no
      // framework listener registered, the check-in still restarts and only the report is skipped.
      binding.loadingPanel.button.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            CheckingBagInFragment.getViewModel(CheckingBagInFragment.this).checkIn();
            FrameworkListener listener = BridaviaFramework.Companion.getInstance().getListener();
            if(listener != null) {
               FrameworkListener.DefaultImpls.onAction$default(listener, ActionEvent.CHECK_IN_LOADING_TRY_AGAIN, null, 2, null);
            }

         }
      }));
   }

   private final void updateState(LoadStatus state) {
      byte visible = 0;
      BagtagFragmentCheckingBagInBinding binding = this.binding;
      if(binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      // The binding receives every state, Success included, so the layout shows it before any
      // navigation is scheduled.
      binding.setWorkState(state);
      if(state == LoadStatus.Success) {
         // The navigation is kept in a field-held runnable instead of being posted inline, so
         // onStart can post it again if onStop cleared it before it ran.
         this.pendingNavigation = (Runnable)(new Runnable() {
            @Override
            public final void run() {
               CheckingBagInFragment.this.pendingNavigation = null;
               NavHostFragment.findNavController(CheckingBagInFragment.this).navigate(ResourceIds.actionCheckInSuccess);
            }
         });
         // Waits DelayProvider.getDelay() milliseconds, so the Success state stays on screen that
         // long before navigating.
         this.handler.postDelayed(this.pendingNavigation, DelayProvider.getDelay());
      }

      binding = this.binding;
      if(binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      ImageButton closeButton = binding.toolbar.btnClose;
      Intrinsics.checkNotNullExpressionValue(closeButton, "binding.toolbar.btnClose");
      byte visibility;
      // 4 is View.INVISIBLE and 0 is View.VISIBLE. While a check-in is Loading, the close button
      // is hidden but keeps its space, and every other state shows it.
      if(state == LoadStatus.Loading) {
         visibility = 4;
      } else {
         visibility = visible;
      }

      closeButton.setVisibility(visibility);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The view model comes from the activity's ViewModelStore with the component builder as
      // factory. Every fragment of this activity that asks for BridaviaViewModel gets the same
      // instance, so the check-in state outlives this fragment.
      CheckInComponent.Builder factory = AppContainer.getInstance().builder();
      ComponentActivity activity = this.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
      ViewModelStore viewModelStore = activity.getViewModelStore();
      ViewModel model = new ViewModelProvider(viewModelStore, factory).get(BridaviaViewModel.class);
      Intrinsics.checkNotNullExpressionValue(model, "get(VM::class.java)");
      this.viewModel = (BridaviaViewModel)model;
      BridaviaViewModel viewModel = this.viewModel;
      if(viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }

      // Starts the check-in before any view exists; the result is seen once onViewCreated starts
      // observing the state.
      viewModel.checkIn();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToRoot is false because the fragment manager attaches the returned root to the
      // container itself.
      BagtagFragmentCheckingBagInBinding binding = BagtagFragmentCheckingBagInBinding.inflate(this.getLayoutInflater(), container, false);
      Intrinsics.checkNotNullExpressionValue(binding, "BridaviaFragmentCheckingBa…flater, container, false)");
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
      BaseFragment.setupToolbar$default(this, toolbar, false, false, false, null, 24, null);
      this.setupRetryButton();
      // Reported each time onCreateView runs, so a recreated view reports the screen again.
      FrameworkListener listener = BridaviaFramework.Companion.getInstance().getListener();
      if(listener != null) {
         FrameworkListener.DefaultImpls.onViewAppear$default(listener, ScreenEvent.CHECK_IN_LOADING, null, 2, null);
      }

      binding = this.binding;
      if(binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      return binding.getRoot();
   }

   /**
    * Clearing all callbacks means a Success reached while stopped does not navigate while stopped;
    * onStart posts the pending navigation again.
    */
   @Override
   public void onStop() {
      super.onStop();
      this.handler.removeCallbacksAndMessages((Object)null);
   }

   @Override
   public void onStart() {
      super.onStart();
      // Posts with the full delay, so the wait starts again from zero instead of resuming where
      // onStop cut it off.
      if(this.pendingNavigation != null) {
         this.handler.postDelayed(this.pendingNavigation, DelayProvider.getDelay());
      }
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      this.observeViewModel();
   }
}
