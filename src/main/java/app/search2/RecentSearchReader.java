/*
 * Serves a text listener by asking RecordStore for the value under "recent_search_data_key" and
 * handing the result, through RecentSearchCallback, to the caller's callback.
 */
package app.search2;

import app.storage.bridge.RecordStore;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.StringListener;

public final class RecentSearchReader implements StringListener {
   @Override
   public void setTextListener(Function1<? super String, Unit> callback) {
      Intrinsics.checkNotNullParameter(callback, "callback");
      RecordStore.Companion.getValue("recent_search_data_key", new RecentSearchCallback(callback));
   }
}
