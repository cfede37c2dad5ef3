package app.dhp.customcard;

import app.booking2.DynamicViewDataList;

import appstore.AppStoreHolder;

import en.x_2;

import java.util.List;

import rn.k_2;
import rn.l_2;

import app.screen2.ScreenItem;

/**
 * Posts the card list built after the filtered result is saved empty.
 */
final class PostListEventAfterPrefetch extends l_2 implements qn.l_2 {
    public static final PostListEventAfterPrefetch INSTANCE = new PostListEventAfterPrefetch();

    public final void postEvent(List<ScreenItem> it) {
        k_2.e(it, "it");
		AppStoreHolder.getAppStore().c(new DynamicViewDataList(it));
    }

    @Override 
    public Object l(Object p1) {
        // Unchecked cast; callers must pass a list of screen items.
        postEvent((List) p1);
        return x_2.a;
    }

    PostListEventAfterPrefetch() {
        super(1);
    }
}
