package com.bridavia.ebtframework.ui.ready;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import app.boarding.Bag;
import app.boarding.EligibilityState;
import app.boarding.EligibleResponse;
import app.bridavia.databinding.AbstractEmptyBinding;
import app.bridavia.databinding.AbstractItemDetailBinding;
import app.bridavia.databinding.AbstractPlainBinding;
import app.bridavia.databinding.AbstractSimpleBinding;
import app.bridavia.databinding.AbstractTextBinding;
import app.bridavia.databinding.AbstractWebBinding;
import checkin2.BaseFragment;
import checkin2.BridaviaViewModel;
import di.AppContainer;
import ebt.framework.ResourceIds;

/**
 * The boarding passes' bags that may be checked in (bridavia_fragment_ready_to_check_in_boarding_passes):
 * asks the view model for the eligible bags and lists each passenger with their bags; choosing a
 * bag goes on to the ready-to-check-in screen of that bag.
 */
public final class ReadyToCheckInBoardingPassesFragment extends BaseFragment {
    private AbstractWebBinding binding;
    private BridaviaViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity().getViewModelStore(), AppContainer.getInstance().getViewModelFactory()).get(BridaviaViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = AbstractWebBinding.createFrom(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.getFlightState().observe(getViewLifecycleOwner(), this::render);
        viewModel.checkEligibility();
    }

    private void render(EligibilityState state) {
        LayoutInflater inflater = getLayoutInflater();
        ViewGroup list = binding.footerLayout;
        list.removeAllViews();
        if (state instanceof EligibilityState.Idle) {
            AbstractEmptyBinding.inflate(inflater, list, true);
        } else if (state instanceof EligibilityState.Empty) {
            AbstractSimpleBinding.createFrom(inflater, list, true);
        } else if (state instanceof EligibilityState.Eligible) {
            for (EligibleResponse flight : ((EligibilityState.Eligible) state).getEligibleResponses()) {
                AbstractTextBinding.inflate(inflater, list, true).titleText.setText(flight.getPassengerName());
                if (flight.getBags() == null || flight.getBags().isEmpty()) {
                    AbstractPlainBinding.createFrom(inflater, list, true);
                    continue;
                }
                for (Bag bag : flight.getBags()) {
                    AbstractItemDetailBinding item = AbstractItemDetailBinding.inflate(inflater, list, true);
                    item.setVariable(ebt.framework.BR.info, bag);
                    item.executePendingBindings();
                    item.getRoot().setOnClickListener(v -> {
                        viewModel.setBag(bag);
                        NavHostFragment.findNavController(this).navigate(ResourceIds.checkInDestination);
                    });
                }
            }
        }
    }
}
