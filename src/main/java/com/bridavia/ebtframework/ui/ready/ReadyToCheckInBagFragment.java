/*
 * The fragment takes the activity-scoped BridaviaViewModel, so it shares state with the other
 * bag-tag screens of the same activity. Its web view shows whatever dangerous-goods URL that model
 * holds. The button first tells the framework's listener about CHECK_IN_BAG and then navigates to
 * the dangerous-goods destination.
 */
package com.bridavia.ebtframework.ui.ready;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import app.bridavia.databinding.AbstractWebViewBinding;
import bridavia.ActionEvent;
import checkin2.BaseFragment;
import checkin2.BridaviaViewModel;
import com.app.aircaraibes.R;
import di.AppContainer;
import ebt.framework.BridaviaFramework;
import ebt.framework.FrameworkListener;
import ebt.framework.ResourceIds;

/**
 * The chosen bag, ready to be checked in (bridavia_fragment_ready_to_check_in_bag): its button
 * goes on to the dangerous-goods confirmation, which checks the bag in.
 */
public final class ReadyToCheckInBagFragment extends BaseFragment {
    private AbstractWebViewBinding binding;
    private BridaviaViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity's ViewModelStore is used rather than the fragment's own, so every fragment
        // of the activity gets the same model instance.
        viewModel = new ViewModelProvider(requireActivity().getViewModelStore(), AppContainer.getInstance().getViewModelFactory()).get(BridaviaViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = AbstractWebViewBinding.inflate(inflater, container, false);
        // The binding gets the view's lifecycle so that its observers stop when the view is
        // destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each new URL value reloads the page. The view lifecycle owner drops this observer when
        // the view goes away.
        viewModel.getDangerousGoodsUrl().observe(getViewLifecycleOwner(), url -> binding.webkit.loadUrl(url));
        binding.button.setOnClickListener(v -> {
            FrameworkListener listener = BridaviaFramework.Companion.getInstance().getListener();
            // When the framework has no listener, navigation still happens; only the event is
            // skipped.
            if (listener != null) {
                // Mask 2 makes the second argument take its default, so the null passed here is
                // ignored.
                FrameworkListener.DefaultImpls.onAction$default(listener, ActionEvent.CHECK_IN_BAG, null, 2, null);
            }
            NavHostFragment.findNavController(this).navigate(R.id.dangerousGoodsDestination);
        });
    }
}
