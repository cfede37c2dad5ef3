/*
 * Supplier that returns the next int from the Random passed to of, boxed as an Object.
 */
package app.device2;

import functional.Supplier;

import java.util.Random;

final class RandomSupplier implements Supplier {
  private static int index = 1;
  private static int sequence = 0;
  private final Random random;

  private RandomSupplier(Random random) {
    this.random = random;
  }

  public static Supplier of(Random random) {
    RandomSupplier result = new RandomSupplier(random);
    int idx = index;
    int i = (idx ^ 101 | idx & 101) << 1;
    int i1 = -(~idx & 101 | idx & ~101);
    // i2 is idx + 101; index stays odd, so sequence is even and of returns the supplier.
    int i2 = (i ^ i1) + ((i1 & i) << 1);
    sequence = i2 % 128;
    if ((i2 % 2 != 0 ? 64 : 21) != 64) {
      return result;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  @Override
  public final Object get() {
    int seq = sequence;
    int i = seq ^ 77;
    int i1 = (seq & 77 | i) << 1;
    int i2 = -i;
    // This reduces to seq + 77, which is odd for an even sequence, so i4 is 0 and nextInt's value
    // is returned; each call to get consumes one value from the Random.
    int i3 = ((i1 | i2) << 1) - (i1 ^ i2);
    index = i3 % 128;
    int i4 = i3 % 2 != 0 ? 0 : 1;
    Random random = this.random;
    if (i4 == 0) {
      return random.nextInt();
    }
    random.nextInt();
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }
}
