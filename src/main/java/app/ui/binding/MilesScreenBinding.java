/*
 * Binds the miles screen into one object of public final view references. Its root is a
 * NestedScrollView holding text fields, panels, a list, buttons, a progress bar and several custom
 * widgets. inflate creates the view tree unattached, optionally adds it to the parent, and passes
 * it to bind. bind looks up its 26 required children in a fixed order and stops at the first one
 * that is absent, throwing an exception that names its resource id. Otherwise it hands every found
 * view to the private constructor. Callers reach the root through getRoot and everything else
 * through the fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uikit.expiringMilesBox.ExpiringMilesBox;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;

import app.res.ResourceIdsMain;
import app.res.ViewIds;

/**
 * Miles page binding.
 */
public final class MilesScreenBinding {

    /**
     * The inflated root; bind casts it from the View it receives, and the same object also fills
     * the constructor's scrollView argument.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ActionButton actionButton;

    /**
     * ConstraintLayout found under ViewIds.milesContent, a descendant distinct from the root.
     */
    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView caption;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final PageHeader header;

    @NonNull
    public final TextView label;

    /**
     * RecyclerView found under ViewIds.milesList; bind only locates it and sets nothing on it.
     */
    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ConstraintLayout bottomPanel;

    @NonNull
    public final ExpiringMilesBox milesBox;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ActionButton secondaryButton;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final ConstraintLayout topPanel;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView taxText;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final TextView valueText;

    /**
     * The four Space arguments and scrollView get no field; for the Spaces, what counts is that
     * bind required them to exist.
     */
    private MilesScreenBinding(@NonNull NestedScrollView rootView, @NonNull TextView subtitle,
                               @NonNull TextView caption, @NonNull ConstraintLayout content, @NonNull Space firstGap,
                               @NonNull TextView label, @NonNull ExpiringMilesBox milesBox,
                               @NonNull ActionButton actionButton,
                               @NonNull NestedScrollView scrollView, @NonNull TextView valueText,
                               @NonNull TextView detailText, @NonNull TextView noteText,
                               @NonNull ConstraintLayout topPanel, @NonNull ConstraintLayout bottomPanel,
                               @NonNull PageHeader header,
                               @NonNull TextView statusText, @NonNull RecyclerView list,
                               @NonNull ActionButton secondaryButton, @NonNull Space secondGap,
                               @NonNull Space thirdGap,
                               @NonNull Space fourthGap, @NonNull TextView priceText,
                               @NonNull TextView totalText,
                               @NonNull TextView taxText, @NonNull ProgressBar progressBar,
                               @NonNull TextView amountText,
                               @NonNull TextView dateText, @NonNull TextView footerText) {
        this.rootView = rootView;
        this.subtitle = subtitle;
        this.caption = caption;
        this.content = content;
        this.label = label;
        this.milesBox = milesBox;
        this.actionButton = actionButton;
        this.valueText = valueText;
        this.detailText = detailText;
        this.noteText = noteText;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.header = header;
        this.statusText = statusText;
        this.list = list;
        this.secondaryButton = secondaryButton;
        this.priceText = priceText;
        this.totalText = totalText;
        this.taxText = taxText;
        this.progressBar = progressBar;
        this.amountText = amountText;
        this.dateText = dateText;
        this.footerText = footerText;
    }

    /**
     * Returns the NestedScrollView that inflate created or that was passed to bind.
     */
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static MilesScreenBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the screen's own root, which
        // bind expects to be a NestedScrollView; passing parent still lets it supply layout
        // parameters.
        View root = inflater.inflate(ResourceIdsMain.milesScreenLayout, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return MilesScreenBinding.bind(root);
    }

    public static MilesScreenBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup first stores its id in id, so a break out of this labeled block reports the
        // exact view that was missing.
        missingId:
        {
            // findChildViewById searches only below the root, so the root itself can never satisfy
            // any of these ids.
            id = ViewIds.milesSubtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = ViewIds.milesCaption;
            TextView caption = ViewBindings.findChildViewById(rootView, id);
            if (caption == null) {
                break missingId;
            }

            id = ViewIds.milesContent;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // Space views have no field in the binding, yet a missing one still aborts bind with
            // its id in the message.
            id = ViewIds.milesFirstGap;
            Space firstGap = ViewBindings.findChildViewById(rootView, id);
            if (firstGap == null) {
                break missingId;
            }

            id = ViewIds.milesLabel;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = ViewIds.expiringMilesBox;
            ExpiringMilesBox milesBox = ViewBindings.findChildViewById(rootView, id);
            if (milesBox == null) {
                break missingId;
            }

            id = ViewIds.milesActionButton;
            ActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a NestedScrollView; reached only after
            // the first seven lookups succeed, since the cast sits between them and the rest.
            NestedScrollView scrollView = (NestedScrollView) rootView;

            id = ViewIds.milesValue;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = ViewIds.milesDetail;
            TextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = ViewIds.milesNote;
            TextView noteText = ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {
                break missingId;
            }

            id = ViewIds.milesTopPanel;
            ConstraintLayout topPanel = ViewBindings.findChildViewById(rootView, id);
            if (topPanel == null) {
                break missingId;
            }

            id = ViewIds.milesBottomPanel;
            ConstraintLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
            if (bottomPanel == null) {
                break missingId;
            }

            id = ViewIds.milesPageHeader;
            PageHeader header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = ViewIds.milesStatus;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = ViewIds.milesList;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            // A second ActionButton, distinct from the one under milesActionButton; both must
            // exist.
            id = ViewIds.milesSecondaryButton;
            ActionButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = ViewIds.milesSecondGap;
            Space secondGap = ViewBindings.findChildViewById(rootView, id);
            if (secondGap == null) {
                break missingId;
            }

            id = ViewIds.milesThirdGap;
            Space thirdGap = ViewBindings.findChildViewById(rootView, id);
            if (thirdGap == null) {
                break missingId;
            }

            id = ViewIds.milesFourthGap;
            Space fourthGap = ViewBindings.findChildViewById(rootView, id);
            if (fourthGap == null) {
                break missingId;
            }

            id = ViewIds.milesPrice;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = ViewIds.milesTotal;
            TextView totalText = ViewBindings.findChildViewById(rootView, id);
            if (totalText == null) {
                break missingId;
            }

            id = ViewIds.milesTax;
            TextView taxText = ViewBindings.findChildViewById(rootView, id);
            if (taxText == null) {
                break missingId;
            }

            id = ViewIds.milesProgressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ViewIds.milesAmount;
            TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = ViewIds.milesDate;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = ViewIds.milesFooter;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // scrollView fills two arguments: rootView, which getRoot returns, and the scrollView
            // slot.
            return new MilesScreenBinding(scrollView, subtitle, caption, content, firstGap, label, milesBox, actionButton,
                    scrollView, valueText, detailText, noteText, topPanel, bottomPanel,
                    header, statusText, list, secondaryButton, secondGap, thirdGap, fourthGap,
                    priceText, totalText, taxText, progressBar, amountText, dateText, footerText);
        }
        // Reached only through a break; e.g. if milesCaption and milesFooter were both absent,
        // bind stops at the caption lookup and the message names only milesCaption, the first
        // missing id in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
