package com.jalnetor.spaceshooter.entity;

import static com.jalnetor.spaceshooter.screen.ScreenSize.HEIGHT;
import static com.jalnetor.spaceshooter.screen.ScreenSize.WIDTH;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;
import com.jalnetor.spaceshooter.enemy.Drone;
import com.jalnetor.spaceshooter.enemy.Sniper;

/**
 * Collidable objects in the game
 */
public class Obstacle extends GameObject {

    public Obstacle(float posX, float posY, float w, float h) {
        super(posX, posY, w, h, false, 0, 0);
    }

    /**
     * Place the obstacle at a random position, moved away from the visible screen and from existing enemies
     */
    public Obstacle(Array<Drone> drones, Array<Sniper> snipers){
        // A random position across a range three screens wide and tall, centred on the visible
        // screen.
        super(MathUtils.random(-WIDTH, (2 * WIDTH) - WIDTH / 10f), MathUtils.random(-HEIGHT, (2 * HEIGHT) - WIDTH / 10f), WIDTH / 20f, WIDTH / 40f, true, 0, 0);
        // If the obstacle lands inside the visible area, which extends three widths to the left
        // and ten heights below, it is pushed one screen width further out on its nearer side.
        if(B() > (0 - A() * 3) && B() < WIDTH && C() > (0 - v() * 10) && C() < HEIGHT){
            if(B() > WIDTH / 2f){
                T(B() + WIDTH);
            }else{
                T(B() - WIDTH);
            }
        }
        // Each overlapping enemy shifts the obstacle right by 2.5 of that enemy's widths, drones
        // first, then snipers.
        for (int i = 0; i < drones.size; i++){
            if(drones.get(i).collidesWith(this)){
                T(B() + drones.get(i).A() * 2.5f);
            }
        }
        for (int j = 0; j < snipers.size; j++){
            if(snipers.get(j).collidesWith(this)){
                T(B() + snipers.get(j).A() * 2.5f);
            }
        }
    }

    /**
     * Check the left, right, top, and bottom of this object to determine if it is fully collided with
     */
    @Override
    public boolean collidesWith(GameObject otherObject){
        // smaller object collides with larger object
        if (B() > otherObject.B() && B() - A() / 2 < otherObject.B() + otherObject.A() || otherObject.B() > B() && 
        otherObject.B() < B() + A() + A() / 2) {
            if (C() > otherObject.C() && C() < otherObject.C() + otherObject.v() || otherObject.C() > C() && 
            otherObject.C() < C() + v() * 2) {
                // collision detected
                return true;
            }
        }
        return false;
    }
}
