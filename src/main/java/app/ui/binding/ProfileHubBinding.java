/*
 * Builds a typed holder for the profile hub screen. inflate creates the layout from
 * ResourceIdsMain.profileHubLayout with parent supplying layout params, attaches it if asked, and
 * passes it to bind. bind performs thirty-four child lookups in a fixed nested order, each guarded
 * by a null check. The first id that comes back null stops the chain and is named in a
 * NullPointerException. When all succeed, the view itself, cast to CoordinatorLayout, becomes the
 * root that getRoot returns, and the found views go to the private constructor, which keeps most
 * of them as final public fields.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import app.res.ResourceIdsMain;
import app.res.ViewIds;

import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uikit.expiringMilesBox.ExpiringMilesBox;
import com.dalrotia.mdp.uikit.milesbox.MilesBox;
import com.dalrotia.mdp.uikit.profiletile.ProfileTile;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.joooonho.SelectableRoundedImageView;

/**
 * Each instance is tied to one view tree: fields are found once in bind and are final, so a newly
 * inflated layout needs a new bind call.
 */
public final class ProfileHubBinding {
    /**
     * rootView is the object bind casts as coordinator; it is private and reached through getRoot.
     */
    private final CoordinatorLayout rootView;
    /**
     * The ten ProfileTile fields, firstTile through tenthTile, map one to one to
     * profileHubFirstTile through profileHubTenthTile. They are looked up at scattered points in
     * bind, with tenthTile searched last.
     */
    public final ProfileTile firstTile;
    /**
     * The six TextView fields map to profileHubFirstText through profileHubSixthText with the same
     * numbering.
     */
    public final TextView firstText;
    public final TextView secondText;
    public final ProfileTile secondTile;
    /**
     * firstContainer and secondContainer are the LinearLayouts found under
     * profileHubFirstContainer and profileHubSecondContainer.
     */
    public final LinearLayout firstContainer;
    public final ProfileTile thirdTile;
    public final TextView thirdText;
    /**
     * expiringMilesBox and milesBox are separate lookups of different classes: ExpiringMilesBox
     * comes from profileHubExpiringMilesBox and MilesBox from profileHubMilesBox.
     */
    public final ExpiringMilesBox expiringMilesBox;
    /**
     * firstSpace is the only Space kept as a field; the Spaces under profileHubSecondSpace through
     * profileHubFifthSpace are checked in bind and then dropped.
     */
    public final Space firstSpace;
    public final ActionButton actionButton;
    /**
     * appBar is kept, while the ImageView and CollapsingToolbarLayout looked up right after it are
     * checked but not stored.
     */
    public final AppBarLayout appBar;
    /**
     * scrollView is the androidx.core NestedScrollView, so a plain ScrollView under
     * profileHubScrollView fails the cast in bind.
     */
    public final NestedScrollView scrollView;
    /**
     * toolbar is the androidx.appcompat Toolbar, which does not extend the platform
     * android.widget.Toolbar, so the view under profileHubToolbar must be the appcompat class for
     * the cast in bind to pass.
     */
    public final Toolbar toolbar;
    public final ProfileTile fourthTile;
    public final MilesBox milesBox;
    public final TextView fourthText;
    public final ProfileTile fifthTile;
    public final ProfileTile sixthTile;
    public final ProfileTile seventhTile;
    public final LinearLayout secondContainer;
    /**
     * roundedImage must be a SelectableRoundedImageView; a plain ImageView under
     * profileHubRoundedImage fails the cast in bind.
     */
    public final SelectableRoundedImageView roundedImage;
    public final ProfileTile eighthTile;
    public final TextView fifthText;
    /**
     * secondImage is the ImageView under profileHubSecondImage; the one under profileHubFirstImage
     * is checked but not stored.
     */
    public final ImageView secondImage;
    public final TextView sixthText;
    public final ProfileTile ninthTile;
    public final ProfileTile tenthTile;

    // views without a field are looked up only to make sure they exist
    private ProfileHubBinding(
            CoordinatorLayout rootView,
            ProfileTile firstTile,
            TextView firstText,
            TextView secondText,
            ProfileTile secondTile,
            LinearLayout firstContainer,
            ProfileTile thirdTile,
            TextView thirdText,
            ExpiringMilesBox expiringMilesBox,
            Space firstSpace,
            ActionButton actionButton,
            AppBarLayout appBar,
            ImageView appBarImage,
            CollapsingToolbarLayout collapsingToolbar,
            NestedScrollView scrollView,
            Toolbar toolbar,
            ProfileTile fourthTile,
            MilesBox milesBox,
            TextView fourthText,
            Space secondSpace,
            Space thirdSpace,
            Space fourthSpace,
            ProfileTile fifthTile,
            ProfileTile sixthTile,
            ProfileTile seventhTile,
            ImageView firstImage,
            LinearLayout secondContainer,
            SelectableRoundedImageView roundedImage,
            ProfileTile eighthTile,
            Space fifthSpace,
            TextView fifthText,
            ImageView secondImage,
            TextView sixthText,
            ProfileTile ninthTile,
            CoordinatorLayout coordinator,
            ProfileTile tenthTile) {
        this.rootView = rootView;
        this.firstTile = firstTile;
        this.firstText = firstText;
        this.secondText = secondText;
        this.secondTile = secondTile;
        this.firstContainer = firstContainer;
        this.thirdTile = thirdTile;
        this.thirdText = thirdText;
        this.expiringMilesBox = expiringMilesBox;
        this.firstSpace = firstSpace;
        this.actionButton = actionButton;
        this.appBar = appBar;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.fourthTile = fourthTile;
        this.milesBox = milesBox;
        this.fourthText = fourthText;
        this.fifthTile = fifthTile;
        this.sixthTile = sixthTile;
        this.seventhTile = seventhTile;
        this.secondContainer = secondContainer;
        this.roundedImage = roundedImage;
        this.eighthTile = eighthTile;
        this.fifthText = fifthText;
        this.secondImage = secondImage;
        this.sixthText = sixthText;
        this.ninthTile = ninthTile;
        this.tenthTile = tenthTile;
    }

    /**
     * Returns the CoordinatorLayout passed to bind. After inflate this is the inflated root, and
     * with attachToParent true it is also the child just added to parent.
     */
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Precondition: view must be a CoordinatorLayout whose descendants carry all thirty-four ids
     * with the expected classes. If view is not a ViewGroup at all, findChildViewById returns null
     * for the first id, so bind fails naming profileHubFirstTile rather than with a cast error.
     */
    public static ProfileHubBinding bind(View view) {
        // id holds the last looked-up view so the error can name the missing one
        int id = ViewIds.profileHubFirstTile;
        // Each lookup casts its result. A view of the wrong class under an id throws
        // ClassCastException instead of the missing-view NullPointerException, while a null result
        // passes the cast and is caught by the following check.
        ProfileTile firstTile = (ProfileTile) ViewBindings.findChildViewById(view, ViewIds.profileHubFirstTile);

        if (firstTile != null) {
            id = ViewIds.profileHubFirstText;
            TextView firstText = (TextView) ViewBindings.findChildViewById(view, ViewIds.profileHubFirstText);
            if (firstText != null) {
                id = ViewIds.profileHubSecondText;
                TextView secondText = (TextView) ViewBindings.findChildViewById(view, ViewIds.profileHubSecondText);
                if (secondText != null) {
                    id = ViewIds.profileHubSecondTile;
                    ProfileTile secondTile = (ProfileTile) ViewBindings.findChildViewById(view, ViewIds.profileHubSecondTile);

                    if (secondTile != null) {
                        id = ViewIds.profileHubFirstContainer;
                        LinearLayout firstContainer = (LinearLayout) ViewBindings.findChildViewById(view, ViewIds.profileHubFirstContainer);

                        if (firstContainer != null) {
                            id = ViewIds.profileHubThirdTile;
                            ProfileTile thirdTile = (ProfileTile) ViewBindings.findChildViewById(view, ViewIds.profileHubThirdTile);

                            if (thirdTile != null) {
                                id = ViewIds.profileHubThirdText;
                                TextView thirdText = (TextView) ViewBindings.findChildViewById(view, ViewIds.profileHubThirdText);

                                if (thirdText != null) {
                                    id = ViewIds.profileHubExpiringMilesBox;
                                    ExpiringMilesBox expiringMilesBox = (ExpiringMilesBox) ViewBindings.findChildViewById(view, ViewIds.profileHubExpiringMilesBox);

                                    if (expiringMilesBox != null) {
                                        id = ViewIds.profileHubFirstSpace;
                                        // Space views are bound here and under
                                        // profileHubSecondSpace through profileHubFifthSpace.
                                        // Removing any of them from the layout makes bind fail,
                                        // even though four of them have no field.
                                        Space firstSpace = (Space) ViewBindings.findChildViewById(view, ViewIds.profileHubFirstSpace);

                                        if (firstSpace != null) {
                                            id = ViewIds.profileHubActionButton;
                                            ActionButton actionButton = (ActionButton) ViewBindings.findChildViewById(view, ViewIds.profileHubActionButton);

                                            if (actionButton != null) {
                                                id = ViewIds.profileHubAppBar;
                                                // The AppBarLayout is looked up before the image and
                                                // collapsing toolbar inside the chain. A layout
                                                // lacking all three therefore reports
                                                // profileHubAppBar, the first of them to be
                                                // searched.
                                                AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, ViewIds.profileHubAppBar);

                                                if (appBar != null) {
                                                    id = ViewIds.profileHubAppBarImage;
                                                    ImageView appBarImage = (ImageView) ViewBindings.findChildViewById(view, ViewIds.profileHubAppBarImage);
                                                    if (appBarImage != null) {
                                                        id = ViewIds.profileHubCollapsingToolbar;
                                                        // The cast needs the Material
                                                        // CollapsingToolbarLayout class or a subclass under
                                                        // profileHubCollapsingToolbar.
                                                        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(view, ViewIds.profileHubCollapsingToolbar);

                                                        if (collapsingToolbar != null) {
                                                            id = ViewIds.profileHubScrollView;
                                                            // The NestedScrollView and Toolbar are found after
                                                            // the app bar parts, so both ids are reached only
                                                            // when the app bar, its image and the collapsing
                                                            // toolbar all exist.
                                                            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, ViewIds.profileHubScrollView);

                                                            if (scrollView != null) {
                                                                id = ViewIds.profileHubToolbar;
                                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, ViewIds.profileHubToolbar);

                                                                if (toolbar != null) {
                                                                    id = ViewIds.profileHubFourthTile;
                                                                    ProfileTile fourthTile = (ProfileTile) ViewBindings.findChildViewById(view, ViewIds.profileHubFourthTile);

                                                                    if (fourthTile != null) {
                                                                        id = ViewIds.profileHubMilesBox;
                                                                        MilesBox milesBox = (MilesBox) ViewBindings.findChildViewById(view, ViewIds.profileHubMilesBox);
                                                                        if (milesBox != null) {
                                                                            id = ViewIds.profileHubFourthText;
                                                                            TextView fourthText = (TextView) ViewBindings.findChildViewById(view, ViewIds.profileHubFourthText);
                                                                            if (fourthText != null) {
                                                                                id = ViewIds.profileHubSecondSpace;
                                                                                // Three Spaces are checked back to back. For
                                                                                // example, if profileHubThirdSpace is absent, id was
                                                                                // set to it just before its lookup, fourthSpace is
                                                                                // never searched, and the message names
                                                                                // profileHubThirdSpace.
                                                                                Space secondSpace = (Space) ViewBindings.findChildViewById(view, ViewIds.profileHubSecondSpace);

                                                                                if (secondSpace != null) {
                                                                                    id = ViewIds.profileHubThirdSpace;
                                                                                    Space thirdSpace = (Space) ViewBindings.findChildViewById(view, ViewIds.profileHubThirdSpace);

                                                                                    if (thirdSpace != null) {
                                                                                        id = ViewIds.profileHubFourthSpace;
                                                                                        Space fourthSpace = (Space) ViewBindings.findChildViewById(view, ViewIds.profileHubFourthSpace);

                                                                                        if (fourthSpace != null) {
                                                                                            id = ViewIds.profileHubFifthTile;
                                                                                            ProfileTile fifthTile = (ProfileTile) ViewBindings.findChildViewById(view, ViewIds.profileHubFifthTile);

                                                                                            if (fifthTile != null) {
                                                                                                id = ViewIds.profileHubSixthTile;
                                                                                                ProfileTile sixthTile = (ProfileTile) ViewBindings.findChildViewById(view, ViewIds.profileHubSixthTile);

                                                                                                if (sixthTile != null) {
                                                                                                    id = ViewIds.profileHubSeventhTile;
                                                                                                    ProfileTile seventhTile = (ProfileTile) ViewBindings.findChildViewById(view, ViewIds.profileHubSeventhTile);

                                                                                                    if (seventhTile != null) {
                                                                                                        id = ViewIds.profileHubFirstImage;
                                                                                                        // firstImage is only checked here; its value reaches
                                                                                                        // the constructor but no field.
                                                                                                        ImageView firstImage = (ImageView) ViewBindings.findChildViewById(view, ViewIds.profileHubFirstImage);
                                                                                                        if (firstImage != null) {
                                                                                                            id = ViewIds.profileHubSecondContainer;
                                                                                                            LinearLayout secondContainer = (LinearLayout) ViewBindings.findChildViewById(view, ViewIds.profileHubSecondContainer);

                                                                                                            if (secondContainer != null) {
                                                                                                                id = ViewIds.profileHubRoundedImage;
                                                                                                                SelectableRoundedImageView roundedImage = (SelectableRoundedImageView) ViewBindings.findChildViewById(view, ViewIds.profileHubRoundedImage);

                                                                                                                if (roundedImage != null) {
                                                                                                                    id = ViewIds.profileHubEighthTile;
                                                                                                                    // eighthTile and the fifth Space follow
                                                                                                                    // roundedImage, so their ids are reached only after
                                                                                                                    // the SelectableRoundedImageView cast has passed.
                                                                                                                    ProfileTile eighthTile = (ProfileTile) ViewBindings.findChildViewById(view, ViewIds.profileHubEighthTile);

                                                                                                                    if (eighthTile != null) {
                                                                                                                        id = ViewIds.profileHubFifthSpace;
                                                                                                                        Space fifthSpace = (Space) ViewBindings.findChildViewById(view, ViewIds.profileHubFifthSpace);
                                                                                                                        if (fifthSpace != null) {
                                                                                                                            id = ViewIds.profileHubFifthText;
                                                                                                                            TextView fifthText = (TextView) ViewBindings.findChildViewById(view, ViewIds.profileHubFifthText);
                                                                                                                            if (fifthText != null) {
                                                                                                                                id = ViewIds.profileHubSecondImage;
                                                                                                                                ImageView secondImage = (ImageView) ViewBindings.findChildViewById(view, ViewIds.profileHubSecondImage);
                                                                                                                                if (secondImage != null) {
                                                                                                                                    id = ViewIds.profileHubSixthText;
                                                                                                                                    TextView sixthText = (TextView) ViewBindings.findChildViewById(view, ViewIds.profileHubSixthText);
                                                                                                                                    if (sixthText != null) {
                                                                                                                                        id = ViewIds.profileHubNinthTile;
                                                                                                                                        ProfileTile ninthTile = (ProfileTile) ViewBindings.findChildViewById(view, ViewIds.profileHubNinthTile);

                                                                                                                                        if (ninthTile != null) {
                                                                                                                                            // The root is cast only after ninthTile, the
                                                                                                                                            // thirty-third lookup, so a root of another class
                                                                                                                                            // throws ClassCastException after nearly all
                                                                                                                                            // children were found rather than before the first
                                                                                                                                            // lookup.
                                                                                                                                            CoordinatorLayout coordinator = (CoordinatorLayout) view;
                                                                                                                                            id = ViewIds.profileHubTenthTile;
                                                                                                                                            // tenthTile is searched last, after the root cast;
                                                                                                                                            // if it is absent, id stays at profileHubTenthTile
                                                                                                                                            // and the error names it.
                                                                                                                                            ProfileTile tenthTile = (ProfileTile) ViewBindings.findChildViewById(view, ViewIds.profileHubTenthTile);

                                                                                                                                            if (tenthTile != null) {
                                                                                                                                                // coordinator is passed twice, in the rootView slot
                                                                                                                                                // and in the coordinator slot. Arguments must match
                                                                                                                                                // the constructor's parameter order: swapping two of
                                                                                                                                                // the same type, such as two ProfileTiles or two
                                                                                                                                                // Spaces, still compiles but binds the wrong views.
                                                                                                                                                return new ProfileHubBinding(coordinator, firstTile, firstText, secondText,
                                                                                                                                                        secondTile, firstContainer, thirdTile, thirdText, expiringMilesBox,
                                                                                                                                                        firstSpace, actionButton, appBar, appBarImage, collapsingToolbar,
                                                                                                                                                        scrollView, toolbar, fourthTile, milesBox, fourthText, secondSpace,
                                                                                                                                                        thirdSpace, fourthSpace, fifthTile, sixthTile, seventhTile, firstImage,
                                                                                                                                                        secondContainer, roundedImage, eighthTile, fifthSpace, fifthText,
                                                                                                                                                        secondImage, sixthText, ninthTile, coordinator, tenthTile);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached from any failed check, with id naming the lookup that failed. Example: if every
        // view through milesBox is found but profileHubFourthText is absent, id holds
        // profileHubFourthText, and getResourceName renders it in the package:type/entry form used
        // in the message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    public static ProfileHubBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A non-null parent supplies the layout params for the inflated root, even though
        // attachToRoot is false here.
        View view = inflater.inflate(ResourceIdsMain.profileHubLayout, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(view);
        }

        // bind runs after addView, so if bind throws, the inflated view remains attached to
        // parent.
        return ProfileHubBinding.bind(view);
    }
}
