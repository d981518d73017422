// Stand-in for libGDX's com.badlogic.gdx.scenes.scene2d.utils.ScissorStack.
package a.a.a.v.a.k;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Rectangle;

public class d {
  /** Nothing in the game clips and there is no GL scissor, so this does nothing. */
  public static void calculateScissors(a.a.a.t.a_2 camera, float viewportX, float viewportY, float viewportWidth,
      float viewportHeight, Matrix4 batchTransform, Rectangle area, Rectangle scissor) {
  }
}
