// Stand-in for libGDX's com.badlogic.gdx.files.FileHandle (internal asset or local file).
package a.a.a.s;

import android.content.res.AssetManager;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class b {
  private final AssetManager assets;
  private final String path;
  private final File file;

  /** An internal file, read from the assets. */
  public b(AssetManager assets, String path) {
    this.assets = assets;
    this.path = path;
    this.file = null;
  }

  /** A local file. */
  public b(File file) {
    this.assets = null;
    this.path = file.getPath();
    this.file = file;
  }

  public boolean exists() {
    if (file != null) return file.exists();
    try (InputStream in = assets.open(path)) {
      return true;
    } catch (IOException ex) {
      return false;
    }
  }

  /** A missing file throws */
  public InputStream read() {
    try {
      return file != null ? new FileInputStream(file) : assets.open(path);
    } catch (IOException ex) {
      throw new RuntimeException("Error reading file: " + this, ex);
    }
  }

  public OutputStream write(boolean append) {
    if (file == null) throw new RuntimeException("Cannot write to an internal file: " + this);
    try {
      File parent = file.getParentFile();
      if (parent != null) parent.mkdirs();
      return new FileOutputStream(file, append);
    } catch (IOException ex) {
      throw new RuntimeException("Error writing file: " + this, ex);
    }
  }

  @Override
  public String toString() {
    return path;
  }
}
