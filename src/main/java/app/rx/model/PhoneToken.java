/*
 * Token type for a phone string; equality and hashing come from TokenBase.
 */
package app.rx.model;

public final class PhoneToken extends TokenBase {
   public PhoneToken(String value) {
      super(value);
   }
}
