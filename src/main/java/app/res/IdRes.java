/*
 * Gives code fixed aliases for view ids, each field holding the R.id value of the same name. The
 * fields are kept in alphabetical order, and their name prefixes repeat the names of layouts in
 * LayoutRes, such as animatedEmptyState, counter, largeHeader, listPage, recyclerList, searchForm
 * and toggleInfo.
 */
package app.res;

import com.app.aircaraibes.R;

/** View ids, as aapt numbers them in R.id. */
public final class IdRes {
    /**
     * Five ids share the animatedEmptyState prefix, the same prefix as the
     * animatedEmptyStateLayout alias.
     */
    public static final int animatedEmptyStateAnimation = R.id.animatedEmptyStateAnimation;
    public static final int animatedEmptyStateButtonLayout = R.id.animatedEmptyStateButtonLayout;
    public static final int animatedEmptyStateCloseIcon = R.id.animatedEmptyStateCloseIcon;
    public static final int animatedEmptyStateIcon = R.id.animatedEmptyStateIcon;
    public static final int animatedEmptyStateMessage = R.id.animatedEmptyStateMessage;
    public static final int cardTitle = R.id.cardTitle;
    /**
     * Six ids share the counter prefix, which also starts the counterCardLayout alias.
     */
    public static final int counterBadgeIcon = R.id.counterBadgeIcon;
    public static final int counterDivider = R.id.counterDivider;
    public static final int counterIcon = R.id.counterIcon;
    public static final int counterLabel = R.id.counterLabel;
    public static final int counterValue = R.id.counterValue;
    public static final int counterView = R.id.counterView;
    public static final int footerListFooter = R.id.footerListFooter;
    public static final int footerListRecyclerView = R.id.footerListRecyclerView;
    public static final int headerPageHeader = R.id.headerPageHeader;
    public static final int iconImage = R.id.iconImage;
    public static final int imageContainer = R.id.imageContainer;
    /**
     * Seven ids share the largeHeader prefix, which also starts the largeHeaderFormLayout alias.
     */
    public static final int largeHeaderFirstLabel = R.id.largeHeaderFirstLabel;
    public static final int largeHeaderPageHeader = R.id.largeHeaderPageHeader;
    public static final int largeHeaderPrimaryButton = R.id.largeHeaderPrimaryButton;
    public static final int largeHeaderSecondLabel = R.id.largeHeaderSecondLabel;
    public static final int largeHeaderSecondaryButton = R.id.largeHeaderSecondaryButton;
    public static final int largeHeaderTextInput = R.id.largeHeaderTextInput;
    public static final int largeHeaderThirdLabel = R.id.largeHeaderThirdLabel;
    /**
     * Three ids share the listPage prefix, which also starts the listPageLayout alias.
     */
    public static final int listPageEmptyView = R.id.listPageEmptyView;
    public static final int listPageHeader = R.id.listPageHeader;
    public static final int listPageRecyclerView = R.id.listPageRecyclerView;
    public static final int loadingMessage = R.id.loadingMessage;
    public static final int loadingProgressBar = R.id.loadingProgressBar;
    /**
     * Two ids share the recyclerList prefix, which also starts the recyclerListLayout alias.
     */
    public static final int recyclerListRecyclerView = R.id.recyclerListRecyclerView;
    public static final int recyclerListTitle = R.id.recyclerListTitle;
    /**
     * Seven ids share the searchForm prefix, which also starts the searchFormLayout alias.
     */
    public static final int searchFormActionButton = R.id.searchFormActionButton;
    public static final int searchFormDateSelector = R.id.searchFormDateSelector;
    public static final int searchFormInnerLayout = R.id.searchFormInnerLayout;
    public static final int searchFormPageHeader = R.id.searchFormPageHeader;
    public static final int searchFormTabSelector = R.id.searchFormTabSelector;
    public static final int searchFormTextInput = R.id.searchFormTextInput;
    public static final int searchFormTitle = R.id.searchFormTitle;
    public static final int secondaryImage = R.id.secondaryImage;
    /**
     * Two ids share the toggleInfo prefix, which also starts the toggleInfoLayout alias.
     */
    public static final int toggleInfoLabel = R.id.toggleInfoLabel;
    public static final int toggleInfoView = R.id.toggleInfoView;
}
