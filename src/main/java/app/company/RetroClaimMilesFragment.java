/*
 * Hosts a miles-claim screen whose work is done by a RetroClaimMilesPresenter, called the
 * assistant, while this fragment supplies views and a ClaimMilesPresenter through ToolbarViews.
 * onCreateView caches the context and activity, reads the optional "DISPLAY_BACK" flag, creates
 * both presenters and inflates the layout. onViewCreated stores the header, button bar and action
 * button, then calls initialize on the assistant with the flag. onStart, onStop, onDestroy and
 * activity results are forwarded to the assistant. The factory's ActionCallback receives
 * "RETRO_CLAIM_MILES" after initialization.
 */
package app.company;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.miles.loyalty.RetroClaimMilesPresenter;
import app.callbacks.ActionCallback;
import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;
import app.ui.binding.ActionPageBinding;
import app.ui2.LoadingDialog;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import passenger.PassengerObject;
import app.screen.ToolbarViews;
import presenters.ClaimMilesPresenter;

public final class RetroClaimMilesFragment extends Fragment implements ToolbarViews {
   public static final RetroClaimMilesFragment.Factory factory = new RetroClaimMilesFragment.Factory(null);
   /**
    * The public view and presenter fields are read through getters that throw
    * UninitializedPropertyAccessException while unset, so they must be assigned before use.
    */
   public ClaimMilesPresenter stateHandler;
   public LoadingDialog loadingDialog;
   public PageHeader pageHeader;
   public RetroClaimMilesPresenter assistant;
   private ActionPageBinding binding;
   private ActionCallback listener;
   public LinearLayout viewToInject;
   public ActionButton claimMilesButton;
   private AppCompatActivity safeActivity;
   private Context safeContext;
   /**
    * False unless the arguments hold a Boolean true under "DISPLAY_BACK".
    */
   private boolean displayBack;

   /**
    * Throws NullPointerException if used before onCreateView assigns the binding.
    */
   private final ActionPageBinding getBinding() {
      ActionPageBinding current = this.binding;
      Intrinsics.checkNotNull(current);
      return current;
   }

   public void setScrollView(ScrollView scrollView) {
      // The scroll view is not kept
   }

   @Override
   public PageHeader getHeader() {
      // Set only in onViewCreated; calls before that throw.
      PageHeader header = this.pageHeader;
      if (header == null) {
         Intrinsics.throwUninitializedPropertyAccessException("retroClaimMilesHeader");
         header = null;
      }

      return header;
   }

   public void setPageHeader(PageHeader header) {
      this.pageHeader = header;
   }

   @Override
   public LoadingDialog getLoadingDialog() {
      LoadingDialog dialog = this.loadingDialog;
      if (dialog == null) {
         Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
         dialog = null;
      }

      return dialog;
   }

   @Override
   public void setLoadingDialog(LoadingDialog dialog) {
      this.loadingDialog = dialog;
   }

   @Override
   public LinearLayout getButtonBar() {
      LinearLayout layout = this.viewToInject;
      if (layout == null) {
         Intrinsics.throwUninitializedPropertyAccessException("retroClaimMilesViewToInject");
         layout = null;
      }

      return layout;
   }

   public void setViewToInject(LinearLayout layout) {
      this.viewToInject = layout;
   }

   @Override
   public ActionButton getActionButton() {
      ActionButton button = this.claimMilesButton;
      if (button == null) {
         Intrinsics.throwUninitializedPropertyAccessException("claimMiles");
         button = null;
      }

      return button;
   }

   public void setClaimMilesButton(ActionButton button) {
      this.claimMilesButton = button;
   }

   public RetroClaimMilesPresenter getAssistant() {
      RetroClaimMilesPresenter current = this.assistant;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("assistant");
         current = null;
      }

      return current;
   }

   public void setAssistant(RetroClaimMilesPresenter presenter) {
      this.assistant = presenter;
   }

   @Override
   public ClaimMilesPresenter getClaimMilesPresenter() {
      ClaimMilesPresenter handler = this.stateHandler;
      if (handler == null) {
         Intrinsics.throwUninitializedPropertyAccessException("stateHandler");
         handler = null;
      }

      return handler;
   }

   public void setStateHandler(ClaimMilesPresenter handler) {
      this.stateHandler = handler;
   }

   @Override
   public ActionCallback getLocalStore() {
      // May return null when the factory was given no callback, so callers must check it, as
      // onViewCreated does.
      return this.listener;
   }

   public void setListener(ActionCallback listener) {
      this.listener = listener;
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      // The assistant sees the result before the superclass; this throws if onCreateView never
      // created the assistant.
      this.getAssistant().handleActivityResult(requestCode, resultCode, data);
      super.onActivityResult(requestCode, resultCode, data);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Context context = this.getContext();
      if (context != null) {
         this.safeContext = context;
      }

      FragmentActivity activity = this.getActivity();
      if (activity != null) {
         // The cast throws ClassCastException if the host is a FragmentActivity that is not an
         // AppCompatActivity.
         this.safeActivity = (AppCompatActivity) activity;
      }

      Bundle arguments = this.getArguments();
      if (arguments != null) {
         // Only a real Boolean counts: true gives true, the string "true" is not a Boolean and
         // gives false, and an absent key gives null and then false.
         Object value = arguments.get("DISPLAY_BACK");
         Boolean flag;
         if (value instanceof Boolean) {
            flag = (Boolean) value;
         } else {
            flag = null;
         }

         this.displayBack = flag == null ? false : flag;
      }

      // Each onCreateView call builds fresh presenters, replacing any from an earlier view of the
      // same fragment.
      this.setStateHandler(new ClaimMilesPresenter());
      Context presenterContext = this.safeContext;
      // Both guards throw if onCreateView never saw a non-null context or activity, so the
      // assistant always gets real instances.
      if (presenterContext == null) {
         Intrinsics.throwUninitializedPropertyAccessException("safeContext");
         presenterContext = null;
      }

      AppCompatActivity presenterActivity = this.safeActivity;
      if (presenterActivity == null) {
         Intrinsics.throwUninitializedPropertyAccessException("safeActivity");
         presenterActivity = null;
      }

      this.setAssistant(new RetroClaimMilesPresenter(presenterContext, this, presenterActivity, this));
      Bundle profileArguments = this.getArguments();
      if (profileArguments != null) {
         PassengerObject profileData = (PassengerObject) profileArguments.getParcelable("PROFILE_DATA");
      }

      // The assistant is created before the layout exists; the views reach it only through the
      // setters in onViewCreated.
      this.binding = ActionPageBinding.inflate(inflater, container, false);
      ConstraintLayout root = this.getBinding().getRoot();
      return root;
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // super runs first, then the assistant. The assistant is skipped if onCreateView never ran.
      if (this.assistant != null) {
         this.assistant.onDestroy();
      }
   }

   @Override
   public void onStart() {
      super.onStart();
      // onStart comes after onCreateView in the lifecycle, so the assistant is already set here.
      this.getAssistant().onStart();
   }

   @Override
   public void onStop() {
      super.onStop();
      this.getAssistant().onStop();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // All four views are stored before initialize runs, so the ToolbarViews getters return them
      // instead of throwing.
      PageHeader header = this.getBinding().header;
      this.setPageHeader(header);
      ScrollView scrollView = this.getBinding().scrollView;
      this.setScrollView(scrollView);
      LinearLayout content = this.getBinding().background;
      this.setViewToInject(content);
      ActionButton button = this.getBinding().actionButton;
      this.setClaimMilesButton(button);
      this.getAssistant().initialize(this.displayBack);
      // Reported only after the assistant has been initialized; a null callback skips the report.
      ActionCallback callback = this.getLocalStore();
      if (callback != null) {
         callback.onSecondaryAction("RETRO_CLAIM_MILES");
      }

   }

   public static final class Factory {
      private Factory() {
      }

      /**
       * No arguments are set here, so displayBack stays false unless the caller adds
       * "DISPLAY_BACK".
       */
      public final RetroClaimMilesFragment create(ActionCallback writeDataStore) {
         RetroClaimMilesFragment fragment = new RetroClaimMilesFragment();
         fragment.setListener(writeDataStore);
         return fragment;
      }

      /**
       * Public constructor that delegates to the private one; the marker argument is ignored.
       */
      public Factory(DefaultConstructorMarker marker) {
         this();
      }
   }
}
