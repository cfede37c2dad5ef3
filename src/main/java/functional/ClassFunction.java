/*
 * Wraps a ThrowingFunction with a Class, and apply passes each input with both to
 * ExceptionCatcher.applyWithCatch, returning its result. Both static counters are shared by all
 * instances; each update adds a constant and keeps the value below 128.
 */
package functional;

final class ClassFunction implements Function2 {

    private final ThrowingFunction source;
    private final Class type;
    // rolling call counters; the parity of each update decides whether a call completes
    private static int nextSlot = 1, lastSlot;

    private ClassFunction(ThrowingFunction source, Class type) {
        this.source = source;
        this.type = type;
    }

    public static Function2 create(ThrowingFunction source, Class type) {
        ClassFunction function = new ClassFunction(source, type);
        // Equals lastSlot + 13, since twice (a|b) minus (a^b) is a+b; from the initial 0 this
        // gives 13.
        int value = lastSlot, sum = ((value|13)<<1)-(value^13);
        nextSlot = sum%128;
        if((sum%2)==0){
          int failure = 68/0;
          return function;
        }
        else{
           return function;
        }
        
    }

   @Override public final Object apply(Object input) {
                int value = nextSlot, masked = value&37, doubled = (value^37|masked)<<1;
                int negated = -((value|37)&~masked), sum = ((doubled|negated)<<1)-(negated^doubled);
            lastSlot = sum%128;
          Object result = ExceptionCatcher.applyWithCatch(source, type, input);
          int current = lastSlot, low = current&101, merged = (current^101)|low;
           // next is current + 101; starting from nextSlot 1, lastSlot becomes 38 and next 139, so
           // nextSlot becomes 11.
           int next = low+merged;
           nextSlot = next%128;
          if (next%2 == 0) {
              int failure = 39/0;
              return result;
          }
          return result;
          }
}
