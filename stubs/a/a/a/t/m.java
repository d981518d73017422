// Stand-in for libGDX's com.badlogic.gdx.graphics.Texture (an android.graphics.Bitmap).
package a.a.a.t;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.IOException;
import java.io.InputStream;

/**
 * Holds a decoded Android Bitmap rather than a GL texture; dispose recycles it.
 */
public class m {
  private final Bitmap bitmap;

  /** Decodes an internal (asset) file. */
  public m(String internalPath) {
    try (InputStream in = a.a.a.g.files.internal(internalPath).read()) {
      bitmap = BitmapFactory.decodeStream(in);
    } catch (IOException ex) {
      throw new RuntimeException("Error reading texture " + internalPath, ex);
    }
    if (bitmap == null) throw new RuntimeException("Cannot decode texture " + internalPath);
  }

  public Bitmap getBitmap() {
    return bitmap;
  }

  public int getWidth() {
    return bitmap.getWidth();
  }

  public int getHeight() {
    return bitmap.getHeight();
  }

  /** Frees the bitmap's pixels */
  public void dispose() {
    bitmap.recycle();
  }
}
