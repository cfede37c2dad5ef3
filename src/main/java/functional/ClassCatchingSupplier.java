/*
 * Adapts a ThrowingSupplier into a Supplier that calls ExceptionCatcher.getCatching with the
 * stored errorType on each get, so the supplier runs anew on every call and a matching exception
 * comes back as a Result.
 */
package functional;

final class ClassCatchingSupplier implements Supplier {
    /**
     * Class-wide counters, separate from ExceptionCatcher's, shared by every instance and
     * rewritten modulo 128.
     */
    private static int counter = 0;
    private static int prevCounter = 1;
    private final ThrowingSupplier supplier;
    private final Class errorType;

    private ClassCatchingSupplier(ThrowingSupplier supplier, Class errorType) {
        this.supplier = supplier;
        this.errorType = errorType;
    }

    public static Supplier wrap(ThrowingSupplier supplier, Class errorType) {
        ClassCatchingSupplier classCatchingSupplier = new ClassCatchingSupplier(supplier, errorType);
        prevCounter = (counter + 109) % 128;
        return classCatchingSupplier;
    }

    @Override
    public final Object get() {
        // With counter at 0, step is 77, which is odd, so the Result is returned and counter
        // becomes (77 + 31) % 128 = 108.
        int step = counter + 77;
        prevCounter = step % 128;
        if (step % 2 != 0) {
            Result result = ExceptionCatcher.getCatching(this.supplier, this.errorType);
            counter = (prevCounter + 31) % 128;
            return result;
        }
        ExceptionCatcher.getCatching(this.supplier, this.errorType);
        throw null;
    }
}
