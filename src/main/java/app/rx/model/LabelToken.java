/*
 * Token type for a label string; equality and hashing come from TokenBase.
 */
package app.rx.model;

public final class LabelToken extends TokenBase {
   public LabelToken(String value) {
      super(value);
   }
}
