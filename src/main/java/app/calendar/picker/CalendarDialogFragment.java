/*
 * Shows a calendar dialog where the user picks one departure date, or a departure and return range
 * for trip type "R", and hands the choice to the target fragment through onActivityResult.
 * Factory.newInstance packs titles, times, airport codes and date bounds into the argument bundle;
 * onViewCreated reads them back, binds the views, sets the calendar to single or range mode and
 * then installs the tap listener. Each tap updates the shared fields selectedDeparture,
 * selectedReturn, returnPending and lowFareAvailable, and sendResultDelayed posts the result 500
 * ms later. With instant search on, per-day low fares come from DxApiController or from a JSON
 * copy under "LOW_FARE_DATA" in RecordStore, keyed by search values in shared preferences.
 * onViewCreated must finish before any view getter is used, because those getters throw while
 * their fields are unset.
 */
package app.calendar.picker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;


import app.ui.binding.CalendarBinding;

import app.booking.DxApiController;

import app.callbacks.ActionCallback;

import com.dalrotia.mdp.calendarkit.calendar.CalendarPickerView;
import com.dalrotia.mdp.uiKitCommon.actionbutton.ActionButton;
import com.dalrotia.mdp.uikit.datepicker.DatePicker;
import com.dalrotia.mdp.uikit.pageheader.PageHeader;
import com.google.gson.Gson;

import app.config2.AppConfig;

import app.ext.DateTimeFormatter;
import app.ext.ResourceUtils;
import app.ext.StringUtilsKt;

import app.booking.model.LowFareCalendarData;

import app.ui.util.DateFormatter;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import app.model3.LowFareResponse;

import org.jetbrains.anko.AsyncKt;

import preferences.AppPreferences;

import app.res.AnimationResources;
import app.res.AppResources;
import app.res.DrawableIds;
import app.res.ViewIds;

import app.ui.shadow.CornerShadowDrawable;

import settings.AppSettings;

import app.storage.bridge.RecordStore;

import app.style2.StyleKit;

import app.style.parse.StyleHelper;

import toast.ToastFactory;

import app.util.AnimationHelper;
import app.util.DateUtils;

/**
 * Results reach the caller only through getTargetFragment() and getTargetRequestCode(), so a
 * target fragment must be set before the dialog is shown or sendResultDelayed's non-null check
 * throws. The optional listener gets onSecondaryAction at the end of onViewCreated and
 * onPrimaryAction in onActivityCreated, both with the tag "calendar_dialog". Picker views are
 * stored in public fields and read through getters that throw while the field is still null.
 */
public final class CalendarDialogFragment extends DialogFragment {
    /**
     * Shared static entry point for building the dialog; onViewCreated also calls its
     * calculateDateRange to turn the bundle bounds into the calendar's limits.
     */
    public static final Factory factory = new Factory(null);
    private TextView departureDateView;
    private TextView priceTextView;
    private TextView footerLabel;
    private TextView oneWayPriceLabel;
    private TextView returnDateView;
    /**
     * Read from the "TRIP_TYPE" argument and compared with "R", "O" and "M"; it can be null when
     * the argument is missing, and several calls then substitute "O".
     */
    private String tripType;

    public PageHeader pageHeader;

    public DatePicker datePicker;

    public ImageView resetIcon;
    public TextView titleView;
    public ConstraintLayout calendarBottomBar;
    public CalendarPickerView calendarPickerView;
    public ImageView closeButton;
    public RadioButton currencyRadioButton;
    public ActionButton doneButton;
    private ActionCallback listener;

    public RadioButton milesRadioButton;
    /**
     * Recomputed on every tap in setupCalendarListener; true means the tap is handled as the
     * return end of a range rather than as a new departure.
     */
    private boolean dateSelectionOpen;
    public ConstraintLayout priceContainer;
    public RadioGroup priceInfoRadioGroup;
    /**
     * End of the selectable range from calculateDateRange: one millisecond before the day after
     * the given maximum, or 361 days ahead when none is given.
     */
    private Date maxDate;
    /**
     * Start of the selectable range; defaults to the moment onViewCreated runs when the bundle has
     * no "MIN_DATE".
     */
    private Date minDate;
    private RelativeLayout calendarLayout;
    /**
     * Captured in onCreateView so onViewCreated can load the close icon drawable without calling
     * getContext() again.
     */
    private Context safeContext;
    /**
     * Raw epoch milliseconds from "DEP_TIME"; 0 means no preselected departure, and
     * updateDateLabels and the range highlighting test for that value.
     */
    private long departureTime;
    /**
     * Raw epoch milliseconds from "ARR_TIME", already one minute earlier than the caller's value
     * when it was nonzero; 0 means no preselected return.
     */
    private long arrivalTime;
    /**
     * True only when the "enableInstantSearch" config flag is on, the trip type is not "M" and the
     * flow is not "DealCard"; it gates the price footer, low-fare loading and the reset icon.
     */
    private boolean instantSearchEnabled;
    private CalendarBinding binding;
    private Calendar departureCalendar;
    private Calendar returnCalendar;
    /**
     * Passed to both listener callbacks so the receiver can tell which dialog is reporting.
     */
    private final String dialogTag = "calendar_dialog";
    /**
     * Set in onViewCreated: true for "R" (range mode), false for single mode; a tap can only be a
     * return when this is true.
     */
    private boolean rangeSelection = true;
    /**
     * Assigned from the bundle in onViewCreated just before setupCalendarListener, which requires
     * it to be non-null and clears the picker when it is true.
     */
    private Boolean clearSelectedDates = Boolean.FALSE;
    private String depCode = "";
    private String arrCode = "";
    private String commercialFareFamily = "";
    private String flow = "";
    /**
     * Current per-day fare data shown in the picker and price footer; replaced by fetched or
     * cached data and set back to a default-constructed value when the latest request fails.
     */
    private LowFareCalendarData lowFareCalendarData = new LowFareCalendarData(null, null, null, null, 15, null);
    /**
     * Departure the dialog reports; set from the bundle in onViewCreated, replaced on each
     * departure tap and nulled by clearSelection.
     */
    private Date selectedDeparture;
    /**
     * Return the dialog reports; nulled whenever a new departure is tapped in round-trip mode, so
     * a stale return is never sent with a new departure.
     */
    private Date selectedReturn;
    /**
     * Set only when onViewCreated sees trip type "R"; decides whether a departure tap waits for a
     * return or sends the result at once.
     */
    private boolean roundTrip;
    /**
     * True while a round-trip departure is chosen but its return is not; the Done button is drawn
     * at half alpha and only shows a toast.
     */
    private boolean returnPending;
    private String defaultTitle = "";
    /**
     * Tag of the latest low-fare request, made from the current time in milliseconds; a failure
     * callback resets state only when its tag equals this value.
     */
    private String requestId = "";
    /**
     * False while a low-fare request is in flight; closing or pressing Done in that state with a
     * full round-trip range chosen deletes the stored fare data.
     */
    private boolean lowFareFresh = true;
    private okhttp3.Call lowFareRequest;
    /**
     * Display formatter built in onViewCreated with the device locale; its time zone is switched
     * to the "TIME_ZONE" argument when present.
     */
    private DateFormatter dateFormat;
    /**
     * True once a full round-trip range is in place; it allows the fetched fares to be written to
     * RecordStore and triggers cleanup when the dialog closes during a fetch.
     */
    private boolean lowFareAvailable;

    /**
     * Mutable pair of bounds returned by Factory.calculateDateRange; both fields are always set
     * there before it is returned.
     */
    public static final class DateRange {
        private Date minDate;
        private Date maxDate;

        public final Date getMaxDate() {
            return this.maxDate;
        }

        public final Date getMinDate() {
            return this.minDate;
        }

        public final void setMaxDate(Date date) {
            this.maxDate = date;
        }

        public final void setMinDate(Date date) {
            this.minDate = date;
        }
    }

    /**
     * Holds the creation helpers; the private constructor is reached through the public one taking
     * a marker, which only delegates.
     */
    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        // Default-argument bridge: each set mask bit replaces the matching argument by its default value.
        public static CalendarDialogFragment newInstance$default(Factory factory, String dialogTitle, long depTime, long arrTime, String tripType, Date minDate, Date maxDate, ActionCallback listener, long[] acceptedDateList, Boolean clearSelectedDates, String timeZone, String depCode, String arrCode, String commercialFareFamily, String flow, boolean allowPastDates, int mask, Object marker) {
            // Bit 128 drops the accepted date list, bit 256 turns clearSelectedDates into FALSE;
            // arguments whose bits are clear pass through unchanged.
            long[] acceptedDates = (mask & 128) != 0 ? null : acceptedDateList;
            Boolean clearDates = (mask & 256) != 0 ? Boolean.FALSE : clearSelectedDates;
            String id;
            // Bit 512 replaces the given zone with the device's default zone ID, so newInstance
            // always receives a non-null zone.
            if ((mask & 512) != 0) {
                id = TimeZone.getDefault().getID();
                Intrinsics.checkNotNullExpressionValue(id, "getDefault().id");
            } else {
                id = timeZone;
            }
            // Bits 1024 to 8192 turn the codes, fare family and flow into empty strings, and bit
            // 16384 forces allowPastDates to false; bits below 128 are not inspected, so the first
            // seven arguments are always passed as given.
            return factory.newInstance(dialogTitle, depTime, arrTime, tripType, minDate, maxDate, listener, acceptedDates, clearDates, id, (mask & 1024) != 0 ? "" : depCode, (mask & 2048) != 0 ? "" : arrCode, (mask & 4096) != 0 ? "" : commercialFareFamily, (mask & 8192) != 0 ? "" : flow, (mask & 16384) != 0 ? false : allowPastDates);
        }

        /**
         * Builds the argument bundle, moving a range that starts in the past so it starts today
         * unless allowPastDates is true, and clearing preset times that fall before the usable
         * range. The Intrinsics checks throw at once if the title, trip type, listener, zone,
         * codes, fare family or flow is null.
         */
        public final CalendarDialogFragment newInstance(String dialogTitle, long depTime, long arrTime, String tripType, Date minDate, Date maxDate, ActionCallback listener, long[] acceptedDateList, Boolean clearSelectedDates, String timeZone, String depCode, String arrCode, String commercialFareFamily, String flow, boolean allowPastDates) {
            Intrinsics.checkNotNullParameter(dialogTitle, "dialogTitle");
            Intrinsics.checkNotNullParameter(tripType, "tripType");
            Intrinsics.checkNotNullParameter(listener, "FragmentCallbacks");
            Intrinsics.checkNotNullParameter(timeZone, "timeZone");
            Intrinsics.checkNotNullParameter(depCode, "depCode");
            Intrinsics.checkNotNullParameter(arrCode, "arrCode");
            Intrinsics.checkNotNullParameter(commercialFareFamily, "commercialFareFamily");
            Intrinsics.checkNotNullParameter(flow, "flow");
            CalendarDialogFragment calendarDialogFragment = new CalendarDialogFragment();
            Bundle bundle = new Bundle();
            // A nonzero arrival is moved back 60000 ms, so an arrival at 00:00 becomes 23:59 of
            // the previous day and is shown on that day; 0 stays 0 so it still means no return.
            if (arrTime != 0L) {
                arrTime -= 60000L;
            }
            Date adjustedMinDate;
            Date adjustedMaxDate;
            if (!allowPastDates) {
                Calendar calendar = Calendar.getInstance();
                Intrinsics.checkNotNullExpressionValue(calendar, "getInstance()");
                // Midnight at the start of the current day in device time, used both to shift the
                // range and to reject past preset times.
                long startOfDay = DateTimeFormatter.startOfDay(calendar.getTimeInMillis()).getTimeInMillis();
                // A null minDate counts as starting today, so it is never shifted. Example: min
                // three days ago and max ten days ahead gives a 13-day span, so the new range runs
                // from today to thirteen days ahead.
                if ((minDate == null ? startOfDay : minDate.getTime()) < startOfDay) {
                    // A past range is moved to start today, keeping its length.
                    adjustedMinDate = new Date(startOfDay);
                    if (maxDate != null && minDate != null) {
                        long rangeLength = maxDate.getTime() - minDate.getTime();
                        adjustedMaxDate = new Date(startOfDay + rangeLength);
                    } else {
                        // Without both bounds the span is unknown, so a given maxDate is kept as
                        // it was.
                        adjustedMaxDate = maxDate;
                    }
                } else {
                    adjustedMinDate = minDate;
                    adjustedMaxDate = maxDate;
                }
                // A preset departure before today or before the adjusted start clears both times,
                // so the dialog opens with no preselection instead of a date it cannot show.
                if (depTime < startOfDay || depTime < (adjustedMinDate == null ? 0L : adjustedMinDate.getTime())) {
                    depTime = 0L;
                    arrTime = 0L;
                }
            } else {
                adjustedMinDate = minDate;
                adjustedMaxDate = maxDate;
            }
            bundle.putString("TITLE", dialogTitle);
            bundle.putString("TRIP_TYPE", tripType);
            bundle.putLong("DEP_TIME", depTime);
            bundle.putString("TIME_ZONE", timeZone);
            bundle.putString("DEP_CODE", depCode);
            bundle.putString("ARR_CODE", arrCode);
            bundle.putString("COMMERCIAL_FARE_FAMILY", commercialFareFamily);
            bundle.putString("FLOW", flow);
            bundle.putLong("ARR_TIME", arrTime);
            bundle.putLongArray("acceptedDateList", acceptedDateList);
            // The bounds are stored only when the caller gave them; with a bound missing,
            // onViewCreated falls back to calculateDateRange's defaults.
            if (minDate != null) {
                bundle.putSerializable("MIN_DATE", adjustedMinDate);
            }
            if (maxDate != null) {
                bundle.putSerializable("MAX_DATE", adjustedMaxDate);
            }
            if (clearSelectedDates != null) {
                bundle.putBoolean("clearSelectedDates", clearSelectedDates);
            }
            calendarDialogFragment.setArguments(bundle);
            // The listener is kept only in a field; the bundle carries no callback, so a fragment
            // rebuilt from its arguments alone has no listener.
            calendarDialogFragment.setListener(listener);
            return calendarDialogFragment;
        }

        /**
         * Defaults run from now to 361 days ahead; a given minDate is used as is, and a given
         * maxDate is pushed to the last millisecond of that day, for example a maximum at
         * 00:00:00.000 becomes 23:59:59.999 the same day.
         */
        public final DateRange calculateDateRange(Date minDate, Date maxDate) {
            DateRange dateRange = new DateRange();
            Calendar calendarInstance = Calendar.getInstance();
            calendarInstance.add(Calendar.DAY_OF_YEAR, 361);
            dateRange.setMinDate(new Date());
            dateRange.setMaxDate(calendarInstance.getTime());
            if (minDate != null) {
                dateRange.setMinDate(minDate);
            }
            if (maxDate != null) {
                // Include the whole last day.
                dateRange.setMaxDate(new Date(maxDate.getTime() + 86400000L - 1L));
            }
            return dateRange;
        }
    }

    /**
     * Wires the header close icon; must run after onViewCreated has assigned closeButton.
     */
    private final void setupCloseButton() {
        getCloseButton().setOnClickListener(view -> onCloseClicked(this, view));
    }

    /**
     * Before dismissing, a round-trip dialog whose fare request is still running (lowFareFresh
     * false) after a full range was chosen deletes the "LOW_FARE_DATA" record and clears the
     * controller's connections, so no half-finished fare set stays stored for the next opening.
     */
    private static final void onCloseClicked(CalendarDialogFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (!this$0.lowFareFresh && this$0.lowFareAvailable && Intrinsics.areEqual(this$0.tripType, "R")) {
            RecordStore.Companion.deleteKey("LOW_FARE_DATA", ClearLowFareDataTask.INSTANCE);
            DxApiController.INSTANCE.clearConnections();
        }
        Dialog dialog = this$0.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Installs the picker's tap handlers. booleanRef is set when a date is unselected in
     * round-trip mode, so the very next tap takes the third branch of onDateSelected instead of
     * being stored as a return; the flag is reset at the end of every tap.
     */
    private final void setupCalendarListener() {
        final Ref.BooleanRef booleanRef = new Ref.BooleanRef();
        Boolean clearSelectedDates = this.clearSelectedDates;
        // Throws if clearSelectedDates is null, which happens when onViewCreated ran without an
        // argument bundle.
        Intrinsics.checkNotNull(clearSelectedDates);
        if (clearSelectedDates) {
            getCalendarPickerView().reset();
            clearSelection();
        }
        getCalendarPickerView().setOnDateSelectedListener(new CalendarPickerView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Date date) {
                Intrinsics.checkNotNullParameter(date, "date");
                Calendar calendarInstance = Calendar.getInstance();
                calendarInstance.setTime(date);
                SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
                CalendarDialogFragment.this.getCalendarPickerView().getSelectedDates();
                // A tap counts as a range end only when range mode is on and either the picker
                // already reports more than one selected date or the tapped date equals the stored
                // departure; every other tap starts a new departure.
                CalendarDialogFragment.this.setDateSelectionOpen(CalendarDialogFragment.this.rangeSelection && (CalendarDialogFragment.this.getCalendarPickerView().getSelectedDates().size() > 1 || Intrinsics.areEqual(CalendarDialogFragment.this.selectedDeparture, date)));
                if (!CalendarDialogFragment.this.isDateSelectionOpen()) {
                    CalendarDialogFragment.this.selectedDeparture = date;
                    // In instant search a new departure shows only its own date in the title,
                    // turns off range drawing and marks the range as incomplete before any fares
                    // are requested.
                    if (CalendarDialogFragment.this.instantSearchEnabled) {
                        CalendarDialogFragment.this.getTitleView().setText(sdf.format(date));
                        CalendarDialogFragment.this.getCalendarPickerView().setRangeEnabled(false);
                        CalendarDialogFragment.this.lowFareAvailable = false;
                        if (Intrinsics.areEqual(CalendarDialogFragment.this.tripType, "R")) {
                            // Mask bit 1 makes fromReset false, so a round-trip departure tap
                            // fetches fares for the return leg from the newly chosen date, and
                            // Done stays dimmed until a return is tapped.
                            CalendarDialogFragment.loadLowFares$default(CalendarDialogFragment.this, false, false, 1, null);
                            CalendarDialogFragment.this.returnPending = true;
                            CalendarDialogFragment.this.getDoneButton().setAlpha(0.5f);
                            Context context = CalendarDialogFragment.this.getContext();
                            if (context != null) {
                                ToastFactory.makeToast(context, AppConfig.Companion.getText("tx_merciapps_cal_select_return")).show();
                            }
                        }
                        CalendarDialogFragment.this.updatePriceLabels();
                    }
                    CalendarDialogFragment.this.departureCalendar = calendarInstance;
                    // Round trips clear any old return and wait for the second tap; other trip
                    // types send the single date at once.
                    if (CalendarDialogFragment.this.roundTrip) {
                        CalendarDialogFragment.this.clearReturnSelection();
                    } else {
                        CalendarDialogFragment.this.sendResultDelayed();
                    }
                    TextView departureDateView = CalendarDialogFragment.this.getDepartureDateView();
                    // Only set for trip type "R" in onViewCreated, so the label is skipped for
                    // other trip types.
                    if (departureDateView != null) {
                        DateFormatter formatter = CalendarDialogFragment.this.dateFormat;
                        if (formatter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dateFormat");
                            formatter = null;
                        }
                        // The label shows the date just tapped.
                        departureDateView.setText(formatter.formatForLocale(Long.valueOf(date.getTime()), AppSettings.getLanguage()));
                    }
                    // Cleared so that the next tap is judged again by the rule above rather than
                    // by this tap's outcome.
                    CalendarDialogFragment.this.setDateSelectionOpen(false);
                } else if (!booleanRef.element) {
                    CalendarDialogFragment.this.returnCalendar = calendarInstance;
                    CalendarDialogFragment.this.selectedReturn = date;
                    // The title then shows both dates formatted as "dd MMM yyyy" and joined by a
                    // hyphen, and the range is marked complete so the fares can be kept.
                    if (CalendarDialogFragment.this.instantSearchEnabled && Intrinsics.areEqual(CalendarDialogFragment.this.tripType, "R") && CalendarDialogFragment.this.selectedDeparture != null && CalendarDialogFragment.this.selectedReturn != null) {
                        CalendarDialogFragment.this.getTitleView().setText(sdf.format(CalendarDialogFragment.this.selectedDeparture) + "-" + sdf.format(CalendarDialogFragment.this.selectedReturn));
                        CalendarDialogFragment.this.getCalendarPickerView().setRangeEnabled(true);
                        CalendarDialogFragment.this.lowFareAvailable = true;
                        // The fares fetched for this departure are written to RecordStore as JSON
                        // only when they hold at least one day, so an empty result never replaces
                        // a stored one.
                        if (!CalendarDialogFragment.this.lowFareCalendarData.getLowFareList().isEmpty()) {
                            RecordStore.Companion store = RecordStore.Companion;
                            String json = new Gson().toJson(CalendarDialogFragment.this.lowFareCalendarData);
                            Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(lowFareCalendarData)");
                            RecordStore.Companion.putValue$default(store, "LOW_FARE_DATA", json, null, 4, null);
                        }
                        CalendarDialogFragment.this.returnPending = false;
                        CalendarDialogFragment.this.getDoneButton().setAlpha(1.0f);
                        CalendarPickerView calendarPickerView = CalendarDialogFragment.this.getCalendarPickerView();
                        Date selectedReturn = CalendarDialogFragment.this.selectedReturn;
                        Long returnTime = selectedReturn == null ? null : Long.valueOf(selectedReturn.getTime());
                        Intrinsics.checkNotNull(returnTime);
                        // The non-null check cannot fail here because selectedReturn was assigned
                        // from the non-null tapped date a few lines above.
                        calendarPickerView.setReturnDate(returnTime.longValue());
                        CalendarDialogFragment.this.updatePriceLabels();
                    }
                    TextView returnDateView = CalendarDialogFragment.this.getReturnDateView();
                    if (returnDateView != null) {
                        DateFormatter formatter = CalendarDialogFragment.this.dateFormat;
                        if (formatter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dateFormat");
                            formatter = null;
                        }
                        // The label shows the date just tapped.
                        returnDateView.setText(formatter.formatForLocale(Long.valueOf(date.getTime()), AppSettings.getLanguage()));
                    }
                    // Switches the date picker header back to the departure side, so the next tap
                    // starts a new departure unless the open-selection rule applies.
                    CalendarDialogFragment.this.getDatePicker().activateDeparture();
                    CalendarDialogFragment.this.setDateSelectionOpen(true);
                    CalendarDialogFragment.this.sendResultDelayed();
                } else if (CalendarDialogFragment.this.instantSearchEnabled && Intrinsics.areEqual(CalendarDialogFragment.this.tripType, "R") && CalendarDialogFragment.this.selectedDeparture != null) {
                    CalendarDialogFragment.this.getTitleView().setText(sdf.format(CalendarDialogFragment.this.selectedDeparture));
                    Context context2 = CalendarDialogFragment.this.getContext();
                    if (context2 != null) {
                        ToastFactory.makeToast(context2, AppConfig.Companion.getText("tx_merciapps_cal_select_return")).show();
                    }
                    CalendarDialogFragment.this.getCalendarPickerView().setRangeEnabled(false);
                    CalendarDialogFragment.this.lowFareAvailable = false;
                    CalendarDialogFragment.this.returnPending = true;
                    CalendarDialogFragment.this.getDoneButton().setAlpha(0.5f);
                }
                // Clearing here limits the unselect flag to exactly one following tap.
                booleanRef.element = false;
            }

            @Override
            public void onDateUnselected(Date date) {
                Intrinsics.checkNotNullParameter(date, "date");
                if (CalendarDialogFragment.this.roundTrip) {
                    CalendarDialogFragment.this.clearReturnSelection();
                    booleanRef.element = true;
                }
            }
        });
    }

    /**
     * After 500 ms builds an Intent with "FROM_DATE" and, when a return exists, "TO_DATE" plus
     * "MAX_DATE", then calls the target fragment's onActivityResult with RESULT_OK. For "R"
     * without a return it only animates the return label and sends nothing. The dialog is
     * dismissed afterwards only without instant search; with instant search it stays open until
     * Done or close.
     */
    private final void sendResultDelayed() {
        // The no-argument Handler uses the looper of the calling thread; this is called from tap
        // handlers, so the Runnable runs on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                Intent intent = new Intent();
                Date date = CalendarDialogFragment.this.selectedDeparture;
                // Throws if selectedDeparture is null when the delay ends, for example after a
                // reset during those 500 ms.
                Intrinsics.checkNotNull(date);
                intent.putExtra("FROM_DATE", date.getTime());
                if (CalendarDialogFragment.this.selectedReturn != null) {
                    Date selectedReturn = CalendarDialogFragment.this.selectedReturn;
                    Intrinsics.checkNotNull(selectedReturn);
                    intent.putExtra("TO_DATE", selectedReturn.getTime());
                    // "MAX_DATE" is only sent together with a return date; single-date results
                    // carry just "FROM_DATE".
                    if (CalendarDialogFragment.this.maxDate != null) {
                        Date maxDate = CalendarDialogFragment.this.maxDate;
                        Intrinsics.checkNotNull(maxDate);
                        intent.putExtra("MAX_DATE", maxDate.getTime());
                    }
                }
                if (Intrinsics.areEqual(CalendarDialogFragment.this.tripType, "R") && CalendarDialogFragment.this.selectedReturn == null) {
                    AnimationHelper.Companion companion = AnimationHelper.Companion;
                    TextView returnDate = CalendarDialogFragment.this.getDatePicker().getReturnDate();
                    Context context = CalendarDialogFragment.this.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    companion.playAnimation(returnDate, 50, context);
                    return;
                }
                // A null dialog means it was already dismissed within the delay, and then no
                // result is delivered.
                Dialog dialog = CalendarDialogFragment.this.getDialog();
                if (dialog != null) {
                    Fragment targetFragment = CalendarDialogFragment.this.getTargetFragment();
                    Intrinsics.checkNotNull(targetFragment);
                    targetFragment.onActivityResult(CalendarDialogFragment.this.getTargetRequestCode(), Activity.RESULT_OK, intent);
                    if (!CalendarDialogFragment.this.instantSearchEnabled) {
                        dialog.dismiss();
                    }
                }
            }
        }, 500L);
    }

    /**
     * The reset icon appears only for trip type "R" with instant search on; in every other case it
     * is hidden and has no click handler.
     */
    private final void setupResetIcon() {
        if (Intrinsics.areEqual(this.tripType, "R") && this.instantSearchEnabled) {
            getResetIcon2().setVisibility(View.VISIBLE);
            getResetIcon2().setOnClickListener(view -> onResetClicked(this, view));
        } else {
            getResetIcon2().setVisibility(View.GONE);
        }
    }

    /**
     * Clears the picker and both dates, restores the opening title, removes the pending-return
     * state and the price text, then reloads fares with fromReset true so the start date comes
     * from a reset rather than from the old departure.
     */
    private static final void onResetClicked(CalendarDialogFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getCalendarPickerView().reset();
        this$0.clearSelection();
        this$0.getTitleView().setText(this$0.defaultTitle);
        this$0.returnPending = false;
        this$0.getDoneButton().setAlpha(1.0f);
        this$0.getCalendarPickerView().setRangeEnabled(false);
        this$0.lowFareAvailable = false;
        TextView textView = this$0.priceTextView;
        if (textView != null) {
            textView.setText("");
        }
        this$0.loadLowFares(true, false);
    }

    /**
     * Hides the fare radio group and price box on the UI thread; when the fragment has no context
     * the call does nothing.
     */
    private final void hidePriceViewsOnUi() {
        Context context = getContext();
        if (context != null) {
            // Local one-argument Lambda used as the Context receiver block for
            // AsyncKt.runOnUiThread; invoke casts and forwards to execute.
            final class HidePriceViewsTask extends Lambda implements Function1 {
                public final void execute(Context runOnUiThread) {
                    Intrinsics.checkNotNullParameter(runOnUiThread, "$this$runOnUiThread");
                    CalendarDialogFragment.this.getPriceInfoRadioGroup().setVisibility(View.GONE);
                    CalendarDialogFragment.this.getPriceContainer().setVisibility(View.GONE);
                }

                @Override
                public Object invoke(Object p1) {
                    execute((Context) p1);
                    return Unit.INSTANCE;
                }

                HidePriceViewsTask() {
                    super(1);
                }
            }
            AsyncKt.runOnUiThread(context, new HidePriceViewsTask());
        }
    }

    /**
     * Applies the footer style resources to each footer view that exists, then tints both radio
     * buttons' markers with the color parsed from the same style key as their text.
     */
    private final void applyFooterTint() {
        TextView textView = this.priceTextView;
        if (textView != null) {
            StyleKit.applyStyleResource(textView, "datePickerFooterContent", getContext());
        }
        TextView textView2 = this.footerLabel;
        if (textView2 != null) {
            StyleKit.applyStyleResource(textView2, "datePickerFooterLabel", getContext());
        }
        StyleKit.applyStyleResource(getCurrencyRadioButton(), "datePickerFooterRadioText", getContext());
        StyleKit.applyStyleResource(getMilesRadioButton(), "datePickerFooterRadioText", getContext());
        TextView textView3 = this.oneWayPriceLabel;
        if (textView3 != null) {
            StyleKit.applyStyleResource(textView3, "datePickerFooterLabel", getContext());
        }
        getMilesRadioButton().setButtonTintList(ColorStateList.valueOf(StyleHelper.parseStyleColor("datePickerFooterRadioText")));
        getCurrencyRadioButton().setButtonTintList(ColorStateList.valueOf(StyleHelper.parseStyleColor("datePickerFooterRadioText")));
    }

    /**
     * Requests per-day fares for the current route, but only with instant search on, codes that
     * differ from the configured departure and arrival placeholder texts, and a non-empty fare
     * family. fromReset and forceLowFares reach the callback, which on success stores the search
     * key and time in shared preferences for loadCachedLowFares and writes the JSON copy under
     * rules below.
     */
    private final void loadLowFares(boolean fromReset, boolean forceLowFares) {
        if (this.instantSearchEnabled) {
            hidePriceViewsOnUi();
            AppConfig.Companion config = AppConfig.Companion;
            if (!Intrinsics.areEqual(this.depCode, config.getText("tx_merciapps_departure")) && !Intrinsics.areEqual(this.arrCode, config.getText("tx_merciapps_arrival")) && this.commercialFareFamily.length() > 0) {
                DxApiController controller = DxApiController.INSTANCE;
                // Connections are cleared before every new request, and the picker shows its
                // loading state until a callback arrives.
                controller.clearConnections();
                getCalendarPickerView().setLoading(true);
                if (Intrinsics.areEqual(this.tripType, "R")) {
                    getCalendarPickerView().setRoundTripMode(true);
                }
                if (Intrinsics.areEqual(this.tripType, "O")) {
                    // One-way searches remove any stored fare set before fetching, so stale data
                    // is not read back while the new request runs.
                    RecordStore.Companion.deleteKey("LOW_FARE_DATA", ClearOneWayLowFareTask.INSTANCE);
                }
                Date date = this.minDate;
                String type = this.tripType;
                // The start of the fare window is chosen from the range start, trip type, current
                // departure and the reset flag; a null trip type is sent as "O".
                Calendar startCalendar = FareCalendarKt.selectStartCalendar(date, type == null ? "O" : type, this.selectedDeparture, fromReset);
                // A new tag for each request, for example the current time in milliseconds as
                // text, lets the failure path ignore callbacks from requests that have been
                // replaced.
                this.requestId = String.valueOf(System.currentTimeMillis());
                this.lowFareFresh = false;
                Context context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                String departureCode = this.depCode;
                String arrivalCode = this.arrCode;
                String fareFamily = this.commercialFareFamily;
                Date startTime = startCalendar.getTime();
                String requestTripType = this.tripType;
                final class LowFareCallback extends Lambda implements Function3 {
                    /**
                     * Success shows the fares and records the search key; failure resets the data
                     * only when tagValue matches the latest requestId, and the price views are
                     * hidden on every failure.
                     */
                    public final void execute(LowFareResponse airBestPrices, boolean success, String tagValue) {
                        Intrinsics.checkNotNullParameter(airBestPrices, "airBestPrices");
                        Intrinsics.checkNotNullParameter(tagValue, "tagValue");
                        if (success) {
                            CalendarDialogFragment.this.getCalendarPickerView().setLoading(false);
                            CalendarDialogFragment.this.lowFareFresh = true;
                            SharedPreferences preferences = AppPreferences.INSTANCE.getPreferences();
                            CalendarDialogFragment calendarDialogFragment = CalendarDialogFragment.this;
                            SharedPreferences.Editor editor = preferences.edit();
                            Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
                            editor.putString("DEP_CODE", calendarDialogFragment.depCode);
                            editor.putString("ARR_CODE", calendarDialogFragment.arrCode);
                            editor.putString("LOW_FARE_APP_COUNTRY", AppSettings.getCountry());
                            editor.putString("COMMERCIAL_FARE_FAMILIES", calendarDialogFragment.commercialFareFamily);
                            editor.putString("INSTANT_SEARCH_TRIP_TYPE", calendarDialogFragment.tripType);
                            editor.putLong("LOW_FARE_REQUEST_TIME", System.currentTimeMillis());
                            // apply() commits the editor in the background; the values are what
                            // loadCachedLowFares compares against.
                            editor.apply();
                            CalendarDialogFragment calendarDialogFragment2 = CalendarDialogFragment.this;
                            String resultTripType = calendarDialogFragment2.tripType;
                            calendarDialogFragment2.lowFareCalendarData = FareCalendarKt.buildCalendarData(resultTripType == null ? "O" : resultTripType, airBestPrices, fromReset);
                            CalendarDialogFragment.this.getCalendarPickerView().setLowFareDataDepartureList(CalendarDialogFragment.this.lowFareCalendarData);
                            // The fetched set is stored only when it has days and the trip is
                            // one-way, the call was forced, or a full round-trip range is in
                            // place; a departure-only round-trip fetch stays in memory.
                            if (!CalendarDialogFragment.this.lowFareCalendarData.getLowFareList().isEmpty() && (Intrinsics.areEqual(CalendarDialogFragment.this.tripType, "O") || forceLowFares || CalendarDialogFragment.this.lowFareAvailable)) {
                                RecordStore.Companion store = RecordStore.Companion;
                                String json = new Gson().toJson(CalendarDialogFragment.this.lowFareCalendarData);
                                Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(lowFareCalendarData)");
                                RecordStore.Companion.putValue$default(store, "LOW_FARE_DATA", json, null, 4, null);
                            }
                            CalendarDialogFragment.this.showPriceViewsOnUi();
                            CalendarDialogFragment.this.updatePriceLabels();
                        } else {
                            if (Intrinsics.areEqual(tagValue, CalendarDialogFragment.this.requestId)) {
                                CalendarDialogFragment.this.lowFareFresh = true;
                                CalendarDialogFragment.this.getCalendarPickerView().setLoading(false);
                                CalendarDialogFragment.this.lowFareCalendarData = new LowFareCalendarData(null, null, null, null, 15, null);
                                CalendarDialogFragment.this.getCalendarPickerView().setLowFareDataDepartureList(CalendarDialogFragment.this.lowFareCalendarData);
                                // A failed round-trip fetch after a full range was chosen also
                                // removes the stored copy, so it cannot be reused with fares that
                                // no longer match.
                                if (Intrinsics.areEqual(CalendarDialogFragment.this.tripType, "R") && CalendarDialogFragment.this.lowFareAvailable) {
                                    RecordStore.Companion.deleteKey("LOW_FARE_DATA", ClearReturnLowFareTask.INSTANCE);
                                }
                            }
                            CalendarDialogFragment.this.hidePriceViewsOnUi();
                        }
                    }

                    @Override
                    public Object invoke(Object p1, Object p2, Object p3) {
                        execute((LowFareResponse) p1, (Boolean) p2, (String) p3);
                        return Unit.INSTANCE;
                    }

                    LowFareCallback() {
                        super(3);
                    }
                }
                // exactDate is passed as its default, false.
                this.lowFareRequest = controller.searchLowFare(context, departureCode, arrivalCode, fareFamily, startTime, requestTripType == null ? "O" : requestTripType, false, fromReset, this.requestId, new LowFareCallback());
            }
        }
    }

    // Default-argument bridge: bit 0 of the mask resets fromReset to false.
    static void loadLowFares$default(CalendarDialogFragment calendarDialogFragment, boolean fromReset, boolean forceLowFares, int mask, Object marker) {
        calendarDialogFragment.loadLowFares((mask & 1) != 0 ? false : fromReset, forceLowFares);
    }

    /**
     * Called once from onViewCreated. For a usable route it first marks a round-trip range as
     * complete, then reuses the RecordStore copy when all five stored search keys match and the
     * last fetch is recent; otherwise it fetches with forceLowFares true so the new result is
     * stored.
     */
    private final void loadCachedLowFares() {
        if (this.instantSearchEnabled) {
            hidePriceViewsOnUi();
            AppConfig.Companion config = AppConfig.Companion;
            if (!Intrinsics.areEqual(this.depCode, config.getText("tx_merciapps_departure")) && !Intrinsics.areEqual(this.arrCode, config.getText("tx_merciapps_arrival")) && this.commercialFareFamily.length() > 0) {
                prepareReturnSelection();
                AppPreferences preferences = AppPreferences.INSTANCE;
                // Cached fares are reused only for the same search and while younger than the refresh interval.
                if (Intrinsics.areEqual(this.depCode, preferences.getPreferences().getString("DEP_CODE", ""))
                        && Intrinsics.areEqual(this.arrCode, preferences.getPreferences().getString("ARR_CODE", ""))
                        && Intrinsics.areEqual(this.tripType, preferences.getPreferences().getString("INSTANT_SEARCH_TRIP_TYPE", ""))
                        && Intrinsics.areEqual(this.commercialFareFamily, preferences.getPreferences().getString("COMMERCIAL_FARE_FAMILIES", ""))
                        && Intrinsics.areEqual(AppSettings.getCountry(), preferences.getPreferences().getString("LOW_FARE_APP_COUNTRY", ""))
                        && System.currentTimeMillis() - preferences.getPreferences().getLong("LOW_FARE_REQUEST_TIME", 0L)
                        <= StringUtilsKt.toIntOrZero(config.getValue("lowFaresRefreshInterval")) * 60000) {
                    // The age limit is the "lowFaresRefreshInterval" config value in minutes: a
                    // value of 30 gives 30 × 60000 = 1 800 000 ms, so a fetch made 20 minutes (1
                    // 200 000 ms) earlier is still reused.
                    final class LowFareCacheCallback extends Lambda implements Function1 {
                        public final void execute(String cached) {
                            // A null or empty cached string falls back to a forced fresh fetch,
                            // with mask bit 1 setting fromReset to false.
                            if (!(cached == null || cached.length() == 0)) {
                                CalendarDialogFragment.this.lowFareCalendarData = (LowFareCalendarData) new Gson().fromJson(cached, LowFareCalendarData.class);
                                CalendarDialogFragment.this.getCalendarPickerView().setLowFareDataDepartureList(CalendarDialogFragment.this.lowFareCalendarData);
                                CalendarDialogFragment.this.updatePriceLabels();
                                CalendarDialogFragment.this.showPriceViewsOnUi();
                            } else {
                                CalendarDialogFragment.loadLowFares$default(CalendarDialogFragment.this, false, true, 1, null);
                            }
                        }

                        @Override
                        public Object invoke(Object p1) {
                            execute((String) p1);
                            return Unit.INSTANCE;
                        }

                        LowFareCacheCallback() {
                            super(1);
                        }
                    }
                    RecordStore.Companion.getValue("LOW_FARE_DATA", new LowFareCacheCallback());
                } else {
                    // Any differing key or an expired timestamp also leads to a forced fresh
                    // fetch.
                    loadLowFares$default(this, false, true, 1, null);
                }
            } else {
                // Without a usable route the price views stay hidden and the picker leaves
                // round-trip fare mode.
                hidePriceViewsOnUi();
                getCalendarPickerView().setRoundTripMode(false);
            }
        }
    }

    /**
     * Puts the placeholder text back on both date labels and forgets both selected dates; a result
     * sent after this would fail the departure non-null check.
     */
    private final void clearSelection() {
        DatePicker datePicker = getDatePicker();
        TextView departureDate = datePicker.getDepartureDate();
        AppConfig.Companion config = AppConfig.Companion;
        departureDate.setText(config.getText("tx_merciapps_select_date"));
        datePicker.getReturnDate().setText(config.getText("tx_merciapps_select_date"));
        this.selectedReturn = null;
        this.selectedDeparture = null;
    }

    /**
     * Switches the date picker header to the return side, resets its label to the placeholder and
     * forgets the return, keeping the departure.
     */
    private final void clearReturnSelection() {
        DatePicker datePicker = getDatePicker();
        datePicker.activateReturn();
        datePicker.getReturnDate().setText(AppConfig.Companion.getText("tx_merciapps_select_date"));
        this.selectedReturn = null;
    }

    /**
     * For "R" only, treats the range as complete: range drawing on, lowFareAvailable true, Done
     * fully enabled, and a known return pushed to the picker.
     */
    private final void prepareReturnSelection() {
        if (Intrinsics.areEqual(this.tripType, "R")) {
            getCalendarPickerView().setRangeEnabled(true);
            this.lowFareAvailable = true;
            this.returnPending = false;
            getDoneButton().setAlpha(1.0f);
            if (this.selectedReturn != null) {
                CalendarPickerView calendarPickerView = getCalendarPickerView();
                Date date = this.selectedReturn;
                Intrinsics.checkNotNull(date);
                calendarPickerView.setReturnDate(date.getTime());
            }
        }
    }

    /**
     * Only with instant search on, puts the preset dates from the bundle into the title: the
     * departure alone for "O", both dates joined by a hyphen for "R".
     */
    private final void updateDateLabels() {
        if (this.instantSearchEnabled) {
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
            String type = this.tripType;
            if (Intrinsics.areEqual(type, "O")) {
                Date departure = this.selectedDeparture;
                // After the bundle has been read, selectedDeparture is never null because it is
                // built from departureTime even when that is 0, so the departureTime test is what
                // shows whether a preset date exists.
                if (departure != null && this.departureTime != 0L) {
                    getTitleView().setText(sdf.format(departure));
                }
                return;
            }
            if (Intrinsics.areEqual(type, "R") && Intrinsics.areEqual(this.tripType, "R") && this.selectedDeparture != null && this.selectedReturn != null && this.departureTime != 0L && this.arrivalTime != 0L) {
                getTitleView().setText(sdf.format(this.selectedDeparture) + "-" + sdf.format(this.selectedReturn));
            }
        }
    }

    /**
     * On the UI thread, labels the currency button with the data's currency or the configured cash
     * text, then fills the price text in the unit of the checked radio button. One-way uses the
     * departure and requires it to be non-null; other trip types use the return when one is set,
     * and otherwise the price text is cleared to "".
     */
    private final void updatePriceLabels() {
        Context context = getContext();
        if (context != null) {
            final class UpdatePriceLabelTask extends Lambda implements Function1 {
                public final void execute(Context runOnUiThread) {
                    Intrinsics.checkNotNullParameter(runOnUiThread, "$this$runOnUiThread");
                    // Requires getCurrency() to be non-null; an empty currency falls back to the
                    // configured cash text.
                    if (CalendarDialogFragment.this.lowFareCalendarData.getCurrency().length() > 0) {
                        CalendarDialogFragment.this.getCurrencyRadioButton().setText(CalendarDialogFragment.this.lowFareCalendarData.getCurrency());
                    } else {
                        CalendarDialogFragment.this.getCurrencyRadioButton().setText(AppConfig.Companion.getText("tx_merciapps_cal_cash"));
                    }
                    boolean checked = CalendarDialogFragment.this.getCurrencyRadioButton().isChecked();
                    String label = "";
                    if (checked) {
                        TextView priceTextView = CalendarDialogFragment.this.getPriceTextView();
                        if (priceTextView != null) {
                            if (Intrinsics.areEqual(CalendarDialogFragment.this.tripType, "O")) {
                                boolean instantSearch = CalendarDialogFragment.this.instantSearchEnabled;
                                Date selectedDeparture = CalendarDialogFragment.this.selectedDeparture;
                                Intrinsics.checkNotNull(selectedDeparture);
                                label = FareCalendarKt.getCellLabel("price", instantSearch, selectedDeparture, CalendarDialogFragment.this.lowFareCalendarData);
                            } else if (CalendarDialogFragment.this.selectedReturn != null) {
                                boolean instantSearch = CalendarDialogFragment.this.instantSearchEnabled;
                                Date selectedReturn = CalendarDialogFragment.this.selectedReturn;
                                Intrinsics.checkNotNull(selectedReturn);
                                label = FareCalendarKt.getCellLabel("price", instantSearch, selectedReturn, CalendarDialogFragment.this.lowFareCalendarData);
                            }
                            priceTextView.setText(label);
                        }
                    } else {
                        TextView priceTextView2 = CalendarDialogFragment.this.getPriceTextView();
                        if (priceTextView2 != null) {
                            if (Intrinsics.areEqual(CalendarDialogFragment.this.tripType, "O")) {
                                boolean instantSearch = CalendarDialogFragment.this.instantSearchEnabled;
                                Date selectedDeparture2 = CalendarDialogFragment.this.selectedDeparture;
                                Intrinsics.checkNotNull(selectedDeparture2);
                                label = FareCalendarKt.getCellLabel("miles", instantSearch, selectedDeparture2, CalendarDialogFragment.this.lowFareCalendarData);
                            } else if (CalendarDialogFragment.this.selectedReturn != null) {
                                boolean instantSearch = CalendarDialogFragment.this.instantSearchEnabled;
                                Date selectedReturn2 = CalendarDialogFragment.this.selectedReturn;
                                Intrinsics.checkNotNull(selectedReturn2);
                                label = FareCalendarKt.getCellLabel("miles", instantSearch, selectedReturn2, CalendarDialogFragment.this.lowFareCalendarData);
                            }
                            priceTextView2.setText(label);
                        }
                    }
                }

                @Override
                public Object invoke(Object p1) {
                    execute((Context) p1);
                    return Unit.INSTANCE;
                }

                UpdatePriceLabelTask() {
                    super(1);
                }
            }
            AsyncKt.runOnUiThread(context, new UpdatePriceLabelTask());
        }
    }

    /**
     * Routes radio changes to onPriceInfoChanged, which switches the picker and the price text
     * between price and miles.
     */
    private final void setupPriceRadioListener() {
        getPriceInfoRadioGroup().setOnCheckedChangeListener((group, checkedId) -> onPriceInfoChanged(this, group, checkedId));
    }

    /**
     * Shows the fare radio group and price box on the UI thread; nothing happens once the fragment
     * has lost its context.
     */
    private final void showPriceViewsOnUi() {
        Context context = getContext();
        if (context != null) {
            final class ShowPriceViewsTask extends Lambda implements Function1 {
                public final void execute(Context runOnUiThread) {
                    Intrinsics.checkNotNullParameter(runOnUiThread, "$this$runOnUiThread");
                    CalendarDialogFragment.this.getPriceInfoRadioGroup().setVisibility(View.VISIBLE);
                    CalendarDialogFragment.this.getPriceContainer().setVisibility(View.VISIBLE);
                }

                @Override
                public Object invoke(Object p1) {
                    execute((Context) p1);
                    return Unit.INSTANCE;
                }

                ShowPriceViewsTask() {
                    super(1);
                }
            }
            AsyncKt.runOnUiThread(context, new ShowPriceViewsTask());
        }
    }

    /**
     * The currency button's ID switches the picker to price display; every other checked ID
     * switches it to miles. The price text is then recomputed from the departure for "O" or the
     * return otherwise, either of which may be null here.
     */
    private static final void onPriceInfoChanged(CalendarDialogFragment this$0, RadioGroup radioGroup, int checkedId) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (checkedId == ViewIds.CURRENCY_RADIO_BUTTON) {
            this$0.getCalendarPickerView().setIsMilesEnabled(false);
            TextView textView = this$0.priceTextView;
            if (textView != null) {
                String cellLabel = Intrinsics.areEqual(this$0.tripType, "O") ? FareCalendarKt.getCellLabel("price", this$0.instantSearchEnabled, this$0.selectedDeparture, this$0.lowFareCalendarData) : FareCalendarKt.getCellLabel("price", this$0.instantSearchEnabled, this$0.selectedReturn, this$0.lowFareCalendarData);
                textView.setText(cellLabel);
                return;
            }
            return;
        }
        this$0.getCalendarPickerView().setIsMilesEnabled(true);
        TextView textView2 = this$0.priceTextView;
        if (textView2 != null) {
            String cellLabel2 = Intrinsics.areEqual(this$0.tripType, "O") ? FareCalendarKt.getCellLabel("miles", this$0.instantSearchEnabled, this$0.selectedDeparture, this$0.lowFareCalendarData) : FareCalendarKt.getCellLabel("miles", this$0.instantSearchEnabled, this$0.selectedReturn, this$0.lowFareCalendarData);
            textView2.setText(cellLabel2);
        }
    }

    /**
     * With instant search on, replaces the date picker header with the bottom bar and sets up the
     * footer. The miles option is shown only when three config flags are true and the user is
     * logged in; otherwise its layout visibility is left unchanged.
     */
    private final void setupInstantSearchViews() {
        if (this.instantSearchEnabled) {
            getDatePicker().setVisibility(View.GONE);
            getCalendarBottomBar().setVisibility(View.VISIBLE);
            AppConfig.Companion config = AppConfig.Companion;
            if (StringUtilsKt.toBoolean(config.getValue("showMilesInInstantSearch")) && StringUtilsKt.toBoolean(config.getValue("enablePayWithMiles"))
                    && StringUtilsKt.toBoolean(config.getValue("enableLogin")) && AppSettings.isLoggedIn()) {
                getMilesRadioButton().setVisibility(View.VISIBLE);
            }
            applyFooterTint();
            setupContentDescriptions();
            updatePriceLabels();
            setupTexts();
            getDoneButton().setOnClickListener(view -> onDoneClicked(this, view));
            setupPriceRadioListener();
        }
    }

    /**
     * While a return is pending, Done only shows a toast and keeps the dialog open. Otherwise it
     * runs the same cleanup as close and dismisses; Done itself never sends a result, because taps
     * do that through sendResultDelayed.
     */
    private static final void onDoneClicked(CalendarDialogFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this$0.returnPending) {
            Context context = this$0.getContext();
            if (context != null) {
                ToastFactory.makeToast(context, AppConfig.Companion.getText("tx_merciapps_cal_select_return")).show();
                return;
            }
            return;
        }
        if (!this$0.lowFareFresh && this$0.lowFareAvailable && Intrinsics.areEqual(this$0.tripType, "R")) {
            RecordStore.Companion.deleteKey("LOW_FARE_DATA", CloseLowFareDataTask.INSTANCE);
            DxApiController.INSTANCE.clearConnections();
        }
        Dialog dialog = this$0.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Sets the footer texts; the price label reads as one-way or round-trip by trip type, and any
     * other type leaves it empty.
     */
    private final void setupTexts() {
        AppConfig.Companion config = AppConfig.Companion;
        getMilesRadioButton().setText(config.getText("tx_merci_miles"));
        getCurrencyRadioButton().setText(config.getText("tx_merciapps_cal_cash"));
        getDoneButton().setText(config.getText("tx_merciapps_cal_done"));
        TextView textView = this.oneWayPriceLabel;
        if (textView != null) {
            String type = this.tripType;
            // Any trip type other than "O" or "R", including null, gets an empty label.
            textView.setText(Intrinsics.areEqual(type, "O") ? config.getText("tx_merciapps_cal_one_way_price") : Intrinsics.areEqual(type, "R") ? config.getText("tx_merciapps_cal_round_trip_price") : "");
        }
        TextView textView2 = this.footerLabel;
        if (textView2 == null) {
            return;
        }
        textView2.setText(config.getText("tx_merciapps_cal_from"));
    }

    /**
     * Gives the footer views fixed identifier strings as content descriptions, each only when the
     * view exists.
     */
    private final void setupContentDescriptions() {
        TextView textView = this.priceTextView;
        if (textView != null) {
            textView.setContentDescription("Fare");
        }
        TextView textView2 = this.oneWayPriceLabel;
        if (textView2 != null) {
            textView2.setContentDescription("cal_one_way_price");
        }
        getDoneButton().setContentDescription("cal_done");
        TextView textView3 = this.footerLabel;
        if (textView3 != null) {
            textView3.setContentDescription("cal_from");
        }
        getMilesRadioButton().setContentDescription("miles");
        getCurrencyRadioButton().setContentDescription("cal_cash");
    }

    /**
     * Valid only between onCreateView and onDestroyView; any use outside that window fails the
     * non-null check.
     */
    private final CalendarBinding getBinding() {
        CalendarBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    /**
     * Turns the accepted epoch times into Dates, dropping duplicates while keeping their order,
     * and installs one DisabledDatesDecorator with them and a reference date of the given date or
     * the current moment. A null or empty list uses the decorator's default-argument constructor
     * with no set.
     */
    private final void setupDecorators(long[] acceptedDates, Date date) {
        LinkedHashSet<Date> dates = new LinkedHashSet<>();
        if (acceptedDates != null && acceptedDates.length != 0) {
            for (long time : acceptedDates) {
                dates.add(new Date(time));
            }
        }
        if (!dates.isEmpty()) {
            getBinding().calendarView.setDecorators(CollectionsKt.listOf(new DisabledDatesDecorator(dates, date == null ? new Date() : date)));
        } else {
            getBinding().calendarView.setDecorators(CollectionsKt.listOf(new DisabledDatesDecorator(null, date == null ? new Date() : date, 1, null)));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS exists only from API 21, hence the version check; the
        // window must be non-null once a dialog exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && getDialog() != null) {
            Dialog dialog = getDialog();
            Window window = dialog == null ? null : dialog.getWindow();
            Intrinsics.checkNotNull(window);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        Context context = getContext();
        if (context != null) {
            ResourceUtils.applyTheme(context, getDialog(), AppResources.dialogBackground);
        }
        // onPrimaryAction comes here, after onViewCreated has already sent onSecondaryAction.
        ActionCallback actionCallback = this.listener;
        if (actionCallback != null) {
            actionCallback.onPrimaryAction(this.dialogTag);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The style must be set before super.onCreate, so the dialog is later built with it; 0 is
        // DialogFragment.STYLE_NORMAL.
        setStyle(0, AnimationResources.DIALOG_STYLE);
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the binding without attaching it to the container, because the dialog hosts the
     * returned root view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = getContext();
        if (context != null) {
            this.safeContext = context;
        }
        this.binding = CalendarBinding.inflate(inflater, container, false);
        RelativeLayout rootLayout = getBinding().getRootLayout();
        Intrinsics.checkNotNullExpressionValue(rootLayout, "binding.root");
        return rootLayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the view tree; getBinding() throws until the next
        // onCreateView.
        this.binding = null;
    }

    /**
     * Order matters: the bounds and arguments are read before the calendar is initialized, the
     * views are bound before setupInstantSearchViews and setupResetIcon use them, fares are loaded
     * before the tap listener is installed, and clearSelectedDates is assigned just before
     * setupCalendarListener checks it.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Locale defaultLocale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(defaultLocale, "getDefault()");
        this.dateFormat = new DateFormatter("dd MMM yyyy", defaultLocale);
        // A second formatter with English month names is used only to strip the time from preset
        // dates, so the text it writes can be read back by Date(String).
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        Bundle arguments = getArguments();
        if (arguments != null) {
            Serializable minDateArgument = arguments.getSerializable("MIN_DATE");
            Date minDateValue = minDateArgument instanceof Date ? (Date) minDateArgument : null;
            Serializable maxDateArgument = arguments.getSerializable("MAX_DATE");
            // A non-Date value under either key is treated as missing, so the matching default
            // range end applies.
            DateRange dateRange = factory.calculateDateRange(minDateValue, maxDateArgument instanceof Date ? (Date) maxDateArgument : null);
            this.minDate = dateRange.getMinDate();
            this.maxDate = dateRange.getMaxDate();
        }
        long[] acceptedDates = arguments == null ? null : arguments.getLongArray("acceptedDateList");
        PageHeader pageHeader = getBinding().pageHeader;
        Intrinsics.checkNotNullExpressionValue(pageHeader, "binding.calendarHeader");
        setPageHeader(pageHeader);
        CalendarPickerView calendarView = getBinding().calendarView;
        Intrinsics.checkNotNullExpressionValue(calendarView, "binding.calendarView");
        setCalendarPickerView(calendarView);
        this.priceTextView = getBinding().secondText;
        this.footerLabel = getBinding().firstText;
        this.oneWayPriceLabel = getBinding().thirdText;
        RadioButton radioButton = getBinding().firstRadio;
        Intrinsics.checkNotNullExpressionValue(radioButton, "binding.currencyRadioButton");
        setCurrencyRadioButton(radioButton);
        RadioButton radioButton2 = getBinding().secondRadio;
        Intrinsics.checkNotNullExpressionValue(radioButton2, "binding.milesRadioButton");
        setMilesRadioButton(radioButton2);
        setTitleView(getPageHeader().getPageHeaderText());
        setResetIcon(getPageHeader().getResetIcon());
        getTitleView().setContentDescription("text_booking_selectdate");
        setCloseButton(getPageHeader().getPageHeaderIcon());
        ImageView closeButton = getCloseButton();
        Context context = this.safeContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("safeContext");
            context = null;
        }
        closeButton.setImageDrawable(ResourceUtils.getDrawable(context, DrawableIds.CLOSE_ICON));
        StyleKit.applyStyleResource(getPageHeader().getPageHeaderText(), "headerText", getContext());
        if (arguments != null) {
            String timeZone = arguments.getString("TIME_ZONE");
            if (timeZone != null) {
                DateFormatter dateFormatter = this.dateFormat;
                if (dateFormatter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dateFormat");
                    dateFormatter = null;
                }
                dateFormatter.setTimeZone(timeZone);
                // Both formatters share the argument zone, so labels and the day-stripping below
                // agree on which calendar day a timestamp falls on.
                sdf.setTimeZone(TimeZone.getTimeZone(timeZone));
            }
            this.departureTime = arguments.getLong("DEP_TIME");
            this.arrivalTime = arguments.getLong("ARR_TIME");
            String title = arguments.getString("TITLE");
            this.defaultTitle = title == null ? "" : title;
            getTitleView().setText(this.defaultTitle);
            // Formats the timestamp as "dd MMM yyyy" in the argument zone and parses it back in
            // the device zone, giving midnight of that calendar day; a time of 0 still gives a
            // non-null date on the epoch day.
            this.selectedDeparture = new Date(sdf.format(Long.valueOf(this.departureTime)));
            this.selectedReturn = new Date(sdf.format(Long.valueOf(this.arrivalTime)));
            this.tripType = arguments.getString("TRIP_TYPE");
            String departureCode = arguments.getString("DEP_CODE");
            this.depCode = departureCode == null ? "" : departureCode;
            String arrivalCode = arguments.getString("ARR_CODE");
            this.arrCode = arrivalCode == null ? "" : arrivalCode;
            String fareFamily = arguments.getString("COMMERCIAL_FARE_FAMILY");
            this.commercialFareFamily = fareFamily == null ? "" : fareFamily;
            getCalendarPickerView().setTripType(this.tripType);
            String flowName = arguments.getString("FLOW");
            this.flow = flowName != null ? flowName : "";
            // Instant search needs the config flag to be on, and multi-city trips ("M") and the
            // "DealCard" flow always turn it off.
            this.instantSearchEnabled = StringUtilsKt.toBoolean(AppConfig.Companion.getValue("enableInstantSearch")) && !Intrinsics.areEqual(this.tripType, "M") && !Intrinsics.areEqual(this.flow, "DealCard");
            getCalendarPickerView().setInstantSearchEnabled(this.instantSearchEnabled);
            updateDateLabels();
        }
        DatePicker pickerDatePicker = getBinding().datePicker;
        Intrinsics.checkNotNullExpressionValue(pickerDatePicker, "binding.datePicker");
        setDatePicker(pickerDatePicker);
        ActionButton actionButton = getBinding().actionButton;
        Intrinsics.checkNotNullExpressionValue(actionButton, "binding.calendarDoneButton");
        setDoneButton(actionButton);
        RadioGroup radioGroup = getBinding().radioGroup;
        Intrinsics.checkNotNullExpressionValue(radioGroup, "binding.priceInfoRadioButton");
        setPriceInfoRadioGroup(radioGroup);
        ConstraintLayout constraintLayout = getBinding().optionsLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.priceContainer");
        setPriceContainer(constraintLayout);
        ConstraintLayout constraintLayout2 = getBinding().container;
        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.calendarBottomBar");
        setCalendarBottomBar(constraintLayout2);
        setupInstantSearchViews();
        setupResetIcon();
        getDatePicker().setBackground(new CornerShadowDrawable("headerBg", 2, null, null, "", 12, null));
        RelativeLayout relativeLayout = getBinding().calendarContainer;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.calendarLayout");
        this.calendarLayout = relativeLayout;
        // calendarLayout was assigned from a non-null binding view just above, so this branch does
        // not run.
        if (relativeLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calendarLayout");
            relativeLayout = null;
        }
        StyleKit.setViewColor(relativeLayout, "pageBg");
        String type = this.tripType;
        // With a null trip type neither decorators nor calendar initialization run, and the picker
        // keeps its default state.
        if (type != null) {
            // Only here are the date label fields filled and roundTrip set; for other types those
            // labels stay null and the header is hidden.
            if (StringsKt.equals(type, "R", true)) {
                DatePicker datePicker = getDatePicker();
                setReturnDateView(datePicker.getReturnDate());
                setReturnTitleView(datePicker.getReturnTitle());
                setDepartureDateView(datePicker.getDepartureDate());
                setDepartureTitleView(datePicker.getDepartureTitle());
                this.roundTrip = true;
            } else {
                getDatePicker().setVisibility(View.GONE);
            }
            setupDecorators(acceptedDates, this.minDate);
            if (StringsKt.equals(type, "R", true)) {
                // Only dates whose raw times are nonzero are highlighted and written into the
                // labels, so a bundle with zero times opens an empty range.
                ArrayList<Date> selectedDates = new ArrayList<>();
                Date departure = this.selectedDeparture;
                if (departure != null) {
                    Date returnDate = this.selectedReturn;
                    if (returnDate != null) {
                        if (this.departureTime != 0L) {
                            selectedDates.add(departure);
                            TextView departureDateView = getDepartureDateView();
                            if (departureDateView != null) {
                                DateFormatter dateFormatter2 = this.dateFormat;
                                if (dateFormatter2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("dateFormat");
                                    dateFormatter2 = null;
                                }
                                departureDateView.setText(dateFormatter2.formatForLocale(Long.valueOf(this.departureTime), AppSettings.getLanguage()));
                            }
                        }
                        if (this.arrivalTime != 0L) {
                            selectedDates.add(returnDate);
                            TextView returnDateView = getReturnDateView();
                            if (returnDateView != null) {
                                DateFormatter dateFormatter3 = this.dateFormat;
                                if (dateFormatter3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("dateFormat");
                                    dateFormatter3 = null;
                                }
                                returnDateView.setText(dateFormatter3.formatForLocale(Long.valueOf(this.arrivalTime), AppSettings.getLanguage()));
                            }
                        }
                    }
                }
                // Range mode lets the picker hold two ends; rangeSelection true lets taps be
                // judged as returns.
                getCalendarPickerView().initialize(this.minDate, this.maxDate).setSelectionMode(CalendarPickerView.SelectionMode.RANGE).setHighlightedDates(selectedDates);
                this.rangeSelection = true;
            } else {
                Date date3 = this.selectedDeparture;
                Intrinsics.checkNotNull(date3);
                Date date4 = this.minDate;
                // Both bounds are set whenever the bundle was present, which is also when the trip
                // type can be non-null, so these checks hold on this path.
                Intrinsics.checkNotNull(date4);
                Date date5 = this.maxDate;
                Intrinsics.checkNotNull(date5);
                // The preset departure is selected only when it lies within the bounds or falls on
                // today; otherwise the single-mode calendar opens with nothing selected.
                if (DateUtils.isBetween(date3, date4, date5)) {
                    getCalendarPickerView().initialize(this.minDate, this.maxDate).setSelectionMode(CalendarPickerView.SelectionMode.SINGLE).setSelectedDate(this.selectedDeparture);
                } else {
                    Date date6 = this.selectedDeparture;
                    Intrinsics.checkNotNull(date6);
                    if (DateUtils.isSameDay(date6, new Date())) {
                        getCalendarPickerView().initialize(this.minDate, this.maxDate).setSelectionMode(CalendarPickerView.SelectionMode.SINGLE).setSelectedDate(this.selectedDeparture);
                    } else {
                        getCalendarPickerView().initialize(this.minDate, this.maxDate).setSelectionMode(CalendarPickerView.SelectionMode.SINGLE);
                    }
                }
                this.rangeSelection = false;
            }
        }
        // Runs before the tap listener exists, so cached fares and the round-trip preparation
        // apply to the preset selection.
        loadCachedLowFares();
        // Without arguments this is null, and setupCalendarListener's non-null check then throws.
        this.clearSelectedDates = arguments == null ? null : Boolean.valueOf(arguments.getBoolean("clearSelectedDates"));
        setupCalendarListener();
        setupCloseButton();
        // setWindowAnimations requires the dialog window to exist at this point, or its non-null
        // check throws.
        setWindowAnimations(AnimationResources.DIALOG_ANIMATION);
        ActionCallback actionCallback = this.listener;
        if (actionCallback != null) {
            actionCallback.onSecondaryAction(this.dialogTag);
        }
    }

    /**
     * Like the other non-null view getters, throws UninitializedPropertyAccessException until
     * onViewCreated has assigned the field.
     */
    public final ActionButton getDoneButton() {
        ActionButton actionButton = this.doneButton;
        if (actionButton != null) {
            return actionButton;
        }
        Intrinsics.throwUninitializedPropertyAccessException("doneButton");
        return null;
    }

    /**
     * May return null: only set when the trip type is "R", and tap handling skips the label when
     * it is null.
     */
    public final TextView getDepartureDateView() {
        return this.departureDateView;
    }

    public final RadioButton getMilesRadioButton() {
        RadioButton radioButton = this.milesRadioButton;
        if (radioButton != null) {
            return radioButton;
        }
        Intrinsics.throwUninitializedPropertyAccessException("milesRadioButton");
        return null;
    }

    /**
     * Read in the tap handler right after being recomputed, to choose between departure and return
     * handling.
     */
    public final boolean isDateSelectionOpen() {
        return this.dateSelectionOpen;
    }

    public final PageHeader getPageHeader() {
        PageHeader pageHeader = this.pageHeader;
        if (pageHeader != null) {
            return pageHeader;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pageHeaderView");
        return null;
    }

    public final ConstraintLayout getPriceContainer() {
        ConstraintLayout constraintLayout = this.priceContainer;
        if (constraintLayout != null) {
            return constraintLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("priceContainer");
        return null;
    }

    public final RadioGroup getPriceInfoRadioGroup() {
        RadioGroup radioGroup = this.priceInfoRadioGroup;
        if (radioGroup != null) {
            return radioGroup;
        }
        Intrinsics.throwUninitializedPropertyAccessException("priceInforadioButton");
        return null;
    }

    /**
     * May return null when the binding has no such view; callers check before setting text.
     */
    public final TextView getPriceTextView() {
        return this.priceTextView;
    }

    /**
     * Reset icon from the page header; throws before onViewCreated has assigned it.
     */
    public final ImageView getResetIcon2() {
        ImageView imageView = this.resetIcon;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("resetIcon");
        return null;
    }

    public final TextView getTitleView() {
        TextView textView = this.titleView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("title");
        return null;
    }

    /**
     * May return null for trip types other than "R", where the return label is never assigned.
     */
    public final TextView getReturnDateView() {
        return this.returnDateView;
    }

    public final void setCalendarBottomBar(ConstraintLayout constraintLayout) {
        Intrinsics.checkNotNullParameter(constraintLayout, "<set-?>");
        this.calendarBottomBar = constraintLayout;
    }

    public final void setCalendarPickerView(CalendarPickerView calendarPickerView) {
        Intrinsics.checkNotNullParameter(calendarPickerView, "<set-?>");
        this.calendarPickerView = calendarPickerView;
    }

    public final void setCloseButton(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.closeButton = imageView;
    }

    public final void setCurrencyRadioButton(RadioButton radioButton) {
        Intrinsics.checkNotNullParameter(radioButton, "<set-?>");
        this.currencyRadioButton = radioButton;
    }

    public final void setDatePicker(DatePicker datePicker) {
        Intrinsics.checkNotNullParameter(datePicker, "<set-?>");
        this.datePicker = datePicker;
    }

    /**
     * Writes the animation style into the window's layout attributes; throws when there is no
     * dialog window.
     */
    public final void setWindowAnimations(int windowAnimations) {
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        Intrinsics.checkNotNull(window);
        window.getAttributes().windowAnimations = windowAnimations;
    }

    public final void setDoneButton(ActionButton actionButton) {
        Intrinsics.checkNotNullParameter(actionButton, "<set-?>");
        this.doneButton = actionButton;
    }

    /**
     * No null check: a null listener is allowed, and both callbacks are then skipped.
     */
    public final void setListener(ActionCallback actionCallback) {
        this.listener = actionCallback;
    }

    public final void setDepartureDateView(TextView textView) {
        this.departureDateView = textView;
    }

    public final void setDepartureTitleView(TextView textView) {
    }

    public final void setMilesRadioButton(RadioButton radioButton) {
        Intrinsics.checkNotNullParameter(radioButton, "<set-?>");
        this.milesRadioButton = radioButton;
    }

    /**
     * Written twice per departure tap and once per return tap; only the value left after the
     * previous tap matters until the next recomputation.
     */
    public final void setDateSelectionOpen(boolean open) {
        this.dateSelectionOpen = open;
    }

    public final void setPageHeader(PageHeader pageHeader) {
        Intrinsics.checkNotNullParameter(pageHeader, "<set-?>");
        this.pageHeader = pageHeader;
    }

    public final void setPriceContainer(ConstraintLayout constraintLayout) {
        Intrinsics.checkNotNullParameter(constraintLayout, "<set-?>");
        this.priceContainer = constraintLayout;
    }

    public final void setPriceInfoRadioGroup(RadioGroup radioGroup) {
        Intrinsics.checkNotNullParameter(radioGroup, "<set-?>");
        this.priceInfoRadioGroup = radioGroup;
    }

    public final void setResetIcon(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.resetIcon = imageView;
    }

    public final void setTitleView(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.titleView = textView;
    }

    public final DatePicker getDatePicker() {
        DatePicker datePicker = this.datePicker;
        if (datePicker != null) {
            return datePicker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("datePicker");
        return null;
    }

    public final ConstraintLayout getCalendarBottomBar() {
        ConstraintLayout constraintLayout = this.calendarBottomBar;
        if (constraintLayout != null) {
            return constraintLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("calendarBottomBar");
        return null;
    }

    /**
     * Throws until onViewCreated has assigned the picker, which every calendar and fare call
     * depends on.
     */
    public final CalendarPickerView getCalendarPickerView() {
        CalendarPickerView calendarPickerView = this.calendarPickerView;
        if (calendarPickerView != null) {
            return calendarPickerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("calendarPickerView");
        return null;
    }

    public final ImageView getCloseButton() {
        ImageView imageView = this.closeButton;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("closeButton");
        return null;
    }

    public final RadioButton getCurrencyRadioButton() {
        RadioButton radioButton = this.currencyRadioButton;
        if (radioButton != null) {
            return radioButton;
        }
        Intrinsics.throwUninitializedPropertyAccessException("currencyRadioButton");
        return null;
    }

    public final void setReturnDateView(TextView textView) {
        this.returnDateView = textView;
    }

    public final void setReturnTitleView(TextView textView) {
    }
}
