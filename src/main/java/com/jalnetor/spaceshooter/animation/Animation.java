/*
 * Cuts one image region into equal horizontal frames and steps through them as time passes,
 * wrapping back to the first frame after the last.
 */
package com.jalnetor.spaceshooter.animation;

import com.badlogic.gdx.graphics.g2d.g;
import com.badlogic.gdx.utils.Array;

public class Animation {
  private Array<g> frames = new Array<g>();
  private int frameIndex;
  private boolean playing;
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
    // Integer division drops leftover pixels: a 250-wide region in 4 frames gives 62-pixel frames
    // at x 0, 62, 124 and 186. A frameCount of zero throws ArithmeticException.
    int frameWidth = region.getRegionWidth() / frameCount;
    for (int i = 0; i < frameCount; i++) {
      frames.add(new g(region, i * frameWidth, 0, frameWidth, region.getRegionHeight()));
    }
    this.frameCount = frameCount;
    frameDuration = duration / this.frameCount;
    frameIndex = 0;
  }

  /**
   * 返回当前动画帧
   *
   */
  public g getFrame() {
    return frames.get(frameIndex);
  }

  public boolean isPlaying() {
    return playing;
  }


  public void setTime(float stateTime) {
    this.stateTime = stateTime;
  }

  public void setFrame(int i) {
    this.frameIndex = i;
  }

  public void setPlaying(boolean playing) {
    this.playing = playing;
  }

  public void update(float delta) {
    stateTime += delta;
    // At most one frame advances per call, and any time past frameDuration is dropped; with
    // frameDuration 0.25, a delta of 0.6 still moves just one frame.
    if (stateTime > frameDuration) {
      frameIndex++;
      stateTime = 0;
    }
    if (frameIndex >= frameCount) {
      frameIndex = 0;
    }
  }
}
