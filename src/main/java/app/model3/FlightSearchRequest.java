/*
 * Holds the inputs of a search request: travelers, fare family and corporate code lists, a
 * currency code, two optional integer limits, promotion and frequent-flyer objects, itineraries,
 * trip details and search preferences. Every field starts null, meaning unset, and each one has a
 * chainable setter that returns this, a getter and a void setter. The four list fields also have
 * add*Item methods that create the list on first use. equals compares all eleven fields by value
 * with an exact class check, and hashCode hashes the same eleven fields in the same order.
 * toString prints each field on its own indented line.
 */
package app.model3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import json.JsonName;

public class FlightSearchRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Null until addTravelersItem or a setter assigns it, so callers reading getTravelers must
     * expect null rather than an empty list when no traveler was added.
     */
    @JsonName("travelers")
    private List<TravelerRequest> travelers = null;

    @JsonName("commercialFareFamilies")
    private List<String> commercialFareFamilies = null;

    @JsonName("corporateCodes")
    private List<String> corporateCodes = null;

    @JsonName("currencyCode")
    private String currencyCode = null;

    /**
     * Boxed Integer, so null means the limit was never set. That differs from 0 both here and in
     * equals.
     */
    @JsonName("max")
    private Integer max = null;

    @JsonName("maxPrice")
    private Integer maxPrice = null;

    @JsonName("promotion")
    private Promotion promotion = null;

    @JsonName("frequentFlyer")
    private FrequentFlyer frequentFlyer = null;

    @JsonName("itineraries")
    private List<ItineraryRequest> itineraries = null;

    @JsonName("tripDetails")
    private TripDetailsRequest tripDetails = null;

    @JsonName("searchPreferences")
    private SearchPreferences searchPreferences = null;

    /**
     * Null becomes the text "null"; otherwise each newline in the nested toString gains four
     * spaces, so a two-line value "x\ny" prints as "x\n    y" under its field label.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Lazily allocates the list, then appends. Two calls with the same code keep both entries,
     * because the list does not drop duplicates.
     */
    public FlightSearchRequest addCommercialFareFamiliesItem(String commercialFareFamiliesItem) {
        if (this.commercialFareFamilies == null) {
            this.commercialFareFamilies = new ArrayList<>();
        }
        this.commercialFareFamilies.add(commercialFareFamiliesItem);
        return this;
    }

    public FlightSearchRequest addCorporateCodesItem(String corporateCodesItem) {
        if (this.corporateCodes == null) {
            this.corporateCodes = new ArrayList<>();
        }
        this.corporateCodes.add(corporateCodesItem);
        return this;
    }

    /**
     * Items are appended in call order, and list equality is order-sensitive. Adding itineraries A
     * then B gives an object unequal to one built with B then A.
     */
    public FlightSearchRequest addItinerariesItem(ItineraryRequest itinerariesItem) {
        if (this.itineraries == null) {
            this.itineraries = new ArrayList<>();
        }
        this.itineraries.add(itinerariesItem);
        return this;
    }

    public FlightSearchRequest addTravelersItem(TravelerRequest travelersItem) {
        if (this.travelers == null) {
            this.travelers = new ArrayList<>();
        }
        this.travelers.add(travelersItem);
        return this;
    }

    /**
     * Replaces the whole list with the given reference rather than copying it; a later add*Item
     * call appends into the caller's list. Passing null returns the field to unset, and the next
     * add starts a fresh list.
     */
    public FlightSearchRequest commercialFareFamilies(List<String> commercialFareFamilies) {
        this.commercialFareFamilies = commercialFareFamilies;
        return this;
    }

    public FlightSearchRequest corporateCodes(List<String> corporateCodes) {
        this.corporateCodes = corporateCodes;
        return this;
    }

    public FlightSearchRequest currencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
        return this;
    }

    /**
     * Returns true at once for the same instance; otherwise falls into the labelled block, which
     * returns false unless every field matches.
     */
    @Override
    public boolean equals(Object o) {
        boolean result;
        if (this != o) {
            compare:
            {
                if (o != null) {
                    Class otherClass = o.getClass();
                    // Compares exact runtime classes, so subclasses never count as equal. This
                    // also rules out a cross-type match with any other model class.
                    if (FlightSearchRequest.class == otherClass) {
                        FlightSearchRequest other = (FlightSearchRequest) o;
                        // Each Objects.equals treats two nulls as equal and null against a value
                        // as unequal. A request whose corporateCodes is null is not equal to one
                        // whose corporateCodes is an empty list.
                        if (Objects.equals(this.travelers, other.travelers) && Objects.equals(this.commercialFareFamilies, other.commercialFareFamilies) && Objects.equals(this.corporateCodes, other.corporateCodes) && Objects.equals(this.currencyCode, other.currencyCode) && Objects.equals(this.max, other.max) && Objects.equals(this.maxPrice, other.maxPrice) && Objects.equals(this.promotion, other.promotion) && Objects.equals(this.frequentFlyer, other.frequentFlyer) && Objects.equals(this.itineraries, other.itineraries) && Objects.equals(this.tripDetails, other.tripDetails) && Objects.equals(this.searchPreferences, other.searchPreferences)) {
                            // Breaking out of the labelled block bypasses the false assignment and
                            // reaches the shared true return after the block.
                            break compare;
                        }
                    }
                }

                result = false;
                return result;
            }
        }

        result = true;
        return result;
    }

    public FlightSearchRequest frequentFlyer(FrequentFlyer frequentFlyer) {
        this.frequentFlyer = frequentFlyer;
        return this;
    }

    public List<String> getCommercialFareFamilies() {
        return this.commercialFareFamilies;
    }

    public List<String> getCorporateCodes() {
        return this.corporateCodes;
    }

    public String getCurrencyCode() {
        return this.currencyCode;
    }

    public FrequentFlyer getFrequentFlyer() {
        return this.frequentFlyer;
    }

    public List<ItineraryRequest> getItineraries() {
        return this.itineraries;
    }

    public Integer getMax() {
        return this.max;
    }

    public Integer getMaxPrice() {
        return this.maxPrice;
    }

    public Promotion getPromotion() {
        return this.promotion;
    }

    public SearchPreferences getSearchPreferences() {
        return this.searchPreferences;
    }

    public List<TravelerRequest> getTravelers() {
        return this.travelers;
    }

    public TripDetailsRequest getTripDetails() {
        return this.tripDetails;
    }

    /**
     * Uses exactly the fields equals checks, in declaration order, so objects equal under equals
     * always produce the same hash; null fields hash as 0 inside Objects.hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.travelers, this.commercialFareFamilies, this.corporateCodes, this.currencyCode, this.max, this.maxPrice, this.promotion, this.frequentFlyer, this.itineraries, this.tripDetails, this.searchPreferences);
    }

    public FlightSearchRequest itineraries(List<ItineraryRequest> itineraries) {
        this.itineraries = itineraries;
        return this;
    }

    /**
     * Chainable form of setMax; it accepts null to clear the value, and it does no range check, so
     * negative numbers are stored as given.
     */
    public FlightSearchRequest max(Integer max) {
        this.max = max;
        return this;
    }

    public FlightSearchRequest maxPrice(Integer maxPrice) {
        this.maxPrice = maxPrice;
        return this;
    }

    public FlightSearchRequest promotion(Promotion promotion) {
        this.promotion = promotion;
        return this;
    }

    public FlightSearchRequest searchPreferences(SearchPreferences searchPreferences) {
        this.searchPreferences = searchPreferences;
        return this;
    }

    public void setCommercialFareFamilies(List<String> commercialFareFamilies) {
        this.commercialFareFamilies = commercialFareFamilies;
    }

    public void setCorporateCodes(List<String> corporateCodes) {
        this.corporateCodes = corporateCodes;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setFrequentFlyer(FrequentFlyer frequentFlyer) {
        this.frequentFlyer = frequentFlyer;
    }

    public void setItineraries(List<ItineraryRequest> itineraries) {
        this.itineraries = itineraries;
    }

    public void setMax(Integer max) {
        this.max = max;
    }

    public void setMaxPrice(Integer maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setPromotion(Promotion promotion) {
        this.promotion = promotion;
    }

    public void setSearchPreferences(SearchPreferences searchPreferences) {
        this.searchPreferences = searchPreferences;
    }

    public void setTravelers(List<TravelerRequest> travelers) {
        this.travelers = travelers;
    }

    public void setTripDetails(TripDetailsRequest tripDetails) {
        this.tripDetails = tripDetails;
    }

    /**
     * Prints all eleven fields in declaration order, one per line, with unset fields shown as
     * null. Nested objects and lists are indented through toIndentedString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AirBestPricesSearchRequest {\n");
        sb.append("    travelers: ").append(this.toIndentedString(this.travelers)).append("\n");
        sb.append("    commercialFareFamilies: ").append(this.toIndentedString(this.commercialFareFamilies)).append("\n");
        sb.append("    corporateCodes: ").append(this.toIndentedString(this.corporateCodes)).append("\n");
        sb.append("    currencyCode: ").append(this.toIndentedString(this.currencyCode)).append("\n");
        sb.append("    max: ").append(this.toIndentedString(this.max)).append("\n");
        sb.append("    maxPrice: ").append(this.toIndentedString(this.maxPrice)).append("\n");
        sb.append("    promotion: ").append(this.toIndentedString(this.promotion)).append("\n");
        sb.append("    frequentFlyer: ").append(this.toIndentedString(this.frequentFlyer)).append("\n");
        sb.append("    itineraries: ").append(this.toIndentedString(this.itineraries)).append("\n");
        sb.append("    tripDetails: ").append(this.toIndentedString(this.tripDetails)).append("\n");
        sb.append("    searchPreferences: ").append(this.toIndentedString(this.searchPreferences)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    public FlightSearchRequest travelers(List<TravelerRequest> travelers) {
        this.travelers = travelers;
        return this;
    }

    public FlightSearchRequest tripDetails(TripDetailsRequest tripDetails) {
        this.tripDetails = tripDetails;
        return this;
    }
}
