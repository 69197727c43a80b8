/*
 * Drives the player's ship each frame. update advances the clocks and applies the travel, combat,
 * energy and crew rules, all on the shared Assets.mainShipData. draw paints a scrolling
 * background, then the hull image for type, then the ShipBaseUI overlay. One game day passes every
 * 1000 update calls. A jump adds a computed number of days at once and speeds the background for
 * 200 calls. Combat runs a 300-call enemy turn that hands off through Assets.fightRound.
 */
package com.dorberex.game;

import com.droidgame.framework.Game;
import com.droidgame.framework.Graphics;
import com.droidgame.framework.Input;

import java.util.List;

public class MainShip {
	public ShipType type;
	private ShipBaseUI shipBaseUI;
	/**
	 * Counters measured in update calls: timer counts down to the next game day, travelTimer to
	 * the end of the fast scroll after a jump, and warTimer through the enemy's turn in combat.
	 */
	int timer;
	int travelTimer;
	int warTimer;
	RaceMultiplier mplier;
	Game game;
	/**
	 * Two copies of the background image, one screen length apart, move together as a strip.
	 * bgSpeed is the pixels moved per update call.
	 */
	int bgSpeed,bg1Pos,bg2Pos;

	public MainShip(ShipType type,Game game) {
		this.type = type;
		this.game = game;
		mplier = new RaceMultiplier();
		shipBaseUI = new ShipBaseUI(type, game);
		timer = 1000;
		warTimer = 300;
		bg1Pos = 0;
		// The second copy starts one screen length away, 800 pixels to the right for the
		// horizontal strip or 480 above for the vertical one.
		if(Assets.mainShipData.raceType!=Race.Swarm)
			bg2Pos = 800;
		else
			bg2Pos = -480;
		bgSpeed = 1;
	}

	/**
	 * Runs only when the destination differs from the current territory, and arrives at once by
	 * setting the territory here and paying all costs. Days use integer division: engineEnergy 1,
	 * engineLevel 2 and a power unit of 3 give 300/6 = 50 days, and 5 crew then use 5*50/10 = 25
	 * crew supply.
	 */
	private void travel() {
		if (Assets.mainShipData.spaceTerritorial != Assets.mainShipData.destinationTerritorial) {
			Assets.mainShipData.isTravel = true;
			Assets.mainShipData.spaceTerritorial = Assets.mainShipData.destinationTerritorial;
			int days =
					((300) / (Assets.mainShipData.engineEnergy
					* Assets.mainShipData.engineLevel * 
					mplier.getPowerUnit(Assets.mainShipData.raceType)));
			Assets.mainShipData.time+= days;
			Assets.mainShipData.energy -= Assets.mainShipData.engineLevel*10;
			Assets.mainShipData.crewSupplyCount -= (Assets.mainShipData.crewCount*days)/10;

			// Speed 25 lasts 200 calls; update puts the speed back to 1 and clears isTravel when
			// travelTimer runs out.
			bgSpeed = 25;
			travelTimer = 200;
		}
	}

	/**
	 * Acts only while isInWar is set. While Assets.fightRound is false, the enemy's turn counts
	 * down from 300. At 100 the enemy whose EnemyID matches enemyID shoots, and at 0 the turn
	 * passes by setting fightRound. While fightRound is true, the countdown is held at 300.
	 */
	private void war() {
		if (Assets.mainShipData.isInWar) {
			if (!Assets.fightRound) {
				warTimer--;
				if(warTimer==100){
					for(ShipTypes s : Assets.enemies.EnemyList){
						if(Assets.mainShipData.enemyID==s.EnemyID){
							int thp = Assets.mainShipData.shipHP;
							s.Shoot();
							// Stored as new hull minus old, so a 20-point hit gives -20.
							Assets.playerDamage = Assets.mainShipData.shipHP-thp;
							break;
						}
					}
				}
				if (warTimer <= 0) {
					Assets.fightRound = true;
				}
			} else {
				warTimer = 300;
			}
			// The fight ends as soon as no enemy with the engaged ID remains in the list.
			boolean isWar = false;
			for(ShipTypes s : Assets.enemies.EnemyList){
				if(s.EnemyID==Assets.mainShipData.enemyID)
					isWar = true;
			}
			if(!isWar)
				Assets.mainShipData.isInWar = false;
		}
	}

	/**
	 * Called once per game day from timeCounter. Exploration of the current territory rises by one
	 * per day spent there and stops at 100.
	 */
	private void spaceExplore() {
		switch (Assets.mainShipData.spaceTerritorial) {
		case Alliance:
			if (Assets.mainShipData.allianceExplore < 100)
				Assets.mainShipData.allianceExplore++;
			break;
		case Federation:
			if (Assets.mainShipData.federationExplore < 100)
				Assets.mainShipData.federationExplore++;
			break;
		case Rebel:
			if (Assets.mainShipData.rebelExplore < 100)
				Assets.mainShipData.rebelExplore++;
			break;
		case Swarm:
			if (Assets.mainShipData.swarmExplore < 100)
				Assets.mainShipData.swarmExplore++;
			break;
		case Tribe:
			if (Assets.mainShipData.tribeExplore < 100)
				Assets.mainShipData.tribeExplore++;
			break;
		}
	}

	private void handleSupply() {
		// Daily upkeep: engineLevel*3 energy, and one crew supply per crew member. Nothing here
		// clamps either value at zero.
		Assets.mainShipData.energy -= Assets.mainShipData.engineLevel*3;
		Assets.mainShipData.crewSupplyCount -= Assets.mainShipData.crewCount;
	}

	private void timeCounter() {
		timer--;
		if (timer <= 0) {
			Assets.mainShipData.time++;
			timer = 1000;
			spaceExplore();
			handleSupply();
		}
	}

	private void handleEnergy() {
		// Energy points come from energyCellLevel*2. While crew is below maxCrewCount they are
		// forced to 4, and all four system allocations go back to 1. handleCrew refreshes
		// maxCrewCount after this in update, so the check uses the value from the previous call.
		Assets.mainShipData.energyPoints = Assets.mainShipData.energyCellLevel*2;
		
		if(Assets.mainShipData.crewCount<Assets.mainShipData.maxCrewCount){
			Assets.mainShipData.energyPoints = 4;
			
			Assets.mainShipData.engineEnergy = 1;
			Assets.mainShipData.sensorEnergy = 1;
			Assets.mainShipData.weaponEnergy = 1;
			Assets.mainShipData.shieldEnergy = 1;
			
			
		}
			
		
	}
	
	private void handleCrew(){
		// Maximum crew is one per upgrade level, summed over the energy cell, the engine, the
		// sensor and each race's weapon and shield.
		Assets.mainShipData.maxCrewCount = Assets.mainShipData.energyCellLevel+
				Assets.mainShipData.engineLevel+
				Assets.mainShipData.sensorLevel+
				Assets.mainShipData.federationWeaponLevel+
				Assets.mainShipData.allianceWeaponLevel+
				Assets.mainShipData.rebelWeaponLevel+
				Assets.mainShipData.tribeWeaponLevel+
				Assets.mainShipData.swarmWeaponLevel+
				Assets.mainShipData.federationShieldLevel+
				Assets.mainShipData.allianceShieldLevel+
				Assets.mainShipData.tribeShieldLevel+
				Assets.mainShipData.swarmShieldLevel+
				Assets.mainShipData.rebelShieldLevel;
		
	}
	
	private void checkAttack(){
		// A new fight starts only when the ship is not already fighting, trading or travelling.
		// The first attacking enemy in list order becomes the opponent.
		if(!Assets.mainShipData.isInWar && !Assets.mainShipData.isTrade && !Assets.mainShipData.isTravel){
			for(ShipTypes s : Assets.enemies.EnemyList){
				if(s.isAttacking){
					Assets.mainShipData.enemyID = s.EnemyID;
					Assets.mainShipData.isInWar = true;
					break;
				}
			}
		}
	}

	public void update(List<Input.TouchEvent> touchEvents) {
		checkAttack();
		// Set before shipBaseUI.update, so that call already sees the flag in the frame the fight
		// begins.
		if(Assets.mainShipData.isInWar)
			shipBaseUI.isBaseUI = true;
		shipBaseUI.update(touchEvents);
		timeCounter();
		travel();
		war();
		handleEnergy();
		handleCrew();
		// Swarm ships scroll the background vertically, all others horizontally
		if(Assets.mainShipData.raceType!=Race.Swarm){
			bg1Pos-=bgSpeed;
			bg2Pos-= bgSpeed;
			// At speed 1 the horizontal strip wraps every 800 calls; at speed 25 it wraps every
			// 32.
			if(bg2Pos<=0){
				bg1Pos = 0;
				bg2Pos = 800;
			}
		}else{
			bg1Pos+=bgSpeed;
			bg2Pos+= bgSpeed;
			// 480 is not a multiple of 25, so at travel speed bg2Pos passes 0 and reaches 20 after
			// 20 calls. The snap back to 0 and -480 absorbs that overshoot.
			if(bg2Pos>=0){
				bg1Pos = 0;
				bg2Pos = -480;
			}
		}
			
		// travel, earlier in this same call, may have just set isTravel, so the base view closes
		// in the frame the jump starts.
		if(Assets.mainShipData.isTravel)
			shipBaseUI.isBaseUI = false;
		if(travelTimer>0){
			travelTimer--;
			if(travelTimer<=0){
				Assets.mainShipData.isTravel = false;
				bgSpeed=1;
			}
		}
	}

	public void draw(Game game) {
		Graphics g = game.getGraphics();
		
		// Background first, then hull, then the UI overlay, so later layers cover earlier ones.
		// During travel the hyperspace images replace the normal space image.
		if(Assets.mainShipData.raceType!=Race.Swarm){
			if(!Assets.mainShipData.isTravel){
				g.drawImage(Assets.gameSpace,bg1Pos,0);
				g.drawImage(Assets.gameSpace,bg2Pos,0);
			}else{
				g.drawImage(Assets.hyperSpace,bg1Pos,0);
				g.drawImage(Assets.hyperSpace,bg2Pos,0);
			}
		}else{
			if(!Assets.mainShipData.isTravel){
				g.drawImage(Assets.gameSpace,0,bg1Pos);
				g.drawImage(Assets.gameSpace,0,bg2Pos);
			}else{
				g.drawImage(Assets.hyperSpace2,0,bg1Pos);
				g.drawImage(Assets.hyperSpace2,0,bg2Pos);
			}

		}
		switch (type) {
		case allianceLarge:
			g.drawImage(Assets.allianceLarge, 0, 0);
			break;
		case allianceMedium:
			g.drawImage(Assets.allianceMedium, 0, 0);
			break;
		case allianceSmall:
			g.drawImage(Assets.allianceSmall, 0, 0);
			break;
		case federationLarge:
			g.drawImage(Assets.federationLarge, 0, 0);
			break;
		case federationMedium:
			g.drawImage(Assets.federationMedium, 0, 0);
			break;
		case federationSmall:
			g.drawImage(Assets.federationSmall, 0, 0);
			break;
		case rebelLarge:
			g.drawImage(Assets.rebelLarge, 0, 0);
			break;
		case rebelMedium:
			g.drawImage(Assets.rebelMedium, 0, 0);
			break;
		case rebelSmall:
			g.drawImage(Assets.rebelSmall, 0, 0);
			break;
		case swarmLarge:
			g.drawImage(Assets.swarmLarge, 0, 0);
			break;
		case swarmMedium:
			g.drawImage(Assets.swarmMedium, 0, 0);
			break;
		case swarmSmall:
			g.drawImage(Assets.swarmSmall, 0, 0);
			break;
		case tribeLarge:
			g.drawImage(Assets.tribeLarge, 0, 0);
			break;
		case tribeMedium:
			g.drawImage(Assets.tribeMedium, 0, 0);
			break;
		case tribeSmall:
			g.drawImage(Assets.tribeSmall, 0, 0);
			break;
		}
		shipBaseUI.draw(game);

	}

}
