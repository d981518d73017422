// Stand-in for libGDX's com.badlogic.gdx.Game.
package a.a.a;

/**
 * Unlike libGDX's Game, forwards no pause, resume or resize to the screen.
 */
public abstract class f implements b {
  private o screen;

  /** Hides the current screen */
  @Override
  public void dispose() {
    if (screen != null) screen.hide();
  }

  @Override
  public abstract void create();

  /** Renders the current screen */
  @Override
  public void render() {
    if (screen != null) screen.render(g.graphics.getDeltaTime());
  }

  public void setScreen(o next) {
    if (screen != null) screen.hide();
    screen = next;
    if (screen != null) {
      screen.show();
      screen.resize(g.graphics.getWidth(), g.graphics.getHeight());
    }
  }

  public o getScreen() {
    return screen;
  }
}
