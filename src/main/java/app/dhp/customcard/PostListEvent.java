/*
 * Function object that dispatches a DynamicViewDataList holding the given card list to the app
 * store. HomePageDataManager passes it to fetchCustomCards after new data is saved.
 */
package app.dhp.customcard;

import app.booking2.DynamicViewDataList;

import appstore.AppStoreHolder;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.screen2.ScreenItem;

final class PostListEvent extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final PostListEvent INSTANCE = new PostListEvent();

    public final void postEvent(List<ScreenItem> it) {
        // A null list throws here, before anything is dispatched.
        Intrinsics.checkNotNullParameter(it, "it");
		AppStoreHolder.getAppStore().dispatch(new DynamicViewDataList(it));
    }

    @Override 
    public Object invoke(Object p1) {
        // Unchecked cast; a non-List argument throws ClassCastException.
        postEvent((List) p1);
        return Unit.INSTANCE;
    }

    PostListEvent() {
        super(1);
    }
}
