// Stand-in for libGDX's com.badlogic.gdx.backends.android.AndroidMusic: keeps its state and plays no sound.
package a.a.a.r.a;

import java.io.IOException;
import java.io.InputStream;

public class e implements a.a.a.q.a_2 {
  public boolean looping, playing;
  public float volume = 1;

  /** Opens the file once so that a missing one fails here, loudly. */
  public e(a.a.a.s.b file) {
    try (InputStream in = file.read()) {
      // only opened
    } catch (IOException ex) {
      throw new RuntimeException("Error loading music " + file, ex);
    }
  }

  @Override
  public void setLooping(boolean looping) {
    this.looping = looping;
  }

  @Override
  public void setVolume(float volume) {
    this.volume = volume;
  }

  @Override
  public void play() {
    playing = true;
  }

  @Override
  public void pause() {
    playing = false;
  }

  @Override
  public void dispose() {
    playing = false;
  }
}
