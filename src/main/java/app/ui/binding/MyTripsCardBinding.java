/*
 * Binds a layout whose root is a MyTripsCard, exposed through getRootView. inflate builds
 * LayoutRes.myTripsCardLayout and defers to bind, which looks up no children.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.res.LayoutRes;

import com.dalrotia.mdp.triplistpage.tripcard.ui.MyTripsCard;

public final class MyTripsCardBinding {
    private final MyTripsCard rootView;

    private MyTripsCardBinding(MyTripsCard rootView, MyTripsCard card) {
        this.rootView = rootView;
    }

    public MyTripsCard getRootView() {
        return rootView;
    }

    public static MyTripsCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.myTripsCardLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MyTripsCardBinding bind(View rootView) {
        // With no lookups, bind fails only on a null root, with this message, or on a root that is
        // not a MyTripsCard, through the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new MyTripsCardBinding((MyTripsCard) rootView, (MyTripsCard) rootView);
    }
}
