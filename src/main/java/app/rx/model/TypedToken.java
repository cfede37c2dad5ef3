/*
 * Token carrying a type parameter that does not change what it stores; it keeps one string like
 * any other TokenBase subclass. createFactory returns the shared TokenFactory, whose apply builds
 * a new TypedToken from a String.
 */
package app.rx.model;

import functional.Function2;

public final class TypedToken<T> extends TokenBase {
   private static int sState = 1;

   public TypedToken(String token) {
      super(token);
   }

   /**
    * Every path that returns hands back TokenFactory.getInstance(), the single shared instance,
    * used through a raw Function2 cast to the typed signature.
    */
   public static <T> Function2<String, TypedToken<T>> createFactory() {
      int state = sState;
      int spread = state ^ 0x7d;
      int step = ((state & 0x7d | spread) << 1) - spread;
      int stepMod = step % 128;
      Function2 factory;
      if ((step % 2 != 0 ? 11 : 67) != 11) {
         factory = TokenFactory.getInstance();
      } else {
         factory = TokenFactory.getInstance();
         int trap = 37 / 0;
      }
      int current = sState;
      int next = (current ^ 0x29) + ((current & 0x29) << 1);
      int nextMod = next % 128;
      if ((next % 2 != 0 ? 48 : 53) != 48) {
         return factory;
      }
      throw null;
   }
}
