package com.jalnetor.spaceshooter.screen;

import a.a.a.o;
import a.a.a.t.j;
import a.a.a.t.m;
import a.a.a.v.a.h;

import com.badlogic.gdx.graphics.g2d.e;
import com.jalnetor.spaceshooter.ShooterGame;
import com.jalnetor.spaceshooter.ui.CancelButton;

/**
 * Screen with a background and a single circle actor. The actor receives the game so it can act
 * when touched.
 */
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
        this.camera.d(false, GameScreen.screenWidth, GameScreen.screenHeight);
        backgroundTexture = new m("PreviewScreen.png");

        circleTexture = new m("circletest (7).png");
        circleActor = new CancelButton(circleTexture,game);

        // place the circle near the right edge, vertically centred
        circleActor.T(GameScreen.screenWidth - circleActor.A() * 1.5f);
        circleActor.U(GameScreen.screenHeight / 2.0f - circleActor.v() / 2.0f);

        stage = new h();
        stage.L(circleActor);

        // hand the stage to the global input handler so the circle gets touches
        a.a.a.g.d.e(stage);

    }

    @Override
    public void a(float delta)
    {
        camera.c();
        batch.G(camera.f);
        batch.B();

        batch.r(backgroundTexture, 0, 0, GameScreen.screenWidth, GameScreen.screenHeight);
        // The circle is drawn after the background so it appears on top.
        batch.r(circleTexture, circleActor.B(), circleActor.C(), circleActor.A(), circleActor.v());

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
        circleTexture.a();
        stage.a();
    }
}
