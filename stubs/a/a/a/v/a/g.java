// Stand-in for libGDX's com.badlogic.gdx.scenes.scene2d.InputListener.
package a.a.a.v.a;

public class g implements d {
  /** touchDown; returning true sends this pointer's drags and release here */
  public boolean i(f event, float x, float y, int pointer, int button) {
    return false;
  }

  /** touchDragged */
  public void j(f event, float x, float y, int pointer) {
  }

  /** touchUp */
  public void k(f event, float x, float y, int pointer, int button) {
  }
}
