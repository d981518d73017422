// Stand-in for libGDX's com.badlogic.gdx.Audio.
package a.a.a;

public class c {
  /** A missing file fails here. */
  public a.a.a.q.a_2 newMusic(a.a.a.s.b file) {
    return new a.a.a.r.a.e(file);
  }
}
