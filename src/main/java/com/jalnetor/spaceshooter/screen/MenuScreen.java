package com.jalnetor.spaceshooter.screen;

import a.a.a.o;
import a.a.a.t.j;
import a.a.a.t.m;
import a.a.a.v.a.h;

import com.badlogic.gdx.graphics.g2d.e;
import com.jalnetor.spaceshooter.ShooterGame;
import com.jalnetor.spaceshooter.ui.MusicToggleButton;
import com.jalnetor.spaceshooter.ui.SelectButton;
import com.jalnetor.spaceshooter.ui.SoundToggleButton;

/**
 * Settings screen: the music and sound toggles and a button back to a new first screen.
 */
public class MenuScreen implements o
{
    ShooterGame game;

    j camera;
    e batch;

    m backgroundTexture;

    MusicToggleButton musicButton;
    SoundToggleButton soundButton;
    SelectButton backButton;

    h stage;

    public MenuScreen(ShooterGame game)
    {
        this.game = game;

        camera = new j();
        batch = new e();
        camera.d(false, GameScreen.screenWidth, GameScreen.screenHeight);

        backgroundTexture = new m("MenuScreen.png");

        musicButton = new MusicToggleButton(new m("ButtonMusicOff.png"), new m("ButtonMusicOn.png"));
        soundButton = new SoundToggleButton(new m("ButtonSoundOff.png"), new m("ButtonSoundOn.png"));
        backButton = new SelectButton(new m("ButtonBack.png"), game);

        stage = new h();
        stage.L(musicButton);
        stage.L(soundButton);
        stage.L(backButton);

        // hand the stage to the global input handler so the buttons get touches
        a.a.a.g.d.e(stage);
    }

    @Override
    public void a(float delta)
    {
        camera.c();
        batch.G(camera.f);
        batch.B();
        batch.r(backgroundTexture, 0, 0, GameScreen.screenWidth, GameScreen.screenHeight);
        batch.d();

        // The toggles draw the texture of their state.
        stage.T();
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
    public void c() {}
}
