// Stand-in for libGDX's com.badlogic.gdx.Audio.
package a.a.a;

public class c {
  /** newMusic: a missing file fails here. */
  public a.a.a.q.a_2 k(a.a.a.s.b file) {
    return new a.a.a.r.a.e(file);
  }
}
