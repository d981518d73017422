package com.jalnetor.spaceshooter.entity;

import static com.jalnetor.spaceshooter.screen.ScreenSize.HEIGHT;
import static com.jalnetor.spaceshooter.screen.ScreenSize.WIDTH;

/**
 * A collidable object to represent the player turret in play mode
 */
public class Turret extends GameObject {

    public Turret() {
        // Placed near the right edge at a fifth of the screen height. It starts not alive.
        super(WIDTH - WIDTH / 6f, HEIGHT / 5f, WIDTH / 20f, WIDTH / 14f, false, 0, 0);
    }
}
