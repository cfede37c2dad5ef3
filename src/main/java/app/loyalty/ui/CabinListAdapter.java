/*
 * Feeds a RecyclerView with one row per UserTitleObject, showing its name and marking the row
 * whose position equals selectedIndex with a visible icon and a selected text style. A tap on a
 * row stores that position as the new selectedIndex, passes it to the onCabinSelected callback,
 * then rebinds every row so the old mark clears and the new one appears. The selection state lives
 * in the adapter, and its view holders write to it.
 */
package app.loyalty.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ResourceIdsMain;
import app.res.ViewIds;
import app.style.parse.StyleHelper;
import app.style2.StyleKit;
import app.config.model.UserTitleObject;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * List adapter for the items in the dialog
 */

public final class CabinListAdapter extends RecyclerView.Adapter<CabinListAdapter.CabinViewHolder>  {

    private final Context context;
    private final ArrayList<UserTitleObject> cabinList;
    private int selectedIndex;
    /**
     * Receives the tapped adapter position; the constructor casts the wider Function1<? super
     * Integer, Unit> to this type so invoke can be called with an Integer.
     */
    private final Function1<Integer, Unit> onCabinSelected;

    public CabinListAdapter(Context context, ArrayList<UserTitleObject> listData, int selection, Function1<? super Integer, Unit> onCabinSelected) {

        this.context = context;
        this.cabinList = listData;
        selectedIndex = selection;

        this.onCabinSelected = (Function1<Integer, Unit>) onCabinSelected;
    }

    @Override
    public void onBindViewHolder( CabinViewHolder holder, int position) {

        holder.bind();

    }

    @NonNull
    @Override
    public CabinViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(ResourceIdsMain.cabinListItem, parent, false);
        return new CabinViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return cabinList == null ? 0 : cabinList.size();
    }

    public final class CabinViewHolder extends RecyclerView.ViewHolder {

        private final TextView titleText;
        private final ImageView selectionIcon;
        private final FrameLayout divider;


        public CabinViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(ViewIds.titleText);
            selectionIcon = itemView.findViewById(ViewIds.selectionIcon);
            divider = itemView.findViewById(ViewIds.divider);

            // set style color
            divider.setBackgroundColor(StyleHelper.parseStyleColor("divider1"));


        }

        private final void onItemClick(CabinListAdapter adapter, CabinViewHolder holder, View it) {
            // Order matters: selectedIndex is set before the callback and before
            // notifyDataSetChanged, so the rebind that follows draws the icon on the tapped row;
            // notifyDataSetChanged rebinds all rows, not just the old and new ones.
            adapter.selectedIndex = holder.getAdapterPosition();
            adapter.onCabinSelected.invoke(holder.getAdapterPosition());
            adapter.notifyDataSetChanged();
        }

        public final void bind() {

            // Placeholder used only when the list is null; otherwise it is replaced by the item at
            // this holder's adapter position.
            UserTitleObject itemObject = new UserTitleObject(null, null, 3, null);
            ArrayList<UserTitleObject> itemList = cabinList;

            if (itemList != null) {
                itemObject = itemList.get(getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(itemObject, "cabinList[adapterPosition]");
            }

            titleText.setText(itemObject.getName());

            // Item is selected
            if (getAdapterPosition() == selectedIndex) {
                selectionIcon.setVisibility(View.VISIBLE);
                StyleKit.applyStyleResource(titleText,"list3SelectedText",context);
            } else {
                selectionIcon.setVisibility(View.GONE);
                StyleKit.applyStyleResource(titleText,"list3ItemText",context);
            }


            // The listener is set again on every bind, and it reads the adapter position at tap
            // time, so a recycled row always reports the position it currently shows.
            itemView.setOnClickListener(view -> this.onItemClick(CabinListAdapter.this, this, view));

        }

    }
}
