/*
 * Adapts a single-value observer into a call to a list callback: each non-null value is sent along
 * with the stored extra arguments, and null values are dropped with no callback.
 */
package app.regex;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ArgsCallbackInvoker extends Lambda implements Function1 {
   final Function1<ArrayList<Object>, Unit> callback;
   final ArrayList<Object> args;

   public final void invokeCallback(Object value) {
      if (value != null) {
         // The new list has exactly two elements: the value, then the args list as one nested
         // element rather than spread out.
         this.callback.invoke(CollectionsKt.arrayListOf(value, this.args));
      }

   }

   @Override
   public Object invoke(Object p1) {
      this.invokeCallback(p1);
      return Unit.INSTANCE;
   }

   ArgsCallbackInvoker(Function1<? super ArrayList<Object>, Unit> callback, ArrayList<Object> args) {
      super(1);
      this.callback = (Function1<ArrayList<Object>, Unit>)(Function1)callback;
      this.args = args;
   }
}
