// Stand-in for libGDX's com.badlogic.gdx.graphics.g2d.SpriteBatch (draws on the Graphics frame canvas).
package com.badlogic.gdx.graphics.g2d;

import a.a.a.t.m;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import com.badlogic.gdx.math.Matrix4;

public class e implements a_2 {
  private final Matrix4 projection = new Matrix4();
  /** World units to frame pixels: the projection, then y flipped. */
  private final Matrix toScreen = new Matrix();
  private final Paint paint = new Paint();
  private final Rect src = new Rect();

  public e() {
    setProjectionMatrix(new Matrix4().setToOrtho2D(0, 0, a.a.a.g.graphics.getWidth(), a.a.a.g.graphics.getHeight()));
  }

  public void setProjectionMatrix(Matrix4 matrix) {
    projection.set(matrix);
    float[] p = projection.val;
    float halfW = a.a.a.g.graphics.getWidth() / 2f, halfH = a.a.a.g.graphics.getHeight() / 2f;
    // Only the 2D affine part of the projection is kept and its z and perspective terms are
    // dropped, whereas libGDX passes the whole matrix to its shader.
    toScreen.setValues(new float[] {
        halfW * p[Matrix4.M00], halfW * p[Matrix4.M01], halfW * (p[Matrix4.M03] + 1),
        -halfH * p[Matrix4.M10], -halfH * p[Matrix4.M11], halfH * (1 - p[Matrix4.M13]),
        0, 0, 1});
  }

  /**
   * Does nothing, because draws go straight onto the frame canvas: unlike libGDX, no begin is
   * needed before draw and end flushes nothing.
   */
  public void begin() {
  }

  public void end() {
  }

  public void dispose() {
  }

  @Override
  public void draw(m texture, float x, float y, float width, float height) {
    draw(texture.getBitmap(), 0, 0, texture.getWidth(), texture.getHeight(), x, y, 0, 0, width, height, 1, 1, 0);
  }

  public void draw(g region, float x, float y, float width, float height) {
    draw(region, x, y, 0, 0, width, height, 1, 1, 0);
  }

  /** Scaled and turned counter-clockwise about (x + originX, y + originY) */
  public void draw(g region, float x, float y, float originX, float originY, float width, float height,
      float scaleX, float scaleY, float rotation) {
    draw(region.texture.getBitmap(), region.left, region.top, region.width, region.height,
        x, y, originX, originY, width, height, scaleX, scaleY, rotation);
  }

  private void draw(Bitmap bitmap, int left, int top, int srcWidth, int srcHeight, float x, float y,
      float originX, float originY, float width, float height, float scaleX, float scaleY, float rotation) {
    Canvas canvas = canvas();
    canvas.translate(x + originX, y + originY);
    canvas.rotate(rotation); // counter-clockwise, since world y points up
    canvas.scale(scaleX, scaleY);
    canvas.translate(-originX, height - originY);
    canvas.scale(width / srcWidth, -height / srcHeight); // the bitmap's rows run down
    src.set(left, top, left + srcWidth, top + srcHeight);
    canvas.drawBitmap(bitmap, src, new Rect(0, 0, srcWidth, srcHeight), paint);
    canvas.restore();
  }

  /** Used by BitmapFont: text whose top is at world y. */
  void text(CharSequence text, float x, float y, Paint textPaint) {
    Canvas canvas = canvas();
    canvas.translate(x, y);
    canvas.scale(1, -1);
    Rect bounds = new Rect();
    textPaint.getTextBounds("H", 0, 1, bounds);
    canvas.drawText(text, 0, text.length(), 0, -bounds.top, textPaint);
    canvas.restore();
  }

  private Canvas canvas() {
    Canvas canvas = a.a.a.g.graphics.getCanvas();
    canvas.save();
    canvas.concat(toScreen);
    return canvas;
  }
}
