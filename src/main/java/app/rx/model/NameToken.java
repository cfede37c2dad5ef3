/*
 * Token type for a name string; equality and hashing come from TokenBase.
 */
package app.rx.model;

public final class NameToken extends TokenBase {
   public NameToken(String tokenData) {
      super(tokenData);
   }
}
