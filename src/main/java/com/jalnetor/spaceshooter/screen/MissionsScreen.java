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
        camera.d(false,GameScreen.screenWidth,GameScreen.screenHeight);

        backgroundTexture = new m("MissionsScreen.png");
        yesTexture = new m("ButtonYes.png");
        noTexture = new m("ButtonNo.png");

        yesButton = new TurretButton(yesTexture,game);
        noButton = new StartButton(noTexture,game);

        stage = new h();
        stage.L(yesButton);
        stage.L(noButton);

        // hand the stage to the global input handler so the buttons get touches
        a.a.a.g.d.e(stage);
    }

    @Override
    public void a(float v)
    {
        camera.c();
        batch.G(camera.f);
        batch.B();

        // The background is drawn first so both button images sit on top of it. It fills the same
        // GameScreen.screenWidth by screenHeight area the camera was set to.
        batch.r(backgroundTexture,0,0,GameScreen.screenWidth,GameScreen.screenHeight);
        batch.r(yesTexture,yesButton.B(), yesButton.C(), yesButton.A(), yesButton.v());
        batch.r(noTexture,noButton.B(), noButton.C(), noButton.A(), noButton.v());

        // The batch ends before the stage call runs, so the stage's pass does not overlap this
        // batch.
        batch.d();
        stage.K(a.a.a.g.b.j());
    }

    @Override
    public void d(int i, int i1) {}

    @Override
    public void b() {}

    @Override
    public void e() {}

    @Override
    public void f() {}

    @Override
    public void c()
    {
        // Each visit builds a new screen, so leaving disposes what this one loaded.
        batch.a();
        backgroundTexture.a();
        yesTexture.a();
        noTexture.a();
        stage.a();
    }
}
