/*
 * Shows a full-screen background with a circular cancel button near its right edge. The
 * constructor loads the textures, places the button and routes input to its stage; render draws
 * each frame and then advances the stage; hide releases everything the constructor loaded.
 */
package com.jalnetor.spaceshooter.screen;

import a.a.a.o;
import a.a.a.t.j;
import a.a.a.t.m;
import a.a.a.v.a.h;

import com.badlogic.gdx.graphics.g2d.e;
import com.jalnetor.spaceshooter.ShooterGame;
import com.jalnetor.spaceshooter.ui.CancelButton;

public class PreviewScreen implements o
{
    ShooterGame game;

    j camera;

    e batch;
    m backgroundTexture;
    m circleTexture;
    CancelButton circleActor;

    h stage;

    public PreviewScreen(ShooterGame game)
    {
        this.game = game;

        camera = new j();

        this.batch = new e();
        this.camera.setToOrtho(false, GameScreen.screenWidth, GameScreen.screenHeight);
        backgroundTexture = new m("PreviewScreen.png");

        circleTexture = new m("circletest (7).png");
        circleActor = new CancelButton(circleTexture,game);

        // place the circle near the right edge, vertically centred
        circleActor.setX(GameScreen.screenWidth - circleActor.getWidth() * 1.5f);
        // For example, a 64-unit circle on an 800 by 480 screen gets x = 800 - 96 = 704, leaving a
        // half-width gap at the right, and y = 240 - 32 = 208.
        circleActor.setY(GameScreen.screenHeight / 2.0f - circleActor.getHeight() / 2.0f);

        stage = new h();
        stage.addActor(circleActor);

        // hand the stage to the global input handler so the circle gets touches
        a.a.a.g.input.setInputProcessor(stage);

    }

    @Override
    public void render(float delta)
    {
        camera.update();
        batch.setProjectionMatrix(camera.combined);
        batch.begin();

        batch.draw(backgroundTexture, 0, 0, GameScreen.screenWidth, GameScreen.screenHeight);
        // The image follows the actor's own position and size, so moving or resizing circleActor
        // moves what is seen.
        batch.draw(circleTexture, circleActor.getX(), circleActor.getY(), circleActor.getWidth(), circleActor.getHeight());

        batch.end();
        // The stage is only acted here, not drawn, so anything changed this frame shows on the
        // next one.
        stage.act(a.a.a.g.graphics.getDeltaTime());
    }

    @Override
    public void resize(int i, int i1) {}

    @Override
    public void show() {}

    @Override
    public void pause() {}

    @Override
    public void resume() {}

    @Override
    public void hide()
    {
        // Each visit builds a new screen, so leaving disposes what this one loaded.
        batch.dispose();
        backgroundTexture.dispose();
        circleTexture.dispose();
        stage.dispose();
    }
}
