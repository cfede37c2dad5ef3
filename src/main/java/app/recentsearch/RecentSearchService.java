/*
 * Loads stored recent searches for one RecentSearchDialog and keeps it refreshed.
 * observeStoredSearches parses each non-empty JSON value into searchData, gives it to the dialog
 * and calls refreshSearchData. refreshSearchData posts a delayed request for missing destination
 * images and replaces the single image-store subscription; each emission from that store calls the
 * dialog's notifyDataChanged. reload repeats refreshSearchData with the list already held.
 */
package app.recentsearch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.core.app.JobIntentService;
import androidx.fragment.app.Fragment;

import androidx.core.os.BundleKt;
import app.images.ImageResolver;
import logging.Logger;
import app.booking.model.SearchData;
import io.reactivex.disposables.Disposable;
import app.storage.bridge.RecordStore;
import app.ui.util.JsonUtils;

import com.dalrotia.mdp.uiKitCommon.imagemanager.service.DestinationImageIntentService;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Loads stored recent searches for one dialog and asks for missing destination images; it reaches the
 * dialog only through a weak reference.
 */
public final class RecentSearchService
{
    /**
     * Every callback checks get() and skips its work once the dialog has been collected.
     */
    private final WeakReference<RecentSearchDialog> fragmentRef;
    /**
     * Stays null if the dialog had no context at construction; sendImagesRequest then throws.
     */
    private Context safeContext;
    /**
     * Holds only the latest image-store subscription; refreshSearchData disposes the previous one.
     */
    private Disposable disposable;
    /**
     * Starts empty, so a reload before any stored value builds an empty map and enqueues nothing.
     */
    private ArrayList<SearchData> searchData;
    /**
     * The no-argument Handler posts to the looper of the constructing thread, which is the
     * dialog's onViewCreated thread.
     */
    private final Handler handler;

    public RecentSearchService(final WeakReference<RecentSearchDialog> recentSearchDialogRef) {
        Intrinsics.checkNotNullParameter(recentSearchDialogRef, "recentSearchDialogRef");
        this.fragmentRef = recentSearchDialogRef;
        this.searchData = new ArrayList<SearchData>();
        this.handler = new Handler();
        final RecentSearchDialog recentSearchDialog = recentSearchDialogRef.get();
        if (recentSearchDialog != null) {
            final Context context = ((Fragment)recentSearchDialog).getContext();
            if (context != null) {
                this.safeContext = context;
            }
        }
    }

    private static final void sendImagesRequest(final ArrayList<SearchData> searches, final RecentSearchService service) {
        Intrinsics.checkNotNullParameter(searches, "$searchData");
        Intrinsics.checkNotNullParameter(service, "this$0");
        final Context mapperContext = service.safeContext;
        if (mapperContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("safeContext");
            return;
        }
        // Keys are list positions. For example, [A with a drawable, a null destination, C without
        // one] yields {2: "C"}, with the code in its original case.
        final HashMap<Integer, String> buildMissingImageMap = ImageUrlMapper.buildMissingImageMap(searches, mapperContext);
        // No work is queued when every destination already has a drawable.
        if (!buildMissingImageMap.isEmpty()) {
            final Intent intent = new Intent();
            // The HashMap goes into the Bundle as a Serializable, together with the recent-search
            // flag.
            final Bundle bundleOf = BundleKt.bundleOf(new Pair<>("imagesRequested", buildMissingImageMap), new Pair<>("isForRecent", Boolean.TRUE));
            intent.putExtras(bundleOf);
            final Context safeContext = service.safeContext;
            if (safeContext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("safeContext");
                return;
            }
            // JobIntentService requires one fixed job id per service class, so every request for
            // this class uses the same id.
            JobIntentService.enqueueWork(safeContext, DestinationImageIntentService.class, 654, intent);
            final StringBuilder sb = new StringBuilder();
            sb.append("Destination images ");
            sb.append(buildMissingImageMap);
            Logger.log(sb.toString());
        }
    }

    /**
     * Only triggers a rebind of the dialog's adapter, and only if the dialog is still alive.
     */
    private static final void onStoreUpdate(final RecentSearchService service, final Map map) {
        Intrinsics.checkNotNullParameter(service, "this$0");
        final RecentSearchDialog recentSearchDialog = service.fragmentRef.get();
        if (recentSearchDialog != null) {
            recentSearchDialog.notifyDataChanged();
        }
    }

    public final ArrayList<SearchData> getSearchData() {
        return this.searchData;
    }

    /**
     * Images are requested 2000 ms later. Each call also disposes the held store subscription
     * and replaces it with a new one.
     */
    public final void refreshSearchData(final ArrayList<SearchData> searchData) {
        Intrinsics.checkNotNullParameter(searchData, "searchData");
        final Handler handler = this.handler;
        final RecentSearchService recentSearchService = this;
        // The delayed task captures this exact list, so it uses the list as it stands when the
        // task runs.
        handler.postDelayed(() -> sendImagesRequest(searchData, recentSearchService),
                2000L);
        final RecentSearchService recentSearchService2 = this;
        // Disposing first keeps at most one live subscription, so one store emission causes one
        // dialog refresh.
        if (this.disposable != null) {
            this.disposable.dispose();
        }
        this.disposable = ImageResolver.INSTANCE.getImageStore().subscribe(map -> onStoreUpdate(recentSearchService2, map));
    }

    public final void reload() {
        this.refreshSearchData(this.searchData);
    }

    public final void observeStoredSearches() {
        // A null or empty stored value leaves the current list and the UI unchanged.
        RecordStore.Companion.observe("recent_search_data_key", storedValue -> {
            final RecentSearchDialog recentSearchDialog = this.fragmentRef.get();
            if (recentSearchDialog != null) {
                if (storedValue != null && storedValue.length() != 0) {
                    // The type token supplies the generic ArrayList<SearchData> type that Gson
                    // needs to parse the elements.
                    final Object parsed = JsonUtils.getGson().fromJson(storedValue, new RecentSearchTypeToken().getType());
                    this.setSearchData((ArrayList<SearchData>) parsed);
                    // The list is stored before the dialog sees it, so the adapter and later
                    // reload calls share one list object.
                    recentSearchDialog.showRecentSearches(this.getSearchData());
                    this.refreshSearchData(this.getSearchData());
                }
            }
            return Unit.INSTANCE;
        });
    }

    public final void setSearchData(ArrayList<SearchData> searchData) {
        Intrinsics.checkNotNullParameter(searchData, "<set-?>");
        this.searchData = searchData;
    }
}
