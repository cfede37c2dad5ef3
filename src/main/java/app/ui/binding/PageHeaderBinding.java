/*
 * Binds the header page layout. inflate builds the view tree from
 * ResourceIdsMain.pageHeaderLayout, attaches it to parent if asked, and passes it to bind. bind
 * finds thirteen descendants by id in a fixed nested order and stores most of them in final public
 * fields. The first lookup that yields null ends the chain, and the NullPointerException it throws
 * names that id. The root, cast to ConstraintLayout, is kept twice: privately for getRoot and
 * publicly as container.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ResourceIdsMain;
import app.res.ViewIds;

import com.dalrotia.mdp.uikit.pageheader.PageHeader;

public final class PageHeaderBinding {
    private final ConstraintLayout rootView;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;
    /**
     * container is the root view, not a child; it is the same object getRoot returns.
     */
    public final ConstraintLayout container;
    public final TextView seventhText;
    public final TextView eighthText;
    /**
     * pageHeader is cast to PageHeader, so the view under pageHeaderView must be of that class, or
     * bind throws ClassCastException.
     */
    public final PageHeader pageHeader;
    public final TextView ninthText;
    public final TextView tenthText;

    // contentLayout and scrollView are looked up only to make sure they exist
    private PageHeaderBinding(
            ConstraintLayout rootView,
            TextView firstText,
            TextView secondText,
            TextView thirdText,
            TextView fourthText,
            TextView fifthText,
            TextView sixthText,
            ConstraintLayout container,
            TextView seventhText,
            TextView eighthText,
            PageHeader pageHeader,
            LinearLayout contentLayout,
            TextView ninthText,
            TextView tenthText,
            ScrollView scrollView) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.container = container;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.pageHeader = pageHeader;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
    }

    /**
     * Returns the view that was passed to bind; after inflate this is the inflated layout root,
     * whether or not it was attached to parent.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * view must be a ConstraintLayout, and the cast runs once the first six texts are found.
     * Lookups search only below view, so an id set on the root itself is not found and ends the
     * chain.
     */
    public static PageHeaderBinding bind(View view) {
        // id holds the last looked-up view so the error can name the missing one
        int id = ViewIds.pageHeaderFirstText;
        TextView firstText = (TextView) ViewBindings.findChildViewById(view, ViewIds.pageHeaderFirstText);

        if (firstText != null) {
            id = ViewIds.pageHeaderSecondText;
            TextView secondText = (TextView) ViewBindings.findChildViewById(view, ViewIds.pageHeaderSecondText);

            if (secondText != null) {
                id = ViewIds.pageHeaderThirdText;
                TextView thirdText = (TextView) ViewBindings.findChildViewById(view, ViewIds.pageHeaderThirdText);

                if (thirdText != null) {
                    id = ViewIds.pageHeaderFourthText;
                    TextView fourthText = (TextView) ViewBindings.findChildViewById(view, ViewIds.pageHeaderFourthText);

                    if (fourthText != null) {
                        id = ViewIds.pageHeaderFifthText;
                        TextView fifthText = (TextView) ViewBindings.findChildViewById(view, ViewIds.pageHeaderFifthText);

                        if (fifthText != null) {
                            id = ViewIds.pageHeaderSixthText;
                            TextView sixthText = (TextView) ViewBindings.findChildViewById(view, ViewIds.pageHeaderSixthText);

                            if (sixthText != null) {
                                ConstraintLayout container = (ConstraintLayout) view;
                                id = ViewIds.pageHeaderSeventhText;
                                TextView seventhText = (TextView) ViewBindings.findChildViewById(view, ViewIds.pageHeaderSeventhText);

                                if (seventhText != null) {
                                    id = ViewIds.pageHeaderEighthText;
                                    TextView eighthText = (TextView) ViewBindings.findChildViewById(view, ViewIds.pageHeaderEighthText);

                                    if (eighthText != null) {
                                        id = ViewIds.pageHeaderView;
                                        PageHeader pageHeader = (PageHeader) ViewBindings.findChildViewById(view, ViewIds.pageHeaderView);

                                        if (pageHeader != null) {
                                            id = ViewIds.pageHeaderContent;
                                            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(view, ViewIds.pageHeaderContent);

                                            if (contentLayout != null) {
                                                id = ViewIds.pageHeaderNinthText;
                                                TextView ninthText = (TextView) ViewBindings.findChildViewById(view, ViewIds.pageHeaderNinthText);

                                                if (ninthText != null) {
                                                    id = ViewIds.pageHeaderTenthText;
                                                    TextView tenthText = (TextView) ViewBindings.findChildViewById(view, ViewIds.pageHeaderTenthText);

                                                    if (tenthText != null) {
                                                        id = ViewIds.pageHeaderScroll;
                                                        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, ViewIds.pageHeaderScroll);

                                                        if (scrollView != null) {
                                                            // container fills both the rootView and container
                                                            // slots, which is why getRoot() and container are
                                                            // the same object.
                                                            return new PageHeaderBinding(container, firstText, secondText, thirdText,
                                                                    fourthText, fifthText, sixthText, container, seventhText, eighthText,
                                                                    pageHeader, contentLayout, ninthText, tenthText, scrollView);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // id names the lookup that failed. For example, if pageHeaderContent is absent, id was
        // last set to pageHeaderContent, and the message names it even though ninthText and the
        // later views were never searched.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    /**
     * Passing parent with attachToRoot false lets the inflater build layout params from parent
     * without adding the view; addView then attaches it only when asked.
     */
    public static PageHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(ResourceIdsMain.pageHeaderLayout, parent, false);
        // parent may be null only when attachToParent is false, since addView is called on it
        // otherwise. The view is added before bind runs, so if bind throws, the view stays in
        // parent.
        if (attachToParent) {
            parent.addView(view);
        }

        return PageHeaderBinding.bind(view);
    }
}
