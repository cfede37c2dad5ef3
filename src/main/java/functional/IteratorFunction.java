/*
 * Provides one shared, stateless Function2 that turns an Iterable into its iterator.
 * FlatteningIterable uses it to map each inner iterable. The private constructor and the INSTANCE
 * field keep a single object, which getInstance hands out.
 */
package functional;

final class IteratorFunction implements Function2 {

    private static final IteratorFunction INSTANCE = new IteratorFunction();
    // rolling call counters; the parity of each update decides whether a call completes
    private static int nextSlot = 1, lastSlot;

    static {
        int value = nextSlot, masked = value & 77, merged = value ^ 77 | masked;
        int sum = (masked ^ merged) + ((merged & masked) << 1);
        lastSlot = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
    }

    private IteratorFunction() {
    }

    public static Function2 getInstance() {
        int value = lastSlot, mixed = value^91, carry = (value&91)<<1, sum = (mixed&carry)+(carry|mixed);
        nextSlot = sum%128;
        if(sum%2!=0){
          return INSTANCE;
        }
        else{
          throw null;
        }
    }

    @Override public final Object apply(Object input) {
          int value = nextSlot, masked = value&17, merged = (value^17)|masked, sum = masked+merged;
          lastSlot = sum%128;
        if(sum%2==0){
          // The cast means that any input which is not an Iterable fails with ClassCastException.
          // A null input fails with NullPointerException when iterator is called.
          return ((Iterable) input).iterator();
        }
        else{
            ((Iterable) input).iterator();
            throw null;
        }
        
    }
}
