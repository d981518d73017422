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
    Option option;

    j camera;
    e batch;

    m backgroundTexture;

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
        camera.d(false, GameScreen.screenWidth, GameScreen.screenHeight);

        backgroundTexture = new m("PurchaseScreen.png");

        healthButton = new UpgradeButtonOne(new m("UpgradeHealth.png"), new m("UpgradeHealthPressed.png"));
        ammoButton = new UpgradeButtonTwo(new m("UpgradeAmmo.png"), new m("UpgradeAmmoPressed.png"));
        specialButton = new UpgradeButtonThree(new m("UpgradeSpecial.png"), new m("UpgradeSpecialPressed.png"));
        shieldButton = new UpgradeButtonFour(new m("UpgradeShield.png"), new m("UpgradeShieldPressed.png"));
        vitalityButton = new UpgradeButtonFive(new m("UpgradeVitality.png"), new m("UpgradeVitalityPressed.png"));
        backButton = new SelectButton(new m("ButtonBack.png"), game, option);
        unlockButton = new TurretButton(new m("ButtonUnlock.png"), game, option);

        stage = new h();
        stage.L(healthButton);
        stage.L(ammoButton);
        stage.L(specialButton);
        stage.L(shieldButton);
        stage.L(vitalityButton);
        stage.L(backButton);
        stage.L(unlockButton);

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

        // The tiles draw their own pressed look.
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
