package com.jalnetor.spaceshooter;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: launches the game, plays the touches of -Dtaps ("x,y" taps, "x,y>x2,y2" drags; ";"
 * between them), prints the screen shown at the start and after each touch, and writes the last
 * frame to -Dshot as a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunAndroidLauncher {
  @Test
  public void run() throws Exception {
    AndroidLauncher activity = Launch.start();
    Launch.frames(400);
    System.out.println("screen: " + Launch.screen(activity).getClass().getSimpleName());
    // With no taps set the split gives one empty piece, which the blank check skips, as it does a
    // trailing ';'.
    for (String touch : System.getProperty("taps", "").split(";")) {
      if (touch.isBlank())
        continue;
      // A piece with '>' is a drag; anything after a second '>' is ignored.
      String[] points = touch.trim().split(">");
      String[] from = points[0].split(",");
      float x = Float.parseFloat(from[0]), y = Float.parseFloat(from[1]);
      if (points.length == 1) {
        Launch.tap(activity, x, y);
      } else {
        String[] to = points[1].split(",");
        Launch.drag(activity, x, y, Float.parseFloat(to[0]), Float.parseFloat(to[1]));
      }
      Launch.frames(400);
      System.out.println("after " + touch.trim() + ": " + Launch.screen(activity).getClass().getSimpleName());
    }
    try (OutputStream out = new FileOutputStream(System.getProperty("shot", "target/screen.png"))) {
      // PNG is lossless, so the quality 100 has no effect.
      Launch.frame().compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }
}
