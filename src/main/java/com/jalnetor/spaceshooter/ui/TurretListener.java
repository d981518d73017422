/*
 * Picks the next screen on a tap, based on the stage flags in GameFlags. A listener built with an
 * Option takes the special path. One built without it picks a stage screen from the cleared-stage
 * flags.
 */
package com.jalnetor.spaceshooter.ui;

import com.jalnetor.spaceshooter.GameFlags;
import com.jalnetor.spaceshooter.ShooterGame;
import com.jalnetor.spaceshooter.screen.DoubleShot;
import com.jalnetor.spaceshooter.screen.GameScreen;
import com.jalnetor.spaceshooter.screen.Option;
import com.jalnetor.spaceshooter.screen.PreviewScreen;
import com.jalnetor.spaceshooter.screen.UpgradedShot;

public class TurretListener extends a.a.a.v.a.g{

	private ShooterGame game;
	private Option option;
	/**
	 * Boxed Boolean; both constructors assign it, so unboxing in touchDown never sees null.
	 */
	private Boolean useSpecial;

	public TurretListener(ShooterGame game){
		this.game = game;
		// down knopf weil kein special option
		useSpecial = false;
	}

	public TurretListener(ShooterGame game, Option option){
		this.game = game;
		this.option = option;

		useSpecial = true;
	}

	@Override
	public boolean touchDown(a.a.a.v.a.f event, float touchX, float touchY, int pointer, int button) {

		// The flag is saved on every special tap, even when it was already set.
		if (useSpecial){
			if (!GameFlags.specialUnlocked){
				GameFlags.specialUnlocked = true;
			}
			GameFlags.save();
			game.setScreen(new PreviewScreen(game));
		} else{
			// The three tests exclude one another, so at most one screen is set. Any other flag
			// mix, such as all three stages cleared, leaves the screen unchanged, and the tap is
			// still consumed.
			if (!GameFlags.firstStageCleared && !GameFlags.secondStageCleared && !GameFlags.thirdStageCleared){
				game.setScreen(new DoubleShot(game));
			}
			if (GameFlags.firstStageCleared && !GameFlags.secondStageCleared && !GameFlags.thirdStageCleared){
				game.setScreen(new GameScreen(game));
			}
			if (GameFlags.firstStageCleared && GameFlags.secondStageCleared && !GameFlags.thirdStageCleared){
				game.setScreen(new UpgradedShot(game));
			}
		}

		return true;
	}

	@Override
	public void touchDragged(a.a.a.v.a.f event, float touchX, float touchY, int pointer) {

	}

	@Override
	public void touchUp(a.a.a.v.a.f event, float touchX, float touchY, int pointer, int button) {

	}
}
