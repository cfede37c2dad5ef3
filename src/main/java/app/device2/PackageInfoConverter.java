/*
 * Presents PackageUtils.access$3400 as a shared Function2 that takes a PackageInfo and returns the
 * accessor's result. index is never reassigned, so it stays 1.
 */
package app.device2;

import android.content.pm.PackageInfo;
import functional.Function2;

final class PackageInfoConverter implements Function2 {
  private static int index = 1;

  private static final PackageInfoConverter INSTANCE = new PackageInfoConverter();

  static {
    int idx = index;
    int i = (idx & 15) + (idx | 15);
    int i1 = i % 128;
    if ((i % 2 != 0 ? 1 : 0) == 1) {
      try {
        throw null;
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  private PackageInfoConverter() {
  }

  public static Function2 getInstance() {
    int idx = index;
    int i = idx | 43;
    int i1 = i << 1;
    int i2 = -(~(idx & 43) & i);
    // The two terms sum to idx + 43 = 44, which is even, so the check picks 98 and INSTANCE is
    // returned.
    int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
    int i4 = i3 % 128;
    if ((i3 % 2 != 0 ? 64 : 98) == 98) {
      return INSTANCE;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  @Override
  public final Object apply(Object o) {
    int idx = index;
    int i = idx & 123;
    int i1 = idx | 123;
    // Reduces to idx + 123 = 124, which is even, giving 54, so the accessor's result is returned.
    int i2 = (i ^ i1) + ((i1 & i) << 1);
    int i3 = i2 % 128;
    int i4 = i2 % 2 != 0 ? 69 : 54;
    PackageInfo packageInfo = (PackageInfo) o;
    if (i4 == 54) {
      return PackageUtils.access$3400(packageInfo);
    }
    PackageUtils.access$3400(packageInfo);
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }
}
