/*
 * Base for viewports: it holds a camera, a world size in world units and a rectangle of screen
 * pixels, and subclasses implement update to choose that rectangle from the screen size. apply
 * pushes the rectangle to the GL viewport and the world size to the camera, while unproject and
 * calculateScissors read the same four screen fields, so they reflect whatever bounds were set
 * last.
 */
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
  /**
   * Set by setCamera; apply, unproject and calculateScissors all dereference it, so it must be set
   * before any of them is called.
   */
  private a.a.a.t.a_2 camera;

  /**
   * 世界尺寸
   */
  private float worldWidth, worldHeight;

  /**
   * 屏幕视图坐标
   */
  private int screenX, screenY, screenWidth, screenHeight;

  /**
   * Scratch vector reused by unproject, so no new vector is allocated per call.
   */
  private final Vector3 tmp = new Vector3();

  /**
   * 应用视口：设置GL视口，把世界尺寸交给相机，可选择将相机居中，然后更新相机。
   *
   */
  public void apply(boolean centerCamera) {
    f.glViewport(screenX, screenY, screenWidth, screenHeight);

    // The camera is sized in world units, not pixels, so the same world area is shown whatever the
    // pixel size of the screen rectangle.
    camera.viewportWidth = worldWidth;
    camera.viewportHeight = worldHeight;

    if (centerCamera) {
      // With centerCamera, an 800x480 world puts the camera at (400, 240, 0).
      camera.position.set(worldWidth / 2f, worldHeight / 2f, 0);
    }

    camera.update();
  }

    /**
     * 根据相机和屏幕视口计算裁剪区域。
     */
    public void calculateScissors(Matrix4 batchTransform, Rectangle area, Rectangle scissor) {
        d.calculateScissors(camera, screenX, screenY, screenWidth, this.screenHeight, batchTransform, area, scissor);
    }

  /**
   * 返回当前使用的相机。
   */
  public a.a.a.t.a_2 getCamera() {
    return camera;
  }

  public int getScreenHeight() {
    return screenHeight;
  }


  public int getScreenWidth() {
    return screenWidth;
  }

  public int getScreenX() {
    return screenX;
  }

  public int getScreenY() {
    return screenY;
  }

  public float getWorldHeight() {
    return worldHeight;
  }

  public float getWorldWidth() {
    return worldWidth;
  }

  /**
   * 设置该视口使用的相机。
   *
   */
  public void setCamera(a.a.a.t.a_2 camera) {
    this.camera = camera;
  }

  /**
   * 设置屏幕视口的位置和大小。
   */
  public void setScreenBounds(int x, int y, int widthV, int heightV) {
    this.screenX = x;
    this.screenY = y;
    this.screenWidth = widthV;
    this.screenHeight = heightV;
  }

  /**
   * 设置世界高度。
   */
  public void setWorldHeight(float viewportHeight) {
    worldHeight = viewportHeight;
  }

  /**
   * 设置世界宽度和高度。
   */
  public void setWorldSize(float viewportWidth, float viewportHeight) {
    this.worldWidth = viewportWidth;
    this.worldHeight = viewportHeight;

  }

  /**
   * 设置世界宽度。
   */
  public void setWorldWidth(float viewportWidth) {
    this.worldWidth = viewportWidth;
  }

  /**
   * 将屏幕坐标转换为世界坐标，结果写回传入的向量。
   */
  public Vector2 unproject(Vector2 screenCoords) {
    // z is set to 1 and the work is done in the shared field tmp. Overlapping calls on the same
    // viewport would overwrite each other's values.
    tmp.set(screenCoords.x, screenCoords.y, 1);
    camera.unproject(tmp, screenX, screenY, screenWidth, screenHeight);
    // Only x and y are copied back; the caller's vector is changed in place and returned, not a
    // new one.
    screenCoords.set(tmp.x, tmp.y);
    return screenCoords;
  }

  /**
   * 屏幕大小改变时调用，更新视口。
   */
  public abstract void update(int screenWidth, int screenHeight, boolean centerCamera);

}
