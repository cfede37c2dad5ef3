/*
 * Builds the home page and relays the page's lifecycle and location events to a controller.
 * onCreateView picks that controller: a DhpHomeCards when the "dynamicHomeCard" config parameter
 * is non-empty, otherwise a plain HomePageController. It then inflates the binding, and
 * onViewCreated copies the binding's views into fields that the PageView getters return. For
 * location, requestLocationUpdates goes through LocationHelper to LocationResultHandler and then
 * to handleLocation, which queues geocoding and subscribes this fragment as the Observer of the
 * decoded strings; onSubscribe, onNext, onError and onComplete are each passed to the controller.
 * Factory.create must supply the callbacks and listener, and onCreateView must run before
 * onViewCreated, because most getters throw until their field is set.
 */
package app.home.cards;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.booking.DxRequestClient;
import app.callbacks.ActionCallback;
import app.config2.AppConfig;
import app.dhp.CustomCard;
import app.ext.StringUtilsKt;
import app.home.DhpHomeCards;
import app.home.HomePageController;
import app.regex.BackgroundConfig;
import app.ui.binding.PageHeaderScrollBinding;
import app.ui.util.LocationHelper;
import app.view.PageView;

import com.dalrotia.mdp.uikit.autocomplete.adapter.GeoCoderIntentService;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;
import com.google.android.gms.location.LocationResult;

import kotlin.Unit;

import home.HomePresenter;

import logging.Logger;

import preferences.AppPreferences;

import kotlin.jvm.functions.Function1;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Home page fragment; creates its {@link HomePresenter} state handler once the view is created.
 */
public final class HomeFragment extends Fragment implements Observer<String>, PageView {

    /**
     * Shared Factory instance through which callers build the fragment with its callbacks and card
     * listener already set.
     */
    public static final Factory Companion = new Factory(null);

    /**
     * Null until onCreateView. Every use checks for null first, so calls that arrive earlier do
     * nothing.
     */
    private HomePageController presenter;
    /**
     * Latest location fix, written only by LocationResultHandler.handle.
     */
    private Location location;
    /**
     * Compared with the lowercased "dhpBackgroundImageUrl" parameter in handleLocation, so it must
     * stay lowercase to match.
     */
    private final String partnerTag = "nearbypartner";
    /**
     * Set in onViewCreated; getController throws if it is read before then.
     */
    public HomePresenter homePageStateHandler;
    private ActionCallback fragmentCallbacks;
    public AppCompatActivity activity;
    public Context context;
    public PageHeader pageHeader;
    public ScrollView pageContainer;
    public LinearLayout layoutForInjection;
    public TextView welcomeText1;
    public TextView welcomeText2;
    public ImageView airlineImage;
    public Function1<? super CustomCard, Unit> cardActionButtonListener;
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private PageHeaderScrollBinding binding;

    /**
     * Throws a NullPointerException when the view is not created, for example after onDestroyView
     * has cleared the binding.
     */
    private PageHeaderScrollBinding getBinding() {
        PageHeaderScrollBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        return binding2;
    }

    /**
     * Asks the controller for the URL that matches the configured background key and applies it.
     * If the controller returns null, an empty string is applied instead; if there is no
     * controller, nothing is applied.
     */
    public final void refreshBackground() {
        HomePageController homePageController = this.presenter;
        String backgroundUrl = "";
        if (homePageController != null) {
            String builtUrl = homePageController.buildBackgroundUrlFor(BackgroundConfig.getBackgroundKey());
            if (builtUrl != null) {
                backgroundUrl = builtUrl;
            }
        }
        HomePageController homePageController2 = this.presenter;
        if (homePageController2 != null) {
            homePageController2.applyBackgroundUrl(backgroundUrl);
        }
    }

    /**
     * The handler it passes receives each LocationResult and forwards its last location to
     * handleLocation.
     */
    public final void requestLocationUpdates() {
        LocationHelper.requestLocation(new LocationResultHandler());
    }

    /**
     * The two checks below are independent, so one location can queue a decode from both. The
     * subscription at the end is made on every call.
     */
    public final void handleLocation(Location location) {
        Intrinsics.checkNotNullParameter(location, "location");
        AppConfig.Companion instance = AppConfig.instance;
        // Lowercasing makes the match ignore case: a value such as "Img_NearbyPartner" becomes
        // "img_nearbypartner", contains the tag, and so skips the first decode.
        String backgroundUrl = instance.getParameter("dhpBackgroundImageUrl").toLowerCase();
        Intrinsics.checkNotNullExpressionValue(backgroundUrl, "this as java.lang.String).toLowerCase()");
        if (!kotlin.text.StringsKt.contains(backgroundUrl, partnerTag, false)) {
            GeoCoderIntentService.companion.enqueueDecode(getSafeContext(), location);
        }
        // A non-empty "dynamicHomeCard" parameter, the same test that chose DhpHomeCards in
        // onCreateView, queues a decode whatever the background URL is.
        if (instance.getParameter("dynamicHomeCard").length() > 0) {
            GeoCoderIntentService.companion.enqueueDecode(getSafeContext(), location);
        }
        // observeOn moves the decoded results onto the main thread, so onNext and the other
        // Observer methods can work with views.
        GeoCoderIntentService.companion.getResultSubject().observeOn(AndroidSchedulers.mainThread()).subscribe(this);
    }

    /**
     * Returns the scroll view that onViewCreated stored, and throws
     * UninitializedPropertyAccessException until then. The same pattern holds for the other view
     * getters below.
     */
    @Override
    public ScrollView getScrollView() {
        ScrollView scrollView = this.pageContainer;
        if (scrollView != null) {
            return scrollView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pageContainer");
        throw null;
    }

    /**
     * Each decoded string from the geocoder subject is handed to the controller as the current
     * city.
     */
    @Override
    public void onNext(String partnerTag2) {
        Intrinsics.checkNotNullParameter(partnerTag2, "t");
        HomePageController homePageController = this.presenter;
        if (homePageController != null) {
            homePageController.onNextCity(partnerTag2);
        }
    }

    public final void setAirlineImage(ImageView airlineImage2) {
        Intrinsics.checkNotNullParameter(airlineImage2, "<set-?>");
        this.airlineImage = airlineImage2;
    }

    public final void setCardActionButtonListener(Function1<? super CustomCard, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        this.cardActionButtonListener = listener;
    }

    public void setFragmentCallbacks(ActionCallback actionCallback) {
        this.fragmentCallbacks = actionCallback;
    }

    /**
     * Only request code 5 is handled; results for other codes are ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        if (requestCode == 5) {
            // 0 is PackageManager.PERMISSION_GRANTED. An empty result array, which the platform
            // delivers when the request is cancelled, takes the denied path.
            if (!(grantResults.length == 0) && grantResults[0] == 0) {
                SharedPreferences.Editor editor = AppPreferences.instance.getPreferences().edit();
                Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
                editor.putBoolean("ALLOW_ACCESS_LOCATION", true);
                editor.apply();
                requestLocationUpdates();
                Logger.info("Permission Granted");
                return;
            }
            // Denied path: the background is refreshed without a location, and both preference
            // flags are written so that the denial is recorded.
            refreshBackground();
            SharedPreferences.Editor editor2 = AppPreferences.instance.getPreferences().edit();
            Intrinsics.checkExpressionValueIsNotNull(editor2, "editor");
            editor2.putBoolean("ALLOW_ACCESS_LOCATION", false);
            editor2.apply();
            SharedPreferences.Editor editor3 = AppPreferences.instance.getPreferences().edit();
            Intrinsics.checkExpressionValueIsNotNull(editor3, "editor");
            editor3.putBoolean("LOCATION_PERMISSION_DENIED", true);
            editor3.apply();
            Logger.warn("Permission Not Granted");
        }
    }

    /**
     * The controller keeps the subscription's Disposable. When no controller exists, the
     * disposable is not stored anywhere.
     */
    @Override
    public void onSubscribe(Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "d");
        HomePageController homePageController = this.presenter;
        if (homePageController != null) {
            homePageController.setDisposable(disposable);
        }
    }

    public void setHomePageStateHandler(HomePresenter homePresenter) {
        Intrinsics.checkNotNullParameter(homePresenter, "<set-?>");
        this.homePageStateHandler = homePresenter;
    }

    public void setLayoutForInjection(LinearLayout linearLayout) {
        Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
        this.layoutForInjection = linearLayout;
    }

    public void setPageContainer(ScrollView scrollView) {
        Intrinsics.checkNotNullParameter(scrollView, "<set-?>");
        this.pageContainer = scrollView;
    }

    /**
     * Completion of the geocoder stream is reported to the controller as onHidden.
     */
    @Override
    public void onComplete() {
        HomePageController homePageController = this.presenter;
        if (homePageController != null) {
            homePageController.onHidden();
        }
    }

    /**
     * Tells the host that the fragment's activity exists, using the "home_page_fragment" tag;
     * onViewCreated reports the secondary action with the same tag.
     */
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        ActionCallback fragmentCallbacks2 = getFragmentCallbacks();
        if (fragmentCallbacks2 != null) {
            fragmentCallbacks2.onPrimaryAction("home_page_fragment");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The context and activity are stored only when non-null. If either is missing,
        // getSafeActivity or getSafeContext below throws.
        Context context2 = getContext();
        if (context2 != null) {
            setSafeContext(context2);
        }
        FragmentActivity activity2 = getActivity();
        if (activity2 != null) {
            // The cast throws ClassCastException when the host is not an AppCompatActivity.
            setSafeActivity((AppCompatActivity) activity2);
        }
        // The location helper works with the main window's activity, before the page asks for
        // any location.
        LocationHelper.init(getSafeActivity());
        AppConfig.Companion instance = AppConfig.instance;
        String parameter = instance.getParameter("dynamicHomeCard");
        // DhpHomeCards is assigned to a HomePageController field, so the rest of the fragment
        // treats both variants the same way.
        if (parameter.length() > 0) {
            this.presenter = new DhpHomeCards(getSafeContext(), this, getSafeActivity(), this);
        } else {
            this.presenter = new HomePageController(getSafeContext(), this, getSafeActivity(), this);
        }
        HomePageController homePageController = this.presenter;
        if (homePageController != null) {
            // Runs before the binding exists, so at this point the controller cannot reach the
            // page's views through the PageView getters.
            homePageController.onCountryReset();
        }
        // attachToParent is false because the fragment manager attaches the returned root itself.
        this.binding = PageHeaderScrollBinding.inflate(layoutInflater, container, false);
        ScrollView root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the binding so that getBinding fails rather than return views from a destroyed
        // layout.
        this.binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        HomePageController homePageController = this.presenter;
        if (homePageController != null) {
            // Each start asks the controller to refresh the page.
            homePageController.onRefresh();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        HomePageController homePageController = this.presenter;
        if (homePageController != null) {
            // Each stop asks the controller to refresh its cards.
            homePageController.refreshCards();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Every binding view is copied into its field before init() runs below, so the getters can
        // return views by then.
        PageHeader pageHeader2 = getBinding().homeHeader;
        Intrinsics.checkNotNullExpressionValue(pageHeader2, "binding.homeHeader");
        setPageHeader(pageHeader2);
        ScrollView scrollView = getBinding().parentView;
        Intrinsics.checkNotNullExpressionValue(scrollView, "binding.parentView");
        setPageContainer(scrollView);
        LinearLayout linearLayout = getBinding().layoutForInjection;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.layoutForInjection");
        setLayoutForInjection(linearLayout);
        TextView textView = getBinding().welcomeText1;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.welcomeText1");
        setWelcomeText1(textView);
        TextView textView2 = getBinding().welcomeText2;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.welcomeText2");
        setWelcomeText2(textView2);
        ImageView imageView = getBinding().airlineLogo;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.airlineLogo");
        setAirlineImage(imageView);
        // When "MC_DESIGNER_BORDER" is true, the logo is shown and both welcome texts are hidden.
        if (StringUtilsKt.toBoolean(DxRequestClient.instance.getConfigProperty(getSafeContext(), "MC_DESIGNER_BORDER"))) {
            getAirlineImage().setVisibility(View.VISIBLE);
            getTitleView().setVisibility(View.GONE);
            getMessageView().setVisibility(View.GONE);
        }
        // The state handler is created before the controller's init(), so getController already
        // works during init.
        setHomePageStateHandler(new HomePresenter(this));
        HomePageController homePageController = this.presenter;
        if (homePageController != null) {
            homePageController.init();
        }
        // Reports the secondary action only after all views and controllers are set up.
        ActionCallback fragmentCallbacks2 = getFragmentCallbacks();
        if (fragmentCallbacks2 != null) {
            fragmentCallbacks2.onSecondaryAction("home_page_fragment");
        }
    }

    @Override
    public PageHeader getPageHeader() {
        PageHeader pageHeader2 = this.pageHeader;
        if (pageHeader2 != null) {
            return pageHeader2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pageHeader");
        throw null;
    }

    /**
     * May return null when the fragment was not built through Factory.create; both callers check
     * for null.
     */
    public ActionCallback getFragmentCallbacks() {
        return this.fragmentCallbacks;
    }

    @Override
    public TextView getTitleView() {
        TextView textView = this.welcomeText1;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("welcomeText1");
        throw null;
    }

    /**
     * Geocoder stream errors are passed to the controller rather than handled here.
     */
    @Override
    public void onError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "e");
        HomePageController homePageController = this.presenter;
        if (homePageController != null) {
            homePageController.onError(throwable);
        }
    }

    public void setPageHeader(PageHeader pageHeader2) {
        Intrinsics.checkNotNullParameter(pageHeader2, "<set-?>");
        this.pageHeader = pageHeader2;
    }

    public void setWelcomeText1(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.welcomeText1 = textView;
    }

    public void setWelcomeText2(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.welcomeText2 = textView;
    }

    @Override
    public LinearLayout getContentLayout() {
        LinearLayout linearLayout = this.layoutForInjection;
        if (linearLayout != null) {
            return linearLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("layoutForInjection");
        throw null;
    }

    public final ImageView getAirlineImage() {
        ImageView imageView = this.airlineImage;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("airlineImage");
        throw null;
    }

    @Override
    public HomePresenter getController() {
        HomePresenter homePresenter = this.homePageStateHandler;
        if (homePresenter != null) {
            return homePresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("homePageStateHandler");
        throw null;
    }

    /**
     * Throws unless Factory.create or setCardActionButtonListener has set the listener.
     */
    public final Function1<CustomCard, Unit> getCardActionButtonListener() {
        Function1 listener = this.cardActionButtonListener;
        if (listener != null) {
            return listener;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cardActionButtonListener");
        throw null;
    }

    /**
     * The exception names "safeActivity" even though the backing field is activity; getSafeContext
     * does the same with "safeContext".
     */
    public final AppCompatActivity getSafeActivity() {
        AppCompatActivity appCompatActivity = this.activity;
        if (appCompatActivity != null) {
            return appCompatActivity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("safeActivity");
        throw null;
    }

    @Override
    public TextView getMessageView() {
        TextView textView = this.welcomeText2;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("welcomeText2");
        throw null;
    }

    public final Context getSafeContext() {
        Context context2 = this.context;
        if (context2 != null) {
            return context2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("safeContext");
        throw null;
    }
    public final void setSafeContext(Context context2) {
        Intrinsics.checkNotNullParameter(context2, "<set-?>");
        this.context = context2;
    }
    public final void setSafeActivity(AppCompatActivity appCompatActivity) {
        Intrinsics.checkNotNullParameter(appCompatActivity, "<set-?>");
        this.activity = appCompatActivity;
    }

    /** Stores the latest location fix and passes it on to {@link #handleLocation(Location)}. */
    final class LocationResultHandler extends Lambda implements Function1 {
        /**
         * Arity 1 matches the single LocationResult argument of invoke.
         */
        LocationResultHandler() {
            super(1);
        }

        /**
         * Throws if the result has no last location. Otherwise the fix is stored in the fragment's
         * field and then read back before it is handed to handleLocation.
         */
        public final void handle(LocationResult locationResult) {
            Intrinsics.checkNotNullParameter(locationResult, "it");
            Location lastLocation = locationResult.getLastLocation();
            Intrinsics.checkNotNullExpressionValue(lastLocation, "it.lastLocation");
            location = lastLocation;
            HomeFragment homeFragment = HomeFragment.this;
            Location current = location;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("location");
                throw null;
            }
            homeFragment.handleLocation(current);
        }

        /**
         * Entry point for Function1 callers: the argument is cast to LocationResult, so any other
         * type throws ClassCastException, and the Unit return satisfies the interface.
         */
        @Override
        public Object invoke(Object result) {
            this.handle((LocationResult) result);
            return Unit.INSTANCE;
        }
    }

    public static final class Factory {
        /**
         * Both arguments are checked for null, so a fragment built here always has its callbacks
         * and listener set before any lifecycle method runs.
         */
        public final HomeFragment create(ActionCallback actionCallback, Function1<? super CustomCard, Unit> cardActionButtonListener) {
            Intrinsics.checkNotNullParameter(actionCallback, "fragmentCallbacks");
            Intrinsics.checkNotNullParameter(cardActionButtonListener, "cardActionButtonListener");
            HomeFragment homeFragment = new HomeFragment();
            homeFragment.setFragmentCallbacks(actionCallback);
            homeFragment.setCardActionButtonListener(cardActionButtonListener);
            return homeFragment;
        }

        private Factory() {
        }

        /**
         * The marker argument is ignored; this public constructor lets Companion be created while
         * the no-argument one stays private.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
