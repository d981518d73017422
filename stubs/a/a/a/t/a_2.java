// Stand-in for libGDX's com.badlogic.gdx.graphics.Camera (orthographic, no zoom or rotation).
package a.a.a.t;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

public abstract class a_2 {
  /** position */
  public final Vector3 a_4 = new Vector3();
  /** viewportWidth, viewportHeight */
  public float j, k;
  /** combined */
  public final Matrix4 f = new Matrix4();

  /** update: combined is the ortho projection of the viewport centred on the position */
  public void c() {
    f.setToOrtho2D(a_4.x - j / 2, a_4.y - k / 2, j, k);
  }

  /** unproject: screen pixels (y from the top) in vec to world coordinates, written into vec */
  public Vector3 b(Vector3 vec, float viewportX, float viewportY, float viewportWidth, float viewportHeight) {
    float x = vec.x - viewportX;
    float y = a.a.a.g.b.c() - vec.y - 1 - viewportY;
    float nx = 2 * x / viewportWidth - 1, ny = 2 * y / viewportHeight - 1, nz = 2 * vec.z - 1;
    float[] m = new Matrix4(f).inv().val;
    float w = m[Matrix4.M30] * nx + m[Matrix4.M31] * ny + m[Matrix4.M32] * nz + m[Matrix4.M33];
    return vec.set((m[Matrix4.M00] * nx + m[Matrix4.M01] * ny + m[Matrix4.M02] * nz + m[Matrix4.M03]) / w,
        (m[Matrix4.M10] * nx + m[Matrix4.M11] * ny + m[Matrix4.M12] * nz + m[Matrix4.M13]) / w,
        (m[Matrix4.M20] * nx + m[Matrix4.M21] * ny + m[Matrix4.M22] * nz + m[Matrix4.M23]) / w);
  }
}
