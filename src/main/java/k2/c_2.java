/*
 * Holds a list of r2.a_2<l2.d_2> entries through n_2 and builds an h2.e_2 over that list.
 */
package k2;

import java.util.List;

public class c_2 extends n_2<l2.d_2, l2.d_2> {

  public c_2(List<r2.a_2<l2.d_2>> values) {
    super(values);
  }

  @Override
  public h2.a_2<l2.d_2, l2.d_2> a() {
    return new h2.e_2(a);
  }
}
