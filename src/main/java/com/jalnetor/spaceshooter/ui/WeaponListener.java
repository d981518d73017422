/*
 * Fires a weapon's special shot on a tap, at most once per ten-second cooldown measured from the
 * player's last shot time. Each constructor stores one target and raises its matching flag. The
 * Screen constructor raises none, so touchDown falls back to standardShot exactly when no flag is
 * set.
 */
package com.jalnetor.spaceshooter.ui;

import com.badlogic.gdx.utils.TimeUtils;
import com.jalnetor.spaceshooter.entity.Player;
import com.jalnetor.spaceshooter.screen.BurstShot;
import com.jalnetor.spaceshooter.screen.Cannon;
import com.jalnetor.spaceshooter.screen.DoubleShot;
import com.jalnetor.spaceshooter.screen.GameScreen;
import com.jalnetor.spaceshooter.screen.HomingShot;
import com.jalnetor.spaceshooter.screen.Screen;

public class WeaponListener extends a.a.a.v.a.g{

	/**
	 * Every constructor except the Screen one sets exactly one of these, and nothing changes them
	 * afterwards, so each instance fires one target.
	 */
	private boolean useDoubleShot = false;
	private boolean useTripleShot = false;
	private boolean useSimpleShot = false;
	private boolean useHomingShot = false;
	private boolean useBurstShot = false;

	private Screen standardShot;
	private DoubleShot doubleShot;
	private GameScreen tripleShot;
	private Cannon simpleShot;
	private HomingShot homingShot;
	private BurstShot burstShot;
	private Player player;

	public WeaponListener(Cannon simpleShot, Player player){
		this.simpleShot = simpleShot;
		this.player = player;
		useSimpleShot = true;
	}

	public WeaponListener(Screen standardShot, Player player){
		this.standardShot = standardShot;
		this.player = player;
	}

	public WeaponListener(DoubleShot doubleShot, Player player){
		this.doubleShot = doubleShot;
		this.player = player;
		useDoubleShot = true;
	}

	public WeaponListener(GameScreen tripleShot, Player player){
		this.tripleShot = tripleShot;
		this.player = player;
		useTripleShot = true;
	}

	public WeaponListener(HomingShot homingShot, Player player){
		this.homingShot = homingShot;
		this.player = player;
		useHomingShot = true;
	}

	public WeaponListener(BurstShot burstShot, Player player){
		this.burstShot = burstShot;
		this.player = player;
		useBurstShot = true;
	}

	@Override
	public boolean touchDown(a.a.a.v.a.f event, float touchX, float touchY, int pointer, int button) {

		// The timestamp is only read here. The interval is strict, so 10000 ms still counts as
		// cooling down, and the tap is consumed whether or not a shot fires.
		if (TimeUtils.millis() - this.player.getLastShotTime() > 10000){
			// With no flag set, standardShot is the only target field assigned; the others stay
			// null.
			if (!useDoubleShot && !useTripleShot && !useSimpleShot && !useHomingShot && !useBurstShot){
				standardShot.fireSpecial();
			}
			if (useDoubleShot){
				doubleShot.fireSpecial();
			}
			if (useTripleShot){
				tripleShot.fireSpecial();
			}
			if (useSimpleShot){
				simpleShot.fireSpecial();
			}
			if (useHomingShot){
				homingShot.fireSpecial();
			}
			if (useBurstShot){
				burstShot.fireSpecial();
			}
		}

		return true;
	}

	@Override
	public void touchDragged(a.a.a.v.a.f event, float touchX, float touchY, int pointer) {}

	@Override
	public void touchUp(a.a.a.v.a.f event, float touchX, float touchY, int pointer, int button) {}
}
