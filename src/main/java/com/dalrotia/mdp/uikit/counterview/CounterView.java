/*
 * Counter widget with plus and minus icons around a number. A click steps an int counter by one
 * and reports the new value and the step to an optional listener. The counter is not read from the
 * text until the first click, when syncCounterValue parses the shown text once. After that the int
 * field leads, and the text is rewritten from it on every change. setCounterValue changes only the
 * field, without touching the text or calling the listener.
 */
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

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class CounterView extends ConstraintLayout implements View.OnClickListener {
    private GuidedImageBinding binding;
    private TextView counterTextView;
    private int counterValue;
    private ImageView minusButtonView;
    private Function2<? super Integer, ? super Integer, Unit> onCounterChange;
    private ImageView plusButtonView;
    /**
     * Set once the text has been parsed, or given up on, so later clicks skip parsing.
     */
    private boolean valueParsed;

    @Override
    public void onClick(View view) {
        // Syncing must come before the step; with text "3", the first plus click parses 3 and then
        // moves the counter to 4.
        syncCounterValue();
        // A click from any other view, or a null view, changes nothing, though the sync above
        // still runs.
        boolean isPlusClicked = view != null && view.getId() == ViewIds.plusButton;
        boolean isMinusClicked = view != null && view.getId() == ViewIds.minusButton;
        if (isPlusClicked) {
            // There is no lower or upper limit: a minus click at 0 gives -1.
            this.counterValue++;
            notifyCounterChange(1);
            return;
        }

        if (isMinusClicked) {
            this.counterValue--;
            notifyCounterChange(-1);
        }
    }

    public final void syncCounterValue() {
        try {
            if (!this.valueParsed) {
                // parseInt throws on empty text, non-digit text or a number outside the int range.
                this.counterValue = Integer.parseInt(this.counterTextView.getText().toString());
                this.valueParsed = true;
            }
        } catch (NumberFormatException ne) {
            Timber.e("Counter text should be a number");
            this.counterTextView.setText("0");
            this.valueParsed = true;
        }
    }

    /**
     * The text is written before the listener runs, so the listener sees the updated display; it
     * receives the new value and the step, e.g. (4, 1) after a plus click from 3.
     */
    public final void notifyCounterChange(int increment) {
        this.counterTextView.setText(String.valueOf(this.counterValue));
        Function2<? super Integer, ? super Integer, Unit> listener = this.onCounterChange;
        if (listener != null) {
            listener.invoke(Integer.valueOf(this.counterValue), Integer.valueOf(increment));
        }
    }

    public CounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");

        LayoutInflater from = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(from, "from(context)");

        GuidedImageBinding b = GuidedImageBinding.inflate(from, this, true);
        Intrinsics.checkNotNullExpressionValue(b, "inflate(inflater, this, true)");
        this.binding = b;

        ImageView plusButton = this.binding.endIcon;
        Intrinsics.checkNotNullExpressionValue(plusButton, "binding.plusButton");
        this.plusButtonView = plusButton;

        ImageView minusButton = this.binding.startIcon;
        Intrinsics.checkNotNullExpressionValue(minusButton, "binding.minusButton");
        this.minusButtonView = minusButton;

        TextView counterText = this.binding.captionText;
        Intrinsics.checkNotNullExpressionValue(counterText, "binding.counterText");
        this.counterTextView = counterText;

        // Both icons share this view as their click listener, and onClick tells them apart by view
        // id.
        this.plusButtonView.setOnClickListener(this);
        this.minusButtonView.setOnClickListener(this);

        // Applies the list1Count style key to the number text.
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

    public final Function2<Integer, Integer, Unit> getOnCounterChange() {
        return (Function2<Integer, Integer, Unit>) this.onCounterChange;
    }

    public final ImageView getPlusButtonView() {
        return this.plusButtonView;
    }

    public final void setBinding(GuidedImageBinding guidedImageBinding) {
        Intrinsics.checkNotNullParameter(guidedImageBinding, "<set-?>");
        this.binding = guidedImageBinding;
    }

    public final void setCounterTextView(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.counterTextView = textView;
    }

    /**
     * Before the first click, the value set here is overwritten when syncCounterValue parses the
     * text.
     */
    public final void setCounterValue(int i) {
        this.counterValue = i;
    }

    public final void setMinusButtonView(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.minusButtonView = imageView;
    }

    public final void setOnCounterChange(Function2<? super Integer, ? super Integer, Unit> listener) {
        this.onCounterChange = listener;
    }

    public final void setPlusButtonView(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.plusButtonView = imageView;
    }
}
