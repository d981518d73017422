/*
 * Holds the player's body, combat state (health, ammo, weapon level, invincibility, firing) and
 * four hit flags that GameObject.updateAndCollide clears and then sets on each call against a list
 * of obstacles. Starting health and ammo come from GameFlags at construction, and the timestamps
 * are only stored for callers. Its collidesWith override widens the horizontal test, and
 * updateAndCollide uses that test.
 */
package com.jalnetor.spaceshooter.entity;

import static com.jalnetor.spaceshooter.screen.ScreenSize.HEIGHT;
import static com.jalnetor.spaceshooter.screen.ScreenSize.WIDTH;

import com.jalnetor.spaceshooter.GameFlags;

/**
 * A collidable object to represent the player in play mode
 */
public class Player extends GameObject {

    /**
     * Stored as given and never compared in this class.
     */
    private long lastShotTime, lastHitTime, lastPowerTime;
    /**
     * The hit flags keep the result of the last updateAndCollide call until the next call resets
     * them.
     */
    private boolean firing, hitRight, hitLeft, hitAbove, hitBelow;
    private int health, ammo, weaponLevel;
    private boolean invincible;

    public Player() {
        // Centres the body on screen: x is WIDTH / 2 minus half the width WIDTH / 20, and y is
        // HEIGHT / 2 minus half the height WIDTH / 14, so both sizes scale with the width alone.
        super(WIDTH / 2f - WIDTH / 20f / 2f, HEIGHT / 2f - WIDTH / 14f / 2f, WIDTH / 20f, WIDTH / 14f, true, 0, 0);
        // Base value of 10 units plus 10% per upgradeOneCount step, then scaled by 1 + upgradeFiveLevel,
        // and truncated to an int. For example, level 1, upgradeOneCount 5 and upgradeFiveLevel 1 give
        // (10 + 5) × 2 = 30.
        health = (int) ((GameFlags.level * 10 + GameFlags.level * 10 * 0.1f * GameFlags.DifficultyLevel.upgradeOneCount) * 
        (1 + GameFlags.DifficultyLevel.upgradeFiveLevel));
        // The same scheme as health with a base of 2 units. For example, level 1, upgradeTwoCount 5
        // and upgradeFiveLevel 0 give 2 + 1 = 3.
        ammo = (int) ((GameFlags.level * 2 + GameFlags.level * 2 * 0.1f * GameFlags.DifficultyLevel.upgradeTwoCount) *
        (GameFlags.DifficultyLevel.upgradeFiveLevel + 1));
        // Every new player starts at weapon level 0 and can be hit, whatever the upgrade flags
        // hold.
        weaponLevel = 0;
        invincible = false;
    }

    public void setWeaponLevel(int weaponLevel) {
        this.weaponLevel = weaponLevel;
    }

    public void setLastHitTime(long lastHitTime) {
        this.lastHitTime = lastHitTime;
    }

    public void setLastShotTime(long lastShotTime) {
        this.lastShotTime = lastShotTime;
    }

    public void setLastPowerTime(long lastPowerTime) {
        this.lastPowerTime = lastPowerTime;
    }

    /**
     * Horizontally this box reaches half its width further on each side, so with x 100 and width
     * 20 an object at x 125 counts (125 < 130), while the vertical test is a plain overlap. Every
     * comparison is strict, so an object with exactly the same x or the same y as this one never
     * counts as colliding.
     */
    @Override
    public boolean collidesWith(GameObject otherObject){
        // smaller object collides with larger object
        if (getX() > otherObject.getX() && getX() - getWidth() / 2 < otherObject.getX() + otherObject.getWidth() || otherObject.getX() > getX() && 
        otherObject.getX() < getX() + getWidth() + getWidth() / 2) {
            if (getY() > otherObject.getY() && getY() < otherObject.getY() + otherObject.getHeight() || otherObject.getY() > getY() && 
            otherObject.getY() < getY() + getHeight()) {
                // collision detected
                return true;
            }
        }
        return false;
    }

    // region Getters
    public int getAmmo() {
        return ammo;
    }

    public int getHealth() {
        return health;
    }

    public int getWeaponLevel() {
        return weaponLevel;
    }

    public long getLastPowerTime() {
        return lastPowerTime;
    }

    public long getLastShotTime() {
        return lastShotTime;
    }

    public long getLastHitTime() {
        return lastHitTime;
    }
    
    public boolean isHitBelow() {
        return hitBelow;
    }
    
    public boolean isHitAbove() {
        return hitAbove;
    }
    
    public boolean isHitLeft() {
        return hitLeft;
    }
    
    public boolean isHitRight() {
        return hitRight;
    }
    
    public boolean isFiring() {
        return firing;
    }

    public boolean isInvincible() {
        return invincible;
    }
    
    //endregion

    //region Setters
    public void setHitBelow(boolean hitBelow) {
        // updateAndCollide sets all four flags to false before it tests the obstacles, so a flag
        // set here lasts only until that method's next call.
        this.hitBelow = hitBelow;
    }
    
    public void setHitAbove(boolean hitAbove) {
        this.hitAbove = hitAbove;
    }
    
    public void setHitLeft(boolean hitLeft) {
        this.hitLeft = hitLeft;
    }
    
    public void setHitRight(boolean hitRight) {
        this.hitRight = hitRight;
    }

    public void setAmmo(int ammo) {
        this.ammo = ammo;
    }

    public void setHealth(int health) {
        this.health = health;
    }
    
    public void setFiring(boolean firing) {
        this.firing = firing;
    }

    public void setInvincible(boolean invincible) {
        this.invincible = invincible;
    }

    //endregion
}
