// Stand-in for libGDX's com.badlogic.gdx.Files.
package a.a.a;

import android.content.Context;
import java.io.File;

/**
 * Lacks libGDX's classpath, external and absolute.
 */
public class d {
  private final Context context;

  public d(Context context) {
    this.context = context;
  }

  /** A file in the Activity's assets */
  public a.a.a.s.b internal(String path) {
    return new a.a.a.s.b(context.getAssets(), path);
  }

  /** A file in the app's private storage */
  public a.a.a.s.b local(String path) {
    return new a.a.a.s.b(new File(context.getFilesDir(), path));
  }
}
