/*
 * Supplies a single shared function mapping an algorithm name to a new MessageDigest, rethrowing
 * an unknown name's NoSuchAlgorithmException unchecked so apply declares nothing.
 */
package digest;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import functional.ThrowingFunction;

final class AltDigestProvider implements ThrowingFunction
{
    private final static AltDigestProvider INSTANCE =
        new AltDigestProvider();

    private AltDigestProvider() {
    }

    public final static ThrowingFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(final Object obj)
    {
        try {
            final String algorithm = (String)obj;

            return MessageDigest.getInstance(algorithm);
        }
        catch (final NoSuchAlgorithmException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Rethrows a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(
        final Throwable thrown) throws T
    {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original checked exception propagates as is.
        throw (T) thrown;
    }
}
