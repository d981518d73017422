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

/**
 * Dispatches a release to exactly one target, chosen by which constructor built it; the use flags
 * record that choice.
 */
public class TargetButtonListener extends g{
	private ChargeShooter screen;
	private boolean useD = false;
	private boolean useE = false;
	private boolean useF = false;
	private boolean useG = false;
	private boolean useH = false;

	private Screen targetC;
	private DoubleShot targetD;
	private GameScreen targetE;
	private Cannon targetF;
	private HomingShot targetG;
	private BurstShot targetH;
	private Player stage;
	
	/**
	 * Leaves every use flag false, so a release goes to targetC.
	 */
	public TargetButtonListener(ChargeShooter screen, Screen targetC, Player stage){
		this.screen = screen;
		this.targetC = targetC;
		this.stage = stage;
	}
	
	public TargetButtonListener(ChargeShooter screen, DoubleShot targetD, Player stage){
		this.screen = screen;
		this.targetD = targetD;
		this.stage = stage;
		this.useD = true;
	}
	
	public TargetButtonListener(ChargeShooter screen, GameScreen targetE, Player stage){
		this.screen = screen;
		this.targetE = targetE;
		this.stage = stage;
		this.useE = true;
	}
	
	public TargetButtonListener(ChargeShooter screen, Cannon targetF, Player stage){
		this.screen = screen;
		this.targetF = targetF;
		this.stage = stage;
		this.useF = true;
	}
	
	public TargetButtonListener(ChargeShooter screen, HomingShot targetG, Player stage){
		this.screen = screen;
		this.targetG = targetG;
		this.stage = stage;
		this.useG = true;
	}
	
	public TargetButtonListener(ChargeShooter screen, BurstShot targetH, Player stage){
		this.screen = screen;
		this.targetH = targetH;
		this.stage = stage;
		this.useH = true;
	}

	/**
	 * Press records the aim point before charging starts, so the charge begins at the touch
	 * position. Returning true keeps the drag and release calls coming to this listener.
	 */
	@Override
	public boolean touchDown (f event, float x, float y,
			int pointer, int mouseButton) {
		screen.aimAt(x, y);
		screen.startCharging();
		return true;
	}
	
	/**
	 * Dragging only moves the aim point; the charge keeps going.
	 */
	@Override
	public void touchDragged (f event, float x, float y,
			int pointer) {
		screen.aimAt(x, y);
	}
	
	@Override
	public void touchUp (f event, float x, float y,
			int pointer, int mouseButton) {
		// Charging stops before the aim point is handed on, and the last point set by a press or
		// drag is used, not the release coordinates.
		screen.stopCharging();
		// the aim point goes to the target this listener was built with
		if (!useD && !useE && !useF && !useG && !useH)
			targetC.fireArrow(screen.getAimX(), screen.getAimY());
		if (useD)
			targetD.fireArrow(screen.getAimX(), screen.getAimY());
		if (useE)
			targetE.fireArrow(screen.getAimX(), screen.getAimY());
		if (useF)
			targetF.fireArrow(screen.getAimX(), screen.getAimY());
		if (useG)
			targetG.fireArrow(screen.getAimX(), screen.getAimY());
		if (useH)
			targetH.fireArrow(screen.getAimX(), screen.getAimY());

	}
		
}
