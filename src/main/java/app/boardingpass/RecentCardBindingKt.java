/*
 * Fills the views of a recent-search card from a SearchData model, and rewrites fields of the
 * booking model so that it can be displayed. The card binders cover cities, dates, cabin name,
 * passenger count and a comparison of the previous fare with the current one. The normalizing
 * helpers fill date parts, placeholder airport labels, segment titles and trip type titles with
 * localized text from AppConfig. bindPriceList fills the price texts and then hands the same two
 * fares to bindFarePrices for colouring and the strike-through. bindJourneyDates shows a return
 * date only when arrDate is non-empty, and formatDateFields is the function here that fills
 * arrDate.
 */
package app.boardingpass;

import app.res.DrawableIds;

import android.animation.Animator;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.dalrotia.mdp.dhpPage.dhprecentsearchcard.DHPRecentCard;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.ext.DateTimeFormatter;
import app.ext.ResourceUtils;
import app.ext.StringUtilsKt;
import app.ui.util.DateFormatter;

import app.cabin.ui.ThemeColorKt;

import app.config2.AppConfig;

import app.booking.model.AirportData;
import app.booking.model.CabinData;
import app.booking.model.CalendarData;
import app.booking.model.MultiCityData;
import app.booking.model.PriceModel;
import app.booking.model.SearchData;
import app.booking.model.TripData;

import app.booking.search.SearchConfig;

import app.style2.StyleKit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import kotlin.text.StringsKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Has no fields and only static functions. The bind functions write into the card they are given,
 * and the other functions change the model objects in place.
 */
public final class RecentCardBindingKt {
    /**
     * Checks if the search data represents a multi-city trip.
     * A trip is multi-city if its selected trip type is "M"
     * and the itinerary holds at least one leg.
     */
    public static final boolean isMultiCity(SearchData searchData) {
        return Intrinsics.areEqual(searchData.getTripData().getSelectedTrip().getType(), "M") && (searchData.getMultiCityList().isEmpty() ^ true);
    }

    /**
     * Styles the price views once their texts are set. Past departures get an expired label.
     * Future departures are coloured by the change from oldPrice to newPrice, and the old price is
     * struck through.
     */
    public static final void bindFarePrices(DHPRecentCard card, SearchData searchData, PriceModel oldPrice, PriceModel newPrice) {
        // The card counts as expired when its departure time in millis is earlier than the current
        // time. Both values go through the same toCalendar conversion before they are compared.
        if (DateTimeFormatter.toCalendar(searchData.getCalendarData().getDepTime()).getTimeInMillis() < DateTimeFormatter.toCalendar(System.currentTimeMillis()).getTimeInMillis()) {
            // Departure already passed: show the expired label with the best price, if any price is known
            String oldPriceText = oldPrice == null ? null : oldPrice.getPrice();
            // When neither price has text, the function returns and leaves the card exactly as it
            // was, with no expired label.
            if (oldPriceText == null || oldPriceText.length() == 0) {
                String newPriceText = newPrice == null ? null : newPrice.getPrice();
                if (newPriceText == null || newPriceText.length() == 0) {
                    return;
                }
            }
            // The date line is replaced by the expired label, and the old price view is reused to
            // show a best price label.
            card.getJourneyDateDetailsText().setText(AppConfig.Companion.getLocalization("tx_merciapps_date_expired"));
            card.getOldPrice().setText(AppConfig.Companion.getLocalization("tx_merciapps_best_price"));
            StyleKit.setViewColor(card.getJourneyDateDetailsText(), "card3HighFareContent");
            card.getOldPrice().setVisibility(0);
            // Clearing all paint flags removes any strike-through that the non-expired path set on
            // this view.
            card.getOldPrice().setPaintFlags(0);
            StyleKit.setViewColor(card.getOldPrice(), "card3LowFareContent");
            return;
        }
        String oldPriceText = oldPrice == null ? null : oldPrice.getPrice();
        // Colour and indicator are applied only when both prices have text. If either is missing,
        // only the strike-through below is applied.
        if (oldPriceText != null && oldPriceText.length() != 0) {
            String newPriceText = newPrice == null ? null : newPrice.getPrice();
            if (newPriceText != null && newPriceText.length() != 0) {
                StyleKit.setViewColor(card.getJourneyDateDetailsText(), "card3Content");
                StyleKit.setViewColor(card.getOldPrice(), "card3Content");
                // The difference uses the raw numeric prices, not the display text. For example,
                // old 120.0 and new 95.5 give a delta of -24.5, so the low-fare colour and icon
                // are chosen.
                double delta = (newPrice == null ? 0.0d : newPrice.getRawPrice()) - (oldPrice == null ? 0.0d : oldPrice.getRawPrice());
                if (delta < 0.0d) {
                    StyleKit.setViewColor(card.getNewPrice(), "card3LowFareContent");
                    ImageView priceIndicator = card.getPriceIndicator();
                    Context context = card.getContext();
                    priceIndicator.setImageDrawable(ResourceUtils.getDrawable(context, DrawableIds.lowFareIcon));
                    card.getPriceIndicator().setColorFilter(ThemeColorKt.parseThemeColor("card3LowFareContent"));
                } else if (delta > 0.0d) {
                    StyleKit.setViewColor(card.getNewPrice(), "card3HighFareContent");
                    ImageView priceIndicator2 = card.getPriceIndicator();
                    Context context2 = card.getContext();
                    priceIndicator2.setImageDrawable(ResourceUtils.getDrawable(context2, DrawableIds.highFareIcon));
                    card.getPriceIndicator().setColorFilter(ThemeColorKt.parseThemeColor("card3HighFareContent"));
                } else {
                    // With equal prices there is nothing to compare, so the old price view is set
                    // to GONE, and the indicator image is left untouched.
                    card.getOldPrice().setVisibility(8);
                }
            }
        }
        // Strike through the previous price
        card.getOldPrice().setPaintFlags(16);
    }

    /**
     * Binds prices from a list of two maps, or, when the list is null, waits for the loading
     * animation to finish before showing a price-unavailable text.
     */
    public static final void bindPriceList(DHPRecentCard card, SearchData searchData, ArrayList<LinkedHashMap<String, PriceModel>> priceList) {
        if (priceList != null) {
            // With price data available, the Lottie loader is made INVISIBLE and paused, and the
            // price views are made VISIBLE before the cases below hide some of them again.
            LottieAnimationView lottieAnimationView = card.getLottieAnimationView();
            if (lottieAnimationView != null) {
                lottieAnimationView.setVisibility(4);
            }
            LottieAnimationView lottieAnimationView2 = card.getLottieAnimationView();
            if (lottieAnimationView2 != null) {
                lottieAnimationView2.pauseAnimation();
            }
            card.getCurrencyView().setVisibility(0);
            card.getOldPrice().setVisibility(0);
            card.getNewPrice().setVisibility(0);
            // Fares are looked up by the search's creation time in millis, written as a decimal
            // string.
            String searchKey = String.valueOf(searchData.getSearchTimeInMillis());
            // Index 0 holds the previous fares, index 1 the current ones, both keyed by search time
            LinkedHashMap new_price_map = (LinkedHashMap) priceList.get(1);
            LinkedHashMap old_price_map = (LinkedHashMap) priceList.get(0);
            PriceModel newFare = (PriceModel) new_price_map.get(searchKey);
            String newFareText = newFare == null ? null : newFare.getPrice();
            boolean newFareMissing = newFareText == null || newFareText.length() == 0;
            PriceModel oldFare = (PriceModel) old_price_map.get(searchKey);
            String oldFareText = oldFare == null ? null : oldFare.getPrice();
            boolean oldFareMissing = oldFareText == null || oldFareText.length() == 0;
            // When neither fare has text, the currency and old price views are hidden and the new
            // price view shows the unavailable text instead.
            if (newFareMissing && oldFareMissing) {
                card.getCurrencyView().setVisibility(8);
                card.getOldPrice().setVisibility(8);
                card.getNewPrice().setVisibility(0);
                card.getNewPrice().setText(AppConfig.Companion.getLocalization("tx_merciapps_price_unavailable"));
                StyleKit.applyStyleResource(card.getNewPrice(), "card3Content", card.getContext());
                card.getVerticalSeparator3().setVisibility(0);
                StyleKit.setViewColor(card.getJourneyDateDetailsText(), "card3Content");
            } else if (newFareMissing) {
                TextView newPrice = card.getNewPrice();
                newPrice.setText(oldFare.getPrice());
                TextView currencyView = card.getCurrencyView();
                currencyView.setText(oldFare.getCurrency());
                card.getOldPrice().setVisibility(8);
            } else if (oldFareMissing) {
                card.getOldPrice().setVisibility(8);
                TextView newPrice2 = card.getNewPrice();
                newPrice2.setText(newFare.getPrice());
                TextView currencyView2 = card.getCurrencyView();
                currencyView2.setText(newFare.getCurrency());
            } else {
                TextView newPrice3 = card.getNewPrice();
                newPrice3.setText(newFare.getPrice());
                TextView oldPrice = card.getOldPrice();
                oldPrice.setText(oldFare.getPrice());
                TextView currencyView3 = card.getCurrencyView();
                currencyView3.setText(newFare.getCurrency());
            }
            // The same map entries are passed on so that bindFarePrices can apply colours, the
            // indicator and the strike-through over the texts set above.
            bindFarePrices(card, searchData, (PriceModel) old_price_map.get(searchKey), (PriceModel) new_price_map.get(searchKey));
            return;
        }
        // With no price list, nothing changes immediately. A listener is attached, and it sets the
        // unavailable text only when the animation ends. If the card has no animation view, the
        // card is left unchanged.
        LottieAnimationView lottieAnimationView3 = card.getLottieAnimationView();
        if (lottieAnimationView3 != null) {
            lottieAnimationView3.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationRepeat(Animator animation2) {
                }

                @Override
                public void onAnimationEnd(Animator animation2) {
                    card.getNewPrice().setText(AppConfig.Companion.getLocalization("tx_merciapps_price_unavailable"));
                    StyleKit.applyStyleResource(card.getNewPrice(), "card3Content", card.getContext());
                    LottieAnimationView lottieAnimationView4 = card.getLottieAnimationView();
                    if (lottieAnimationView4 != null) {
                        lottieAnimationView4.setVisibility(4);
                    }
                    card.getNewPrice().setVisibility(0);
                    card.getVerticalSeparator3().setVisibility(0);
                }

                @Override
                public void onAnimationCancel(Animator animation2) {
                }

                @Override
                public void onAnimationStart(Animator animation2) {
                }
            });
        }
    }

    /**
     * Binds a multi-city card from its first leg only. The leg list must be non-empty, because
     * index 0 is read without a check.
     */
    public static final void bindCitiesAndDate(DHPRecentCard card, SearchData data) {
        String dateText;
        MultiCityData firstSegment = data.getMultiCityList().get(0);
        card.getDhpSourceCityText().setText(firstSegment.getDepartureCode());
        card.getDhpDestinationCityText().setText(firstSegment.getArrivalCode());
        TextView journeyDateDetailsText = card.getJourneyDateDetailsText();
        // If the leg's date string cannot be parsed, dateText stays null and the date view is
        // cleared.
        Date parseDateWithDefaults = StringUtilsKt.parseDateWithDefaults(firstSegment.getDateParamString(), null, null, 3, null);
        if (parseDateWithDefaults != null) {
            dateText = app.ext.DateFormatter.formatDateWithPattern$default(parseDateWithDefaults, "EEE, d MMM", null, null, 6, null);
        } else {
            dateText = null;
        }
        journeyDateDetailsText.setText(dateText);
        // The count shows how many legs follow the first one. For example, 3 legs fill the
        // localized placeholder with "2". A single leg hides the count view.
        if (data.getMultiCityList().size() > 1) {
            card.getCityCountView().setVisibility(0);
            card.getCityCountView().setText(StringUtilsKt.fillPlaceholders(AppConfig.Companion.getLocalization("tx_merciapps_tripcard_multicity"), CollectionsKt.arrayListOf(new String[]{String.valueOf(data.getMultiCityList().size() - 1)})));
            return;
        }
        card.getCityCountView().setVisibility(8);
    }

    /**
     * The appHideCabinClass parameter, read as a boolean, hides both the cabin name and its
     * separator. In that case the cabin name text is not set.
     */
    public static final void bindFareFamily(DHPRecentCard card, SearchData data) {
        CabinData cabin = data.getCabinData();
        if (StringUtilsKt.toBoolean(AppConfig.Companion.getParameter("appHideCabinClass"))) {
            card.getFareFamilyText().setVisibility(8);
            card.getVerticalSeparator2().setVisibility(8);
        } else {
            card.getFareFamilyText().setText(cabin.getSelectedCabin().getName());
        }
    }

    /**
     * Shows the total passenger count as plain digits.
     */
    public static final void bindPaxCount(DHPRecentCard card, SearchData data) {
        card.getPaxCount().setText(String.valueOf(data.getPaxData().getTotalPaxCount()));
    }

    /**
     * Binds a single-route card from the airport codes and hides the multi-city count view.
     */
    public static final void bindCities(DHPRecentCard card, SearchData data) {
        card.getDhpSourceCityText().setText(data.getAirportData().getDepCode());
        card.getDhpDestinationCityText().setText(data.getAirportData().getArrCode());
        card.getCityCountView().setVisibility(8);
    }

    /**
     * Shows the departure date, or "departure - arrival" for trips with a return date, both in the
     * departure zone.
     */
    public static final void bindJourneyDates(DHPRecentCard card, SearchData data) {
        String pattern = "EEE, d MMM";
        Locale locale = Locale.getDefault();
        DateFormatter formatter = new DateFormatter(pattern, locale);
        CalendarData calendarData = data.getCalendarData();
        // The zone ID comes from the second element of the departure time pair. A null ID falls
        // back to the device zone.
        String zoneId = (String) calendarData.getDepTimePair().getSecond();
        if (zoneId == null) {
            zoneId = TimeZone.getDefault().getID();
        }
        formatter.setTimeZone(zoneId);
        long depTime = calendarData.getDepTime();
        Date depDate = new Date(depTime);
        card.getJourneyDateDetailsText().setText(formatter.formatDate(depDate));
        // Adds the arrival date only when arrDate is non-empty and the trip type is not "O". Both
        // dates use the same formatter and the same zone.
        if ((calendarData.getArrDate().length() > 0) && !Intrinsics.areEqual(calendarData.getTripType(), "O")) {
            long arrTime = calendarData.getArrTime();
            Date arrDate = new Date(arrTime);
            TextView journeyDateDetailsText = card.getJourneyDateDetailsText();
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            journeyDateDetailsText.setText(String.format("%s%s%s", Arrays.copyOf(new Object[]{formatter.formatDate(depDate), " - ", formatter.formatDate(arrDate)}, 3)));
        }
    }

    /**
     * Splits the departure and arrival times into weekday name, two-digit day, short month and
     * four-digit year strings, and stores them back on the calendar data.
     */
    public static final void formatDateFields(SearchData data) {
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd", Locale.getDefault());
        SimpleDateFormat monthFormat = new SimpleDateFormat("MMM", Locale.getDefault());
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy", Locale.getDefault());
        SimpleDateFormat dayNameFormat = new SimpleDateFormat("EEEE", Locale.getDefault());
        CalendarData calendarData = data.getCalendarData();
        // All four formatters share the departure zone, so arrival fields are written in the
        // departure zone too; a null ID uses the device zone, and an unknown ID falls back to GMT
        // in TimeZone.getTimeZone.
        String zoneId = (String) calendarData.getDepTimePair().getSecond();
        TimeZone timeZone = zoneId == null ? TimeZone.getDefault() : TimeZone.getTimeZone(zoneId);
        dayNameFormat.setTimeZone(timeZone);
        dayFormat.setTimeZone(timeZone);
        monthFormat.setTimeZone(timeZone);
        yearFormat.setTimeZone(timeZone);
        // The millis are boxed as Long because SimpleDateFormat.format(Object) accepts a Number
        // and treats it as epoch milliseconds.
        calendarData.setArrDay(dayNameFormat.format(Long.valueOf(calendarData.getArrTime())));
        calendarData.setDepDay(dayNameFormat.format(Long.valueOf(calendarData.getDepTime())));
        calendarData.setArrDate(dayFormat.format(Long.valueOf(calendarData.getArrTime())));
        calendarData.setDepDate(dayFormat.format(Long.valueOf(calendarData.getDepTime())));
        calendarData.setArrMonth(monthFormat.format(Long.valueOf(calendarData.getArrTime())));
        calendarData.setDepMonth(monthFormat.format(Long.valueOf(calendarData.getDepTime())));
        calendarData.setArrYear(yearFormat.format(Long.valueOf(calendarData.getArrTime())));
        calendarData.setDepYear(yearFormat.format(Long.valueOf(calendarData.getDepTime())));
    }

    /**
     * Replaces each airport code that has no non-empty name in the country map with a localized
     * prompt. Known codes get their description from the map.
     */
    public static final void applyLocationDefaults(AirportData airportData) {
        boolean arrMissing;
        boolean depMissing;
        SearchConfig searchConfig = SearchConfig.INSTANCE;
        CharSequence depName = searchConfig.getCountryNames().get(airportData.getDepCode());
        if (depName == null || depName.length() == 0) {
            depMissing = true;
        } else {
            depMissing = false;
        }
        if (depMissing) {
            // The code field itself is overwritten with the localized departure label, so it no
            // longer holds an airport code after this call.
            airportData.setDepCode(AppConfig.Companion.getLocalization("tx_merciapps_departure"));
            airportData.setDepDesc(AppConfig.Companion.getLocalization("tx_merciapps_select"));
        } else {
            // The name is looked up again rather than reusing depName; the null check keeps
            // an existing description if the map changes in between.
            String depDesc = searchConfig.getCountryNames().get(airportData.getDepCode());
            if (depDesc != null) {
                airportData.setDepDesc(depDesc);
            }
        }
        CharSequence arrName = searchConfig.getCountryNames().get(airportData.getArrCode());
        if (arrName == null || arrName.length() == 0) {
            arrMissing = true;
        } else {
            arrMissing = false;
        }
        if (arrMissing) {
            airportData.setArrCode(AppConfig.Companion.getLocalization("tx_merciapps_arrival"));
            airportData.setArrDesc(AppConfig.Companion.getLocalization("tx_merciapps_select"));
            return;
        }
        String arrDesc = searchConfig.getCountryNames().get(airportData.getArrCode());
        if (arrDesc != null) {
            airportData.setArrDesc(arrDesc);
        }
    }

    /**
     * Fills each leg's departure title, arrival title and display date in place from its codes and
     * date string.
     */
    public static final void formatSegmentLabels(ArrayList<MultiCityData> segments) {
        ArrayList mappedResults = new ArrayList(CollectionsKt.collectionSizeOrDefault(segments, 10));
        for (MultiCityData multiCityData : segments) {
            boolean arrivalMissing = true;
            // An empty code gets the localized "from" prompt. A non-empty code with no entry in
            // the map leaves the existing title unchanged.
            if (multiCityData.getDepartureCode().length() == 0) {
                multiCityData.setDepartureTitle(AppConfig.Companion.getLocalization("tx_merci_from"));
            } else {
                String depStr = (String) SearchConfig.INSTANCE.getCountryNames().get(multiCityData.getDepartureCode());
                if (depStr != null) {
                    // Only the text before the first comma is used as the title. For example,
                    // "Paris, France" gives "Paris", and a name without a comma is kept whole.
                    multiCityData.setDepartureTitle((String) StringsKt.split(depStr, new String[]{","}, false, 0).get(0));
                }
            }
            if (multiCityData.getArrivalCode().length() != 0) {
                arrivalMissing = false;
            }
            if (arrivalMissing) {
                multiCityData.setArrivalTitle(AppConfig.Companion.getLocalization("tx_merci_text_tt_to_dest"));
            } else {
                String arrStr = (String) SearchConfig.INSTANCE.getCountryNames().get(multiCityData.getArrivalCode());
                if (arrStr != null) {
                    multiCityData.setArrivalTitle((String) StringsKt.split(arrStr, new String[]{","}, false, 0).get(0));
                }
            }
            Unit unit = null;
            // A date string that cannot be parsed leaves the leg's dateUIString unchanged. A valid
            // one is formatted with the pattern "dd MMM yyyy, EEEE".
            Date date = StringUtilsKt.parseDateWithDefaults(multiCityData.getDateParamString(), null, null, 3, null);
            if (date != null) {
                multiCityData.setDateUIString(app.ext.DateFormatter.formatDate$default(date, "dd MMM yyyy, EEEE", null, 2, null));
                unit = Unit.INSTANCE;
            }
            mappedResults.add(unit);
        }
    }

    /**
     * Sets localized titles by list position: index 0 is round trip, 1 is one way and 2 is
     * multi-city. A list with fewer than two entries is left untouched.
     */
    public static final void applyTripTypeLabels(SearchData data) {
        TripData tripData = data.getTripData();
        if (tripData.getTripTypeList().size() > 1) {
            tripData.getTripTypeList().get(0).setTitle(AppConfig.Companion.getLocalization("tx_merci_text_tt_round_trip"));
            tripData.getTripTypeList().get(1).setTitle(AppConfig.Companion.getLocalization("tx_merci_text_tt_one_way"));
            // The third title is set only when the list has a third entry and the
            // siteAllowMulticity parameter reads as true.
            if (tripData.getTripTypeList().size() > 2 && StringUtilsKt.toBoolean(AppConfig.Companion.getParameter("siteAllowMulticity"))) {
                tripData.getTripTypeList().get(2).setTitle(AppConfig.Companion.getLocalization("tx_merci_multiCity"));
            }
        }
    }
}
