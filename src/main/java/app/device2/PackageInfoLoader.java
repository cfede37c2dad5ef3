/*
 * Function that passes a String input, together with the PackageUtils given to create, to
 * PackageUtils.access$4700 and returns the PackageInfo it yields. executeChecked unwraps a Result
 * and lets any Throwable escape unchecked. The counters keep index odd and sequence even, which
 * holds each parity test on its returning branch.
 */
package app.device2;

import android.content.pm.PackageInfo;
import app.rx.model.IoFailureException;
import app.rx.model.NetworkTimeoutException;
import app.rx.model.RetryableException;
import functional.Result;
import functional.ThrowingFunction;

final class PackageInfoLoader implements ThrowingFunction {
  private static int index = 1;
  private static int sequence = 0;
  private final PackageUtils delegate;

  /**
   * Returns the Result's value. NetworkTimeoutException and IoFailureException pass through
   * unchanged, while any other RetryableException is wrapped in a NetworkTimeoutException that
   * carries its duration and time source.
   */
  static <T> T executeChecked(Result<T, RetryableException> result) {
    try {
      int i = index + 61;
      // sequence becomes (index + 61) % 128; with index odd this is even, and adding 59 below
      // makes index odd again.
      sequence = i % 128;
      int i1 = i % 2;
      Object value;
      try {
        if (false) {
          throw (NetworkTimeoutException) null;
        }
        if (false) {
          throw (IoFailureException) null;
        }
        value = result.getOrThrow();
      } catch (NetworkTimeoutException | IoFailureException e) {
        throw e;
      } catch (RetryableException e) {
        throw new NetworkTimeoutException(e, e.getDurationMillis(), e.getTimeSource());
      }
      int seq = sequence;
      int i2 = (seq | 59) << 1;
      int i3 = -(~seq & 59 | seq & ~59);
      int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
      index = i4 % 128;
      if ((i4 % 2 == 0 ? 87 : 65) != 87) {
        return (T) value;
      }
      try {
        throw null;
      } catch (Throwable e) {
        throw e;
      }
    } catch (Throwable thrown) {
      // Every Throwable, checked or not, leaves as it was thrown; the RuntimeException return type
      // of rethrow only lets this line be written as a throw statement.
      throw rethrow(thrown);
    }
  }

  private PackageInfoLoader(PackageUtils delegate) {
    this.delegate = delegate;
  }

  public static ThrowingFunction create(PackageUtils delegate) {
    PackageInfoLoader loader = new PackageInfoLoader(delegate);
    int seq = sequence;
    int i = seq & 57;
    int i1 = -(-(seq ^ 57 | i));
    int i2 = ((i | i1) << 1) - (i1 ^ i);
    index = i2 % 128;
    if ((i2 % 2 != 0 ? 0 : 1) == 0) {
      return loader;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  @Override
  public final Object apply(Object o) {
    int seq = sequence;
    // i equals seq + 115; seq2 + 29 below is odd for an even sequence, so the package info is
    // returned.
    int i = (seq & 116) + (seq | 116) - 0 - 1;
    index = i % 128;
    int i1 = i % 2;
    PackageInfo packageInfo = PackageUtils.access$4700(delegate, (String) o);
    int seq2 = sequence;
    int i2 = seq2 & 29;
    int i3 = -(-(seq2 ^ 29 | i2));
    int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
    index = i4 % 128;
    if ((i4 % 2 != 0 ? 1 : 0) != 0) {
      return packageInfo;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
