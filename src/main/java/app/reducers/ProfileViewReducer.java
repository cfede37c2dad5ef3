/*
 * Reduces store actions into a new ProfileViewState by copying the previous state with some fields
 * replaced; a null state starts from all defaults. In each copy$default call the integer mask
 * marks arguments to ignore: a set bit keeps that field's previous value, so a literal passed at a
 * masked position has no effect. The two loading actions touch only the two leading flags. The
 * list, claim, miles, expiring-text and paging actions each replace one or two fields and also set
 * the second flag. Any action not matched falls to a final branch that rebuilds the passenger list
 * from copies of each passenger and its nested objects.
 */
package app.reducers;

import android.graphics.Bitmap;

import app.booking2.ExpiringMilesText;
import app.booking2.PagedState;
import app.booking2.ProfileList;
import app.booking2.ProfileLoadedAction;
import app.booking2.ProfileLoadingAction;
import app.booking2.RetroClaimHolder;
import app.booking2.RouteMap;
import app.booking2.TrimMilesHistoryAction;
import app.config2.AppConfig;
import app.ext.StringUtilsKt;
import app.model.CountryObject;
import passenger.MilesDataObject;
import passenger.PaxAddress;
import passenger.PaxBillingAddress;
import passenger.PaxContactObject;
import passenger.PaxPassport;
import passenger.PaxPreference;
import passenger.PassengerObject;
import app.miles.MilesUtils;
import app.miles.QrCodeGenerator;
import app.state.ProfileViewState;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import org.rekotlin.Action;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ProfileViewReducer {
    /**
     * Process the action for profiles
     *
     * @param action the action that implements the action interface
     * @param state  the previous state of this module
     * @return new State of the current module
     */
    public static final ProfileViewState reduce(Action action, ProfileViewState state) {
        Intrinsics.checkNotNullParameter(action, "action");
        // With no earlier state, every one of the eight fields takes its declared default.
        if (state == null) state = new ProfileViewState(false, false, null, null, null, null, null, null, 255, null);
        ProfileViewState profileViewState = state;
        if (action instanceof ProfileLoadingAction) {
            // Both flags become true; mask 252 leaves the other six fields as they were.
            return ProfileViewState.copy$default(profileViewState, true, true, null, null, null, null, null, null, 252, null);
        }

        if (action instanceof ProfileLoadedAction) {
            // The first flag goes back to false while the second stays true.
            return ProfileViewState.copy$default(profileViewState, false, true, null, null, null, null, null, null, 252, null);
        }

        if (action instanceof ProfileList) {
            Bitmap resetQRCode = null;
            Bitmap pageQRCode = null;
            /*QR codes are generated only when enabled in the configuration*/
            if (StringUtilsKt.toBoolean(AppConfig.instance.getParameter("almsShowQRCodeForProfileDetails"))) {
                String memberDetails = "";
                if (!((ProfileList) action).getProfileData().isEmpty()) {
                    // Only the first passenger is described; with an empty list the generator
                    // receives the empty text set above.
                    memberDetails = MilesUtils.describeMember((PassengerObject) ((ProfileList) action).getProfileData().get(0));
                }
                // The two bitmaps share the member text and differ only in the second argument:
                // the page index for one, the page size for the other.
                resetQRCode = new QrCodeGenerator(memberDetails, ((ProfileList) action).getPageIndex()).toBitmap();
                pageQRCode = new QrCodeGenerator(memberDetails, ((ProfileList) action).getPageSize()).toBitmap();
            }

            // Mask 57 applies the second flag, the new profile list and both bitmaps; the first
            // flag, the claim, the miles data and the expiring text keep their values.
            return ProfileViewState.copy$default(profileViewState, false, true, ((ProfileList) action).getProfileData(), null, null, null, resetQRCode, pageQRCode, 57, null);
        }

        if (action instanceof RetroClaimHolder) {
            // Only the retro claim changes, and the second flag is cleared.
            return ProfileViewState.copy$default(profileViewState, false, false, null, ((RetroClaimHolder) action).getRetroClaimObject(), null, null, null, null, 245, null);
        }

        if (action instanceof RouteMap) {
            // The current miles data is copied first, the route map from the action is merged into
            // that copy, and the result is stored with the second flag set.
            return ProfileViewState.copy$default(profileViewState, false, true, null, null, MilesUtils.mergeMiles(MilesDataObject.copy$default(profileViewState.getMilesDataObject(), null, 1, null), ((RouteMap) action).getRouteMap()), null, null, null, 237, null);
        }

        if (action instanceof TrimMilesHistoryAction) {
            // Trims the history on a copy of the current miles data and stores the result; mask
            // 237 changes only that field and the second flag.
            return ProfileViewState.copy$default(profileViewState, false, true, null, null, MilesUtils.trimMilesHistory(MilesDataObject.copy$default(profileViewState.getMilesDataObject(), null, 1, null)), null, null, null, 237, null);
        }

        if (action instanceof ExpiringMilesText) {
            // Stores only the expiring-miles text and sets the second flag.
            return ProfileViewState.copy$default(profileViewState, false, true, null, null, null, ((ExpiringMilesText) action).getExpiringMilesText(), null, null, 221, null);
        }

        if (action instanceof PagedState) {
            // Unlike the profile list branch, these codes are built from the action's own text and
            // are not gated by the configuration parameter; only the two bitmaps change.
            return ProfileViewState.copy$default(profileViewState, false, false, null, null, null, null, new QrCodeGenerator(((PagedState) action).getText(), ((PagedState) action).getPageIndex()).toBitmap(), new QrCodeGenerator(((PagedState) action).getText(), ((PagedState) action).getPageSize()).toBitmap(), 63, null);
        }
        else {
            /*Copying every passenger together with its nested objects*/

            Iterable iterable = profileViewState.getProfileData();
            // Sized to the current list, falling back to 10 when the iterable's size is not known.
            Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                PassengerObject passengerObject = (PassengerObject) iterator.next();
                PaxContactObject paxContactObject = passengerObject.getPaxContactObject();
                // Each nested object is copied with its fields kept, and its country object is
                // copied too; a null nested object or a null country stays null.
                PaxContactObject paxContact = (paxContactObject == null) ? null : PaxContactObject.copy$default(paxContactObject, null, null, null, null, null, null, null, null, null, passengerObject.getPaxContactObject().getMobileCountryObject() == null ? null : CountryObject.copy$default(passengerObject.getPaxContactObject().getMobileCountryObject(), null, null, null, null, 15, null), 511, null);
                PaxPassport paxPassportObject = passengerObject.getPaxPassportObject();
                PaxPassport paxPassport = (paxPassportObject == null) ? null : PaxPassport.copy$default(paxPassportObject, null, null, null, null, null, null, passengerObject.getPaxPassportObject().getPassportCountry() == null ? null : CountryObject.copy$default(passengerObject.getPaxPassportObject().getPassportCountry(), null, null, null, null, 15, null), 63, null);
                PaxAddress paxAddressObject = passengerObject.getPaxAddress();
                PaxAddress paxAddress = (paxAddressObject == null) ? null : PaxAddress.copy$default(paxAddressObject, null, null, null, null, null, null, null, null, passengerObject.getPaxAddress().getAddressCountryObject() == null ? null : CountryObject.copy$default(passengerObject.getPaxAddress().getAddressCountryObject(), null, null, null, null, 15, null), 255, null);
                PaxBillingAddress paxBillingAddressObject = passengerObject.getPaxBillingAddress();
                PaxBillingAddress paxBillingAddress = (paxBillingAddressObject == null) ? null : PaxBillingAddress.copy$default(paxBillingAddressObject, null, null, null, null, null, null, false, passengerObject.getPaxBillingAddress().getBillingAddressCountry() == null ? null : CountryObject.copy$default(passengerObject.getPaxBillingAddress().getBillingAddressCountry(), null, null, null, null, 15, null), 127, null);
                CountryObject userNationalityObject = passengerObject.getUserNationality();
                CountryObject userNationality = userNationalityObject == null ? null : CountryObject.copy$default(userNationalityObject, null, null, null, null, 15, null);
                PaxPreference paxPreferenceObject = passengerObject.getPaxPreferenceObject();
                // The passenger copy is built with the freshly copied contact, passport, address,
                // billing address, nationality and preference objects in place of the originals.
                PassengerObject passengerCopy = PassengerObject.copy$default(passengerObject,
                        null, null, null, null, null, null, null, false,
                        null, null, null, null, null, null,
                        null, null, null, null, null, null,
                        null, null, null, null, null, null,
                        paxContact, paxPassport, paxAddress, paxBillingAddress, userNationality, null, null,
                        (paxPreferenceObject == null) ? null : PaxPreference.copy$default(paxPreferenceObject, null, null, null, null, null, 31, null),
                        null, null, null, null, null, null, -2080374785, 253, null);
                collection.add(passengerCopy);
            }
            // The copies are exposed as a mutable List, which replaces the profile list while the
            // second flag is cleared.
            List profileData = TypeIntrinsics.asMutableList(collection);

            /*Final state change*/
            return ProfileViewState.copy$default(profileViewState, false, false, profileData, null, null, null, null, null, 249, null);
        }
    }
}
