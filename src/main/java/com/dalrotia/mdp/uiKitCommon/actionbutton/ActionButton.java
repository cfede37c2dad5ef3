/*
 * A Button whose background and text style come from an integer type read from the
 * ActionButton_type layout attribute. The constructor and setButtonType both store the type and
 * call updateStyle. updateStyle sends types 2, 4 and 5 to applySecondaryStyle and every other
 * value to applyPrimaryStyle. Each branch replaces the background with a new CornerShadowDrawable
 * and applies a StyleKit text style named after the chosen variant.
 */
package com.dalrotia.mdp.uiKitCommon.actionbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Button;

import res.ActionButtonStyleable;

import app.ui.shadow.CornerShadowDrawable;

import app.style2.StyleKit;

public final class ActionButton extends Button {

    /**
     * Only 1, 2, 4 and 5 have their own cases; any other value ends in the btnTertiaryHP branch of
     * applyPrimaryStyle.
     */
    private int buttonType;


    public ActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, ActionButtonStyleable.ActionButton);
        // A button declared without the attribute gets 1, the btnPrimary style.
        buttonType = array.getInt(ActionButtonStyleable.ActionButton_type, 1);
        updateStyle();
        array.recycle();
    }

    /**
     * Only types 2, 4 and 5 reach this method, so the default branch handles exactly type 4.
     */
    private void applySecondaryStyle() {
        switch (buttonType) {
            case 5:
                setBackground(new CornerShadowDrawable("customBtn1TertiaryBorder", 4, "customBtn1TertiaryBg", null,null, 24, null));
                StyleKit.applyStyleResource(this, "customBtn1TertiaryText", getContext());
                break;
            case 2:
                setBackground(new CornerShadowDrawable("btnSecondaryBorder", 4, "btnSecondaryBg", null,null, 24, null));
                StyleKit.applyStyleResource(this, "btnSecondaryText", getContext());
                break;
            default:
                setBackground(new CornerShadowDrawable("btnTertiaryLPBorder", 4, "btnTertiaryLPBg", null,null, 24, null));
                StyleKit.applyStyleResource(this, "btnTertiaryLPText", getContext());
        }

    }

    /**
     * Any type other than 1 reaching here, for example 0 or 3, gets the btnTertiaryHP background
     * and text pair.
     */
    private void applyPrimaryStyle() {
        if (buttonType == 1) {
            setBackground(new CornerShadowDrawable("btnPrimaryBg", 5, null,null,null,  28, null));
            StyleKit.applyStyleResource(this, "btnPrimaryText", getContext());
        } else {
            setBackground(new CornerShadowDrawable("btnTertiaryHPBg", 5, null,null,null,  28, null));
            StyleKit.applyStyleResource(this, "btnTertiaryHPText", getContext());
        }
    }

    private void updateStyle() {
        // Types 2, 4 and 5 get a bordered background, all others a filled one.
        switch (buttonType) {
            case 2:
            case 4:
            case 5:
                applySecondaryStyle();
                break;
            default:
                applyPrimaryStyle();
        }

    }

    /**
     * Restyles immediately, even when the type is unchanged, by building a fresh background
     * drawable.
     */
    public void setButtonType(int type) {
        this.buttonType = type;
        updateStyle();
    }

}
