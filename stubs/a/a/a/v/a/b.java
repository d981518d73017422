// Stand-in for libGDX's com.badlogic.gdx.scenes.scene2d.Actor.
package a.a.a.v.a;

import com.badlogic.gdx.graphics.g2d.a_2;
import java.util.ArrayList;
import java.util.List;

public class b {
  // Private on purpose: GameObject keeps its own position and size in fields of these names.
  private float x, y, width, height, rotation;
  private final List<d> listeners = new ArrayList<>();

  public float getWidth() {
    return width;
  }

  public float getX() {
    return x;
  }

  public float getY() {
    return y;
  }

  public float getHeight() {
    return height;
  }

  public void setX(float x) {
    this.x = x;
  }

  public void setY(float y) {
    this.y = y;
  }

  public void setWidth(float width) {
    this.width = width;
  }

  public void setHeight(float height) {
    this.height = height;
  }

  /** In degrees. */
  public void setRotation(float degrees) {
    rotation = degrees;
  }

  public float getRotation() {
    return rotation;
  }

  /** This actor when the local point lies in its rectangle, else null */
  public b hit(float x, float y, boolean touchable) {
    // The touchable argument is ignored; libGDX returns null for untouchable or hidden actors.
    return x >= 0 && x < getWidth() && y >= 0 && y < getHeight() ? this : null;
  }

  public boolean addListener(d listener) {
    if (listeners.contains(listener)) return false;
    listeners.add(listener);
    return true;
  }

  /** A plain actor draws nothing. */
  public void draw(a_2 batch, float parentAlpha) {
  }

  List<d> listeners() {
    return listeners;
  }
}
