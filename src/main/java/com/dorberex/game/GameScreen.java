/*
 * Runs the in-game screen as a four-state machine (Ready, Running, Paused, GameOver) that both
 * update and paint check every frame. Building the screen seeds Assets.mainShipData for a new
 * game, creates the player's ship and the pause overlay, and starts the theme music unless muted.
 * While running, it updates the ship and the enemies, swaps between theme and fight music by
 * isInWar, and moves to GameOver when hull, energy or crew supplies reach zero. Leaving through
 * the pause menu or after game over saves data, stops both tracks, drops the ship and opens the
 * main menu.
 */
package com.dorberex.game;

import com.droidgame.framework.Game;
import com.droidgame.framework.Graphics;
import com.droidgame.framework.Input.TouchEvent;
import com.droidgame.framework.Screen;

import java.util.List;

public class GameScreen extends Screen {
	enum GameState {
		Ready, Running, Paused, GameOver
	}

	/**
	 * Every new screen starts in Ready.
	 */
	GameState state = GameState.Ready;

	int screenWidth = 800;
	int screenHeight = 480;
	
	MainShip mainShip;
	PauseUI pause;

	public GameScreen(Game game) {
		super(game);
		// Must run before MainShip is built, because MainShip receives mainShipData.shipType,
		// which a new game sets here.
		loadShipData();			
		pause =  new PauseUI();						
		mainShip = new MainShip(Assets.mainShipData.shipType, game);
		// The theme plays and fight music is stopped; updateRunning switches between them later.
		if (!Assets.Mute) {Assets.theme.play(); Assets.fightmusic.stop();}		
	}

	/**
	 * Only for a new game: copies the chosen template in Assets.chosenShip into mainShipData and
	 * sets the starting values. A loaded game keeps its data. Both territorial fields start at the
	 * player's own race.
	 */
	private void loadShipData() {		
		if (Assets.isNewGame) {
			Assets.mainShipData.shipType = Assets.chosenShip.shipType;
			Assets.mainShipData.shipHP = Assets.chosenShip.HP;		
			Assets.mainShipData.raceType = Assets.chosenShip.shipRace;
			switch(Assets.mainShipData.raceType)
			{
				case Alliance:
					Assets.mainShipData.destinationTerritorial = Race.Alliance;
					Assets.mainShipData.spaceTerritorial = Race.Alliance;
					break;
				case Rebel:
					Assets.mainShipData.destinationTerritorial = Race.Rebel;
					Assets.mainShipData.spaceTerritorial = Race.Rebel;
					break;
				case Tribe:
					Assets.mainShipData.destinationTerritorial = Race.Tribe;
					Assets.mainShipData.spaceTerritorial = Race.Tribe;
					break;
				case Swarm:
					Assets.mainShipData.destinationTerritorial= Race.Swarm;
					Assets.mainShipData.spaceTerritorial= Race.Swarm;
					break;
				case Federation:
					Assets.mainShipData.destinationTerritorial= Race.Federation;
					Assets.mainShipData.spaceTerritorial= Race.Federation;
					break;
			}			
			// Starting figures: time 1, money 15000, energy 500 of a 1000 maximum, each of the
			// four subsystems at energy 1 with 4 energy points, and nothing explored.
			Assets.mainShipData.time = 1;
			Assets.mainShipData.money = 15000;
			Assets.mainShipData.isInWar = false;
			Assets.mainShipData.isTrade = false;
			Assets.mainShipData.enemyID = 0;
			Assets.mainShipData.crewCount = Assets.chosenShip.crewCount;
			Assets.mainShipData.maxCrewCount = 0;
			Assets.mainShipData.crewSupplyCount = Assets.chosenShip.crewSupply;
			Assets.mainShipData.federationSupplyCount = Assets.chosenShip.federationSparePartCount;
			Assets.mainShipData.rebelSupplyCount = Assets.chosenShip.rebelSparePartCount;
			Assets.mainShipData.tribeSupplyCount = Assets.chosenShip.tribeSparePartCount;
			Assets.mainShipData.allianceSupplyCount = Assets.chosenShip.allianceSparePartCount;
			Assets.mainShipData.swarmSupplyCount = Assets.chosenShip.swarmSparePartCount;
			Assets.mainShipData.maxEnergy = 1000;
			Assets.mainShipData.energy = 500;
			Assets.mainShipData.energyCellLevel = Assets.chosenShip.energycellLevel;
			Assets.mainShipData.engineEnergy = 1;
			Assets.mainShipData.weaponEnergy = 1;
			Assets.mainShipData.shieldEnergy = 1;
			Assets.mainShipData.sensorEnergy = 1;
			Assets.mainShipData.engineLevel = Assets.chosenShip.engineLevel;
			Assets.mainShipData.sensorLevel = Assets.chosenShip.sensorLevel;
			Assets.mainShipData.energyPoints = 4;
			Assets.mainShipData.federationWeaponLevel = Assets.chosenShip.federationWeaponLevel;
			Assets.mainShipData.swarmWeaponLevel = Assets.chosenShip.swarmWeaponLevel;
			Assets.mainShipData.tribeWeaponLevel = Assets.chosenShip.tribeWeaponLevel;
			Assets.mainShipData.allianceWeaponLevel = Assets.chosenShip.allianceWeaponLevel;
			Assets.mainShipData.rebelWeaponLevel = Assets.chosenShip.rebelWeaponLevel;
			Assets.mainShipData.federationShieldLevel = Assets.chosenShip.federationResistance;
			Assets.mainShipData.swarmShieldLevel = Assets.chosenShip.swarmResistance;
			Assets.mainShipData.tribeShieldLevel = Assets.chosenShip.tribeResistance;
			Assets.mainShipData.allianceShieldLevel = Assets.chosenShip.allianceResistance;
			Assets.mainShipData.rebelShieldLevel = Assets.chosenShip.rebelResistance;
			Assets.mainShipData.federationExplore = 0;
			Assets.mainShipData.swarmExplore = 0;
			Assets.mainShipData.tribeExplore = 0;
			Assets.mainShipData.allianceExplore = 0;
			Assets.mainShipData.rebelExplore = 0;
			Assets.mainShipData.isTravel = false;
			Assets.mainShipData.shipSize = Assets.chosenShip.shipsize;
		}
	}

	/**
	 * True when any one of hull HP, energy or crew supply count is zero or below. For example,
	 * energy 0 ends the game even with a full hull.
	 */
	private boolean checkGameOver() {
		if (Assets.mainShipData.shipHP <= 0 || Assets.mainShipData.energy <= 0 || Assets.mainShipData.crewSupplyCount <= 0)
			return true;		
		else
			return false;
	}

	@Override
	public void update(float deltaTime) {
		// Touch events are read once per frame and passed to whichever state handler runs.
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();

		// These are separate ifs, not else-ifs, so a state set by one handler is handled by the
		// next check in the same frame. For example, Ready switches to Running and updateRunning
		// then runs with the same touch list.
		if (state == GameState.Ready)
			updateReady(touchEvents);
		if (state == GameState.Running)
			updateRunning(touchEvents, deltaTime);
		if (state == GameState.Paused)
			updatePaused(touchEvents);
		if (state == GameState.GameOver)
			updateGameOver(touchEvents);
	}

	private void updateReady(List<TouchEvent> touchEvents) {
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);

			if (event.type == TouchEvent.TOUCH_UP) {
				state = GameState.Running;
			}
		}
		// Set after the loop whatever touches arrived, so Ready lasts for one update.
		state = GameState.Running;
	}

	private void updateRunning(List<TouchEvent> touchEvents, float deltaTime) {
		// The music choice is checked again every frame. When muted, neither track is touched
		// here.
		if (!Assets.Mute && Assets.mainShipData.isInWar) {
			Assets.theme.stop();
			Assets.fightmusic.play();					
		} else if (!Assets.Mute && !Assets.mainShipData.isInWar) {
			Assets.fightmusic.stop();
			Assets.theme.play();					
		}		
		mainShip.update(touchEvents);
		Assets.enemies.Update();
		
		// Checked after the ship and enemies update, so losses from this frame count at once.
		if (checkGameOver())
			state = GameState.GameOver;				
	}

	private void updatePaused(List<TouchEvent> touchEvents) {					

		pause.Update(touchEvents, game);
		// The flag is cleared so that a later pause does not close itself straight away.
		if (pause.isClose) { state = GameState.Running; pause.isClose = false; }
		if (pause.isNullify) {
			Assets.saveData(game);
			Assets.theme.stop();
			Assets.fightmusic.stop();
			nullify();
			game.setScreen(new MainMenuScreen(game));
		}		
	}

	private void updateGameOver(List<TouchEvent> touchEvents) {
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			if (event.type == TouchEvent.TOUCH_UP) {
				// HP is forced to 0 before saving, so the saved data records a destroyed ship.
				Assets.mainShipData.shipHP = 0;				
				Assets.saveData(game);
				Assets.theme.stop();
				Assets.fightmusic.stop();
				nullify();
				
				game.setScreen(new MainMenuScreen(game));								
				
			}
		}
	}

	@Override
	public void paint(float deltaTime) {
		// Same dispatch as update; Paused and GameOver draw the running scene underneath their
		// overlays.
		if (state == GameState.Ready)
			drawReadyUI();
		if (state == GameState.Running)
			drawRunningUI();
		if (state == GameState.Paused)
			drawPausedUI();
		if (state == GameState.GameOver)
			drawGameOverUI();
	}

	/**
	 * Drops the ship reference and asks the JVM for a collection; drawRunningUI needs mainShip, so
	 * this only runs right before switching screens.
	 */
	private void nullify() {
		mainShip = null;
		System.gc();
	}

	private void drawReadyUI() {
		Graphics g = game.getGraphics();

		g.drawARGB(125, 0, 0, 0);
				
	}

	private void drawRunningUI() {
		Graphics g = game.getGraphics();	
		// Opaque fill that clears the previous frame before the ship draws.
		g.drawARGB(255, 255, 255, 200);		
		mainShip.draw(game);	
			
	}

	private void drawPausedUI() {
		// The scene is drawn first, then the pause overlay on top of it.
		drawRunningUI();				
		pause.draw(game);			
	}

	private void drawGameOverUI() {
		Graphics g = game.getGraphics();
		
		drawRunningUI();
		// Darkens the scene with alpha 200, then places the game-over image at the top-left
		// corner.
		g.drawARGB(200, 0, 0, 0);
		g.drawImage(Assets.gameover, 0, 0);
	}

	@Override
	public void pause() {
		// Only Running turns into Paused; Ready, Paused and GameOver stay as they are.
		if (state == GameState.Running)
			state = GameState.Paused;
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}

	@Override
	public void backButton() {
		// The back button acts like a system pause.
		pause();
	}
}
