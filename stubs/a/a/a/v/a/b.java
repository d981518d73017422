// Stand-in for libGDX's com.badlogic.gdx.scenes.scene2d.Actor.
package a.a.a.v.a;

import com.badlogic.gdx.graphics.g2d.a_2;
import java.util.ArrayList;
import java.util.List;

public class b {
  // Private on purpose: a field that subclasses could see would hide the one-letter engine names,
  // such as c and x, in their code.
  private float x, y, width, height, rotation;
  private final List<d> listeners = new ArrayList<>();

  /** getWidth */
  public float A() {
    return width;
  }

  /** getX */
  public float B() {
    return x;
  }

  /** getY */
  public float C() {
    return y;
  }

  /** getHeight */
  public float v() {
    return height;
  }

  /** setX */
  public void T(float x) {
    this.x = x;
  }

  /** setY */
  public void U(float y) {
    this.y = y;
  }

  /** setWidth */
  public void S(float width) {
    this.width = width;
  }

  /** setHeight */
  public void N(float height) {
    this.height = height;
  }

  /** setRotation, in degrees */
  public void P(float degrees) {
    rotation = degrees;
  }

  /** getRotation */
  public float x() {
    return rotation;
  }

  /** hit: this actor when the local point lies in its rectangle, else null */
  public b D(float x, float y, boolean touchable) {
    return x >= 0 && x < A() && y >= 0 && y < v() ? this : null;
  }

  /** addListener */
  public boolean j(d listener) {
    if (listeners.contains(listener)) return false;
    listeners.add(listener);
    return true;
  }

  /** draw: a plain actor draws nothing */
  public void p(a_2 batch, float parentAlpha) {
  }

  List<d> listeners() {
    return listeners;
  }

  // The real libGDX names, routed through the short ones so that overrides of those hold.
  public float getX() {
    return B();
  }

  public float getY() {
    return C();
  }

  public float getWidth() {
    return A();
  }

  public float getHeight() {
    return v();
  }

  public void setX(float x) {
    T(x);
  }

  public void setY(float y) {
    U(y);
  }

  public void setRotation(float degrees) {
    P(degrees);
  }
}
