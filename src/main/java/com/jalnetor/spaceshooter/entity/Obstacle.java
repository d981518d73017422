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
        if(getX() > (0 - getWidth() * 3) && getX() < WIDTH && getY() > (0 - getHeight() * 10) && getY() < HEIGHT){
            if(getX() > WIDTH / 2f){
                setX(getX() + WIDTH);
            }else{
                setX(getX() - WIDTH);
            }
        }
        // Each overlapping enemy shifts the obstacle right by 2.5 of that enemy's widths, drones
        // first, then snipers.
        for (int i = 0; i < drones.size; i++){
            if(drones.get(i).collidesWith(this)){
                setX(getX() + drones.get(i).getWidth() * 2.5f);
            }
        }
        for (int j = 0; j < snipers.size; j++){
            if(snipers.get(j).collidesWith(this)){
                setX(getX() + snipers.get(j).getWidth() * 2.5f);
            }
        }
    }

    /**
     * Check the left, right, top, and bottom of this object to determine if it is fully collided with
     */
    @Override
    public boolean collidesWith(GameObject otherObject){
        // smaller object collides with larger object
        if (getX() > otherObject.getX() && getX() - getWidth() / 2 < otherObject.getX() + otherObject.getWidth() || otherObject.getX() > getX() && 
        otherObject.getX() < getX() + getWidth() + getWidth() / 2) {
            if (getY() > otherObject.getY() && getY() < otherObject.getY() + otherObject.getHeight() || otherObject.getY() > getY() && 
            otherObject.getY() < getY() + getHeight() * 2) {
                // collision detected
                return true;
            }
        }
        return false;
    }
}
