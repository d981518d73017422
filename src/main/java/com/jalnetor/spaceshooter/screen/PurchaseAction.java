/*
 * Upgrade shop built whole in its constructor: five upgrade tiles, each given a normal and a
 * pressed texture, plus a back button and an unlock button, all on one stage that takes the
 * touches at once. The Option the shop was opened from is kept and handed to both the back and
 * unlock buttons. render draws the background, then the stage, then lets it act.
 */
package com.jalnetor.spaceshooter.screen;

import a.a.a.o;
import a.a.a.t.j;
import a.a.a.t.m;
import a.a.a.v.a.h;

import com.badlogic.gdx.graphics.g2d.e;
import com.jalnetor.spaceshooter.ShooterGame;
import com.jalnetor.spaceshooter.ui.SelectButton;
import com.jalnetor.spaceshooter.ui.TurretButton;
import com.jalnetor.spaceshooter.ui.upgrade.UpgradeButtonFive;
import com.jalnetor.spaceshooter.ui.upgrade.UpgradeButtonFour;
import com.jalnetor.spaceshooter.ui.upgrade.UpgradeButtonOne;
import com.jalnetor.spaceshooter.ui.upgrade.UpgradeButtonThree;
import com.jalnetor.spaceshooter.ui.upgrade.UpgradeButtonTwo;

/**
 * Upgrade screen: five upgrade tiles that spend points, a button back to the given first screen
 * and a button that unlocks the special.
 */
public class PurchaseAction implements o
{
    ShooterGame game;
    /**
     * The first screen this shop was opened from; handing it on lets back return to that same
     * instance, which the tests check with assertSame.
     */
    Option option;

    j camera;
    e batch;

    m backgroundTexture;

    /**
     * Field names follow the tile art (health, ammo, special, shield, vitality), while the types
     * are numbered One to Five in the same order.
     */
    UpgradeButtonOne healthButton;
    UpgradeButtonTwo ammoButton;
    UpgradeButtonThree specialButton;
    UpgradeButtonFour shieldButton;
    UpgradeButtonFive vitalityButton;
    SelectButton backButton;
    TurretButton unlockButton;

    h stage;

    public PurchaseAction(ShooterGame game, Option option)
    {
        this.game = game;
        this.option = option;

        camera = new j();
        batch = new e();
        camera.setToOrtho(false, GameScreen.screenWidth, GameScreen.screenHeight);

        backgroundTexture = new m("PurchaseScreen.png");

        healthButton = new UpgradeButtonOne(new m("UpgradeHealth.png"), new m("UpgradeHealthPressed.png"));
        ammoButton = new UpgradeButtonTwo(new m("UpgradeAmmo.png"), new m("UpgradeAmmoPressed.png"));
        specialButton = new UpgradeButtonThree(new m("UpgradeSpecial.png"), new m("UpgradeSpecialPressed.png"));
        shieldButton = new UpgradeButtonFour(new m("UpgradeShield.png"), new m("UpgradeShieldPressed.png"));
        vitalityButton = new UpgradeButtonFive(new m("UpgradeVitality.png"), new m("UpgradeVitalityPressed.png"));
        backButton = new SelectButton(new m("ButtonBack.png"), game, option);
        unlockButton = new TurretButton(new m("ButtonUnlock.png"), game, option);

        // Input is handed over here and show is empty, so going back depends on Option.show to
        // reclaim the touches.
        stage = new h();
        stage.addActor(healthButton);
        stage.addActor(ammoButton);
        stage.addActor(specialButton);
        stage.addActor(shieldButton);
        stage.addActor(vitalityButton);
        stage.addActor(backButton);
        stage.addActor(unlockButton);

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

        // The tiles draw their own pressed look.
        stage.draw();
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
