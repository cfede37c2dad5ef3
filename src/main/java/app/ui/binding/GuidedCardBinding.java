/*
 * Binds the guided card layout. bind checks, in order, an image, three guidelines, a badge, an
 * action button, a title and a subtitle. It then builds a holder in which the root
 * ConstraintLayout serves both as getRoot and as content. A second set of fields points to the
 * same view objects under other names, so either set can be used to reach a view. inflate
 * inflates, optionally attaches, then binds. A missing child raises NullPointerException with its
 * resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import res.IdRes;
import res.LayoutRes;
import androidx.viewbinding.ViewBindings;

import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;

public final class GuidedCardBinding {
    private final ConstraintLayout root;

    public final ImageView image;
    public final ImageView badge;
    public final ActionButton action;
    public final TextView title;
    public final ConstraintLayout content;
    public final TextView subtitle;

    /**
     * topGuide, bottomGuide and startGuide are accepted and then dropped. Only their presence in
     * the layout is checked.
     */
    // The names the screens read these views by.
    public final TextView titleText;
    public final TextView onboardingTxt;
    public final ActionButton nextButton;
    public final ConstraintLayout rootAppGuideLayout;
    public final ImageView contentImage;
    public final ImageView imageView2;

    /**
     * root and content arrive as the same object from bind, so getRoot() and content always return
     * one view.
     */
    private GuidedCardBinding(ConstraintLayout root, ImageView image, Guideline topGuide, Guideline bottomGuide, Guideline startGuide, ImageView badge, ActionButton action, TextView title, ConstraintLayout content, TextView subtitle) {
        this.root = root;
        this.image = image;
        this.badge = badge;
        this.action = action;
        this.title = title;
        this.content = content;
        this.subtitle = subtitle;
        // Each alias is assigned from the same parameter as its counterpart, for example titleText
        // and title. Both refer to one TextView, and a change made through either is seen through
        // the other.
        this.titleText = title;
        this.onboardingTxt = subtitle;
        this.nextButton = action;
        this.rootAppGuideLayout = content;
        this.contentImage = image;
        this.imageView2 = badge;
    }

    public ConstraintLayout getRoot() { return root; }

    /**
     * Any missing guideline makes bind throw even though the holder keeps no guideline, so the
     * layout must still declare all three.
     */
    public static GuidedCardBinding bind(View view) {
        int i = IdRes.guidedCardImage; ImageView image = (ImageView) ViewBindings.findChildViewById(view, i);
        if (image != null) {
            i = IdRes.guidedCardTopGuide; Guideline topGuide = (Guideline) ViewBindings.findChildViewById(view, i);
            if (topGuide != null) {
                i = IdRes.guidedCardBottomGuide; Guideline bottomGuide = (Guideline) ViewBindings.findChildViewById(view, i);
                if (bottomGuide != null) {
                    i = IdRes.guidedCardStartGuide; Guideline startGuide = (Guideline) ViewBindings.findChildViewById(view, i);
                    if (startGuide != null) {
                        i = IdRes.guidedCardBadge; ImageView badge = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (badge != null) {
                            i = IdRes.guidedCardAction; ActionButton action = (ActionButton) ViewBindings.findChildViewById(view, i);
                            if (action != null) {
                                i = IdRes.guidedCardTitle; TextView title = (TextView) ViewBindings.findChildViewById(view, i);
                                if (title != null) {
                                    // The cast happens before the subtitle lookup. If view is not
                                    // a ConstraintLayout, a ClassCastException is thrown even when
                                    // the subtitle would have been missing.
                                    ConstraintLayout content = (ConstraintLayout) view;
                                    i = IdRes.guidedCardSubtitle; TextView subtitle = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (subtitle != null) {
                                        // content is passed twice, first as the root and then as
                                        // the content field.
                                        return new GuidedCardBinding(content, image, topGuide, bottomGuide, startGuide, badge, action, title, content, subtitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the id of the first view that was not found
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static GuidedCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and attached only when attachToParent is true, which then
        // requires a non-null parent.
        View root = inflater.inflate(LayoutRes.guidedCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
