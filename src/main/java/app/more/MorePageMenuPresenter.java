/*
 * Feeds the More page its menu buttons from the app store. subscribe registers a selector that
 * takes the CustomButtonState out of each AppEvent and skips repeats by equality. newState hands
 * the button list to populateCallback only while the fragment is still reachable and added. The
 * fragment is held through a WeakReference, so the presenter does not keep it alive.
 * populateCallback must be set before the first matching state arrives, because reading it while
 * unset throws.
 */
package app.more;

import app.appstate.AppEvent;

import app.model2.CustomButton;

import app.morepage.MorePageFragment;

import app.state.CustomButtonState;

import appstore.AppStoreHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.rekotlin.StoreSubscriber;
import org.rekotlin.Subscription;

import kotlin.text.StringsKt;

public final class MorePageMenuPresenter implements StoreSubscriber<CustomButtonState> {
    /**
     * Once the fragment is collected, get() returns null and newState ignores every later update.
     */
    private final WeakReference<MorePageFragment> morePageFragmentRef;
    public Function1<? super List<CustomButton>, Unit> populateCallback;

    public MorePageMenuPresenter(WeakReference<MorePageFragment> weakReference) {
        Intrinsics.checkNotNullParameter(weakReference, "morePageFragmentRef");
        this.morePageFragmentRef = weakReference;
    }

    // Social entries go to the second list, all others to the first.
    public final Pair<List<CustomButton>, List<CustomButton>> splitMenuItems(List<CustomButton> list) {
        Intrinsics.checkNotNullParameter(list, "menuItems");
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        for (CustomButton customButton : list) {
            String type = customButton.getFlowType();
            // A null flow type throws here and aborts the whole split, not just that entry.
            Intrinsics.checkNotNull(type);
            // The match is case-sensitive and can occur anywhere in the string, so "X_SOCIAL" goes
            // to the second list but "social" goes to the first.
            if (StringsKt.contains(type, "SOCIAL", false)) {
                arrayList2.add(customButton);
            } else {
                arrayList.add(customButton);
            }
        }
        // Both lists keep the input order.
        return new Pair<>(arrayList, arrayList2);
    }

    public final Function1<List<CustomButton>, Unit> getPopulateCallback() {
        Function1<? super List<CustomButton>, Unit> function1 = this.populateCallback;
        if (function1 != null) {
            return (Function1<List<CustomButton>, Unit>) (Function1) function1;
        }
        // Throws, naming populateMorePage, when no callback was set; the return after it is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("populateMorePage");
        return null;
    }

    @Override
    public void newState(CustomButtonState customButtonState) {
        MorePageFragment morePageFragment = (MorePageFragment) this.morePageFragmentRef.get();
        // If any of the three checks fails, the update is dropped and is not replayed later.
        if (morePageFragment != null && morePageFragment.isAdded() && customButtonState != null) {
            List<CustomButton> customButtons = customButtonState.getCustomButtons();
            if (customButtons != null) {
                getPopulateCallback().invoke(customButtons);
            }
        }
    }

    public final void setPopulateCallback(Function1<? super List<CustomButton>, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.populateCallback = function1;
    }

    public final void subscribe() {
        AppStoreHolder.getAppStore().subscribe(this, MenuDataSelector.INSTANCE);
    }

    public final void unsubscribe() {
        AppStoreHolder.getAppStore().unsubscribe(this);
    }

    static final class MenuDataSelector extends Lambda<Subscription<CustomButtonState>> implements Function1<Subscription<AppEvent>, Subscription<CustomButtonState>> {
        public static final MenuDataSelector INSTANCE = new MenuDataSelector();

        MenuDataSelector() {
            super(1);
        }

        static final class CustomButtonMapper extends Lambda<CustomButtonState> implements Function1<AppEvent, CustomButtonState> {
            public static final CustomButtonMapper INSTANCE = new CustomButtonMapper();

            CustomButtonMapper() {
                super(1);
            }

            @Override
            public final CustomButtonState invoke(AppEvent appEvent) {
                Intrinsics.checkNotNullParameter(appEvent, "it");
                return appEvent.getCustomButtonState();
            }
        }

        @Override
        public final Subscription<CustomButtonState> invoke(Subscription<AppEvent> subscription) {
            Intrinsics.checkNotNullParameter(subscription, "it");
            // skipRepeats without a matcher compares consecutive states by their own equality.
            return subscription.select(CustomButtonMapper.INSTANCE).skipRepeats();
        }
    }
}
