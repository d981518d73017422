/*
 * Runs one stage of a top-down shooter in which the world scrolls past the player: every render
 * call first runs update to advance game state, then draws the frame from that state. The scene is
 * held in a ring of background tiles, separate arrays for player shots, obstacles, three enemy
 * kinds and enemy shots, plus a single boss that exists only late in the stage. Objects in the
 * world take their velocity from the background tiles, so player movement shows up as everything
 * else moving. Each kill adds 5 to score, and at 100 the regular enemies are cleared and the boss
 * appears. Defeating the boss, or losing all health, sets running to false, and after victoryDelay
 * a tap switches to MissionsScreen.
 */
package com.jalnetor.spaceshooter.screen;

import a.a.a.o;
import a.a.a.t.j;
import a.a.a.t.m;
import a.a.a.v.a.h;

import com.badlogic.gdx.graphics.g2d.b;
import com.badlogic.gdx.graphics.g2d.e;
import com.badlogic.gdx.graphics.g2d.g;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.TimeUtils;
import com.jalnetor.spaceshooter.GameFlags;
import com.jalnetor.spaceshooter.ShooterGame;
import com.jalnetor.spaceshooter.animation.Animation;
import com.jalnetor.spaceshooter.ui.AimedShooter;
import com.jalnetor.spaceshooter.ui.ChargeShooter;
import com.jalnetor.spaceshooter.ui.CooldownButton;
import com.jalnetor.spaceshooter.ui.WeaponButton;
import com.jalnetor.spaceshooter.entity.Obstacle;
import com.jalnetor.spaceshooter.entity.Player;
import com.jalnetor.spaceshooter.entity.WrappingEnemy;
import com.jalnetor.spaceshooter.enemy.Drone;
import com.jalnetor.spaceshooter.enemy.HomingMissile2;
import com.jalnetor.spaceshooter.enemy.HomingShip;
import com.jalnetor.spaceshooter.enemy.Sniper;
import com.jalnetor.spaceshooter.entity.bullet.Bullet;
import com.jalnetor.spaceshooter.entity.bullet.TimedMissile;

import java.util.Comparator;
import java.util.logging.Logger;

public class GameScreen implements o {
	private static Logger logger = Logger.getLogger(Screen.class.getName());
	/**
	 * Read once, when the class is first loaded, so these values stay fixed for the whole process;
	 * resize ignores later size changes and all layout below depends on them.
	 */
	public static final int screenWidth = a.a.a.g.graphics.getWidth();
	public static final int screenHeight = a.a.a.g.graphics.getHeight();

	/**
	 * Worked example with level 2, upgradeOneCount 1 and upgradeFiveLevel 0: (20 + 20 * 0.1 * 1) * (0 +
	 * 1) = 22. Each vitality step multiplies the whole amount again, so upgradeFiveLevel 1 gives 44.
	 */
	int maxPlayerHealth = (int) ((GameFlags.level*10 + (GameFlags.level*10)*0.1f*GameFlags.DifficultyLevel.upgradeOneCount)*(GameFlags.DifficultyLevel.upgradeFiveLevel+1));
	/**
	 * Used only as the denominator of archer health labels; for example, level 3 gives (int)(3 *
	 * 0.9 * 10) = 27.
	 */
	int maxArcherHealth = (int) (GameFlags.level*0.9*10);
	/**
	 * Used only in drone health labels; level 3 gives (int)(13.5) = 13 because the cast truncates.
	 */
	int maxSlimeHealth =  (int) (GameFlags.level*0.9*5);

	/**
	 * The two damage values are copied from the first spawned enemy of each kind and then kept;
	 * score grows by 5 per kill and reaching 100 triggers the boss.
	 */
	int slimeDamage, archerDamage, score;
	/**
	 * Overwritten each update from the joystick aim.
	 */
	float moveX, moveY;

	/**
	 * All intervals and timestamps below are milliseconds compared against TimeUtils.millis().
	 */
	long slimeSpawnInterval = 2000;
	long ninjaSpawnInterval = 3000, lastNinjaSpawn;
	long archerSpawnInterval = 1000, lastArcherSpawn, lastSlimeSpawn;
	long projectileSpawnInterval = 2000, lastProjectileSpawn;
	/**
	 * Also decides how long drone gun animations run: render advances them only while more than
	 * 2500 of these 3000 ms remain, which is the first 500 ms after a shot.
	 */
	long slimeAttackCooldown = 3000;
	/**
	 * The boss switches to its returning phase each time this much time passes since its last move
	 * time while it is not evading.
	 */
	long bossPhaseDuration = 6000;
	long playerAttackCooldown = 500, lastPlayerAttack;
	/**
	 * render shows a countdown whenever less than skillCooldown has passed since skillUsedTime.
	 */
	long skillCooldown = 3000, skillUsedTime;
	/**
	 * The minimum gap between two contact hits from the same enemy or the boss, and also how long
	 * their attack visuals last after a hit.
	 */
	long hitCooldown = 500;
	/**
	 * The time at which play stopped, set by defeat or victory; it gates the final tap and how
	 * long the death frames keep advancing.
	 */
	long endTime;
	long victoryDelay = 1000;

	e batch;
	b font, countdownFont;
	/**
	 * Every one of these is created in loadTextures before anything else uses it, and every one is
	 * disposed together in hide.
	 */
	m grassTexture, treeTexture, fireballTexture, arrowTexture, attackTexture, attackTexture2, slimeTexture, archerTexture1, archerTexture2,
			blinkTexture, blinkTexture2, deathTexture, deathTexture2, fireTexture, idleTexture, idleTexture2, moveTexture, moveTexture2,
			ninjaMoveTexture, ninjaMoveTexture2, ninjaAttackTexture, ninjaAttackTexture2, bossRunTexture, bossRunTexture2, bossAttackTexture, bossAttackTexture2,
            patternTexture1, patternTexture2, patternTexture3, shellTexture, bossShootTexture, bossShootTexture2, shadowTexture, shieldTexture, circleTexture2, circleTexture3,
			circleTexture4, cursorTexture, arrow2Texture;

	AimedShooter joystick;
	ChargeShooter touchHandler;
	WeaponButton skillButton1;
	CooldownButton skillButton2;
	j camera;
	Vector3 touchPoint;
	h stage;

	/**
	 * Nine background tiles in a 3x3 layout; update reads tile 0 and tile 1 velocities as the
	 * world's motion, so their position in the list matters.
	 */
	Array<WrappingEnemy> scrollLayers = new Array<>();
	/**
	 * Obstacles: they block player shots and enemy shots, set the player's hit-side flags, and are
	 * sorted by height every frame.
	 */
	Array<Obstacle> projectiles = new Array<>();
	Array<Sniper> archers = new Array<>();
	Array<Drone> slimes = new Array<>();
	Array<HomingMissile2> ninjas = new Array<>();
	/**
	 * Shots fired by drones; their images switch once the boss exists.
	 */
	Array<Bullet> slimeShots = new Array<>();
	/**
	 * Player shots from fireArrow and fireSpecial; each shot stops at its first hit and is removed
	 * 500 ms later.
	 */
	Array<TimedMissile> playerShots = new Array<>();
	
	Player player;
	/**
	 * Stays null until score reaches 100, then set back to null on victory or defeat, so every
	 * boss branch checks for null.
	 */
	HomingShip boss;

	g fireballAnim, arrowAnim, arrow2Anim, attackAnim, attackAnim2, slimeAnim, archerAnim1, archerAnim2, blinkAnim, blinkAnim2, deathAnim, deathAnim2,
			fireAnim, idleAnim, idleAnim2, moveAnim, moveAnim2, ninjaMoveAnim, ninjaMoveAnim2, ninjaAttackAnim, ninjaAttackAnim2, bossRunAnim, bossRunAnim2, bossAttackAnim,
			bossAttackAnim2, shellAnim, bossShootAnim, bossShootAnim2, shadowAnim, shieldAnim;
	/**
	 * The attack and death cycles are restarted by setFrame in fireArrow and onDefeat; render
	 * advances all of them each frame, some only inside a time window.
	 */
	Animation attackCycle, attackCycle2, blinkCycle, blinkCycle2, deathCycle, deathCycle2, idleCycle, idleCycle2, moveCycle, moveCycle2, bossRunCycle, bossRunCycle2,
				bossAttackCycle, bossAttackCycle2, bossShootCycle, bossShootCycle2, shadowCycle, shieldCycle;

	/**
	 * bossSpawned is never cleared, so the boss is created at most once, and after that no more
	 * archers, drones or ninjas come from the regular spawn timers.
	 */
	boolean archerDamageSet, slimeDamageSet, bossSpawned = false;
	/**
	 * Set to false by defeat or victory; the spawn methods add nothing while it is false, and the
	 * end message and tap handling depend on it.
	 */
	boolean running = true;


	ShooterGame game;

	/**
	 * Creates the rendering objects, the world and the controls in a fixed order: textures first,
	 * because the tiles, the image wrappers and the controls are all built from them.
	 */
	public GameScreen(ShooterGame game) {

		logger.info("ширина " + screenWidth);

		this.game = game;
		batch = new e();
		font = new b();
		countdownFont = new b();
		camera = new j();
		camera.setToOrtho(false, screenWidth, screenHeight);

		touchPoint = new Vector3();
		stage = new h();
		score = 0;


		// Must come before the tile and image construction below, because those read the texture
		// fields and would get null otherwise.
		loadTextures();


		// Создаем обьект фона
		scrollLayers.add(new WrappingEnemy(0, 0, patternTexture1, patternTexture2, patternTexture3));
		// The remaining eight tiles are placed at minus one, zero and plus one screen size on each
		// axis, so the nine cover the area around the first tile.
		scrollLayers.add(new WrappingEnemy(screenHeight, 0, patternTexture1, patternTexture2, patternTexture3));
		scrollLayers.add(new WrappingEnemy(-screenHeight, 0, patternTexture1, patternTexture2, patternTexture3));
		scrollLayers.add(new WrappingEnemy(0, -screenWidth, patternTexture1, patternTexture2, patternTexture3));
		scrollLayers.add(new WrappingEnemy(screenHeight, -screenWidth, patternTexture1, patternTexture2, patternTexture3));
		scrollLayers.add(new WrappingEnemy(-screenHeight, -screenWidth, patternTexture1, patternTexture2, patternTexture3));
		scrollLayers.add(new WrappingEnemy(0, screenWidth, patternTexture1, patternTexture2, patternTexture3));
		scrollLayers.add(new WrappingEnemy(screenHeight, screenWidth, patternTexture1, patternTexture2, patternTexture3));
		scrollLayers.add(new WrappingEnemy(-screenHeight, screenWidth, patternTexture1, patternTexture2, patternTexture3));

		//Создаем игрока
		player = new Player();
		// Each wrapper is built once here, and the Animation objects and enemy spawns reuse it.
		fireballAnim = new g(fireballTexture);
		arrowAnim = new g(arrowTexture);
		arrow2Anim = new g(arrow2Texture);
		attackAnim = new g(attackTexture);
		attackAnim2 = new g(attackTexture2);
		slimeAnim = new g(slimeTexture);
		archerAnim1 = new g(archerTexture1);
		archerAnim2 = new g(archerTexture2);
		blinkAnim = new g(blinkTexture);
		blinkAnim2 = new g(blinkTexture2);
		deathAnim = new g(deathTexture);
		deathAnim2 = new g(deathTexture2);
		fireAnim = new g(fireTexture);
		idleAnim = new g(idleTexture);
		idleAnim2 = new g(idleTexture2);
		moveAnim = new g(moveTexture);
		moveAnim2 = new g(moveTexture2);
		ninjaMoveAnim = new g(ninjaMoveTexture);
		ninjaMoveAnim2 = new g(ninjaMoveTexture2);
		ninjaAttackAnim = new g(ninjaAttackTexture);
		ninjaAttackAnim2 = new g(ninjaAttackTexture2);
		bossRunAnim = new g(bossRunTexture);
		bossRunAnim2 = new g(bossRunTexture2);
		bossAttackAnim = new g(bossAttackTexture);
		bossAttackAnim2 = new g(bossAttackTexture2);
		shellAnim = new g(shellTexture);
		bossShootAnim = new g(bossShootTexture);
		bossShootAnim2 = new g(bossShootTexture2);
		shadowAnim = new g(shadowTexture);
		shieldAnim = new g(shieldTexture);

		// The player's attack, blink, death, idle and move cycles come in pairs; the draw code in
		// render picks the first or the second set from the player's rotation.
		attackCycle = new Animation(attackAnim, 3, 0.7f);
		attackCycle2 = new Animation(attackAnim2, 3, 0.7f);
		blinkCycle = new Animation(blinkAnim, 4, 0.2f);
		blinkCycle2 = new Animation(blinkAnim2, 4, 0.2f);
		deathCycle = new Animation(deathAnim, 4, 1.3f);
		deathCycle2 = new Animation(deathAnim2, 4, 1.3f);
		idleCycle = new Animation(idleAnim, 4, 1);
		idleCycle2 = new Animation(idleAnim2, 4, 1);
		moveCycle = new Animation(moveAnim, 4, 1);
		moveCycle2 = new Animation(moveAnim2, 4, 1);
		bossRunCycle = new Animation(bossRunAnim, 4, 1);
		bossRunCycle2 = new Animation(bossRunAnim2, 4, 1);
		bossAttackCycle = new Animation(bossAttackAnim, 12, 1);
		bossAttackCycle2 = new Animation(bossAttackAnim2, 12, 1);
		bossShootCycle = new Animation(bossShootAnim, 12, 1);
		bossShootCycle2 = new Animation(bossShootAnim2, 12, 1);
		shadowCycle = new Animation(shadowAnim, 4, 1);
		shieldCycle = new Animation(shieldAnim, 5, 1);

		// The joystick's aim is read at the start of every update; the touch handler and the first
		// skill button get a reference to this screen.
		joystick = new AimedShooter(circleTexture2, cursorTexture, player, scrollLayers, false);
		touchHandler = new ChargeShooter(this, circleTexture2, cursorTexture, player);
		skillButton1 = new WeaponButton(this, circleTexture3, player);
		skillButton2 = new CooldownButton(circleTexture4, player);
		stage.addActor(joystick);
		stage.addActor(touchHandler);
		// The skill buttons are added to the stage only when the matching upgrade is unlocked, but
		// both are built either way, so render can still read their positions for the countdown
		// text.
		if (GameFlags.DifficultyLevel.upgradeThreeUnlocked)
			stage.addActor(skillButton1);
		if (GameFlags.DifficultyLevel.upgradeFourUnlocked)
			stage.addActor(skillButton2);
		stage.addActor(player);
		a.a.a.g.input.setInputProcessor(stage);

		font.setColor(1, 0, 0, 1);
		// Font size scales with screen width: 1000 px gives scale 1 and 2000 px gives scale 2; the
		// countdown font is twice as large.
		font.getData().setScale(Screen.screenWidth/1000f);
		countdownFont.setColor(0, 0, 0, 1);
		countdownFont.getData().setScale(Screen.screenWidth/500f);
	}


	/**
	 * Advances one frame of game logic in a fixed order: aim, invincibility, tiles, player shots
	 * and their hits, spawns, boss phase, obstacles, the three enemy kinds, enemy shots, defeat,
	 * boss spawn, boss contact, and victory. Hits are settled before the death checks, so an enemy
	 * killed this frame is removed in the same frame.
	 */
	private void update() {

		if (joystick.getAimX() == 0 && joystick.getAimY() == 0) {
			moveX = 0;
			moveY = 0;
		} else {
			moveX = joystick.getAimX();
			moveY = joystick.getAimY();
		}


		// Invincibility lasts 200 ms after the player's last hit, which is the same window in
		// which render advances the blink frames.
		if ((TimeUtils.millis() - player.getLastHitTime()) > 200) {
			player.setInvincible(false);
		}

		for (int i = 0; i < scrollLayers.size; i++) {
			scrollLayers.get(i).move();
		}

		// A shot's velocity is its own speed plus the world velocity from tile 1, so it keeps its
		// course through the scrolling world.
		for (int i = 0; i < playerShots.size; i++) {
			playerShots.get(i).setVelocityX(playerShots.get(i).getSpeedX() + scrollLayers.get(1).getVelocityX());
			playerShots.get(i).setVelocityY(playerShots.get(i).getSpeedY() + scrollLayers.get(1).getVelocityY());
			playerShots.get(i).move();


			// The getFired check means the first target found stops the shot, checking obstacles,
			// then ninjas, archers, drones and the boss in that order, and later targets take no
			// damage. Obstacles stop a shot without taking damage.
			for (int k = 0; k < projectiles.size; k++) {
				if (playerShots.get(i).collidesWith(projectiles.get(k)) && !playerShots.get(i).getFired()) {
					playerShots.get(i).setFired(true);
					playerShots.get(i).setSpeedX(0);
					playerShots.get(i).setSpeedY(0);

					playerShots.get(i).setTimestamp(TimeUtils.millis());
				}
			}

			for (int k = 0; k < ninjas.size; k++) {
				if (playerShots.get(i).collidesWith(ninjas.get(k)) && !playerShots.get(i).getFired()) {
					playerShots.get(i).setFired(true);
					playerShots.get(i).setSpeedX(0);
					playerShots.get(i).setSpeedY(0);

					playerShots.get(i).setTimestamp(TimeUtils.millis());
					// Damage per shot is the player's current ammo value, taken away from the
					// enemy's points.
					ninjas.get(k).setPoints(ninjas.get(k).getPoints() - player.getAmmo());
				}
			}

			for (int k = 0; k < archers.size; k++) {
				if (playerShots.get(i).collidesWith(archers.get(k)) && !playerShots.get(i).getFired()) {
					playerShots.get(i).setFired(true);
					playerShots.get(i).setSpeedX(0);
					playerShots.get(i).setSpeedY(0);

					playerShots.get(i).setTimestamp(TimeUtils.millis());
					archers.get(k).setPoints(archers.get(k).getPoints() - player.getAmmo());
				}
			}

			for (int k = 0; k < slimes.size; k++) {
				if (playerShots.get(i).collidesWith(slimes.get(k)) && !playerShots.get(i).getFired()) {
					playerShots.get(i).setFired(true);
					playerShots.get(i).setSpeedX(0);
					playerShots.get(i).setSpeedY(0);

					playerShots.get(i).setTimestamp(TimeUtils.millis());
					slimes.get(k).setPoints(slimes.get(k).getPoints() - player.getAmmo());
				}
			}

			if (boss != null && playerShots.get(i).collidesWith(boss) && !playerShots.get(i).getFired()) {
				playerShots.get(i).setFired(true);
				playerShots.get(i).setSpeedX(0);
				playerShots.get(i).setSpeedY(0);

				playerShots.get(i).setTimestamp(TimeUtils.millis());
				boss.setPoints(boss.getPoints() - player.getAmmo());
			}

			// A shot is kept for 500 ms after it hits so that its sprite can finish; render
			// advances the sprite during that same window.
			if ((TimeUtils.millis() - playerShots.get(i).getTimestamp()) > 500 && playerShots.get(i).getFired()) {
				playerShots.get(i).setAlive(false);
			}

			if (!playerShots.get(i).isAlive()) {
				// Decrementing i after removal makes the loop look at the element that moved into
				// this index.
				playerShots.removeIndex(i--);
			}
		}

		// Спавн лучников
		if (TimeUtils.millis() - lastArcherSpawn > archerSpawnInterval && archers.size < 10 && !bossSpawned) {
			spawnArcher();
		}

		// Спавн слаймов
		if (TimeUtils.millis() - lastSlimeSpawn > slimeSpawnInterval && slimes.size < 10 && !bossSpawned) {
			spawnSlime();
		}

		// All three enemy kinds follow the same rule: spawn when their own interval has passed,
		// when fewer than 10 of that kind are alive, and when the boss has not appeared.
		if (TimeUtils.millis() - lastNinjaSpawn > ninjaSpawnInterval && ninjas.size < 10 && !bossSpawned) {
			spawnNinja();
		}

		// Спавн препятствий
		if (TimeUtils.millis() - lastProjectileSpawn > projectileSpawnInterval && projectiles.size < 15) {
			// Obstacles keep spawning during the boss fight, up to 15 at once.
			spawnProjectile();
		}

		// Фазы босса
		if (boss != null && (TimeUtils.millis() - boss.getLastMoveTime() > bossPhaseDuration) && !boss.isEvading()) {
			// Begins a returning phase: the move time is reset and the spread and laser gun
			// animations restart. For example, with a move time t, returning ends just after t +
			// 1000 and the next phase starts just after t + 6000.
			boss.setReturning(true);
			boss.setLastMoveTime(TimeUtils.millis());
			boss.getSpreadGun().setTime(0);
			boss.getSpreadGun().setFrame(0);
			boss.getLaserGun().setTime(0);
			boss.getLaserGun().setFrame(0);
		}

		if (boss != null && (TimeUtils.millis() - boss.getLastMoveTime() > 1000) && boss.isReturning()) {
			// The end of each returning phase adds a wave of three drones, which is how drones
			// keep appearing once the regular spawns have stopped.
			boss.setReturning(false);
			spawnSlimes();
		}

		// Hit-side flags are cleared every frame and set again only by obstacles that touch the
		// player this frame.
		this.player.setHitBelow(false);
		this.player.setHitAbove(false);
		this.player.setHitLeft(false);
		this.player.setHitRight(false);

		// Obstacles take only the world velocity, so they stay fixed in world space.
		for (int i = 0; i < projectiles.size; i++) {
			projectiles.get(i).setVelocityY(scrollLayers.get(1).getVelocityY());
			projectiles.get(i).setVelocityX(scrollLayers.get(1).getVelocityX());
			projectiles.get(i).move();
			if (projectiles.get(i).collidesWith(player)) {
				// The left case needs the obstacle's x strictly between player x - 1.5w and player
				// x - w, where w is the obstacle width; with player x 100 and w 20 that is (70,
				// 80). The right case needs it between the player's right edge and that edge plus
				// w/2. Anything else is treated as above or below by y, and equal y sets neither
				// flag.
				if (player.getX() > projectiles.get(i).getX() &&
						projectiles.get(i).getX() > player.getX() - projectiles.get(i).getWidth() -
								projectiles.get(i).getWidth() / 2f && projectiles.get(i).getX() <
						player.getX() - projectiles.get(i).getWidth()) {
					player.setHitLeft(true);
				} else if (player.getX() < projectiles.get(i).getX() &&
						projectiles.get(i).getX() > player.getX() + player.getWidth() && projectiles.get(i).getX() <
						player.getX() + player.getWidth() +
								projectiles.get(i).getWidth() / 2f) {
					player.setHitRight(true);
				} else {
					if (player.getY() < projectiles.get(i).getY()) {
						player.setHitAbove(true);
					}
					if (player.getY() > projectiles.get(i).getY()) {
						player.setHitBelow(true);
					}
				}
			}
			if (!projectiles.get(i).isAlive()) {
				projectiles.removeIndex(i--);
			}
		}

		// Сортировка препятствий по высоте сверху вниз
		projectiles.sort(new Comparator<Obstacle>() {
			@Override
			public int compare(Obstacle i1, Obstacle i2) {
				// Sorts in descending y, so the highest obstacles come first. render draws
				// obstacles in list order, so lower ones are drawn over higher ones. The int cast
				// turns gaps smaller than 1 into 0, which counts as equal.
				return (int) (i2.getY() - i1.getY());
			}
		});

		for (int i = 0; i < ninjas.size; i++) {
			// A ninja stops steering only while it touches the player and the world is standing
			// still.
			if (!ninjas.get(i).collidesWith(player) ||
					scrollLayers.get(0).getVelocityX() != 0 ||
					scrollLayers.get(0).getVelocityY() != 0) {
				ninjas.get(i).steer(scrollLayers.get(0).getVelocityX(), scrollLayers.get(0).getVelocityY(), projectiles);
			}

			// Contact hurts the player at most once per hitCooldown per ninja, and each hit costs
			// 5 health. While isFiring is on, the hit raises weapon level instead, and reaching
			// level 3 turns firing off at the end of update.
			if (TimeUtils.millis() - ninjas.get(i).getTimestamp() > hitCooldown &&
					player.collidesWith(ninjas.get(i))) {
				if (player.isFiring()) {
					player.setWeaponLevel(player.getWeaponLevel()+1);
				} else {
					player.setHealth(player.getHealth() - 5);
				}
				ninjas.get(i).setTimestamp(TimeUtils.millis());
				// Tracking shows the ninja's attack sprites from their first frame; render turns
				// tracking off again hitCooldown after the contact.
				ninjas.get(i).setTracking(true);
				ninjas.get(i).getSprite().setFrame(0);
				ninjas.get(i).getSprite().setTime(0);
				ninjas.get(i).getTrailSprite().setFrame(0);
				ninjas.get(i).getTrailSprite().setTime(0);
			}

			// Every kill of any regular enemy adds 5, so 20 kills reach the score of 100 that
			// brings in the boss.
			if (ninjas.get(i).getPoints() <= 0) {
				ninjas.get(i).setAlive(false);
				score += 5;
			}


			if (!ninjas.get(i).isAlive()) {
				ninjas.removeIndex(i--);
			}
		}


		for (int i = 0; i < archers.size; i++) {
			archers.get(i).setVelocityY(scrollLayers.get(1).getVelocityY());
			archers.get(i).setVelocityX(scrollLayers.get(1).getVelocityX());
			archers.get(i).move();

			// Archers reuse their last fire time as the contact-hit timer, and render advances
			// their gun animation for hitCooldown after a hit.
			if (TimeUtils.millis() - archers.get(i).getLastFireTime() > hitCooldown &&
					player.collidesWith(archers.get(i))) {
				if (player.isFiring()) {
					player.setWeaponLevel(player.getWeaponLevel()+1);
				} else {
					player.setHealth(player.getHealth() -
							archerDamage);
				}

				archers.get(i).setLastFireTime(TimeUtils.millis());
				archers.get(i).getGun().setFrame(0);
				archers.get(i).getGun().setTime(0);
			}

			if (archers.get(i).getPoints() <= 0) {
				archers.get(i).setAlive(false);
				score += 5;
			}


			if (!archers.get(i).isAlive()) {
				archers.removeIndex(i--);
			}
		}

		for (int i = 0; i < slimes.size; i++) {
			slimes.get(i).setVelocityY(scrollLayers.get(1).getVelocityY());
			slimes.get(i).setVelocityX(scrollLayers.get(1).getVelocityX());
			slimes.get(i).move();
			// This aim vector runs from the drone's corner to the player's corner and is not
			// normalized; it is passed as is to the new Bullet.
			float aimX = player.getX() - slimes.get(i).getX();
			float aimY = player.getY() - slimes.get(i).getY();

			// A drone fires only while the player is alive, its cooldown has passed, and it is at
			// least partly on screen: x in (-width, screenWidth) and y in (-height, screenHeight).
			if (player.isAlive() && (TimeUtils.millis() - slimes.get(i).getLastFireTime() > slimeAttackCooldown) &&
					slimes.get(i).getX() > 0 - slimes.get(i).getWidth() && slimes.get(i).getX() < Screen.screenWidth &&
					slimes.get(i).getY() > 0 - slimes.get(i).getHeight() && slimes.get(i).getY() < Screen.screenHeight) {
				spawnSlimeShot(slimes.get(i), aimX, aimY);
			}

			if (slimes.get(i).getPoints() <= 0) {
				slimes.get(i).setAlive(false);
				score += 5;
			}

			if (!slimes.get(i).isAlive()) {
				slimes.removeIndex(i--);
			}
		}

		for (int i = 0; i < slimeShots.size; i++) {
			// A hit from an enemy shot either takes slimeDamage or, while firing, raises weapon
			// level instead. The shot is also killed by any obstacle it touches.
			if (slimeShots.get(i).collidesWith(player)) {
				if (player.isFiring()) {
					player.setWeaponLevel(player.getWeaponLevel()+1);
				} else {
					player.setHealth(player.getHealth() - slimeDamage);
				}

				slimeShots.get(i).setAlive(false);
			}

			for (int l = 0; l < projectiles.size; l++) {
				if (slimeShots.get(i).collidesWith(projectiles.get(l))) {
					slimeShots.get(i).setAlive(false);
				}
			}

			slimeShots.get(i).setVelocityX(slimeShots.get(i).getSpeedX() + scrollLayers.get(1).getVelocityX());
			slimeShots.get(i).setVelocityY(slimeShots.get(i).getSpeedY() + scrollLayers.get(1).getVelocityY());
			slimeShots.get(i).move();

			// Once the player is dead, every enemy shot is removed.
			if (!slimeShots.get(i).isAlive() || !player.isAlive()) {
				slimeShots.removeIndex(i--);
			}
		}


		// The isAlive check makes onDefeat run only once, because onDefeat sets alive to false.
		if (player.getHealth() <= 0 && player.isAlive()) {
			onDefeat();
		}


		// The regular enemies are cleared before the boss appears, so the fight starts with only
		// the boss and the obstacles.
		if (score >= 100 && !bossSpawned) {
			ninjas.clear();
			slimes.clear();
			archers.clear();

			boss = new HomingShip(projectiles, player, bossAttackCycle, bossAttackCycle2, bossRunCycle, bossRunCycle2, bossShootCycle, bossShootCycle2);

			bossSpawned = true;
		}


		// Same steering rule as the ninjas: the boss holds still only while touching the player
		// and the world is still.
		if (boss != null && (!boss.collidesWith(player) ||
				scrollLayers.get(0).getVelocityX() != 0 ||
				scrollLayers.get(0).getVelocityY() != 0)) {
			boss.steer(scrollLayers.get(0).getVelocityX(), scrollLayers.get(0).getVelocityY(), projectiles);
		}
		//Урон
		if (boss != null && ((TimeUtils.millis() - boss.getLastHitTime()) > hitCooldown &&
				boss.collidesWith(player))) {

			// Boss contact costs 50 health, or one weapon level while firing.
			if (player.isFiring()) {
				player.setWeaponLevel(player.getWeaponLevel()+1);
			} else {
				player.setHealth(player.getHealth() - 50);
			}

			// Side-gun animations restart only if the previous hit was more than 1000 ms ago, so
			// contact repeated every 500 ms does not restart them each time.
			if (TimeUtils.millis() - boss.getLastHitTime() > 1000) {
				boss.getLeftGun().setFrame(0);
				boss.getLeftGun().setTime(0);
				boss.getRightGun().setFrame(0);
				boss.getRightGun().setTime(0);
			}
			boss.setLastHitTime(TimeUtils.millis());
			boss.setAttacking(true);
		}

		// The attacking flag stays on for hitCooldown after the last contact.
		if (boss != null && (TimeUtils.millis() - boss.getLastHitTime()) > hitCooldown) {
			boss.setAttacking(false);
		}


		if (boss != null && boss.getPoints() <= 0) {

			stageCleared();


			// Experience grows by 5000 per victory and level is recomputed by integer division;
			// 7500 becomes 12500, which gives level 12500 / 5000 + 1 = 3.
			GameFlags.experience += 5000;
			GameFlags.level = GameFlags.experience/5000 + 1;
			GameFlags.upgradePoints += 1;
			GameFlags.save();
			running = false;
			endTime = TimeUtils.millis();
			// Clears the controls from the stage; setting boss to null makes this victory block
			// run only once.
			stage.clear();
			boss = null;
		}

		if (boss == null && !running) {
			// After a victory, drones left over from the boss's return waves are removed every
			// frame.
			for (int i = 0; i < slimes.size; i++) {
				slimes.removeIndex(i--);
			}
		}

		// Weapon level 3 ends firing; hits taken while firing raise weapon level toward that
		// limit.
		if (player.getWeaponLevel() >= 3) {
			player.setFiring(false);
		}
	}

	/**
	 * This ends the run as a loss. It stops play, starts the end timer and the death animation,
	 * hides the controls and removes the boss and every enemy and obstacle.
	 */
	private void onDefeat() {
		player.setAlive(false);
		// Спрятать кнопки управления
		running = false;
		endTime = TimeUtils.millis();
		stage.clear();
		deathCycle.setFrame(0);
		deathCycle2.setFrame(0);
		archers.clear();
		ninjas.clear();
		slimes.clear();
		projectiles.clear();
		boss = null;

		if (GameFlags.resetOnDefeat) {
			GameFlags.resetProgress();
		}
	}

	/**
	 * Every file name is a relative path, resolved by the texture constructor.
	 */
	private void loadTextures() {
		circleTexture2 = new m("circletest (2).png");
		circleTexture3 = new m("circletest (3).png");
		circleTexture4 = new m("circletest (4).png");
		cursorTexture = new m("png_cursor.png");
		fireballTexture = new m("FB002.png");
		arrowTexture = new m("Arrow.png");
		grassTexture = new m("grass.png");
		treeTexture = new m("tree.png");
		attackTexture = new m("AttackAnimation.png");
		attackTexture2 = new m("AttackAnimation2.png");
		slimeTexture = new m("SlimeAnimation.png");
		archerTexture1 = new m("ArcherAnimation1.png");
		archerTexture2 = new m("ArcherAnimation2.png");
		blinkTexture = new m("AnimationBlink.png");
		blinkTexture2 = new m("AnimationBlink2.png");
		deathTexture = new m("AnimationDeath.png");
		deathTexture2 = new m("AnimationDeath2.png");
		fireTexture = new m("AnimationFB.png");
		idleTexture = new m("idleAnim.png");
		idleTexture2 = new m("idleAnim2.png");
		moveTexture = new m("moveAnim.png");
		moveTexture2 = new m("moveAnim2.png");
		ninjaMoveTexture = new m("AnimationMoveNinja.png");
		ninjaMoveTexture2 = new m("AnimationMoveNinja2.png");
		ninjaAttackTexture = new m("AnimationAttackNinja.png");
		ninjaAttackTexture2 = new m("AnimationAttackNinja2.png");
		bossRunTexture = new m("Boss2Run.png");
		bossRunTexture2 = new m("Boss2Run2.png");
		bossAttackTexture = new m("Boss2Attack.png");
		bossAttackTexture2 = new m("Boss2Attack2.png");
        patternTexture1 = new m("PaternForLvl2_1_v1.png");
        patternTexture2 = new m("PaternForLvl2_2_v1.png");
        patternTexture3 = new m("PaternForLvl2_3_v1.png");
		shellTexture = new m("Attack1(shell).png");
		bossShootTexture = new m("Boss2Shoot.png");
		bossShootTexture2 = new m("Boss2Shoot2.png");
		shadowTexture = new m("AnimShadow.png");
		arrow2Texture = new m("Arrow2.png");
		shieldTexture = new m("AnimShield.png");
	}

	@Override
	public void render(float deltaTime) {

		update();

		camera.update();

		batch.setProjectionMatrix(camera.combined);
		batch.begin();

		for (int i = 0; i < scrollLayers.size; i++) {
			batch.draw(scrollLayers.get(i).getTexture(), scrollLayers.get(i).getX(), scrollLayers.get(i).getY(),
					scrollLayers.get(i).getWidth(), scrollLayers.get(i).getHeight());
		}

		// Score can go past 100 because each drone killed during the boss fight adds 5, so the
		// label is held at 100/100.
		if (score <= 100) {
			font.draw(batch, score + "/100", screenWidth / 12f, screenHeight - 10);
		} else {
			font.draw(batch, "100/100", screenWidth / 12f, screenHeight - 10);
		}

		if (boss != null) {
			font.draw(batch,boss.getPoints() + "/5000", boss.getX()- boss.getWidth()/2f, boss.getY() + boss.getHeight() + 10);
		}

		for (int i = 0; i < ninjas.size; i++) {
			font.draw(batch,ninjas.get(i).getPoints() + "/50", ninjas.get(i).getX() - Screen.screenWidth/100f,
					ninjas.get(i).getY() + ninjas.get(i).getHeight() + 10);
		}

		for (int i = 0; i < archers.size; i++) {
			font.draw(batch,archers.get(i).getPoints() + "/" + maxArcherHealth,
					archers.get(i).getX() - Screen.screenWidth/100f, archers.get(i).getY() +
							archers.get(i).getHeight() + 10);

			// An archer's gun animation advances only during the hitCooldown right after its last
			// contact hit.
			if ((archers.get(i).getLastFireTime() + hitCooldown - TimeUtils.millis()) > 0) {
				archers.get(i).getGun().update(deltaTime);
			}
		}

		for (int i = 0; i < slimes.size; i++) {
			font.draw(batch,slimes.get(i).getPoints() + "/" + maxSlimeHealth, slimes.get(i).getX(),
					slimes.get(i).getY() + slimes.get(i).getHeight() + 10);



			// Worked example: a drone fires at t, so lastFire + 3000 - now > 2500 holds only while
			// now < t + 500.
			if ((slimes.get(i).getLastFireTime() + slimeAttackCooldown - TimeUtils.millis()) > 2500) {
				slimes.get(i).getLeftGun().update(deltaTime);
				slimes.get(i).getRightGun().update(deltaTime);
			}

		}

		for (int i = 0; i < playerShots.size; i++) {
			// A shot's sprite advances until 500 ms after its timestamp, and once it hits, that
			// matches the window before update removes it.
			if ((playerShots.get(i).getTimestamp() + 500 - TimeUtils.millis()) > 0) {
				playerShots.get(i).getSprite().update(deltaTime);
			}
		}

		if (((skillCooldown - (TimeUtils.millis() - skillUsedTime)) > 0) && player.isAlive()) {

			// Rounded to whole seconds, so 2400 ms remaining shows 2 and 2600 ms shows 3.
			font.draw(batch,"COOLDOWN BLINK: " + Math.round((skillCooldown - (TimeUtils.millis() - skillUsedTime))/1000f), screenWidth - screenWidth/5f - 150, screenHeight - 10);
		}

		// Attack flags clear once the attack cooldown since the last fireArrow has passed, and
		// fireArrow cannot fire again before then.
		if (TimeUtils.millis() - lastPlayerAttack > playerAttackCooldown) {
			attackCycle.setPlaying(false);
			attackCycle2.setPlaying(false);
		}

		// The facing ranges split getRotation() at 0. Values in (0, 180] use the second set of frames and
		// values in (-180, 0] use the first, and nothing is drawn for values outside both ranges.
		if (player.isInvincible()) {
			if (player.getRotation() > 0 && player.getRotation() <= 180) {
				batch.draw(blinkCycle2.getFrame(), player.getX(), player.getY(), player.getWidth(), player.getHeight());
			}

			if (player.getRotation() > -180 && player.getRotation() <= 0) {
				batch.draw(blinkCycle.getFrame(), player.getX(), player.getY(), player.getWidth(), player.getHeight());
			}

		} else if (player.isAlive()) {

			// A playing attack cycle overrides facing: if only attackCycle plays, only it is
			// drawn; if only attackCycle2 plays, only it is drawn. Rotation matters only for the
			// idle, move, blink and death frames.
			if (attackCycle.isPlaying() || attackCycle2.isPlaying()) {
				if (((player.getRotation() > 0 && player.getRotation() <= 180) || attackCycle2.isPlaying()) && !attackCycle.isPlaying()) {
					batch.draw(attackCycle2.getFrame(), player.getX(), player.getY(), player.getWidth(), player.getHeight());
				}
				if (((player.getRotation() > -180 && player.getRotation() <= 0) || attackCycle.isPlaying()) && !attackCycle2.isPlaying()) {
					batch.draw(attackCycle.getFrame(), player.getX(), player.getY(), player.getWidth(), player.getHeight());
				}


			} else if(scrollLayers.get(0).getVelocityX() == 0 && scrollLayers.get(0).getVelocityY() == 0){
				// Idle frames are used when world tile 0 has no velocity, and move frames
				// otherwise.
				if (player.getRotation() > 0 && player.getRotation() <= 180) {
					batch.draw(idleCycle2.getFrame(), player.getX(), player.getY(), player.getWidth(), player.getHeight());
				}

				if (player.getRotation() > -180 && player.getRotation() <= 0) {
					batch.draw(idleCycle.getFrame(), player.getX(), player.getY(), player.getWidth(), player.getHeight());
				}


			} else {
				if (player.getRotation() > 0 && player.getRotation() <= 180) {
					batch.draw(moveCycle2.getFrame(), player.getX(), player.getY(), player.getWidth(), player.getHeight());
				}

				if (player.getRotation() > -180 && player.getRotation() <= 0) {
					batch.draw(moveCycle.getFrame(), player.getX(), player.getY(), player.getWidth(), player.getHeight());
				}
			}



		} else {

			// The death frames advance only while now is within victoryDelay of endTime, so the
			// animation stops after that.
			if (player.getRotation() > 0 && player.getRotation() <= 180) {
				batch.draw(deathCycle2.getFrame(), player.getX(), player.getY(), player.getWidth(), player.getHeight());
			}

			if (player.getRotation() > -180 && player.getRotation() <= 0) {
				batch.draw(deathCycle.getFrame(), player.getX(), player.getY(), player.getWidth(), player.getHeight());
			}
		}


		if (player.isFiring()) {
			// The shield is three player widths square and starts one width to the left, so it is
			// centered horizontally on the player.
			batch.draw(shieldCycle.getFrame(), player.getX() - player.getWidth(), player.getY() - player.getHeight()/2, player.getWidth() * 3, player.getWidth() * 3);
		}


		for (int i = 0; i < playerShots.size; i++) {
			batch.draw(playerShots.get(i).getSprite().getFrame(), playerShots.get(i).getX(), playerShots.get(i).getY(),
					playerShots.get(i).getWidth()/2, playerShots.get(i).getHeight()/2, playerShots.get(i).getWidth(),
					playerShots.get(i).getHeight(), 1, 1, playerShots.get(i).getRotation());
		}

		// Enemy shots switch to the second arrow image while the boss is present.
		for (int i = 0; i < slimeShots.size; i++) {
			if (boss != null) {
				batch.draw(arrow2Anim, slimeShots.get(i).getX(), slimeShots.get(i).getY(),
						slimeShots.get(i).getWidth()/2, slimeShots.get(i).getHeight()/2, slimeShots.get(i).getWidth(),
						slimeShots.get(i).getHeight(), 1, 1, slimeShots.get(i).getRotation());
			} else {
				batch.draw(arrowAnim, slimeShots.get(i).getX(), slimeShots.get(i).getY(), slimeShots.get(i).getWidth() / 2, slimeShots.get(i).getHeight() / 2, slimeShots.get(i).getWidth(),
						slimeShots.get(i).getHeight(), 1, 1, slimeShots.get(i).getRotation());
			}
		}

		// Boss image: left or right gun while evading, spread or laser while returning, top or
		// bottom otherwise; the side is chosen by whether the player's x is at or past the boss's
		// x.
		if (boss != null)
			if (boss.isEvading()) {
				if (player.getX() >= boss.getX()) {
					batch.draw(boss.getLeftGun().getFrame(), boss.getX(), boss.getY(),
							boss.getWidth(), boss.getHeight());
				} else {
					batch.draw(boss.getRightGun().getFrame(), boss.getX(), boss.getY(),
							boss.getWidth(), boss.getHeight());
				}
			} else if (boss.isReturning()) {
				if (player.getX() >= boss.getX()) {
					batch.draw(boss.getSpreadGun().getFrame(), boss.getX(), boss.getY(),
							boss.getWidth(), boss.getHeight());
				} else {
					batch.draw(boss.getLaserGun().getFrame(), boss.getX(), boss.getY(),
							boss.getWidth(), boss.getHeight());
				}
			} else if (player.getX() >= boss.getX()) {
				batch.draw(boss.getTopGun().getFrame(), boss.getX(), boss.getY(),
						boss.getWidth(), boss.getHeight());
			} else {
				batch.draw(boss.getBottomGun().getFrame(), boss.getX(), boss.getY(),
						boss.getWidth(), boss.getHeight());
			}

		for (int i = 0; i < ninjas.size; i++) {
			// Tracking is set on contact and cleared hitCooldown later, so ninjas show their
			// attack sprites only right after touching the player.
			if (ninjas.get(i).isTracking()) {
				if (player.getX() >= ninjas.get(i).getX()) {
					batch.draw(ninjas.get(i).getSprite().getFrame(), ninjas.get(i).getX(),
							ninjas.get(i).getY(), ninjas.get(i).getWidth(),
							ninjas.get(i).getHeight());
				} else {
					batch.draw(ninjas.get(i).getTrailSprite().getFrame(), ninjas.get(i).getX(),
							ninjas.get(i).getY(), ninjas.get(i).getWidth(),
							ninjas.get(i).getHeight());
				}
			} else {
				if (player.getX() >= ninjas.get(i).getX()) {
					batch.draw(ninjas.get(i).getImpactSprite().getFrame(), ninjas.get(i).getX(),
							ninjas.get(i).getY(), ninjas.get(i).getWidth(),
							ninjas.get(i).getHeight());
				} else {
					batch.draw(ninjas.get(i).getFlashSprite().getFrame(), ninjas.get(i).getX(),
							ninjas.get(i).getY(), ninjas.get(i).getWidth(),
							ninjas.get(i).getHeight());
				}
			}
		}

		for (int i = 0; i < archers.size; i++) {
			batch.draw(archers.get(i).getGun().getFrame(), archers.get(i).getX(),
					archers.get(i).getY(), archers.get(i).getWidth(),
					archers.get(i).getHeight());
		}

		for (int i = 0; i < slimes.size; i++) {
			// During the boss fight all drones share the shadow cycle instead of their own gun
			// frames.
			if (boss != null) {
				batch.draw(shadowCycle.getFrame(), slimes.get(i).getX(), slimes.get(i).getY(),
						slimes.get(i).getWidth(), slimes.get(i).getHeight());
			} else if (player.getX() - slimes.get(i).getX() >= 0) {
				batch.draw(slimes.get(i).getLeftGun().getFrame(), slimes.get(i).getX(),
						slimes.get(i).getY(), slimes.get(i).getWidth(),
						slimes.get(i).getHeight());
			} else {
				batch.draw(slimes.get(i).getRightGun().getFrame(), slimes.get(i).getX(),
						slimes.get(i).getY(), slimes.get(i).getWidth(),
						slimes.get(i).getHeight());
			}

		}


		for (int i = 0; i < projectiles.size; i++) {
			// The obstacle image is wider and taller than its hitbox: it starts one width to the
			// left, is three widths wide and ten heights tall, which is why the height sort
			// decides the overlap.
			batch.draw(treeTexture, projectiles.get(i).getX() -
					projectiles.get(i).getWidth(), projectiles.get(i).getY(), projectiles.get(i).getWidth() * 3,
					projectiles.get(i).getHeight() * 10);
		}

		// Blink frames advance during the same 200 ms after a hit in which update keeps the player
		// invincible.
		if ((player.getLastHitTime() + 200) - TimeUtils.millis() > 0) {
			blinkCycle.update(deltaTime);
			blinkCycle2.update(deltaTime);
		}

		if ((lastPlayerAttack + playerAttackCooldown) - TimeUtils.millis() > 0) {
			attackCycle.update(deltaTime);
			attackCycle2.update(deltaTime);
		}

		if ((endTime + victoryDelay) - TimeUtils.millis() > 0) {
			deathCycle.update(deltaTime);
			deathCycle2.update(deltaTime);
		}

		// These cycles advance every frame whether or not anything is drawn with them.
		idleCycle.update(deltaTime);
		idleCycle2.update(deltaTime);
		moveCycle.update(deltaTime);
		moveCycle2.update(deltaTime);
		shieldCycle.update(deltaTime);
		bossRunCycle.update(deltaTime);
		bossRunCycle2.update(deltaTime);
		bossAttackCycle.update(deltaTime);
		bossAttackCycle2.update(deltaTime);
		bossShootCycle.update(deltaTime);
		bossShootCycle2.update(deltaTime);
		shadowCycle.update(deltaTime);

		for (int i = 0; i < ninjas.size; i++) {
			ninjas.get(i).getImpactSprite().update(deltaTime);
			ninjas.get(i).getFlashSprite().update(deltaTime);
			ninjas.get(i).getSprite().update(deltaTime);
			ninjas.get(i).getTrailSprite().update(deltaTime);
			if ((TimeUtils.millis() - ninjas.get(i).getTimestamp()) > hitCooldown) {
				ninjas.get(i).setTracking(false);
			}

		}

		// Health can drop below zero, so negative values are shown as 0.
		if (player.getHealth() >= 0) {
			font.draw(batch,player.getHealth() + "/" + maxPlayerHealth, player.getX(), player
					.getY() + player.getHeight() + 10);
		} else {
			font.draw(batch,"0/" + maxPlayerHealth, player.getX(), player
					.getY() + player.getHeight() + 10);
		}

		// Play stops with the player alive only after a victory, so the alive check is enough to
		// pick the message.
		if (!running) {
			if (!player.isAlive()) {
				font.draw(batch, "DEFEAT! TAP TO GO HOME", screenWidth/2f - 85, screenHeight /
						2f - 5);
			} else {
				font.draw(batch, "VICTORY! TAP TO CONTINUE", screenWidth/2f - 85, screenHeight /
						2f - 5);
			}


		}

		// A tap is accepted only after victoryDelay has passed since endTime, so the tap that ends
		// play cannot also leave the screen at once.
		if (TimeUtils.millis() - endTime > victoryDelay &&
				!running &&
				a.a.a.g.input.justTouched()) {
			game.setScreen(new MissionsScreen(game));
			// hide() has disposed the batch, fonts and stage that the rest of this frame would use.
			return;
		}

		// The stage is drawn after the world so the controls appear on top; it is then acted with
		// the graphics frame delta.
		stage.draw();

		stage.act(a.a.a.g.graphics.getDeltaTime());

		if (running) {
			// Counts down 10 s from the player's last special shot, which fireSpecial sets. For
			// example, 3400 ms elapsed leaves 6600 ms, which is shown as 7 near the first skill
			// button.
			if (((10000 - (TimeUtils.millis() - player.getLastShotTime())) > 0) && player.isAlive()) {


				countdownFont.draw(batch, "" + Math.round((10000 - (TimeUtils.millis() - player.getLastShotTime()))/1000f), skillButton1.getX() + skillButton1.getWidth()/2.5f, skillButton1.getY() + (skillButton1.getHeight()/4)*3);

			}
			// The same 10 s countdown, driven by the player's last power time and drawn on the
			// second skill button.
			if (((10000 - (TimeUtils.millis() - player.getLastPowerTime())) > 0) && player.isAlive()) {


				countdownFont.draw(batch, "" + Math.round((10000 - (TimeUtils.millis() - player.getLastPowerTime()))/1000f), skillButton2.getX() + skillButton2.getWidth()/2.5f, skillButton2.getY() + (skillButton2.getHeight()/4)*3);
			}
		}

		batch.end();
	}

	/**
	 * Adds a wave of three drones. The sizing loop runs over every drone in the list, so drones
	 * from earlier waves are also resized and moved to new random spots.
	 */
	void spawnSlimes() {
		slimes.add(new Drone(new Animation(archerAnim1, 6, 0.5f), new Animation(archerAnim2,
				6, 0.5f), projectiles));
		slimes.add(new Drone(new Animation(archerAnim1, 6, 0.5f), new Animation(archerAnim2,
				6, 0.5f), projectiles));
		slimes.add(new Drone(new Animation(archerAnim1, 6, 0.5f), new Animation(archerAnim2,
				6, 0.5f), projectiles));

		for (int i = 0; i < slimes.size; i++) {
			slimes.get(i).setWidth(Screen.screenWidth/40f);
			slimes.get(i).setHeight(Screen.screenHeight/20f);
			// MathUtils.random with ints includes both ends, so a drone can start anywhere from 0
			// to screenWidth inclusive.
			slimes.get(i).setX(MathUtils.random(0, screenWidth));
			slimes.get(i).setY(MathUtils.random(0, screenHeight));
		}
	}

	void spawnSlime() {
		// Does nothing after defeat or victory. The spawn time is updated only when a drone is
		// actually added.
		if (running) {
			slimes.add(new Drone(new Animation(archerAnim1, 6, 0.5f),
					new Animation(archerAnim2, 6, 0.5f), projectiles));

			lastSlimeSpawn = TimeUtils.millis();
			// slimeDamage is read from the first drone in the list the first time one is spawned,
			// then kept for the rest of the run.
			if (!slimeDamageSet) {
				slimeDamage = slimes.get(0).getDamage();
				slimeDamageSet = true;
			}
		}
	}

	/**
	 * Speed is a fixed share of screen width: 1500 px gives 10 per step. Resetting the drone's
	 * fire time starts its cooldown and the 500 ms window in which render animates its guns.
	 */
	void spawnSlimeShot(Drone drone, float aimX, float aimY) {
		slimeShots.add(new Bullet(drone, aimX, aimY, Screen.screenWidth/150f));
		drone.setLastFireTime(TimeUtils.millis());
		drone.getLeftGun().setFrame(0);
		drone.getLeftGun().setTime(0);
		drone.getRightGun().setFrame(0);
		drone.getRightGun().setTime(0);
	}

	void spawnArcher() {
		// Same pattern as spawnSlime: nothing happens after play stops, and archerDamage is taken
		// once from the first archer.
		if (running) {
			archers.add(new Sniper(new Animation(slimeAnim, 6,
					0.5f), projectiles));

			lastArcherSpawn = TimeUtils.millis();
			if (!archerDamageSet) {
				archerDamage = archers.get(0).getDamage();
				archerDamageSet = true;
			}
		}
	}

	/**
	 * Each ninja gets its own four Animation objects so that its sprite state can be reset on its
	 * own when it touches the player.
	 */
	void spawnNinja() {
		if (running) {
			ninjas.add(new HomingMissile2(projectiles, player, new Animation(ninjaAttackAnim, 4, 1),
					new Animation(ninjaAttackAnim2, 4, 1), new Animation(ninjaMoveAnim, 4, 1),
					new Animation(ninjaMoveAnim2, 4, 1)));

			lastNinjaSpawn = TimeUtils.millis();
		}
	}

	/**
	 * Marks this stage as cleared; the other stages built on this screen mark their own.
	 */
	protected void stageCleared() {
		GameFlags.secondStageCleared = true;
	}

	void spawnProjectile() {
		// Each obstacle gets the drone and archer lists.
		if (running) {
			projectiles.add(new Obstacle(slimes, archers));

			lastProjectileSpawn = TimeUtils.millis();
		}
	}

	/**
	 * Fires at most once per playerAttackCooldown and only while the player is alive. A negative
	 * targetX plays attackCycle2 and anything else plays attackCycle, and the shot takes the world
	 * velocity from tile 0 at the moment it is fired.
	 */
	public void fireArrow(float targetX, float targetY) {

		if (player.isAlive() && TimeUtils.millis() - lastPlayerAttack > playerAttackCooldown) {
			// Both cycles are set to frame 1 and time 0, so whichever is marked playing starts
			// from the same point.
			attackCycle.setFrame(1);
			attackCycle.setTime(0);
			attackCycle2.setFrame(1);
			attackCycle2.setTime(0);

			if (targetX < 0) {
				attackCycle2.setPlaying(true);
			} else  {
				attackCycle.setPlaying(true);
			}

			// Shot speed is screenWidth / 90, so an 1800 px wide screen gives 20.
			TimedMissile fireBall = new TimedMissile(player, targetX, targetY, scrollLayers.get(0).getVelocityX(), scrollLayers.get(0).getVelocityY(), Screen.screenWidth / 90f, new Animation(fireAnim, 4, 0.5f));
			playerShots.add(fireBall);

			lastPlayerAttack = TimeUtils.millis();
		}
	}

	/**
	 * Adds eight shots, one for each direction in the grid from -1 to 1 except (0, 0), with no
	 * cooldown check here. It records the shot time that drives the 10 s countdown drawn in
	 * render.
	 */
	public void fireSpecial() {
		player.setLastShotTime(TimeUtils.millis());

		playerShots.add(new TimedMissile(player, -1, 1, scrollLayers.get(0).getVelocityX(), scrollLayers.get(0).getVelocityY(), Screen.screenWidth / 90f, new Animation(fireAnim, 4, 0.5f)));
		playerShots.add(new TimedMissile(player, 0, 1, scrollLayers.get(0).getVelocityX(), scrollLayers.get(0).getVelocityY(), Screen.screenWidth / 90f, new Animation(fireAnim, 4, 0.5f)));
		playerShots.add(new TimedMissile(player, 1, 1, scrollLayers.get(0).getVelocityX(), scrollLayers.get(0).getVelocityY(), Screen.screenWidth / 90f, new Animation(fireAnim, 4, 0.5f)));
		playerShots.add(new TimedMissile(player, -1, 0, scrollLayers.get(0).getVelocityX(), scrollLayers.get(0).getVelocityY(), Screen.screenWidth / 90f, new Animation(fireAnim, 4, 0.5f)));
		playerShots.add(new TimedMissile(player, 1, 0, scrollLayers.get(0).getVelocityX(), scrollLayers.get(0).getVelocityY(), Screen.screenWidth / 90f, new Animation(fireAnim, 4, 0.5f)));
		playerShots.add(new TimedMissile(player, -1, -1, scrollLayers.get(0).getVelocityX(), scrollLayers.get(0).getVelocityY(), Screen.screenWidth / 90f, new Animation(fireAnim, 4, 0.5f)));
		playerShots.add(new TimedMissile(player, 0, -1, scrollLayers.get(0).getVelocityX(), scrollLayers.get(0).getVelocityY(), Screen.screenWidth / 90f, new Animation(fireAnim, 4, 0.5f)));
		playerShots.add(new TimedMissile(player, 1, -1, scrollLayers.get(0).getVelocityX(), scrollLayers.get(0).getVelocityY(), Screen.screenWidth / 90f, new Animation(fireAnim, 4, 0.5f)));
	}

	@Override
	public void show() {

	}

	/**
	 * A stage is shown once: leaving it disposes what it loaded.
	 */
	@Override
	public void hide() {
		batch.dispose();
		font.dispose();
		countdownFont.dispose();
		stage.dispose();
		// This array lists the same textures that loadTextures creates, so each one is disposed
		// exactly once.
		for (m texture : new m[] {grassTexture, treeTexture, fireballTexture, arrowTexture, attackTexture, attackTexture2, slimeTexture, archerTexture1, archerTexture2,
				blinkTexture, blinkTexture2, deathTexture, deathTexture2, fireTexture, idleTexture, idleTexture2, moveTexture, moveTexture2,
				ninjaMoveTexture, ninjaMoveTexture2, ninjaAttackTexture, ninjaAttackTexture2, bossRunTexture, bossRunTexture2, bossAttackTexture, bossAttackTexture2,
				patternTexture1, patternTexture2, patternTexture3, shellTexture, bossShootTexture, bossShootTexture2, shadowTexture, shieldTexture, circleTexture2, circleTexture3,
				circleTexture4, cursorTexture, arrow2Texture})
			texture.dispose();
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {


	}
}
