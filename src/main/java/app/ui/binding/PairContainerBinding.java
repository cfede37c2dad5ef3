/*
 * Binds a frame that holds two nested layouts, together with their frames and header labels. bind
 * finds each nested layout's root view by id and passes it to the nested binding's own bind. It
 * then looks up the two FrameLayouts and the two TextViews. A missing id throws
 * NullPointerException with its name. inflate inflates the layout, optionally attaches it, then
 * binds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import res.IdRes;
import res.LayoutRes;
import androidx.viewbinding.ViewBindings;

public final class PairContainerBinding {
    public final TripDetailBinding boardingPassBack;
    public final TicketItemBinding boardingPassFront;
    public final FrameLayout backContainer;
    public final FrameLayout frontContainer;
    public final TextView tvBoardingPassHeader;
    public final TextView tvBoardingPassHeaderBack;

    /**
     * The mapping is as follows. The top view and top frame become boardingPassBack and
     * backContainer, the bottom view and bottom frame become boardingPassFront and frontContainer,
     * and the top and bottom labels become tvBoardingPassHeader and tvBoardingPassHeaderBack.
     */
    private PairContainerBinding(FrameLayout root, TripDetailBinding topView, TicketItemBinding bottomView, FrameLayout topFrame, FrameLayout bottomFrame, TextView topLabel, TextView bottomLabel) {
        this.boardingPassBack = topView;
        this.boardingPassFront = bottomView;
        this.backContainer = topFrame;
        this.frontContainer = bottomFrame;
        this.tvBoardingPassHeader = topLabel;
        this.tvBoardingPassHeaderBack = bottomLabel;
    }

    public static PairContainerBinding bind(View view) {
        // The top view's root is found here, and TripDetailBinding.bind runs at once. If that
        // nested bind throws, its exception propagates and none of the later lookups run.
        int i = IdRes.pairContainerTopView; View topViewRoot = ViewBindings.findChildViewById(view, i);
        if (topViewRoot != null) {
            TripDetailBinding topView = TripDetailBinding.bind(topViewRoot);
            i = IdRes.pairContainerBottomView; View bottomViewRoot = ViewBindings.findChildViewById(view, i);
            if (bottomViewRoot != null) {
                // The nested bind runs before the frames and labels are checked, so a nested
                // failure is reported ahead of any missing frame or label.
                TicketItemBinding bottomView = TicketItemBinding.bind(bottomViewRoot);
                i = IdRes.pairContainerTopFrame; FrameLayout topFrame = (FrameLayout) ViewBindings.findChildViewById(view, i);
                if (topFrame != null) {
                    i = IdRes.pairContainerBottomFrame; FrameLayout bottomFrame = (FrameLayout) ViewBindings.findChildViewById(view, i);
                    if (bottomFrame != null) {
                        i = IdRes.pairContainerTopLabel; TextView topLabel = (TextView) ViewBindings.findChildViewById(view, i);
                        if (topLabel != null) {
                            i = IdRes.pairContainerBottomLabel; TextView bottomLabel = (TextView) ViewBindings.findChildViewById(view, i);
                            if (bottomLabel != null) {
                                // The root must be a FrameLayout. Any other type throws
                                // ClassCastException after all children are found.
                                return new PairContainerBinding((FrameLayout) view, topView, bottomView, topFrame, bottomFrame, topLabel, bottomLabel);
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

    public static PairContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(LayoutRes.pairContainer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
