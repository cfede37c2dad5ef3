/*
 * Holds a list of PointF entries. a() builds an h2.k_2 when the first entry's h() is true and an
 * h2.j_2 otherwise. Both a() and c() require a non-empty list.
 */
package k2;

import android.graphics.PointF;

import java.util.List;

public class e_2 implements m_2<PointF, PointF> {
  private final List<r2.a_2<PointF>> a;

  public e_2(List<r2.a_2<PointF>> keyframes) {
    this.a = keyframes;
  }

  @Override
  public h2.a_2<PointF, PointF> a() {
    if (a.get(0).h()) {
      return new h2.k_2(a);
    }
    return new h2.j_2(a);
  }

  @Override
  public List<r2.a_2<PointF>> b() {
    return a;
  }

  @Override
  public boolean c() {
    // True only for a one-entry list whose entry reports h() as true; two entries give false even
    // if both do.
    return a.size() == 1 && a.get(0).h();
  }
}
