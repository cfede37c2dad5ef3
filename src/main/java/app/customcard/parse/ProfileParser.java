/*
 * Turns one flat profile JSON object into a list that holds at most one primary PassengerObject,
 * together with its contact, passport, home address, billing address and preference parts. Before
 * any passenger field is read, access-token values and two derived expiry timestamps from the same
 * JSON are written to AppPreferences. Every country field is resolved through
 * CountryLanguageLookup.findCountry, using the caller's countryCodeList. The passenger is added to
 * the list only after every key has been read. If any step throws, the error is logged and an
 * empty list is returned, but preference writes already applied are kept.
 */
package app.customcard.parse;

import android.content.SharedPreferences;

import app.config2.AppConfig;

import app.model.CountryObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import logging.Logger;

import app.config3.CountryLanguageLookup;

import org.json.JSONObject;

import passenger.PassengerObject;
import passenger.PaxAddress;
import passenger.PaxBillingAddress;
import passenger.PaxContactObject;
import passenger.PaxPassport;
import passenger.PaxPreference;

import preferences.AppPreferences;

import app.ext.StringUtilsKt;

/**
 * Holds no fields of its own, so the single shared instance keeps no state between calls.
 */
public final class ProfileParser {

    /**
     * The only instance: the constructor is private, so callers reach parseProfileJson through
     * this field.
     */
    public static final ProfileParser INSTANCE = new ProfileParser();

    private ProfileParser() {}

    /**
     * Returns a new list on every call, never null. It has one element on success and none when
     * the JSON cannot be parsed or any lookup or read throws. countryCodeList is passed unchanged
     * to each findCountry call as the data the codes are matched against.
     */
    public final ArrayList<PassengerObject> parseProfileJson(String profileJson, String countryCodeList) {
        ArrayList<PassengerObject> parsedPassengers = new ArrayList<>();

        try {
            // Built with null arguments apart from a false flag and the two trailing ints. Each
            // field below is set only when its JSON key is present, so an absent key leaves
            // whatever value the constructor gave that field.
            PassengerObject passengerObject = new PassengerObject(null, null, null, null, null, null, null, false,
                    null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, -1, 255, null);

            // The child objects are built up front and filled independently, then attached to the
            // passenger at the end of the try block.
            PaxContactObject paxContactObject = new PaxContactObject(null, null, null, null, null, null, null, null, null,
                    null, 1023, null);
            PaxPassport paxPassportObject = new PaxPassport(null, null, null, null, null, null, null, 127, null);

            PaxAddress paxAddress = new PaxAddress(null, null, null, null, null, null, null, null, null, 511, null);
            PaxBillingAddress paxBillingAddress = new PaxBillingAddress(null, null, null, null, null, null, false, null,
                    255, null);
            PaxPreference paxPreference = new PaxPreference(null, null, null, null, null, 31, null);

            // Malformed input throws here and goes to the catch. Nothing has been written to
            // preferences at this point, so a bad string leaves stored tokens untouched.
            JSONObject profileObject = new JSONObject(profileJson);

            // Both key spellings are checked on their own and stored under their own names. A
            // response carrying both writes both entries.
            if (profileObject.has("AccessToken")) {
                // A separate editor is opened for each block, and apply() queues each write to
                // storage without waiting for it.
                SharedPreferences.Editor editor = AppPreferences.INSTANCE.getPreferences().edit();
                editor.putString("AccessToken", profileObject.getString("AccessToken"));
                editor.apply();
            }

            if (profileObject.has("access_token")) {
                SharedPreferences.Editor editor2 = AppPreferences.INSTANCE.getPreferences().edit();
                editor2.putString("access_token", profileObject.getString("access_token"));
                editor2.apply();
            }

            // The stored expiry is an absolute epoch time in milliseconds, not the raw seconds
            // value. With expires_in "3600" read at time T ms, it becomes T + 3,600,000.
            if (profileObject.has("expires_in")) {
                long currentTime = System.currentTimeMillis();
                String expiresIn = profileObject.getString("expires_in");
                long expiryTime = StringUtilsKt.toIntOrZero(expiresIn) * 1000L + currentTime;

                SharedPreferences.Editor editor3 = AppPreferences.INSTANCE.getPreferences().edit();
                editor3.putLong("ACCESS_TOKEN_EXPIRY_IN", expiryTime);
                // The second timestamp moves the expiry earlier by the configured refresh
                // interval, given in seconds. With expiry T + 3,600,000 and an interval of "300",
                // it stores T + 3,300,000. If the config value yields zero, both stored values are
                // equal.
                editor3.putLong(
                        "ACCESS_TOKEN_EXPIRY_INTERVAL",
                        expiryTime -
                                (StringUtilsKt.toIntOrZero(AppConfig.instance.getConfigValue("loyaltyOauth2RefreshTokenInterval")) *
                                        1000L));
                editor3.apply();
            }
            // Set before any key is read, so the only passenger this method produces is always
            // marked primary.
            passengerObject.setPrimary(true);

            // From here, each passenger field is copied as a string only when its key exists. A
            // key that is present with a non-string value is coerced by getString, or throws and
            // drops the whole result.
            if (profileObject.has("TYPE_1")) {
                passengerObject.setType(profileObject.getString("TYPE_1"));
            }
            if (profileObject.has("TITLE_1")) {
                passengerObject.setTitle(profileObject.getString("TITLE_1"));
            }

            if (profileObject.has("FIRST_NAME_1")) {
                String firstName = profileObject.getString("FIRST_NAME_1");
                passengerObject.setFirstName(firstName);
            }

            if (profileObject.has("MIDDLE_NAME_1")) {
                passengerObject.setMiddleName(profileObject.getString("MIDDLE_NAME_1"));
            }

            if (profileObject.has("LAST_NAME_1")) {
                String lastName = profileObject.getString("LAST_NAME_1");
                passengerObject.setLastName(lastName);
            }

            if (profileObject.has("SUFFIX_1")) {
                passengerObject.setSuffix(profileObject.getString("SUFFIX_1"));
            }

            if (profileObject.has("DATE_OF_BIRTH_1")) {
                passengerObject.setDob(profileObject.getString("DATE_OF_BIRTH_1"));
            }

            // The nationality field gets the country's display name, not the incoming code. If the
            // code is not found, or the match has no name, it stores "-" instead.
            if (profileObject.has("NATIONALITY_1")) {
                CountryLanguageLookup countryUtil = CountryLanguageLookup.INSTANCE;
                String nationalityCode = profileObject.getString("NATIONALITY_1");
                CountryObject nationalityCountry =
                        countryUtil.findCountry(nationalityCode, countryUtil.getCountryCodeKey(), countryCodeList);
                String nationalityName = "-";
                if (nationalityCountry != null) {
                    String countryName = nationalityCountry.getCountryName();
                    if (countryName != null) nationalityName = countryName;
                }
                passengerObject.setNationality(nationalityName);
            }

            // Only the first frequent-flyer entry (the "_1_1" keys) is read; any further programs
            // in the JSON are ignored.
            if (profileObject.has("PREF_AIR_FREQ_AIRLINE_1_1")) {
                passengerObject.setFreqAirline(profileObject.getString("PREF_AIR_FREQ_AIRLINE_1_1"));
            }
            if (profileObject.has("PREF_AIR_FREQ_NUMBER_1_1")) {
                passengerObject.setFreqNumber(profileObject.getString("PREF_AIR_FREQ_NUMBER_1_1"));
            }
            if (profileObject.has("PREF_AIR_FREQ_PIN_1_1")) {
                passengerObject.setFreqPin(profileObject.getString("PREF_AIR_FREQ_PIN_1_1"));
            }
            if (profileObject.has("PREF_AIR_FREQ_LEVEL_1_1")) {
                passengerObject.setFreqLevel(profileObject.getString("PREF_AIR_FREQ_LEVEL_1_1"));
            }
            if (profileObject.has("PREF_AIR_FREQ_LEVEL_NAME_1_1")) {
                passengerObject.setFreqLevelName(profileObject.getString("PREF_AIR_FREQ_LEVEL_NAME_1_1"));
            }
            if (profileObject.has("PREF_AIR_FREQ_MILES_1_1")) {
                passengerObject.setFreqMiles(profileObject.getString("PREF_AIR_FREQ_MILES_1_1"));
            }

            if (profileObject.has("CONTACT_POINT_EMAIL_1")) {
                String email = profileObject.getString("CONTACT_POINT_EMAIL_1");
                passengerObject.setEmailId(email);
            }

            // The same meal key is read again into paxPreference further down, so both objects
            // carry the same meal value.
            if (profileObject.has("PREF_AIR_MEAL_1")) {
                passengerObject.setMeal(profileObject.getString("PREF_AIR_MEAL_1"));
            }

            if (profileObject.has("CONTACT_POINT_SOS_NAME")) {
                passengerObject.setEmergencyName(profileObject.getString("CONTACT_POINT_SOS_NAME"));
            }

            if (profileObject.has("GENDER_1")) {
                passengerObject.setGender(profileObject.getString("GENDER_1"));
            }

            if (profileObject.has("previousProfile")) {
                passengerObject.setPreviousProfile(profileObject.getString("previousProfile"));
            }

            if (profileObject.has("PREF_AIR_FREQ_NEXT_LEVEL_1_1")) {
                passengerObject.setNextTier(profileObject.getString("PREF_AIR_FREQ_NEXT_LEVEL_1_1"));
            }
            if (profileObject.has("PREF_AIR_FREQ_TIER_MILES_1_1")) {
                passengerObject.setTierMiles(profileObject.getString("PREF_AIR_FREQ_TIER_MILES_1_1"));
            }
            if (profileObject.has("PREF_AIR_FREQ_SECTOR_1_1")) {
                passengerObject.setTierSector(profileObject.getString("PREF_AIR_FREQ_SECTOR_1_1"));
            }
            if (profileObject.has("PREF_AIR_FREQ_REQ_POINTS_1_1")) {
                passengerObject.setNextTierReqPoints(profileObject.getString("PREF_AIR_FREQ_REQ_POINTS_1_1"));
            }
            if (profileObject.has("PREF_AIR_FREQ_VALID_FROM_1_1")) {
                passengerObject.setCardValidFrom(profileObject.getString("PREF_AIR_FREQ_VALID_FROM_1_1"));
            }
            if (profileObject.has("PREF_AIR_FREQ_VALID_UNTIL_1_1")) {
                passengerObject.setCardValidUntil(profileObject.getString("PREF_AIR_FREQ_VALID_UNTIL_1_1"));
            }

            // CONTACT_POINT_MOBILE and CONTACT_POINT_MOBILE_PHONE_1 fill separate fields. Only the
            // second one feeds the country derivation below.
            if (profileObject.has("CONTACT_POINT_MOBILE")) {
                paxContactObject.setContactPointMobile(profileObject.getString("CONTACT_POINT_MOBILE"));
            }
            if (profileObject.has("CONTACT_POINT_HOME_PHONE__1")) {
                paxContactObject.setHomePhone(profileObject.getString("CONTACT_POINT_HOME_PHONE__1"));
            }
            if (profileObject.has("CONTACT_POINT_BUSINESS_PHONE_1")) {
                paxContactObject.setBusinessPhone(profileObject.getString("CONTACT_POINT_BUSINESS_PHONE_1"));
            }
            if (profileObject.has("CONTACT_POINT_MOBILE_PHONE_1")) {
                paxContactObject.setMobilePhone(profileObject.getString("CONTACT_POINT_MOBILE_PHONE_1"));
            }
            if (profileObject.has("CONTACT_POINT_MOBILE_1_OC")) {
                paxContactObject.setMobileOc(profileObject.getString("CONTACT_POINT_MOBILE_1_OC"));
            }
            if (profileObject.has("CONTACT_POINT_HOME_PHONE_OC")) {
                paxContactObject.setHomePhoneOc(profileObject.getString("CONTACT_POINT_HOME_PHONE_OC"));
            }
            // The emergency phone goes on the contact object, while the emergency contact name was
            // stored on the passenger itself.
            if (profileObject.has("CONTACT_POINT_SOS_PHONE")) {
                paxContactObject.setEmergencyPhone(profileObject.getString("CONTACT_POINT_SOS_PHONE"));
            }

            // This must run after the contact keys above, because it reads both the mobile number
            // and the stored mobile country code.
            if (paxContactObject.getMobilePhone() != null) {
                String phone = paxContactObject.getMobilePhone();
                if (phone == null) phone = "";
                // Splits on runs of whitespace. For example, "+12 345 6789" gives ["+12", "345",
                // "6789"]. A number with leading whitespace gives an empty first token, which then
                // fails the country lookup.
                List phoneParts = new ArrayList<>(Arrays.asList(phone.split("\\s+")));

                if (!phoneParts.isEmpty()) {
                    // A first token longer than a dialling code is replaced by the stored mobile country code
                    if (((String) phoneParts.get(0)).length() > 5) {
                        String countryCodeRaw = paxContactObject.getMobileOc();
                        phoneParts.set(0, countryCodeRaw != null ? countryCodeRaw : "");
                    }

                    CountryLanguageLookup countryUtil = CountryLanguageLookup.INSTANCE;
                    // The leading "+" is removed before the lookup by dialling-number key, so
                    // "+12" is searched as "12". The replace call is literal and case-sensitive,
                    // and removes every "+".
                    CountryObject mobileCountry =
                            countryUtil.findCountry(
                                    kotlin.text.StringsKt.replace((String) phoneParts.get(0), "+", "", false),
                                    countryUtil.getNumberCodeKey(),
                                    countryCodeList);

                    // Stores the matched country's code rather than its name. It is null when no
                    // country matches the dialling code.
                    paxContactObject.setMobilePhoneCountry(mobileCountry == null ? null : mobileCountry.getCountryCode());
                }
            }

            // All passport keys use the "_1_PSPT_BK_GLOBAL_DEFAULT_1" suffix, so only that one
            // default passport entry is read.
            if (profileObject.has("IDENTITY_DOCUMENT_NUMBER_1_PSPT_BK_GLOBAL_DEFAULT_1")) {
                paxPassportObject.setPspNumber(profileObject.getString("IDENTITY_DOCUMENT_NUMBER_1_PSPT_BK_GLOBAL_DEFAULT_1"));
            }
            if (profileObject.has("IDENTITY_DOCUMENT_TYPE_1_PSPT_BK_GLOBAL_DEFAULT_1")) {
                paxPassportObject.setPspType(profileObject.getString("IDENTITY_DOCUMENT_TYPE_1_PSPT_BK_GLOBAL_DEFAULT_1"));
            }
            if (profileObject.has("IDENTITY_DOCUMENT_EXPIRY_DATE_1_PSPT_BK_GLOBAL_DEFAULT_1")) {
                paxPassportObject.setPspExpiryDate(profileObject.getString("IDENTITY_DOCUMENT_EXPIRY_DATE_1_PSPT_BK_GLOBAL_DEFAULT_1"));
            }

            // Like nationality, the issuing country is stored as a display name, with "-" when
            // there is no match or no name.
            if (profileObject.has("IDENTITY_DOCUMENT_ISSUING_COUNTRY_1_PSPT_BK_GLOBAL_DEFAULT_1")) {
                CountryLanguageLookup countryUtil = CountryLanguageLookup.INSTANCE;
                String issuingCountryCode = profileObject.getString("IDENTITY_DOCUMENT_ISSUING_COUNTRY_1_PSPT_BK_GLOBAL_DEFAULT_1");
                CountryObject issuingCountry =
                        countryUtil.findCountry(issuingCountryCode, countryUtil.getCountryCodeKey(), countryCodeList);
                String issuingCountryName = "-";
                if (issuingCountry != null) {
                    String countryName = issuingCountry.getCountryName();
                    if (countryName != null) issuingCountryName = countryName;
                }
                paxPassportObject.setPspCountryOfIssue(issuingCountryName);
            }

            if (profileObject.has("IDENTITY_DOCUMENT_ISSUE_DATE_1_PSPT_BK_GLOBAL_DEFAULT_1")) {
                paxPassportObject.setPspIssueDate(profileObject.getString("IDENTITY_DOCUMENT_ISSUE_DATE_1_PSPT_BK_GLOBAL_DEFAULT_1"));
            }

            // The passport nationality gets the same name-or-"-" treatment. It is independent of
            // NATIONALITY_1 on the passenger, so the two may differ.
            if (profileObject.has("IDENTITY_DOCUMENT_NATIONALITY_1_PSPT_BK_GLOBAL_DEFAULT_1")) {
                CountryLanguageLookup countryUtil = CountryLanguageLookup.INSTANCE;
                String passportCountryCode = profileObject.getString("IDENTITY_DOCUMENT_NATIONALITY_1_PSPT_BK_GLOBAL_DEFAULT_1");
                CountryObject passportCountry =
                        countryUtil.findCountry(passportCountryCode, countryUtil.getCountryCodeKey(), countryCodeList);
                String passportCountryName = "-";
                if (passportCountry != null) {
                    String countryName = passportCountry.getCountryName();
                    if (countryName != null) passportCountryName = countryName;
                }
                paxPassportObject.setPspNationality(passportCountryName);
            }

            // Home address fields are copied as raw strings, with no lookup except for the
            // country.
            if (profileObject.has("CONTACT_1_ADDRESS_INFORMATION_CITY")) {
                paxAddress.setCityName(profileObject.getString("CONTACT_1_ADDRESS_INFORMATION_CITY"));
            }
            if (profileObject.has("CONTACT_1_ADDRESS_INFORMATION_ZIP_CODE")) {
                paxAddress.setZipCode(profileObject.getString("CONTACT_1_ADDRESS_INFORMATION_ZIP_CODE"));
            }
            if (profileObject.has("CONTACT_1_ADDRESS_INFORMATION_EMAIL")) {
                paxAddress.setEmail(profileObject.getString("CONTACT_1_ADDRESS_INFORMATION_EMAIL"));
            }
            if (profileObject.has("CONTACT_1_ADDRESS_INFORMATION_NAME")) {
                paxAddress.setNameField(profileObject.getString("CONTACT_1_ADDRESS_INFORMATION_NAME"));
            }
            if (profileObject.has("CONTACT_1_ADDRESS_INFORMATION_FIRST_ADDRESS_LINE")) {
                paxAddress.setAddressLine1(profileObject.getString("CONTACT_1_ADDRESS_INFORMATION_FIRST_ADDRESS_LINE"));
            }
            if (profileObject.has("CONTACT_1_ADDRESS_INFORMATION_COMPANY_NAME")) {
                paxAddress.setCompanyName(profileObject.getString("CONTACT_1_ADDRESS_INFORMATION_COMPANY_NAME"));
            }

            // Unlike the passport fields, the address keeps the raw country code and also the
            // resolved CountryObject. The object may be null when the code is not in
            // countryCodeList.
            if (profileObject.has("CONTACT_1_ADDRESS_INFORMATION_COUNTRY")) {
                paxAddress.setCountry(profileObject.getString("CONTACT_1_ADDRESS_INFORMATION_COUNTRY"));

                CountryLanguageLookup countryUtil = CountryLanguageLookup.INSTANCE;
                String addressCountryCode = profileObject.getString("CONTACT_1_ADDRESS_INFORMATION_COUNTRY");
                CountryObject addressCountry =
                        countryUtil.findCountry(addressCountryCode, countryUtil.getCountryCodeKey(), countryCodeList);

                paxAddress.setAddressCountryObject(addressCountry);
            }

            if (profileObject.has("AIR_CC_ADDRESS_FIRSTLINE") &&
                    profileObject.getString("AIR_CC_ADDRESS_FIRSTLINE") != null) {
                paxBillingAddress.setAddressLine1(profileObject.getString("AIR_CC_ADDRESS_FIRSTLINE"));
            }
            // Billing address keys use their own "AIR_CC_ADDRESS_" prefix and are kept apart from
            // the home address fields above.
            if (profileObject.has("AIR_CC_ADDRESS_SECONDLINE")) {
                paxBillingAddress.setAddressLine2(profileObject.getString("AIR_CC_ADDRESS_SECONDLINE"));
            }
            if (profileObject.has("AIR_CC_ADDRESS_CITY")) {
                paxBillingAddress.setCityName(profileObject.getString("AIR_CC_ADDRESS_CITY"));
            }
            if (profileObject.has("AIR_CC_ADDRESS_STATE")) {
                paxBillingAddress.setState(profileObject.getString("AIR_CC_ADDRESS_STATE"));
            }
            if (profileObject.has("AIR_CC_ADDRESS_ZIPCODE")) {
                paxBillingAddress.setZipCode(profileObject.getString("AIR_CC_ADDRESS_ZIPCODE"));
            }

            // Mirrors the home address: the raw code and the looked-up CountryObject, which may be
            // null, are both stored on the billing address.
            if (profileObject.has("AIR_CC_ADDRESS_COUNTRY")) {
                paxBillingAddress.setCountry(profileObject.getString("AIR_CC_ADDRESS_COUNTRY"));

                CountryLanguageLookup countryUtil = CountryLanguageLookup.INSTANCE;
                String billingCountryCode = profileObject.getString("AIR_CC_ADDRESS_COUNTRY");
                CountryObject billingCountry =
                        countryUtil.findCountry(billingCountryCode, countryUtil.getCountryCodeKey(), countryCodeList);

                paxBillingAddress.setBillingAddressCountry(billingCountry);
            }

            // This is the second read of PREF_AIR_MEAL_1; the value was also stored on the
            // passenger above.
            if (profileObject.has("PREF_AIR_MEAL_1")) {
                paxPreference.setMeal(profileObject.getString("PREF_AIR_MEAL_1"));
            }
            if (profileObject.has("PREF_AIR_SEAT_1")) {
                paxPreference.setSeat(profileObject.getString("PREF_AIR_SEAT_1"));
            }
            if (profileObject.has("MARITAL_STATUS_1")) {
                paxPreference.setMaritalStatus(profileObject.getString("MARITAL_STATUS_1"));
            }
            // The consent values are stored exactly as they appear in the JSON, as strings,
            // without converting them to booleans.
            if (profileObject.has("PREF_AIR_CONSENT_EMAIL_1")) {
                paxPreference.setEmailConsent(profileObject.getString("PREF_AIR_CONSENT_EMAIL_1"));
            }
            if (profileObject.has("PREF_AIR_CONSENT_ESTATEMENT_1")) {
                paxPreference.setEStatementConsent(profileObject.getString("PREF_AIR_CONSENT_ESTATEMENT_1"));
            }

            // The child objects are attached only here, after all keys are read, so an exception
            // part-way never leaves a passenger with half-linked parts in the result.
            passengerObject.setPaxAddress(paxAddress);
            passengerObject.setPaxBillingAddress(paxBillingAddress);
            passengerObject.setPaxContactObject(paxContactObject);
            passengerObject.setPaxPassportObject(paxPassportObject);
            passengerObject.setPaxPreferenceObject(paxPreference);

            // This is the last statement in the try block. Any exception before it means the list
            // stays empty.
            parsedPassengers.add(passengerObject);
        } catch (Exception e) {
            // Every exception type is caught and only its text is logged. The caller sees the
            // failure only as an empty list.
            Logger.error(e.toString());
        }

        // The list is returned whether parsing succeeded or not.
        return parsedPassengers;
    }
}
