/*
 * Re-exports the AutoCompleteView styleable array and the index of each of its attributes from the
 * generated R. The array is what obtainStyledAttributes takes. Each attr constant is a position in
 * the TypedArray that call returns, not an attribute id, so it only reads correctly from a
 * TypedArray made with this same array.
 */
package res;

import com.app.aircaraibes.R;

/** The AutoCompleteView attributes, as aapt numbers them. */
public final class StyleableIds {
    /**
     * The attribute ids in the order aapt assigned them; the index constants below are only valid
     * against this exact array.
     */
    public static final int[] AutoCompleteView = R.styleable.AutoCompleteView;
    /**
     * Passing one of these where an attribute resource id is expected would look up an unrelated
     * value, since each is just a small index.
     */
    public static final int attrBackgroundDrawable = R.styleable.AutoCompleteView_acvBackgroundDrawable;
    public static final int attrBodyColor = R.styleable.AutoCompleteView_acvBodyColor;
    public static final int attrBodyGravity = R.styleable.AutoCompleteView_acvBodyGravity;
    public static final int attrButtonColor = R.styleable.AutoCompleteView_acvButtonColor;
    public static final int attrButtonDrawable = R.styleable.AutoCompleteView_acvButtonDrawable;
    public static final int attrCornerRadius = R.styleable.AutoCompleteView_acvCornerRadius;
    public static final int attrFooterColor = R.styleable.AutoCompleteView_acvFooterColor;
    public static final int attrHeaderColor = R.styleable.AutoCompleteView_acvHeaderColor;
    public static final int attrIconColor = R.styleable.AutoCompleteView_acvIconColor;
    public static final int attrIconDrawable = R.styleable.AutoCompleteView_acvIconDrawable;
    public static final int attrIconSize = R.styleable.AutoCompleteView_acvIconSize;
    public static final int attrLeftMargin = R.styleable.AutoCompleteView_acvLeftMargin;
    public static final int attrLineSpacing = R.styleable.AutoCompleteView_acvLineSpacing;
    public static final int attrMaxLines = R.styleable.AutoCompleteView_acvMaxLines;
    public static final int attrMinLines = R.styleable.AutoCompleteView_acvMinLines;
    public static final int attrRightMargin = R.styleable.AutoCompleteView_acvRightMargin;
    public static final int attrShowSubtitle = R.styleable.AutoCompleteView_acvShowSubtitle;
    public static final int attrTitleColor = R.styleable.AutoCompleteView_acvTitleColor;
    public static final int attrTopMargin = R.styleable.AutoCompleteView_acvTopMargin;
}
