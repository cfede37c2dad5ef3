/*
 * Adapts a String callback to a raw Function1: invoke casts its argument to String, passes it on
 * and returns Unit, so a non-String argument fails with ClassCastException.
 */
package app.search2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class RecentSearchCallback extends Lambda implements Function1 {
   final Function1<String, Unit> callback;

   public final void deliver(String value) {
      this.callback.invoke(value);
   }

   @Override
   public Object invoke(Object value) {
      this.deliver((String)value);
      return Unit.INSTANCE;
   }

   RecentSearchCallback(Function1<? super String, Unit> callback) {
      super(1);
      this.callback = (Function1<String, Unit>)callback;
   }
}
