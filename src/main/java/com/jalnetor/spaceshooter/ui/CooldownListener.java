/*
 * Handles taps on a power button by checking a ten-second cooldown stored on the player. Once the
 * cooldown has passed, it starts the power, restamps the time and resets the weapon level.
 */
package com.jalnetor.spaceshooter.ui;

import com.badlogic.gdx.utils.TimeUtils;
import com.jalnetor.spaceshooter.entity.Player;

public class CooldownListener extends a.a.a.v.a.g{

	Player state;

	public CooldownListener(Player state){
		this.state = state;
	}

	@Override
	public boolean touchDown(a.a.a.v.a.f event, float touchX, float touchY, int pointer, int button) {

		// The test is strict: exactly 10000 ms since the last use still counts as cooling down.
		// The tap is consumed either way.
		if (TimeUtils.millis() - this.state.getLastPowerTime() > 10000){
			// Cooldown ist vorbei, rufe die Cooldown Aktionen auf
			this.state.setFiring(true);
			this.state.setLastPowerTime(TimeUtils.millis());
			this.state.setWeaponLevel(0);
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
