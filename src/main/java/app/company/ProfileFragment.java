/*
 * Shows a profile screen. It inflates a ProfileHubBinding, copies its views into fields and hands
 * them out through the ProfileViews getters to a ProfilePresenter, which it builds with itself as
 * view and host. Factory.create stores two callbacks. onCreateView captures the context and
 * activity, creates both presenters and inflates the binding. onViewCreated fills the view fields,
 * reports the screen opening through the callbacks and asks the presenter to set up the action
 * bar. onStart and onStop forward to the presenter, and onDestroyView drops the binding and most
 * view fields, so most getters work only between onViewCreated and onDestroyView.
 */
package app.company;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.callbacks.ActionCallback;
import app.callbacks.PairCallback;
import app.miles.loyalty.ProfilePresenter;
import app.screen.ProfileViews;
import app.ui.binding.ProfileHubBinding;
import app.ui2.LoadingDialog;
import passenger.PassengerObject;
import presenters.ProfilesPresenter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uikit.expiringMilesBox.ExpiringMilesBox;
import com.dalrotia.mdp.uikit.milesbox.MilesBox;
import com.dalrotia.mdp.uikit.profiletile.ProfileTile;
import com.google.android.material.appbar.AppBarLayout;
import com.joooonho.SelectableRoundedImageView;

public final class ProfileFragment extends Fragment implements ProfileViews {
    /**
     * Single shared factory instance. The marker argument exists only to reach the public
     * constructor and is passed as null.
     */
    public static final Factory Companion = new Factory(null);
    /**
     * The view fields from here down are public and filled in onViewCreated. Each has a getter
     * that throws while the field is null, and most are set back to null in onDestroyView.
     */
    public ProfileTile accountInformationTile;
    public ProfileTile milesActivitiesTile;
    public ProfileTile redeemMilesTile;
    public ProfileTile claimMissingMilesTile;
    public ProfileTile vouchersTile;
    /**
     * Plain holder with no null check, read and written through getAvatarBitmap and
     * setAvatarBitmap. It stays null until something sets it.
     */
    private Bitmap avatarBitmap;
    /**
     * Optional callbacks set by Factory.create. They live only in fields, not in the argument
     * bundle, so a fragment rebuilt by the framework through its no-argument constructor has both
     * null, and the null checks in onViewCreated then skip the reports.
     */
    private ActionCallback tracker;
    private PairCallback eventSink;
    /**
     * Both presenters are created in onCreateView, and their getters throw before that.
     */
    public ProfilesPresenter profileService;
    public ProfilePresenter profileAssistant;
    /**
     * Non-null only from onCreateView to onDestroyView; read through getBinding.
     */
    private ProfileHubBinding binding;
    /**
     * Captured in onCreateView only when getContext and getActivity return non-null. If either
     * stays unset, building the ProfilePresenter throws UninitializedPropertyAccessException.
     */
    private Context safeContext;
    private AppCompatActivity safeActivity;
    /**
     * Holds whatever setSession last stored, returned unchanged by session(). It may be null, and
     * onDestroyView does not clear it.
     */
    private PassengerObject session;
    private LoadingDialog loadingDialog;
    private Bitmap coverBitmap;
    public LinearLayout loyaltyCard;
    public SelectableRoundedImageView virtualCardQrCodeImageView;
    public Toolbar toolbar;
    public ImageView toolbarNavIcon;
    public TextView toolbarText;
    public TextView toolbarEndAction;
    public AppBarLayout mainAppbar;
    public NestedScrollView mainScrollView;
    public LinearLayout mainCollapsibleContent;
    public MilesBox mileBox;
    public ExpiringMilesBox expiringMileBox;
    public TextView profileName;
    public TextView profileEmail;
    public TextView profileCardName;
    public TextView cardFreqFlyerNumber;
    public ActionButton logoutButton;
    public Space headerSpace;
    public ProfileTile personalInformationTile;
    public ProfileTile contactDetailsTile;
    public ProfileTile preferencesTile;
    public ProfileTile passportDetailsTile;
    public ProfileTile travelCompanionsTile;

    public static final class Factory {
        private Factory() {
        }

        /**
         * Public entry used by the Companion field. The marker is ignored and the private
         * constructor does the work.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Builds a new fragment and stores both callbacks on it. Either may be null, since the
         * setters accept null and every use in onViewCreated checks first.
         */
        public final ProfileFragment create(ActionCallback callback, PairCallback pairCallback) {
            ProfileFragment profileFragment = new ProfileFragment();
            profileFragment.setTracker(callback);
            profileFragment.setEventSink(pairCallback);
            return profileFragment;
        }
    }

    /**
     * Throws a NullPointerException when called before onCreateView has inflated the binding or
     * after onDestroyView has cleared it.
     */
    private final ProfileHubBinding getBinding() {
        ProfileHubBinding profileHubBinding = this.binding;
        Intrinsics.checkNotNull(profileHubBinding);
        return profileHubBinding;
    }

    public PairCallback getEventSink() {
        return this.eventSink;
    }

    public void setEventSink(PairCallback pairCallback) {
        this.eventSink = pairCallback;
    }

    public ActionCallback getTracker() {
        return this.tracker;
    }

    public void setTracker(ActionCallback callback) {
        this.tracker = callback;
    }

    @Override
    public ProfilesPresenter getProfilesPresenter() {
        ProfilesPresenter profilePresenter = this.profileService;
        if (profilePresenter != null) {
            return profilePresenter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("profileService");
            return null;
        }
    }

    public void setProfileService(ProfilesPresenter profilePresenter) {
        // Like every setter of this form, it rejects null by throwing. Within this class, a field
        // goes back to null only in onDestroyView.
        Intrinsics.checkNotNullParameter(profilePresenter, "<set-?>");
        this.profileService = profilePresenter;
    }

    public ProfilePresenter getProfileAssistant() {
        // Returns the ProfilePresenter built in onCreateView; onViewCreated depends on it being
        // set.
        ProfilePresenter profilePresenter = this.profileAssistant;
        if (profilePresenter != null) {
            return profilePresenter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("profileAssistant");
            return null;
        }
    }

    public void setProfileAssistant(ProfilePresenter profilePresenter) {
        Intrinsics.checkNotNullParameter(profilePresenter, "<set-?>");
        this.profileAssistant = profilePresenter;
    }

    @Override
    public LoadingDialog loadingDialog() {
        // Unlike the view getters, returns the field as it is, null included.
        return this.loadingDialog;
    }

    @Override
    public void setAvatarBitmap(Bitmap bitmap) {
        this.avatarBitmap = bitmap;
    }

    @Override
    public Bitmap getAvatarBitmap() {
        return this.avatarBitmap;
    }

    /**
     * Same throw-if-unset pattern as every view getter below. The field is assigned in
     * onViewCreated from binding.thirdText.
     */
    @Override
    public TextView statusText() {
        TextView textView = this.profileEmail;
        if (textView != null) {
            return textView;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("profileEmail");
            return null;
        }
    }

    public void setProfileEmail(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.profileEmail = textView;
    }

    @Override
    public TextView titleText() {
        // titleText hands out toolbarEndAction, which onViewCreated takes from binding.fifthText.
        // Between onDestroyView and the next onViewCreated the field is null, so this throws.
        TextView textView = this.toolbarEndAction;
        if (textView != null) {
            return textView;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("toolbarEndAction");
            return null;
        }
    }

    public void setToolbarEndAction(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.toolbarEndAction = textView;
    }

    @Override
    public TextView subtitleText() {
        // subtitleText hands out profileCardName, which is filled from binding.secondText and
        // cleared in onDestroyView.
        TextView textView = this.profileCardName;
        if (textView != null) {
            return textView;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("profileCardName");
            return null;
        }
    }

    public void setProfileCardName(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.profileCardName = textView;
    }

    @Override
    public Bitmap getBackgroundBitmap() {
        // The background bitmap lives in coverBitmap. Like the avatar bitmap, it is unchecked and
        // may be null.
        return this.coverBitmap;
    }

    @Override
    public void setBackgroundBitmap(Bitmap bitmap) {
        this.coverBitmap = bitmap;
    }

    /**
     * Returns the QR thumbnail field (binding.roundedImage), not a separate avatar view.
     * Changing either field affects both uses.
     */
    @Override
    public SelectableRoundedImageView getAvatarImage() {
        SelectableRoundedImageView selectableRoundedImageView = this.virtualCardQrCodeImageView;
        if (selectableRoundedImageView != null) {
            return selectableRoundedImageView;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("virtualCardQrCodeImageView");
            return null;
        }
    }

    @Override
    public Space space() {
        // headerSpace comes from binding.firstSpace and is not cleared in onDestroyView. After the
        // view is destroyed, this still returns the previous Space instead of throwing.
        Space space = this.headerSpace;
        if (space != null) {
            return space;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("headerSpace");
            return null;
        }
    }

    public void setHeaderSpace(Space space) {
        Intrinsics.checkNotNullParameter(space, "<set-?>");
        this.headerSpace = space;
    }

    /**
     * The tile setters are called once per view creation from onViewCreated, each with its binding
     * tile.
     */
    public void setPersonalInformationTile(ProfileTile profileTile) {
        Intrinsics.checkNotNullParameter(profileTile, "<set-?>");
        this.personalInformationTile = profileTile;
    }

    public void setContactDetailsTile(ProfileTile profileTile) {
        Intrinsics.checkNotNullParameter(profileTile, "<set-?>");
        this.contactDetailsTile = profileTile;
    }

    public void setPreferencesTile(ProfileTile profileTile) {
        Intrinsics.checkNotNullParameter(profileTile, "<set-?>");
        this.preferencesTile = profileTile;
    }

    public void setPassportDetailsTile(ProfileTile profileTile) {
        Intrinsics.checkNotNullParameter(profileTile, "<set-?>");
        this.passportDetailsTile = profileTile;
    }

    public void setTravelCompanionsTile(ProfileTile profileTile) {
        Intrinsics.checkNotNullParameter(profileTile, "<set-?>");
        this.travelCompanionsTile = profileTile;
    }

    @Override
    public MilesBox getMilesBox() {
        // Filled from binding.milesBox and cleared in onDestroyView.
        MilesBox milesBox = this.mileBox;
        if (milesBox != null) {
            return milesBox;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mileBox");
            return null;
        }
    }

    public void setMileBox(MilesBox milesBox) {
        Intrinsics.checkNotNullParameter(milesBox, "<set-?>");
        this.mileBox = milesBox;
    }

    @Override
    public ExpiringMilesBox getExpiringMilesBox() {
        // Filled from binding.expiringMilesBox but left in place by onDestroyView, so this keeps
        // returning the old box after the view is gone.
        ExpiringMilesBox expiringMilesBox = this.expiringMileBox;
        if (expiringMilesBox != null) {
            return expiringMilesBox;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("expiringMileBox");
            return null;
        }
    }

    public void setExpiringMileBox(ExpiringMilesBox expiringMilesBox) {
        Intrinsics.checkNotNullParameter(expiringMilesBox, "<set-?>");
        this.expiringMileBox = expiringMilesBox;
    }

    /**
     * Backed by binding.firstContainer, the part of the header inside the app bar.
     */
    @Override
    public LinearLayout getTilesContainer() {
        LinearLayout linearLayout = this.mainCollapsibleContent;
        if (linearLayout != null) {
            return linearLayout;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mainCollapsibleContent");
            return null;
        }
    }

    public void setMainCollapsibleContent(LinearLayout linearLayout) {
        Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
        this.mainCollapsibleContent = linearLayout;
    }

    @Override
    public ActionButton actionButton() {
        // The action button comes from binding.actionButton and is cleared in onDestroyView.
        ActionButton actionButton = this.logoutButton;
        if (actionButton != null) {
            return actionButton;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("logoutButton");
            return null;
        }
    }

    public void setLogoutButton(ActionButton actionButton) {
        Intrinsics.checkNotNullParameter(actionButton, "<set-?>");
        this.logoutButton = actionButton;
    }

    /**
     * Backed by binding.scrollView.
     */
    @Override
    public NestedScrollView getScrollView() {
        NestedScrollView nestedScrollView = this.mainScrollView;
        if (nestedScrollView != null) {
            return nestedScrollView;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mainScrollView");
            return null;
        }
    }

    public void setMainScrollView(NestedScrollView nestedScrollView) {
        Intrinsics.checkNotNullParameter(nestedScrollView, "<set-?>");
        this.mainScrollView = nestedScrollView;
    }

    @Override
    public TextView emailText() {
        // emailText hands out profileName, which holds binding.fourthText.
        TextView textView = this.profileName;
        if (textView != null) {
            return textView;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("profileName");
            return null;
        }
    }

    public void setProfileName(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.profileName = textView;
    }

    @Override
    public TextView nameText() {
        // nameText hands out toolbarText, which holds binding.sixthText.
        TextView textView = this.toolbarText;
        if (textView != null) {
            return textView;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("toolbarText");
            return null;
        }
    }

    @Override
    public TextView phoneText() {
        // phoneText hands out cardFreqFlyerNumber, which holds binding.firstText.
        TextView textView = this.cardFreqFlyerNumber;
        if (textView != null) {
            return textView;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("cardFreqFlyerNumber");
            return null;
        }
    }

    public void setCardFreqFlyerNumber(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.cardFreqFlyerNumber = textView;
    }

    public void setVirtualCardQrCodeImageView(SelectableRoundedImageView selectableRoundedImageView) {
        Intrinsics.checkNotNullParameter(selectableRoundedImageView, "<set-?>");
        this.virtualCardQrCodeImageView = selectableRoundedImageView;
    }

    /**
     * Backed by binding.secondContainer.
     */
    @Override
    public LinearLayout getContentContainer() {
        // loyaltyCard is not cleared in onDestroyView, so this can return the container from the
        // previous view tree.
        LinearLayout linearLayout = this.loyaltyCard;
        if (linearLayout != null) {
            return linearLayout;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loyaltyCard");
            return null;
        }
    }

    public void setLoyaltyCard(LinearLayout linearLayout) {
        Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
        this.loyaltyCard = linearLayout;
    }

    public void setMilesActivitiesTile(ProfileTile profileTile) {
        Intrinsics.checkNotNullParameter(profileTile, "<set-?>");
        this.milesActivitiesTile = profileTile;
    }

    public void setRedeemMilesTile(ProfileTile profileTile) {
        Intrinsics.checkNotNullParameter(profileTile, "<set-?>");
        this.redeemMilesTile = profileTile;
    }

    public void setClaimMissingMilesTile(ProfileTile profileTile) {
        Intrinsics.checkNotNullParameter(profileTile, "<set-?>");
        this.claimMissingMilesTile = profileTile;
    }

    public void setVouchersTile(ProfileTile profileTile) {
        Intrinsics.checkNotNullParameter(profileTile, "<set-?>");
        this.vouchersTile = profileTile;
    }

    public void setAccountInformationTile(ProfileTile profileTile) {
        Intrinsics.checkNotNullParameter(profileTile, "<set-?>");
        this.accountInformationTile = profileTile;
    }

    public void setToolbarNavIcon(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.toolbarNavIcon = imageView;
    }

    public void setToolbarText(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.toolbarText = textView;
    }

    /**
     * Backed by binding.appBar.
     */
    @Override
    public AppBarLayout getAppBarLayout() {
        AppBarLayout appBarLayout = this.mainAppbar;
        if (appBarLayout != null) {
            return appBarLayout;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mainAppbar");
            return null;
        }
    }

    public void setMainAppbar(AppBarLayout appBarLayout) {
        Intrinsics.checkNotNullParameter(appBarLayout, "<set-?>");
        this.mainAppbar = appBarLayout;
    }

    @Override
    public Toolbar getToolbar() {
        // Filled from binding.toolbar and cleared in onDestroyView.
        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            return toolbar;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            return null;
        }
    }

    public void setToolbar(Toolbar toolbar) {
        Intrinsics.checkNotNullParameter(toolbar, "<set-?>");
        this.toolbar = toolbar;
    }

    @Override
    public ImageView getHeaderImage() {
        // getHeaderImage hands out toolbarNavIcon, which is filled from binding.secondImage.
        ImageView imageView = this.toolbarNavIcon;
        if (imageView != null) {
            return imageView;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("toolbarNavIcon");
            return null;
        }
    }

    /**
     * The tile getters below all follow the same throw-if-unset rule. Each one is filled from the
     * binding field of the same name, except claimMissingMilesTile, which comes from
     * binding.secondTile.
     */
    @Override
    public ProfileTile ownerTile() {
        // ownerTile hands out accountInformationTile, filled from binding.firstTile.
        ProfileTile profileTile = this.accountInformationTile;
        if (profileTile != null) {
            return profileTile;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("accountInformationTile");
            return null;
        }
    }

    @Override
    public ProfileTile getTertiaryTile() {
        // getTertiaryTile hands out travelCompanionsTile, filled from binding.ninthTile.
        ProfileTile profileTile = this.travelCompanionsTile;
        if (profileTile != null) {
            return profileTile;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("travelCompanionsTile");
            return null;
        }
    }

    @Override
    public ProfileTile senaryTile() {
        // senaryTile hands out contactDetailsTile, filled from binding.thirdTile.
        ProfileTile profileTile = this.contactDetailsTile;
        if (profileTile != null) {
            return profileTile;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("contactDetailsTile");
            return null;
        }
    }

    @Override
    public ProfileTile septenaryTile() {
        // septenaryTile hands out passportDetailsTile, filled from binding.fifthTile.
        ProfileTile profileTile = this.passportDetailsTile;
        if (profileTile != null) {
            return profileTile;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("passportDetailsTile");
            return null;
        }
    }

    @Override
    public ProfileTile primaryTile() {
        // primaryTile hands out personalInformationTile, filled from binding.sixthTile.
        ProfileTile profileTile = this.personalInformationTile;
        if (profileTile != null) {
            return profileTile;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("personalInformationTile");
            return null;
        }
    }

    @Override
    public ProfileTile nonaryTile() {
        // nonaryTile hands out preferencesTile, filled from binding.seventhTile.
        ProfileTile profileTile = this.preferencesTile;
        if (profileTile != null) {
            return profileTile;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("preferencesTile");
            return null;
        }
    }

    @Override
    public ProfileTile octonaryTile() {
        // octonaryTile hands out milesActivitiesTile, filled from binding.fourthTile.
        ProfileTile profileTile = this.milesActivitiesTile;
        if (profileTile != null) {
            return profileTile;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("milesActivitiesTile");
            return null;
        }
    }

    @Override
    public ProfileTile quaternaryTile() {
        // quaternaryTile hands out redeemMilesTile, filled from binding.eighthTile.
        ProfileTile profileTile = this.redeemMilesTile;
        if (profileTile != null) {
            return profileTile;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("redeemMilesTile");
            return null;
        }
    }

    @Override
    public ProfileTile secondaryTile() {
        ProfileTile profileTile = this.claimMissingMilesTile;
        if (profileTile != null) {
            return profileTile;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("claimMissingMilesTile");
            return null;
        }
    }

    @Override
    public ProfileTile quinaryTile() {
        // quinaryTile hands out vouchersTile, filled from binding.tenthTile.
        ProfileTile profileTile = this.vouchersTile;
        if (profileTile != null) {
            return profileTile;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("vouchersTile");
            return null;
        }
    }

    @Override
    public void setSession(PassengerObject passengerObject) {
        this.session = passengerObject;
    }

    @Override
    public PassengerObject session() {
        return this.session;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Throws when the inflater is null.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // getContext and getActivity are read on each view creation. A null result leaves any
        // earlier capture in place, which on a first creation means the field stays unset.
        Context context = getContext();
        if (context != null) {
            this.safeContext = context;
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The cast throws ClassCastException unless the host activity is an AppCompatActivity.
            this.safeActivity = (AppCompatActivity) activity;
        }
        // A new ProfilesPresenter replaces any earlier one each time the view is created.
        setProfileService(new ProfilesPresenter());
        // Throws UninitializedPropertyAccessException when no context was ever captured, so the
        // null assignment after it never runs. The activity check just below works the same way.
        Context context2 = this.safeContext;
        if (context2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("safeContext");
            context2 = null;
        }
        AppCompatActivity appCompatActivity = this.safeActivity;
        if (appCompatActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("safeActivity");
            appCompatActivity = null;
        }
        // The fragment itself is passed twice, in the second and fourth positions. Building the
        // presenter here, before the view exists, is what lets onStart, onStop and onViewCreated
        // use it.
        setProfileAssistant(new ProfilePresenter(context2, this, appCompatActivity, this));
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself. Attaching here as well would fail once the view already has a parent.
        this.binding = ProfileHubBinding.inflate(layoutInflater, viewGroup, false);
        CoordinatorLayout root = getBinding().getRoot();
        // The label appears only as the exception message if the root is null.
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        // Clearing the binding and the view fields lets the view tree be collected while the
        // fragment is kept. onViewCreated assigns the view fields again. The loyalty card, header
        // space and expiring miles box stay: the card image load and the expiring-miles answer
        // may still reach them through the throwing getters after the view is gone.
        super.onDestroyView();
        // From here on, getBinding throws until the next onCreateView inflates a new binding.
        this.binding = null;
        this.accountInformationTile = null;
        this.milesActivitiesTile = null;
        this.redeemMilesTile = null;
        this.claimMissingMilesTile = null;
        this.vouchersTile = null;
        this.personalInformationTile = null;
        this.contactDetailsTile = null;
        this.preferencesTile = null;
        this.passportDetailsTile = null;
        this.travelCompanionsTile = null;
        this.mainCollapsibleContent = null;
        this.virtualCardQrCodeImageView = null;
        this.toolbar = null;
        this.toolbarNavIcon = null;
        this.toolbarText = null;
        this.toolbarEndAction = null;
        this.profileName = null;
        this.profileEmail = null;
        this.profileCardName = null;
        this.cardFreqFlyerNumber = null;
        this.mainAppbar = null;
        this.mainScrollView = null;
        this.mileBox = null;
        this.logoutButton = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reads the field directly, so if onCreateView never assigned it, this throws. Otherwise
        // refreshQrSize runs each time the fragment starts.
        ProfilePresenter profilePresenter = this.profileAssistant;
        if (profilePresenter != null) {
            profilePresenter.refreshQrSize();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("profileAssistant");
            throw null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The matching stop step calls resetView on the same presenter each time the fragment
        // stops.
        ProfilePresenter profilePresenter = this.profileAssistant;
        if (profilePresenter != null) {
            profilePresenter.resetView();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("profileAssistant");
            throw null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Every view field is refilled from the new binding before anything else runs. The string
        // in each check serves only as the exception message when that binding field is null.
        LinearLayout linearLayout = getBinding().secondContainer;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.profileLoyaltyCard");
        setLoyaltyCard(linearLayout);
        SelectableRoundedImageView selectableRoundedImageView = getBinding().roundedImage;
        Intrinsics.checkNotNullExpressionValue(selectableRoundedImageView, "binding.qrCodeThumbnail");
        setVirtualCardQrCodeImageView(selectableRoundedImageView);
        Toolbar toolbar = getBinding().toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.mainToolbar");
        setToolbar(toolbar);
        ActionButton actionButton = getBinding().actionButton;
        Intrinsics.checkNotNullExpressionValue(actionButton, "binding.logoutButton");
        setLogoutButton(actionButton);
        ImageView imageView = getBinding().secondImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.toolbarNavIcon");
        setToolbarNavIcon(imageView);
        TextView textView = getBinding().sixthText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.toolbarText");
        setToolbarText(textView);
        AppBarLayout appBarLayout = getBinding().appBar;
        Intrinsics.checkNotNullExpressionValue(appBarLayout, "binding.mainAppbar");
        setMainAppbar(appBarLayout);
        TextView profileName = getBinding().fourthText;
        Intrinsics.checkNotNullExpressionValue(profileName, "binding.name");
        setProfileName(profileName);
        TextView profileEmail = getBinding().thirdText;
        Intrinsics.checkNotNullExpressionValue(profileEmail, "binding.email");
        setProfileEmail(profileEmail);
        TextView toolbarEndAction = getBinding().fifthText;
        Intrinsics.checkNotNullExpressionValue(toolbarEndAction, "binding.toolbarEndAction");
        setToolbarEndAction(toolbarEndAction);
        TextView profileCardName = getBinding().secondText;
        Intrinsics.checkNotNullExpressionValue(profileCardName, "binding.cardName");
        setProfileCardName(profileCardName);
        TextView cardFreqFlyerNumber = getBinding().firstText;
        Intrinsics.checkNotNullExpressionValue(cardFreqFlyerNumber, "binding.cardFreqFlyerNumber");
        setCardFreqFlyerNumber(cardFreqFlyerNumber);
        Space space = getBinding().firstSpace;
        Intrinsics.checkNotNullExpressionValue(space, "binding.headerSpace");
        setHeaderSpace(space);
        ProfileTile profileTile = getBinding().ninthTile;
        Intrinsics.checkNotNullExpressionValue(profileTile, "binding.travelCompanionsTile");
        setTravelCompanionsTile(profileTile);
        ProfileTile passportDetailsTile = getBinding().fifthTile;
        Intrinsics.checkNotNullExpressionValue(passportDetailsTile, "binding.passportDetailsTile");
        setPassportDetailsTile(passportDetailsTile);
        ProfileTile contactDetailsTile = getBinding().thirdTile;
        Intrinsics.checkNotNullExpressionValue(contactDetailsTile, "binding.contactDetailsTile");
        setContactDetailsTile(contactDetailsTile);
        ProfileTile personalInformationTile = getBinding().sixthTile;
        Intrinsics.checkNotNullExpressionValue(personalInformationTile, "binding.personalInformationTile");
        setPersonalInformationTile(personalInformationTile);
        ProfileTile preferencesTile = getBinding().seventhTile;
        Intrinsics.checkNotNullExpressionValue(preferencesTile, "binding.preferencesTile");
        setPreferencesTile(preferencesTile);
        ProfileTile accountInformationTile = getBinding().firstTile;
        Intrinsics.checkNotNullExpressionValue(accountInformationTile, "binding.accountInformationTile");
        setAccountInformationTile(accountInformationTile);
        ProfileTile milesActivitiesTile = getBinding().fourthTile;
        Intrinsics.checkNotNullExpressionValue(milesActivitiesTile, "binding.milesActivitiesTile");
        setMilesActivitiesTile(milesActivitiesTile);
        ProfileTile redeemMilesTile = getBinding().eighthTile;
        Intrinsics.checkNotNullExpressionValue(redeemMilesTile, "binding.redeemMilesTile");
        setRedeemMilesTile(redeemMilesTile);
        ProfileTile claimMissingMilesTile = getBinding().secondTile;
        Intrinsics.checkNotNullExpressionValue(claimMissingMilesTile, "binding.claimmissingMilesTile");
        setClaimMissingMilesTile(claimMissingMilesTile);
        ProfileTile vouchersTile = getBinding().tenthTile;
        Intrinsics.checkNotNullExpressionValue(vouchersTile, "binding.vouchersTile");
        setVouchersTile(vouchersTile);
        MilesBox milesBox = getBinding().milesBox;
        Intrinsics.checkNotNullExpressionValue(milesBox, "binding.milesBox");
        setMileBox(milesBox);
        ExpiringMilesBox expiringMilesBox = getBinding().expiringMilesBox;
        Intrinsics.checkNotNullExpressionValue(expiringMilesBox, "binding.expiringMilesBox");
        setExpiringMileBox(expiringMilesBox);
        NestedScrollView nestedScrollView = getBinding().scrollView;
        Intrinsics.checkNotNullExpressionValue(nestedScrollView, "binding.mainScroll");
        setMainScrollView(nestedScrollView);
        LinearLayout mainCollapsibleContent = getBinding().firstContainer;
        Intrinsics.checkNotNullExpressionValue(mainCollapsibleContent, "binding.collapsibleContent");
        setMainCollapsibleContent(mainCollapsibleContent);
        // Arguments are optional. With none, no pair is reported at all, while the tracker call
        // below still runs.
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A SOURCE value that is missing or not a String becomes the empty string. For
            // example, an Integer 42 leads to onPairChosen("", "VIEW_PROFILE"), while "home" leads
            // to onPairChosen("home", "VIEW_PROFILE").
            Object object = arguments.get("SOURCE");
            String source = object instanceof String ? (String) object : null;
            if (source == null) {
                source = "";
            }
            // Skipped when no pair callback was supplied to Factory.create.
            PairCallback eventSink = getEventSink();
            if (eventSink != null) {
                eventSink.onPairChosen(source, "VIEW_PROFILE");
            }
        }
        // Runs only after every view field above is set, so any getter the presenter calls finds
        // its view.
        getProfileAssistant().setupActionBar();
        // The tracker report comes last and runs whether or not arguments were present; a null
        // tracker skips it.
        ActionCallback tracker = getTracker();
        if (tracker != null) {
            tracker.onSecondaryAction("VIEW_PROFILE");
        }
    }
}
