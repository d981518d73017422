/*
 * Drives the whole app through Launch: each test starts from a fresh install, taps screen
 * coordinates, and checks the resulting screen, the GameFlags fields or sampled frame pixels. The
 * helpers ints, bools and set read and write the same fields in one fixed order, so saved values
 * can be compared as arrays. Coordinates and colours are tied to the button layout and art, so
 * moving or repainting a button breaks these tests.
 */
package com.jalnetor.spaceshooter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.jalnetor.spaceshooter.GameFlags.DifficultyLevel;
import com.jalnetor.spaceshooter.screen.DoubleShot;
import com.jalnetor.spaceshooter.screen.GameScreen;
import com.jalnetor.spaceshooter.screen.MenuScreen;
import com.jalnetor.spaceshooter.screen.MissionsScreen;
import com.jalnetor.spaceshooter.screen.Option;
import com.jalnetor.spaceshooter.screen.PreviewScreen;
import com.jalnetor.spaceshooter.screen.PurchaseAction;
import com.jalnetor.spaceshooter.screen.UpgradedShot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenusTest {
  /**
   * Whole ARGB values compared exactly against getPixel, so any change in the button or indicator
   * art breaks the checks.
   */
  private static final int OFF = 0xff2c3e70, ON = 0xffffc107, GREEN = 0xff1f8a32, GREY = 0xff4a4a4a;

  private static int pixel(int x, int y) {
    return Launch.frame().getPixel(x, y);
  }

  private static ShooterGame game(AndroidLauncher activity) {
    return (ShooterGame) activity.getApplicationListener();
  }

  /**
   * Fifty milliseconds of frames let the new screen render and, for an Option, take input in show
   * before the next tap.
   */
  private static void show(AndroidLauncher activity, a.a.a.o screen) {
    game(activity).setScreen(screen);
    Launch.frames(50);
  }

  /**
   * Samples a pixel 150 left of and 30 above the touch point: OFF before pressing, ON while held;
   * callers check the new screen only after this release.
   */
  private static void pressShowsOn(AndroidLauncher activity, int x, int y) {
    assertEquals(OFF, pixel(x - 150, y - 30));
    Launch.touch(activity, MotionEvent.ACTION_DOWN, x, y);
    assertEquals(ON, pixel(x - 150, y - 30));
    Launch.touch(activity, MotionEvent.ACTION_UP, x, y);
  }

  /**
   * Indexes 0 to 5 here must match set's i[0] to i[5], and bools must match b[0] to b[7].
   */
  private static int[] ints() {
    return new int[] {GameFlags.level, GameFlags.experience, GameFlags.upgradePoints,
        DifficultyLevel.upgradeOneCount, DifficultyLevel.upgradeTwoCount, DifficultyLevel.upgradeFiveLevel};
  }

  private static boolean[] bools() {
    return new boolean[] {GameFlags.specialUnlocked, GameFlags.firstStageCleared, GameFlags.secondStageCleared,
        GameFlags.thirdStageCleared, DifficultyLevel.upgradeThreeUnlocked, DifficultyLevel.upgradeFourUnlocked,
        GameFlags.musicEnabled, GameFlags.soundEnabled};
  }

  private static void set(int[] i, boolean[] b) {
    GameFlags.level = i[0];
    GameFlags.experience = i[1];
    GameFlags.upgradePoints = i[2];
    DifficultyLevel.upgradeOneCount = i[3];
    DifficultyLevel.upgradeTwoCount = i[4];
    DifficultyLevel.upgradeFiveLevel = i[5];
    GameFlags.specialUnlocked = b[0];
    GameFlags.firstStageCleared = b[1];
    GameFlags.secondStageCleared = b[2];
    GameFlags.thirdStageCleared = b[3];
    DifficultyLevel.upgradeThreeUnlocked = b[4];
    DifficultyLevel.upgradeFourUnlocked = b[5];
    GameFlags.musicEnabled = b[6];
    GameFlags.soundEnabled = b[7];
  }

  @Test
  public void startLoopsMusicAndShowsOption() {
    AndroidLauncher activity = Launch.start();
    // music is a static field of ShooterGame, so this cast reads whatever the latest launch
    // created.
    a.a.a.r.a.e music = (a.a.a.r.a.e) ShooterGame.music;
    assertTrue(activity.getApplicationListener() instanceof ShooterGame);
    assertTrue(music.looping && music.playing);
    assertEquals(0.2f, music.volume, 0);
    assertTrue(Launch.screen(activity) instanceof Option);

    GameFlags.musicEnabled = false;
    GameFlags.save();
    // A new start has the default setting until the saved one is read; the read runs on its own thread.
    for (int i = 0; i < 20; i++) {
      GameFlags.musicEnabled = true;
      Launch.launch();
      // Each relaunch must end with the music stopped even though the in-memory flag was set true
      // just before; twenty rounds give the race between the read and the music start repeated
      // chances to fail.
      assertFalse(((a.a.a.r.a.e) ShooterGame.music).playing);
    }
  }

  @Test
  public void optionTogglesShowOnWhilePressedAndOpenTheirScreens() {
    AndroidLauncher activity = Launch.start();
    pressShowsOn(activity, 640, 360);
    assertTrue(Launch.screen(activity) instanceof MenuScreen);
    // The menu's back button at 1184,96 opens an Option; the shop's back at the same spot must
    // return the very Option kept in option.
    Launch.tap(activity, 1184, 96);
    Option option = (Option) Launch.screen(activity);
    pressShowsOn(activity, 640, 504);
    assertTrue(Launch.screen(activity) instanceof PurchaseAction);
    Launch.tap(activity, 1184, 96);
    assertSame(option, Launch.screen(activity));
    pressShowsOn(activity, 640, 216);
    assertTrue(Launch.screen(activity) instanceof MissionsScreen);
  }

  @Test
  public void menuTogglesFlipSettingsAndBackOpensNewOption() {
    AndroidLauncher activity = Launch.start();
    a.a.a.o first = Launch.screen(activity);
    Launch.tap(activity, 640, 360);
    // Launch.start turns both settings on, so both indicator pixels must be GREEN before the taps
    // at 640,216 and 640,396 switch them off.
    assertEquals(GREEN, pixel(490, 186));
    assertEquals(GREEN, pixel(440, 335));
    Launch.tap(activity, 640, 216);
    Launch.tap(activity, 640, 396);
    assertFalse(GameFlags.musicEnabled || GameFlags.soundEnabled);
    assertFalse(((a.a.a.r.a.e) ShooterGame.music).playing);
    assertEquals(GREY, pixel(490, 186));
    assertEquals(GREY, pixel(440, 335));
    Launch.tap(activity, 640, 216);
    Launch.tap(activity, 640, 396);
    assertTrue(GameFlags.musicEnabled && GameFlags.soundEnabled);
    assertTrue(((a.a.a.r.a.e) ShooterGame.music).playing);
    Launch.tap(activity, 1184, 96);
    assertTrue(Launch.screen(activity) instanceof Option);
    // Unlike the shop, the menu's back builds a new Option instead of returning the first one.
    assertNotSame(first, Launch.screen(activity));
  }

  @Test
  public void shopSpendsOnePointPerUpgradeByItsRulesAndBackReturnsToItsOption() {
    AndroidLauncher activity = Launch.start();
    a.a.a.o option = Launch.screen(activity);
    Launch.tap(activity, 640, 504);
    int[][] tiles = {{213, 178}, {427, 178}, {213, 293}, {427, 293}, {250, 400}};
    for (int[] tile : tiles) Launch.tap(activity, tile[0], tile[1]);
    // The reset in Launch.start leaves 0 points, so tapping all five tiles must change nothing.
    assertArrayEquals(new int[] {1, 0, 0, 0, 0, 0}, ints());
    assertFalse(DifficultyLevel.upgradeThreeUnlocked || DifficultyLevel.upgradeFourUnlocked);

    GameFlags.upgradePoints = 8;
    for (int[] tile : tiles) {
      Launch.tap(activity, tile[0], tile[1]);
      Launch.tap(activity, tile[0], tile[1]);
    }
    // Eight points end at 1: counts 2, 2 and 1 plus the two unlocks make seven purchases at one
    // point each, so the two unlock tiles and the tile behind upgradeFiveLevel each take only one
    // of their two taps.
    assertArrayEquals(new int[] {1, 0, 1, 2, 2, 1}, ints());
    assertTrue(DifficultyLevel.upgradeThreeUnlocked && DifficultyLevel.upgradeFourUnlocked);
    Launch.tap(activity, 1184, 96);
    assertSame(option, Launch.screen(activity));
  }

  @Test
  public void shopTurretUnlocksSpecialSavesAndOpensPreview() {
    AndroidLauncher activity = Launch.start();
    Launch.tap(activity, 640, 504);
    Launch.tap(activity, 363, 424);
    assertTrue(GameFlags.specialUnlocked);
    assertTrue(Launch.screen(activity) instanceof PreviewScreen);
    // Clearing the field and then loading proves the unlock was written to the file, not only set
    // in memory.
    GameFlags.specialUnlocked = false;
    GameFlags.load();
    assertTrue(GameFlags.specialUnlocked);
  }

  @Test
  public void previewCancelOpensMissionsAndSetsLevelBelowThirty() {
    AndroidLauncher activity = Launch.start();
    GameFlags.experience = 12000;
    show(activity, new PreviewScreen(game(activity)));
    Launch.tap(activity, 1173, 360);
    assertTrue(Launch.screen(activity) instanceof MissionsScreen);
    // 12000 experience must become level 3 on cancel; the second half checks that a level of 30 is
    // left unchanged.
    assertEquals(3, GameFlags.level);

    GameFlags.level = 30;
    show(activity, new PreviewScreen(game(activity)));
    Launch.tap(activity, 1173, 360);
    assertEquals(30, GameFlags.level);
  }

  @Test
  public void missionsYesStartsFirstStageNotClearedAndNoReopensMissions() {
    AndroidLauncher activity = Launch.start();
    Launch.tap(activity, 640, 216);
    a.a.a.o missions = Launch.screen(activity);
    Launch.tap(activity, 917, 424);
    assertTrue(Launch.screen(activity) instanceof MissionsScreen);
    // The no button at 917,424 builds a fresh MissionsScreen instead of staying on the old one.
    assertNotSame(missions, Launch.screen(activity));

    Launch.tap(activity, 363, 424);
    assertEquals(DoubleShot.class, Launch.screen(activity).getClass());
    GameFlags.firstStageCleared = true;
    show(activity, new MissionsScreen(game(activity)));
    Launch.tap(activity, 363, 424);
    // Compared by getClass, not instanceof, so DoubleShot or UpgradedShot would fail here; with
    // only the first stage cleared, yes must start a plain GameScreen.
    assertEquals(GameScreen.class, Launch.screen(activity).getClass());
    GameFlags.secondStageCleared = true;
    show(activity, new MissionsScreen(game(activity)));
    Launch.tap(activity, 363, 424);
    assertEquals(UpgradedShot.class, Launch.screen(activity).getClass());
    GameFlags.thirdStageCleared = true;
    missions = new MissionsScreen(game(activity));
    show(activity, missions);
    Launch.tap(activity, 363, 424);
    // With all three stages cleared, yes starts nothing and the same missions screen stays.
    assertSame(missions, Launch.screen(activity));
  }

  @Test
  public void savedProgressLoadsAfterRestartAndResetKeepsSettings() {
    Launch.start();
    int[] saved = {7, 12345, 3, 2, 5, 1};
    boolean[] savedFlags = {true, false, true, false, true, false, false, true};
    set(saved, savedFlags);
    GameFlags.save();
    set(new int[] {9, 9, 9, 9, 9, 9}, new boolean[] {false, true, false, true, false, true, true, false});
    // The in-memory values were overwritten with different ones, so matching arrays after the
    // relaunch can only come from the file.
    Launch.launch();
    Launch.frames(50);
    assertArrayEquals(saved, ints());
    assertArrayEquals(savedFlags, bools());

    GameFlags.resetProgress();
    set(saved, new boolean[] {true, true, true, true, true, true, true, false});
    GameFlags.load();
    assertArrayEquals(new int[] {1, 0, 0, 0, 0, 0}, ints());
    // Music false and sound true come from savedFlags, read at relaunch and kept by the save
    // inside resetProgress, so load restores them over the true and false set just before.
    assertArrayEquals(new boolean[] {false, false, false, false, false, false, false, true}, bools());
  }

  @Test
  public void tapOutsideEveryButtonChangesNothing() {
    AndroidLauncher activity = Launch.start();
    a.a.a.o option = Launch.screen(activity);
    Launch.tap(activity, 100, 100);
    assertSame(option, Launch.screen(activity));
    Launch.tap(activity, 640, 504);
    a.a.a.o shop = Launch.screen(activity);
    GameFlags.upgradePoints = 1;
    Launch.tap(activity, 1136, 48);
    Launch.tap(activity, 900, 600);
    assertSame(shop, Launch.screen(activity));
    // Points stay at 1 and the screen stays the shop, so neither the tap at 1136,48 nor the one at
    // 900,600 reached a button.
    assertArrayEquals(new int[] {1, 0, 1, 0, 0, 0}, ints());
  }
}
