/*
 * Holds a digest setting made of a level, an enabled flag, a map of parameter lists and an
 * algorithm name, with value equality and hashing over all four fields. Two static helpers, which
 * use none of that state, compute a hash with a MessageDigest taken from a HashAlgorithm: one over
 * a file's bytes, one over a set of strings.
 */
package digest;

import app.document.Charsets;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DigestConfig
{
    private int level;
    private boolean enabled;
    private Map<String, List<String> > parameters;
    private String algorithm;

    /**
     * The parameters map is stored and later returned by reference, so changes made to it by the
     * caller show up here.
     */
    public DigestConfig(
        final int level,
        final boolean enabled,
        final Map<String, List<String> > parameters,
        final String algorithm)
    {
        this.level = level;
        this.enabled = enabled;
        this.parameters = parameters;
        this.algorithm = algorithm;
    }

    /**
     * Digests the contents of a file.
     */
    public final static byte[] digestFile(
        final HashAlgorithm hashAlgorithm, final File file)
    {
        try {
            // This stream is closed in the finally block below, even if digesting fails.
            final FileInputStream inputStream = new FileInputStream(file);
            try {
            // The digest is created inside the inner try, so the file is still closed if
            // createDigest fails.
            final MessageDigest digest = hashAlgorithm.createDigest();
            final InputStream digestInputStream =
                new DigestInputStream(inputStream, digest);

            final byte[] buffer = new byte[4096];

            // Reading the stream to its end feeds every byte to the digest.
            while (digestInputStream.read(buffer) != -1) {
            }

            digestInputStream.close();

            // digest() finishes the hash and resets the MessageDigest. The buffer contents are
            // never used, because only the bytes passing through the stream matter.
            return digest.digest();
            }
            finally {
                inputStream.close();
            }
        }
        catch (final Throwable thrown) {
            // Any failure, including a checked IOException from opening or reading the file, is
            // rethrown unchanged without being declared. The throw keyword only tells the compiler
            // that this path does not return.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Digests the strings of a set in iteration order.
     */
    public final static byte[] digestStrings(
        final HashAlgorithm hashAlgorithm, final Set<String> strings)
    {
        final MessageDigest digest = hashAlgorithm.createDigest();
        final Iterator<String> iterator = strings.iterator();

        while (iterator.hasNext()) {
            // Strings are fed with no separator, so the sequences "ab","c" and "a","bc" give the
            // same digest. An empty set yields the digest of empty input.
            digest.update(iterator.next().getBytes(Charsets.UTF8));
        }

        return digest.digest();
    }

    /**
     * Getter.
     */
    public final String getAlgorithm() {
        return algorithm;
    }

    /**
     * Getter.
     */
    public final boolean isEnabled() {
        return enabled;
    }

    /**
     * Getter.
     */
    public final Map<String, List<String> > getParameters() {
        return parameters;
    }

    /**
     * Getter.
     */
    public final int getLevel() {
        return level;
    }

    /**
     * Equality overridden.
     */
    @Override
    public final boolean equals(final Object obj)
    {
        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        if (getClass() != obj.getClass()) {
            return false;
        }

        final DigestConfig config = (DigestConfig)obj;

        if (level != config.level) {
            return false;
        }

        if (enabled != config.enabled) {
            return false;
        }

        // parameters and algorithm are dereferenced here and in hashCode, so both must be
        // non-null.
        if (!parameters.equals(config.parameters)) {
            return false;
        }

        return algorithm.equals(config.algorithm);
    }

    /**
     * Hashcode overridden.
     */
    @Override
    public final int hashCode() {
        // For example, level 2 with enabled true gives 62 + 1 = 63 before the map and algorithm
        // hashes are folded in.
        int result = level * 31;

        if (enabled) {
            result = result + 1;
        }

        result = (result * 31) + parameters.hashCode();
        result = (result * 31) + algorithm.hashCode();

        return result;
    }

    /**
     * This leaves level at 0, enabled false, and parameters and algorithm null.
     */
    public DigestConfig() {
    }

    /**
     * Rethrows a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(
        final Throwable thrown) throws T
    {
        // Generic casts are erased, so this cast is never checked and the original throwable
        // propagates as is.
        throw (T) thrown;
    }
}
