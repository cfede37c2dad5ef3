/*
 * Binds a list of PaymentObject rows to a RecyclerView and marks one row as selected by showing
 * its icon and applying a selected text style. The adapter owns the selected index. A row click
 * stores the new index, passes it to onSelected, then rebinds every row so only the new row shows
 * as selected. onCreateViewHolder overwrites the shared binding field before constructing each
 * holder, and the holder's constructor copies its views out of that field immediately. For this
 * reason the holder must be created right after its binding is inflated.
 */
package app.payments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.model.PaymentObject;
import app.cabin.ui.ThemeColorKt;
import app.style2.StyleKit;
import app.ui.binding.FrameCardBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PaymentsListAdapter extends RecyclerView.Adapter<PaymentsListAdapter.PaymentViewHolder> {
    private FrameCardBinding binding;
    private final Context context;
    private final ArrayList<PaymentObject> items;
    private final Function1<Integer, Unit> onSelected;
    /**
     * An index outside 0..size-1, such as -1, matches no position, so no row shows the icon.
     */
    private int selectedIndex;

    public PaymentsListAdapter(Context context, ArrayList<PaymentObject> items, int selectedIndex, Function1<? super Integer, Unit> onSelbeToSelected) {
        Intrinsics.checkNotNullParameter(onSelbeToSelected, "onSelbeToSelected");
        this.context = context;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onSelected = (Function1<Integer, Unit>) onSelbeToSelected;
    }

    private final FrameCardBinding getBinding() {
        FrameCardBinding frameCardBinding = this.binding;
        Intrinsics.checkNotNull(frameCardBinding);
        return frameCardBinding;
    }

    @Override
    public void onBindViewHolder(PaymentViewHolder paymentViewHolder, int i) {
        Intrinsics.checkNotNullParameter(paymentViewHolder, "holder");
        paymentViewHolder.bind(i);
    }

    @Override
    public PaymentViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Replaces the previous binding. Earlier holders keep the views they copied in their
        // constructor.
        this.binding = FrameCardBinding.inflate(LayoutInflater.from(this.context), viewGroup, false);
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return new PaymentViewHolder(root);
    }

    @Override
    public int getItemCount() {
        ArrayList<PaymentObject> arrayList = this.items;
        // A null list yields zero rows, so bind never runs against it.
        return arrayList == null ? 0 : arrayList.size();
    }

    public final class PaymentViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;
        private final ImageView iconView;
        private final FrameLayout dividerView;

        // Reads its views from the binding that was inflated just before this holder was created.
        public PaymentViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            TextView paymentsText = PaymentsListAdapter.this.getBinding().label;
            Intrinsics.checkNotNullExpressionValue(paymentsText, "binding.paymentsText");
            this.textView = paymentsText;
            ImageView imageView = PaymentsListAdapter.this.getBinding().image;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.paymentsSelectionIcon");
            this.iconView = imageView;
            FrameLayout frameLayout = PaymentsListAdapter.this.getBinding().frame;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.paymentsDivider");
            this.dividerView = frameLayout;
            // The divider colour is set once per holder, not on each bind.
            frameLayout.setBackgroundColor(ThemeColorKt.parseThemeColor("divider1"));
        }

        private final void onItemClick(PaymentsListAdapter paymentsListAdapter, int index, View view) {
            Intrinsics.checkNotNullParameter(paymentsListAdapter, "this$0");
            // The index is stored before onSelected runs. notifyDataSetChanged then rebinds every
            // row, which hides the icon on the previously selected row.
            paymentsListAdapter.selectedIndex = index;
            paymentsListAdapter.onSelected.invoke(Integer.valueOf(index));
            paymentsListAdapter.notifyDataSetChanged();
        }

        public final void bind(int position) {
            ArrayList<PaymentObject> list = PaymentsListAdapter.this.items;
            if (list != null) {
                PaymentsListAdapter paymentsListAdapter = PaymentsListAdapter.this;
                // position comes from the RecyclerView and lies within 0..getItemCount()-1.
                PaymentObject paymentObject = list.get(position);
                Intrinsics.checkNotNullExpressionValue(paymentObject, "it[position]");
                this.textView.setText(paymentObject.getName());
                // For example, with three rows and selectedIndex 1, only row 1 shows the icon and
                // the selected style, while rows 0 and 2 get the item style.
                if (position == paymentsListAdapter.selectedIndex) {
                    this.iconView.setVisibility(View.VISIBLE);
                    StyleKit.applyStyleResource(this.textView, "list3SelectedText", paymentsListAdapter.context);
                } else {
                    this.iconView.setVisibility(View.GONE);
                    StyleKit.applyStyleResource(this.textView, "list3ItemText", paymentsListAdapter.context);
                }
                // The listener captures this bind's position. Each rebind installs a fresh
                // listener, so clicking row 2 calls onItemClick with index 2.
                this.itemView.setOnClickListener(view -> onItemClick(paymentsListAdapter, position, view));
            }
        }

        public final ImageView getIconView() {
            return this.iconView;
        }

        public final TextView getTextView() {
            return this.textView;
        }
    }
}
