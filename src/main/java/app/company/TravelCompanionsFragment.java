/*
 * Inflates a header layout and, once its view exists, reports "TRAVEL_COMPANIONS" to the listener
 * passed to the factory; no other data is shown.
 */
package app.company;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.callbacks.ActionCallback;
import app.ui.binding.HeaderLayoutBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TravelCompanionsFragment extends Fragment {
   public static final TravelCompanionsFragment.Factory factory = new TravelCompanionsFragment.Factory(null);
   /**
    * Set in onCreateView; getBinding throws a NullPointerException before that.
    */
   private HeaderLayoutBinding binding;
   private ActionCallback listener;

   private final HeaderLayoutBinding getBinding() {
      HeaderLayoutBinding current = this.binding;
      Intrinsics.checkNotNull(current);
      return current;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.getContext();
      this.binding = HeaderLayoutBinding.inflate(inflater, container, false);
      // The inflated layout's root becomes the fragment's view, with attachToRoot false so the
      // fragment manager adds it.
      ConstraintLayout root = this.getBinding().getRootView();
      return root;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      ActionCallback callback = this.listener;
      // No notification is sent when the fragment was built without a listener.
      if (callback != null) {
         callback.onSecondaryAction("TRAVEL_COMPANIONS");
      }

   }

   /**
    * Replaces any earlier listener; the factory calls it right after construction.
    */
   public static final void setListener(TravelCompanionsFragment fragment, ActionCallback listener) {
      fragment.listener = listener;
   }

   public static final class Factory {
      private Factory() {
      }

      /**
       * Creates the fragment with no arguments and attaches the given callback as its listener.
       */
      public final TravelCompanionsFragment create(ActionCallback writeDataStore) {
         TravelCompanionsFragment fragment = new TravelCompanionsFragment();
         TravelCompanionsFragment.setListener(fragment, writeDataStore);
         return fragment;
      }

      public Factory(DefaultConstructorMarker marker) {
         this();
      }
   }
}
