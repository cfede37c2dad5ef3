package digest;

import java.security.MessageDigest;

/** A hash algorithm that DigestConfig digests files and string sets with. */
public interface HashAlgorithm {
    MessageDigest createDigest();
}
