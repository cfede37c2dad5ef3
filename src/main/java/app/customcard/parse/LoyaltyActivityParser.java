/*
 * Builds a month-by-day view of loyalty activities from a JSON response and a requested date
 * range. parseActivities first fills a LinkedHashMap with one key per month from monthKeysBetween,
 * newest month first, so months with no activity still appear in order. It then sorts each
 * activity into that map, keyed by its own month and day. monthKeysBetween and parseActivities
 * both call shortMonthName to build month labels. All methods share the four static date
 * formatters.
 */
package app.customcard.parse;

import app.config2.AppConfig;
import app.ext.StringUtilsKt;
import app.ui.util.JsonUtils;
import kotlin.jvm.internal.Intrinsics;
import passenger.DateObject;
import passenger.MilesActivityObject;
import passenger.MilesStatementObject;
import passenger.MonthObject;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Helper class to parse loyalty activities response.
 */
public final class LoyaltyActivityParser {

  public static final LoyaltyActivityParser instance = new LoyaltyActivityParser();
  /**
   * Reads only the first eight characters of a date, as yyyyMMdd; callers cut longer values such
   * as timestamps with substring(0, 8).
   */
  private static final SimpleDateFormat compactDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
  /**
   * These three formatters yield zero-padded parts, e.g. "03" for March, which shortMonthName
   * turns back into a number.
   */
  private static final SimpleDateFormat dayFormat = new SimpleDateFormat("dd", Locale.ENGLISH);
  private static final SimpleDateFormat monthFormat = new SimpleDateFormat("MM", Locale.ENGLISH);
  private static final SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy", Locale.ENGLISH);

  private LoyaltyActivityParser() {/*Singleton*/}

  /**
   * Returns string for month in <code>{numericMonth}</code>.
   * <p>
   * {@link ArrayIndexOutOfBoundsException} will be thrown if <code>{numericMonth}</code> cannot be converted
   * into month string.
   *
   * @param numericMonth number in string format for month: 1 - 12
   * @return short name of the month. E.g: 1, 2 will return Jan, Feb respectively
   */
  public final String shortMonthName(String numericMonth) {
    DateFormatSymbols symbols = new DateFormatSymbols();
    // The month text is turned into an int and reduced by one to index the array, e.g. "03" gives
    // 3, index 2, which is "Mar" in English; the names come from the default locale, not the
    // English locale of the formatters, and 0 or 13 falls outside the array.
    String month = symbols.getShortMonths()[StringUtilsKt.toIntOrZero(numericMonth) - 1];
    return month;
  }

  /**
   * Returns list of {@link MonthObject}s in between <code>{startDate}</code> and <code>{endDate}</code>.
   *
   * @param startDate datetime object of starting date of the range
   * @param endDate   datetime object of ending date of the range
   * @return {@link ArrayList} of {@link MonthObject} from <code>{startDate}</code> and <code>{endDate}</code>
   */
  public final ArrayList<MonthObject> monthKeysBetween(Date startDate, Date endDate) {
    ArrayList<MonthObject> months = new ArrayList<>();
    String startMonth = monthFormat.format(startDate);
    String startYear = yearFormat.format(startDate);
    String endMonth = monthFormat.format(endDate);
    String endYear = yearFormat.format(endDate);

    // Branches on how many calendar years apart the two dates are; every branch lists months from
    // the end date backwards to the start date.
    switch (StringUtilsKt.toIntOrZero(endYear) - StringUtilsKt.toIntOrZero(startYear)) {
      // Adjacent years, e.g. Nov 2022 to Feb 2023 gives Feb, Jan 2023, then Dec, Nov 2022.
      case 1:
        for (int m = StringUtilsKt.toIntOrZero(endMonth); m >= 1; m--) {
          months.add(new MonthObject(shortMonthName(String.valueOf(m)), endYear));
        }
        for (int m = 12; m >= StringUtilsKt.toIntOrZero(startMonth); m--) {
          months.add(new MonthObject(shortMonthName(String.valueOf(m)), startYear));
        }
        return months;
      // Same year, e.g. Mar to Jun gives Jun, May, Apr, Mar; an end month before the start month
      // gives an empty list.
      case 0:
        for (int m = StringUtilsKt.toIntOrZero(endMonth); m >= StringUtilsKt.toIntOrZero(startMonth); m--) {
          months.add(new MonthObject(shortMonthName(String.valueOf(m)), endYear));
        }
        return months;
      // Any other difference, e.g. Nov 2021 to Feb 2023 gives Feb, Jan 2023, then all twelve
      // months of 2022, then Dec, Nov 2021.
      default:
        for (int m = StringUtilsKt.toIntOrZero(endMonth); m >= 1; m--) {
          months.add(new MonthObject(shortMonthName(String.valueOf(m)), endYear));
        }
        // Fills every whole year strictly between the two years, latest year first, December down
        // to January.
        for (int y = StringUtilsKt.toIntOrZero(endYear) - 1; y > StringUtilsKt.toIntOrZero(startYear); y--) {
          for (int m = 12; m >= 1; m--) {
            months.add(new MonthObject(shortMonthName(String.valueOf(m)), String.valueOf(y)));
          }
        }
        for (int m = 12; m >= StringUtilsKt.toIntOrZero(startMonth); m--) {
          months.add(new MonthObject(shortMonthName(String.valueOf(m)), startYear));
        }
        return months;
    }
  }

  /**
   * Parses <code>{response}</code> into a 3D map of {@link MilesActivityObject}s.
   *
   * @param response  activities
   * @param fromDate  from date included in API request
   * @param toDate    to date included in API request
   * @return 3D map listing activities per date and month between <code>{fromDate}</code> and <code>{toDate}</code>
   */
  public final LinkedHashMap<MonthObject, LinkedHashMap<DateObject, ArrayList<MilesActivityObject>>> parseActivities(String response, String fromDate, String toDate) {
    try {
      LinkedHashMap<MonthObject, LinkedHashMap<DateObject, ArrayList<MilesActivityObject>>> result = new LinkedHashMap<>();
      // Both range strings must hold at least eight characters, or substring throws an unchecked
      // exception that the catch below does not handle.
      Date startDate = compactDateFormat.parse(fromDate.substring(0, 8));
      Date endDate = compactDateFormat.parse(toDate.substring(0, 8));
      /* Get list of months and its associated date within the range */
      for (MonthObject month : monthKeysBetween(startDate, endDate)) {
        if (!result.containsKey(month)) {
          result.put(month, new LinkedHashMap<DateObject, ArrayList<MilesActivityObject>>());
        }
      }
      /* Parse response string */
      JSONObject responseObj = JsonUtils.toJsonObject$default(response, null, 1, null);

      // Any status other than "OK" skips parsing, and the result then holds only the empty month
      // buckets.
      if (Intrinsics.areEqual(responseObj.getString("status"), "OK")) {
        JSONArray activities = responseObj.getJSONArray("activities");
        int length = activities.length();
        for (int i = 0; i < length; i++) {
          JSONObject activity = activities.getJSONObject(i);
          MilesStatementObject data = new MilesStatementObject(null, null, null, null, null, null, null, null, 255, null);

          if (activity.has("awardPoints")) {
            String awardPoints = activity.getString("awardPoints");
            data.setAwardPoints(awardPoints);
          }

          if (activity.has("redeemedPoints")) {
            String redeemedPoints = activity.getString("redeemedPoints");
            data.setRedeemedPoints(redeemedPoints);
          }

          if (activity.has("definition")) {
            String definition = activity.getString("definition");
            data.setDefinition(definition);
          }

          if (activity.has("tierPoints")) {
            String tierPoints = activity.getString("tierPoints");
            data.setTierPoints(tierPoints);
          }

          if (activity.has("operationType")) {
            String operationType = activity.getString("operationType");
            data.setOperationType(operationType);
          }

          if (activity.has("expireDate")) {
            String expireDate = activity.getString("expireDate");
            data.setExpireDate(expireDate);
          }

          if (activity.has("activityDate")) {
            String activityDateText = activity.getString("activityDate");
            data.setActivityDate(activityDateText);
          }

          if (activity.has("activity")) {
            String activityName = activity.getString("activity");
            data.setActivity(activityName);
          }

          // Each activity needs an activity date of at least eight characters; that date alone
          // decides which month and day bucket the entry goes to.
          Date activityDate = compactDateFormat.parse(
                  data.getActivityDate().substring(0, 8)
          );
          // Built with the same shortMonthName and year text as monthKeysBetween, so an activity
          // inside the range matches a pre-seeded key.
          MonthObject month = new MonthObject(
                  shortMonthName(monthFormat.format(activityDate)),
                  yearFormat.format(activityDate)
          );
          DateObject date = new DateObject(
                  dayFormat.format(activityDate),
                  shortMonthName(monthFormat.format(activityDate)),
                  yearFormat.format(activityDate)
          );

          String definition = data.getDefinition();
          String activity2 = data.getActivity();
          String qualifyingPoints = data.getAwardPoints();
          // Every activity gets one award-miles entry, labelled with localized text, whatever its
          // point values are.
          String label = AppConfig.instance.getLocalization("tx_merciapps_loyalty_award_miles");
          MilesActivityObject activityObj = new MilesActivityObject(definition, activity2, qualifyingPoints, label);
          // An activity whose month lies outside the requested range gets a new month key added
          // after all the pre-seeded ones.
          if (!result.containsKey(month)) {
            result.put(month, new LinkedHashMap<DateObject, ArrayList<MilesActivityObject>>());
          }

          LinkedHashMap<DateObject, ArrayList<MilesActivityObject>> datesOfMonth = result.get(month);
          if (datesOfMonth != null) {
            // Day lists are created on first use, so days follow the order in which activities
            // arrive in the response.
            if (!datesOfMonth.containsKey(date)) {
              datesOfMonth.put(date, new ArrayList<MilesActivityObject>());
            }
          }

          LinkedHashMap<DateObject, ArrayList<MilesActivityObject>> monthEntries = result.get(month);
          if (monthEntries != null) {
            ArrayList<MilesActivityObject> dateActivities = monthEntries.get(date);
            if (dateActivities != null) {
              dateActivities.add(activityObj);
            }
          }

          // A second, tier-miles entry goes into the same day list unless the tier points text is
          // exactly "0".
          if (!Intrinsics.areEqual(data.getTierPoints(), "0")) {
            String tierDefinition = data.getDefinition();
            String tierActivity = data.getActivity();
            String qualifyingPoints2 = data.getTierPoints();
            label = AppConfig.instance.getLocalization("tx_merciapps_loyalty_tier_miles");
            MilesActivityObject tierActivityObj = new MilesActivityObject(tierDefinition, tierActivity, qualifyingPoints2, label);
            if (!result.containsKey(month)) {
              result.put(month, new LinkedHashMap<DateObject, ArrayList<MilesActivityObject>>());
            }

            LinkedHashMap<DateObject, ArrayList<MilesActivityObject>> tierDatesOfMonth = result.get(month);
            if (tierDatesOfMonth != null) {
              if (!tierDatesOfMonth.containsKey(date)) {
                tierDatesOfMonth.put(date, new ArrayList<MilesActivityObject>());
              }
            }

            LinkedHashMap<DateObject, ArrayList<MilesActivityObject>> tierMonthEntries = result.get(month);
            if (tierMonthEntries != null) {
              ArrayList<MilesActivityObject> tierDateActivities = tierMonthEntries.get(date);
              if (tierDateActivities != null) {
                tierDateActivities.add(tierActivityObj);
              }
            }
          }
        }
      }
      return result;
    } catch (ParseException | org.json.JSONException e) {
      // Rethrows the date or JSON exception unchanged; writing it as "throw" tells the compiler
      // the method ends here.
      throw sneakyThrow(e);
    }
  }

  /**
   * Rethrows a checked exception without declaring it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
