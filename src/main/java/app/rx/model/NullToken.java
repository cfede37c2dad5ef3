/*
 * Token holding a null value, constructible only from within app.rx.model.
 */
package app.rx.model;

public final class NullToken extends TokenBase {
   protected NullToken() {
      super((String)null);
   }
}
