package com.jalnetor.spaceshooter.entity;

import static com.jalnetor.spaceshooter.screen.ScreenSize.HEIGHT;
import static com.jalnetor.spaceshooter.screen.ScreenSize.WIDTH;

import a.a.a.t.m;

/**
 * A texture that continuously wraps in all directions as the game world moves
 */
public class WrappingEnemy extends GameObject {

    m texture;
    m textureOne, textureTwo, textureThree;

    /**
     * The y coordinate comes first here and is swapped into the usual x, y order for the super
     * constructor. The size is one full screen.
     */
    public WrappingEnemy(float y, float x, m textureOne, m textureTwo, m textureThree) {
        super(x, y, WIDTH, HEIGHT, true, 0, 0);
        this.textureOne = textureOne;
        this.textureTwo = textureTwo;
        this.textureThree = textureThree;
        randomizeTexture();
    }

    /**
     * Update the enemy, and check if it is out of bounds from the screen
     */
    @Override
    public void move() {
        super.move();
        // This stricter bound marks the enemy dead as soon as it leaves the screen by its own
        // size. The wrap steps below run afterwards and do not restore the alive flag.
        if (getX() < -getWidth() || getX() > WIDTH || getY() < -getHeight() || getY() > HEIGHT) {
            setAlive(false);
        }
        // Once a full tile has scrolled past an edge, the enemy jumps by two tiles to the opposite
        // side. For example, with height 480 and y at -480, y becomes 480. Each jump picks a new
        // texture.
        if (getVelocityY() <= 0 && getY() <= -getHeight()) {
            setY(getY() + getHeight() * 2);
            randomizeTexture();
        }
        if (getVelocityX() <= 0 && getX() <= -getWidth()) {
            setX(getX() + getWidth() * 2);
            randomizeTexture();
        }
        if (getVelocityY() >= 0 && getY() >= getHeight()) {
            setY(getY() - getHeight() * 2);
            randomizeTexture();
        }
        if (getVelocityX() >= 0 && getX() >= getWidth()) {
            setX(getX() - getWidth() * 2);
            randomizeTexture();
        }
    }

    public m getTexture() {
        return texture;
    }

    /**
     * Each time this part is wrapped around the game world, randomly display one of 3 textures to appear infinite
     */
    public void randomizeTexture() {
        // Math.random() is in [0, 1), so this yields 0, 1 or 2, and exactly one branch below
        // always assigns a texture.
        int random = (int) (Math.floor(Math.random() * 3));
        if (random == 0) {
            texture = textureOne;
        }
        if (random == 1) {
            texture = textureTwo;
        }
        if (random == 2) {
            texture = textureThree;
        }
    }
}
