/*
 * Base for enemies that spawn at a random point up to about one screen outside the view on each
 * side. Each constructor draws that point, stores the points value the subclass passes, and pushes
 * the enemy a full screen width sideways if it landed in view. The obstacle-taking form then also
 * nudges it right past each obstacle it overlaps.
 */
package com.jalnetor.spaceshooter.enemy;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;
import com.jalnetor.spaceshooter.entity.GameObject;
import com.jalnetor.spaceshooter.entity.Obstacle;
import com.jalnetor.spaceshooter.screen.Screen;

public class BaseEnemy extends GameObject {

    private int points;

    public BaseEnemy (int points, float hitBoxWidth, float hitBoxHeight){
        // X is drawn from -screenWidth up to 2*screenWidth minus a tenth of the width, so a
        // 1200-wide screen gives -1200 to 2280; y uses the same pattern on the height.
        super( MathUtils.random(-Screen.screenWidth, Screen.screenWidth*2 - Screen.screenWidth/10f),
                MathUtils.random(-Screen.screenHeight, Screen.screenHeight*2 - Screen.screenWidth/10f),
                hitBoxWidth, hitBoxHeight, true,  0, 0);
        // A point inside the view, with a margin of one hitbox dimension, is moved a whole width
        // outward on its nearer side: at width 1200, x 800 becomes 2000 and x 100 becomes -1100,
        // and y is kept.
        this.points = points;
        //we don't want the enemy to spawn in the middle of the screen
        if (getX() > 0 - getHeight() && getX() < Screen.screenWidth && getY() > 0 - getWidth() && getY() < Screen.screenHeight)
            setX(getX() > Screen.screenWidth/2f ? getX() + Screen.screenWidth: getX() - Screen.screenWidth);
    }
    public BaseEnemy (int points, float hitBoxWidth, float hitBoxHeight, Array<Obstacle> obstacles){
        super( MathUtils.random(-Screen.screenWidth, Screen.screenWidth*2 - Screen.screenWidth/10f),
                MathUtils.random(-Screen.screenHeight, Screen.screenHeight*2 - Screen.screenWidth/10f),
                hitBoxWidth, hitBoxHeight, true,  0, 0);
        this.points = points;
        //we don't want the enemy to spawn in the middle of the screen
        if (getX() > 0 - getHeight() && getX() < Screen.screenWidth && getY() > 0 - getWidth() && getY() < Screen.screenHeight)
            setX(getX() > Screen.screenWidth/2f ? getX() + Screen.screenWidth: getX() - Screen.screenWidth);
        for (int i = 0; i <obstacles.size; i++){
            // Each overlapping obstacle moves the enemy right by 2.5 of that obstacle's heights
            // (height 40 gives +100); each obstacle is tested once, in array order, against the
            // position as shifted so far.
            if (collidesWith(obstacles.get(i))) setX(getX() + obstacles.get(i).getHeight()*2.5f);
        }
    }
    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }
}
