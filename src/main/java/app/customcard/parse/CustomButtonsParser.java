/*
 * Turns a JSON array of rows, each itself a JSON array, into a sorted list of CustomButton
 * objects. parseButtons runs the rows through four passes in order: it collects each row, keeps
 * rows whose flow type (index 3) starts with "-N", drops the login-related rows that do not fit
 * the login setting and state, then builds a CustomButton from each remaining row and sorts them.
 * Any exception in any pass is logged and the empty list is returned, so one bad row discards the
 * whole result.
 */
package app.customcard.parse;

import androidx.annotation.NonNull;

import app.config2.AppConfig;
import app.ext.StringUtilsKt;
import settings.AppSettings;
import app.model2.CustomButton;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;

import kotlin.comparisons.ComparisonsKt;

import logging.Logger;

import org.json.JSONArray;

import kotlin.ranges.IntRange;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Parses, filters and sorts the custom button data from a JSONArray into a list of CustomButton objects.
 */
public final class CustomButtonsParser {
    /**
     * Single shared instance; the constructor is private, so this is the only one.
     */
    public static final CustomButtonsParser instance = new CustomButtonsParser();

    // Orders buttons by their priority.
    public static final class ButtonOrderComparator<T> implements Comparator<T> {
        public final int compare(T first, T second) {
            return ComparisonsKt.compareValues(((CustomButton) first).getPriority(), ((CustomButton) second).getPriority());
        }
    }

    private CustomButtonsParser() {
    }

    @NonNull
    public final List<CustomButton> parseButtons(@NonNull JSONArray customButtonsData) {
        // Stays empty unless every pass finishes. An empty input array also yields an empty list,
        // since the range 0..-1 has no values.
        List buttons = CollectionsKt.emptyList();

        try {
            Iterable<Integer> source = (Iterable) (new IntRange(0, customButtonsData.length() - 1));
            List destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));

            Iterator iterator = source.iterator();
            while (iterator.hasNext()) {
                int it = ((IntIterator) iterator).nextInt();
                // getJSONArray throws when a row is not itself an array, which aborts the whole
                // parse.
                Object object = customButtonsData.getJSONArray(it);
                destination.add(object);
            }

            List tempData = destination;
            source = (Iterable) tempData;
            destination = new ArrayList();
            iterator = source.iterator();

            Object element;
            while (iterator.hasNext()) {
                element = iterator.next();
                JSONArray it = (JSONArray) element;
                String flowType = it.getString(3);
                // Case-sensitive prefix test: "-NLOGIN" is kept, while "LOGIN" or "-nlogin" is
                // dropped.
                if (StringsKt.startsWith(flowType, "-N", false)) {
                    destination.add(element);
                }
            }

            tempData = destination;
            source = (Iterable) tempData;
            destination = new ArrayList();
            iterator = source.iterator();

            // This loop body runs only once; the break after sorting ends it.
            while (true) {
                // Drops the login/profile/logout buttons that do not fit the current login setup.
                while (iterator.hasNext()) {
                    element = iterator.next();
                    JSONArray it = (JSONArray) element;
                    String flowType = it.getString(3);
                    boolean hidden;
                    // The enableLogin setting and the login state are read again for each row.
                    // Matches are substrings. With login on and a user signed in, "-NLOGIN" is
                    // hidden but "-NLOGOUT" and "-NVIEWPROFILE" stay. When signed out, those two
                    // are hidden and "-NLOGIN" stays. With login off, all three are hidden.
                    if (StringUtilsKt.toBoolean(AppConfig.instance.getParameterValue("enableLogin"))) {
                        if (AppSettings.isLoggedIn()) {
                            hidden = StringsKt.contains(flowType, "LOGIN", false);
                        } else {
                            if (!StringsKt.contains(flowType, "VIEWPROFILE", false) && !StringsKt.contains(flowType, "LOGOUT", false)) {
                                hidden = false;
                            } else {
                                hidden = true;
                            }
                        }
                    } else {
                        if (!StringsKt.contains(flowType, "LOGIN", false) && !StringsKt.contains(flowType, "VIEWPROFILE", false) && !StringsKt.contains(flowType, "LOGOUT", false)) {
                            hidden = false;
                        } else {
                            hidden = true;
                        }
                    }

                    if (!hidden) {
                        destination.add(element);
                    }
                }

                tempData = destination;
                source = (Iterable) tempData;
                destination = new ArrayList();
                iterator = source.iterator();

                while (iterator.hasNext()) {
                    element = iterator.next();
                    JSONArray it = (JSONArray) element;
                    // Each kept row must hold values up to index 11, or getString throws and the
                    // parse returns empty.
                    String value1 = it.getString(1);
                    String flowType = it.getString(3);
                    String value5 = it.getString(5);
                    String value7 = it.getString(7);
                    String value9 = it.getString(9);
                    String value11 = it.getString(11);
                    String buttonText = it.getString(4);
                    // Index 4 holds the order as text, converted with toIntOrZero before it is
                    // passed to CustomButton.
                    int buttonOrder = StringUtilsKt.toIntOrZero(buttonText);
                    // The button's flow type is the row's without its "-N" mark ("-NRETRIEVE" is RETRIEVE).
                    CustomButton object = new CustomButton(value1, buttonOrder, StringsKt.removePrefix(flowType, "-N"), value5, value7, value9, 0, value11, 64, null);
                    destination.add(object);
                }

                tempData = destination;
                // sortedWith is a stable sort, so buttons with equal priority keep their array
                // order.
                buttons = CollectionsKt.sortedWith((Iterable) tempData, new CustomButtonsParser.ButtonOrderComparator());
                break;
            }
        } catch (Exception ex) {
            // Only the message is logged. The exception is not rethrown, and buttons keeps its
            // empty value.
            Logger.error(ex.getMessage());
        }

        return buttons;
    }
}
