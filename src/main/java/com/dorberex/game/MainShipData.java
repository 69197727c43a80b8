/*
 * Mutable record of the player's ship. MainShip, LootUI, MainMenuScreen and others read and write
 * its public fields directly through Assets.mainShipData. Each of the five races has the same four
 * values: weapon level, shield level, repair-set count and exploration.
 */
package com.dorberex.game;

public class MainShipData {
	public int enemyID;
	
	/**
	 * System energy allocations start at 1. MainShip divides travel time by engineEnergy and puts
	 * all four back to 1 while crew is short.
	 */
	public int engineEnergy = 1;
	public int weaponEnergy= 1;
	public int shieldEnergy= 1;
	public int sensorEnergy= 1;
	
	public int federationWeaponLevel;
	public int federationShieldLevel;
	public int federationSupplyCount;
	public int federationExplore;
	
	public int allianceWeaponLevel;
	public int allianceShieldLevel;
	public int allianceSupplyCount;
	public int allianceExplore;
	
	public int tribeWeaponLevel;
	public int tribeShieldLevel;
	public int tribeSupplyCount;
	public int tribeExplore;
	
	public int swarmWeaponLevel;
	public int swarmShieldLevel;
	public int swarmSupplyCount;
	public int swarmExplore;
	
	public int rebelWeaponLevel;
	public int rebelShieldLevel;
	public int rebelSupplyCount;
	public int rebelExplore;
	
	public int sensorLevel;
	public int engineLevel;
	public int energyCellLevel;
	public boolean isTravel;
	public boolean isTrade;
	public Race spaceTerritorial;
	public Race destinationTerritorial;
	public boolean isInWar;
	
	public Race raceType;
	public ShipType shipType;
	public String shipSize;
	
	public int shipHP;
	public int maxEnergy;	
	public int energyPoints;
	public int maxCrewCount;
	public int crewCount;
	public int crewSupplyCount;
	public int money;
	public int time;
	
	public int energy;
	
	
	public MainShipData(){
		
	}
}
