/*
 * Turns a press, drag and release on a ChargeShooter into one shot. touchDown aims and starts
 * charging, touchDragged keeps updating the aim, and touchUp stops charging and passes the
 * shooter's stored aim point to fireArrow on the one target given at construction. The constructor
 * overload, chosen by the static type of the second argument, decides which target field and use
 * flag are set. The Screen overload sets no flag, so its release falls through to standardShot.
 */
package com.jalnetor.spaceshooter.ui;

import a.a.a.v.a.f;
import a.a.a.v.a.g;
import com.jalnetor.spaceshooter.entity.Player;
import com.jalnetor.spaceshooter.screen.BurstShot;
import com.jalnetor.spaceshooter.screen.Cannon;
import com.jalnetor.spaceshooter.screen.DoubleShot;
import com.jalnetor.spaceshooter.screen.GameScreen;
import com.jalnetor.spaceshooter.screen.HomingShot;
import com.jalnetor.spaceshooter.screen.Screen;

public class TargetButtonListener extends g{
	private ChargeShooter shooter;
	/**
	 * Each non-Screen constructor sets exactly one of these flags and nothing else in this class
	 * changes them; all false means standardShot fires.
	 */
	private boolean useDoubleShot = false;
	private boolean useTripleShot = false;
	private boolean useSimpleShot = false;
	private boolean useHomingShot = false;
	private boolean useBurstShot = false;

	/**
	 * Only the target passed to the chosen constructor is non-null; the others stay null, and
	 * their fireArrow lines are skipped because their flags stay false.
	 */
	private Screen standardShot;
	private DoubleShot doubleShot;
	private GameScreen tripleShot;
	private Cannon simpleShot;
	private HomingShot homingShot;
	private BurstShot burstShot;
	private Player player;
	
	/**
	 * Leaves every use flag false, so a release goes to standardShot.
	 */
	public TargetButtonListener(ChargeShooter shooter, Screen standardShot, Player player){
		this.shooter = shooter;
		this.standardShot = standardShot;
		this.player = player;
	}
	
	public TargetButtonListener(ChargeShooter shooter, DoubleShot doubleShot, Player player){
		this.shooter = shooter;
		this.doubleShot = doubleShot;
		this.player = player;
		this.useDoubleShot = true;
	}
	
	public TargetButtonListener(ChargeShooter shooter, GameScreen tripleShot, Player player){
		this.shooter = shooter;
		this.tripleShot = tripleShot;
		this.player = player;
		this.useTripleShot = true;
	}
	
	public TargetButtonListener(ChargeShooter shooter, Cannon simpleShot, Player player){
		this.shooter = shooter;
		this.simpleShot = simpleShot;
		this.player = player;
		this.useSimpleShot = true;
	}
	
	public TargetButtonListener(ChargeShooter shooter, HomingShot homingShot, Player player){
		this.shooter = shooter;
		this.homingShot = homingShot;
		this.player = player;
		this.useHomingShot = true;
	}
	
	public TargetButtonListener(ChargeShooter shooter, BurstShot burstShot, Player player){
		this.shooter = shooter;
		this.burstShot = burstShot;
		this.player = player;
		this.useBurstShot = true;
	}

	@Override
	public boolean touchDown (f event, float x, float y,
			int pointer, int mouseButton) {
		// Aim is stored before charging starts, so the shooter holds this press's point from the
		// start of the charge.
		shooter.aimAt(x, y);
		shooter.startCharging();
		return true;
	}
	
	@Override
	public void touchDragged (f event, float x, float y,
			int pointer) {
		shooter.aimAt(x, y);
	}
	
	@Override
	public void touchUp (f event, float x, float y,
			int pointer, int mouseButton) {
		// The release coordinates x and y are not used: fireArrow gets getAimX/getAimY, last set
		// by touchDown or touchDragged. For a listener built with a DoubleShot, only useDoubleShot
		// is true, so the first test fails and only doubleShot.fireArrow runs.
		shooter.stopCharging();
		// the aim point goes to the target this listener was built with
		if (!useDoubleShot && !useTripleShot && !useSimpleShot && !useHomingShot && !useBurstShot)
			standardShot.fireArrow(shooter.getAimX(), shooter.getAimY());
		if (useDoubleShot)
			doubleShot.fireArrow(shooter.getAimX(), shooter.getAimY());
		if (useTripleShot)
			tripleShot.fireArrow(shooter.getAimX(), shooter.getAimY());
		if (useSimpleShot)
			simpleShot.fireArrow(shooter.getAimX(), shooter.getAimY());
		if (useHomingShot)
			homingShot.fireArrow(shooter.getAimX(), shooter.getAimY());
		if (useBurstShot)
			burstShot.fireArrow(shooter.getAimX(), shooter.getAimY());

	}
		
}
