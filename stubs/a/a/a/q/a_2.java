// Stand-in for libGDX's com.badlogic.gdx.audio.Music.
package a.a.a.q;

public interface a_2 {
  void setLooping(boolean looping);

  void setVolume(float volume);

  void play();

  void pause();

  void dispose();
}
