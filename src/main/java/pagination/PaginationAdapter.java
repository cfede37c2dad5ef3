/*
 * A RecyclerView adapter that draws a horizontal step indicator. Each PaginationItem becomes a
 * cell showing either its 1-based number or a done badge, styled as current or not, with a
 * connector line whose width splits the screen among the gaps. Callers change progress through
 * setCurrentIndex and setCompletedUpTo. These rewrite flags on the shared item list and redraw
 * every cell. The view holder reads the adapter's list directly when binding, and its bind step
 * also rewrites the connected flag on every item.
 */
package pagination;

import app.res.ViewIds;

import app.ui.binding.FooterBinding;

import app.ui.shadow.CornerShadowDrawable;

import app.style2.StyleKit;

import app.style.parse.StyleHelper;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.math.MathKt;

public final class PaginationAdapter extends RecyclerView.Adapter<PaginationAdapter.PaginationViewHolder> {
    /**
     * Holds only the most recently inflated cell. Each onCreateViewHolder call overwrites it.
     */
    private FooterBinding binding;
    private final Function2<PaginationItem, Integer, Unit> onItemClick;
    /**
     * The caller's list object itself is kept, so flag changes made here are visible on the
     * caller's PaginationItem objects.
     */
    private final ArrayList<PaginationItem> items;

    public PaginationAdapter(Context context, ArrayList<PaginationItem> list, int currentIndex, Function2<? super PaginationItem, ? super Integer, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "list");
        this.items = list;
        this.onItemClick = (Function2<PaginationItem, Integer, Unit>) onItemClick;
        // An index at or past the end of the list marks no item as current.
        if (list.size() > currentIndex) {
            list.get(currentIndex).setCurrent(true);
        }
    }

    /**
     * Fails if no view holder has been created yet, because the binding is set only in
     * onCreateViewHolder.
     */
    private final FooterBinding getBinding() {
        FooterBinding footerBinding = this.binding;
        Intrinsics.checkNotNull(footerBinding);
        return footerBinding;
    }

    @Override
    public void onBindViewHolder(PaginationViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(i);
    }

    @Override
    public PaginationViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing false for attachToParent is required, because RecyclerView attaches item views
        // itself.
        this.binding = FooterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return new PaginationViewHolder(root);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Exactly the item at index i becomes current and all others are cleared; an i outside the
     * list clears every item. With four items and i = 2 the flags become false, false, true,
     * false. notifyDataSetChanged then rebinds every cell.
     */
    public final void setCurrentIndex(int i) {
        int index = 0;
        for (Object element : this.items) {
            int nextIndex = index + 1;
            ((PaginationItem) element).setCurrent(index == i);
            index = nextIndex;
        }
        notifyDataSetChanged();
    }

    /**
     * Marks items 0 through i inclusive as done and the rest as not done. With four items and i =
     * 1 the flags become true, true, false, false; i = -1 clears all, and any i at or past the
     * last index marks all.
     */
    public final void setCompletedUpTo(int i) {
        int index = 0;
        for (Object element : this.items) {
            int nextIndex = index + 1;
            ((PaginationItem) element).setDone(index <= i);
            index = nextIndex;
        }
        notifyDataSetChanged();
    }

    public final class PaginationViewHolder extends RecyclerView.ViewHolder {
        private final TextView doneText;
        private final TextView numberText;
        private final View connector;

        /**
         * Looks up the number, done and connector views once per holder. Each Intrinsics check
         * fails immediately if the inflated layout lacks that id.
         */
        public PaginationViewHolder(ViewGroup paginationItemLayout) {
            super(paginationItemLayout);
            Intrinsics.checkNotNullParameter(paginationItemLayout, "paginationItemLayout");
            View numberView = paginationItemLayout.findViewById(ViewIds.pagination_item);
            Intrinsics.checkNotNullExpressionValue(numberView, "paginationItemLayout.fin\u2026yId(R.id.pagination_item)");
            this.numberText = (TextView) numberView;
            View doneView = paginationItemLayout.findViewById(ViewIds.pagination_done);
            Intrinsics.checkNotNullExpressionValue(doneView, "paginationItemLayout.fin\u2026yId(R.id.pagination_done)");
            this.doneText = (TextView) doneView;
            View connectorView = paginationItemLayout.findViewById(ViewIds.connector);
            Intrinsics.checkNotNullExpressionValue(connectorView, "paginationItemLayout.findViewById(R.id.connector)");
            this.connector = connectorView;
        }

        /**
         * A done item hides its number and shows the badge with the active background and text
         * style. Otherwise the number shows and the badge is only hidden, not restyled.
         */
        private final void updateLabels(ConstraintLayout constraintLayout, PaginationItem paginationItem) {
            if (paginationItem.getDone()) {
                doneText.setBackground(new CornerShadowDrawable("stepperActiveBg", 5, null, null, null, 28, null));
                StyleKit.applyStyleResource(doneText, "stepperActiveText", constraintLayout.getContext());

                numberText.setVisibility(View.GONE);
                doneText.setVisibility(View.VISIBLE);
            } else {
                numberText.setVisibility(View.VISIBLE);
                doneText.setVisibility(View.GONE);
            }
        }

        /**
         * Reads the connected flag, so updateConnections must run first for the flag to be
         * current.
         */
        private final void updateConnector(ConstraintLayout constraintLayout, PaginationItem paginationItem) {
            if (!paginationItem.getConnected()) {
                connector.setVisibility(View.GONE);
            } else {
                connector.setVisibility(View.VISIBLE);
                connector.setBackgroundColor(StyleHelper.parseStyleColor("stepperConnectedLine"));
            }
        }

        /**
         * The current item gets the active background and text style. Every other item gets the
         * inactive border, background and text style.
         */
        private final void updateNumberStyle(ConstraintLayout constraintLayout, PaginationItem paginationItem) {
            if (paginationItem.getCurrent()) {
                numberText.setBackground(new CornerShadowDrawable("stepperActiveBg", 5, null, null, null, 28, null));
                StyleKit.applyStyleResource(numberText, "stepperActiveText", constraintLayout.getContext());
            } else {
                numberText.setBackground(new CornerShadowDrawable("stepperInActiveBorder", 4, "stepperInActiveBg", null, null, 24, null));
                StyleKit.applyStyleResource(numberText, "stepperInActiveText", constraintLayout.getContext());
            }
        }

        /**
         * Sets connected to false only for index i and to true for every other item. Because bind
         * always passes 0, the first item never shows a connector and every later item does; for
         * three items the flags become false, true, true.
         */
        private final void updateConnections(int i) {
            int index = 0;
            for (Object element : PaginationAdapter.this.items) {
                int nextIndex = index + 1;
                ((PaginationItem) element).setConnected(index != i);
                index = nextIndex;
            }
        }

        /**
         * Here i is the item count. The screen width is converted to dp, 40 dp plus 50 dp per item
         * are subtracted, and the rest is split by integer division among the i - 1 gaps, then
         * converted back to pixels. At 1080 px and density 3 with four items: 360 - 40 - 200 =
         * 120, 120 / 3 = 40 dp, 120 px. Counts of 0 or 1 return early, which also avoids dividing
         * by zero.
         */
        private final void updateConnectorWidth(ConstraintLayout constraintLayout, int i) {
            // A single item has no gap to span.
            if (i <= 1) {
                return;
            }
            Context context = constraintLayout.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            Resources resources = context.getResources();
            Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            Intrinsics.checkExpressionValueIsNotNull(displayMetrics, "resources.displayMetrics");
            int widthPixels = displayMetrics.widthPixels;
            Context context2 = constraintLayout.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            Resources resources2 = context2.getResources();
            Intrinsics.checkExpressionValueIsNotNull(resources2, "resources");
            DisplayMetrics displayMetrics2 = resources2.getDisplayMetrics();
            Intrinsics.checkExpressionValueIsNotNull(displayMetrics2, "resources.displayMetrics");
            float density = displayMetrics2.density;
            int availableWidth = MathKt.roundToInt(widthPixels / density) - 40 - (i * 50);
            int widthPerItem = availableWidth / (i - 1);
            connector.getLayoutParams().width = (int) (widthPerItem * density);
        }

        /**
         * The order matters: updateConnections sets the flags that updateConnector then reads for
         * this item.
         */
        public final void bind(int i) {
            ConstraintLayout constraintLayout = (ConstraintLayout) this.itemView;
            PaginationItem paginationItem = (PaginationItem) PaginationAdapter.this.items.get(i);
            Intrinsics.checkNotNullExpressionValue(paginationItem, "list[position]");
            PaginationItem paginationItem2 = paginationItem;
            // Positions are 0-based but shown 1-based, so position 0 displays "1".
            numberText.setText(String.valueOf(i + 1));
            updateConnectorWidth(constraintLayout, PaginationAdapter.this.items.size());
            updateLabels(constraintLayout, paginationItem2);
            updateNumberStyle(constraintLayout, paginationItem2);
            updateConnections(0);
            updateConnector(constraintLayout, paginationItem2);
        }
    }
}
