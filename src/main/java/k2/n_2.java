/*
 * Base holder for a list of r2.a_2 entries, shared by subclasses such as c_2, which supply a().
 * b() returns the stored list itself. c() is true for an empty list, or for a single entry whose
 * h() is true. toString prints "values=" followed by the entries, or an empty string when there
 * are none.
 */
package k2;

import java.util.Arrays;
import java.util.List;

abstract class n_2<V, O> implements m_2<V, O> {
  final List<r2.a_2<V>> a;

  n_2(List<r2.a_2<V>> values) {
    this.a = values;
  }

  @Override
  public List<r2.a_2<V>> b() {
    return a;
  }

  @Override
  public boolean c() {
    // Unlike e_2, an empty list counts as true here; for example, sizes 0 and 1 (with h() true)
    // both give true, and size 2 gives false.
    return a.isEmpty() || (a.size() == 1 && a.get(0).h());
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder();
    if (!a.isEmpty()) {
      sb.append("values=").append(Arrays.toString(a.toArray()));
    }
    return sb.toString();
  }
}
