/*
 * Function object that dispatches a DynamicViewDataList holding the given card list to the app
 * store. saveFilteredResult uses it when the encoded filtered result is an empty string.
 */
package app.dhp.customcard;

import app.booking2.DynamicViewDataList;

import appstore.AppStoreHolder;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.screen2.ScreenItem;

final class PostListEventAfterPrefetch extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final PostListEventAfterPrefetch INSTANCE = new PostListEventAfterPrefetch();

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

    PostListEventAfterPrefetch() {
        super(1);
    }
}
