/*
 * Builds an object of view references for a card layout, three sections of which are bound through
 * their own binding classes. inflate creates the view tree and hands it to bind. bind looks up
 * each required child by id in a fixed order. It either builds the binding or throws an exception
 * naming the first id it could not find. A built binding holds only these final references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.joooonho.SelectableRoundedImageView;

import app.res.ResourceIdsMain;
import app.res.ViewIds;

public final class DetailCardBinding {

    @NonNull
    public final SelectableImageCardBinding topLayout;

    @NonNull
    public final LinearLayout dhpTripCard;

    @NonNull
    public final InfoRowBinding middleLayout;

    @NonNull
    public final ImageView tripMessageIconView;

    @NonNull
    public final SelectableRoundedImageView upcomingTripCardBg;

    /**
     * Binding of the section found under ViewIds.detailSummary, built by SummaryBinding.bind.
     */
    @NonNull
    public final SummaryBinding bottomLayout;

    @NonNull
    public final TextView tripMessageTextView;

    /**
     * The root itself, cast in bind; findChildViewById searches only below the root, so the root
     * is never looked up by id.
     */
    @NonNull
    public final ConstraintLayout dhpTripCardContainer;
    /**
     * Filled from ViewIds.detailActions; bind rejects a null lookup there, so a built binding
     * holds a view here.
     */
    public final LinearLayout tripMessageView;

    private DetailCardBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull SummaryBinding summary,
            @NonNull LinearLayout infoBar,
            @NonNull ConstraintLayout root,
            @NonNull InfoRowBinding headerBinding,
            @NonNull SelectableImageCardBinding footerBinding,
            @NonNull ImageView image,
            @NonNull TextView title,
            @NonNull LinearLayout actionsLayout,
            @NonNull SelectableRoundedImageView photo) {
        this.bottomLayout = summary;
        this.dhpTripCard = infoBar;
        this.dhpTripCardContainer = root;
        this.middleLayout = headerBinding;
        this.topLayout = footerBinding;
        this.tripMessageIconView = image;
        this.tripMessageTextView = title;
        this.tripMessageView = actionsLayout;
        this.upcomingTripCardBg = photo;
    }

    public static DetailCardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so parent only supplies layout parameters and the
        // returned view is the card's own root, which bind expects.
        View root = inflater.inflate(ResourceIdsMain.detailCardLayout, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DetailCardBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id tried, so breaking out of this block or falling through its
        // nested ifs leaves the missing id for the message at the end.
        missingId:
        {
            id = ViewIds.detailSummary;
            View summary = ViewBindings.findChildViewById(rootView, id);
            if (summary != null) {
                // Bound before the info bar is checked, so a missing view inside the summary
                // section throws from SummaryBinding.bind before any later id here is tried.
                SummaryBinding summaryBinding = SummaryBinding.bind(summary);

                id = ViewIds.detailInfoBar;
                LinearLayout infoBar = ViewBindings.findChildViewById(rootView, id);
                if (infoBar == null) {
                    break missingId;
                }

                // Throws ClassCastException if the root is not a ConstraintLayout, reached only
                // after the summary and info bar are found.
                ConstraintLayout root = (ConstraintLayout) rootView;

                id = ViewIds.detailHeader;
                View header = ViewBindings.findChildViewById(rootView, id);
                // A null header or footer skips the remaining branches with id still set; e.g. no
                // view at detailHeader reaches the throw with id equal to ViewIds.detailHeader.
                if (header != null) {
                    InfoRowBinding headerBinding = InfoRowBinding.bind(header);

                    id = ViewIds.detailFooter;
                    View footer = ViewBindings.findChildViewById(rootView, id);
                    if (footer != null) {
                        SelectableImageCardBinding footerBinding = SelectableImageCardBinding.bind(footer);

                        id = ViewIds.detailImage;
                        ImageView image = ViewBindings.findChildViewById(rootView, id);
                        if (image == null) {
                            break missingId;
                        }

                        id = ViewIds.detailTitle;
                        TextView title = ViewBindings.findChildViewById(rootView, id);
                        if (title == null) {
                            break missingId;
                        }

                        id = ViewIds.detailActions;
                        LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
                        if (actionsLayout == null) {
                            break missingId;
                        }

                        id = ViewIds.detailPhoto;
                        SelectableRoundedImageView photo = ViewBindings.findChildViewById(rootView, id);
                        if (photo == null) {
                            break missingId;
                        }

                        // rootView and root are the same object; dhpTripCardContainer keeps it.
                        return new DetailCardBinding((ConstraintLayout) rootView, summaryBinding, infoBar,
                                root, headerBinding, footerBinding, image, title, actionsLayout,
                                photo);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
