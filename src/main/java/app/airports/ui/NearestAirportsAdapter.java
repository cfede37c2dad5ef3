/*
 * Shows a searchable list of airports in a RecyclerView and reports a tapped airport to a
 * StyleListener. The constructor copies every airport into a second, filtered list, and filter
 * rebuilds that filtered list from the full list on each query. getItemCount, onBindViewHolder and
 * the holder's click handler all read only the filtered list, so an adapter position always means
 * a filtered position. Each bind writes the airport's texts first and then applies font, text size
 * and colours taken from the UiStyle model.
 */
package app.airports.ui;

import app.ext.DimensionUtils;
import app.res.ResourceIdsMain;
import app.res.ViewIds;
import app.style.StyleListener;
import app.style.TextSet;
import app.style.UiStyle;
import app.style2.StyleKit;
import app.ui.shadow.CornerShadowDrawable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NearestAirportsAdapter extends RecyclerView.Adapter<NearestAirportsAdapter.AirportViewHolder> {
    private final Context context;
    /**
     * The full source list, stored by reference as passed in; filter always rebuilds the visible
     * rows from it, so later changes to the caller's list appear only after the next filter call.
     */
    private final List<TextSet> airports;
    private final UiStyle customModel;
    private StyleListener listener;
    /**
     * The rows actually displayed; it starts as a copy of every airport and is cleared and
     * refilled in place by filter rather than replaced.
     */
    private final List<TextSet> filteredAirports;

    public NearestAirportsAdapter(Context context, List<TextSet> nearestAirportsList, UiStyle customModel, StyleListener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(nearestAirportsList, "nearestAirportsList");
        Intrinsics.checkNotNullParameter(customModel, "customModel");
        this.context = context;
        this.airports = nearestAirportsList;
        this.customModel = customModel;
        this.listener = listener;
        this.filteredAirports = new ArrayList<>();
        filteredAirports.addAll(nearestAirportsList);
    }

    /**
     * Static accessor that lets the inner view holder's click handler read the outer adapter's
     * filtered list.
     */
    public static final List getFilteredAirports(NearestAirportsAdapter adapter) {
        return adapter.filteredAirports;
    }

    private void applyItemStyle(AirportViewHolder holder) {
        // Row background and the two text styles are reapplied on every bind, so a recycled row
        // never keeps styling from its previous airport.
        holder.itemView.setBackgroundColor(customModel.getFooterColor());
        StyleKit.applyStyleResource(holder.getCodeView(), "list2CityCodeText", context);
        StyleKit.applyStyleResource(holder.getNameView(), "list2Heading1", context);

        // The divider height is forced to 2 dp on each bind; requestLayout is needed because
        // editing the existing LayoutParams in place does not start a new layout pass.
        holder.getDivider().getLayoutParams().height = (int) DimensionUtils.dpToPx(2);
        holder.getDivider().requestLayout();
    }

    private void applyTextSize(AirportViewHolder holder) {
        // Zero means no override and keeps the layout's own text size; any other value is used as
        // an sp size for both texts, so 14 gives 14sp.
        if (customModel.getFooterGravity() != 0) {
            holder.getCodeView().setTextSize(TypedValue.COMPLEX_UNIT_SP, customModel.getFooterGravity());
            holder.getNameView().setTextSize(TypedValue.COMPLEX_UNIT_SP, customModel.getFooterGravity());
        }
    }

    private void applyTypeface(AirportViewHolder holder) {
        // The code text is drawn bold and the name text in the plain style of the same font.
        holder.getCodeView().setTypeface(customModel.getButtonFont(), Typeface.BOLD);
        holder.getNameView().setTypeface(customModel.getButtonFont());
    }

    @SuppressLint("SetTextI18n")
    private void bindAirport(AirportViewHolder holder, TextSet airport) {
        // The airport's name goes into the code view and its subtitle into the name view; filter
        // matches the query against these same two fields.
        holder.getCodeView().setText(airport.getName());
        holder.getNameView().setText(airport.getSubtitle());
    }

    /**
     * Rebuilds the filtered list from the full list and redraws every row; calling it with an
     * empty string restores all airports.
     */
    public final void filter(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        filteredAirports.clear();
        // Early path for the empty query: every airport is copied back in its original order.
        if (query.length() == 0) {
            filteredAirports.addAll(airports);
        } else {
            // Query and fields are lowercased with the default locale, so matching ignores case:
            // "LON" becomes "lon".
            String lowerQuery = query.toLowerCase();
            Intrinsics.checkNotNullExpressionValue(lowerQuery, "this as java.lang.String).toLowerCase()");
            Iterable<TextSet> source = airports;
            Collection<TextSet> filtered = filteredAirports;

            for (TextSet airport : source) {
                String name = airport.getName();
                String lowerName;
                if (name == null) {
                    lowerName = null;
                } else {
                    lowerName = name.toLowerCase();
                    Intrinsics.checkNotNullExpressionValue(lowerName, "this as java.lang.String).toLowerCase()");
                }

                // A null name fails this check and throws, so each airport needs a non-null name;
                // the subtitle is only read, and must likewise be non-null, when the name does not
                // match.
                Intrinsics.checkNotNull(lowerName);
                boolean matches;
                // The name is tested first and the subtitle only when it fails. With query "lon",
                // an airport named "LHR" with subtitle "London Heathrow" fails on "lhr" but passes
                // on "london heathrow", so it is kept.
                if (!StringsKt.contains(lowerName, lowerQuery, false)) {
                    String subtitle = airport.getSubtitle();
                    String lowerSubtitle;
                    if (subtitle == null) {
                        lowerSubtitle = null;
                    } else {
                        lowerSubtitle = subtitle.toLowerCase();
                        Intrinsics.checkNotNullExpressionValue(lowerSubtitle, "this as java.lang.String).toLowerCase()");
                    }

                    Intrinsics.checkNotNull(lowerSubtitle);
                    if (StringsKt.contains(lowerSubtitle, lowerQuery, false)) {
                        matches = true;
                    } else {
                        matches = false;
                    }
                } else {
                    matches = true;
                }

                if (matches) {
                    filtered.add(airport);
                }
            }
        }
        // A full data-set refresh, because the filtered list can change in any position and length
        // at once.
        notifyDataSetChanged();
    }

    public final StyleListener getListener() {
        return listener;
    }

    @Override
    public void onBindViewHolder(AirportViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Text is bound first, then font, then text size, then item style, all on the same views
        // each time a row is shown.
        bindAirport(holder, filteredAirports.get(position));
        applyTypeface(holder);
        applyTextSize(holder);
        applyItemStyle(holder);
    }

    @Override
    public AirportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is passed only so layout parameters resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIdsMain.nearestAirportItem, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        return new AirportViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return filteredAirports.size();
    }

    /**
     * Holds the code, name and divider views of one row and forwards a tap on the whole row to the
     * adapter's listener.
     */
    public final class AirportViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView codeView;
        public TextView nameView;
        public View divider;

        public AirportViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(NearestAirportsAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(view, "view");
            // Views must be looked up before the click listener is set, since a click reads
            // through the getters, which throw while a field is unset.
            bindViews(view);
            itemView.setOnClickListener(this);
        }

        private void bindViews(View view) {
            View codeText = view.findViewById(ViewIds.code);
            Intrinsics.checkNotNullExpressionValue(codeText, "view.findViewById(R.id.code)");
            setCodeView((TextView) codeText);
            View nameText = view.findViewById(ViewIds.name);
            Intrinsics.checkNotNullExpressionValue(nameText, "view.findViewById(R.id.name)");
            setNameView((TextView) nameText);
            View dividerView = this.itemView.findViewById(ViewIds.divider);
            Intrinsics.checkNotNullExpressionValue(dividerView, "itemView.findViewById(R.id.divider)");
            setDivider(dividerView);
            // The code view gets a framed background built from two style keys; the 1 dp margin
            // insets it from the view's edges.
            CornerShadowDrawable shadowDrawable = new CornerShadowDrawable(
                    "list2CityCodeBorder",
                    4,
                    "list2CityCodeBg"
            );
            shadowDrawable.setMargin(DimensionUtils.dpToPx(1));
            this.getCodeView().setBackground(shadowDrawable);
        }

        /**
         * These getters throw UninitializedPropertyAccessException instead of returning null when
         * a view has not been set, naming the missing property in the message.
         */
        public final TextView getCodeView() {
            TextView view = this.codeView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("code");
            }

            return view;
        }

        public final View getDivider() {
            View view = this.divider;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("divider");
            }

            return view;
        }

        public final TextView getNameView() {
            TextView view = this.nameView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("name");
            }

            return view;
        }

        public final void setCodeView(TextView codeView) {
            Intrinsics.checkNotNullParameter(codeView, "<set-?>");
            this.codeView = codeView;
        }

        public final void setDivider(View divider) {
            Intrinsics.checkNotNullParameter(divider, "<set-?>");
            this.divider = divider;
        }

        public final void setNameView(TextView nameView) {
            Intrinsics.checkNotNullParameter(nameView, "<set-?>");
            this.nameView = nameView;
        }

        @Override
        public void onClick(View v) {
            Intrinsics.checkNotNullParameter(v, "v");
            // With no listener set, a tap does nothing; otherwise the listener receives the
            // airport at the tapped position in the filtered list.
            if (NearestAirportsAdapter.this.getListener() != null) {
                StyleListener listener = NearestAirportsAdapter.this.getListener();
                Intrinsics.checkNotNull(listener);
                // The adapter position indexes the filtered list; a click during a pending layout
                // change can return NO_POSITION (-1), in which case the click is ignored.
                int position = this.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                listener.onConfigReady((TextSet) NearestAirportsAdapter.getFilteredAirports(NearestAirportsAdapter.this).get(position));
            }

        }
    }
}
