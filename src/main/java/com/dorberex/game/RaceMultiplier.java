/*
 * Maps each race to fixed integer multipliers, one method per ship attribute, each a switch over
 * the five Race values that returns 1, 2 or 3. The methods keep no state, so any instance gives
 * the same answers; SensorsUI multiplies getSensorUnit into its sensor strength.
 */
package com.dorberex.game;

public class RaceMultiplier {

	/**
	 * Power units: Rebel 3, Alliance 2, the rest 1. Every Race constant has a case, so the
	 * starting 0 is never returned, and a null race throws NullPointerException at the switch.
	 */
	public int getPowerUnit(Race race) {
		int powerMultiplier = 0;

		switch (race) {
		case Alliance:
			powerMultiplier = 2;
			break;
		case Rebel:
			powerMultiplier = 3;
			break;
		case Tribe:
			powerMultiplier = 1;
			break;
		case Swarm:
			powerMultiplier = 1;
			break;
		case Federation:
			powerMultiplier = 1;
			break;
		}

		return powerMultiplier;
	}

	/**
	 * Energy cells: Swarm 3, Federation 2, the rest 1.
	 */
	public int getEnergyCell(Race race) {
		int energyMultiplier = 0;
		
		switch (race) {
		case Alliance:
			energyMultiplier = 1;
			break;
		case Rebel:
			energyMultiplier = 1;
			break;
		case Tribe:
			energyMultiplier = 1;
			break;
		case Swarm:
			energyMultiplier = 3;
			break;
		case Federation:
			energyMultiplier = 2;
			break;
		}
		
		return energyMultiplier;
	}

	/**
	 * Sensor units: Tribe 3, Rebel 2, the rest 1, so at equal sensor energy and level a Tribe ship
	 * gets three times the sensor strength of an Alliance ship.
	 */
	public int getSensorUnit(Race race) {
		int sensorMultiplier = 0;
		
		switch (race) {
		case Alliance:
			sensorMultiplier = 1;
			break;
		case Rebel:
			sensorMultiplier = 2;
			break;
		case Tribe:
			sensorMultiplier = 3;
			break;
		case Swarm:
			sensorMultiplier = 1;
			break;
		case Federation:
			sensorMultiplier = 1;
			break;
		}
		
		return sensorMultiplier;
	}
	
	/**
	 * Cloaking: Rebel 3, Alliance and Tribe 2, Swarm and Federation 1.
	 */
	public int getCloaking(Race race) {
		int cloakingMultiplier = 0;
		
		switch (race) {
		case Alliance:
			cloakingMultiplier = 2;
			break;
		case Rebel:
			cloakingMultiplier = 3;
			break;
		case Tribe:
			cloakingMultiplier = 2;
			break;
		case Swarm:
			cloakingMultiplier = 1;
			break;
		case Federation:
			cloakingMultiplier = 1;
			break;
		}
		
		return cloakingMultiplier;
	}
	
	/**
	 * Weapon energy: Swarm 3, Tribe 1, the other three 2.
	 */
	public int getWeaponEnergy(Race race) {
		int weaponEnergyMultiplier = 0;
		
		switch (race) {
		case Alliance:
			weaponEnergyMultiplier = 2;
			break;
		case Rebel:
			weaponEnergyMultiplier = 2;
			break;
		case Tribe:
			weaponEnergyMultiplier = 1;
			break;
		case Swarm:
			weaponEnergyMultiplier = 3;
			break;
		case Federation:
			weaponEnergyMultiplier = 2;
			break;
		}
		
		return weaponEnergyMultiplier;
	}
	
	/**
	 * Shield energy: Swarm 3, Rebel and Federation 2, Alliance and Tribe 1.
	 */
	public int getShieldEnergy(Race race) {
		int shieldEnergyMultiplier = 0;
		
		switch (race) {
		case Alliance:
			shieldEnergyMultiplier = 1;
			break;
		case Rebel:
			shieldEnergyMultiplier = 2;
			break;
		case Tribe:
			shieldEnergyMultiplier = 1;
			break;
		case Swarm:
			shieldEnergyMultiplier = 3;
			break;
		case Federation:
			shieldEnergyMultiplier = 2;
			break;
		}
		
		return shieldEnergyMultiplier;
	}
	
	/**
	 * Weapon force: Swarm 3, Federation 2, the rest 1.
	 */
	public int getWeaponForce(Race race) {
		int weaponForceMultiplier = 0;
		
		switch (race) {
		case Alliance:
			weaponForceMultiplier = 1;
			break;
		case Rebel:
			weaponForceMultiplier = 1;
			break;
		case Tribe:
			weaponForceMultiplier = 1;
			break;
		case Swarm:
			weaponForceMultiplier = 3;
			break;
		case Federation:
			weaponForceMultiplier = 2;
			break;
		}
		
		return weaponForceMultiplier;
	}
	
	/**
	 * Shield force: Alliance, Tribe and Swarm 2, Rebel and Federation 1.
	 */
	public int getShieldForce(Race race) {
		int shieldForceMultiplier = 0;
		
		switch (race) {
		case Alliance:
			shieldForceMultiplier = 2;
			break;
		case Rebel:
			shieldForceMultiplier = 1;
			break;
		case Tribe:
			shieldForceMultiplier = 2;
			break;
		case Swarm:
			shieldForceMultiplier = 2;
			break;
		case Federation:
			shieldForceMultiplier = 1;
			break;
		}
		
		return shieldForceMultiplier;
	}

}
