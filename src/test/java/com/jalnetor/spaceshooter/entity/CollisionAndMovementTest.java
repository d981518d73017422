/*
 * Checks box overlap, the wider reach that Player and Obstacle add to it, movement with off-screen
 * death, and the two-tile jump of WrappingEnemy. Plain GameObjects built by box are alive with
 * zero velocity and serve as the other party in each collision check.
 */
package com.jalnetor.spaceshooter.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalnetor.spaceshooter.Launch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollisionAndMovementTest {
  @Before
  public void start() {
    Launch.start();
  }

  private static GameObject box(float x, float y, float width, float height) {
    return new GameObject(x, y, width, height, true, 0, 0);
  }

  @Test
  public void overlapCollidesButTouchingEdgesDoNot() {
    GameObject a = box(0, 0, 10, 10);
    assertTrue(a.collidesWith(box(5, 5, 10, 10)));
    assertTrue(a.collidesWith(box(-5, -5, 10, 10)));
    // Boxes that only share an edge, such as at x = 10 against a box spanning 0 to 10, do not
    // collide.
    assertFalse(a.collidesWith(box(10, 5, 10, 10)));
    assertFalse(a.collidesWith(box(-10, 5, 10, 10)));
    assertFalse(a.collidesWith(box(5, 10, 10, 10)));
    assertFalse(a.collidesWith(box(5, -10, 10, 10)));
    assertFalse(a.collidesWith(box(5, 20, 10, 10)));
    assertFalse(a.collidesWith(box(0, 5, 10, 10)));
  }

  @Test
  public void playerAndObstacleReachFurtherThanTheirBox() {
    Player player = new Player();
    float y = player.getY() + 10;
    GameObject plain = box(608, player.getY(), 64, player.getHeight());
    // A plain box the player's size at 608 ends at 672, so it misses a box at 700. The player
    // itself reaches that box but not one at 704.
    assertFalse(plain.collidesWith(box(700, y, 64, 32)));
    assertTrue(player.collidesWith(box(700, y, 64, 32)));
    assertFalse(player.collidesWith(box(704, y, 64, 32)));
    // On the left the player reaches a box ending at 577 but not one ending at 576.
    assertTrue(player.collidesWith(box(513, y, 64, 32)));
    assertFalse(player.collidesWith(box(512, y, 64, 32)));
    // A box starting exactly at the player's top edge still misses, so the extra reach is only
    // sideways.
    assertFalse(player.collidesWith(box(620, player.getY() + player.getHeight(), 64, 32)));

    Obstacle obstacle = new Obstacle(100, 100, 64, 32);
    // The obstacle spans 100 to 164 on x and 100 to 132 on y. Its reach extends 32 to the right
    // (up to 196), 32 to the left (down to 68) and 32 above (up to 164), but not below.
    assertTrue(obstacle.collidesWith(box(195, 110, 10, 10)));
    assertFalse(obstacle.collidesWith(box(196, 110, 10, 10)));
    assertTrue(obstacle.collidesWith(box(59, 110, 10, 10)));
    assertFalse(obstacle.collidesWith(box(58, 110, 10, 10)));
    assertTrue(obstacle.collidesWith(box(110, 163, 10, 10)));
    assertFalse(obstacle.collidesWith(box(110, 164, 10, 10)));
    assertTrue(obstacle.collidesWith(box(110, 91, 10, 10)));
    assertFalse(obstacle.collidesWith(box(110, 90, 10, 10)));
  }

  private static boolean aliveAfterMove(float velocityX, float velocityY) {
    GameObject object = new GameObject(0, 0, 10, 10, true, velocityX, velocityY);
    object.move();
    return object.isAlive();
  }

  @Test
  public void moveAddsVelocityAndKillsOnlyAFullScreenOut() {
    GameObject object = new GameObject(100, 200, 10, 10, true, 3, -4);
    object.move();
    assertEquals(103, object.getX(), 0);
    assertEquals(196, object.getY(), 0);
    // For a 10-wide object at 0, death comes past -1290 on the left, past 2560 on the right, past
    // -730 below and past 1440 above.
    assertTrue(aliveAfterMove(-1290, 0));
    assertFalse(aliveAfterMove(-1291, 0));
    assertTrue(aliveAfterMove(2560, 0));
    assertFalse(aliveAfterMove(2561, 0));
    assertTrue(aliveAfterMove(0, -730));
    assertFalse(aliveAfterMove(0, -731));
    assertTrue(aliveAfterMove(0, 1440));
    assertFalse(aliveAfterMove(0, 1441));
    // Moving back to x = 0 does not revive the object killed by the first move.
    object.setVelocityX(-3000);
    object.move();
    object.setVelocityX(3000);
    object.move();
    assertFalse(object.isAlive());
  }

  private static WrappingEnemy moved(float x, float y, float velocityX, float velocityY) {
    // The constructor takes y before x.
    WrappingEnemy layer = new WrappingEnemy(y, x, null, null, null);
    layer.setVelocityX(velocityX);
    layer.setVelocityY(velocityY);
    layer.move();
    return layer;
  }

  @Test
  public void wrappingLayerJumpsTwoTilesOnceATileHasPassed() {
    // -1260 - 10 is -1270, not yet a full tile past, so there is no jump.
    WrappingEnemy near = moved(-1260, 0, -10, 0);
    assertEquals(-1270, near.getX(), 0);
    assertTrue(near.isAlive());
    // -1275 - 10 is -1285, past -1280, so the layer jumps 2560 to 1275.
    WrappingEnemy left = moved(-1275, 0, -10, 0);
    assertEquals(1275, left.getX(), 0);
    assertEquals(0, left.getY(), 0);
    assertFalse(left.isAlive());
    assertEquals(-1275, moved(1275, 0, 10, 0).getX(), 0);
    assertEquals(715, moved(0, -715, 0, -10).getY(), 0);
    assertEquals(-715, moved(0, 715, 0, 10).getY(), 0);
    // -730 + 5 is -725, which stays put because the layer is moving upward. The jump depends on
    // the direction of motion.
    assertEquals(-725, moved(0, -730, 0, 5).getY(), 0);
  }
}
