/*
 * Supplier that holds a Context and, on get, returns the Boolean from PackageUtils.access$5400 for
 * it. The static counters index and sequence are shared by all instances, and their parity decides
 * which branch runs.
 */
package app.device2;

import android.content.Context;
import functional.ThrowingSupplier;

final class ContextFlagSupplier implements ThrowingSupplier {
  private static int index = 1;
  private static int sequence = 0;
  private final Context context;

  private ContextFlagSupplier(Context context) {
    this.context = context;
  }

  public static ThrowingSupplier of(Context context) {
    ContextFlagSupplier supplier = new ContextFlagSupplier(context);
    int idx = index;
    int i = idx & 101;
    int i1 = -(-(idx | 101));
    // i2 is index + 101; index starts at 1 and get leaves it odd, so sequence is even here.
    int i2 = (i & i1) + (i1 | i);
    sequence = i2 % 128;
    int i3 = i2 % 2;
    return supplier;
  }

  @Override
  public final Object get() {
    int seq = sequence;
    int i = seq & 41;
    int i1 = 1;
    int i2 = (seq ^ 41 | i) << 1;
    int i3 = -((seq | 41) & ~i);
    // i4 reduces to seq + 41, which is odd for an even sequence, so the second branch yields the
    // result; seq2 + 77 below is odd too, so result is returned.
    int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
    index = i4 % 128;
    Boolean result;
    if ((i4 % 2 == 0 ? 15 : 42) != 42) {
      result = PackageUtils.access$5400(context);
      try {
        int i5 = 20 / 0;
      } catch (Throwable e) {
        throw e;
      }
    } else {
      result = PackageUtils.access$5400(context);
    }
    int seq2 = sequence;
    int i5 = ((seq2 | 78) << 1) - (seq2 ^ 78) - 1;
    index = i5 % 128;
    if ((i5 % 2 != 0 ? 0 : i1) == 0) {
      return result;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }
}
