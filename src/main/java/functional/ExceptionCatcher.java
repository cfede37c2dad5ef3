/*
 * Turns calls that may throw into Result values: a normal return becomes Result.of, an exception
 * whose class is errorType or a subclass becomes Result.err, an unmatched RuntimeException is
 * rethrown as is, and an unmatched checked exception is wrapped in a RuntimeException. The static
 * helpers apply this rule to a supplier or a one-argument function. The factory methods hand the
 * callable and error type to other wrapper classes or, for two arguments, to a new
 * ExceptionCatcher whose apply feeds both arguments through invokeWithCatch. readText is a
 * separate stream-to-string helper. The static counters are shared by all calls and rewritten by
 * most methods.
 */
package functional;

import app.document.Charsets;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

public final class ExceptionCatcher implements TwoArgFunction {
    // Parity counters checked by the guard branches below
    static int counter = 0;
    static int prevCounter = 1;
    /**
     * The wrapped two-argument function and the exception class to catch, fixed at construction
     * and reused by every apply call.
     */
    private final BiThrowingFunction mapper;
    private final Class errorType;

    /**
     * Private, so catching is the only way to obtain an instance.
     */
    private ExceptionCatcher(BiThrowingFunction mapper, Class errorType) {
        this.mapper = mapper;
        this.errorType = errorType;
    }

    // Like getCatching, but also unwraps a failed class initializer
    static Result getCatchingInitErrors(ThrowingSupplier supplier, Class errorType) {
        int step = prevCounter + 87;
        counter = step % 128;
        Result result;
        try {
            result = Result.of(supplier.get());
        } catch (RuntimeException e) {
            // RuntimeException is caught before Exception so that an unmatched unchecked exception
            // is rethrown unchanged instead of being wrapped; with errorType IOException, an
            // IllegalStateException escapes as is.
            if (!errorType.isAssignableFrom(e.getClass())) {
                throw e;
            }
            Result err = Result.err(e);
            int next = counter + 91;
            prevCounter = next % 128;
            if (next % 2 != 0) {
                return err;
            }
            int unused = 42 / 0;
            return err;
        } catch (Exception e) {
            // An unmatched checked exception is wrapped because this method declares no throws
            // clause; with errorType IOException, a FileNotFoundException becomes Result.err while
            // an InterruptedException leaves wrapped in a RuntimeException.
            if (!errorType.isAssignableFrom(e.getClass())) {
                throw new RuntimeException(e);
            }
            Result err = Result.err(e);
            int next = counter + 55;
            prevCounter = next % 128;
            if (next % 2 != 0) {
                return err;
            }
            throw null;
        } catch (ExceptionInInitializerError e) {
            Throwable cause = e.getCause();
            if (cause == null) {
                throw e;
            }
            if (!errorType.isAssignableFrom(cause.getClass())) {
                throw new RuntimeException(cause);
            }
            prevCounter = (counter + 107) % 128;
            Result err = Result.err((Exception) cause);
            counter = (prevCounter + 87) % 128;
            return err;
        }
        int next = prevCounter + 59;
        counter = next % 128;
        if (next % 2 == 0) {
            return result;
        }
        throw null;
    }

    /**
     * Same matching rule as getCatchingInitErrors, but an ExceptionInInitializerError is not
     * caught here and propagates to the caller.
     */
    static Result getCatching(ThrowingSupplier supplier, Class errorType) {
        int step = counter + 67;
        prevCounter = step % 128;
        try {
            if (step % 2 != 0) {
                return Result.of(supplier.get());
            }
            Result.of(supplier.get());
            throw null;
        } catch (RuntimeException e) {
            if (!errorType.isAssignableFrom(e.getClass())) {
                throw e;
            }
            Result err = Result.err(e);
            int next = prevCounter + 9;
            counter = next % 128;
            if (next % 2 == 0) {
                return err;
            }
            throw null;
        } catch (Exception e) {
            if (!errorType.isAssignableFrom(e.getClass())) {
                throw new RuntimeException(e);
            }
            Result err = Result.err(e);
            int next = counter + 47;
            prevCounter = next % 128;
            if (next % 2 != 0) {
                return err;
            }
            int unused = 23 / 0;
            return err;
        }
    }

    /**
     * Same catching rule, applied to the result of function.apply(input).
     */
    static Result applyWithCatch(ThrowingFunction function, Class errorType, Object input) {
        int step = counter + 67;
        prevCounter = step % 128;
        Result result;
        try {
            result = Result.of(function.apply(input));
            if (step % 2 == 0) {
                int unused = 9 / 0;
            }
        } catch (RuntimeException e) {
            if (!errorType.isAssignableFrom(e.getClass())) {
                throw e;
            }
            Result err = Result.err(e);
            prevCounter = (counter + 79) % 128;
            return err;
        } catch (Exception e) {
            if (!errorType.isAssignableFrom(e.getClass())) {
                throw new RuntimeException(e);
            }
            Result err = Result.err(e);
            int next = counter + 39;
            prevCounter = next % 128;
            if (next % 2 == 0) {
                int unused = 80 / 0;
            }
            return err;
        }
        int next = prevCounter + 29;
        counter = next % 128;
        if (next % 2 == 0) {
            return result;
        }
        throw null;
    }

    /**
     * The returned Supplier is built by ClassSupplier.create from the same supplier and error
     * type.
     */
    public static <T, E extends Exception> Supplier<Result<T, E>> supplyCatching(ThrowingSupplier<T, E> supplier, Class<E> errorType) {
        counter = (prevCounter + 97) % 128;
        Supplier wrap = ClassSupplier.create(supplier, errorType);
        counter = (prevCounter + 39) % 128;
        return wrap;
    }

    /**
     * The returned function is built by ClassFunction.create; the generic signature ties the
     * mapper's exception type E to errorType.
     */
    public static <F, T, E extends Exception> Function2<F, Result<T, E>>
    applyCatching(ThrowingFunction<F, T, E> mapper, Class<E> errorType) {
        prevCounter = (counter + 77) % 128;
        Function2 create = ClassFunction.create(mapper, errorType);
        int step = counter + 15;
        prevCounter = step % 128;
        if (step % 2 != 0) {
            return create;
        }
        throw null;
    }

    /**
     * The only factory that returns an ExceptionCatcher itself; each apply on the result runs
     * invokeWithCatch with this mapper and errorType.
     */
    public static <A, B, T, E extends Exception> TwoArgFunction<A, B, Result<T, E>>
    catching(
            BiThrowingFunction<A, B, T, E> mapper,
            Class<E> errorType) {
        ExceptionCatcher exceptionCatcher = new ExceptionCatcher(mapper, errorType);
        prevCounter = (counter + 49) % 128;
        return exceptionCatcher;
    }

    /**
     * Like supplyCatching, but the Supplier comes from ClassCatchingSupplier.wrap.
     */
    public static <T, E extends Exception> Supplier<Result<T, E>> callCatching(ThrowingSupplier<T, E> supplier, Class<E> errorType) {
        prevCounter = (counter + 75) % 128;
        Supplier wrap = ClassCatchingSupplier.wrap(supplier, errorType);
        int step = counter + 25;
        prevCounter = step % 128;
        if (step % 2 != 0) {
            return wrap;
        }
        throw null;
    }

    /**
     * Reads the stream to its end, decoding with Charsets.UTF8; the stream is not closed here, so
     * the caller keeps ownership of it.
     */
    public static String readText(InputStream inputStream) throws IOException {
        Writer stringWriter = new StringWriter();
        Reader buffer = new InputStreamReader(inputStream, Charsets.UTF8);
        char[] chars = new char[4096];
        counter = (prevCounter + 35) % 128;
        while (true) {
            // read returns -1 at end of stream and otherwise the number of chars filled, which can
            // be less than 4096; a 5000-char input arrives as 4096 then 904 chars, so only the
            // first read chars of the buffer are written.
            int read = buffer.read(chars);
            if (read == -1) {
                break;
            }
            prevCounter = (counter + 87) % 128;
            stringWriter.write(chars, 0, read);
            counter = (prevCounter + 79) % 128;
        }
        String text = stringWriter.toString();
        counter = (prevCounter + 85) % 128;
        return text;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        prevCounter = (counter + 67) % 128;
        Result invokeWithCatch = invokeWithCatch(this.mapper, this.errorType, obj, obj2);
        counter = (prevCounter + 5) % 128;
        return invokeWithCatch;
    }

    /**
     * Two-argument form of the catching rule used by apply, with the same split between rethrown
     * unchecked exceptions and wrapped checked ones.
     */
    private static Result invokeWithCatch(
            BiThrowingFunction mapper,
            Class errorType,
            Object obj,
            Object obj2) {
        int step = prevCounter + 5;
        counter = step % 128;
        Result result;
        try {
            if (step % 2 == 0) {
                result = Result.of(mapper.apply(obj, obj2));
            } else {
                Result.of(mapper.apply(obj, obj2));
                throw null;
            }
        } catch (RuntimeException e) {
            if (!errorType.isAssignableFrom(e.getClass())) {
                throw e;
            }
            Result err = Result.err(e);
            int next = counter + 95;
            prevCounter = next % 128;
            if (next % 2 != 0) {
                return err;
            }
            int unused = 18 / 0;
            return err;
        } catch (Exception e2) {
            if (!errorType.isAssignableFrom(e2.getClass())) {
                throw new RuntimeException(e2);
            }
            Result err = Result.err(e2);
            int next = prevCounter + 81;
            counter = next % 128;
            if (next % 2 == 0) {
                return err;
            }
            throw null;
        }
        int next = counter + 97;
        prevCounter = next % 128;
        if (next % 2 != 0) {
            return result;
        }
        throw null;
    }
}
