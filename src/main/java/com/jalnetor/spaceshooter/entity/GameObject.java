package com.jalnetor.spaceshooter.entity;

import static com.jalnetor.spaceshooter.screen.ScreenSize.HEIGHT;
import static com.jalnetor.spaceshooter.screen.ScreenSize.WIDTH;

import com.badlogic.gdx.utils.Array;

/**
 * An object in the game world such as an enemy or the player.
 */
public class GameObject extends a.a.a.v.a.b {
    /**
     * Position and size are read back through the accessors below (getX/getY, getWidth/getHeight),
     * so subclasses and callers see the same values.
     */
    private float positionX, positionY, width, height, velocityX, velocityY;
    private boolean alive;

    /**
     * Argument order is position, size, the alive flag, then velocity. Subclasses pass x before y.
     */
    public GameObject(float positionX, float positionY, float width, float height, boolean alive, float velocityX, float velocityY){
        this.positionX = positionX;
        this.positionY = positionY;
        this.width = width;
        this.height = height;
        this.alive = alive;
        this.velocityX = velocityX;
        this.velocityY = velocityY;
    }

    @Override
    public float getY() {
        return positionY;
    }

    @Override
    public float getX() {
        return positionX;
    }

    @Override
    public float getWidth() {
        return width;
    }

    @Override
    public float getHeight() {
        return height;
    }

    public float getVelocityX() {
        return velocityX;
    }

    public float getVelocityY() {
        return velocityY;
    }

    public boolean isAlive() {
        return alive;
    }

    @Override
    public void setY(float y) {
        this.positionY =  y;
    }

    @Override
    public void setX(float x) {
        this.positionX =  x;
    }

    @Override
    public void setWidth(float width) {
        this.width = width;
    }

    @Override
    public void setHeight(float height) {
        this.height = height;
    }

    /**
    * Apply velocity to the game object and check if the position is out of bounds from the screen
    */
    public void move() {
        // Velocity is in units per call, with no frame-time scaling, so speed depends on how often
        // move() runs.
        positionX += velocityX;
        positionY += velocityY;
        // An object is only marked dead once it is a full screen beyond any edge, so objects can
        // sit off screen and drift back. Nothing here sets alive back to true.
        if (positionX < -WIDTH - width || positionX > 2 * WIDTH || positionY < -HEIGHT - height || positionY > 2 * HEIGHT) {
            alive = false;
        }
    }

    /**
     * Apply velocity to the game object, check if the position is out of bounds from the screen
     * and update the player's collision flags against the given obstacles
     */
    public void updateAndCollide(Array<GameObject> obstacles, Player player) {
        positionX += velocityX;
        positionY += velocityY;
        if (positionX < -WIDTH - width || positionX > 2 * WIDTH || positionY < -HEIGHT - height || positionY > 2 * HEIGHT) {
            alive = false;
        }
        // All four player flags are cleared on every call and then only ever set to true, so they
        // describe this call's obstacles only. Several flags can be true at once when the player
        // overlaps several obstacles.
        player.setHitBelow(false);
        player.setHitAbove(false);
        player.setHitLeft(false);
        player.setHitRight(false);
        for(int i = 0; i < obstacles.size; i++){
            if(player.collidesWith(obstacles.get(i))){
                // horizontal collisions
                if(player.getX() > obstacles.get(i).getX() && obstacles.get(i).getX() > player.getX() - obstacles.get(i).getWidth() - player.getWidth() / 2 && obstacles.get(i).getX() < player.getX() - obstacles.get(i).getWidth()){
                    player.setHitLeft(true);
                } else if(player.getX() < obstacles.get(i).getX() && obstacles.get(i).getX() > player.getX() + player.getWidth() && obstacles.get(i).getX() < player.getX() + player.getWidth() + player.getWidth() / 2){
                    player.setHitRight(true);
                } else { 
                    // vertical collisions
                    if (player.getY() < obstacles.get(i).getY()) {
                        player.setHitAbove(true);
                    }
                    if (player.getY() > obstacles.get(i).getY()) {
                        player.setHitBelow(true);
                    }
                }
            }
        }
    }
    /**
    * Check if this game object collides with another object
    */
    public boolean collidesWith(GameObject otherGameObject) {
        // All comparisons are strict, so edges that only touch do not count. Two objects with
        // exactly equal x (or exactly equal y) never collide, because neither ordering holds.
        if (positionX > otherGameObject.positionX && positionX < otherGameObject.positionX + otherGameObject.width || 
        otherGameObject.positionX > positionX && otherGameObject.positionX < positionX + width) {
            if (positionY > otherGameObject.positionY && positionY < otherGameObject.positionY + otherGameObject.height || 
            otherGameObject.positionY > positionY && otherGameObject.positionY < positionY + height) {
                // collision detected
                return true;
            }
        }
        return false;
    }

    public void setAlive(boolean alive) {
        this.alive = alive;
    }

    public void setVelocityX(float velocityX) {
        this.velocityX = velocityX;
    }

    public void setVelocityY(float velocityY) {
        this.velocityY = velocityY;
    }
}
