/*
 * Saves each SearchData event as Gson JSON under "search_data_key" in RecordStore, with a shared
 * callback that only logs when the write completes.
 */
package app.search2;

import app.booking.model.SearchData;

import app.storage.bridge.RecordStore;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.ValueListener;

import com.google.gson.Gson;

public final class SearchDataStore implements ValueListener {
   @Override
   public void setEventListener(SearchData searchData) {
      Intrinsics.checkNotNullParameter(searchData, "searchData");
      RecordStore.Companion store = RecordStore.Companion;
      String json = (new Gson()).toJson(searchData);
      Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(searchData)");
      // This key differs from the one RecentSearchReader reads.
      store.putValue("search_data_key", json, SearchStoredCallback.INSTANCE);
   }
}
