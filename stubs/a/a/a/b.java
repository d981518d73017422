// Stand-in for libGDX's com.badlogic.gdx.ApplicationListener.
package a.a.a;

/**
 * Lacks libGDX's resize, pause and resume.
 */
public interface b {
  void dispose();

  void create();

  void render();
}
