/*
 * Drives the whole app through Launch: taps and touch events at screen coordinates, batches of
 * rendered frames, and pixel reads of the last frame. Between these steps, the tests read and
 * write GameScreen fields directly to place enemies, force spawns and end the stage. GameFlags
 * statics set before the stage tap decide which stage and which buttons appear. The app field ties
 * the helpers to the launched instance, so each test starts it first.
 */
package com.jalnetor.spaceshooter.screen;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;

import com.jalnetor.spaceshooter.AndroidLauncher;
import com.jalnetor.spaceshooter.GameFlags;
import com.jalnetor.spaceshooter.Launch;
import com.jalnetor.spaceshooter.enemy.Drone;
import com.jalnetor.spaceshooter.enemy.HomingMissile2;
import com.jalnetor.spaceshooter.enemy.HomingShip;
import com.jalnetor.spaceshooter.enemy.Sniper;
import com.jalnetor.spaceshooter.entity.Obstacle;
import com.jalnetor.spaceshooter.entity.WrappingEnemy;
import com.jalnetor.spaceshooter.entity.bullet.TimedMissile;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StageTest {
  private AndroidLauncher app;

  /**
   * Taps at (640, 216) on the freshly started app and then confirms through yes.
   */
  private GameScreen stage() {
    app = Launch.start();
    Launch.tap(app, 640, 216);
    return yes();
  }

  /**
   * Answers yes on the missions screen; the stage's random ninjas would soon end a player of 10 health. A slime or
   * obstacle that spawns just off the left edge dies on its first frame, so the spawner makes another, a few times
   * at most.
   */
  private GameScreen yes() {
    Launch.tap(app, 363, 424);
    GameScreen s = (GameScreen) Launch.screen(app);
    s.player.setHealth(1000);
    s.ninjas.clear();
    for (int i = 0; i < 5 && (s.slimes.size == 0 || s.projectiles.size == 0); i++) {
      if (s.slimes.size == 0)
        s.lastSlimeSpawn = 0;
      if (s.projectiles.size == 0)
        s.lastProjectileSpawn = 0;
      Launch.frames(16);
    }
    return s;
  }

  /**
   * Presses the fire pad at (1076, 516), drags to the aim point and releases there.
   */
  private void fire(float x, float y) {
    Launch.touch(app, ACTION_DOWN, 1076, 516);
    Launch.touch(app, ACTION_MOVE, x, y);
    Launch.touch(app, ACTION_UP, x, y);
  }

  /**
   * A score of 100 brings the boss within 50 frames. Zeroing its points and running 50 more frames
   * ends the stage.
   */
  private static void win(GameScreen s) {
    s.score = 100;
    Launch.frames(50);
    s.boss.setPoints(0);
    Launch.frames(50);
  }

  /**
   * Scans the rectangle column by column from left to right. It returns the last column with a
   * matching pixel, or 0 if none matches. Red means red over 150 and green under 80; otherwise the
   * match is near-black, with a channel sum under 30.
   */
  private static int rightmost(int left, int top, int right, int bottom, boolean red) {
    Bitmap frame = Launch.frame();
    int found = 0;
    for (int x = left; x < right; x++)
      for (int y = top; y < bottom; y++) {
        int p = frame.getPixel(x, y);
        if (red ? Color.red(p) > 150 && Color.green(p) < 80 : Color.red(p) + Color.green(p) + Color.blue(p) < 30)
          found = x;
      }
    return found;
  }

  private static void assertEndLabel(String text) {
    Paint paint = new Paint();
    paint.setTextSize(15 * 1.28f);
    // The text size is 15 × 1.28, or 19.2. The label starts at x 555, so its rightmost red pixel
    // must lie within 6 of 555 plus the measured width.
    assertEquals(555 + paint.measureText(text), rightmost(555, 365, 1280, 385, true), 6);
  }

  @Test
  public void joystickScrollsTheLayersOppositeTheDragAndTurnsThePlayer() {
    GameScreen s = stage();
    assertTrue(s instanceof DoubleShot);
    WrappingEnemy layer = s.scrollLayers.get(0);
    // Dragging 80 pixels right scrolls the layer left and turns the player to about -90.
    Launch.touch(app, ACTION_DOWN, 206, 516);
    Launch.touch(app, ACTION_MOVE, 286, 516);
    float x = layer.getX();
    Launch.frames(200);
    assertTrue(layer.getX() < x);
    assertEquals(-90, s.player.getRotation(), 3);
    // Layer 3 stays exactly one 1280 tile to the right of layer 0.
    assertEquals(layer.getX() + 1280, s.scrollLayers.get(3).getX(), 0.01);
    // Dragging up instead moves the layer down and turns the player to 0.
    Launch.touch(app, ACTION_MOVE, 206, 436);
    float y = layer.getY();
    Launch.frames(100);
    assertTrue(layer.getY() < y);
    assertEquals(0, s.player.getRotation(), 3);
    // Once released, the layers stop.
    Launch.touch(app, ACTION_UP, 206, 436);
    x = layer.getX();
    y = layer.getY();
    Launch.frames(100);
    assertEquals(x, layer.getX(), 0);
    assertEquals(y, layer.getY(), 0);
  }

  @Test
  public void firePadFiresOneMissileAtTheAimEachHalfSecondThatHurtsWhatItHits() {
    GameScreen s = stage();
    Sniper archer = s.archers.get(0);
    archer.setX(900);
    archer.setY(s.player.getY());
    int points = archer.getPoints();
    Launch.touch(app, ACTION_DOWN, 1076, 516);
    Launch.touch(app, ACTION_MOVE, 1156, 516);
    // The held drag alone has made no shot. After release and a tap there is exactly one.
    assertEquals(0, s.playerShots.size);
    Launch.touch(app, ACTION_UP, 1156, 516);
    Launch.tap(app, 1156, 516);
    assertEquals(1, s.playerShots.size);
    TimedMissile shot = s.playerShots.get(0);
    // Waits up to 50 batches of 16 frames for the shot to fire.
    for (int i = 0; i < 50 && !shot.getFired(); i++)
      Launch.frames(16);
    // The archer loses points equal to the player's ammo.
    assertEquals(points - s.player.getAmmo(), archer.getPoints());
    float x = shot.getX();
    // A fired shot stays in place, and about 600 frames later it is gone.
    Launch.frames(100);
    assertEquals(x, shot.getX(), 0);
    Launch.frames(600);
    assertEquals(0, s.playerShots.size);
    fire(1156, 516);
    assertEquals(1, s.playerShots.size);
  }

  @Test
  public void missilesHurtNinjasSlimesAndTheBossAndStopAtObstacles() {
    app = Launch.start();
    // Unlocking upgrade three before the stage tap gives the special button used at (893, 568).
    GameFlags.DifficultyLevel.upgradeThreeUnlocked = true;
    Launch.tap(app, 640, 216);
    GameScreen s = yes();
    s.spawnNinja();
    HomingMissile2 ninja = s.ninjas.get(0);
    ninja.setX(800);
    ninja.setY(300);
    Drone slime = s.slimes.get(0);
    slime.setX(450);
    slime.setY(314);
    Obstacle tree = s.projectiles.get(0);
    tree.setX(630);
    tree.setY(600);
    int ammo = s.player.getAmmo(), ninjaPoints = ninja.getPoints(), slimePoints = slime.getPoints();
    // The tree is placed on the path of the shot with zero x speed and upward y speed, and that
    // shot must end up fired.
    Launch.tap(app, 893, 568);
    TimedMissile up = null;
    for (TimedMissile shot : s.playerShots)
      if (shot.getSpeedX() == 0 && shot.getSpeedY() > 0)
        up = shot;
    Launch.frames(400);
    assertEquals(ninjaPoints - ammo, ninja.getPoints());
    assertEquals(slimePoints - ammo, slime.getPoints());
    assertTrue(up.getFired());
    // The boss comes at a random place, where a missile of the ring still in flight could meet it.
    s.playerShots.clear();
    s.score = 100;
    Launch.frames(50);
    s.boss.setX(850);
    s.boss.setY(280);
    fire(1156, 516);
    Launch.frames(300);
    // The boss starts from 5000 points and loses the player's ammo per hit.
    assertEquals(5000 - ammo, s.boss.getPoints());
  }

  @Test
  public void specialButtonFiresARingAndCountsDownTenSeconds() {
    app = Launch.start();
    GameFlags.DifficultyLevel.upgradeThreeUnlocked = true;
    Launch.tap(app, 640, 216);
    GameScreen s = yes();
    // With upgrade four locked, the tap at (939, 379) does not turn on firing.
    Launch.tap(app, 939, 379);
    assertFalse(s.player.isFiring());
    // Until the special is used, its countdown area shows no near-black pixel.
    assertEquals(0, rightmost(840, 515, 947, 622, false));
    long before = System.currentTimeMillis();
    Launch.tap(app, 893, 568);
    assertEquals(8, s.playerShots.size);
    Set<String> ring = new HashSet<>();
    for (TimedMissile shot : s.playerShots)
      ring.add((int) Math.signum(shot.getSpeedX()) + "," + (int) Math.signum(shot.getSpeedY()));
    assertEquals(8, ring.size());
    assertTrue(s.player.getLastShotTime() >= before);
    assertTrue(rightmost(840, 515, 947, 622, false) > 0);
    // A second tap during the countdown adds no shots.
    Launch.tap(app, 893, 568);
    assertEquals(8, s.playerShots.size);
  }

  @Test
  public void shieldTurnsHitsIntoWeaponLevelsUntilThree() {
    app = Launch.start();
    GameFlags.DifficultyLevel.upgradeFourUnlocked = true;
    Launch.tap(app, 640, 216);
    GameScreen s = yes();
    // With only upgrade four unlocked, the special tap fires nothing.
    Launch.tap(app, 893, 568);
    assertEquals(0, s.playerShots.size);
    assertEquals(0, rightmost(885, 325, 992, 432, false));
    long before = System.currentTimeMillis();
    Launch.tap(app, 939, 379);
    assertTrue(s.player.isFiring());
    assertTrue(s.player.getLastPowerTime() >= before);
    assertTrue(rightmost(885, 325, 992, 432, false) > 0);
    int health = s.player.getHealth();
    Sniper archer = s.archers.get(0);
    // Overlapping the archer feeds hits into the shield, which raises the weapon level instead of
    // costing health until it reaches 3 and the shield drops.
    archer.setX(s.player.getX() + 10);
    archer.setY(s.player.getY() + 10);
    for (int i = 0; i < 40 && s.player.getWeaponLevel() < 3; i++)
      Launch.frames(50);
    assertEquals(3, s.player.getWeaponLevel());
    assertEquals(health, s.player.getHealth());
    assertFalse(s.player.isFiring());
    // Without the shield, the same contact now costs health.
    Launch.frames(700);
    assertTrue(s.player.getHealth() < health);
    Launch.tap(app, 939, 379);
    assertFalse(s.player.isFiring());
  }

  @Test
  public void shieldAlsoTurnsNinjaSlimeAndBossHitsIntoLevels() {
    app = Launch.start();
    GameFlags.DifficultyLevel.upgradeFourUnlocked = true;
    Launch.tap(app, 640, 216);
    GameScreen s = yes();
    Launch.tap(app, 939, 379);
    int health = s.player.getHealth();
    // Contact with a ninja gives level 1, a slime firing from 150 left gives level 2 and touching
    // the boss gives level 3, all without health loss.
    s.spawnNinja();
    s.ninjas.get(0).setX(s.player.getX() + 10);
    s.ninjas.get(0).setY(s.player.getY() + 10);
    Launch.frames(50);
    s.ninjas.clear();
    assertEquals(1, s.player.getWeaponLevel());
    s.slimes.get(0).setX(s.player.getX() - 150);
    s.slimes.get(0).setY(s.player.getY() + 5);
    for (int i = 0; i < 40 && s.player.getWeaponLevel() < 2; i++)
      Launch.frames(16);
    s.slimes.clear();
    assertEquals(2, s.player.getWeaponLevel());
    s.score = 100;
    Launch.frames(50);
    s.boss.setX(s.player.getX() + 10);
    s.boss.setY(s.player.getY() + 10);
    Launch.frames(50);
    assertEquals(3, s.player.getWeaponLevel());
    assertEquals(health, s.player.getHealth());
    assertFalse(s.player.isFiring());
  }

  @Test
  public void enemiesComeShootChaseBlockAndScoreFiveEach() {
    GameScreen s = stage();
    Launch.frames(50);
    assertTrue(s.archers.size > 0 && s.slimes.size > 0 && s.projectiles.size > 0);
    assertEquals(0, s.ninjas.size);
    // Zeroing the last spawn time forces one ninja within 50 frames.
    s.lastNinjaSpawn = 0;
    Launch.frames(50);
    assertEquals(1, s.ninjas.size);
    HomingMissile2 ninja = s.ninjas.get(0);
    ninja.setX(100);
    ninja.setY(100);
    Launch.frames(100);
    // The ninja placed at (100, 100) moves toward larger x and y.
    assertTrue(ninja.getX() > 100 && ninja.getY() > 100);

    // A slime that the spawner left on the screen's edge may have fired already: only a new one counts here.
    s.slimes.clear();
    s.slimeShots.clear();
    // A slime at (200, 500) fires exactly one shot within 50 frames, heading with positive x speed
    // and negative y speed.
    s.spawnSlime();
    Drone slime = s.slimes.get(0);
    slime.setX(200);
    slime.setY(500);
    Launch.frames(50);
    assertEquals(1, s.slimeShots.size);
    assertTrue(s.slimeShots.get(0).getSpeedX() > 0 && s.slimeShots.get(0).getSpeedY() < 0);

    Obstacle tree = s.projectiles.get(0);
    // A tree 80 left of the player blocks a leftward drag, so the layer gets no x velocity.
    tree.setX(s.player.getX() - 80);
    tree.setY(s.player.getY() + 20);
    Launch.frames(50);
    Launch.touch(app, ACTION_DOWN, 206, 516);
    Launch.touch(app, ACTION_MOVE, 126, 516);
    assertEquals(0, s.scrollLayers.get(0).getVelocityX(), 0);
    Launch.touch(app, ACTION_UP, 126, 516);

    ninja.setPoints(0);
    slime.setPoints(0);
    s.archers.get(0).setPoints(0);
    Launch.frames(50);
    // Three kills at 5 each give 15.
    assertEquals(15, s.score);
    // With no spawn interval, the ninja count after 500 frames is 10.
    s.ninjaSpawnInterval = 0;
    Launch.frames(500);
    assertEquals(10, s.ninjas.size);
  }

  @Test
  public void bossComesAtAHundredPointsChasesAndHurts() {
    GameScreen s = stage();
    s.ninjaSpawnInterval = 0;
    s.score = 100;
    Launch.frames(50);
    HomingShip boss = s.boss;
    assertNotNull(boss);
    // Once the boss arrives, the archers, slimes and ninjas are removed, and no ninjas spawn even
    // with a zero interval.
    assertEquals(0, s.archers.size + s.slimes.size + s.ninjas.size);
    Launch.frames(1000);
    assertEquals(0, s.ninjas.size);
    boss.setX(100);
    boss.setY(100);
    Launch.frames(100);
    assertTrue(boss.getX() > 100 && boss.getY() > 100);
    boss.setX(s.player.getX() + 10);
    boss.setY(s.player.getY() + 10);
    Launch.frames(50);
    // Contact with the boss takes at least 50 of the 1000 health.
    assertTrue(s.player.getHealth() <= 950);
  }

  @Test
  public void victoryClearsTheStageSavesAndLeadsToTheNextStage() {
    GameScreen s = stage();
    win(s);
    assertTrue(GameFlags.firstStageCleared);
    assertFalse(GameFlags.secondStageCleared || GameFlags.thirdStageCleared);
    // The first clear gives 5000 experience, level 2 and one upgrade point.
    assertEquals(5000, GameFlags.experience);
    assertEquals(2, GameFlags.level);
    assertEquals(1, GameFlags.upgradePoints);
    assertEndLabel("VICTORY! TAP TO CONTINUE");
    GameFlags.experience = 0;
    // Zeroing the value and then reloading brings back 5000, so the clear was saved.
    GameFlags.load();
    assertEquals(5000, GameFlags.experience);
    // A tap right after victory keeps the same screen. Only after 1000 frames does a tap lead to
    // the missions screen.
    Launch.tap(app, 640, 360);
    assertSame(s, Launch.screen(app));
    Launch.frames(1000);
    Launch.tap(app, 640, 360);
    assertTrue(Launch.screen(app) instanceof MissionsScreen);
    // The first stage is a DoubleShot, and the stage after it is a plain GameScreen.
    assertEquals(GameScreen.class, yes().getClass());
  }

  @Test
  public void laterStagesClearTheirOwnFlags() {
    app = Launch.start();
    GameFlags.firstStageCleared = true;
    Launch.tap(app, 640, 216);
    GameScreen s = yes();
    assertEquals(GameScreen.class, s.getClass());
    win(s);
    assertTrue(GameFlags.secondStageCleared);
    assertFalse(GameFlags.thirdStageCleared);
    Launch.frames(1000);
    Launch.tap(app, 640, 360);
    s = yes();
    // After the second clear, the next stage is an UpgradedShot.
    assertTrue(s instanceof UpgradedShot);
    win(s);
    assertTrue(GameFlags.thirdStageCleared);
    // Three clears total 10000 experience, level 3 and two upgrade points.
    assertEquals(10000, GameFlags.experience);
    assertEquals(3, GameFlags.level);
    assertEquals(2, GameFlags.upgradePoints);
  }

  @Test
  public void defeatRemovesEnemiesAndControlsAndKeepsProgress() {
    GameScreen s = stage();
    GameFlags.experience = 5000;
    s.score = 100;
    Launch.frames(50);
    HomingShip boss = s.boss;
    // At zero health, every enemy and obstacle is removed within 50 frames.
    s.player.setHealth(0);
    Launch.frames(50);
    assertEquals(0, s.archers.size + s.slimes.size + s.ninjas.size + s.projectiles.size);
    // Killing the boss after the defeat does not clear the stage.
    boss.setPoints(0);
    Launch.frames(50);
    assertFalse(GameFlags.firstStageCleared);
    assertEndLabel("DEFEAT! TAP TO GO HOME");
    Launch.touch(app, ACTION_DOWN, 206, 516);
    Launch.touch(app, ACTION_MOVE, 286, 516);
    // The joystick no longer scrolls the layers.
    assertEquals(0, s.scrollLayers.get(0).getVelocityX(), 0);
    Launch.touch(app, ACTION_UP, 286, 516);
    assertEquals(5000, GameFlags.experience);
    Launch.frames(1000);
    Launch.tap(app, 640, 360);
    assertTrue(Launch.screen(app) instanceof MissionsScreen);
    // Going home recycles the tree texture's bitmap.
    assertTrue(s.treeTexture.getBitmap().isRecycled());
  }

  @Test
  public void defeatResetsProgressWhenAsked() {
    GameScreen s = stage();
    // With resetOnDefeat set, a defeat zeroes the experience and the stage flags.
    GameFlags.resetOnDefeat = true;
    GameFlags.experience = 5000;
    GameFlags.firstStageCleared = true;
    s.player.setHealth(0);
    Launch.frames(50);
    assertEquals(0, GameFlags.experience);
    assertFalse(GameFlags.firstStageCleared);
  }
}
