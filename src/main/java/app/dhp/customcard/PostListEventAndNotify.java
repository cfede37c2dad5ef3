package app.dhp.customcard;

import app.booking2.DynamicViewDataList;

import appstore.AppStoreHolder;

import en.x_2;

import java.util.List;

import rn.k_2;
import rn.l_2;

import app.screen2.ScreenItem;

/**
 * Posts the list built from stored data, first logging its size and notifying the listener when
 * one is set.
 */
final class PostListEventAndNotify extends l_2 implements qn.l_2 {
    public static final PostListEventAndNotify INSTANCE = new PostListEventAndNotify();

    public final void postEvent(List<ScreenItem> it) {
        k_2.e(it, "it");
        jq.a_2.j("Size-" + it.size());
        HomePageDataManager manager = HomePageDataManager.INSTANCE;
        // The listener is read twice; the non-null check on the second read throws if it was
        // cleared between the reads.
        if (manager.getListener() != null) {
            RuleResultListener listener = manager.getListener();
            k_2.c(listener);
            listener.onRuleResults(it);
        }
		// The store receives the list after the listener, whether or not a listener exists.
		AppStoreHolder.getAppStore().c(new DynamicViewDataList(it));
    }

    @Override 
    public Object l(Object p1) {
        postEvent((List) p1);
        return x_2.a;
    }

    PostListEventAndNotify() {
        super(1);
    }
}
