/*
 * Binds a ContentResolver into a Function2 that maps a String to the String
 * PackageUtils.access$5200 returns for that resolver and input. of builds a new instance on each
 * call, while index and sequence are shared by every instance.
 */
package app.device2;

import android.content.ContentResolver;
import functional.Function2;

final class ResolverQuery implements Function2 {
  private static int index = 0;

  private static int sequence = 1;
  private final ContentResolver resolver;

  private ResolverQuery(ContentResolver resolver) {
    this.resolver = resolver;
  }

  public static Function2 of(ContentResolver resolver) {
    ResolverQuery query = new ResolverQuery(resolver);
    int seq = sequence;
    // Gives seq + 31; starting from sequence 1 this is 32, which is even, so query is returned.
    int i = (seq & ~31 | ~seq & 31) + ((seq & 31) << 1);
    index = i % 128;
    if ((i % 2 != 0 ? 27 : 62) == 62) {
      return query;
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
    // Gives idx + 79. index only ever receives even values here and in of, so i is odd and the
    // accessor branch runs; from index 32, i is 111 and index then becomes 204 % 128 = 76.
    int i = ((idx | 80) << 1) - (idx ^ 80) - 1;
    sequence = i % 128;
    if ((i % 2 == 0 ? 61 : 88) != 61) {
      String result = PackageUtils.access$5200(this.resolver, (String) o);
      int i1 = sequence + 94;
      int i2 = (i1 & -1) + (i1 | -1);
      index = i2 % 128;
      int i3 = i2 % 2;
      return result;
    }
    PackageUtils.access$5200(this.resolver, (String) o);
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }
}
