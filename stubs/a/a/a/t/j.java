// Stand-in for libGDX's com.badlogic.gdx.graphics.OrthographicCamera.
package a.a.a.t;

public class j extends a_2 {
  /** The world (0,0)-(width,height) fills the viewport, y up */
  public void setToOrtho(boolean yDown, float width, float height) {
    // yDown is ignored here; libGDX makes y point down when true.
    viewportWidth = width;
    viewportHeight = height;
    position.set(width / 2, height / 2, 0);
    update();
  }
}
