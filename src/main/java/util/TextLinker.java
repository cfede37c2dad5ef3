/*
 * Shows text with one substring underlined and drawn in the view's default link colour; no click
 * handling is added.
 */
package util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

/** Shows a text of which one part looks like a link (underlined, in the link colour). */
public final class TextLinker {
    private TextLinker() {
    }

    public static void applyLinkStyle(TextView view, String text, String linkPart) {
        SpannableString spannable = new SpannableString(text);
        // lastIndexOf picks the final occurrence. For "Read the terms" with linkPart "terms",
        // start is 9 and end is 14. If linkPart is absent, the text is shown unstyled.
        int start = text.lastIndexOf(linkPart);
        if (start >= 0) {
            int end = start + linkPart.length();
            spannable.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(view.getLinkTextColors().getDefaultColor()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(spannable);
    }
}
