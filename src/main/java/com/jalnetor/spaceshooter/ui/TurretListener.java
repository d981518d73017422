package com.jalnetor.spaceshooter.ui;

import com.jalnetor.spaceshooter.GameFlags;
import com.jalnetor.spaceshooter.ShooterGame;
import com.jalnetor.spaceshooter.screen.DoubleShot;
import com.jalnetor.spaceshooter.screen.GameScreen;
import com.jalnetor.spaceshooter.screen.Option;
import com.jalnetor.spaceshooter.screen.PreviewScreen;
import com.jalnetor.spaceshooter.screen.UpgradedShot;

/**
 * The constructor chosen decides the behaviour: with an Option the touch opens the preview screen,
 * without one it starts the first stage not yet cleared.
 */
public class TurretListener extends a.a.a.v.a.g{

	private ShooterGame stage;
	private Option rapidShot;
	/**
	 * Boxed Boolean; both constructors assign it, so unboxing in touchDown never sees null.
	 */
	private Boolean useSpecial;

	public TurretListener(ShooterGame stage){
		this.stage = stage;
		// down knopf weil kein special option
		useSpecial = false;
	}

	public TurretListener(ShooterGame stage, Option rapidShot){
		this.stage = stage;
		this.rapidShot = rapidShot;

		useSpecial = true;
	}

	@Override
	public boolean touchDown(a.a.a.v.a.f event, float touchX, float touchY, int pointer, int button) {

		if (useSpecial){
			// Unlocks the special once; the save still runs on every touch.
			if (!GameFlags.specialUnlocked){
				GameFlags.specialUnlocked = true;
			}
			GameFlags.save();
			stage.setScreen(new PreviewScreen(stage));
		} else{
			// The three checks are exclusive stage-progress states; when all three stages are
			// cleared, none of them changes the screen.
			if (!GameFlags.firstStageCleared && !GameFlags.secondStageCleared && !GameFlags.thirdStageCleared){
				stage.setScreen(new DoubleShot(stage));
			}
			if (GameFlags.firstStageCleared && !GameFlags.secondStageCleared && !GameFlags.thirdStageCleared){
				stage.setScreen(new GameScreen(stage));
			}
			if (GameFlags.firstStageCleared && GameFlags.secondStageCleared && !GameFlags.thirdStageCleared){
				stage.setScreen(new UpgradedShot(stage));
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
