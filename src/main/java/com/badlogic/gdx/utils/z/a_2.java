/*
 * Viewport that sizes itself with a Scaling rule and centres the result on the screen; update
 * computes the on-screen size, stores the centred bounds, then applies them.
 */
package com.badlogic.gdx.utils.z;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Scaling;

/**
 * 按{@link Scaling}缩放世界尺寸，并将视口在屏幕中居中的视口。
 */

public class a_2 extends b {
  /**
   * 缩放方式
   */
  private Scaling scaling;

  public a_2(Scaling scaling, float worldWidth, float worldHeight, a.a.a.t.a_2 camera) {
    this.scaling = scaling;
    setWorldSize(worldWidth, worldHeight);
    setCamera(camera);
  }

  @Override
  public void update(int screenWidth, int screenHeight, boolean centerCamera) {
    Vector2 scaled = scaling.apply(getWorldWidth(), getWorldHeight(), screenWidth, screenHeight);
    int viewportWidth = Math.round(scaled.x);
    int viewportHeight = Math.round(scaled.y);

    // The offsets split the leftover space evenly: an 800x480 world fitted to a 1600x1200 screen
    // scales to 1600x960, giving x 0 and y (1200-960)/2 = 120; odd leftovers round down.
    setScreenBounds((screenWidth - viewportWidth) / 2, (screenHeight - viewportHeight) / 2, viewportWidth, viewportHeight);

    // This must run after setScreenBounds so the GL viewport uses the new bounds.
    apply(centerCamera);
    
  }
}
