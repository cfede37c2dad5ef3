/*
 * Builds a cookie-preference screen from a ScrollFormBinding and exposes its views to a
 * CookiePreferencesController through the ScreenViews getters. Factory.create sets the listener
 * and callback on a new fragment. onCreateView then stores a context, creates the controller with
 * that context and the fragment, and inflates the layout. onViewCreated copies every bound view
 * into a field, calls the controller's setup and then reports "COOKIE_PREFERENCE" to the listener.
 * Getters throw until onViewCreated has run, and onDestroyView drops only the binding, not the
 * view fields.
 */
package app.cookie;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.ui.binding.ScrollFormBinding;

import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uiKitCommon.toggleinfoview.ToggleInfoView;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;

import kotlin.Unit;

import app.callbacks.ActionCallback;

import app.cookies.CookiePreferencesController;

import app.ui.screen.ScreenViews;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

/**
 * Getter names do not follow field names: getTitleText returns pageFooter, getFooterText returns
 * cookieTitle, and getProgressView, getHeaderDivider and getContainerView return dividerThree,
 * dividerFour and dividerFive, so renaming layout ids means tracing by field.
 */
public final class CookieConsentFragment extends Fragment implements ScreenViews {
    /**
     * Built through the marker constructor with null, since the no-argument constructor is
     * private.
     */
    public static final Factory factory = new Factory(null);
    /**
     * May stay null, so the one call in onViewCreated is guarded.
     */
    private ActionCallback listener;
    /**
     * Stored without a null check and returned unchanged by getPresenterProvider.
     */
    private Function0<Unit> callback;
    /**
     * Null until onCreateView and replaced each time the view is created again.
     */
    private CookiePreferencesController cookiePresenter;

    private ScrollFormBinding binding;
    /**
     * These public view fields start null and are filled by the setters in onViewCreated. They are
     * not cleared in onDestroyView, so they keep pointing at the views of the last layout.
     */
    public ActionButton acceptCookies;
    public PageHeader cookieHeader;
    public ToggleInfoView cookieOne;
    public TextView cookieContent;
    public ToggleInfoView cookieThree;
    public TextView cookieTitle;

    public ToggleInfoView cookieTwo;
    public ToggleInfoView cookieFour;
    public ToggleInfoView cookieFive;
    public TextView pageFooter;
    public View dividerThree;
    public View dividerFour;
    public View dividerFive;
    /**
     * Keeps the last non-null host context, so a later onCreateView can reuse it while getContext
     * returns null.
     */
    private Context safeContext;

    // The binding only exists between onCreateView and onDestroyView.
    private final ScrollFormBinding requireBinding() {
        ScrollFormBinding scrollFormBinding = this.binding;
        // Throws when called outside the view lifecycle instead of returning null.
        Intrinsics.checkNotNull(scrollFormBinding);
        return scrollFormBinding;
    }

    @Override
    public Function0<Unit> getPresenterProvider() {
        // Returns whatever setCallback or Factory.create stored, which may be null.
        return this.callback;
    }

    @Override
    public ToggleInfoView getFareToggleInfo() {
        // Each getter below fails through Intrinsics.throwUninitializedPropertyAccessException
        // when read before onViewCreated has assigned the view.
        ToggleInfoView toggleInfoView = this.cookieOne;
        if (toggleInfoView != null) {
            return toggleInfoView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cookieOne");
        // Never reached: the call before it always throws, and this return only satisfies the
        // compiler.
        return null;
    }

    public void setCookieOne(ToggleInfoView toggleInfoView) {
        // Null is rejected, so once a view field is set it cannot be reset to null through the
        // setters.
        Intrinsics.checkNotNullParameter(toggleInfoView, "<set-?>");
        this.cookieOne = toggleInfoView;
    }

    @Override
    public ToggleInfoView getPriceToggleInfo() {
        ToggleInfoView toggleInfoView = this.cookieTwo;
        if (toggleInfoView != null) {
            return toggleInfoView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cookieTwo");
        return null;
    }

    public void setCookieTwo(ToggleInfoView toggleInfoView) {
        Intrinsics.checkNotNullParameter(toggleInfoView, "<set-?>");
        this.cookieTwo = toggleInfoView;
    }

    @Override
    public ToggleInfoView getTaxToggleInfo() {
        ToggleInfoView toggleInfoView = this.cookieThree;
        if (toggleInfoView != null) {
            return toggleInfoView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cookieThree");
        return null;
    }

    public void setCookieThree(ToggleInfoView toggleInfoView) {
        Intrinsics.checkNotNullParameter(toggleInfoView, "<set-?>");
        this.cookieThree = toggleInfoView;
    }

    @Override
    public ToggleInfoView getLuggageToggleInfo() {
        ToggleInfoView toggleInfoView = this.cookieFour;
        if (toggleInfoView != null) {
            return toggleInfoView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cookieFour");
        return null;
    }

    public void setCookieFour(ToggleInfoView toggleInfoView) {
        Intrinsics.checkNotNullParameter(toggleInfoView, "<set-?>");
        this.cookieFour = toggleInfoView;
    }

    @Override
    public ToggleInfoView getBaggageToggleInfo() {
        ToggleInfoView toggleInfoView = this.cookieFive;
        if (toggleInfoView != null) {
            return toggleInfoView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cookieFive");
        return null;
    }

    public void setCookieFive(ToggleInfoView toggleInfoView) {
        Intrinsics.checkNotNullParameter(toggleInfoView, "<set-?>");
        this.cookieFive = toggleInfoView;
    }

    @Override
    public TextView getTitleText() {
        // The title getter hands out the pageFooter view.
        TextView textView = this.pageFooter;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pageFooter");
        return null;
    }

    public void setPageFooter(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.pageFooter = textView;
    }

    @Override
    public TextView getSubtitleText() {
        TextView textView = this.cookieContent;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cookieContent");
        return null;
    }

    public void setCookieContent(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.cookieContent = textView;
    }

    @Override
    public PageHeader getPageHeader() {
        PageHeader pageHeader = this.cookieHeader;
        if (pageHeader != null) {
            return pageHeader;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cookieHeader");
        return null;
    }

    public void setCookieHeader(PageHeader pageHeader) {
        Intrinsics.checkNotNullParameter(pageHeader, "<set-?>");
        this.cookieHeader = pageHeader;
    }

    @Override
    public TextView getFooterText() {
        // The footer getter hands out the cookieTitle view.
        TextView textView = this.cookieTitle;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cookieTitle");
        return null;
    }

    public void setCookieTitle(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.cookieTitle = textView;
    }

    @Override
    public ActionButton getActionButton() {
        ActionButton actionButton = this.acceptCookies;
        if (actionButton != null) {
            return actionButton;
        }
        Intrinsics.throwUninitializedPropertyAccessException("acceptCookies");
        return null;
    }

    public void setAcceptCookies(ActionButton actionButton) {
        Intrinsics.checkNotNullParameter(actionButton, "<set-?>");
        this.acceptCookies = actionButton;
    }

    /**
     * Unlike the view getters, this getter returns null instead of throwing when nothing is set.
     */
    public ActionCallback getListener() {
        return this.listener;
    }

    public void setListener(ActionCallback actionCallback) {
        this.listener = actionCallback;
    }

    @Override
    public View getProgressView() {
        // The progress view is the dividerThree view from the binding.
        View view = this.dividerThree;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dividerThree");
        return null;
    }

    public void setDividerThree(View view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.dividerThree = view;
    }

    @Override
    public View getHeaderDivider() {
        // The header divider is the dividerFour view.
        View view = this.dividerFour;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dividerFour");
        return null;
    }

    public void setDividerFour(View view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.dividerFour = view;
    }

    @Override
    public View getContainerView() {
        // The container view is the dividerFive view.
        View view = this.dividerFive;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dividerFive");
        return null;
    }

    public void setDividerFive(View view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.dividerFive = view;
    }

    /**
     * Accepts null, in which case getPresenterProvider returns null.
     */
    public void setCallback(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // getContext is null while the fragment is detached. In that case the previously stored
        // context stays in use.
        Context hostContext = getContext();
        if (hostContext != null) {
            this.safeContext = hostContext;
        }
        Context context = this.safeContext;
        // On a first call with no context ever stored, this throws before the controller or layout
        // is created.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("safeContext");
            // Unreachable, because the call before it always throws.
            context = null;
        }
        // The presenter is created before the views exist; it must not touch them until setup
        // in onViewCreated.
        this.cookiePresenter = new CookiePreferencesController(context, this);
        // Passing false leaves the root unattached, because the fragment manager adds the returned
        // view to the container itself.
        this.binding = ScrollFormBinding.inflate(inflater, group, false);
        ConstraintLayout layout = requireBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(layout, "binding.root");
        // The returned root is the view that onViewCreated later receives.
        return layout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super so that requireBinding throws from here on. The public view fields
        // still hold the old views.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // All views must be assigned before setup, because the presenter reaches them through
        // the getters, which fail on unset fields.
        ToggleInfoView cookieOneView = requireBinding().cookieOne;
        Intrinsics.checkNotNullExpressionValue(cookieOneView, "binding.cookieOne");
        setCookieOne(cookieOneView);
        ToggleInfoView cookieTwoView = requireBinding().cookieTwo;
        Intrinsics.checkNotNullExpressionValue(cookieTwoView, "binding.cookieTwo");
        setCookieTwo(cookieTwoView);
        ToggleInfoView cookieThreeView = requireBinding().cookieThree;
        Intrinsics.checkNotNullExpressionValue(cookieThreeView, "binding.cookieThree");
        setCookieThree(cookieThreeView);
        ToggleInfoView cookieFourView = requireBinding().cookieFour;
        Intrinsics.checkNotNullExpressionValue(cookieFourView, "binding.cookieFour");
        setCookieFour(cookieFourView);
        ToggleInfoView cookieFiveView = requireBinding().cookieFive;
        Intrinsics.checkNotNullExpressionValue(cookieFiveView, "binding.cookieFive");
        setCookieFive(cookieFiveView);
        TextView cookieTitleView = requireBinding().cookieTitle;
        Intrinsics.checkNotNullExpressionValue(cookieTitleView, "binding.cookieTitle");
        setCookieTitle(cookieTitleView);
        TextView cookieContentView = requireBinding().cookieContent;
        Intrinsics.checkNotNullExpressionValue(cookieContentView, "binding.cookieContent");
        setCookieContent(cookieContentView);
        ActionButton acceptCookiesButton = requireBinding().acceptCookies;
        Intrinsics.checkNotNullExpressionValue(acceptCookiesButton, "binding.acceptCookies");
        setAcceptCookies(acceptCookiesButton);
        PageHeader cookieHeaderView = requireBinding().cookieHeader;
        Intrinsics.checkNotNullExpressionValue(cookieHeaderView, "binding.cookieHeader");
        setCookieHeader(cookieHeaderView);
        TextView pageFooterView = requireBinding().pageFooter;
        Intrinsics.checkNotNullExpressionValue(pageFooterView, "binding.pageFooter");
        setPageFooter(pageFooterView);
        View dividerThreeView = requireBinding().dividerThree;
        Intrinsics.checkNotNullExpressionValue(dividerThreeView, "binding.dividerThree");
        setDividerThree(dividerThreeView);
        View dividerFourView = requireBinding().dividerFour;
        Intrinsics.checkNotNullExpressionValue(dividerFourView, "binding.dividerFour");
        setDividerFour(dividerFourView);
        View dividerFiveView = requireBinding().dividerFive;
        Intrinsics.checkNotNullExpressionValue(dividerFiveView, "binding.dividerFive");
        setDividerFive(dividerFiveView);
        // Normally non-null, since onCreateView always assigns it before this runs.
        CookiePreferencesController presenter = this.cookiePresenter;
        if (presenter != null) {
            presenter.setup();
        }
        // Runs after setup, so a listener reading views through the getters finds them assigned
        // and configured.
        ActionCallback actionCallback = getListener();
        if (actionCallback != null) {
            actionCallback.onSecondaryAction("COOKIE_PREFERENCE");
        }
    }

    public static final class Factory {
        /**
         * Private, and reachable only through the marker constructor below.
         */
        private Factory() {
        }

        /**
         * The listener and callback live only in fields, not in the arguments Bundle. A fragment
         * instantiated without this method has both null.
         */
        public final CookieConsentFragment create(ActionCallback actionCallback, Function0<Unit> callback) {
            CookieConsentFragment fragment = new CookieConsentFragment();
            fragment.setListener(actionCallback);
            fragment.setCallback(callback);
            return fragment;
        }

        /**
         * Takes an unused marker so the static field can be built from outside the private
         * constructor.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
