package app.boardingpass2;

import kotlin.collections.CollectionsKt;

import app.config2.AppConfig;

import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import settings.TimeZoneSettings;

import kotlin.text.StringsKt;

import app.ui.util.DateFormatter;

public final class FlightDisplayFormatter {
    /**
     * Returns an empty string for a null date or when the formatter yields null, so callers never
     * get null.
     */
    public static final String formatDate(Date date, String pattern) {
        String formatted;
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        DateFormatter dateFormatter = new DateFormatter(pattern, locale);
        if (date == null) {
            formatted = "";
        } else {
            String formatForLocale = dateFormatter.formatForLocale(date, TimeZoneSettings.getTimeZone());
            formatted = formatForLocale == null ? "" : formatForLocale;
        }
        return formatted;
    }

    // The letters A-I in the configured templates stand for the cabin values (A, B, I) and the tier values (C-H).
    public static final String formatCabinClassInfo(String cabinB, String cabinA, String tierF, String tierC, String tierG, String tierD, String tierH, String tierE, String cabinI) {
        // cabinEmpty and tierEmpty decide whether a whole template is dropped, even when that
        // template also contains literal text.
        boolean cabinEmpty;
        boolean tierEmpty;
        StringBuilder cabinTierInfo = new StringBuilder();
        AppConfig.ConfigLoader configLoader = AppConfig.instance;
        String tierTemplate = configLoader.getParameter("displayFFTierMBP");
        String cabinTemplate = configLoader.getParameter("showCabinClassMBP");
        // A "swap:" prefix on the cabin template puts the tier template first
        boolean swapFields = cabinTemplate.length() > 0 && StringsKt.equals((String) CollectionsKt.first(StringsKt.split(cabinTemplate, new String[]{":"}, false, 0)), "swap", true);
        if (swapFields) {
            // Removes the five characters of "swap:", so "swap:B A" becomes "B A"; a bare "swap"
            // leaves an empty template.
            cabinTemplate = StringsKt.drop(cabinTemplate, 5);
        }
        if ((cabinB != null && cabinB.length() != 0) || ((cabinA != null && cabinA.length() != 0) || (cabinI != null && cabinI.length() != 0))) {
            cabinEmpty = false;
        } else {
            cabinEmpty = true;
        }
        if (((tierF != null && tierF.length() != 0) || ((tierC != null && tierC.length() != 0) || ((tierG != null && tierG.length() != 0) || ((tierH != null && tierH.length() != 0) || ((tierD != null && tierD.length() != 0) || (tierE != null && tierE.length() != 0))))))) {
            tierEmpty = false;
        } else {
            tierEmpty = true;
        }
        // Example: a cabin template "B" and a tier template "G", with both sides set, give "B |
        // G", or "G | B" when swapped.
        StringBuilder labelDirection = swapFields ? joinDisplayParts(tierTemplate, tierEmpty, cabinTemplate, cabinEmpty) : joinDisplayParts(cabinTemplate, cabinEmpty, tierTemplate, tierEmpty);
        String displayInfo = labelDirection.toString();
        Intrinsics.checkNotNullExpressionValue(displayInfo, "displayInfo.toString()");
        int index = 0;
        // Matching is case-insensitive, so a lower-case a to i is also a placeholder and cannot be
        // used as literal text; a placeholder whose value is unset adds nothing.
        while (index < displayInfo.length()) {
            char charAt = displayInfo.charAt(index);
            index++;
            switch (Character.toUpperCase(charAt)) {
                case 'A':
                    if (cabinA != null && cabinA.length() != 0) {
                        cabinTierInfo.append(cabinA);
                    }
                    break;
                case 'B':
                    if (cabinB != null && cabinB.length() != 0) {
                        cabinTierInfo.append(cabinB);
                    }
                    break;
                case 'C':
                    if (tierC != null && tierC.length() != 0) {
                        cabinTierInfo.append(tierC);
                    }
                    break;
                case 'D':
                    if (tierD != null && tierD.length() != 0) {
                        cabinTierInfo.append(tierD);
                    }
                    break;
                case 'E':
                    if (tierE != null && tierE.length() != 0) {
                        cabinTierInfo.append(String.valueOf(tierE));
                    }
                    break;
                case 'F':
                    if (tierF != null && tierF.length() != 0) {
                        cabinTierInfo.append(tierF);
                    }
                    break;
                case 'G':
                    if (tierG != null && tierG.length() != 0) {
                        // The G value is wrapped as "*value ", so template "G | B" with tierG
                        // "Gold" and cabinB "J" builds "*Gold  | J".
                        cabinTierInfo.append("*" + tierG + " ");
                    }
                    break;
                case 'H':
                    if (tierH != null && tierH.length() != 0) {
                        cabinTierInfo.append(String.valueOf(tierH));
                    }
                    break;
                case 'I':
                    if (cabinI != null && cabinI.length() != 0) {
                        cabinTierInfo.append(String.valueOf(cabinI));
                    }
                    break;
                default:
                    cabinTierInfo.append(charAt);
                    break;
            }
        }
        String result = cabinTierInfo.toString();
        Intrinsics.checkNotNullExpressionValue(result, "cabinTierInfo.toString()");
        // Trimming removes spaces left at either end, such as the space the G case adds when it
        // comes last.
        return StringsKt.trim(result).toString();
    }

    /**
     * Shows field1 only when it is non-empty and not hidden, and joins field2 with " | " when
     * field2 is also shown; otherwise field2 appears alone under the same test, or nothing
     * appears. For example ("B", false, "F", true) gives "B".
     */
    public static final StringBuilder joinDisplayParts(String field1, boolean hideField1, String field2, boolean hideField2) {
        Intrinsics.checkNotNullParameter(field1, "field1");
        Intrinsics.checkNotNullParameter(field2, "field2");
        StringBuilder builder = new StringBuilder();
        if (field1.length() > 0 && !hideField1) {
            builder.append(field1);
            if (field2.length() > 0 && !hideField2) {
                builder.append(" | ");
                builder.append(field2);
            }
        } else if (field2.length() > 0 && !hideField2) {
            builder.append(field2);
        }
        return builder;
    }
}
