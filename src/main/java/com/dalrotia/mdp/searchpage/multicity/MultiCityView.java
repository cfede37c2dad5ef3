/*
 * Shows a list of multi-city flight legs in a RecyclerView, with a button for adding a leg, and
 * keeps that list in step with the lists the caller passes in. The first updateCityList call
 * builds the adapter and wires the callbacks and the add button. Each later call compares the
 * adapter's list with the new one and then appends a city, removes a city, or replaces the list
 * and schedules a refresh. The adapter's city-selected callback records the chosen row in
 * selectedCityIndex, which the next removal uses and then clears. A refresh waits for the item
 * animator by re-posting through a Handler until no animation is running.
 */
package com.dalrotia.mdp.searchpage.multicity;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config2.AppConfig;
import app.multicity.MultiCityAdapter;
import app.booking.model.MultiCityData;
import androidx.recyclerview.widget.DefaultItemAnimator;
import app.multicity.MultiCityUtilsKt;
import app.multicity.MultiCityControls;
import app.ui.binding.ActionListBinding;

import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uikit.airportselector.AirportSelector;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * View class for multi city.
 */
public final class MultiCityView extends ConstraintLayout implements MultiCityControls {
    private ActionListBinding binding;
    /**
     * Optional callback; while it is null, the add button does nothing.
     */
    private Function0<Unit> onAddFlightButtonClicked;
    private MultiCityAdapter adapter;
    /**
     * Row last reported by the adapter's city-selected callback; -1 means no selection.
     */
    private int selectedCityIndex = -1;
    /**
     * The listener handed to the adapter in setupAdapter; it stores the selected row before
     * forwarding it to the caller.
     */
    private Function1<? super Integer, Unit> cityIndexListener;

    public RecyclerView multiCityRecyclerView;
    public ActionButton addFlightButtonView;

    /**
     * The adapter is not created here but on the first updateCityList call, so until then the list
     * is empty and the add button has no click listener.
     */
    public MultiCityView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater inflater = LayoutInflater.from(context);
        this.binding = ActionListBinding.inflate(inflater, this, true);
        setMultiCityRecyclerView(this.binding.mcRecyclerView);
        setAddFlightButtonView(this.binding.addFlightButton);

        // Configure add flight button using config-driven localization for the label
        this.getAddFlightButtonView().setText("\uff0b   " + AppConfig.instance.getLocalization("tx_merci_addFlight"));
    }

    /**
     * When isAnimating() is true, the refresh is deferred until the animator reports it is finished.
     * Otherwise the adapter is told its whole data set changed.
     */
    private final void notifyMovedItem(RecyclerView item) {
        if (item.isAnimating()) {
            // Wait for the running animations before refreshing the list
            RecyclerView.ItemAnimator item2 = item.getItemAnimator();
            if(item2 != null) {
                MultiCityView multiCityView = this;
                // ItemAnimator.isRunning calls the listener once the running animations end. The
                // path then re-enters notifyMovedItem through a posted message, so it repeats
                // until isAnimating() is false. With no animator set, nothing is refreshed.
                item2.isRunning(() -> postNotifyMovedItem(multiCityView, item));
            }
        } else {
            RecyclerView.Adapter<?> item3 = item.getAdapter();
            if (item3 != null) {
                item3.notifyDataSetChanged();
            }
        }
    }

    /**
     * Runs as the animator's finished callback and posts the next check instead of calling
     * notifyMovedItem directly; the no-argument Handler binds to the Looper of the calling thread.
     */
    private static final void postNotifyMovedItem(MultiCityView multiCityView, RecyclerView item) {
        Intrinsics.checkNotNullParameter(multiCityView, "this$0");
        Intrinsics.checkNotNullParameter(item, "$this_notifyMovedItem");
        new Handler().post(() -> notifyMovedItemDeferred(multiCityView, item));
    }

    private static final void notifyMovedItemDeferred(MultiCityView multiCityView, RecyclerView item) {
        Intrinsics.checkNotNullParameter(multiCityView, "this$0");
        Intrinsics.checkNotNullParameter(item, "$this_notifyMovedItem");
        multiCityView.notifyMovedItem(item);
    }

    /**
     * Called only while adapter is null, so the callbacks given here are the ones the adapter
     * keeps; callbacks passed to later updateCityList calls are not used.
     */
    private final void setupAdapter(ArrayList<MultiCityData> multiCityList, Function2<? super AirportSelector,? super Integer, Unit> onDepartureClicked, Function2<? super AirportSelector,? super Integer, Unit> onArrivalClicked, Function1<? super Integer, Unit> onCitySelected, Function2<? super MultiCityData,? super Integer, Unit> onDateClicked) {
        this.adapter = new MultiCityAdapter(multiCityList, onDepartureClicked, onArrivalClicked, (this.cityIndexListener = new Function1<Integer, Unit>() {
            public final void onCitySelected(int i) {
                // The row is recorded before the caller's callback runs, so selectedCityIndex is
                // already current inside it; a null onCitySelected only records the row.
                MultiCityView.setSelectedCityIndex(MultiCityView.this, i);
                if (onCitySelected != null) {
                    onCitySelected.invoke(Integer.valueOf(i));
                }
            }
            @Override
            public Unit invoke(Integer o) {
                onCitySelected(o.intValue());
                return Unit.INSTANCE;
            }
        }), onDateClicked);
        getAddFlightButtonView().setOnClickListener(view -> {
            MultiCityView.onAddFlightClicked(MultiCityView.this, view);
        });
        RecyclerView item = this.getMultiCityRecyclerView();
            // The linear layout manager gives a single-column list, and the DefaultItemAnimator
            // set below is what notifyMovedItem waits on.
            item.setAdapter(adapter);
            item.setLayoutManager(new LinearLayoutManager(item.getContext()));
            item.setItemAnimator(new DefaultItemAnimator());
    }

    private static final void onAddFlightClicked(MultiCityView multiCityView, View item) {
        Intrinsics.checkNotNullParameter(multiCityView, "this$0");
        // The callback is looked up on each click rather than captured once, so a later
        // setOnAddFlightButtonClicked still takes effect.
        Function0<Unit> onAddFlightButtonClicked = multiCityView.getOnAddFlightButtonClicked();
        if (onAddFlightButtonClicked != null) {
            onAddFlightButtonClicked.invoke();
        }
    }

    /**
     * cityIndex is used only on the replace path; the first call and the add and remove paths
     * ignore it.
     */
    public final void updateCityList(ArrayList<MultiCityData> newMultiCityList, int cityIndex, Function2<? super AirportSelector,? super Integer, Unit> onDepartureClick, Function2<? super AirportSelector,? super Integer, Unit> onArrivalClick, Function1<? super Integer, Unit> onCitySelected, Function2<? super MultiCityData,? super Integer, Unit> onDateClicked) {
        Intrinsics.checkNotNullParameter(newMultiCityList, "newMultiCityList");
        MultiCityAdapter item = this.adapter;
        if (item == null) {
            setupAdapter(newMultiCityList, onDepartureClick, onArrivalClick, onCitySelected, onDateClicked);
        } else {
            MultiCityAdapter cityAdapter = item;
            if (MultiCityUtilsKt.isCityAdded(cityAdapter.getCityList(), newMultiCityList)) {
                // The added city is taken from the end of the new list and appended as the
                // adapter's last row.
                MultiCityData item2 = newMultiCityList.get(newMultiCityList.size() - 1);
                Intrinsics.checkNotNullExpressionValue(item2, "newMultiCityList[newMultiCityList.size - 1]");
                cityAdapter.addCity(item2);
            } else if (MultiCityUtilsKt.isCityRemoved(cityAdapter.getCityList(), newMultiCityList)) {
                int currentIndex = this.selectedCityIndex;
                int removedIndex = currentIndex;
                // With no selection, the last row is removed. For example, three cities give index
                // 2. The selection is then cleared, so a later removal without a new selection
                // takes the last row of the shorter list.
                if (currentIndex < 0) {
                    removedIndex = cityAdapter.getCityList().size() - 1;
                }

                this.selectedCityIndex = -1;
                cityAdapter.removeCity(removedIndex);
                // Unlike the replace path below, this path passes no refresh callback.
                cityAdapter.replaceCityList(newMultiCityList, removedIndex, null);
            } else {
                // Any other change replaces the whole list; the callback posts a refresh through
                // notifyMovedItem, so the refresh waits for running animations.
                cityAdapter.replaceCityList(newMultiCityList, cityIndex, new Function0<Unit>() {
                    private void refreshList(MultiCityView multiCityView) {
                        Intrinsics.checkNotNullParameter(multiCityView, "this$0");
                        MultiCityView.refreshRecyclerView(multiCityView, multiCityView.getMultiCityRecyclerView());
                    }
                    public final void invokeRefresh() {
                        Handler handler = new Handler();
                        MultiCityView multiCityView = MultiCityView.this;
                        handler.post(() -> refreshList(multiCityView));
                    }
                    @Override
                    public Unit invoke() {
                        invokeRefresh();
                        return Unit.INSTANCE;
                    }
                });
            }
        }

        // Display button only if the city list size is less than multicityMaxCityPair
        int multiCityMaxLimit = Integer.parseInt(AppConfig.instance.getParameter("multicityMaxCityPair"));
        // For example, with a limit of 6, five legs keep the button visible and a sixth hides it;
        // a non-numeric parameter makes parseInt throw NumberFormatException.
        boolean canAddFlight = multiCityMaxLimit > newMultiCityList.size();
        getAddFlightButtonView().setVisibility(canAddFlight ? View.VISIBLE : View.GONE);
    }

    /**
     * Static entry used by the posted refresh callback in updateCityList.
     */
    public static final void refreshRecyclerView(MultiCityView multiCityView, RecyclerView mcRecyclerView) {
        multiCityView.notifyMovedItem(mcRecyclerView);
    }

    /**
     * Written by the adapter's city-selected listener that setupAdapter builds.
     */
    public static final void setSelectedCityIndex(MultiCityView multiCityView, int cityIndex) {
        multiCityView.selectedCityIndex = cityIndex;
    }

    /**
     * throwUninitializedPropertyAccessException always throws, so the return null after it is
     * never reached; getMultiCityRecyclerView works the same way.
     */
    @Override
    public ActionButton getAddFlightButtonView() {
        ActionButton item = this.addFlightButtonView;
        if (addFlightButtonView!=null) {
            return item;
        }
        Intrinsics.throwUninitializedPropertyAccessException("addFlightButtonView");
        return null;
    }

    public final ActionListBinding getBinding() {
        return this.binding;
    }

    @Override
    public RecyclerView getMultiCityRecyclerView() {
        RecyclerView item = this.multiCityRecyclerView;
        if (multiCityRecyclerView!=null){
            return item;
        }
        Intrinsics.throwUninitializedPropertyAccessException("multiCityRecyclerView");
        return null;
    }


    public Function0<Unit> getOnAddFlightButtonClicked() {
        return this.onAddFlightButtonClicked;
    }

    public void setAddFlightButtonView(ActionButton actionButton) {
        Intrinsics.checkNotNullParameter(actionButton, "<set-?>");
        this.addFlightButtonView = actionButton;
    }

    public final void setBinding(ActionListBinding actionListBinding) {
        Intrinsics.checkNotNullParameter(actionListBinding, "<set-?>");
        this.binding = actionListBinding;
    }

    public void setMultiCityRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "<set-?>");
        this.multiCityRecyclerView = recyclerView;
    }

    @Override
    public void setOnAddFlightButtonClicked(Function0<Unit> callback) {
        this.onAddFlightButtonClicked = callback;
    }
}
