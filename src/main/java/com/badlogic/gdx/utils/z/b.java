package com.badlogic.gdx.utils.z;

import a.a.a.v.a.k.d;

import com.badlogic.gdx.graphics.glutils.f;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

/**
 * 视口基类：管理相机、世界尺寸以及屏幕上的视口区域。
 */

public abstract class b {
  private a.a.a.t.a_2 a_4;

  /**
   * 世界尺寸
   */
  private float b, c;

  /**
   * 屏幕视图坐标
   */
  private int d_2, e, f_2, g;

  private final Vector3 h = new Vector3();

  /**
   * 应用视口：设置GL视口，把世界尺寸交给相机，可选择将相机居中，然后更新相机。
   *
   */
  public void a(boolean centerCamera) {
    // The GL viewport is set before the camera update, and the camera gets the world size before
    // it is updated.
    f.b(d_2, e, f_2, g);

    a_4.j = b;
    a_4.k = c;

    if (centerCamera) {
      // Centering puts the camera at half the world size, so world (0,0) lands at the bottom-left
      // corner of the viewport.
      a_4.a_4.set(b / 2f, c / 2f, 0);
    }

    a_4.c();
  }

    /**
     * 根据相机和屏幕视口计算裁剪区域。
     */
    public void b(Matrix4 batchTransform, Rectangle area, Rectangle scissor) {
        d.a(a_4, d_2, e, f_2, this.g, batchTransform, area, scissor);
    }

  /**
   * 返回当前使用的相机。
   */
  public a.a.a.t.a_2 c() {
    return a_4;
  }

  public int d() {
    return g;
  }


  public int e() {
    return f_2;
  }

  public int f() {
    return d_2;
  }

  public int g() {
    return e;
  }

  public float h() {
    return c;
  }

  public float i() {
    return b;
  }

  /**
   * 设置该视口使用的相机。
   *
   */
  public void j(a.a.a.t.a_2 camera) {
    this.a_4 = camera;
  }

  /**
   * 设置屏幕视口的位置和大小。
   */
  public void k(int x, int y, int widthV, int heightV) {
    this.d_2 = x;
    this.e = y;
    this.f_2 = widthV;
    this.g = heightV;
  }

  /**
   * 设置世界高度。
   */
  public void l(float viewportHeight) {
    c = viewportHeight;
  }

  /**
   * 设置世界宽度和高度。
   */
  public void m(float viewportWidth, float viewportHeight) {
    this.b = viewportWidth;
    this.c = viewportHeight;

  }

  /**
   * 设置世界宽度。
   */
  public void n(float viewportWidth) {
    this.b = viewportWidth;
  }

  /**
   * 将屏幕坐标转换为世界坐标，结果写回传入的向量。
   */
  public Vector2 o(Vector2 screenCoords) {
    // z is set to 1 and the work is done in the shared field h. Overlapping calls on the same
    // viewport would overwrite each other's values.
    h.set(screenCoords.x, screenCoords.y, 1);
    a_4.b(h, d_2, e, f_2, g);
    // The result is written back into the caller's vector, and that same object is returned.
    screenCoords.set(h.x, h.y);
    return screenCoords;
  }

  /**
   * 屏幕大小改变时调用，更新视口。
   */
  public abstract void p(int screenWidth, int screenHeight, boolean centerCamera);

}
