/*
 * Builds a low-fare calendar model from a best-price reply: each day's total becomes a PriceModel,
 * with short display text, raw value, optional miles and a lowest-so-far flag, keyed by date text.
 * A separate helper picks the day a date picker opens on. getCellLabel later reads the model back
 * by formatting a cell's date as yyyy-MM-dd, so it only finds prices whose stored keys have that
 * same text form. Remote config decides whether miles are read at all.
 */
package app.calendar.picker;

import kotlin.Unit;

import app.booking.model.LowFareCalendarData;
import app.booking.model.PriceModel;

import app.ext.DateFormatter;
import app.ext.DateTimeFormatter;
import app.ext.StringUtilsKt;

import app.model3.BestPriceData;
import app.model3.Currency;
import app.model3.LowFareResponse;
import app.model3.TotalPrice;

import kotlin.collections.CollectionsKt;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import app.config2.AppConfig;

public final class FareCalendarKt {
    // Shortens a number with a K/M/B/T suffix for each power of a thousand.
    public static final String formatPrice(double value) {
        DecimalFormat formatter = new DecimalFormat("#,###.#");
        // The cast binds to the logarithm before the division, so 1234567 gives log10 of about
        // 6.09, cast to 6, divided by 3 to give power 2; scaled to 1.234567, this formats as "1.2"
        // plus 'M', giving "1.2M". Values under 1000 get power 0 and end with a space.
        int power = (int) StrictMath.log10(value) / 3;
        double scaledValue = value / Math.pow(10.0d, power * 3);
        String output = formatter.format(scaledValue);
        Intrinsics.checkNotNullExpressionValue(output, "formatter.format(value)");
        String formatted = output + " KMBT".charAt(power);
        return formatted;
    }

    public static final Calendar selectStartCalendar(Date defaultDepartureDate, String tripType, Date defaultReturnDate, boolean isDeparture) {
        Intrinsics.checkNotNullParameter(tripType, "tripType");
        Calendar startDate = DateTimeFormatter.toCalendar(Calendar.getInstance().getTimeInMillis());
        // Only the return leg of a round trip ("R") uses the return default; every other case uses
        // the departure default.
        Date defaultDate = (Intrinsics.areEqual(tripType, "R") && !isDeparture) ? defaultReturnDate : defaultDepartureDate;
        // A default after today wins; a return-leg default is used even when it is not after
        // today; otherwise the picker opens on tomorrow.
        if (defaultDate != null && DateTimeFormatter.toCalendar(defaultDate.getTime()).compareTo(DateTimeFormatter.toCalendar(startDate.getTimeInMillis())) > 0) {
            startDate = DateTimeFormatter.toCalendar(defaultDate.getTime());
        } else if (defaultDate != null && Intrinsics.areEqual(tripType, "R") && !isDeparture) {
            startDate = DateTimeFormatter.toCalendar(defaultDate.getTime());
        } else {
            startDate.add(Calendar.DATE, 1);
        }
        return startDate;
    }

    public static final LowFareCalendarData buildCalendarData(String tripType, LowFareResponse airBestPricesReply, boolean isDeparture) {
        PriceModel price;
        Intrinsics.checkNotNullParameter(tripType, "tripType");
        Intrinsics.checkNotNullParameter(airBestPricesReply, "airBestPricesReply");
        List<BestPriceData> airBestPricesReplyData = airBestPricesReply.getData();
        // Callers always get this model; when the reply has no data, or its first item has no
        // total, it comes back without a currency, lowest fare or fare list.
        final LowFareCalendarData FareCalendarModel = new LowFareCalendarData(null, null, null, null, 15, null);
        final LinkedHashMap lowFareList = new LinkedHashMap();
        new TotalPrice();
        if (airBestPricesReplyData.size() > 0 && airBestPricesReplyData.get(0).getPrices().getTotalPrices().size() > 0) {
            TotalPrice totalPrices = airBestPricesReplyData.get(0).getPrices().getTotalPrices().get(0);
            Intrinsics.checkNotNullExpressionValue(totalPrices, "airBestPricesReplyData[0].prices.totalPrices[0]");
            TotalPrice firstTotalPrice = totalPrices;
            int fractionPart = 0;
            // The currency's decimal places, defaulting to 0, tell how many trailing digits of the
            // integer total are the fraction.
            Currency curr = airBestPricesReply.getDictionaries().getCurrency().get(firstTotalPrice.getCurrencyCode());
            if (curr != null) {
                Integer fractionDigits = curr.getDecimalPlaces();
                fractionPart = fractionDigits != null ? fractionDigits.intValue() : 0;
            }
            TotalPrice currentItem = firstTotalPrice;
            FareCalendarModel.setCurrency(currentItem.getCurrencyCode());
            // The first item's total seeds the running minimum, so the first item is always
            // flagged as low fare.
            FareCalendarModel.setLowestFare(String.valueOf(currentItem.getTotal()));
            Object replyData = airBestPricesReplyData;
            Intrinsics.checkNotNullExpressionValue(replyData, "airBestPricesReplyData");
            Iterable replyItems = (Iterable) replyData;
            Collection results = new ArrayList(CollectionsKt.collectionSizeOrDefault(replyItems, 10));
            boolean milesSeeded = false;
            // Every item must have at least one total price; only the first one is read.
            for (Object item : replyItems) {
                BestPriceData it = (BestPriceData) item;
                price = new PriceModel(null, null, false, 0.0d, null, 31, null);
                String totalText = String.valueOf(it.getPrices().getTotalPrices().get(0).getTotal());
                if (StringUtilsKt.toBoolean(AppConfig.instance.getConfigValue("showMilesInInstantSearch")) && it.getPrices().getMilesConversion() != null) {
                    // The first item with miles seeds the lowest miles; later items are compared
                    // against the running minimum.
                    String milesText = String.valueOf(it.getPrices().getMilesConversion().getConvertedMiles().getTotal());
                    if (!milesSeeded) {
                        FareCalendarModel.setLowestFareMiles(milesText);
                        milesSeeded = true;
                    }
                    // The comparison is against the running minimum, so an item is flagged when it
                    // ties or beats every earlier item, not the whole list; a later, cheaper day
                    // does not clear earlier flags.
                    if (Long.parseLong(FareCalendarModel.getLowestFareMiles()) >= Long.parseLong(milesText)) {
                        FareCalendarModel.setLowestFareMiles(milesText);
                        price.setLowFare(true);
                    }
                    // Miles longer than five digits are shortened, so 123456 becomes "123.5K".
                    if (milesText.length() > 5) {
                        price.setMiles(FareCalendarKt.formatPrice(Double.parseDouble(milesText)));
                    } else {
                        price.setMiles(milesText);
                    }
                }
                // Totals are compared as whole integers before any decimal point is inserted, so
                // all items are assumed to share one currency scale.
                if (Long.parseLong(FareCalendarModel.getLowestFare()) >= Long.parseLong(totalText)) {
                    FareCalendarModel.setLowestFare(totalText);
                    price.setLowFare(true);
                }
                StringBuilder builder = new StringBuilder();
                builder.append(totalText);
                // The length test uses the integer text: 1234567 with 2 decimal places becomes
                // "12345.67" and is shortened to "12.3K", while 4599 becomes "45.99" unshortened.
                if (totalText.length() > 5) {
                    if (fractionPart > 0) {
                        // insert changes the builder itself, so the raw price read later also
                        // includes the decimal point.
                        StringBuilder decimalPrice = builder.insert(builder.length() - fractionPart, ".");
                        Intrinsics.checkNotNullExpressionValue(decimalPrice, "decimalPrice.insert(deci\u2026alPlaces, \".\").toString()");
                        price.setPrice(FareCalendarKt.formatPrice(Double.parseDouble(decimalPrice.toString())));
                    } else {
                        String plainPrice = builder.toString();
                        Intrinsics.checkNotNullExpressionValue(plainPrice, "decimalPrice.toString()");
                        price.setPrice(FareCalendarKt.formatPrice(Double.parseDouble(plainPrice)));
                    }
                } else if (fractionPart > 0) {
                    StringBuilder shortDecimalPrice = builder.insert(builder.length() - fractionPart, ".");
                    Intrinsics.checkNotNullExpressionValue(shortDecimalPrice, "decimalPrice.insert(deci\u2026alPlaces, \".\").toString()");
                    price.setPrice(shortDecimalPrice.toString());
                } else {
                    String shortPlainPrice = builder.toString();
                    Intrinsics.checkNotNullExpressionValue(shortPlainPrice, "decimalPrice.toString()");
                    price.setPrice(shortPlainPrice);
                }
                // Return-leg prices are keyed by return date, all others by departure date; a
                // repeated date replaces the earlier entry but keeps its first place in insertion
                // order.
                if (Intrinsics.areEqual(tripType, "R") && !isDeparture) {
                    String returnDateKey = it.getReturnDate().toString();
                    Intrinsics.checkNotNullExpressionValue(returnDateKey, "it.returnDate.toString()");
                    lowFareList.put(returnDateKey, price);
                } else {
                    String departureDateKey = it.getDepartureDate().toString();
                    Intrinsics.checkNotNullExpressionValue(departureDateKey, "it.departureDate.toString()");
                    lowFareList.put(departureDateKey, price);
                }
                String rawPriceText = builder.toString();
                Intrinsics.checkNotNullExpressionValue(rawPriceText, "decimalPrice.toString()");
                // For 1234567 with 2 decimal places this stores 12345.67, the unshortened value.
                price.setRawPrice(Double.parseDouble(rawPriceText));
                price.setCurrency(FareCalendarModel.getCurrency());
                results.add(Unit.INSTANCE);
            }
            FareCalendarModel.setLowFareList(lowFareList);
        }
        return FareCalendarModel;
    }

    public static LowFareCalendarData buildCalendarData$default(String tripType, LowFareResponse lowFareResponse, boolean isDeparture, int mask, Object marker) {
        // Bit 4 of the mask marks the third argument as omitted and sets it to false, so the call
        // keys by departure date.
        if ((mask & 4) != 0) {
            isDeparture = false;
        }
        return buildCalendarData(tripType, lowFareResponse, isDeparture);
    }
    public static final String getCellLabel(String type, boolean isDeparture, Date dayText, LowFareCalendarData lowFareCalendarData) {
        String price;
        String price2;
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(lowFareCalendarData, "lowFareCalendarData");

        // Only departure cells with a date get a label; all other cells get an empty string.
        if (!(isDeparture && dayText != null)) {
            return "";
        }
        String dateKey = DateFormatter.format(dayText, "yyyy-MM-dd", Locale.ENGLISH);
        PriceModel priceModel = lowFareCalendarData.getLowFareList().get(dateKey);
        // With no price for the day, the label is just a space and the unit: miles use the
        // localized miles text, and any other type uses the model's currency code.
        if (Intrinsics.areEqual(type, "miles")) {
            String miles = "";
            if (priceModel != null && (price2 = priceModel.getMiles()) != null) {
                miles = price2;
            }
            return miles + " " + AppConfig.instance.getLocalizedText("tx_merci_miles");
        } else {
            String priceText = "";
            if (priceModel != null && (price = priceModel.getPrice()) != null) {
                priceText = price;
            }
            return priceText + " " + lowFareCalendarData.getCurrency();
        }
    }


}
