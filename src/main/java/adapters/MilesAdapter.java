/*
 * Renders a list of miles activity entries, one card per entry, showing an optional definition
 * line, the activity text, a points value and its type. onBindViewHolder reads the entry at the
 * holder's adapter position separately for each field and fills each view. It then calls
 * bindMiles, which gives the card its shadowed background and picks credited or debited text
 * styles from the sign of the points value. onCreateViewHolder inflates one row binding per holder
 * and passes its root and binding to the holder. A null item list gives zero rows.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.GuidelineTextBinding;
import app.ext.StringUtilsKt;
import app.ui.shadow.CornerShadowDrawable;
import app.style2.StyleKit;

import passenger.MilesActivityObject;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MilesAdapter
extends RecyclerView.Adapter<MilesAdapter.MilesViewHolder> {
    /**
     * Points at the last binding inflated and is replaced on every onCreateViewHolder call, so it
     * matches only the newest holder.
     */
    private GuidelineTextBinding binding;
    private final Context context;
    private final ArrayList<MilesActivityObject> items;

    public MilesAdapter(ArrayList<MilesActivityObject> items, Context context) {
        this.items = items;
        this.context = context;
    }

    /**
     * Builds a fresh CornerShadowDrawable on each call, with a bottom shadow height of 10 and a
     * margin of 2, so no two cards share one drawable object. The heading and content styles are
     * set every time, so a recycled card is fully restyled.
     */
    private final void bindMiles(MilesAdapter.MilesViewHolder milesViewHolder, boolean credited) {
        ConstraintLayout constraintLayout = milesViewHolder.getActivityBox();
        CornerShadowDrawable cornerShadowDrawable = new CornerShadowDrawable("widget2Border", 1, "widget2Bg", "widget2BorderShadow", null, 16, null);
        cornerShadowDrawable.setBottomShadowHeight(10.0f);
        cornerShadowDrawable.setMargin(2.0f);
        constraintLayout.setBackground(cornerShadowDrawable);
        StyleKit.applyStyleResource(milesViewHolder.getDefinition(), "milesHeading1", this.context);
        StyleKit.applyStyleResource(milesViewHolder.getActivity(), "milesContent1", this.context);
        // When credited is true, the credited styles go to the points value view and the type
        // view. When it is false, the debited pair goes to both views.
        if (credited) {
            StyleKit.applyStyleResource(milesViewHolder.getMilePoints(), "milesCreditedValue", this.context);
            StyleKit.applyStyleResource(milesViewHolder.getMilePointsType(), "milesCreditedText", this.context);
        } else {
            StyleKit.applyStyleResource(milesViewHolder.getMilePoints(), "milesDebitedValue", this.context);
            StyleKit.applyStyleResource(milesViewHolder.getMilePointsType(), "milesDebitedText", this.context);
        }
    }

    /**
     * Fails with a NullPointerException before the first onCreateViewHolder call, because the
     * field starts null.
     */
    public final GuidelineTextBinding getBinding() {
        GuidelineTextBinding guidelineTextBinding = this.binding;
        Intrinsics.checkNotNull(guidelineTextBinding);
        return guidelineTextBinding;
    }

    @Override
    public void onBindViewHolder(MilesAdapter.MilesViewHolder milesViewHolder, int position) {
        Intrinsics.checkNotNullParameter(milesViewHolder, "holder");
        ArrayList<MilesActivityObject> arrayList = this.items;
        CharSequence definition = "";
        if (arrayList != null) {
            MilesActivityObject milesActivityObject = arrayList.get(milesViewHolder.getAdapterPosition());
            if (milesActivityObject != null) {
                definition = milesActivityObject.getDefinition();
                if (definition == null) {
                    definition = "";
                }
            }
        }
        // A null item or definition becomes an empty string, and an empty definition hides the
        // view with GONE rather than showing blank space.
        boolean noDefinition = definition.length() == 0;
        if (noDefinition) {
            milesViewHolder.getDefinition().setVisibility(View.GONE);
        } else {
            // Visibility is reset to VISIBLE because a recycled holder may have been hidden by
            // an earlier row.
            milesViewHolder.getDefinition().setVisibility(View.VISIBLE);
            milesViewHolder.getDefinition().setText(definition);
        }
        // The activity and type texts are set even when null, which clears whatever a recycled
        // holder showed before.
        TextView textView = milesViewHolder.getActivity();
        ArrayList<MilesActivityObject> activityItems = this.items;
        String activity = null;
        MilesActivityObject activityItem;
        if (activityItems != null && (activityItem = activityItems.get(milesViewHolder.getAdapterPosition())) != null) {
            activity = activityItem.getActivity();
        }
        textView.setText(activity);
        TextView textView2 = milesViewHolder.getMilePointsType();
        ArrayList<MilesActivityObject> typeItems = this.items;
        String milePointsType = null;
        if (typeItems != null) {
            MilesActivityObject typeItem = typeItems.get(milesViewHolder.getAdapterPosition());
            if (typeItem != null) {
                milePointsType = typeItem.getMilePointsType();
            }
        }
        textView2.setText(milePointsType);
        ArrayList<MilesActivityObject> pointsItems = this.items;
        // When the list or the entry is null, this block sets neither the points text nor the card
        // background and styles.
        if (pointsItems != null) {
            MilesActivityObject pointsItem = pointsItems.get(milesViewHolder.getAdapterPosition());
            if (pointsItem != null) {
                String milePoints = pointsItem.getMilePoints();
                // With no points value, the points text is cleared and the row is styled as for a
                // zero value, so a recycled holder does not keep its previous styling.
                if (milePoints != null) {
                    // Non-negative values are shown with a leading "+" and styled as credited.
                    TextView textView3 = milesViewHolder.getMilePoints();
                    // For example, "250" reads as 250, which is at least zero, so the view shows
                    // "+250". "-40" reads as -40 and is shown unchanged.
                    textView3.setText(StringUtilsKt.toDoubleOrZero(milePoints) >= 0.0 ? "+" + milePoints : milePoints);
                    // The same comparison is repeated to choose the styling: "250" gives credited
                    // styles and "-40" gives debited styles.
                    boolean credited = StringUtilsKt.toDoubleOrZero(milePoints) >= 0.0;
                    this.bindMiles(milesViewHolder, credited);
                } else {
                    milesViewHolder.getMilePoints().setText(null);
                    this.bindMiles(milesViewHolder, true);
                }
            }
        }
    }

    @Override
    public MilesAdapter.MilesViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Passing false for attachToParent leaves the RecyclerView to add the row view itself, as
        // a ViewHolder's item view must not already be attached.
        this.binding = GuidelineTextBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        ConstraintLayout root = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return new MilesAdapter.MilesViewHolder(root, this.getBinding());
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is never asked for a position in it.
        ArrayList<MilesActivityObject> arrayList = this.items;
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    public static final class MilesViewHolder
    extends RecyclerView.ViewHolder {
        private final ConstraintLayout activityBox;
        private final TextView definition;
        private final TextView activity;
        private final TextView milePoints;
        private final TextView milePointsType;

        /**
         * Takes the row root separately from the binding; onCreateViewHolder passes the binding's
         * own root. The five views are cached once here for every later bind.
         */
        public MilesViewHolder(View view, GuidelineTextBinding guidelineTextBinding) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(guidelineTextBinding, "binding");
            ConstraintLayout box = guidelineTextBinding.container;
            Intrinsics.checkNotNullExpressionValue(box, "binding.milesActivityBox");
            this.activityBox = box;
            TextView definitionView = guidelineTextBinding.subtitleView;
            Intrinsics.checkNotNullExpressionValue(definitionView, "binding.definition");
            this.definition = definitionView;
            TextView activityView = guidelineTextBinding.titleView;
            Intrinsics.checkNotNullExpressionValue(activityView, "binding.activity");
            this.activity = activityView;
            TextView milePointsView = guidelineTextBinding.bottomStartView;
            Intrinsics.checkNotNullExpressionValue(milePointsView, "binding.milePoints");
            this.milePoints = milePointsView;
            TextView milePointsTypeView = guidelineTextBinding.bottomEndView;
            Intrinsics.checkNotNullExpressionValue(milePointsTypeView, "binding.milePointsType");
            this.milePointsType = milePointsTypeView;
        }

        public final TextView getActivity() {
            return this.activity;
        }

        public final TextView getDefinition() {
            return this.definition;
        }

        public final TextView getMilePoints() {
            return this.milePoints;
        }

        public final TextView getMilePointsType() {
            return this.milePointsType;
        }

        public final ConstraintLayout getActivityBox() {
            return this.activityBox;
        }
    }
}
