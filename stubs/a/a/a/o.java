// Stand-in for libGDX's com.badlogic.gdx.Screen.
package a.a.a;

/**
 * Unlike libGDX's Screen, has no dispose method.
 */
public interface o {
  void render(float delta);

  void show();

  void hide();

  void resize(int width, int height);

  void pause();

  void resume();
}
