/*
 * Token type for an email string; equality and hashing come from TokenBase.
 */
package app.rx.model;

public final class EmailToken extends TokenBase {
   public EmailToken(String value) {
      super(value);
   }
}
