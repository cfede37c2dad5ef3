/*
 * A shared three-argument function that takes a key, a callback and an argument list, rejects
 * nulls, and asks the app config for the global list under that key, handing it an invoker that
 * carries the callback and the arguments.
 */
package app.regex;

import app.storage.bridge.RecordStore;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BridgeRegistrar extends Lambda implements Function3 {
   public static final BridgeRegistrar INSTANCE = new BridgeRegistrar();

   public final void registerHandler(String key, Function1<? super ArrayList<Object>, Unit> callback, ArrayList<Object> args) {
      Intrinsics.checkNotNullParameter(key, "key");
      Intrinsics.checkNotNullParameter(callback, "callback");
      Intrinsics.checkNotNullParameter(args, "args");
      app.config2.AppConfig.instance.fetchGlobalList(key, new ArgsCallbackInvoker(callback, args));
   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      // Arguments are cast in order, so a caller passing the wrong types gets a
      // ClassCastException.
      this.registerHandler((String)p1, (Function1)p2, (ArrayList)p3);
      return Unit.INSTANCE;
   }

   BridgeRegistrar() {
      // Arity 3 matches the Function3 contract.
      super(3);
   }
}
