package com.jalnetor.spaceshooter.entity;

import static com.jalnetor.spaceshooter.screen.ScreenSize.HEIGHT;
import static com.jalnetor.spaceshooter.screen.ScreenSize.WIDTH;

/**
 * A collidable object to represent the player ship in play mode
 */
public class PlayerShip extends GameObject {

    public PlayerShip() {
        // A height of half the screen placed at a quarter of the screen height centres the ship
        // vertically. It starts not alive.
        super(WIDTH / 10f, HEIGHT / 2f - HEIGHT / 4f, HEIGHT / 2f, HEIGHT / 2f, false, 0, 0);
    }
}
