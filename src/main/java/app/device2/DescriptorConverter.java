/*
 * Exposes VerifierDispatcher.access$3500 as a shared Function2 over AuthPipelineFactory values:
 * getInstance returns INSTANCE, and apply casts its argument and returns the dispatcher's result.
 */
package app.device2;

import app.mapper.AuthPipelineFactory;
import functional.Function2;

final class DescriptorConverter implements Function2 {
  /**
   * Never assigned, so it keeps its default of 0, and every parity check below sees that same
   * value.
   */
  private static int index;

  private static final DescriptorConverter INSTANCE = new DescriptorConverter();

  static {
    int idx = index;
    int i = (idx & 61) + (idx | 61);
    int i1 = i % 128;
    if ((i % 2 == 0 ? 1 : 0) != 0) {
      try {
        throw null;
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  private DescriptorConverter() {
  }

  public static Function2 getInstance() {
    int idx = index;
    int i = idx & 67;
    int i1 = ~i & (idx | 67);
    int i2 = i << 1;
    // Gives idx + 67 by xor and carry; the i8 sum below is idx + 99 = 99, which is odd, so the
    // second check falls through to the plain return.
    int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
    int i4 = i3 % 128;
    int i5 = i3 % 2;
    DescriptorConverter instance = INSTANCE;
    int i6 = (idx ^ 99 | idx & 99) << 1;
    int i7 = -(~idx & 99 | idx & ~99);
    int i8 = (i6 & i7) + (i7 | i6);
    int i9 = i8 % 128;
    if ((i8 % 2 == 0 ? 70 : 89) != 89) {
      try {
        int i10 = 29 / 0;
        return instance;
      } catch (Throwable e) {
        throw e;
      }
    }
    return instance;
  }

  @Override
  public final Object apply(Object o) {
    // 0 + 54 - 1 = 53 is odd, giving 76, so apply returns the dispatcher's result.
    int i = index + 54 - 1;
    int i1 = i % 128;
    int i2 = i % 2 == 0 ? 35 : 76;
    AuthPipelineFactory factory = (AuthPipelineFactory) o;
    if (i2 == 76) {
      return VerifierDispatcher.access$3500(factory);
    }
    VerifierDispatcher.access$3500(factory);
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }
}
