/*
 * Holds one passenger's profile as a mutable value object that can move between Android components
 * as a Parcelable. Callers build it in one of three ways: the full constructor, the defaulting
 * constructor driven by two bit masks, or the no-argument constructor. They then adjust it with
 * setters or derive variants with copy and copy$default. equals and hashCode walk every field in
 * declaration order, so two objects are equal only when all forty values match. writeToParcel and
 * the nested PassengerObjectCreator share one fixed field order, and the creator must read exactly
 * what the writer wrote, including the 0/1 presence flag before each nested object.
 */
package passenger;

import android.os.Parcel;
import android.os.Parcelable;
import app.model.CountryObject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Mutable data holder whose firstName, lastName and emailId stay non-null. Every constructor path,
 * copy and setter that assigns them runs a not-null check, and the defaulting constructor
 * substitutes an empty string rather than null. All other reference fields may be null, and
 * equals, hashCode, toString and writeToParcel each handle that.
 */
public final class PassengerObject implements Parcelable {
    /**
     * This field and the six after it have no getter or setter in this class. They are set only
     * through the constructors or copy, and read by equals, hashCode, toString and writeToParcel.
     */
    private String directLogin;
    private String userID;
    private String password1;
    private String password2;
    private String paymentType;
    private String deliveryType;
    private String noOfProfiles;
    /**
     * Written to the parcel as the int 1 for true and 0 for false, and read back as true for any
     * non-zero value.
     */
    private boolean isPrimary;
    private String type;
    private String title;

    /**
     * Non-null by contract: the constructor, copy and setFirstName reject null, and hashCode
     * relies on this by calling hashCode on it without a null test.
     */
    @NotNull
    private String firstName;
    private String middleName;

    /**
     * Same non-null rule as firstName, enforced by the constructor, copy and setLastName.
     */
    @NotNull
    private String lastName;
    private String suffix;
    private String dob;
    private String nationality;
    /**
     * The freq* fields are independent strings; setting one never clears or checks the others.
     */
    private String freqAirline;
    private String freqNumber;
    private String freqPin;
    private String freqLevel;
    private String freqLevelName;
    private String freqMiles;

    /**
     * Non-null like firstName; the defaulting constructor fills it with an empty string when its
     * mask bit is set.
     */
    @NotNull
    private String emailId;
    private String emergencyName;
    /**
     * Stored and parceled as a plain string, separate from the CountryObject in userNationality;
     * this class offers no getter or setter for it.
     */
    private String countryCode;
    private String meal;
    /**
     * From here through userNationality, each nested object may be null, and so may
     * paxPreferenceObject. writeToParcel precedes each one with an int flag (0 absent, 1 present)
     * so the creator knows whether a nested record follows.
     */
    private PaxContactObject paxContactObject;
    private PaxPassport paxPassportObject;
    private PaxAddress paxAddress;
    private PaxBillingAddress paxBillingAddress;
    /**
     * Has a getter but no setter, so within one instance it keeps the value given at construction;
     * a different nationality needs a new object built through copy.
     */
    private CountryObject userNationality;
    private String gender;
    private String previousProfile;
    /**
     * Parceled after the gender and previousProfile strings rather than alongside the other nested
     * objects, so its flag sits between those strings and nextTier in the stream.
     */
    private PaxPreference paxPreferenceObject;
    /**
     * The tier and card fields are kept as text; nothing here parses them as numbers or dates or
     * checks their ranges.
     */
    private String nextTier;
    private String tierMiles;
    private String tierSector;
    private String nextTierReqPoints;
    private String cardValidFrom;
    private String cardValidUntil;
    /**
     * Android's parcel APIs look up this static field by the name CREATOR to rebuild instances. It
     * uses the private creator class at the end of the file, whose read order must track
     * writeToParcel.
     */
    public static final Parcelable.Creator<PassengerObject> CREATOR =new PassengerObjectCreator();
    public final CountryObject getUserNationality() {
        return this.userNationality;
    }

    /**
     * Stores the value as given, null included, with no format check; this class has no matching
     * getter.
     */
    public final void setCardValidFrom( String cardValidFrom) {
        this.cardValidFrom = cardValidFrom;
    }

    public final void setCardValidUntil( String cardValidUntil) {
        this.cardValidUntil = cardValidUntil;
    }

    public final void setDob( String dob) {
        this.dob = dob;
    }

    /**
     * On null, Intrinsics.checkNotNullParameter throws before the assignment, so the field keeps
     * its previous value.
     */
    public final void setEmailId( String emailId) {
      Intrinsics.checkNotNullParameter(emailId, "<set-?>");
      this.emailId = emailId;
   }

    public final void setEmergencyName( String emergencyName) {
        this.emergencyName = emergencyName;
    }

    /**
     * Same not-null guard as setEmailId; an empty string passes, since only null is rejected.
     */
    public final void setFirstName( String firstName) {
      Intrinsics.checkNotNullParameter(firstName, "<set-?>");
      this.firstName = firstName;
   }

    public final void setFreqAirline( String freqAirline) {
        this.freqAirline = freqAirline;
    }

    public final void setFreqLevel( String freqLevel) {
        this.freqLevel = freqLevel;
    }

    public final void setFreqLevelName( String freqLevelName) {
        this.freqLevelName = freqLevelName;
    }

    public final void setFreqMiles( String freqMiles) {
        this.freqMiles = freqMiles;
    }

    public final void setFreqNumber( String freqNumber) {
        this.freqNumber = freqNumber;
    }

    public final void setFreqPin( String freqPin) {
        this.freqPin = freqPin;
    }

    public final void setGender( String gender) {
        this.gender = gender;
    }

    /**
     * Guarded like setFirstName: null is rejected, an empty string is accepted.
     */
    public final void setLastName( String lastName) {
      Intrinsics.checkNotNullParameter(lastName, "<set-?>");
      this.lastName = lastName;
   }

    public final void setMeal( String meal) {
        this.meal = meal;
    }

    public final void setMiddleName( String middleName) {
        this.middleName = middleName;
    }

    public final void setNationality( String nationality) {
        this.nationality = nationality;
    }

    public final void setNextTier( String nextTier) {
        this.nextTier = nextTier;
    }

    public final void setNextTierReqPoints( String nextTierReqPoints) {
        this.nextTierReqPoints = nextTierReqPoints;
    }

    /**
     * Keeps the caller's reference, so later changes to that PaxAddress object show up in this
     * passenger's equals, hashCode and parcel output.
     */
    public final void setPaxAddress(PaxAddress paxAddress) {
        this.paxAddress = paxAddress;
    }

    @Nullable
    public final String getCardValidUntil() {
        return this.cardValidUntil;
    }

    public final void setPaxBillingAddress(PaxBillingAddress paxBillingAddress) {
        this.paxBillingAddress = paxBillingAddress;
    }

    /**
     * Returns the stored text untouched; no parsing happens in this class.
     */
    @Nullable
    public final String getDob() {
        return this.dob;
    }

    public final void setPaxContactObject(PaxContactObject paxContactObject) {
        this.paxContactObject = paxContactObject;
    }

    /**
     * Never returns null, because the constructor, copy and setEmailId all reject a null email.
     */
    @NotNull
    public final String getEmailId() {
        return this.emailId;
    }

    public final void setPaxPassportObject(PaxPassport paxPassportObject) {
        this.paxPassportObject = paxPassportObject;
    }

    @NotNull
    public final String getFirstName() {
        return this.firstName;
    }

    @Nullable
    public final String getFreqAirline() {
        return this.freqAirline;
    }

    public final void setPaxPreferenceObject(PaxPreference paxPreferenceObject) {
        this.paxPreferenceObject = paxPreferenceObject;
    }

    @Nullable
    public final String getFreqLevel() {
        return this.freqLevel;
    }

    public final void setPreviousProfile( String previousProfile) {
        this.previousProfile = previousProfile;
    }

    @Nullable
    public final String getFreqLevelName() {
        return this.freqLevelName;
    }

    /**
     * Changes the flag in place. equals and hashCode include it, so flipping it changes both
     * results for this object.
     */
    public final void setPrimary(boolean isPrimary) {
      this.isPrimary = isPrimary;
   }

    @Nullable
    public final String getFreqMiles() {
        return this.freqMiles;
    }

    public final void setSuffix( String suffix) {
        this.suffix = suffix;
    }

    @Nullable
    public final String getFreqNumber() {
        return this.freqNumber;
    }

    public final void setTierMiles( String tierMiles) {
        this.tierMiles = tierMiles;
    }

    @Nullable
    public final String getGender() {
        return this.gender;
    }

    public final void setTierSector( String tierSector) {
        this.tierSector = tierSector;
    }

    @NotNull
    public final String getLastName() {
        return this.lastName;
    }

    public final void setTitle( String title) {
        this.title = title;
    }

    @Nullable
    public final String getMiddleName() {
        return this.middleName;
    }

    public final void setType( String type) {
        this.type = type;
    }

    @Nullable
    public final String getNationality() {
        return this.nationality;
    }

    @Nullable
    public final String getNextTier() {
        return this.nextTier;
    }

    @Nullable
    public final String getNextTierReqPoints() {
        return this.nextTierReqPoints;
    }

    @Nullable
    public final PaxAddress getPaxAddress() {
        return this.paxAddress;
    }

    @Nullable
    public final PaxBillingAddress getPaxBillingAddress() {
        return this.paxBillingAddress;
    }

    @Nullable
    public final PaxContactObject getPaxContactObject() {
        return this.paxContactObject;
    }

    @Nullable
    public final PaxPassport getPaxPassportObject() {
        return this.paxPassportObject;
    }

    @Nullable
    public final PaxPreference getPaxPreferenceObject() {
        return this.paxPreferenceObject;
    }

    @Nullable
    public final String getSuffix() {
        return this.suffix;
    }

    @Nullable
    public final String getTierMiles() {
        return this.tierMiles;
    }

    @Nullable
    public final String getTierSector() {
        return this.tierSector;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    /**
     * Primary constructor: validates the three required strings first, then assigns all forty
     * arguments one-to-one to fields with no copying or trimming. The other constructors, both
     * copy methods and the parcel creator all end here, so these checks cover every way an
     * instance is created.
     */
    public PassengerObject( String directLogin, String userID, String password1, String password2, String paymentType, String deliveryType, String noOfProfiles, boolean isPrimary,  String type,  String title,
                         @NotNull String firstName,  String middleName,@NotNull String lastName,  String suffix,  String dob,  String nationality,  String freqAirline,  String freqNumber,  String freqPin,  String freqLevel,  String freqLevelName,  String freqMiles, @NotNull  String emailId,  String emergencyName,  String countryCode,  String meal,  PaxContactObject paxContactObject,  PaxPassport paxPassportObject,  PaxAddress paxAddress,  PaxBillingAddress paxBillingAddress, final CountryObject userNationality,  String gender, String previousProfile,  PaxPreference paxPreferenceObject,  String nextTier,  String tierMiles,  String tierSector,  String nextTierReqPoints, String cardValidFrom,  String cardValidUntil) {
      super();
      // The checks run before any field is set, so a null name or email aborts construction with
      // an exception and no partly filled object is returned.
      Intrinsics.checkNotNullParameter(firstName, "firstName");
      Intrinsics.checkNotNullParameter(lastName, "lastName");
      Intrinsics.checkNotNullParameter(emailId, "emailId");
      this.directLogin = directLogin;
      this.userID = userID;
      this.password1 = password1;
      this.password2 = password2;
      this.paymentType = paymentType;
      this.deliveryType = deliveryType;
      this.noOfProfiles = noOfProfiles;
      this.isPrimary = isPrimary;
      this.type = type;
      this.title = title;
      this.firstName = firstName;
      this.middleName = middleName;
      this.lastName = lastName;
      this.suffix = suffix;
      this.dob = dob;
      this.nationality = nationality;
      this.freqAirline = freqAirline;
      this.freqNumber = freqNumber;
      this.freqPin = freqPin;
      this.freqLevel = freqLevel;
      this.freqLevelName = freqLevelName;
      this.freqMiles = freqMiles;
      this.emailId = emailId;
      this.emergencyName = emergencyName;
      this.countryCode = countryCode;
      this.meal = meal;
      this.paxContactObject = paxContactObject;
      this.paxPassportObject = paxPassportObject;
      this.paxAddress = paxAddress;
      this.paxBillingAddress = paxBillingAddress;
      this.userNationality = userNationality;
      this.gender = gender;
      this.previousProfile = previousProfile;
      this.paxPreferenceObject = paxPreferenceObject;
      this.nextTier = nextTier;
      this.tierMiles = tierMiles;
      this.tierSector = tierSector;
      this.nextTierReqPoints = nextTierReqPoints;
      this.cardValidFrom = cardValidFrom;
      this.cardValidUntil = cardValidUntil;
   }

    // Each set bit in mask / mask2 replaces the matching argument with its default value.
    public PassengerObject( String directLogin,  String userID,  String password1,  String password2,  String paymentType,  String deliveryType,  String noOfProfiles,  boolean isPrimary,  String type,  String title,  String firstName,  String middleName,  String lastName,  String suffix,  String dob,  String nationality,  String freqAirline,  String freqNumber,  String freqPin,  String freqLevel,  String freqLevelName,  String freqMiles,  String emailId,  String emergencyName,  String countryCode,  String meal,  PaxContactObject paxContactObject,  PaxPassport paxPassportObject,  PaxAddress paxAddress,  PaxBillingAddress paxBillingAddress,  CountryObject userNationality,  String gender,  String previousProfile,  PaxPreference paxPreferenceObject,  String nextTier,  String tierMiles,  String tierSector,  String nextTierReqPoints, String cardValidFrom,  String cardValidUntil, int mask, int mask2, DefaultConstructorMarker marker) {
      // For example, mask = 1024 | 4194304 with mask2 = 0 replaces only firstName and emailId with
      // empty strings and keeps every other argument as passed, while mask = 128 forces isPrimary
      // to false. The trailing DefaultConstructorMarker is never read here.
      this((mask & 1) != 0 ? (String)null : directLogin, (mask & 2) != 0 ? (String)null : userID, (mask & 4) != 0 ? (String)null : password1, (mask & 8) != 0 ? (String)null : password2, (mask & 16) != 0 ? (String)null : paymentType, (mask & 32) != 0 ? (String)null : deliveryType, (mask & 64) != 0 ? (String)null : noOfProfiles, (mask & 128) != 0 ? false : isPrimary, (mask & 256) != 0 ? (String)null : type, (mask & 512) != 0 ? (String)null : title, (mask & 1024) != 0 ? "" : firstName, (mask & 2048) != 0 ? (String)null : middleName, (mask & 4096) != 0 ? "" : lastName, (mask & 8192) != 0 ? (String)null : suffix, (mask & 16384) != 0 ? (String)null : dob, (mask & 32768) != 0 ? (String)null : nationality, (mask & 65536) != 0 ? (String)null : freqAirline, (mask & 131072) != 0 ? (String)null : freqNumber, (mask & 262144) != 0 ? (String)null : freqPin, (mask & 524288) != 0 ? (String)null : freqLevel, (mask & 1048576) != 0 ? (String)null : freqLevelName, (mask & 2097152) != 0 ? (String)null : freqMiles, (mask & 4194304) != 0 ? "" : emailId, (mask & 8388608) != 0 ? (String)null : emergencyName, (mask & 16777216) != 0 ? (String)null : countryCode, (mask & 33554432) != 0 ? (String)null : meal, (mask & 67108864) != 0 ? (PaxContactObject)null : paxContactObject, (mask & 134217728) != 0 ? (PaxPassport)null : paxPassportObject, (mask & 268435456) != 0 ? (PaxAddress)null : paxAddress, (mask & 536870912) != 0 ? (PaxBillingAddress)null : paxBillingAddress, (mask & 1073741824) != 0 ? (CountryObject)null : userNationality, (mask & Integer.MIN_VALUE) != 0 ? (String)null : gender, (mask2 & 1) != 0 ? (String)null : previousProfile, (mask2 & 2) != 0 ? (PaxPreference)null : paxPreferenceObject, (mask2 & 4) != 0 ? (String)null : nextTier, (mask2 & 8) != 0 ? (String)null : tierMiles, (mask2 & 16) != 0 ? (String)null : tierSector, (mask2 & 32) != 0 ? (String)null : nextTierReqPoints, (mask2 & 64) != 0 ? (String)null : cardValidFrom, (mask2 & 128) != 0 ? (String)null : cardValidUntil);
   }

    /**
     * Builds an empty passenger. mask -1 has all 32 bits set, covering directLogin through gender,
     * and mask2 255 sets bits 0 to 7, covering previousProfile through cardValidUntil. So all
     * forty arguments take their defaults: firstName, lastName and emailId become empty strings,
     * isPrimary false, and every other field null.
     */
    public PassengerObject() {
      // The nulls passed for firstName, lastName and emailId never reach the not-null checks,
      // because their mask bits are set and the delegate substitutes empty strings first.
      this((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, false, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (PaxContactObject)null, (PaxPassport)null, (PaxAddress)null, (PaxBillingAddress)null, (CountryObject)null, (String)null, (String)null, (PaxPreference)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, -1, 255, (DefaultConstructorMarker)null);
   }

    /**
     * Returns a new object built from exactly the given arguments; nothing is taken from this
     * instance. Nested objects are shared by reference with whatever the caller passes.
     */
    @NotNull
    public final PassengerObject copy( String directLogin,  String userID,  String password1,  String password2,  String paymentType,  String deliveryType,  String noOfProfiles, boolean isPrimary,  String type,  String title, @NotNull String firstName,  String middleName, @NotNull String lastName,  String suffix,  String dob,  String nationality,  String freqAirline,  String freqNumber,  String freqPin,  String freqLevel,  String freqLevelName,  String freqMiles, @NotNull String emailId,  String emergencyName,  String countryCode,  String meal,  PaxContactObject paxContactObject,  PaxPassport paxPassportObject,  PaxAddress paxAddress,  PaxBillingAddress paxBillingAddress, CountryObject userNationality,  String gender,  String previousProfile,  PaxPreference paxPreferenceObject,  String nextTier,  String tierMiles,  String tierSector,  String nextTierReqPoints,  String cardValidFrom,  String cardValidUntil) {
      Intrinsics.checkNotNullParameter(firstName, "firstName");
      Intrinsics.checkNotNullParameter(lastName, "lastName");
      Intrinsics.checkNotNullParameter(emailId, "emailId");
      return new PassengerObject(directLogin, userID, password1, password2, paymentType, deliveryType, noOfProfiles, isPrimary, type, title, firstName, middleName, lastName, suffix, dob, nationality, freqAirline, freqNumber, freqPin, freqLevel, freqLevelName, freqMiles, emailId, emergencyName, countryCode, meal, paxContactObject, paxPassportObject, paxAddress, paxBillingAddress, userNationality, gender, previousProfile, paxPreferenceObject, nextTier, tierMiles, tierSector, nextTierReqPoints, cardValidFrom, cardValidUntil);
   }

    // Each set bit in mask / mask2 keeps the source's value for the matching argument.
    public static PassengerObject copy$default(PassengerObject source, String directLogin, String userID, String password1, String password2, String paymentType, String deliveryType, String noOfProfiles, boolean isPrimary, String type, String title, String firstName, String middleName, String lastName, String suffix, String dob, String nationality, String freqAirline, String freqNumber, String freqPin, String freqLevel, String freqLevelName, String freqMiles, String emailId, String emergencyName, String countryCode, String meal, PaxContactObject paxContactObject, PaxPassport paxPassportObject, PaxAddress paxAddress, PaxBillingAddress paxBillingAddress, CountryObject userNationality, String gender, String previousProfile, PaxPreference paxPreferenceObject, String nextTier, String tierMiles, String tierSector, String nextTierReqPoints, String cardValidFrom, String cardValidUntil, int mask, int mask2, Object unused) {
      // For example, mask = 2 keeps source.userID while every other argument is used as passed. To
      // change only firstName, a caller sets every bit except 1024, giving mask = -1 & ~1024 =
      // -1025 and mask2 = 255.
      if ((mask & 1) != 0) {
         directLogin = source.directLogin;
      }

      if ((mask & 2) != 0) {
         userID = source.userID;
      }

      if ((mask & 4) != 0) {
         password1 = source.password1;
      }

      if ((mask & 8) != 0) {
         password2 = source.password2;
      }

      if ((mask & 16) != 0) {
         paymentType = source.paymentType;
      }

      if ((mask & 32) != 0) {
         deliveryType = source.deliveryType;
      }

      if ((mask & 64) != 0) {
         noOfProfiles = source.noOfProfiles;
      }

      if ((mask & 128) != 0) {
         // The boolean default follows the same rule: with bit 128 set, the passed isPrimary is
         // ignored in favour of the source's.
         isPrimary = source.isPrimary;
      }

      if ((mask & 256) != 0) {
         type = source.type;
      }

      if ((mask & 512) != 0) {
         title = source.title;
      }

      // With this bit clear, the passed value is used as is, so a null firstName here reaches
      // copy's not-null check and throws.
      if ((mask & 1024) != 0) {
         firstName = source.firstName;
      }

      if ((mask & 2048) != 0) {
         middleName = source.middleName;
      }

      if ((mask & 4096) != 0) {
         lastName = source.lastName;
      }

      if ((mask & 8192) != 0) {
         suffix = source.suffix;
      }

      if ((mask & 16384) != 0) {
         dob = source.dob;
      }

      if ((mask & 32768) != 0) {
         nationality = source.nationality;
      }

      if ((mask & 65536) != 0) {
         freqAirline = source.freqAirline;
      }

      if ((mask & 131072) != 0) {
         freqNumber = source.freqNumber;
      }

      if ((mask & 262144) != 0) {
         freqPin = source.freqPin;
      }

      if ((mask & 524288) != 0) {
         freqLevel = source.freqLevel;
      }

      if ((mask & 1048576) != 0) {
         freqLevelName = source.freqLevelName;
      }

      if ((mask & 2097152) != 0) {
         freqMiles = source.freqMiles;
      }

      if ((mask & 4194304) != 0) {
         emailId = source.emailId;
      }

      if ((mask & 8388608) != 0) {
         emergencyName = source.emergencyName;
      }

      if ((mask & 16777216) != 0) {
         countryCode = source.countryCode;
      }

      if ((mask & 33554432) != 0) {
         meal = source.meal;
      }

      if ((mask & 67108864) != 0) {
         paxContactObject = source.paxContactObject;
      }

      if ((mask & 134217728) != 0) {
         paxPassportObject = source.paxPassportObject;
      }

      if ((mask & 268435456) != 0) {
         paxAddress = source.paxAddress;
      }

      if ((mask & 536870912) != 0) {
         paxBillingAddress = source.paxBillingAddress;
      }

      if ((mask & 1073741824) != 0) {
         userNationality = source.userNationality;
      }

      // Integer.MIN_VALUE is bit 31, the sign bit, so gender is the thirty-second and last
      // argument one int mask can cover; the remaining eight arguments move to mask2.
      if ((mask & Integer.MIN_VALUE) != 0) {
         gender = source.gender;
      }

      // mask2 restarts at bit 0 (value 1) for previousProfile and runs to bit 7 (value 128) for
      // cardValidUntil.
      if ((mask2 & 1) != 0) {
         previousProfile = source.previousProfile;
      }

      if ((mask2 & 2) != 0) {
         paxPreferenceObject = source.paxPreferenceObject;
      }

      if ((mask2 & 4) != 0) {
         nextTier = source.nextTier;
      }

      if ((mask2 & 8) != 0) {
         tierMiles = source.tierMiles;
      }

      if ((mask2 & 16) != 0) {
         tierSector = source.tierSector;
      }

      if ((mask2 & 32) != 0) {
         nextTierReqPoints = source.nextTierReqPoints;
      }

      if ((mask2 & 64) != 0) {
         cardValidFrom = source.cardValidFrom;
      }

      if ((mask2 & 128) != 0) {
         cardValidUntil = source.cardValidUntil;
      }

      // Delegates to the instance copy, which re-runs the not-null checks on the merged firstName,
      // lastName and emailId and constructs a fresh object; source itself is not modified. The
      // trailing unused parameter is not read.
      return source.copy(directLogin, userID, password1, password2, paymentType, deliveryType, noOfProfiles, isPrimary, type, title, firstName, middleName, lastName, suffix, dob, nationality, freqAirline, freqNumber, freqPin, freqLevel, freqLevelName, freqMiles, emailId, emergencyName, countryCode, meal, paxContactObject, paxPassportObject, paxAddress, paxBillingAddress, userNationality, gender, previousProfile, paxPreferenceObject, nextTier, tierMiles, tierSector, nextTierReqPoints, cardValidFrom, cardValidUntil);
   }

    /**
     * Reports no special contents for any instance, whatever the nested objects hold.
     */
    public int describeContents() {
      return 0;
   }

    /**
     * Identity short-cuts to true. Otherwise the other object must be a PassengerObject, which
     * null fails, and all forty fields must match. Intrinsics.areEqual treats two nulls as equal
     * and otherwise calls equals on the first value, so nested objects are compared by their own
     * equals.
     */
    public boolean equals( Object other) {
      if (this != other) {
         if (other instanceof PassengerObject) {
            PassengerObject that = (PassengerObject)other;
            // Short-circuit && stops at the first differing field; isPrimary is the only field
            // compared with ==.
            if (Intrinsics.areEqual(this.directLogin, that.directLogin) && Intrinsics.areEqual(this.userID, that.userID) && Intrinsics.areEqual(this.password1, that.password1) && Intrinsics.areEqual(this.password2, that.password2) && Intrinsics.areEqual(this.paymentType, that.paymentType) && Intrinsics.areEqual(this.deliveryType, that.deliveryType) && Intrinsics.areEqual(this.noOfProfiles, that.noOfProfiles) && this.isPrimary == that.isPrimary && Intrinsics.areEqual(this.type, that.type) && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.firstName, that.firstName) && Intrinsics.areEqual(this.middleName, that.middleName) && Intrinsics.areEqual(this.lastName, that.lastName) && Intrinsics.areEqual(this.suffix, that.suffix) && Intrinsics.areEqual(this.dob, that.dob) && Intrinsics.areEqual(this.nationality, that.nationality) && Intrinsics.areEqual(this.freqAirline, that.freqAirline) && Intrinsics.areEqual(this.freqNumber, that.freqNumber) && Intrinsics.areEqual(this.freqPin, that.freqPin) && Intrinsics.areEqual(this.freqLevel, that.freqLevel) && Intrinsics.areEqual(this.freqLevelName, that.freqLevelName) && Intrinsics.areEqual(this.freqMiles, that.freqMiles) && Intrinsics.areEqual(this.emailId, that.emailId) && Intrinsics.areEqual(this.emergencyName, that.emergencyName) && Intrinsics.areEqual(this.countryCode, that.countryCode) && Intrinsics.areEqual(this.meal, that.meal) && Intrinsics.areEqual(this.paxContactObject, that.paxContactObject) && Intrinsics.areEqual(this.paxPassportObject, that.paxPassportObject) && Intrinsics.areEqual(this.paxAddress, that.paxAddress) && Intrinsics.areEqual(this.paxBillingAddress, that.paxBillingAddress) && Intrinsics.areEqual(this.userNationality, that.userNationality) && Intrinsics.areEqual(this.gender, that.gender) && Intrinsics.areEqual(this.previousProfile, that.previousProfile) && Intrinsics.areEqual(this.paxPreferenceObject, that.paxPreferenceObject) && Intrinsics.areEqual(this.nextTier, that.nextTier) && Intrinsics.areEqual(this.tierMiles, that.tierMiles) && Intrinsics.areEqual(this.tierSector, that.tierSector) && Intrinsics.areEqual(this.nextTierReqPoints, that.nextTierReqPoints) && Intrinsics.areEqual(this.cardValidFrom, that.cardValidFrom) && Intrinsics.areEqual(this.cardValidUntil, that.cardValidUntil)) {
               return true;
            }
         }

         // Reached for null, for a non-PassengerObject, and for any field mismatch.
         return false;
      } else {
         return true;
      }
   }

    /**
     * Standard 31-multiplier polynomial over the same fields equals compares, in the same order,
     * so equal objects hash equally. Every field is mutable, so an instance kept in a hash-based
     * set or used as a map key must not be changed while stored, or lookups will miss it.
     */
    public int hashCode() {
      // Null fields contribute 0. For a passenger from the no-argument constructor every term is
      // 0, since the fields are null, false, or empty strings whose hashCode is 0, so the hash is
      // 0.
      int result = this.directLogin == null ? 0 : this.directLogin.hashCode();
      result = result * 31 + (this.userID == null ? 0 : this.userID.hashCode());
      result = result * 31 + (this.password1 == null ? 0 : this.password1.hashCode());
      result = result * 31 + (this.password2 == null ? 0 : this.password2.hashCode());
      result = result * 31 + (this.paymentType == null ? 0 : this.paymentType.hashCode());
      result = result * 31 + (this.deliveryType == null ? 0 : this.deliveryType.hashCode());
      result = result * 31 + (this.noOfProfiles == null ? 0 : this.noOfProfiles.hashCode());
      // true adds 1 and false adds 0 at this position.
      result = result * 31 + (this.isPrimary ? 1 : 0);
      result = result * 31 + (this.type == null ? 0 : this.type.hashCode());
      result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
      // No null test here, relying on firstName never being null; lastName and emailId below
      // follow the same rule.
      result = result * 31 + this.firstName.hashCode();
      result = result * 31 + (this.middleName == null ? 0 : this.middleName.hashCode());
      result = result * 31 + this.lastName.hashCode();
      result = result * 31 + (this.suffix == null ? 0 : this.suffix.hashCode());
      result = result * 31 + (this.dob == null ? 0 : this.dob.hashCode());
      result = result * 31 + (this.nationality == null ? 0 : this.nationality.hashCode());
      result = result * 31 + (this.freqAirline == null ? 0 : this.freqAirline.hashCode());
      result = result * 31 + (this.freqNumber == null ? 0 : this.freqNumber.hashCode());
      result = result * 31 + (this.freqPin == null ? 0 : this.freqPin.hashCode());
      result = result * 31 + (this.freqLevel == null ? 0 : this.freqLevel.hashCode());
      result = result * 31 + (this.freqLevelName == null ? 0 : this.freqLevelName.hashCode());
      result = result * 31 + (this.freqMiles == null ? 0 : this.freqMiles.hashCode());
      result = result * 31 + this.emailId.hashCode();
      result = result * 31 + (this.emergencyName == null ? 0 : this.emergencyName.hashCode());
      result = result * 31 + (this.countryCode == null ? 0 : this.countryCode.hashCode());
      result = result * 31 + (this.meal == null ? 0 : this.meal.hashCode());
      result = result * 31 + (this.paxContactObject == null ? 0 : this.paxContactObject.hashCode());
      result = result * 31 + (this.paxPassportObject == null ? 0 : this.paxPassportObject.hashCode());
      result = result * 31 + (this.paxAddress == null ? 0 : this.paxAddress.hashCode());
      result = result * 31 + (this.paxBillingAddress == null ? 0 : this.paxBillingAddress.hashCode());
      result = result * 31 + (this.userNationality == null ? 0 : this.userNationality.hashCode());
      result = result * 31 + (this.gender == null ? 0 : this.gender.hashCode());
      result = result * 31 + (this.previousProfile == null ? 0 : this.previousProfile.hashCode());
      result = result * 31 + (this.paxPreferenceObject == null ? 0 : this.paxPreferenceObject.hashCode());
      result = result * 31 + (this.nextTier == null ? 0 : this.nextTier.hashCode());
      result = result * 31 + (this.tierMiles == null ? 0 : this.tierMiles.hashCode());
      result = result * 31 + (this.tierSector == null ? 0 : this.tierSector.hashCode());
      result = result * 31 + (this.nextTierReqPoints == null ? 0 : this.nextTierReqPoints.hashCode());
      result = result * 31 + (this.cardValidFrom == null ? 0 : this.cardValidFrom.hashCode());
      // Intermediate products wrap around on int overflow, which Java defines, so the result stays
      // deterministic for the same field values.
      return result * 31 + (this.cardValidUntil == null ? 0 : this.cardValidUntil.hashCode());
   }

    /**
     * Lists every field as name=value in declaration order, printing null for absent values and
     * using each nested object's own toString.
     */
    @NotNull
    public String toString() {
      String directLogin = this.directLogin;
      String userID = this.userID;
      String password1 = this.password1;
      String password2 = this.password2;
      String paymentType = this.paymentType;
      String deliveryType = this.deliveryType;
      String noOfProfiles = this.noOfProfiles;
      boolean isPrimary = this.isPrimary;
      String type = this.type;
      String title = this.title;
      String firstName = this.firstName;
      String middleName = this.middleName;
      String lastName = this.lastName;
      String suffix = this.suffix;
      String dob = this.dob;
      String nationality = this.nationality;
      String freqAirline = this.freqAirline;
      String freqNumber = this.freqNumber;
      String freqPin = this.freqPin;
      String freqLevel = this.freqLevel;
      String freqLevelName = this.freqLevelName;
      String freqMiles = this.freqMiles;
      String emailId = this.emailId;
      String emergencyName = this.emergencyName;
      String countryCode = this.countryCode;
      String meal = this.meal;
      PaxContactObject paxContactObject = this.paxContactObject;
      PaxPassport paxPassportObject = this.paxPassportObject;
      PaxAddress paxAddress = this.paxAddress;
      PaxBillingAddress paxBillingAddress = this.paxBillingAddress;
      CountryObject userNationality = this.userNationality;
      String gender = this.gender;
      String previousProfile = this.previousProfile;
      PaxPreference paxPreferenceObject = this.paxPreferenceObject;
      String nextTier = this.nextTier;
      String tierMiles = this.tierMiles;
      String tierSector = this.tierSector;
      String nextTierReqPoints = this.nextTierReqPoints;
      String cardValidFrom = this.cardValidFrom;
      String cardValidUntil = this.cardValidUntil;
      return "PassengerObject(directLogin=" + directLogin + ", userID=" + userID + ", password1=" + password1 + ", password2=" + password2 + ", paymentType=" + paymentType + ", deliveryType=" + deliveryType + ", noOfProfiles=" + noOfProfiles + ", isPrimary=" + isPrimary + ", type=" + type + ", title=" + title + ", firstName=" + firstName + ", middleName=" + middleName + ", lastName=" + lastName + ", suffix=" + suffix + ", dob=" + dob + ", nationality=" + nationality + ", freqAirline=" + freqAirline + ", freqNumber=" + freqNumber + ", freqPin=" + freqPin + ", freqLevel=" + freqLevel + ", freqLevelName=" + freqLevelName + ", freqMiles=" + freqMiles + ", emailId=" + emailId + ", emergencyName=" + emergencyName + ", countryCode=" + countryCode + ", meal=" + meal + ", paxContactObject=" + paxContactObject + ", paxPassportObject=" + paxPassportObject + ", paxAddress=" + paxAddress + ", paxBillingAddress=" + paxBillingAddress + ", userNationality=" + userNationality + ", gender=" + gender + ", previousProfile=" + previousProfile + ", paxPreferenceObject=" + paxPreferenceObject + ", nextTier=" + nextTier + ", tierMiles=" + tierMiles + ", tierSector=" + tierSector + ", nextTierReqPoints=" + nextTierReqPoints + ", cardValidFrom=" + cardValidFrom + ", cardValidUntil=" + cardValidUntil + ")";
   }

    /**
     * Writes the fields in a fixed order that createFromParcel replays. Adding, removing or
     * reordering a write without the matching read change makes every later value land in the
     * wrong field. writeString accepts null strings, so nullable text fields need no flag.
     */
    public void writeToParcel(@NotNull Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeString(this.directLogin);
      out.writeString(this.userID);
      out.writeString(this.password1);
      out.writeString(this.password2);
      out.writeString(this.paymentType);
      out.writeString(this.deliveryType);
      out.writeString(this.noOfProfiles);
      // Booleans travel as int 1 or 0.
      out.writeInt(this.isPrimary ? 1 : 0);
      out.writeString(this.type);
      out.writeString(this.title);
      out.writeString(this.firstName);
      out.writeString(this.middleName);
      out.writeString(this.lastName);
      out.writeString(this.suffix);
      out.writeString(this.dob);
      out.writeString(this.nationality);
      out.writeString(this.freqAirline);
      out.writeString(this.freqNumber);
      out.writeString(this.freqPin);
      out.writeString(this.freqLevel);
      out.writeString(this.freqLevelName);
      out.writeString(this.freqMiles);
      out.writeString(this.emailId);
      out.writeString(this.emergencyName);
      out.writeString(this.countryCode);
      out.writeString(this.meal);
      // Presence-flag pattern: 0 alone for null, or 1 followed by the nested object's own
      // writeToParcel output, with flags passed through unchanged.
      PaxContactObject paxContactObject = this.paxContactObject;
      if (paxContactObject == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         paxContactObject.writeToParcel(out, flags);
      }

      PaxPassport paxPassportObject = this.paxPassportObject;
      if (paxPassportObject == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         paxPassportObject.writeToParcel(out, flags);
      }

      PaxAddress paxAddress = this.paxAddress;
      if (paxAddress == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         paxAddress.writeToParcel(out, flags);
      }

      PaxBillingAddress paxBillingAddress = this.paxBillingAddress;
      if (paxBillingAddress == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         paxBillingAddress.writeToParcel(out, flags);
      }

      // CountryObject, from another package, uses the same flag-then-content layout and is read
      // back through CountryObject.CREATOR.
      CountryObject userNationality = this.userNationality;
      if (userNationality == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         userNationality.writeToParcel(out, flags);
      }

      out.writeString(this.gender);
      out.writeString(this.previousProfile);
      // Because this nested object comes after the gender and previousProfile strings, the reader
      // must expect its flag at that same position.
      PaxPreference paxPreferenceObject = this.paxPreferenceObject;
      if (paxPreferenceObject == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         paxPreferenceObject.writeToParcel(out, flags);
      }

      // The six trailing strings close the record. Nothing marks the end, so the reader depends on
      // reading exactly this many values.
      out.writeString(this.nextTier);
      out.writeString(this.tierMiles);
      out.writeString(this.tierSector);
      out.writeString(this.nextTierReqPoints);
      out.writeString(this.cardValidFrom);
      out.writeString(this.cardValidUntil);
   }

   /**
    * Rebuilds a PassengerObject from a parcel written by writeToParcel and creates typed arrays on
    * request.
    */
   private static final class PassengerObjectCreator implements Creator<PassengerObject> {
      public final PassengerObject createFromParcel(@NotNull Parcel in) {
         Intrinsics.checkNotNullParameter(in, "parcel");
         PassengerObject passenger;
         // Java evaluates constructor arguments left to right, so each in.read call consumes the
         // next value in the order writeToParcel wrote it. In each ternary the flag int is read
         // before any nested read. Because the full constructor checks its arguments, a parcel
         // whose firstName, lastName or emailId slot holds null causes an exception here.
         passenger = new PassengerObject(
            in.readString()
            ,in.readString()
            ,in.readString()
            ,in.readString()
            ,in.readString()
            ,in.readString()
            ,in.readString(),
             in.readInt() != 0
            ,in.readString()
            ,in.readString()
            ,in.readString()
            ,in.readString()
            ,in.readString()
            ,in.readString()
            ,in.readString()
            ,in.readString()
            ,in.readString()
            ,in.readString()
            ,in.readString()
            ,in.readString()
            ,in.readString()
            ,in.readString()
            ,in.readString()
            ,in.readString()
            ,in.readString()
            ,in.readString(),
                in.readInt() == 0 ? null : (PaxContactObject) PaxContactObject.CREATOR.createFromParcel(in)
                 ,in.readInt() == 0 ? null : (PaxPassport) PaxPassport.CREATOR.createFromParcel(in)
                 ,in.readInt() == 0 ? null : (PaxAddress) PaxAddress.CREATOR.createFromParcel(in)
                 ,in.readInt() == 0 ? null : (PaxBillingAddress) PaxBillingAddress.CREATOR.createFromParcel(in)
                ,in.readInt() == 0 ? null : (CountryObject) CountryObject.CREATOR.createFromParcel(in)
                 ,in.readString()
                 ,in.readString(),
                in.readInt() != 0 ? (PaxPreference) PaxPreference.CREATOR.createFromParcel(in) : null
                ,in.readString()
                ,in.readString()
                ,in.readString()
                ,in.readString()
                ,in.readString()
                ,in.readString());
         return passenger;
      }

      /**
       * Returns an array of the given size with every slot null.
       */
      @NotNull
      public final PassengerObject[] newArray(int size) {
         return new PassengerObject[size];
      }
   }
}
