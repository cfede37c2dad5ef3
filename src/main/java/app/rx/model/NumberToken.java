/*
 * Token type for a number string; equality and hashing come from TokenBase.
 */
package app.rx.model;

public final class NumberToken extends TokenBase {
   public NumberToken(String tokenData) {
      super(tokenData);
   }
}
