/*
 * Declares a plain View that only holds a tab's text, icon and position in package-private fields
 * and adds no behaviour.
 */
package com.dalrotia.mdp.uikit.tabview.tablayout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class TabItem extends View {

    CharSequence text;
    Drawable icon;

    int position;

    public TabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
