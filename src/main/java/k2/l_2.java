/*
 * Holds nine component values, fixed once in the constructor and returned by single-letter
 * getters. The getter names do not match the fields they return. For example, d() returns i, g()
 * returns d, i() returns f, j() returns g and k() returns h. b() wraps this holder in a new p_2.
 */
package k2;

import android.graphics.PointF;

import h2.p_2;

public class l_2 implements l2.c_2 {
  private final e_2 a;
  private final m_2<PointF, PointF> b;
  private final g_2 c;
  private final b_2 d;
  private final d_2 e;
  private final b_2 h;
  private final b_2 i;
  private final b_2 f;
  private final b_2 g;

  /**
   * Every component is null here, so each getter returns null until the nine-argument constructor
   * is used instead.
   */
  public l_2() {
    this(null, null, null, null, null, null, null, null, null);
  }

  public p_2 b() {
    // A new p_2 is built on each call rather than cached.
    return new p_2(this);
  }

  public e_2 c() {
    return a;
  }

  public b_2 d() {
    return i;
  }

  public d_2 e() {
    return e;
  }

  public m_2<PointF, PointF> f() {
    return b;
  }

  public b_2 g() {
    return d;
  }

  public g_2 h() {
    return c;
  }

  public b_2 i() {
    return f;
  }

  public b_2 j() {
    return g;
  }

  public b_2 k() {
    return h;
  }

  /**
   * Parameters are stored as given, with no null checks, so any getter can return null.
   */
  public l_2(e_2 a, m_2<PointF, PointF> b, g_2 c, b_2 d, d_2 e, b_2 h, b_2 i, b_2 f, b_2 g) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.h = h;
    this.i = i;
    this.f = f;
    this.g = g;
  }

  @Override
  public g2.c_2 a(com.airbnb.lottie.n_2 lottieDrawable, m2.b_2 layer) {
    return null;
  }
}
