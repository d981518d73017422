// Stand-in for libGDX's com.badlogic.gdx.ApplicationListener.
package a.a.a;

public interface b {
  /** dispose */
  void a();

  /** create */
  void e();

  /** render */
  void f();
}
