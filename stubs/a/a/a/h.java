// Stand-in for libGDX's com.badlogic.gdx.Graphics (draws onto a frame Bitmap).
package a.a.a;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

public class h {
  private final int width, height;
  private final Bitmap frame;
  private final Canvas canvas;
  private long lastFrame = System.nanoTime();
  private float delta;

  public h(int width, int height) {
    this.width = width;
    this.height = height;
    frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    canvas = new Canvas(frame);
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }

  /** Seconds between the last two frame starts */
  public float getDeltaTime() {
    return delta;
  }

  public Bitmap getFrame() {
    return frame;
  }

  public Canvas getCanvas() {
    return canvas;
  }

  /** Called by the backend before each frame: takes the delta time and clears the frame. */
  public void beginFrame() {
    long now = System.nanoTime();
    delta = (now - lastFrame) / 1e9f;
    lastFrame = now;
    canvas.drawColor(Color.BLACK);
  }
}
