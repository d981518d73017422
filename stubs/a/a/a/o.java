// Stand-in for libGDX's com.badlogic.gdx.Screen.
package a.a.a;

public interface o {
  /** render */
  void a(float delta);

  /** show */
  void b();

  /** hide */
  void c();

  /** resize */
  void d(int width, int height);

  /** pause */
  void e();

  /** resume */
  void f();
}
