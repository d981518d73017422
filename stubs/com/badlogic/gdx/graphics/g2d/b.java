// Stand-in for libGDX's com.badlogic.gdx.graphics.g2d.BitmapFont (android.graphics text, about 15 px).
package com.badlogic.gdx.graphics.g2d;

import android.graphics.Color;
import android.graphics.Paint;

public class b {
  private static final float BASE_SIZE = 15;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Data data = new Data();

  public b() {
    paint.setColor(Color.WHITE);
  }

  public void setColor(float red, float green, float blue, float alpha) {
    paint.setColor(Color.argb(Math.round(alpha * 255), Math.round(red * 255), Math.round(green * 255),
        Math.round(blue * 255)));
  }

  public Data getData() {
    return data;
  }

  /** Text whose top is at world y */
  public void draw(a_2 batch, CharSequence text, float x, float y) {
    paint.setTextSize(BASE_SIZE * data.scale);
    ((e) batch).text(text, x, y, paint);
  }

  public void dispose() {
  }

  /** Stand-in for BitmapFont.BitmapFontData. */
  public static class Data {
    private float scale = 1;

    public void setScale(float scale) {
      this.scale = scale;
    }
  }
}
