/*
 * Supplier that captures a Context and returns the String from PackageUtils.access$3700 for it.
 * The static counters index and sequence keep opposite parity between calls to of and get.
 */
package app.device2;

import android.content.Context;
import functional.Supplier;

final class ContextSupplier implements Supplier {
  private static int index = 1;

  private static int sequence = 0;
  private final Context context;

  private ContextSupplier(Context context) {
    this.context = context;
  }

  public static Supplier of(Context context) {
    ContextSupplier supplier = new ContextSupplier(context);
    int i = sequence + 77;
    index = i % 128;
    int i1 = i % 2;
    return supplier;
  }

  @Override
  public final Object get() {
    int seq = sequence;
    int i = seq & 11;
    int i1 = -(-(seq ^ 11 | i));
    // i2 equals seq + 11; sequence starts at 0 and is later set to index + 101 with index odd, so
    // it stays even, i2 is odd, and the returning branch runs.
    int i2 = (i & i1) + (i1 | i);
    index = i2 % 128;
    if ((i2 % 2 == 0 ? 66 : 21) != 66) {
      String result = PackageUtils.access$3700(context);
      int idx = index;
      int i3 = idx & 101;
      int i4 = i3 - ~-(-(idx ^ 101 | i3)) - 1;
      sequence = i4 % 128;
      int i5 = i4 % 2;
      return result;
    }
    PackageUtils.access$3700(context);
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }
}
