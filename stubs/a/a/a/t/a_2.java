// Stand-in for libGDX's com.badlogic.gdx.graphics.Camera (orthographic, no zoom or rotation).
package a.a.a.t;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

public abstract class a_2 {
  public final Vector3 position = new Vector3();
  public float viewportWidth, viewportHeight;
  public final Matrix4 combined = new Matrix4();

  /** Sets combined to the ortho projection of the viewport centred on the position */
  public void update() {
    combined.setToOrtho2D(position.x - viewportWidth / 2, position.y - viewportHeight / 2, viewportWidth, viewportHeight);
  }

  /** Screen pixels (y from the top) in vec to world coordinates, written into vec */
  public Vector3 unproject(Vector3 vec, float viewportX, float viewportY, float viewportWidth, float viewportHeight) {
    float x = vec.x - viewportX;
    float y = a.a.a.g.graphics.getHeight() - vec.y - 1 - viewportY;
    float nx = 2 * x / viewportWidth - 1, ny = 2 * y / viewportHeight - 1, nz = 2 * vec.z - 1;
    float[] m = new Matrix4(combined).inv().val;
    float w = m[Matrix4.M30] * nx + m[Matrix4.M31] * ny + m[Matrix4.M32] * nz + m[Matrix4.M33];
    return vec.set((m[Matrix4.M00] * nx + m[Matrix4.M01] * ny + m[Matrix4.M02] * nz + m[Matrix4.M03]) / w,
        (m[Matrix4.M10] * nx + m[Matrix4.M11] * ny + m[Matrix4.M12] * nz + m[Matrix4.M13]) / w,
        (m[Matrix4.M20] * nx + m[Matrix4.M21] * ny + m[Matrix4.M22] * nz + m[Matrix4.M23]) / w);
  }
}
