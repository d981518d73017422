// Stand-in for libGDX's com.badlogic.gdx.graphics.OrthographicCamera.
package a.a.a.t;

public class j extends a_2 {
  /** setToOrtho: the world (0,0)-(width,height) fills the viewport, y up */
  public void d(boolean yDown, float width, float height) {
    j = width;
    k = height;
    a_4.set(width / 2, height / 2, 0);
    c();
  }
}
