/*
 * Adapts a nullable string result into a two-argument outcome callback: a non-null result reports
 * true with that string, and null reports false with no string.
 */
package app.trips2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class DeleteResultCallback extends Lambda implements Function1 {
   final Function2<Boolean, String, Unit> callback;

   DeleteResultCallback(Function2<? super Boolean, ? super String, Unit> callback) {
      super(1);
      this.callback = (Function2<Boolean, String, Unit>)callback;
   }

   @Override
   public Object invoke(Object result) {
      // A result that is not a String throws ClassCastException here, before the callback runs.
      this.reportResult((String)result);
      return Unit.INSTANCE;
   }

   public final void reportResult(String result) {
      if (result != null) {
         this.callback.invoke(true, result);
      } else {
         this.callback.invoke(false, null);
      }

   }
}
