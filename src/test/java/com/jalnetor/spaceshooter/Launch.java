package com.jalnetor.spaceshooter;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.time.Duration;

import org.robolectric.Robolectric;

/**
 * Starts AndroidLauncher as the program does, lets its frames run and plays touches on it, in
 * screen pixels with the origin at the top left.
 */
public final class Launch {
  private Launch() {}

  /** Starts the game with the settings and progress of a new install. */
  public static AndroidLauncher start() {
    GameFlags.musicEnabled = true;
    GameFlags.soundEnabled = true;
    GameFlags.resetOnDefeat = false;
    AndroidLauncher activity = launch();
    // Reset after the launch so it replaces progress read from a file left by an earlier run, and
    // is saved for the next launch.
    GameFlags.resetProgress();
    return activity;
  }

  /** Starts the game again on what is saved. */
  public static AndroidLauncher launch() {
    AndroidLauncher activity = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
    frames(100);
    return activity;
  }

  /** Runs frames for about the given time, on the main looper and on the wall clock alike. */
  public static void frames(int millis) {
    // Rounds up to whole 16 ms steps: frames(50) runs four steps, 64 ms.
    for (int t = 0; t < millis; t += 16) {
      try {
        Thread.sleep(16);
      } catch (InterruptedException ex) {
        throw new IllegalStateException(ex);
      }
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }
  }

  public static void touch(AndroidLauncher activity, int action, float x, float y) {
    long now = SystemClock.uptimeMillis();
    MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
    activity.dispatchTouchEvent(event);
    // The event must not be touched after recycling.
    event.recycle();
    // Lets the game handle the touch before the next one.
    frames(50);
  }

  public static void tap(AndroidLauncher activity, float x, float y) {
    touch(activity, MotionEvent.ACTION_DOWN, x, y);
    touch(activity, MotionEvent.ACTION_UP, x, y);
  }

  /** Presses at the first point, drags to the second, holds about half a second and releases. */
  public static void drag(AndroidLauncher activity, float x, float y, float toX, float toY) {
    touch(activity, MotionEvent.ACTION_DOWN, x, y);
    // Four moves, the last one exactly at the target; for x 0 to 100: 25, 50, 75, 100.
    for (int step = 1; step <= 4; step++)
      touch(activity, MotionEvent.ACTION_MOVE, x + (toX - x) * step / 4, y + (toY - y) * step / 4);
    frames(500);
    touch(activity, MotionEvent.ACTION_UP, toX, toY);
  }

  public static a.a.a.o screen(AndroidLauncher activity) {
    return ((a.a.a.f) activity.getApplicationListener()).getScreen();
  }

  public static Bitmap frame() {
    return a.a.a.g.graphics.getFrame();
  }
}
