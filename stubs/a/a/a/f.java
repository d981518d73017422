// Stand-in for libGDX's com.badlogic.gdx.Game.
package a.a.a;

public abstract class f implements b {
  private o screen;

  /** dispose: hides the current screen */
  @Override
  public void a() {
    if (screen != null) screen.c();
  }

  @Override
  public abstract void e();

  /** render: renders the current screen */
  @Override
  public void f() {
    if (screen != null) screen.a(g.b.j());
  }

  /** setScreen */
  public void g(o next) {
    if (screen != null) screen.c();
    screen = next;
    if (screen != null) {
      screen.b();
      screen.d(g.b.b(), g.b.c());
    }
  }

  /** getScreen */
  public o getScreen() {
    return screen;
  }
}
