/*
 * Lists miles activity grouped by month. Each row shows a month and year heading and either a
 * nested list of that month's dated entries or a no-records card. The constructor copies the month
 * keys of the nested map, in the map's iteration order, into a list, so row position i is the i-th
 * month and its dates are fetched back from the map by that key. For a row with dates,
 * onBindViewHolder builds a new MilesActivityAdapter from that month's date map for the row's
 * inner RecyclerView. bindHeader then styles the heading and the empty-state card. A null map
 * gives zero rows.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config2.AppConfig;
import app.ui.binding.RecyclerListBinding3;
import app.ui.shadow.CornerShadowDrawable;
import app.style2.StyleKit;

import kotlin.collections.CollectionsKt;

import passenger.DateObject;
import passenger.MilesActivityObject;
import passenger.MonthObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class MonthlyActivityAdapter
extends RecyclerView.Adapter<MonthlyActivityAdapter.MonthlyActivityViewHolder> {
    private RecyclerListBinding3 binding;
    private final Context context;
    private final List<MonthObject> months;
    /**
     * Maps each month to a map from date to that day's entries. The outer map's iteration order
     * sets the order of the month rows.
     */
    private final LinkedHashMap<MonthObject, LinkedHashMap<DateObject, ArrayList<MilesActivityObject>>> transactionsByMonth;

    public MonthlyActivityAdapter(LinkedHashMap<MonthObject, LinkedHashMap<DateObject, ArrayList<MilesActivityObject>>> transactionsByMonth, Context context) {
        this.transactionsByMonth = transactionsByMonth;
        this.context = context;
        // The key list is taken once here, while getItemCount reads the map's size. Positions and
        // the row count therefore agree only while the map's keys stay as they were at
        // construction.
        List<MonthObject> monthList = null;
        if (transactionsByMonth != null) {
            Set<MonthObject> keys = transactionsByMonth.keySet();
            if (keys != null) {
                monthList = CollectionsKt.toMutableList(keys);
            }
        }
        this.months = monthList;
    }

    /**
     * Runs on every bind, so the heading style and the empty-state style are reapplied to recycled
     * holders. The empty-state card gets a fresh shadowed background each time, with the same
     * shadow settings as the miles cards in MilesAdapter.
     */
    private final void bindHeader(MonthlyActivityAdapter.MonthlyActivityViewHolder monthlyActivityViewHolder) {
        StyleKit.applyStyleResource(monthlyActivityViewHolder.getMonthAndYear(), "milesHeading4", this.context);
        TextView noTransactions = monthlyActivityViewHolder.getNoTransactions();
        CornerShadowDrawable cornerShadowDrawable = new CornerShadowDrawable("widget2Border", 1, "widget2Bg", "widget2BorderShadow", null, 16, null);
        cornerShadowDrawable.setBottomShadowHeight(10.0f);
        cornerShadowDrawable.setMargin(2.0f);
        noTransactions.setBackground(cornerShadowDrawable);
        StyleKit.applyStyleResourceDefault(monthlyActivityViewHolder.getNoTransactions(), "milesNoRecord", null, 2, null);
    }

    public final RecyclerListBinding3 getBinding() {
        RecyclerListBinding3 recyclerListBinding3 = this.binding;
        Intrinsics.checkNotNull(recyclerListBinding3);
        return recyclerListBinding3;
    }

    @Override
    public void onBindViewHolder(MonthlyActivityAdapter.MonthlyActivityViewHolder monthlyActivityViewHolder, int position) {
        Intrinsics.checkNotNullParameter(monthlyActivityViewHolder, "holder");
        TextView monthAndYear = monthlyActivityViewHolder.getMonthAndYear();
        StringBuilder stringBuilder = new StringBuilder();
        List<MonthObject> list = this.months;
        String month = null;
        MonthObject monthObject;
        if (list != null && (monthObject = list.get(monthlyActivityViewHolder.getAdapterPosition())) != null) {
            month = monthObject.getMonth();
        }
        // StringBuilder appends a null String as the text "null", so a missing month or year shows
        // as that word in the heading.
        stringBuilder.append(month).append(" ");
        List<MonthObject> yearList = this.months;
        String year = null;
        MonthObject yearObject;
        if (yearList != null && (yearObject = yearList.get(monthlyActivityViewHolder.getAdapterPosition())) != null) {
            year = yearObject.getYear();
        }
        monthAndYear.setText(stringBuilder.append(year).toString());
        RecyclerView recyclerView = monthlyActivityViewHolder.getDatesList();
        // Sets a new LinearLayoutManager on every bind, replacing the one a recycled holder
        // already carried.
        recyclerView.setLayoutManager(new LinearLayoutManager(monthlyActivityViewHolder.getDatesList().getContext()));
        // Only a month present with no dates counts as empty; a missing month does not.
        boolean noRecords = false;
        if (this.transactionsByMonth != null) {
            List<MonthObject> keyList = this.months;
            // Looks up the date map by the row's month key; with a null key list the lookup uses a
            // null key.
            LinkedHashMap<DateObject, ArrayList<MilesActivityObject>> dates = this.transactionsByMonth.get(keyList == null ? null : keyList.get(monthlyActivityViewHolder.getAdapterPosition()));
            noRecords = dates != null && dates.size() == 0;
        }
        if (noRecords) {
            // The message and spacer replace the dates list for an
            // empty month.
            monthlyActivityViewHolder.getDatesList().setVisibility(View.GONE);
            monthlyActivityViewHolder.getNoTransactions().setVisibility(View.VISIBLE);
            monthlyActivityViewHolder.getSpaceCard().setVisibility(View.VISIBLE);
            // Reads the no-records message by key from the shared AppConfig instance.
            monthlyActivityViewHolder.getNoTransactions().setText(AppConfig.instance.getString("tx_merciapps_loyalty_loyalty_no_records"));
        } else {
            // A month missing from the map also lands here. The list is made visible, but with no
            // date map no adapter is set in this call, so a recycled holder keeps its earlier
            // adapter.
            monthlyActivityViewHolder.getDatesList().setVisibility(View.VISIBLE);
            monthlyActivityViewHolder.getNoTransactions().setVisibility(View.GONE);
            monthlyActivityViewHolder.getSpaceCard().setVisibility(View.GONE);
            LinkedHashMap<MonthObject, LinkedHashMap<DateObject, ArrayList<MilesActivityObject>>> map = this.transactionsByMonth;
            if (map != null) {
                List<MonthObject> keyList = this.months;
                LinkedHashMap<DateObject, ArrayList<MilesActivityObject>> dates = map.get(keyList == null ? null : keyList.get(monthlyActivityViewHolder.getAdapterPosition()));
                if (dates != null) {
                    // Each bind builds a new inner adapter from this month's date map, replacing
                    // the previous one on the recycled list.
                    recyclerView.setAdapter(new MilesActivityAdapter(dates, this.context));
                }
            }
        }
        this.bindHeader(monthlyActivityViewHolder);
    }

    @Override
    public MonthlyActivityAdapter.MonthlyActivityViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Passing false for attachToParent leaves the RecyclerView to attach the row view itself.
        this.binding = RecyclerListBinding3.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new MonthlyActivityAdapter.MonthlyActivityViewHolder(this.getBinding());
    }

    @Override
    public int getItemCount() {
        // Counts the map's entries, which equals the length of the key list taken at construction
        // while the map's keys are unchanged.
        LinkedHashMap<MonthObject, LinkedHashMap<DateObject, ArrayList<MilesActivityObject>>> linkedHashMap = this.transactionsByMonth;
        if (linkedHashMap == null) {
            return 0;
        }
        return linkedHashMap.size();
    }

    public static final class MonthlyActivityViewHolder
    extends RecyclerView.ViewHolder {
        private final TextView monthAndYear;
        private final RecyclerView datesList;
        private final TextView noTransactions;
        private final Space spaceCard;

        /**
         * Caches the heading, inner list, empty-state text and spacer from the binding for reuse
         * on every bind.
         */
        public MonthlyActivityViewHolder(RecyclerListBinding3 recyclerListBinding3) {
            super(recyclerListBinding3.getRoot());
            Intrinsics.checkNotNullParameter(recyclerListBinding3, "binding");
            TextView monthAndYearView = recyclerListBinding3.headerText;
            Intrinsics.checkNotNullExpressionValue(monthAndYearView, "binding.monthAndYear");
            this.monthAndYear = monthAndYearView;
            RecyclerView datesListView = recyclerListBinding3.recyclerView;
            Intrinsics.checkNotNullExpressionValue(datesListView, "binding.rvDatesList");
            this.datesList = datesListView;
            TextView noTransactionsView = recyclerListBinding3.emptyText;
            Intrinsics.checkNotNullExpressionValue(noTransactionsView, "binding.noTransactions");
            this.noTransactions = noTransactionsView;
            Space spaceCardView = recyclerListBinding3.bottomSpace;
            Intrinsics.checkNotNullExpressionValue(spaceCardView, "binding.spaceCard");
            this.spaceCard = spaceCardView;
        }

        public final TextView getMonthAndYear() {
            return this.monthAndYear;
        }

        public final TextView getNoTransactions() {
            return this.noTransactions;
        }

        public final RecyclerView getDatesList() {
            return this.datesList;
        }

        public final Space getSpaceCard() {
            return this.spaceCard;
        }
    }
}
