package app.search2;

import en.Unit;

import qn.Function1;

import rn.Lambda;

/**
 * Stateless, so one shared instance serves every write.
 */
final class SearchStoredCallback extends Lambda implements Function1 {
   public static final SearchStoredCallback INSTANCE = new SearchStoredCallback();

   /**
    * The delivered value is ignored; only a log line is produced.
    */
   public final void onStored(Long value) {
      jq.a_2.a("Search data stored");
   }

   @Override
   public Object invoke(Object value) {
      this.onStored((Long)value);
      return Unit.a;
   }

   SearchStoredCallback() {
      super(1);
   }
}
