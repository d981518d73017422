// Stand-in for libGDX's com.badlogic.gdx.InputProcessor (touch events only).
package a.a.a;

public interface j {
  boolean touchDown(int screenX, int screenY, int pointer, int button);

  boolean touchDragged(int screenX, int screenY, int pointer);

  boolean touchUp(int screenX, int screenY, int pointer, int button);
}
