/*
 * Enemy with one gun animation whose points, damage value and fire delay are fixed from
 * GameFlags.level when built, and which spawns clear of obstacles.
 */
package com.jalnetor.spaceshooter.enemy;

import com.badlogic.gdx.utils.Array;
import com.jalnetor.spaceshooter.GameFlags;
import com.jalnetor.spaceshooter.entity.Obstacle;
import com.jalnetor.spaceshooter.animation.Animation;
import com.jalnetor.spaceshooter.screen.Screen;

public class Sniper extends BaseEnemy {
    private long lastFireTime;
    private int ammo;
    private int fireDelay;
    private Animation gun;

    public Sniper(Animation gun, Array<Obstacle> obstacles) {
        // Points are level*0.9*10 truncated, so level 3 gives 27. Ammo uses integer division, so
        // level 3 gives 30/4 = 7, the value getDamage returns.
        super((int) (GameFlags.level * 0.9 * 10), Screen.screenWidth/20f, Screen.screenWidth/20f, obstacles);
        this.gun = gun;
        ammo = GameFlags.level * 10/4;
        // Drops 50 per level, from 950 at level 1 to 100 at level 18, and stays at 100 from level
        // 19 on.
        fireDelay = GameFlags.level < 19 ? (int)(1000f - GameFlags.level * 50f) : 100;
    }

    public Animation getGun() {
        return gun;
    }

    public int getDamage() {
        return ammo;
    }

    public int getFireDelay() {
        return fireDelay;
    }

    public long getLastFireTime() {
        return lastFireTime;
    }

    public void setAmmo(int ammo) {
        this.ammo = ammo;
    }

    public void setLastFireTime(long lastFireTime) {
        this.lastFireTime = lastFireTime;
    }
}
