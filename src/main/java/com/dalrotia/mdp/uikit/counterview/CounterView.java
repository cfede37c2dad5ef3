package com.dalrotia.mdp.uikit.counterview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ViewIds;

import app.style2.StyleKit;

import app.ui.binding.GuidedImageBinding;

import en.x_2;

import qn.p_2;

import rn.k_2;

/**
 * Counter with plus and minus buttons whose value is first read from its text view when it is
 * first clicked.
 */
public final class CounterView extends ConstraintLayout implements View.OnClickListener {
    private GuidedImageBinding binding;
    private TextView counterTextView;
    private int counterValue;
    private ImageView minusButtonView;
    private p_2<? super Integer, ? super Integer, x_2> onCounterChange;
    private ImageView plusButtonView;
    private boolean valueParsed;

    @Override
    public void onClick(View view) {
        // Reads the displayed text once, so a value set on the text before any click becomes the
        // starting count.
        syncCounterValue();
        boolean isPlusClicked = view != null && view.getId() == ViewIds.plusButton;
        boolean isMinusClicked = view != null && view.getId() == ViewIds.minusButton;
        if (isPlusClicked) {
            // No lower or upper bound is enforced, so minus can go below zero.
            this.counterValue++;
            notifyCounterChange(1);
            return;
        }

        if (isMinusClicked) {
            this.counterValue--;
            notifyCounterChange(-1);
        }
    }

    /**
     * Parses only once; after that the counterValue field, not the text, is the source of truth.
     */
    public final void syncCounterValue() {
        try {
            if (!this.valueParsed) {
                this.counterValue = Integer.parseInt(this.counterTextView.getText().toString());
                this.valueParsed = true;
            }
        } catch (NumberFormatException ne) {
            jq.a_2.c("Counter text should be a number");
            this.counterTextView.setText("0");
            this.valueParsed = true;
        }
    }

    /**
     * increment is +1 or -1 from clicks; the listener receives the new value and that step, e.g.
     * from 3 plus gives (4, 1).
     */
    public final void notifyCounterChange(int increment) {
        this.counterTextView.setText(String.valueOf(this.counterValue));
        p_2<? super Integer, ? super Integer, x_2> callback2 = this.onCounterChange;
        if (callback2 != null) {
            callback2.k(Integer.valueOf(this.counterValue), Integer.valueOf(increment));
        }
    }

    public CounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        k_2.e(context, "context");

        LayoutInflater from = LayoutInflater.from(context);
        k_2.d(from, "from(context)");

        GuidedImageBinding b = GuidedImageBinding.inflate(from, this, true);
        k_2.d(b, "inflate(inflater, this, true)");
        this.binding = b;

        // endIcon serves as plus and startIcon as minus; onClick matches by the ViewIds plusButton
        // and minusButton ids.
        ImageView i = this.binding.endIcon;
        k_2.d(i, "binding.plusButton");
        this.plusButtonView = i;

        ImageView i2 = this.binding.startIcon;
        k_2.d(i2, "binding.minusButton");
        this.minusButtonView = i2;

        TextView t = this.binding.captionText;
        k_2.d(t, "binding.counterText");
        this.counterTextView = t;

        this.plusButtonView.setOnClickListener(this);
        this.minusButtonView.setOnClickListener(this);

        StyleKit.applyStyleResource(this.counterTextView, "list1Count", context);
    }

    public final GuidedImageBinding getBinding() {
        return this.binding;
    }

    public final TextView getCounterTextView() {
        return this.counterTextView;
    }

    public final int getCounterValue() {
        return this.counterValue;
    }

    public final ImageView getMinusButtonView() {
        return this.minusButtonView;
    }

    public final p_2<Integer, Integer, x_2> getOnCounterChange() {
        return (p_2<Integer, Integer, x_2>) this.onCounterChange;
    }

    public final ImageView getPlusButtonView() {
        return this.plusButtonView;
    }

    public final void setBinding(GuidedImageBinding guidedImageBinding) {
        k_2.e(guidedImageBinding, "<set-?>");
        this.binding = guidedImageBinding;
    }

    public final void setCounterTextView(TextView textView) {
        k_2.e(textView, "<set-?>");
        this.counterTextView = textView;
    }

    /**
     * Does not refresh the text or mark the value parsed, so the first click may overwrite it with
     * the parsed text.
     */
    public final void setCounterValue(int i) {
        this.counterValue = i;
    }

    public final void setMinusButtonView(ImageView imageView) {
        k_2.e(imageView, "<set-?>");
        this.minusButtonView = imageView;
    }

    public final void setOnCounterChange(p_2<? super Integer, ? super Integer, x_2> callback2) {
        this.onCounterChange = callback2;
    }

    public final void setPlusButtonView(ImageView imageView) {
        k_2.e(imageView, "<set-?>");
        this.plusButtonView = imageView;
    }
}
