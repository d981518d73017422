// Stand-in for libGDX's com.badlogic.gdx.audio.Music.
package a.a.a.q;

public interface a_2 {
  /** setLooping */
  void m(boolean looping);

  /** setVolume */
  void p(float volume);

  /** play */
  void u();

  /** pause */
  void b();

  /** dispose */
  void a();
}
