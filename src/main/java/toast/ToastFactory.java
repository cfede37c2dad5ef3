/*
 * Builds custom toasts whose view is a padded, rounded TextView styled from three static fields,
 * so every factory method shares one look. Builder copies the current fields, lets a caller change
 * some of them, and writes all three back only on apply. Toasts already made keep the look they
 * had. Every entry point funnels into the four-argument makeToast; the short ones use LENGTH_SHORT
 * and the normal look.
 */
package toast;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Toasts in the app's style: one text colour, background colour and typeface, set once through
 * Builder (MainActivity does it from the style repository), used by every toast made here.
 * The boolean argument asks for the error look (red background).
 */
public final class ToastFactory {
    /**
     * Process-wide style, changed only through Builder.apply and read afresh by each makeToast
     * call.
     */
    private static int textColor = Color.WHITE;
    private static int backgroundColor = Color.DKGRAY;
    private static Typeface typeface = Typeface.DEFAULT;
    /**
     * Replaces backgroundColor whenever error is true, whatever Builder set.
     */
    private static final int ERROR_COLOR = Color.rgb(0xB0, 0x00, 0x20);

    private ToastFactory() {
    }

    public static Toast makeToast(Context context, CharSequence message, int duration, boolean error) {
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(textColor);
        text.setTypeface(typeface);
        text.setGravity(Gravity.CENTER);
        // This is 12 dp in pixels. At density 2.0 it is 24 px, which gives 48 px side padding, 24
        // px top and bottom padding, and a 48 px corner radius.
        int pad = Math.round(12 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad * 2, pad, pad * 2, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(error ? ERROR_COLOR : backgroundColor);
        background.setCornerRadius(pad * 2);
        text.setBackground(background);
        // The toast is built around its own view rather than through makeText, and the caller
        // still has to call show.
        Toast toast = new Toast(context);
        toast.setDuration(duration);
        toast.setView(text);
        return toast;
    }

    public static Toast makeToast(Context context, CharSequence message) {
        return makeToast(context, message, Toast.LENGTH_SHORT, false);
    }

    public static Toast makeText(Context context, CharSequence message, int duration, boolean error) {
        return makeToast(context, message, duration, error);
    }

    public static Toast makeText(Context context, CharSequence message) {
        return makeToast(context, message);
    }

    public static Toast make(Context context, CharSequence message, int duration, boolean error) {
        return makeToast(context, message, duration, error);
    }

    public static Toast s(Context context, CharSequence message, int duration, boolean error) {
        return makeToast(context, message, duration, error);
    }

    public static Toast create(Context context, CharSequence message) {
        return makeToast(context, message);
    }

    public static Toast toast(Context context, CharSequence message) {
        return makeToast(context, message);
    }

    public static Toast createError(Context context, CharSequence message) {
        return makeToast(context, message, Toast.LENGTH_SHORT, true);
    }

    /** Sets the look of the toasts made from then on. */
    public static final class Builder {
        /**
         * The builder starts from the current shared style, so setting only one value leaves the
         * other two as they were when apply runs.
         */
        private int textColor = ToastFactory.textColor;
        private int backgroundColor = ToastFactory.backgroundColor;
        private Typeface typeface = ToastFactory.typeface;

        private Builder() {
        }

        /**
         * Returns a new Builder on each call, so two callers never share pending values.
         */
        public static Builder getInstance() {
            return new Builder();
        }

        public Builder setTextColor(int color) {
            textColor = color;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public Builder setTypeface(Typeface face) {
            typeface = face;
            return this;
        }

        /**
         * Nothing changes until this runs; all three fields are then written together.
         */
        public void apply() {
            ToastFactory.textColor = textColor;
            ToastFactory.backgroundColor = backgroundColor;
            ToastFactory.typeface = typeface;
        }
    }
}
