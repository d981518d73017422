// Stand-in for libGDX's com.badlogic.gdx.scenes.scene2d.InputListener.
package a.a.a.v.a;

public class g implements d {
  /** Returning true sends this pointer's drags and release here */
  public boolean touchDown(f event, float x, float y, int pointer, int button) {
    return false;
  }

  public void touchDragged(f event, float x, float y, int pointer) {
  }

  public void touchUp(f event, float x, float y, int pointer, int button) {
  }
}
