/*
 * Feeds the "more" page's menu from the shared app store. subscribe registers with
 * MenuDataSelector, which narrows each app event to its custom button state and skips consecutive
 * equal states. newState passes the button list to populateCallback, but only while the fragment
 * still exists and is added. splitMenuItems lets the page separate social entries from the rest.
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
     * A weak reference does not keep the fragment alive; get() returns null once it has been
     * collected.
     */
    private final WeakReference<MorePageFragment> morePageFragmentRef;
    /**
     * Public, but setPopulateCallback rejects null.
     */
    public Function1<? super List<CustomButton>, Unit> populateCallback;

    public MorePageMenuPresenter(WeakReference<MorePageFragment> morePageFragmentRef) {
        Intrinsics.checkNotNullParameter(morePageFragmentRef, "morePageFragmentRef");
        this.morePageFragmentRef = morePageFragmentRef;
    }

    // Social entries go to the second list, all others to the first.
    public final Pair<List<CustomButton>, List<CustomButton>> splitMenuItems(List<CustomButton> menuItems) {
        Intrinsics.checkNotNullParameter(menuItems, "menuItems");
        ArrayList otherItems = new ArrayList();
        ArrayList socialItems = new ArrayList();
        for (CustomButton customButton : menuItems) {
            String type = customButton.getFlowType();
            // Throws if any item has a null flow type, so the whole split fails rather than
            // skipping that item.
            Intrinsics.checkNotNull(type);
            // Case-sensitive substring test: SOCIAL_FB matches, but lowercase social does not.
            // Example: flow types LINK, SOCIAL_FB and FAQ split into ([LINK, FAQ], [SOCIAL_FB]),
            // each list keeping input order.
            if (StringsKt.contains(type, "SOCIAL", false)) {
                socialItems.add(customButton);
            } else {
                otherItems.add(customButton);
            }
        }
        // First element holds the non-social items, second the social ones; either list may be
        // empty.
        return new Pair<>(otherItems, socialItems);
    }

    public final Function1<List<CustomButton>, Unit> getPopulateCallback() {
        Function1<? super List<CustomButton>, Unit> callback = this.populateCallback;
        // populateCallback must be set before the first state arrives. Without it, this falls
        // through to Intrinsics.throwUninitializedPropertyAccessException instead of returning a
        // callback.
        if (callback != null) {
            return (Function1<List<CustomButton>, Unit>) (Function1) callback;
        }
        Intrinsics.throwUninitializedPropertyAccessException("populateMorePage");
        return null;
    }

    @Override
    public void newState(CustomButtonState customButtonState) {
        MorePageFragment morePageFragment = (MorePageFragment) this.morePageFragmentRef.get();
        // Updates are dropped when the fragment is gone or not added, so the callback never runs
        // for a detached fragment.
        if (morePageFragment != null && morePageFragment.isAdded() && customButtonState != null) {
            List<CustomButton> customButtons = customButtonState.getCustomButtons();
            // A state with a null button list is skipped rather than passed on as an empty list.
            if (customButtons != null) {
                getPopulateCallback().invoke(customButtons);
            }
        }
    }

    public final void setPopulateCallback(Function1<? super List<CustomButton>, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "<set-?>");
        this.populateCallback = callback;
    }

    public final void subscribe() {
        // MenuDataSelector narrows the stream to the custom button state and drops consecutive
        // equal states.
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
            // skipRepeats without a matcher compares consecutive custom button states with equals.
            return subscription.select(CustomButtonMapper.INSTANCE).skipRepeats();
        }
    }
}
