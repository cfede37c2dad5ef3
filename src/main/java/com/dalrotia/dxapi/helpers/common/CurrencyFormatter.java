package com.dalrotia.dxapi.helpers.common;

import app.model3.Currency;

/**
 * Util class to handle currency logic. Amounts are given as integers scaled
 * by 10^decimalPlaces, for example,
 * amount=387400 with decimalPlaces 2 will represent 3874.00
 * 
 *
 */
public class CurrencyFormatter {
    /**
     * Returns the shared formatter, created lazily.
     * 
     * If two or multiple threads reach getInstance() simultaneously, the JVM ensure
     * that the
     * class is loaded only once. This does not introduce the need for synchronizing
     * like in
     * double-checked case.
     * 
     * @return the shared formatter
     */
    public static CurrencyFormatter getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static CurrencyFormatter INSTANCE = new CurrencyFormatter();
    }

    /**
     * Return the real value of the currency implicit in the param of the method.To
     * achieve this
     * we calculate 10.Power(decimalPlaces) and divide the amount by that
     * quantity.
     * 
     * @param amount   The amount of currency
     * @param currency The currency details
     * @return The real value of the currency (amount / (10^decimalPlaces))
     */
    public double formatCurrencyValue(long amount, Currency currency) {
        // The result is a double, so cents are approximate. For example, 387400 with 2 decimal
        // places gives 3874.0, and 5 with 0 decimal places gives 5.0. A null currency throws
        // NullPointerException.
        return amount / Math.pow(10, currency.getDecimalPlaces());
    }

}
