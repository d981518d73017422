package com.jalnetor.spaceshooter.screen;

import a.a.a.o;
import a.a.a.t.j;
import a.a.a.t.m;
import a.a.a.v.a.h;

import com.badlogic.gdx.graphics.g2d.e;
import com.jalnetor.spaceshooter.ShooterGame;
import com.jalnetor.spaceshooter.ui.StartButton;
import com.jalnetor.spaceshooter.ui.TurretButton;

/**
 * Screen showing a background and two buttons. Each button receives the game so it can act when
 * touched.
 */
public class MissionsScreen implements o
{
    ShooterGame game;

    j camera;
    e batch;

    m backgroundTexture;
    m yesTexture;
    m noTexture;

    TurretButton yesButton;
    StartButton noButton;

    h stage;

    public MissionsScreen(ShooterGame game)
    {
        this.game = game;

        camera = new j();
        batch = new e();
        camera.setToOrtho(false,GameScreen.screenWidth,GameScreen.screenHeight);

        backgroundTexture = new m("MissionsScreen.png");
        yesTexture = new m("ButtonYes.png");
        noTexture = new m("ButtonNo.png");

        yesButton = new TurretButton(yesTexture,game);
        noButton = new StartButton(noTexture,game);

        stage = new h();
        stage.addActor(yesButton);
        stage.addActor(noButton);

        // hand the stage to the global input handler so the buttons get touches
        a.a.a.g.input.setInputProcessor(stage);
    }

    @Override
    public void render(float v)
    {
        camera.update();
        batch.setProjectionMatrix(camera.combined);
        batch.begin();

        // The background is drawn first so both button images sit on top of it. It fills the same
        // GameScreen.screenWidth by screenHeight area the camera was set to.
        batch.draw(backgroundTexture,0,0,GameScreen.screenWidth,GameScreen.screenHeight);
        batch.draw(yesTexture,yesButton.getX(), yesButton.getY(), yesButton.getWidth(), yesButton.getHeight());
        batch.draw(noTexture,noButton.getX(), noButton.getY(), noButton.getWidth(), noButton.getHeight());

        // The batch ends before the stage call runs, so the stage's pass does not overlap this
        // batch.
        batch.end();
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
        yesTexture.dispose();
        noTexture.dispose();
        stage.dispose();
    }
}
