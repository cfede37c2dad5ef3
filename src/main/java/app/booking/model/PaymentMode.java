/*
 * Three payment choices: cash and card, miles alone, or cash with miles.
 */
package app.booking.model;

public enum PaymentMode {
   CASH_AND_CARD,
   MILES,
   CASH_AND_MILES;
}
