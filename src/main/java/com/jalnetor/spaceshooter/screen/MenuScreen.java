/*
 * Settings screen that builds everything in its constructor: textures, a camera sized to the
 * GameScreen dimensions, the music, sound and back buttons, and the stage holding them, which
 * takes the touches at once. Each render draws the background through its own batch, ends that
 * batch, then draws the stage and lets it act.
 */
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
        camera.setToOrtho(false, GameScreen.screenWidth, GameScreen.screenHeight);

        backgroundTexture = new m("MenuScreen.png");

        musicButton = new MusicToggleButton(new m("ButtonMusicOff.png"), new m("ButtonMusicOn.png"));
        soundButton = new SoundToggleButton(new m("ButtonSoundOff.png"), new m("ButtonSoundOn.png"));
        // Given only the game, unlike the shop's back button, which also gets the Option to return
        // to.
        backButton = new SelectButton(new m("ButtonBack.png"), game);

        // Input is taken in the constructor and show is empty, so the stage gets touches as soon
        // as the screen is built, and a MenuScreen shown again after another screen took input
        // would not take it back.
        stage = new h();
        stage.addActor(musicButton);
        stage.addActor(soundButton);
        stage.addActor(backButton);

        // hand the stage to the global input handler so the buttons get touches
        a.a.a.g.input.setInputProcessor(stage);
    }

    @Override
    public void render(float delta)
    {
        camera.update();
        batch.setProjectionMatrix(camera.combined);
        batch.begin();
        batch.draw(backgroundTexture, 0, 0, GameScreen.screenWidth, GameScreen.screenHeight);
        batch.end();

        // The toggles draw the texture of their state.
        stage.draw();
        // act runs after draw, so anything it changes is seen only in the next frame's draw.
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
    public void hide() {}
}
