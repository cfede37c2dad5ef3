/*
 * Parses a JSON voucher payload into VoucherObject entries and derives expired and used flags plus
 * millisecond timestamps from their date strings. parseVouchers relies on parseExpiryMillis and
 * isExpired for every date. sortVouchers expects the expired flag and expireDateInMillis that
 * parseVouchers sets.
 */
package app.customcard.parse;

import app.ext.StringUtilsKt;
import kotlin.collections.CollectionsKt;
import passenger.VoucherObject;
import kotlin.text.StringsKt;
import logging.Logger;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.JsonParseException;

public final class VoucherParser {

    public static final VoucherParser instance = new VoucherParser();
    private VoucherParser() {}

    // A missing date maps to Long.MAX_VALUE, an unparsable one to 0.
    private final long parseExpiryMillis(String date) {
        if (date == null) return Long.MAX_VALUE;
        if (date.length() <= 0) return Long.MAX_VALUE;
        long millis = 0L;
        String datePart = StringsKt.take(date, 8);
        if (datePart != null) {
            Date parsed = StringUtilsKt.toDate(datePart, "yyyyMMdd", java.util.Locale.getDefault());
            if (parsed != null) {
                millis = parsed.getTime();
            }
        }
        return millis;
    }

    public final boolean isExpired(String date) {
        // Empty strings are never expired. An unparsable date yields 0 and so counts as expired,
        // while a parsed date expires once the current time passes its millisecond value. The
        // argument must be non-null.
        if (date.length() > 0 && System.currentTimeMillis() > parseExpiryMillis(date)) {
            return true;
        }
        return false;
    }

    public final ArrayList<VoucherObject> parseVouchers(String voucherJSON) {
        ArrayList<VoucherObject> voucherList = new ArrayList<>();

        // An empty payload returns an empty list without parsing; otherwise each key below is
        // copied only when present.
        if (voucherJSON.length() <= 0) return voucherList;

        try {
            JSONObject jsonObject = new JSONObject(voucherJSON);
            JSONArray voucherArray = jsonObject.getJSONArray("vouchers");

            int len = voucherArray.length();
            for (int i = 0; i < len; i++) {
                VoucherObject voucher = new VoucherObject(null, null, 0L, null, 0L, null, 0L, null, false, false, 1023, null);
                JSONObject voucherObject = voucherArray.getJSONObject(i);

                if (voucherObject.has("definition")) {
                    voucher.setDefinition(voucherObject.getString("definition"));
                }

                if (voucherObject.has("expireDate")) {
                    voucher.setExpireDate(voucherObject.getString("expireDate"));
                    voucher.setExpiredVoucher(isExpired(String.valueOf(voucher.getExpireDate())));
                }

                if (voucherObject.has("usedDate")) {
                    voucher.setUsedDate(voucherObject.getString("usedDate"));
                    // The used flag comes from the same past-date test, so a used date already
                    // passed marks the voucher used.
                    voucher.setUsedVoucher(isExpired(String.valueOf(voucher.getUsedDate())));
                }

                if (voucherObject.has("issueDate")) {
                    voucher.setIssueDate(voucherObject.getString("issueDate"));
                }

                if (voucherObject.has("barcode")) {
                    // getLong needs a number or a numeric string; anything else throws and ends
                    // the loop.
                    voucher.setBarcode(voucherObject.getLong("barcode"));
                }

                voucher.setExpireDateInMillis(parseExpiryMillis(voucher.getExpireDate()));
                voucher.setIssueDateInMillis(parseExpiryMillis(voucher.getIssueDate()));
                voucher.setUsedDateInMillis(parseExpiryMillis(voucher.getUsedDate()));

                voucherList.add(voucher);
            }
        } catch (JSONException e) {
            // A parse failure keeps the vouchers already added and drops the rest.
            Logger.d(e);
        } catch (JsonParseException e) {
            Logger.d(e);
        }

        return voucherList;
    }

    /**
     * Returns a new list with the active vouchers, soonest expiry first, followed by the expired
     * ones, most recent expiry first; the input list is left unchanged. Example: active expiries
     * 30 and 10 with expired 5 and 8 give 10, 30, 8, 5.
     */
    public final ArrayList<VoucherObject> sortVouchers(ArrayList<VoucherObject> list) {
        ArrayList<VoucherObject> activeVouchers = new ArrayList<>();
        ArrayList<VoucherObject> expiredVouchers = new ArrayList<>();

        int len = list.size();
        for (int i = 0; i < len; i++) {
            if (list.get(i).isExpiredVoucher()) {
                expiredVouchers.add(list.get(i));
            } else {
                activeVouchers.add(list.get(i));
            }
        }

        if (activeVouchers.size() > 1) {
            CollectionsKt.sortWith(activeVouchers, new VoucherDateAscComparator());
        }

        if (expiredVouchers.size() > 1) {
            CollectionsKt.sortWith(expiredVouchers, new VoucherDateDescComparator());
        }

        activeVouchers.addAll(expiredVouchers);
        return activeVouchers;
    }
}
