/*
 * An AngledBullet from the first constructor, sized a fortieth by a twentieth of the screen width,
 * that also carries an animation, a fired flag and a timestamp, which are only stored and returned
 * here.
 */
package com.jalnetor.spaceshooter.entity.bullet;

import com.jalnetor.spaceshooter.animation.Animation;
import com.jalnetor.spaceshooter.entity.GameObject;
import com.jalnetor.spaceshooter.screen.Screen;

public class TimedMissile extends AngledBullet {

    /**
     * Stays 0 until setTimestamp is called.
     */
    private long timestamp;
    private Animation sprite;
    private Boolean fired;

    public TimedMissile(GameObject shooter, float targetX, float targetY, float width, float height, float speed, Animation sprite) {
        super(shooter, targetX, targetY, width, height, speed, Screen.screenWidth / 40f, Screen.screenWidth / 20f);
        this.sprite = sprite;
        this.fired = false;
        // Rewinds the passed Animation object itself, so sprite must not be null.
        sprite.setFrame(0);
    }

    public Animation getSprite() {
        return sprite;
    }

    public Boolean getFired() {
        return fired;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setFired(Boolean fired) {
        this.fired = fired;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

}
