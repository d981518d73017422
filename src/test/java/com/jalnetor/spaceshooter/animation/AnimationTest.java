/*
 * Checks how Animation steps through four frames cut from one image. Each frame object is captured
 * by index through setFrame and getFrame, and later frames are compared by identity. The update
 * calls show a frame advances at most once per call, and only after about a quarter second has
 * built up. The last frame wraps back to the first.
 */
package com.jalnetor.spaceshooter.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import a.a.a.t.m;
import com.badlogic.gdx.graphics.g2d.g;
import com.jalnetor.spaceshooter.Launch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnimationTest {
  @Test
  public void animationStepsAtMostOneFrameAfterEachFrameTimeAndWraps() {
    Launch.start();
    Animation idle = new Animation(new g(new m("idleAnim.png")), 4, 1);
    g[] frames = new g[4];
    for (int i = 0; i < 4; i++) {
      idle.setFrame(i);
      frames[i] = idle.getFrame();
    }
    assertEquals(48, frames[3].getRegionWidth());
    idle.setFrame(0);
    idle.update(0.2f);
    assertSame(frames[0], idle.getFrame());
    idle.update(0.1f);
    assertSame(frames[1], idle.getFrame());
    // One second advances only one frame. The next 0.25 s then does not advance, so the surplus
    // from the long update is not carried over. The extra 0.01 s is what crosses the threshold.
    idle.update(1f);
    assertSame(frames[2], idle.getFrame());
    idle.update(0.25f);
    assertSame(frames[2], idle.getFrame());
    idle.update(0.01f);
    assertSame(frames[3], idle.getFrame());
    idle.update(0.3f);
    assertSame(frames[0], idle.getFrame());
  }
}
