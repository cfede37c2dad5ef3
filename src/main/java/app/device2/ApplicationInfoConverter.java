/*
 * Wraps PackageUtils.access$3300 as a shared Function2 that turns an ApplicationInfo into an
 * Optional. getInstance returns the single INSTANCE, and apply casts its argument and returns the
 * accessor's Optional unchanged, while both rewrite the static counters.
 */
package app.device2;

import android.content.pm.ApplicationInfo;
import functional.Function2;
import functional.Optional;

final class ApplicationInfoConverter implements Function2 {
  private static int index = 1;
  private static final ApplicationInfoConverter INSTANCE = new ApplicationInfoConverter();
  private static int sequence = 0;

  static {
    int idx = index;
    int i = idx ^ 77;
    int i1 = (idx & 77 | i) << 1;
    int i2 = -i;
    // Adds index and 77 via xor plus carry: 1 + 77 = 78 is even, so the test below is false;
    // sequence is assigned only here.
    int i3 = (i1 ^ i2) + ((i1 & i2) << 1);
    sequence = i3 % 128;
    if ((i3 % 2 != 0 ? 0 : 1) == 0) {
      try {
        int i4 = 24 / 0;
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  private ApplicationInfoConverter() {
  }

  public static Function2 getInstance() {
    int seq = sequence;
    int i = seq ^ 63;
    int i1 = ((seq & 63 | i) << 1) - ~-i - 1;
    index = i1 % 128;
    int i2 = i1 % 2 == 0 ? 98 : 28;
    int i3 = 0;
    ApplicationInfoConverter instance;
    if (i2 != 28) {
      instance = INSTANCE;
      try {
        int i4 = 19 / 0;
      } catch (Throwable e) {
        throw e;
      }
    } else {
      instance = INSTANCE;
    }
    // Equals seq + 35; with sequence fixed at 78 that is 113, which is odd, so the first return is
    // taken.
    int i4 = ((seq ^ 35 | seq & 35) << 1) - (~seq & 35 | seq & ~35);
    index = i4 % 128;
    if ((i4 % 2 != 0 ? 1 : i3) == 1) {
      return instance;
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
    // This is seq + 72, and the next line subtracts one, so with sequence 78 index becomes 149 %
    // 128 = 21.
    int i = (seq & 72) + (seq | 72);
    int i1 = ~i + ((i & -1) << 1);
    index = i1 % 128;
    int i2 = i1 % 2;
    Optional result = PackageUtils.access$3300((ApplicationInfo) o);
    int i3 = sequence + 33 - 1 + 0 - 1;
    index = i3 % 128;
    int i4 = i3 % 2;
    return result;
  }
}
