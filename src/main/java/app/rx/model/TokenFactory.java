/*
 * Singleton function that turns a String into a new TypedToken holding it;
 * TypedToken.createFactory hands out this instance. getInstance and apply both also rewrite the
 * static registerState and memoState counters.
 */
package app.rx.model;

import functional.Function2;

final class TokenFactory implements Function2 {
   private static int registerState = 1;
   private static int memoState;
   private static final TokenFactory INSTANCE;

   static {
      int state = registerState;
      int step = (state & ~0x6d | ~state & 0x6d) - ~((state & 0x6d) << 1) - 1;
      memoState = step % 128;
      int stepParity = step % 2;
      // The single instance is created once, when the class loads.
      INSTANCE = new TokenFactory();
   }

   private TokenFactory() {
   }

   public static Function2 getInstance() {
      int memo = memoState;
      int step = (memo & 0xd) + (memo | 0xd);
      registerState = step % 128;
      int stepParity = step % 2;
      TokenFactory instance = INSTANCE;
      int spread = memo | 0x77;
      int next = (spread << 1) - (~(memo & 0x77) & spread);
      registerState = next % 128;
      if ((next % 2 == 0 ? 10 : 56) == 56) {
         return instance;
      }
      throw null;
   }

   @Override
   public final Object apply(Object input) {
      TypedToken token = new TypedToken<>((String) input);
      int step = registerState + 97;
      memoState = step % 128;
      int stepParity = step % 2;
      return token;
   }

}
