/*
 * Exposes the bridge registrar as a typed three-argument handler, which callers invoke with a key,
 * a callback and extra arguments to observe record store values.
 */
package app.regex;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SearchRequest {
   private Function3<? super String, ? super Function1<? super ArrayList<Object>, Unit>, ? super ArrayList<Object>, Unit> handler;

   public SearchRequest() {
      this.handler = BridgeRegistrar.INSTANCE;
   }

   public final Function3<String, Function1<? super ArrayList<Object>, Unit>, ArrayList<Object>, Unit> getBridgeHandler() {
      return (Function3<String, Function1<? super ArrayList<Object>, Unit>, ArrayList<Object>, Unit>)(Function3)this.handler;
   }
}
