/*
 * A Drone's shot built as an AngledBullet with a (0, 0) offset, which leaves it moving at (0,
 * speed) with rotation 0.
 */
package com.jalnetor.spaceshooter.entity.bullet;

import com.jalnetor.spaceshooter.enemy.Drone;
import com.jalnetor.spaceshooter.screen.Screen;

public class Bullet extends AngledBullet {
    public Bullet(Drone shooter, float targetX, float targetY, float speed) {

        super(shooter, targetX, targetY, 0f, 0f, speed, Screen.screenWidth / 80.0f, Screen.screenWidth / 20.0f);

    }
}
