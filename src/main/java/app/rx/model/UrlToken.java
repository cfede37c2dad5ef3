package app.rx.model;

/**
 * Token holding a URL value.
 */
public final class UrlToken extends TokenBase {
   public UrlToken(String value) {
      super(value);
   }
}
