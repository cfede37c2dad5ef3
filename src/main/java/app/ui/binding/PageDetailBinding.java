/*
 * Binds the page detail layout. bind performs thirty required lookups beneath a ConstraintLayout
 * root and throws a NullPointerException with the resource name on the first miss. Three of the
 * found views are not stored as views: each is handed to FrameImageBinding.bind, and the returned
 * binding becomes a section field. The root is cast and passed both as the private root that
 * getRoot returns and as contentLayout. inflate loads the layout resource and then runs the same
 * bind, so both entry points enforce identical checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ResourceIdsMain;
import app.res.ViewIds;
import com.dalrotia.mdp.uikit.formheader.FormHeaderView;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;
import androidx.viewbinding.ViewBindings;

/**
 * View binding wrapper for {@link app.res.ResourceIdsMain#pageDetailLayout}.
 * The layout contains a page header, two form headers, three included sections, a ScrollView
 * and text fields.
 */
public final class PageDetailBinding {
    /**
     * Returned by getRoot; it is set from the cast of the view passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView: bind casts the root into contentLayout and passes it in the
     * twenty-third constructor position.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Declared early but looked up late in bind, as the twenty-fifth check, so earlier misses are
     * reported before a missing page header.
     */
    @NonNull
    public final PageHeader pageHeader;

    /**
     * A nested binding rather than a view; callers reach the section's views through it. It comes
     * from FrameImageBinding.bind on the view found under pageDetailSummarySection.
     */
    @NonNull
    public final FrameImageBinding summarySection;

    /**
     * Shares its type with secondaryFormHeader; the two differ only by ID and by constructor
     * position, third versus fifteenth.
     */
    @NonNull
    public final FormHeaderView formHeader;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * labelOne and labelTwo are looked up one after the other, right after the title and subtitle.
     */
    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    /**
     * A second nested binding, built the same way as summarySection but from the view under
     * pageDetailDetailsSection.
     */
    @NonNull
    public final FrameImageBinding detailsSection;

    /**
     * valueOne to valueSix are six consecutive TextView lookups, and their order in bind matches
     * constructor positions nine to fourteen.
     */
    @NonNull
    public final TextView valueOne;

    @NonNull
    public final TextView valueTwo;

    @NonNull
    public final TextView valueThree;

    @NonNull
    public final TextView valueFour;

    @NonNull
    public final TextView valueFive;

    @NonNull
    public final TextView valueSix;

    /**
     * Found by pageDetailSecondaryFormHeader; it is the fourteenth lookup and opens the run of
     * field text views.
     */
    @NonNull
    public final FormHeaderView secondaryFormHeader;

    /**
     * fieldOne and fieldTwo are looked up before the required LinearLayout under
     * pageDetailValueContainer, and fieldThree to fieldSix after it.
     */
    @NonNull
    public final TextView fieldOne;

    @NonNull
    public final TextView fieldTwo;

    @NonNull
    public final TextView fieldThree;

    @NonNull
    public final TextView fieldFour;

    @NonNull
    public final TextView fieldFive;

    @NonNull
    public final TextView fieldSix;

    /**
     * footerTextOne and footerTextTwo are checked before the ScrollView lookup, and
     * footerTextThree and footerTextFour after it.
     */
    @NonNull
    public final TextView footerTextOne;

    @NonNull
    public final TextView footerTextTwo;

    /**
     * The third nested binding, made from the view under pageDetailFooterSection after the root
     * cast succeeds.
     */
    @NonNull
    public final FrameImageBinding footerSection;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView footerTextThree;

    @NonNull
    public final TextView footerTextFour;

    /**
     * Takes thirty-two parameters: the root, the thirty looked-up views or section bindings, and
     * contentLayout in position twenty-three. Most parameters are TextView, so the argument list
     * in bind must keep exactly this order, since a swap would compile and mix up fields.
     */
    private PageDetailBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull FrameImageBinding summarySection,
        @NonNull FormHeaderView formHeader,
        @NonNull TextView titleText,
        @NonNull TextView subtitleText,
        @NonNull TextView labelOne,
        @NonNull TextView labelTwo,
        @NonNull FrameImageBinding detailsSection,
        @NonNull TextView valueOne,
        @NonNull TextView valueTwo,
        @NonNull TextView valueThree,
        @NonNull TextView valueFour,
        @NonNull TextView valueFive,
        @NonNull TextView valueSix,
        @NonNull FormHeaderView secondaryFormHeader,
        @NonNull TextView fieldOne,
        @NonNull TextView fieldTwo,
        @NonNull LinearLayout valueContainer,
        @NonNull TextView fieldThree,
        @NonNull TextView fieldFour,
        @NonNull TextView fieldFive,
        @NonNull TextView fieldSix,
        @NonNull ConstraintLayout contentLayout,
        @NonNull FrameImageBinding footerSection,
        @NonNull TextView noteText,
        @NonNull TextView hintText,
        @NonNull PageHeader pageHeader,
        @NonNull TextView footerTextOne,
        @NonNull TextView footerTextTwo,
        @NonNull ScrollView scrollView,
        @NonNull TextView footerTextThree,
        @NonNull TextView footerTextFour
    ) {
        this.rootView = rootView;
        this.summarySection = summarySection;
        this.formHeader = formHeader;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.detailsSection = detailsSection;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
        this.valueSix = valueSix;
        this.secondaryFormHeader = secondaryFormHeader;
        this.fieldOne = fieldOne;
        this.fieldTwo = fieldTwo;
        this.fieldThree = fieldThree;
        this.fieldFour = fieldFour;
        this.fieldFive = fieldFive;
        this.fieldSix = fieldSix;
        this.contentLayout = contentLayout;
        this.footerSection = footerSection;
        this.noteText = noteText;
        this.hintText = hintText;
        this.pageHeader = pageHeader;
        this.footerTextOne = footerTextOne;
        this.footerTextTwo = footerTextTwo;
        this.footerTextThree = footerTextThree;
        this.footerTextFour = footerTextFour;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PageDetailBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflating against parent without attaching lets the parent provide layout params;
        // attachment follows only on request.
        View rootView = inflater.inflate(ResourceIdsMain.pageDetailLayout, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException if attachToParent is true and parent is null.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static PageDetailBinding bind(@NonNull View rootView) {
        // The section view is kept as a plain View with no cast, because FrameImageBinding.bind
        // takes a View.
        View summarySectionView = ViewBindings.findChildViewById(rootView, ViewIds.pageDetailSummarySection);
        if (summarySectionView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.pageDetailSummarySection)
            );
        }
        // The nested bind runs only after the null check, so a missing section is reported under
        // this layout's own ID before the nested binding is attempted.
        FrameImageBinding summarySection = FrameImageBinding.bind(summarySectionView);

        // Cast to FormHeaderView; a view of another class under this ID throws a
        // ClassCastException instead of the missing-view error.
        FormHeaderView formHeader = (FormHeaderView) ViewBindings.findChildViewById(rootView, ViewIds.pageDetailFormHeader);
        if (formHeader == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.pageDetailFormHeader)
            );
        }

        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.pageDetailTitleText);
        if (titleText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.pageDetailTitleText)
            );
        }

        TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.pageDetailSubtitleText);
        if (subtitleText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.pageDetailSubtitleText)
            );
        }

        TextView labelOne = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.pageDetailLabelOne);
        if (labelOne == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.pageDetailLabelOne)
            );
        }

        TextView labelTwo = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.pageDetailLabelTwo);
        if (labelTwo == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.pageDetailLabelTwo)
            );
        }

        // The second section lookup follows the same pattern: a presence check on the plain view,
        // then the nested bind.
        View detailsSectionView = ViewBindings.findChildViewById(rootView, ViewIds.pageDetailDetailsSection);
        if (detailsSectionView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.pageDetailDetailsSection)
            );
        }
        FrameImageBinding detailsSection = FrameImageBinding.bind(detailsSectionView);

        // This begins the six value lookups; each searches from the root, so their nesting inside
        // the layout does not matter to bind.
        TextView valueOne = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.pageDetailValueOne);
        if (valueOne == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.pageDetailValueOne)
            );
        }

        TextView valueTwo = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.pageDetailValueTwo);
        if (valueTwo == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.pageDetailValueTwo)
            );
        }

        TextView valueThree = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.pageDetailValueThree);
        if (valueThree == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.pageDetailValueThree)
            );
        }

        TextView valueFour = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.pageDetailValueFour);
        if (valueFour == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.pageDetailValueFour)
            );
        }

        TextView valueFive = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.pageDetailValueFive);
        if (valueFive == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.pageDetailValueFive)
            );
        }

        TextView valueSix = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.pageDetailValueSix);
        if (valueSix == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.pageDetailValueSix)
            );
        }

        // Checked after all six values, so a layout missing both valueSix and this header reports
        // valueSix.
        FormHeaderView secondaryFormHeader = (FormHeaderView) ViewBindings.findChildViewById(rootView, ViewIds.pageDetailSecondaryFormHeader);
        if (secondaryFormHeader == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.pageDetailSecondaryFormHeader)
            );
        }

        TextView fieldOne = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.pageDetailFieldOne);
        if (fieldOne == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.pageDetailFieldOne)
            );
        }

        TextView fieldTwo = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.pageDetailFieldTwo);
        if (fieldTwo == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.pageDetailFieldTwo)
            );
        }

        // Required and cast to LinearLayout, even though it sits between the field lookups in the
        // order of checks.
        LinearLayout valueContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, ViewIds.pageDetailValueContainer);
        if (valueContainer == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.pageDetailValueContainer)
            );
        }

        TextView fieldThree = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.pageDetailFieldThree);
        if (fieldThree == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.pageDetailFieldThree)
            );
        }

        TextView fieldFour = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.pageDetailFieldFour);
        if (fieldFour == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.pageDetailFieldFour)
            );
        }

        TextView fieldFive = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.pageDetailFieldFive);
        if (fieldFive == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.pageDetailFieldFive)
            );
        }

        TextView fieldSix = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.pageDetailFieldSix);
        if (fieldSix == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.pageDetailFieldSix)
            );
        }

        // The root cast comes after twenty-one child checks. A root that is not a ConstraintLayout
        // throws a ClassCastException here, before the footer section lookup.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;
        View footerSectionView = ViewBindings.findChildViewById(rootView, ViewIds.pageDetailFooterSection);
        if (footerSectionView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.pageDetailFooterSection)
            );
        }
        // This is the last of the three nested bindings; like the others, it runs only once its
        // view is known to exist.
        FrameImageBinding footerSection = FrameImageBinding.bind(footerSectionView);

        TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.pageDetailNoteText);
        if (noteText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.pageDetailNoteText)
            );
        }

        TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.pageDetailHintText);
        if (hintText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.pageDetailHintText)
            );
        }

        // Cast to PageHeader; together with the two form headers, these are the only custom header
        // views in the layout.
        PageHeader pageHeader = (PageHeader) ViewBindings.findChildViewById(rootView, ViewIds.pageDetailPageHeader);
        if (pageHeader == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.pageDetailPageHeader)
            );
        }

        TextView footerTextOne = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.pageDetailFooterTextOne);
        if (footerTextOne == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.pageDetailFooterTextOne)
            );
        }

        TextView footerTextTwo = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.pageDetailFooterTextTwo);
        if (footerTextTwo == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.pageDetailFooterTextTwo)
            );
        }

        // Required and cast to ScrollView; a miss is reported only after the first two footer
        // texts have been found.
        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, ViewIds.pageDetailScrollView);
        if (scrollView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.pageDetailScrollView)
            );
        }

        TextView footerTextThree = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.pageDetailFooterTextThree);
        if (footerTextThree == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.pageDetailFooterTextThree)
            );
        }

        // This is the thirtieth and last lookup; once it passes, every constructor argument is
        // non-null.
        TextView footerTextFour = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.pageDetailFooterTextFour);
        if (footerTextFour == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ViewIds.pageDetailFooterTextFour)
            );
        }

        // Casting rootView again cannot fail, because the cast into contentLayout on the same
        // object has already succeeded. contentLayout itself goes in the twenty-third position.
        return new PageDetailBinding(
                (ConstraintLayout) rootView,
                summarySection,
                formHeader,
                titleText,
                subtitleText,
                labelOne,
                labelTwo,
                detailsSection,
                valueOne,
                valueTwo,
                valueThree,
                valueFour,
                valueFive,
                valueSix,
                secondaryFormHeader,
                fieldOne,
                fieldTwo,
                valueContainer,
                fieldThree,
                fieldFour,
                fieldFive,
                fieldSix,
                contentLayout,
                footerSection,
                noteText,
                hintText,
                pageHeader,
                footerTextOne,
                footerTextTwo,
                scrollView,
                footerTextThree,
                footerTextFour
        );
    }
}
