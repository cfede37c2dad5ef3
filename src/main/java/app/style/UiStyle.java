/*
 * Holds display settings for a styled element, such as texts, fonts, drawables, colours,
 * gravities, sizes, margins and visibility flags, as mutable fields with getters and setters and
 * no other logic. Values are stored exactly as given, with no checking or conversion. Unset
 * strings, fonts and drawables read as null, numbers read as 0 and flags read as false. Callers
 * that need defaults other than these must set them explicitly.
 */
package app.style;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public final class UiStyle {
    private String titleText;

    private Typeface titleFont;

    /**
     * Kept as a raw int; this class does not compare it against any set of allowed gravity values.
     */
    private int titleGravity;

    /**
     * Flags default to false until a setter changes them.
     */
    private boolean showTitle;

    private String bodyText;

    private boolean showDivider;

    private Typeface bodyFont;

    private int bodyGravity;

    private String footerText;

    private Typeface buttonFont;

    /**
     * Drawables are held by reference: the setter replaces the reference and the getter returns
     * that same object.
     */
    private Drawable buttonDrawable;

    private String subtitleText;

    private Drawable backgroundDrawable;

    private String buttonText;

    private String iconText;

    private int iconColor;

    private int iconSize;

    private Drawable iconDrawable;

    private int cornerRadius;

    private int bodyColor;

    private int footerGravity;

    private int headerColor;

    private int footerColor;

    private int buttonColor;

    private boolean showSubtitle;

    /**
     * Seven int settings declared together, each 0 until set. Their setters accept any value, so
     * keeping minLines at or below maxLines, or margins non-negative, is up to callers.
     */
    private int maxLines, minLines, lineSpacing, topMargin, leftMargin, rightMargin, titleColor;

    public final int getMaxLines() { return maxLines; }
    public final void setMaxLines(int i) { this.maxLines = i; }
    public final int getMinLines() { return minLines; }
    public final void setMinLines(int i) { this.minLines = i; }
    public final int getLineSpacing() { return lineSpacing; }
    public final void setLineSpacing(int i) { this.lineSpacing = i; }
    public final int getTopMargin() { return topMargin; }
    public final void setTopMargin(int i) { this.topMargin = i; }
    public final int getLeftMargin() { return leftMargin; }
    public final void setLeftMargin(int i) { this.leftMargin = i; }
    public final int getRightMargin() { return rightMargin; }
    public final void setRightMargin(int i) { this.rightMargin = i; }
    /** setTitleColor stores nothing, so this reads the unset default. */
    public final int getTitleColor() { return titleColor; }
    /**
     * Sets the value read by getIconColor; unlike setTitleColor, this setter does store its
     * argument.
     */
    public final void setIconColor(int i) { this.iconColor = i; }

    public final Drawable getBackgroundDrawable() {
        return backgroundDrawable;
    }

    public final int getBodyColor() {
        return bodyColor;
    }

    public final Typeface getBodyFont() {
        return bodyFont;
    }

    public final int getBodyGravity() {
        return bodyGravity;
    }

    public final String getBodyText() {
        return bodyText;
    }

    public final int getButtonColor() {
        return buttonColor;
    }

    public final Drawable getButtonDrawable() {
        return buttonDrawable;
    }

    public final Typeface getButtonFont() {
        return buttonFont;
    }

    public final String getButtonText() {
        return buttonText;
    }

    /**
     * Returned as stored; a corner radius never set reads as 0.
     */
    public final int getCornerRadius() {
        return cornerRadius;
    }

    public final int getFooterColor() {
        return footerColor;
    }

    public final int getFooterGravity() {
        return footerGravity;
    }

    public final String getFooterText() {
        return footerText;
    }

    public final int getHeaderColor() {
        return headerColor;
    }

    public final int getIconColor() {
        return iconColor;
    }

    public final Drawable getIconDrawable() {
        return iconDrawable;
    }

    public final int getIconSize() {
        return iconSize;
    }

    public final String getIconText() {
        return iconText;
    }

    public final boolean isShowDivider() {
        return showDivider;
    }

    public final boolean isShowSubtitle() {
        return showSubtitle;
    }

    public final boolean isShowTitle() {
        return showTitle;
    }

    public final String getSubtitleText() {
        return subtitleText;
    }

    public final Typeface getTitleFont() {
        return titleFont;
    }

    public final int getTitleGravity() {
        return titleGravity;
    }

    public final String getTitleText() {
        return titleText;
    }

    /**
     * Accepts null, which getBackgroundDrawable then returns.
     */
    public final void setBackgroundDrawable(Drawable drawable) {
        this.backgroundDrawable = drawable;
    }

    public final void setBodyColor(int i) {
        this.bodyColor = i;
    }

    public final void setBodyGravity(int i) {
        this.bodyGravity = i;
    }

    public final void setBodyText(String bodyText) {
        this.bodyText = bodyText;
    }

    public final void setButtonColor(int i) {
        this.buttonColor = i;
    }

    public final void setButtonDrawable(Drawable drawable) {
        this.buttonDrawable = drawable;
    }

    public final void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public final void setCornerRadius(int i) {
        this.cornerRadius = i;
    }

    public final void setFooterColor(int i) {
        this.footerColor = i;
    }

    public final void setFooterGravity(int i) {
        this.footerGravity = i;
    }

    public final void setFooterText(String footerText) {
        this.footerText = footerText;
    }

    public final void setHeaderColor(int i) {
        this.headerColor = i;
    }

    public final void setIconDrawable(Drawable drawable) {
        this.iconDrawable = drawable;
    }

    /**
     * Stores any int, including zero or negative sizes, without checking.
     */
    public final void setIconSize(int i) {
        this.iconSize = i;
    }

    public final void setIconText(String iconText) {
        this.iconText = iconText;
    }

    public final void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    public final void setShowSubtitle(boolean showSubtitle) {
        this.showSubtitle = showSubtitle;
    }

    public final void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public final void setSubtitleText(String subtitleText) {
        this.subtitleText = subtitleText;
    }

    public final void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    // The following setters accept a value but do not store it.
    public final void setTitleColor(int i) {}

    public final void setSubtitleColor(int i) {}

    public final void setButtonGravity(int i) {}

    public final void setDividerColor(int i) {}

    public final void setHintText(String hintText) {}

    public final void setTitleSize(int i) {}

    public final void setSubtitleSize(int i) {}

    public final void setBodySize(int i) {}
}
