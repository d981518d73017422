/*
 * Checks AngledBullet aiming and SpawningBullet entry. AngledBullet is checked through both
 * constructors, one setting speed and velocity and one setting only velocity. For each target
 * offset, both the expected velocity and the sprite rotation are asserted. SpawningBullet is
 * respawned, shown to hold still, then backdated a second to show which way it heads from each
 * edge.
 */
package com.jalnetor.spaceshooter.entity.bullet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalnetor.spaceshooter.Launch;
import com.jalnetor.spaceshooter.entity.Player;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShotsTest {
  @Before
  public void start() {
    Launch.start();
  }

  private static void aims(float targetX, float targetY, float speedX, float speedY, float rotation) {
    // Labels each failed assert with the target offset.
    String at = targetX + "," + targetY;
    AngledBullet stored = new AngledBullet(new Player(), targetX, targetY, 0, 0, 10, 8, 16);
    assertEquals(at, speedX, stored.getSpeedX(), 1e-3);
    assertEquals(at, speedY, stored.getSpeedY(), 1e-3);
    assertEquals(at, speedX, stored.getVelocityX(), 1e-3);
    assertEquals(at, speedY, stored.getVelocityY(), 1e-3);
    assertEquals(at, rotation, stored.getRotation(), 1e-2);
    AngledBullet moving = new AngledBullet(new Player(), targetX, targetY, 10, 8, 16);
    assertEquals(at, speedX, moving.getVelocityX(), 1e-3);
    assertEquals(at, speedY, moving.getVelocityY(), 1e-3);
    assertEquals(at, rotation, moving.getRotation(), 1e-2);
  }

  @Test
  public void angledBulletHeadsAndTurnsTowardItsTargetInEveryQuadrant() {
    // Rotation is -atan2(dx, dy) in degrees, with 0 facing +y. For (10, 5): atan(10/5) is 63.435,
    // so the rotation is -63.435.
    aims(10, 5, 10, 5, -63.435f);
    aims(-10, 5, -10, 5, 63.435f);
    aims(-10, -5, -10, -5, 116.565f);
    aims(10, -5, 10, -5, -116.565f);
    aims(5, 10, 5, 10, -26.565f);
    aims(-5, 10, -5, 10, 26.565f);
    aims(-5, -10, -5, -10, 153.435f);
    aims(5, -10, 5, -10, -153.435f);
    aims(10, 0, 10, 0, -90);
    aims(-10, 0, -10, 0, 90);
    aims(0, 10, 0, 10, 0);
    aims(0, -10, 0, -10, 180);
    // A zero target offset falls back to heading straight along +y at 10.
    aims(0, 0, 0, 10, 0);
    AngledBullet stored = new AngledBullet(new Player(), 1, 1, 0, 0, 10, 8, 16);
    AngledBullet moving = new AngledBullet(new Player(), 1, 1, 10, 8, 16);
    // The stored-speed constructor puts the bullet at (636, 352), while the moving one keeps y at
    // 360.
    assertEquals(608 + 32 - 4, stored.getX(), 1e-3);
    assertEquals(360 - 8, stored.getY(), 1e-3);
    assertEquals(360, moving.getY(), 1e-3);
  }

  @Test
  public void spawningBulletHoldsStillOnItsEdgeForOneSecondThenHeadsInward() {
    for (int n = 0; n < 20; n++) {
      SpawningBullet bullet = new SpawningBullet();
      bullet.respawn();
      float x = bullet.getX(), y = bullet.getY();
      bullet.move();
      assertEquals(x, bullet.getX(), 0);
      assertEquals(y, bullet.getY(), 0);
      // Backdating by just over a second ends the hold.
      bullet.spawnTime -= 1001;
      bullet.move();
      float dx = bullet.getX() - x, dy = bullet.getY() - y;
      assertTrue(dx == 0 || dy == 0);
      // Only one axis moves, by 1280/150, about 8.533.
      assertEquals(1280 / 150f, Math.abs(dx + dy), 1e-4);
      // The start edge matches the heading: moving down starts at y 528, up at y 128, right at x
      // 128 and left at x 1088.
      if (dy < 0) assertEquals(720 - 64 * 3, y, 0);
      if (dy > 0) assertEquals(64 * 2, y, 0);
      if (dx > 0) assertEquals(64 * 2, x, 0);
      if (dx < 0) assertEquals(1280 - 64 * 3, x, 0);
    }
  }
}
