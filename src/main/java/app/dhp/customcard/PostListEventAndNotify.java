/*
 * Function object that loadData uses when the stored data is current. It logs the list size,
 * passes the list to the manager's listener if one is set, then dispatches a DynamicViewDataList
 * with it.
 */
package app.dhp.customcard;

import app.booking2.DynamicViewDataList;

import appstore.AppStoreHolder;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.screen2.ScreenItem;
import timber.log.Timber;

final class PostListEventAndNotify extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final PostListEventAndNotify INSTANCE = new PostListEventAndNotify();

    public final void postEvent(List<ScreenItem> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Timber.v("Size-" + it.size());
        HomePageDataManager manager = HomePageDataManager.INSTANCE;
        // The listener is called before the store dispatch, so it gets the list first.
        if (manager.getListener() != null) {
            RuleResultListener listener = manager.getListener();
            Intrinsics.checkNotNull(listener);
            listener.onResultReceived(it);
        }
		AppStoreHolder.getAppStore().dispatch(new DynamicViewDataList(it));
    }

    @Override 
    public Object invoke(Object p1) {
        // Unchecked cast; a non-List argument throws ClassCastException.
        postEvent((List) p1);
        return Unit.INSTANCE;
    }

    PostListEventAndNotify() {
        super(1);
    }
}
