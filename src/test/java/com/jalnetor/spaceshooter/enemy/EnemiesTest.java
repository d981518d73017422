/*
 * Checks enemy movement, the boss attack cycle and level-scaled stats against a Player used as the
 * target. Positions are set relative to the target's starting point, and steering or chasing is
 * called with a base velocity of (1, -2). The asserts then read back what was added to it. Attack
 * timers are moved back by hand instead of waiting, and GameFlags statics are set before
 * constructing entities whose stats read them.
 */
package com.jalnetor.spaceshooter.enemy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import a.a.a.t.m;
import com.badlogic.gdx.graphics.g2d.g;
import com.badlogic.gdx.utils.Array;
import com.jalnetor.spaceshooter.GameFlags;
import com.jalnetor.spaceshooter.Launch;
import com.jalnetor.spaceshooter.animation.Animation;
import com.jalnetor.spaceshooter.entity.GameObject;
import com.jalnetor.spaceshooter.entity.Obstacle;
import com.jalnetor.spaceshooter.entity.Player;
import com.jalnetor.spaceshooter.entity.bullet.AngledBullet;
import com.jalnetor.spaceshooter.entity.bullet.SpawningBullet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EnemiesTest {
  /**
   * Expected per-call speeds: CHASE is about 2.133 and STEER about 4.267, so chasing runs at half
   * the steering speed.
   */
  private static final float CHASE = 1280 / 600f, STEER = 1280 / 300f;
  /**
   * tx and ty hold the target's starting position, the origin for every placement in these tests.
   */
  private Player target;
  private float tx, ty;

  @Before
  public void start() {
    Launch.start();
    target = new Player();
    tx = target.getX();
    ty = target.getY();
  }

  private static void velocity(GameObject object, float x, float y) {
    assertEquals(x, object.getVelocityX(), 1e-3);
    assertEquals(y, object.getVelocityY(), 1e-3);
  }

  private static void at(GameObject object, float x, float y) {
    object.setX(x);
    object.setY(y);
  }

  /**
   * Clears the list first so that only one 64 by 32 obstacle is in play for the next call.
   */
  private static Obstacle block(float x, float y, Array<Obstacle> obstacles) {
    obstacles.clear();
    obstacles.add(new Obstacle(x, y, 64, 32));
    return obstacles.get(0);
  }

  @Test
  public void homingShipChasesAtHalfSpeedAndSteersAtFullSpeedUntilAnObstacleBlocks() {
    Array<Obstacle> obstacles = new Array<>();
    HomingShip ship = new HomingShip(obstacles, target, null, null, null, null, null, null);
    at(ship, tx - 300, ty - 100);
    // The target is 300 across and 100 up, so the longer x axis gets the full CHASE and y gets
    // CHASE scaled by 100/300. Both are added to the base (1, -2).
    ship.chaseTarget(1, -2);
    velocity(ship, 1 + CHASE, -2 + CHASE / 3);
    // Chasing also moves the ship by its new x velocity.
    assertEquals(tx - 300 + 1 + CHASE, ship.getX(), 1e-3);
    at(ship, tx - 100, ty + 300);
    // Now y is the longer axis, 300 with the target below, so y gets -CHASE and x gets CHASE/3.
    ship.chaseTarget(1, -2);
    velocity(ship, 1 + CHASE / 3, -2 - CHASE);
    // While returning, chasing adds nothing to the base velocity.
    ship.setReturning(true);
    ship.chaseTarget(1, -2);
    velocity(ship, 1, -2);
    ship.setReturning(false);

    at(ship, tx + 192, ty);
    // The target is straight left, so only x gains -STEER.
    ship.steer(1, -2, obstacles);
    velocity(ship, 1 - STEER, -2);
    // With this obstacle near the ship, the same steer call leaves the base velocity unchanged.
    block(tx + 152, ty + 50, obstacles);
    at(ship, tx + 192, ty);
    ship.steer(1, -2, obstacles);
    velocity(ship, 1, -2);

    obstacles.clear();
    at(ship, tx, ty + 300);
    ship.steer(1, -2, obstacles);
    // The target is straight below, so only y gains -STEER.
    velocity(ship, 1, -2 - STEER);
    block(tx + 10, ty + 280, obstacles);
    at(ship, tx, ty + 300);
    ship.steer(1, -2, obstacles);
    velocity(ship, 1, -2);
  }

  @Test
  public void homingMissile2SteersAtFullSpeedUntilAnObstacleBlocks() {
    Array<Obstacle> obstacles = new Array<>();
    HomingMissile2 missile = new HomingMissile2(obstacles, target, null, null, null, null);
    // The target is 100 right and 300 up, giving +STEER on y and +STEER/3 on x.
    at(missile, tx - 100, ty - 300);
    missile.steer(1, -2, obstacles);
    velocity(missile, 1 + STEER / 3, -2 + STEER);
    // The target is 300 left and 100 down, giving -STEER on x and -STEER/3 on y.
    at(missile, tx + 300, ty + 100);
    missile.steer(1, -2, obstacles);
    velocity(missile, 1 - STEER, -2 - STEER / 3);

    at(missile, tx - 308, ty);
    missile.steer(1, -2, obstacles);
    velocity(missile, 1 + STEER, -2);
    block(tx - 268, ty + 16, obstacles);
    at(missile, tx - 308, ty);
    missile.steer(1, -2, obstacles);
    velocity(missile, 1, -2);

    // An obstacle between the missile and the target 300 above it suppresses steering altogether.
    block(tx + 10, ty - 260, obstacles);
    at(missile, tx, ty - 300);
    missile.steer(1, -2, obstacles);
    velocity(missile, 1, -2);
  }

  /**
   * One Animation is passed for all seven animation arguments. isAttackPending starts true because
   * the asserts below expect a finished attack to clear it.
   */
  private BossShip boss(Array<AngledBullet> spread, Array<AngledBullet> charge, Array<SpawningBullet> missiles) {
    Animation gun = new Animation(new g(new m("idleAnim.png")), 4, 1);
    BossShip boss = new BossShip(target, gun, gun, gun, gun, gun, gun, gun, spread, charge, missiles);
    boss.isAttackPending = true;
    return boss;
  }

  @Test
  public void bossFiresSpreadChargeAndMissileAttacksOnlyAfterASecondsCharge() {
    Array<AngledBullet> spread = new Array<>(), charge = new Array<>();
    Array<SpawningBullet> missiles = new Array<>();
    // Places the target so the spread shot leaves at 1280/150, about 8.533, on x and 1280/450,
    // about 2.844, on y, a 3:1 ratio.
    at(target, 640 + 300 - 640 / 14f, 360 + 100 - 32);
    BossShip boss = boss(spread, charge, missiles);
    boss.startSpreadShot();
    boss.updateAttacks(0.016f);
    assertEquals(0, spread.size);
    // Backdating the start by just over a second stands in for the charge delay. The update before
    // this fired nothing.
    boss.shootStartTime -= 1001;
    boss.updateAttacks(0.016f);
    assertEquals(1, spread.size);
    assertEquals(640 - 16, spread.get(0).getX(), 1e-3);
    assertEquals(360 - 32, spread.get(0).getY(), 1e-3);
    assertEquals(1280 / 150f, spread.get(0).getSpeedX(), 1e-3);
    assertEquals(1280 / 450f, spread.get(0).getSpeedY(), 1e-3);
    assertFalse(boss.isShooting() || boss.isAttackPending());

    boss.isAttackPending = true;
    boss.startChargeAttack();
    boss.updateAttacks(0.016f);
    assertEquals(0, charge.size);
    // After the charge, each of the next two updates adds one bullet.
    boss.chargeStartTime -= 1001;
    boss.updateAttacks(0.016f);
    boss.updateAttacks(0.016f);
    assertEquals(2, charge.size);
    // The y speed is 1280/150 times (100 - 640/7)/300, that is about 8.533 × 8.571/300, or about
    // 0.244.
    velocity(charge.get(0), 1280 / 150f, 1280 / 150f * (460 - 360 - 640 / 7f) / 300);
    // Another second back ends the cannon attack with one final bullet, making three, and clears
    // the pending flag.
    boss.chargeStartTime -= 1000;
    boss.updateAttacks(0.016f);
    assertEquals(3, charge.size);
    assertFalse(boss.isCannonFiring() || boss.isAttackPending());

    boss.isAttackPending = true;
    boss.startMissileAttack();
    boss.missileStartTime -= 1001;
    boss.updateAttacks(0.016f);
    boss.updateAttacks(0.016f);
    // Five missiles exist within two updates of the charge ending. The attack then sits in
    // cooldown, still pending.
    assertEquals(5, missiles.size);
    assertTrue(boss.isMissileCooldown() && boss.isAttackPending());
    // Ending the cooldown adds no missiles and clears both the cooldown and the pending flags.
    boss.missileStartTime -= 1000;
    boss.updateAttacks(0.016f);
    assertEquals(5, missiles.size);
    assertFalse(boss.isMissileCooldown() || boss.isAttackPending());
  }

  @Test
  public void bossLaserAndMoveToCornerAlwaysLandOnAnotherOfFiveSpots() {
    BossShip boss = boss(new Array<>(), new Array<>(), new Array<>());
    // Spot 0 is the centre, and the other four are offset by ±320 on x and ±180 on y.
    float x = 640 - 640 / 7f, y = 360 - 640 / 7f;
    float[][] spots = {{x, y}, {x + 320, y + 180}, {x + 320, y - 180}, {x - 320, y + 180}, {x - 320, y - 180}};
    boolean[] seen = new boolean[5];
    // last starts at 0, so the first landing after the laser must also differ from the centre
    // spot.
    int last = 0;
    boss.startLaserAttack();
    boss.laserStartTime -= 1001;
    for (int n = 0; n < 40; n++) {
      // The first pass ends the backdated laser through updateAttacks. The later passes call
      // moveToCorner from wherever the boss now is.
      if (n == 0) boss.updateAttacks(0.016f);
      else boss.moveToCorner(boss.getX(), boss.getY());
      int spot = -1;
      for (int i = 0; i < 5; i++)
        if (Math.abs(boss.getX() - spots[i][0]) < 1e-3 && Math.abs(boss.getY() - spots[i][1]) < 1e-3) spot = i;
      assertTrue(spot >= 0);
      assertNotEquals(last, spot);
      seen[spot] = true;
      last = spot;
    }
    assertFalse(boss.isLaserCharging() || boss.isAttackPending());
    assertEquals("[true, true, true, true, true]", java.util.Arrays.toString(seen));
  }

  @Test
  public void enemyAndPlayerStatsFollowLevelAndUpgrades() {
    Array<Obstacle> none = new Array<>();
    // These are the defaults read before any GameFlags field is changed here.
    assertEquals(10, target.getHealth());
    assertEquals(2, target.getAmmo());
    // GameFlags fields are static, so every entity constructed after these lines reads level 2 and
    // these upgrade counts.
    GameFlags.level = 2;
    GameFlags.DifficultyLevel.upgradeOneCount = 5;
    GameFlags.DifficultyLevel.upgradeTwoCount = 3;
    GameFlags.DifficultyLevel.upgradeFiveLevel = 1;
    assertEquals(60, new Player().getHealth());
    assertEquals(10, new Player().getAmmo());

    Sniper sniper = new Sniper(null, none);
    assertEquals("18 5 900", sniper.getPoints() + " " + sniper.getDamage() + " " + sniper.getFireDelay());
    GameFlags.level = 3;
    Drone drone = new Drone(null, null, none);
    assertEquals("13 3 1700", drone.getPoints() + " " + drone.getDamage() + " " + drone.getFireDelay());
    GameFlags.level = 5;
    HomingMissile2 ninja = new HomingMissile2(none, target, null, null, null, null);
    assertEquals("22 10 2250", ninja.getPoints() + " " + ninja.getCapacity() + " " + ninja.getCooldown());
    // At level 18 the sniper has 162 points and the drone and ninja have 81 each.
    GameFlags.level = 18;
    assertEquals("162 81 81", new Sniper(null, none).getPoints() + " " + new Drone(null, null, none).getPoints() + " "
        + new HomingMissile2(none, target, null, null, null, null).getPoints());
    assertEquals(200, new Drone(null, null, none).getFireDelay());
    assertEquals(100, new Sniper(null, none).getFireDelay());
    assertEquals(300, new HomingMissile2(none, target, null, null, null, null).getCooldown());
    // One level later the sniper delay stays at 100, while the drone drops from 200 to 150 and the
    // ninja cooldown from 300 to 200.
    GameFlags.level = 19;
    assertEquals(150, new Drone(null, null, none).getFireDelay());
    assertEquals(100, new Sniper(null, none).getFireDelay());
    assertEquals(200, new HomingMissile2(none, target, null, null, null, null).getCooldown());
  }
}
