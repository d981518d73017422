package com.jalnetor.spaceshooter.screen;

import a.a.a.o;
import a.a.a.t.j;
import a.a.a.t.m;
import a.a.a.v.a.h;

import com.badlogic.gdx.graphics.g2d.e;
import com.jalnetor.spaceshooter.ShooterGame;
import com.jalnetor.spaceshooter.ui.menu.ToggleButtonAbove;
import com.jalnetor.spaceshooter.ui.menu.ToggleButtonBelow;
import com.jalnetor.spaceshooter.ui.menu.ToggleButtonCenter;

/**
 * The first screen: the menu button in the centre, the upgrades and missions buttons beside it.
 */
public class Option implements o
{
    ShooterGame game;

    j camera;
    e batch;

    m backgroundTexture;

    ToggleButtonCenter menuButton;
    ToggleButtonAbove upgradesButton;
    ToggleButtonBelow missionsButton;

    h stage;

    public Option(ShooterGame game)
    {
        this.game = game;

        camera = new j();
        batch = new e();
        camera.setToOrtho(false, GameScreen.screenWidth, GameScreen.screenHeight);

        backgroundTexture = new m("OptionScreen.png");

        // Built first because the other two buttons take it.
        menuButton = new ToggleButtonCenter(new m("ButtonMenuOff.png"), new m("ButtonMenuOn.png"), game);
        // Receives this Option so the upgrades screen can lead back to this very instance instead
        // of a new one.
        upgradesButton = new ToggleButtonAbove(new m("ButtonUpgradesOff.png"), new m("ButtonUpgradesOn.png"),
                menuButton, game, this);
        // Gets the menu button but, unlike the upgrades button, not this Option.
        missionsButton = new ToggleButtonBelow(new m("ButtonMissionsOff.png"), new m("ButtonMissionsOn.png"),
                menuButton, game);

        stage = new h();
        stage.addActor(menuButton);
        stage.addActor(upgradesButton);
        stage.addActor(missionsButton);
    }

    @Override
    public void render(float delta)
    {
        camera.update();
        batch.setProjectionMatrix(camera.combined);
        batch.begin();
        batch.draw(backgroundTexture, 0, 0, GameScreen.screenWidth, GameScreen.screenHeight);
        batch.end();

        // The buttons draw their own pressed state.
        stage.draw();
        // Runs after the draw, so button changes from this frame appear on the next.
        stage.act(a.a.a.g.graphics.getDeltaTime());
    }

    @Override
    public void resize(int i, int i1) {}

    /**
     * The stage gets the touches only when shown: an Option can be built before it is shown, and
     * the upgrades screen comes back to the same Option.
     */
    @Override
    public void show()
    {
        a.a.a.g.input.setInputProcessor(stage);
    }

    @Override
    public void pause() {}

    @Override
    public void resume() {}

    @Override
    public void hide() {}
}
