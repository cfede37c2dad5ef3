/*
 * Singleton supplier whose get returns PackageUtils.access$4100(). index begins at the default 0,
 * and get resets it to sequence + 45, which keeps index even and sequence odd.
 */
package app.device2;

import functional.Supplier;

final class SharedSupplier implements Supplier {
  private static int index;
  private static int sequence = 1;

  private static final SharedSupplier INSTANCE = new SharedSupplier();

  static {
    int idx = index;
    int i = ((idx | 28) << 1) - (idx ^ 28);
    // (i & -1) + (i | -1) is i - 1, so sequence becomes 28 - 1 = 27, which is odd, and the
    // division is skipped.
    int i1 = (i & -1) + (i | -1);
    sequence = i1 % 128;
    if ((i1 % 2 == 0 ? 90 : 99) == 90) {
      try {
        int i2 = 79 / 0;
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  private SharedSupplier() {
  }

  public static Supplier getInstance() {
    int idx = index;
    // idx + 105 is odd for an even index, so the else branch supplies the instance.
    int i = (idx ^ 105) + ((idx & 105) << 1);
    sequence = i % 128;
    SharedSupplier instance;
    if ((i % 2 == 0 ? 80 : 69) != 69) {
      instance = INSTANCE;
      try {
        int i1 = 73 / 0;
      } catch (Throwable e) {
        throw e;
      }
    } else {
      instance = INSTANCE;
    }
    return instance;
  }

  @Override
  public final Object get() {
    // An odd sequence plus 45 is even, which chooses 20 and returns the value.
    int i = sequence + 45;
    index = i % 128;
    if ((i % 2 != 0 ? 38 : 20) == 20) {
      return PackageUtils.access$4100();
    }
    PackageUtils.access$4100();
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }
}
