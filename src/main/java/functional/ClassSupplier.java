/*
 * Wraps a ThrowingSupplier with a Class so that get obtains its value through
 * ExceptionCatcher.getCatchingInitErrors. The static counters are shared by all instances and
 * stepped by create and get; each step adds a constant and reduces modulo 128.
 */
package functional;

final class ClassSupplier implements Supplier {

    private final ThrowingSupplier source;
    private final Class type;
    // rolling call counters; the parity of each update decides whether a call completes
    private static int nextSlot = 1, lastSlot;

    private ClassSupplier(ThrowingSupplier source, Class type) {
        this.source = source;
        this.type = type;
    }

    public static Supplier create(ThrowingSupplier source, Class type) {
        ClassSupplier supplier = new ClassSupplier(source, type);
        int value = nextSlot, low = value&35, mixed = value^35;
        // sum is nextSlot + 35; from the initial 1 it is 36, which is even, so the supplier is
        // returned.
        int sum = ((mixed|low)<<1)-((~value&35)|(value&~35));
        lastSlot = sum%128;
        if (sum%2 == 0) {
            return supplier;
        }
        throw null;
    }

@Override public final Object get() {
            int value = nextSlot, mixed = value^9, doubled = (value&9|mixed)<<1,  negated = -mixed;
            int sum = (doubled&negated)+(doubled|negated);
            lastSlot = sum%128;
        if(sum%2==0) {
             Object result = ExceptionCatcher.getCatchingInitErrors(source, type);
             int current = lastSlot, low = current & 57;
             // next is current + 57, as ~-x equals x - 1; a get from nextSlot 1 sets lastSlot to
             // 10 and nextSlot to 67.
             int next = ((current ^ 57 | low) << 1) - ~-((current | 57) & ~low) - 1;
             nextSlot = next%128;
             return result;
        }
        else{
          ExceptionCatcher.getCatchingInitErrors(source, type);
          throw null;
        }
    }
   }
