/*
 * Shows a list of company names in a RecyclerView, one row per entry of the supplied list, and
 * reports the chosen name to the caller. onCreateViewHolder inflates a row binding and wraps it in
 * a holder. onBindViewHolder fills and styles the row and attaches a click listener. A tap
 * resolves the row's current position back to the list entry before invoking the callback. A null
 * list behaves as an empty one and gives zero rows.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FramedTextBinding;
import passenger.CompanyObject;
import app.style2.StyleKit;
import app.style.parse.StyleHelper;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CompanyListAdapter
extends RecyclerView.Adapter<CompanyListAdapter.CompanyViewHolder> {
    /**
     * Holds only the most recently inflated row binding. Each onCreateViewHolder call overwrites
     * it, so it does not identify any particular row.
     */
    private FramedTextBinding binding;
    /**
     * Receives the selected company's name, or an empty string when the entry or its name is null.
     * The constructor rejects a null callback.
     */
    private final Function1<String, Unit> onCompanySelected;
    private final Context context;
    private final ArrayList<CompanyObject> companies;

    public CompanyListAdapter(Context context, ArrayList<CompanyObject> companies, Function1<? super String, Unit> onCompanySelected) {
        super();
        Intrinsics.checkNotNullParameter(onCompanySelected, "onCompanySelected");
        this.context = context;
        this.companies = companies;
        this.onCompanySelected = (Function1<String, Unit>) onCompanySelected;
    }

    /**
     * Runs on every bind, so a row reused by the RecyclerView gets the text style and divider
     * colour applied again.
     */
    private final void applyItemStyle(CompanyListAdapter.CompanyViewHolder companyViewHolder) {
        StyleKit.applyStyleResource(companyViewHolder.getCompanyName(), "list3ItemText", this.context);
        companyViewHolder.getCompanyDivider().setBackgroundColor(StyleHelper.parseStyleColor("divider1"));
    }

    /**
     * Runs on a row tap. It reads the holder's position at click time rather than the position
     * from bind time, so a row that moved since binding still resolves to the right entry.
     */
    private static final void onCompanyClicked(CompanyListAdapter companyListAdapter, CompanyListAdapter.CompanyViewHolder companyViewHolder, View view) {
        Intrinsics.checkNotNullParameter(companyListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(companyViewHolder, "$holder");
        Function1<String, Unit> callback = companyListAdapter.onCompanySelected;
        ArrayList<CompanyObject> arrayList = companyListAdapter.companies;
        int position = companyViewHolder.getAdapterPosition();
        // NO_POSITION means the holder no longer maps to an adapter item, for example while it is
        // being removed, so the tap is ignored.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        CompanyObject companyObject = arrayList == null ? null : arrayList.get(position);
        String companyName = companyObject == null ? null : companyObject.getCompanyName();
        if (companyName == null) {
            companyName = "";
        }
        callback.invoke(companyName);
        // Rebinds every row only after the callback has returned.
        companyListAdapter.notifyDataSetChanged();
    }

    /**
     * Throws a NullPointerException if no holder has been created yet, because the field is only
     * set in onCreateViewHolder.
     */
    public final FramedTextBinding getBinding() {
        FramedTextBinding framedTextBinding = this.binding;
        Intrinsics.checkNotNull(framedTextBinding);
        return framedTextBinding;
    }

    @Override
    public void onBindViewHolder(CompanyListAdapter.CompanyViewHolder companyViewHolder, int position) {
        Intrinsics.checkNotNullParameter(companyViewHolder, "holder");
        TextView textView = companyViewHolder.getCompanyName();
        ArrayList<CompanyObject> arrayList = this.companies;
        // Looks the entry up by the holder's adapter position rather than the position argument. A
        // null list or entry sets the name text to null, which clears it.
        CompanyObject companyObject = arrayList == null ? null : arrayList.get(companyViewHolder.getAdapterPosition());
        textView.setText((CharSequence)(companyObject == null ? null : companyObject.getCompanyName()));
        this.applyItemStyle(companyViewHolder);
        // A new listener is set on each bind and replaces the one from any earlier row this holder
        // showed.
        companyViewHolder.itemView.setOnClickListener(view -> onCompanyClicked(this, companyViewHolder, view));
    }

    @Override
    public CompanyListAdapter.CompanyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        this.binding = FramedTextBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new CompanyListAdapter.CompanyViewHolder(this.getBinding());
    }

    @Override
    public int getItemCount() {
        ArrayList<CompanyObject> arrayList = this.companies;
        return arrayList == null ? 0 : arrayList.size();
    }

    public static final class CompanyViewHolder
    extends RecyclerView.ViewHolder {
        private final TextView companyName;
        private final FrameLayout companyDivider;

        /**
         * Caches the name text view and the divider from the binding, so each bind reads them from
         * the holder.
         */
        public CompanyViewHolder(FramedTextBinding framedTextBinding) {
            super(framedTextBinding.getRoot());
            Intrinsics.checkNotNullParameter(framedTextBinding, "binding");
            TextView textView = framedTextBinding.textView;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.companyName");
            this.companyName = textView;
            FrameLayout frameLayout = framedTextBinding.frameLayout;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.companyDivider");
            this.companyDivider = frameLayout;
        }

        public final FrameLayout getCompanyDivider() {
            return this.companyDivider;
        }

        public final TextView getCompanyName() {
            return this.companyName;
        }
    }
}
