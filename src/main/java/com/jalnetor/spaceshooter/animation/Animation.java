package com.jalnetor.spaceshooter.animation;

import com.badlogic.gdx.graphics.g2d.g;

public class Animation {
  private com.badlogic.gdx.utils.a_2<g> frames = new com.badlogic.gdx.utils.a_2<g>();
  private int frameIndex;
  private boolean looping;
  private float stateTime;
  private float frameCount;
  private float frameDuration;

  /**
   * 构造函数 - 将图片按相同宽度横向切分为动画帧
   *
   * @param region 多个动画所在的图片
   * @param frameCount 有多少帧
   * @param duration 整个动画的总时长
   */
  public Animation(g region, int frameCount, float duration) {
    // Uses integer division, so any leftover pixels at the right edge are dropped. For example,
    // width 100 with 3 frames gives frames 33 wide. A frameCount of 0 throws ArithmeticException.
    int frameWidth = region.b() / frameCount;
    for (int i = 0; i < frameCount; i++) {
      frames.a(new g(region, i * frameWidth, 0, frameWidth, region.a()));
    }
    this.frameCount = frameCount;
    frameDuration = duration / this.frameCount;
    frameIndex = 0;
  }

  /**
   * 返回当前动画帧
   *
   */
  public g getKeyFrame() {
    return frames.i(frameIndex);
  }

  public boolean isLooping() {
    return looping;
  }


  public void setStateTime(float stateTime) {
    this.stateTime = stateTime;
  }

  public void setFrameIndex(int i) {
    this.frameIndex = i;
  }

  public void setLooping(boolean looping) {
    this.looping = looping;
  }

  public void update(float delta) {
    stateTime += delta;
    // Moves forward by at most one frame per update. Resetting to 0 throws away any excess time,
    // so a long delta does not skip frames.
    if (stateTime > frameDuration) {
      frameIndex++;
      stateTime = 0;
    }
    // The index wraps back to 0 after the last frame.
    if (frameIndex >= frameCount) {
      frameIndex = 0;
    }
  }
}
