/*
 * Shows a list of MilesAndCashObject options in a RecyclerView, drawing the row at selectedIndex
 * with a visible icon and the selected text style, and fading rows whose item is disabled. Each
 * holder is created right after onCreateViewHolder inflates a row, and it copies its views out of
 * that shared binding; bind then sets the text, style and click listener for one position. Tapping
 * an enabled row stores its position, reports it through the callback and redraws every row.
 * Tapping a disabled row shows a toast naming that option instead. A null item list gives zero
 * rows.
 */
package app.selbeto;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemFrameBinding;

import kotlin.Unit;

import toast.ToastFactory;

import app.ext.StringUtilsKt;

import kotlin.collections.CollectionsKt;

import app.cabin.ui.ThemeColorKt;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.booking.model.MilesAndCashObject;

import app.config2.AppConfig;

import app.style2.StyleKit;

public final class SelbeToAdapter extends RecyclerView.Adapter<SelbeToAdapter.SelbeToViewHolder> {
    /**
     * Holds only the most recently inflated row, because each onCreateViewHolder call replaces it;
     * holders read their views from it in their constructor, so it must be set just before a
     * holder is built.
     */
    private ItemFrameBinding binding;
    private final Context context;
    private final ArrayList<MilesAndCashObject> selbeToItems;
    private final Function1<Integer, Unit> onSelbeToSelected;
    /**
     * Position of the row drawn as selected; it changes only when an enabled row is tapped and is
     * not range-checked, so a value past the end marks no row.
     */
    private int selectedIndex;
    /**
     * Kept so the next restricted toast can cancel this one, letting repeated taps replace the
     * message rather than queue several.
     */
    private Toast toast;

    public SelbeToAdapter(Context context, ArrayList<MilesAndCashObject> selbeToItems, int selectedIndex, Function1<? super Integer, Unit> onSelbeToSelected) {
        Intrinsics.checkNotNullParameter(onSelbeToSelected, "onSelbeToSelected");
        this.context = context;
        this.selbeToItems = selbeToItems;
        this.selectedIndex = selectedIndex;
        // The wildcard type is narrowed here because the adapter only ever passes Integer
        // positions to the callback.
        this.onSelbeToSelected = (Function1<Integer, Unit>) onSelbeToSelected;
    }

    /**
     * Throws when no row has been inflated yet, so it is only called from onCreateViewHolder and
     * the holder constructor that follows it.
     */
    private final ItemFrameBinding requireBinding() {
        ItemFrameBinding itemFrameBinding = this.binding;
        Intrinsics.checkNotNull(itemFrameBinding);
        return itemFrameBinding;
    }

    // Replaces any visible toast with the restricted-cabin message for the given option
    private final void showRestrictedToast(MilesAndCashObject milesAndCashObject) {
        Toast toast = this.toast;
        if (toast != null && toast != null) {
            toast.cancel();
        }
        Context context = this.context;
        // With a null context no toast is made and nothing is shown; otherwise the localized text
        // has the option's name filled into its placeholder.
        this.toast = context == null ? null : ToastFactory.makeToast(context, StringUtilsKt.fillPlaceholders(AppConfig.INSTANCE.getLocalization("tx_merciapps_restricted_cabin_info"), CollectionsKt.listOf(milesAndCashObject.getName())), 1, false);
        Toast toast2 = this.toast;
        if (toast2 != null) {
            toast2.show();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(SelbeToViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(i);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public SelbeToViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        this.binding = ItemFrameBinding.inflate(LayoutInflater.from(this.context), parent, false);
        ConstraintLayout root = requireBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return new SelbeToViewHolder(root);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        ArrayList<MilesAndCashObject> items = this.selbeToItems;
        // Returning 0 for a null list also means bind is never called in that case.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    public final class SelbeToViewHolder extends RecyclerView.ViewHolder {
        private final FrameLayout divider;
        private final TextView selbeToText;
        private final ImageView selectionIcon;

        public SelbeToViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            // At this point the adapter's binding is the one just inflated for this view, which is
            // why the holder must be built straight after inflation in onCreateViewHolder.
            TextView textView = SelbeToAdapter.this.requireBinding().titleText;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.milesAndCashText");
            this.selbeToText = textView;
            ImageView imageView = SelbeToAdapter.this.requireBinding().iconImage;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.milesSelectionIcon");
            this.selectionIcon = imageView;
            FrameLayout frameLayout = SelbeToAdapter.this.requireBinding().frameLayout;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.milesAndCashDivider");
            this.divider = frameLayout;
            // The divider colour does not depend on the item, so it is set once per holder and not
            // on every bind.
            frameLayout.setBackgroundColor(ThemeColorKt.parseThemeColor("divider1"));
        }

        public final TextView getSelbeToText() {
            return this.selbeToText;
        }

        public final ImageView getSelectionIcon() {
            return this.selectionIcon;
        }

        public final void bind(final int i) {
            ArrayList items = SelbeToAdapter.this.selbeToItems;
            if (items == null) {
                return;
            }
            final MilesAndCashObject milesAndCashObject = (MilesAndCashObject) items.get(i);
            getSelbeToText().setText(milesAndCashObject.getName());
            // A row counts as selected only if it sits at selectedIndex and its item is enabled;
            // for example, with selectedIndex 2 and item 2 disabled, no row shows the icon and
            // every row uses the plain style.
            if (i != SelbeToAdapter.this.selectedIndex || milesAndCashObject.isDisabled()) {
                getSelectionIcon().setVisibility(View.GONE);
                StyleKit.applyStyleResource(getSelbeToText(), "list3ItemText", SelbeToAdapter.this.context);
            } else {
                getSelectionIcon().setVisibility(View.VISIBLE);
                StyleKit.applyStyleResource(getSelbeToText(), "list3SelectedText", SelbeToAdapter.this.context);
            }
            if (milesAndCashObject.isDisabled()) {
                // Disabled styling is reset in the else branch, so a recycled holder rebound to an
                // enabled item does not stay faded.
                getSelbeToText().setAlpha(0.4f);
                itemView.setClickable(false);
                getSelbeToText().setEnabled(false);
            } else {
                getSelbeToText().setAlpha(1.0f);
                itemView.setClickable(true);
                getSelbeToText().setEnabled(true);
            }
            // The listener is replaced on every bind, so the position and item it captures always
            // match the item now shown in this recycled holder.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    SelbeToAdapter.SelbeToViewHolder.onItemClicked(milesAndCashObject, SelbeToAdapter.this, i, view);
                }
            });
        }

        // Selects an enabled option; a disabled one only explains why it cannot be chosen
        private static final void onItemClicked(MilesAndCashObject selbeToObject, SelbeToAdapter adapter, int i, View view) {
            Intrinsics.checkNotNullParameter(selbeToObject, "$selbeToObject");
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            if (!selbeToObject.isDisabled()) {
                // The index is stored before the callback and the redraw, so the rebind already
                // draws the new row as selected.
                adapter.selectedIndex = i;
                adapter.onSelbeToSelected.invoke(Integer.valueOf(i));
                // Rebinding every row is what clears the icon and selected style from the
                // previously chosen row.
                adapter.notifyDataSetChanged();
                return;
            }
            adapter.showRestrictedToast(selbeToObject);
        }
    }
}
