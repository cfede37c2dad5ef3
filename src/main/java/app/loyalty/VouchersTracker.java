package app.loyalty;

import app.booking2.PageViewEvent;

import appstore.AppStoreHolder;

/**
 * Records the opening of the vouchers page: made once when the vouchers page is set up.
 */
public final class VouchersTracker {
    public VouchersTracker() {
        AppStoreHolder.getAppStore().dispatch(new PageViewEvent());
    }
}
