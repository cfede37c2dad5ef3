/*
 * Fills a CustomCardView from a DhpCustomCardObject and exposes a right-to-left flag that is read
 * once from the default locale.
 */
package app.boardingpass;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.Locale;

import app.dhp.DhpCustomCardObject;

import ui.customcard.CustomCardView;

import kotlin.jvm.internal.Intrinsics;

public final class CustomCardBinder {
    @SuppressLint("ConstantLocale")
    private static final boolean rightToLeft = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;

    public static final void bindCustomCard(CustomCardView customCard, DhpCustomCardObject customCardObject) {
        Intrinsics.checkNotNullParameter(customCard, "customCard");
        Intrinsics.checkNotNullParameter(customCardObject, "customCardObject");
        TextView customCardTextContent1 = customCard.getCustomCardTextContent1();
        String cardTitle = customCardObject.getCardTitle();
        // A null title or deal title becomes empty text.
        customCardTextContent1.setText(cardTitle == null ? "" : cardTitle);
        // 8 is View.GONE, so the second text of row two and the whole third row are removed from
        // layout and only the title and deal title show.
        customCard.getCustomCardTextContent2Text2().setVisibility(8);
        TextView customCardTextContent2Text1 = customCard.getCustomCardTextContent2Text1();
        String dealTitle = customCardObject.getDealTitle();
        customCardTextContent2Text1.setText(dealTitle != null ? dealTitle : "");
        customCard.getCustomCardTextContent3().setVisibility(8);
    }

    public static final boolean isRightToLeft() {
        return rightToLeft;
    }
}
