/*
 * Boss that runs a timed attack cycle through updateAttacks, which must be called every frame.
 * When no attack is pending and over a second has passed since the last one ended, chooseAttack
 * starts one at random. Each start method sets a phase flag, records a start time and rewinds its
 * animation. Later updateAttacks calls move the flags along by elapsed milliseconds, append
 * bullets to the arrays shared with the caller, and clear isAttackPending to reopen the cycle.
 */
package com.jalnetor.spaceshooter.enemy;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.TimeUtils;
import com.jalnetor.spaceshooter.entity.GameObject;
import com.jalnetor.spaceshooter.entity.Player;
import com.jalnetor.spaceshooter.entity.bullet.AngledBullet;
import com.jalnetor.spaceshooter.entity.bullet.SpawningBullet;
import com.jalnetor.spaceshooter.animation.Animation;
import com.jalnetor.spaceshooter.screen.Screen;

public class BossShip extends GameObject {

    Player player;
    int health;


    Animation gunLeft;
    Animation gunRight;
    Animation missileLauncher;
    Animation chargeCannon;
    Animation sideCannon;
    Animation laserCannon;
    Animation sweepCannon;

    /**
     * The arrays are the caller's own, kept by reference; updateAttacks only appends to them.
     */
    Array<AngledBullet> spreadBullets;
    Array<SpawningBullet> missiles;
    Array<AngledBullet> chargeBullets;

    /**
     * Spread shot and laser each use one flag, while missiles, charge cannon and sweep have a
     * charging flag and a second flag for the active phase; isAttackPending spans the whole
     * attack.
     */
    boolean isShooting;
    boolean isMissileCooldown;
    boolean isMissileCharging;
    boolean isCannonFiring;
    boolean isChargingCannon;
    boolean isAttackPending;
    boolean isSweeping;
    boolean isSweepCharging;
    boolean isLaserCharging;

    /**
     * Milliseconds from TimeUtils.millis(); lastAttackTime is set when an attack ends, not when it
     * starts.
     */
    long shootStartTime;
    long missileStartTime;
    long chargeStartTime;
    long laserStartTime;
    long sweepStartTime;
    long lastAttackTime;


    /**
     * The square hitbox is twice the player's height, centred on screen: a 1200x800 screen and a
     * 40-high player give 80x80 at (560, 360).
     */
    public BossShip(Player player, Animation gunLeft, Animation gunRight, Animation missileLauncher, Animation chargeCannon, Animation sideCannon, Animation laserCannon, Animation sweepCannon, Array<AngledBullet> spreadBullets, Array<AngledBullet> chargeBullets, Array<SpawningBullet> missiles) {
        super(Screen.screenWidth/2f - player.getHeight()*2/2, Screen.screenHeight/2f - player.getHeight()*2/2, player.getHeight()*2, player.getHeight()*2,true, 0, 0);
        this.player = player;
        health = 3500*10;

        this.gunLeft = gunLeft;
        this.gunRight = gunRight;
        this.missileLauncher = missileLauncher;
        this.chargeCannon = chargeCannon;
        this.sideCannon = sideCannon;
        this.laserCannon = laserCannon;
        this.sweepCannon = sweepCannon;

        this.spreadBullets = spreadBullets;
        this.chargeBullets = chargeBullets;
        this.missiles = missiles;

    }

    /**
     * The charge and side cannon animations are both rewound so they play from frame 0 when this
     * attack begins.
     */
    public void startChargeAttack() {
        isChargingCannon = true;
        chargeStartTime = TimeUtils.millis();
        chargeCannon.setFrame(0);
        chargeCannon.setTime(0);
        sideCannon.setFrame(0);
        sideCannon.setTime(0);
    }
    public void chooseAttack(){
        // 0 to 9 are equally likely, so spread shot and laser each come 3 times in 10, sweep 2 in
        // 10, and missile and charge 1 in 10.
        int attack = (int) Math.floor(Math.random()*10);

        if (attack == 0) startSpreadShot();
        if (attack == 1) startSpreadShot();
        if (attack == 2) startSpreadShot();
        if (attack == 3) startMissileAttack();
        if (attack == 4) startChargeAttack();
        if (attack == 5) startLaserAttack();
        if (attack == 6) startLaserAttack();
        if (attack == 7) startLaserAttack();
        if (attack == 8) startSweepAttack();
        if (attack == 9) startSweepAttack();

        isAttackPending = true;
    }

    public void startSweepAttack() {
        isSweepCharging = true;
        sweepStartTime = TimeUtils.millis();
        sweepCannon.setFrame(0);
        sweepCannon.setTime(0);
    }

    public void startLaserAttack() {
        isLaserCharging = true;
        laserStartTime = TimeUtils.millis();
        laserCannon.setFrame(0);
        laserCannon.setTime(0);
    }

    /**
     * Picks the centre spot or one of four spots a quarter screen off on both axes, and draws
     * again while the result equals the given coordinates. updateAttacks passes the boss's own
     * position, so the boss lands on a different spot; the exact float compare works because each
     * spot comes from the same expression.
     */
    public void moveToCorner(float playerX, float playerY){
        int corner = (int)Math.floor(Math.random()*5);

        if (corner == 0) {
            setX(Screen.screenWidth / 2f - player.getHeight() * 2 / 2);
            setY(Screen.screenHeight / 2f - player.getHeight() * 2 / 2);
        }
        if (corner == 1){
            // With 1200x800 and an 80-high boss, spot 1 is (860, 560), offset by 300 and 200 from
            // the centre spot.
            setX(Screen.screenWidth / 2f - player.getHeight() * 2 / 2 + Screen.screenWidth/4f);
            setY(Screen.screenHeight / 2f - player.getHeight() * 2 / 2 + Screen.screenHeight/4f);
        }
        if (corner == 2){
            setX(Screen.screenWidth / 2f - player.getHeight() * 2 / 2 + Screen.screenWidth/4f);
            setY(Screen.screenHeight / 2f - player.getHeight() * 2 / 2 - Screen.screenHeight/4f);
        }
        if (corner == 3){
            setX(Screen.screenWidth / 2f - player.getHeight() * 2 / 2 - Screen.screenWidth/4f);
            setY(Screen.screenHeight / 2f - player.getHeight() * 2 / 2 + Screen.screenHeight/4f);
        }
        if (corner == 4){
            setX(Screen.screenWidth / 2f - player.getHeight() * 2 / 2 - Screen.screenWidth/4f);
            setY(Screen.screenHeight / 2f - player.getHeight() * 2 / 2 - Screen.screenHeight/4f);
        }

        if(getX() == playerX && getY() == playerY){
            moveToCorner(playerX, playerY);
        }
    }

    /**
     * Each phase is timed from its own attack's start, not from the previous phase, so a 1000 ms
     * charge and an end at 2000 ms leave one second of firing.
     */
    public void updateAttacks(float deltaTime) {
        //pick the next attack
        if (TimeUtils.millis() - lastAttackTime > 1000 && !isAttackPending) {
            // lastAttackTime starts at 0, so the first call already picks an attack.
            chooseAttack();
        }
        //spread shot attack
        if (isShooting && TimeUtils.millis() - shootStartTime > 1000) {
            // A single bullet is aimed along the vector from the boss centre to the player centre,
            // using half the height for x and half the width for y.
            spreadBullets.add(new AngledBullet(this,
                    player.getX() + player.getHeight() / 2 - (getX() + getHeight() / 2),
                    player.getY() + player.getWidth() / 2 - (getY() + getWidth() / 2),
                    0, 0, Screen.screenWidth / 150f, Screen.screenWidth / 40f, Screen.screenWidth / 20f));
            lastAttackTime = TimeUtils.millis();
            isShooting = false;
            isAttackPending = false;
        }

        //missile attack
        if (isMissileCharging && TimeUtils.millis() - missileStartTime > 1000) {
            isMissileCharging = false;
            isMissileCooldown = true;

            //missile
            missiles.add(new SpawningBullet());
            missiles.add(new SpawningBullet());
            missiles.add(new SpawningBullet());
            missiles.add(new SpawningBullet());
            missiles.add(new SpawningBullet());
        }
        if (isMissileCooldown && TimeUtils.millis() - missileStartTime > 2000) {
            lastAttackTime = TimeUtils.millis();
            isMissileCooldown = false;
            isAttackPending = false;
        }

        if (isChargingCannon && TimeUtils.millis() - chargeStartTime > 1000) {
            isChargingCannon = false;
            isCannonFiring = true;
        }
        //charge cannon attack
        //side cannon
        if (isCannonFiring) {
            // A bullet is added on every call while firing, so the count follows the call rate: at
            // 60 calls a second the one-second window gives about 60.
            chargeBullets.add(new AngledBullet(this,
                    player.getX() + player.getHeight() / 2 - (getX() + getHeight() / 2),
                    player.getY() + player.getWidth() / 2 - (getY() + getWidth()),
                    Screen.screenWidth / 150f, Screen.screenWidth / 80f, Screen.screenWidth / 20f));
            if (TimeUtils.millis() - chargeStartTime > 2000) {
                lastAttackTime = TimeUtils.millis();
                isCannonFiring = false;
                isAttackPending = false;
            }
        }

        if (isLaserCharging && TimeUtils.millis() - laserStartTime > 1000) {
            //laser
            moveToCorner(getX(), getY());

            lastAttackTime = TimeUtils.millis();
            isLaserCharging = false;
            isAttackPending = false;
        }

        if (isSweepCharging && TimeUtils.millis() - sweepStartTime > 1000) {
            isSweepCharging = false;
            isSweeping = true;
        }
        // The sweep keeps isSweeping true from 1000 to 3000 ms after its start and adds no bullets
        // in this method.
        if (isSweeping && TimeUtils.millis() - sweepStartTime > 3000) {
            //sweep
            lastAttackTime = TimeUtils.millis();
            isSweeping = false;
            isAttackPending = false;
        }

        // All seven animations advance on every call, whether or not their attack is active.
        gunLeft.update(deltaTime);
        gunRight.update(deltaTime);
        missileLauncher.update(deltaTime);
        chargeCannon.update(deltaTime);
        sideCannon.update(deltaTime);
        sweepCannon.update(deltaTime);
        laserCannon.update(deltaTime);
    }

    public Animation getGunLeft() {
        return gunLeft;
    }

    public Animation getGunRight() {
        return gunRight;
    }

    public Animation getMissileLauncher() {
        return missileLauncher;
    }

    public Animation getChargeCannon() {
        return chargeCannon;
    }

    public Animation getSideCannon() {
        return sideCannon;
    }

    public Animation getSweepCannon() {
        return sweepCannon;
    }

    public Animation getLaserCannon() {
        return laserCannon;
    }

    public int getHealth() {
        return health;
    }

    public boolean isShooting() {
        return isShooting;
    }

    public boolean isMissileCooldown() {
        return isMissileCooldown;
    }

    public boolean isMissileCharging() {
        return isMissileCharging;
    }

    public boolean isCannonFiring() {
        return isCannonFiring;
    }

    public boolean isChargingCannon() {
        return isChargingCannon;
    }

    public boolean isAttackPending() {
        return isAttackPending;
    }

    public boolean isSweeping() {
        return isSweeping;
    }

    public boolean isSweepCharging() {
        return isSweepCharging;
    }

    public boolean isLaserCharging() {
        return isLaserCharging;
    }

    public void setHealth(int health) {
        this.health = health;
    }

    public void startSpreadShot() {
        isShooting = true;
        shootStartTime = TimeUtils.millis();
        gunLeft.setFrame(0);
        gunLeft.setTime(0);
        gunRight.setFrame(0);
        gunRight.setTime(0);
    }

    /**
     * missileStartTime anchors both the missile launch at 1000 ms and the end of the cooldown at
     * 2000 ms.
     */
    public void startMissileAttack() {
        isMissileCharging = true;
        missileStartTime = TimeUtils.millis();
        missileLauncher.setFrame(0);
        missileLauncher.setTime(0);
    }
}
