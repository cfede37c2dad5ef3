/*
 * Builds a header bar by inflating an ImageRowBinding into this RelativeLayout, keeping direct
 * references to its views and styling them once during construction. The constructor inflates the
 * layout, copies the binding's views into fields, then calls applyStyles, which needs those fields
 * already set. Callers reach the views through the getters, while the setters only swap the stored
 * reference and leave both the binding and the visible hierarchy unchanged.
 */
package com.dalrotia.mdp.uikit.pageheader;

import app.booking.DxRequestClient;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.binding.ImageRowBinding;

import app.ext.DimensionUtils;
import app.ext.ResourceUtils;
import app.ext.StringUtilsKt;
import app.ext.ViewExtKt;

import app.style2.StyleKit;

/**
 * This holds the composite Page Header view
 * - The icon
 * - The title
 * - The logo
 * - The layout wrapping all this
 */

public final class PageHeader extends RelativeLayout {
    private ImageView pageHeaderIcon;
    private ImageView pageHeaderIcon1;
    private ImageView pageHeaderIcon2;
    private ImageView pageHeaderIcon3;
    private TextView pageHeaderText;
    private ImageView pageHeaderLogo;
    private RelativeLayout pageHeaderLayout;
    private ImageView pageHeaderStrip;
    private ImageView resetIcon;
    private ImageRowBinding binding;

    public PageHeader(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Passing this with attachToParent true adds the inflated root as a child of this layout,
        // so no separate addView call is needed.
        binding = ImageRowBinding.inflate(LayoutInflater.from(context), this, true);

        // Field names differ from binding names: the header icon is startImage, Icon1 is endImage,
        // Icon2 is extraImage, Icon3 is avatarImage, the logo is centerImage, the strip is
        // bottomImage and resetIcon is topImage.
        pageHeaderIcon = binding.startImage;
        pageHeaderText = binding.captionText;
        pageHeaderIcon1 = binding.endImage;
        pageHeaderIcon2 = binding.extraImage;
        pageHeaderIcon3 = binding.avatarImage;
        pageHeaderLogo = binding.centerImage;
        pageHeaderLayout = binding.rootLayoutDup;
        pageHeaderStrip = binding.bottomImage;
        resetIcon = binding.topImage;
        // Must run after every assignment above, since applyStyles reads pageHeaderLayout,
        // pageHeaderText, pageHeaderIcon and pageHeaderStrip.
        applyStyles();
    }


    /**
     * Styling happens only once, so a view later passed to a setter does not get these styles.
     */
    private void applyStyles() {
        StyleKit.setViewColor(pageHeaderLayout, "headerBg");
        StyleKit.applyStyleResource(pageHeaderText, "headerText2", getContext());
        ViewExtKt.mirrorIfRtl(pageHeaderIcon, getContext());
        // A null result counts as false, so only an explicit true adds the padding below.
        Boolean isRTL =  ResourceUtils.isRtl(getContext());
        if (isRTL!= null && isRTL) {
            // Sets 16 dp of start and end padding and zero top and bottom; the int cast truncates
            // the converted value, so 42.7 px would become 42.
            getPageHeaderIcon().setPaddingRelative((int) DimensionUtils.dpToPx(16), 0, (int)DimensionUtils.dpToPx(16), 0);
        }
        // The bottom strip is only shown when the designer border is enabled in the configuration
        if (StringUtilsKt.toBoolean(DxRequestClient.instance.getConfigProperty(getContext(), "MC_DESIGNER_BORDER"))) {
            // There is no else branch, so when the flag is false the strip keeps whatever
            // visibility the layout gives it.
            pageHeaderStrip.setVisibility(VISIBLE);
        }
    }


    public final ImageRowBinding getBinding() {
        return binding;
    }

    public final ImageView getPageHeaderIcon() {
        return pageHeaderIcon;
    }

    public final ImageView getPageHeaderIcon1() {
        return pageHeaderIcon1;
    }

    public final ImageView getPageHeaderIcon2() {
        return pageHeaderIcon2;
    }

    public final ImageView getPageHeaderIcon3() {
        return pageHeaderIcon3;
    }

    public final RelativeLayout getPageHeaderLayout() {
        return pageHeaderLayout;
    }

    public final ImageView getPageHeaderLogo() {
        return pageHeaderLogo;
    }

    public final ImageView getPageHeaderStrip() {
        return pageHeaderStrip;
    }

    public final TextView getPageHeaderText() {
        return pageHeaderText;
    }

    public final ImageView getResetIcon() {
        return resetIcon;
    }

    /**
     * Setters only replace the stored reference; they neither re-inflate nor attach the new view,
     * and getBinding then returns the new object.
     */
    public final void setBinding(ImageRowBinding binding) {
        this.binding = binding;
    }

    public final void setPageHeaderIcon(ImageView pageHeaderIcon) {
        this.pageHeaderIcon = pageHeaderIcon;
    }

    public final void setPageHeaderIcon1(ImageView pageHeaderIcon1) {
        this.pageHeaderIcon1 = pageHeaderIcon1;
    }

    public final void setPageHeaderIcon2(ImageView pageHeaderIcon2) {
        this.pageHeaderIcon2 = pageHeaderIcon2;
    }

    public final void setPageHeaderIcon3(ImageView pageHeaderIcon3) {
        this.pageHeaderIcon3 = pageHeaderIcon3;
    }

    public final void setPageHeaderLayout(RelativeLayout pageHeaderLayout) {
        this.pageHeaderLayout = pageHeaderLayout;
    }

    public final void setPageHeaderLogo(ImageView pageHeaderLogo) {
        this.pageHeaderLogo = pageHeaderLogo;
    }

    public final void setPageHeaderStrip(ImageView pageHeaderStrip) {
        this.pageHeaderStrip = pageHeaderStrip;
    }

    public final void setPageHeaderText(TextView pageHeaderText) {
        this.pageHeaderText = pageHeaderText;
    }

    public final void setResetIcon(ImageView resetIcon) {
        this.resetIcon = resetIcon;
    }

}
