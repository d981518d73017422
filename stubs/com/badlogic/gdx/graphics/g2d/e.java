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
    G(new Matrix4().setToOrtho2D(0, 0, a.a.a.g.b.b(), a.a.a.g.b.c()));
  }

  /** setProjectionMatrix */
  public void G(Matrix4 matrix) {
    projection.set(matrix);
    float[] p = projection.val;
    float halfW = a.a.a.g.b.b() / 2f, halfH = a.a.a.g.b.c() / 2f;
    toScreen.setValues(new float[] {
        halfW * p[Matrix4.M00], halfW * p[Matrix4.M01], halfW * (p[Matrix4.M03] + 1),
        -halfH * p[Matrix4.M10], -halfH * p[Matrix4.M11], halfH * (1 - p[Matrix4.M13]),
        0, 0, 1});
  }

  /** begin */
  public void B() {
  }

  /** end */
  public void d() {
  }

  /** dispose */
  public void a() {
  }

  @Override
  public void r(m texture, float x, float y, float width, float height) {
    draw(texture.getBitmap(), 0, 0, texture.getWidth(), texture.getHeight(), x, y, 0, 0, width, height, 1, 1, 0);
  }

  /** draw(TextureRegion, x, y, width, height) */
  public void n(g region, float x, float y, float width, float height) {
    s(region, x, y, 0, 0, width, height, 1, 1, 0);
  }

  /** draw(TextureRegion, ...): scaled and turned counter-clockwise about (x + originX, y + originY) */
  public void s(g region, float x, float y, float originX, float originY, float width, float height,
      float scaleX, float scaleY, float rotation) {
    draw(region.texture.getBitmap(), region.left, region.top, region.width, region.height,
        x, y, originX, originY, width, height, scaleX, scaleY, rotation);
  }

  private void draw(Bitmap bitmap, int left, int top, int srcWidth, int srcHeight, float x, float y,
      float originX, float originY, float width, float height, float scaleX, float scaleY, float rotation) {
    Canvas canvas = begin();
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
    Canvas canvas = begin();
    canvas.translate(x, y);
    canvas.scale(1, -1);
    Rect bounds = new Rect();
    textPaint.getTextBounds("H", 0, 1, bounds);
    canvas.drawText(text, 0, text.length(), 0, -bounds.top, textPaint);
    canvas.restore();
  }

  private Canvas begin() {
    Canvas canvas = a.a.a.g.b.getCanvas();
    canvas.save();
    canvas.concat(toScreen);
    return canvas;
  }
}
