/*
 * Holds one ship's full stat sheet in public fields and lets the same object act as an enemy that
 * fires at the player's ship. SetShipData fills the stat fields with a fixed loadout chosen by a
 * race and a ship type of matching race and size. Shoot then reads this object's race and that
 * race's weapon level. It subtracts the resulting damage from the shared Assets.mainShipData after
 * the player's shield for that race is applied. Shoot switches on shipRace, so SetShipData, or a
 * direct assignment of shipRace, has to run before it.
 */
package com.dorberex.game;

import java.util.Random;

/**
 * No constructor is declared, so a new instance starts with Java defaults (null references, zero
 * numbers, false) apart from the enemy fields initialised below and random. SetShipData is what
 * fills in the ship sheet.
 */
public class ShipTypes 
{
	/**
	 * Set by SetShipData to "Small", "Medium" or "Large" from the matched ship type. When the race
	 * and type don't match it keeps its previous value, which is null on a fresh object.
	 */
	public 	String shipsize;
	//Player Gold
		public 	int	playerGold;
	//Ship Condition
		public 	int shipCondition;
	//Ship Type Data
		public	int	shipPowerLevel;
		/**
		 * Selects, together with shipRace, which loadout SetShipData writes. Shoot never reads it,
		 * so only the race matters once the ship fires.
		 */
		public 	ShipType shipType;
		/**
		 * Both SetShipData and Shoot switch on this field, and in Shoot it decides whose weapon
		 * level fires. A null value makes either switch throw NullPointerException.
		 */
		public 	Race shipRace;
		/**
		 * SetShipData does not assign this, so it keeps whatever a caller stores here.
		 */
		public	String shipName;
	//Ship Core Data
		public 	Race engineRace;
		/**
		 * Every loadout sets engine and sensor level to 1, so in these tables only the energy cell
		 * and camouflage levels grow with ship size.
		 */
		public 	int engineLevel;
		public 	Race sensorRace;
		public 	int sensorLevel;
		/**
		 * Energy cell level is 2, 3 or 4 and camouflage level is 0, 2 or 3 for small, medium and
		 * large ships. All four part races always equal the ship's own race.
		 */
		public 	Race energycellRace;
		public 	int energycellLevel;
		public 	Race camouflageRace;
		public 	int camouflageLevel;
	//Ship Resistance Data
		public 	int		allianceResistance;
		/**
		 * Each loadout gives resistance 1, 2 or 3 (small, medium, large) against its own race only
		 * and zeroes the other four resistance fields.
		 */
		public 	int 	rebelResistance;
		public 	int 	tribeResistance;
		public 	int 	swarmResistance;
		public 	int 	federationResistance;
	//Ship Weapon Data
		public 	int		maxWeaponCount;
		/**
		 * Weapons are kept per race as a light count, a heavy count and one shared level. A
		 * loadout fills only its own race's three fields: light 2, heavy 1/2/3 and level 1/2/3 by
		 * size, with maxWeaponCount 10 in every case. Shoot reads only the level, never the
		 * counts.
		 */
		public 	int 	allianceLightWeaponCount;
		public 	int 	allianceHeavyWeaponCount;
		/**
		 * Shoot multiplies this level when shipRace is Alliance. A level of 0 gives a base damage
		 * of 0, so such a shot does no harm.
		 */
		public 	int 	allianceWeaponLevel;
		public 	int 	rebelLightWeaponCount;
		public 	int 	rebelHeavyWeaponCount;
		public 	int 	rebelWeaponLevel;
		public 	int 	tribeLightWeaponCount;
		public 	int 	tribeHeavyWeaponCount;
		public 	int 	tribeWeaponLevel;
		public 	int 	swarmLightWeaponCount;
		public 	int 	swarmHeavyWeaponCount;
		public 	int 	swarmWeaponLevel;
		public 	int 	federationLightWeaponCount;
		public 	int 	federationHeavyWeaponCount;
		public 	int 	federationWeaponLevel;
	//Ship Crew Data (10 supply per crew member)
		public 	int crewCount;
		/**
		 * Computed once inside SetShipData as crewCount * 10, giving 50, 100 or 150. Nothing shown
		 * recomputes it when crewCount changes later.
		 */
		public 	int crewSupply;
	//Ship Inventory Data
		public 	int	allianceSparePartCount;
		/**
		 * Only the ship's own race gets spare parts: 5, 8 or 10 by size. The other four counts are
		 * zeroed.
		 */
		public 	int	rebelSparePartCount;
		public 	int	tribeSparePartCount;
		public 	int	swarmSparePartCount;
		public 	int	federationSparePartCount;
    //Ship ENEMY Variables
    	
    	Random random = new Random();
		public boolean isAttacking = false;
	    public boolean isDead = false;
	    public int timer = 0;
	    public int EnemyID = 0;
	    public int timermax = 0;
	    /**
	     * Starts at 100 for each instance. Shoot damages the player's ship and never touches this
	     * field.
	     */
	    public int HP = 100;
	    /**
	     * Shoot multiplies DMGBig and DMGSmall by the same weapon level. With these defaults a
	     * level L shot therefore starts at 10L + 5L = 15L before the weapon force multiplier.
	     */
	    public int DMGBig = 10;
	    public int DMGSmall = 5;
	    
	    
	/**
	 * Resets gold, condition and power, then writes the loadout through two nested switches: the
	 * outer one on the race, the inner one on the ship type. Only a type belonging to the race
	 * (allianceSmall, allianceMedium or allianceLarge with Alliance, and so on) matches. Any other
	 * pairing hits the inner default, so the loadout fields keep their earlier values while
	 * shipType and shipRace hold the new arguments. A matched branch assigns every stat field
	 * except shipName, so a later call fully replaces the earlier loadout.
	 */
	public void SetShipData(ShipType newshipType, Race newshipRace) {
		
		// These assignments must come first because the switches below read the fields, not the
		// parameters. A null race or type therefore fails in the switch with NullPointerException.
		shipType = newshipType;
		shipRace = newshipRace;
		
		// Gold, condition and power are reset on every call, even when the pairing below matches
		// nothing.
		playerGold = 10000;
		//Ship Condition
		shipCondition = 100;
		shipPowerLevel = 100;
		
		// Each race branch ends with its own break, so control never runs on into the next race's
		// tables.
		switch(shipRace) { //set the appropriate race data based on chosen ship
		case Alliance:
			// These are the Alliance tables. The Rebel, Tribe, Swarm and Federation blocks below
			// repeat exactly the same numbers with the race-specific fields moved to that race's
			// slots.
			switch(shipType) {
				// Small ship: energy cell 2, camouflage 0, own resistance 1, 2 light and 1 heavy
				// weapon at level 1, 5 crew with 5 * 10 = 50 supply, and 5 spare parts.
				case allianceSmall:
					shipsize = "Small";
					shipRace = Race.Alliance;
					shipType = ShipType.allianceSmall;
					engineRace = Race.Alliance;
					engineLevel = 1;
					sensorRace = Race.Alliance;
					sensorLevel = 1;
					energycellRace = Race.Alliance;
					energycellLevel = 2;
					camouflageRace = Race.Alliance;
					camouflageLevel = 0;
					// Resistance is given only against the ship's own race. Every other race's
					// resistance is explicitly zeroed, so a reused object carries nothing over.
					allianceResistance = 1;
					rebelResistance = 0;
					tribeResistance = 0;
					swarmResistance = 0;
					federationResistance = 0;
					maxWeaponCount = 10;
					allianceLightWeaponCount = 2;
					allianceHeavyWeaponCount = 1;
					allianceWeaponLevel = 1;
					rebelLightWeaponCount = 0;
					rebelHeavyWeaponCount = 0;
					rebelWeaponLevel = 0;
					tribeLightWeaponCount = 0;
					tribeHeavyWeaponCount = 0;
					tribeWeaponLevel = 0;
					swarmLightWeaponCount = 0;
					swarmHeavyWeaponCount = 0;
					swarmWeaponLevel = 0;
					federationLightWeaponCount = 0;
					federationHeavyWeaponCount = 0;
					federationWeaponLevel = 0;
					crewCount = 5;
					// Derived rather than set directly, so changing the crew number here changes
					// the supply with it: 5 crew gives 50.
					crewSupply = crewCount * 10;
					allianceSparePartCount = 5;
					rebelSparePartCount = 0;
					tribeSparePartCount = 0;
					swarmSparePartCount = 0;
					federationSparePartCount = 0;
					break;
				// Medium ship: energy cell 3, camouflage 2, own resistance 2, 2 light and 2 heavy
				// weapons at level 2, 10 crew with 100 supply, and 8 spare parts.
				case allianceMedium:
					shipsize = "Medium";
					shipRace = Race.Alliance;
					shipType = ShipType.allianceMedium;
					engineRace = Race.Alliance;
					engineLevel = 1;
					sensorRace = Race.Alliance;
					sensorLevel = 1;
					energycellRace = Race.Alliance;
					energycellLevel = 3;
					camouflageRace = Race.Alliance;
					camouflageLevel = 2;
					allianceResistance = 2;
					rebelResistance = 0;
					tribeResistance = 0;
					swarmResistance = 0;
					federationResistance = 0;
					maxWeaponCount = 10;
					allianceLightWeaponCount = 2;
					allianceHeavyWeaponCount = 2;
					allianceWeaponLevel = 2;
					rebelLightWeaponCount = 0;
					rebelHeavyWeaponCount = 0;
					rebelWeaponLevel = 0;
					tribeLightWeaponCount = 0;
					tribeHeavyWeaponCount = 0;
					tribeWeaponLevel = 0;
					swarmLightWeaponCount = 0;
					swarmHeavyWeaponCount = 0;
					swarmWeaponLevel = 0;
					federationLightWeaponCount = 0;
					federationHeavyWeaponCount = 0;
					federationWeaponLevel = 0;
					crewCount = 10;
					crewSupply = crewCount * 10;
					allianceSparePartCount = 8;
					rebelSparePartCount = 0;
					tribeSparePartCount = 0;
					swarmSparePartCount = 0;
					federationSparePartCount = 0;
					break;
				// Large ship: energy cell 4, camouflage 3, own resistance 3, 2 light and 3 heavy
				// weapons at level 3, 15 crew with 150 supply, and 10 spare parts.
				case allianceLarge:
					shipsize = "Large";
					shipRace = Race.Alliance;
					shipType = ShipType.allianceLarge;
					engineRace = Race.Alliance;
					engineLevel = 1;
					sensorRace = Race.Alliance;
					sensorLevel = 1;
					energycellRace = Race.Alliance;
					energycellLevel = 4;
					camouflageRace = Race.Alliance;
					camouflageLevel = 3;
					allianceResistance = 3;
					rebelResistance = 0;
					tribeResistance = 0;
					swarmResistance = 0;
					federationResistance = 0;
					maxWeaponCount = 10;
					allianceLightWeaponCount = 2;
					allianceHeavyWeaponCount = 3;
					allianceWeaponLevel = 3;
					rebelLightWeaponCount = 0;
					rebelHeavyWeaponCount = 0;
					rebelWeaponLevel = 0;
					tribeLightWeaponCount = 0;
					tribeHeavyWeaponCount = 0;
					tribeWeaponLevel = 0;
					swarmLightWeaponCount = 0;
					swarmHeavyWeaponCount = 0;
					swarmWeaponLevel = 0;
					federationLightWeaponCount = 0;
					federationHeavyWeaponCount = 0;
					federationWeaponLevel = 0;
					crewCount = 15;
					crewSupply = crewCount * 10;
					allianceSparePartCount = 10;
					rebelSparePartCount = 0;
					tribeSparePartCount = 0;
					swarmSparePartCount = 0;
					federationSparePartCount = 0;
					break;
				// A non-Alliance ship type paired with Alliance lands here. Nothing changes beyond
				// the gold, condition and power already reset above.
				default:
					break;
			}
			// Ends the Alliance branch. Without it control would continue into the Rebel case's
			// inner switch.
			break;
		// Rebel tables, with the same sizes and numbers as Alliance but every race-specific field
		// moved to the rebel slots.
		case Rebel:
			switch(shipType) {
			case rebelSmall:
				shipsize = "Small";
				shipRace = Race.Rebel;
				shipType = ShipType.rebelSmall;
				engineRace = Race.Rebel;
				engineLevel = 1;
				sensorRace = Race.Rebel;
				sensorLevel = 1;
				energycellRace = Race.Rebel;
				energycellLevel = 2;
				camouflageRace = Race.Rebel;
				camouflageLevel = 0;
				allianceResistance = 0;
				rebelResistance = 1;
				tribeResistance = 0;
				swarmResistance = 0;
				federationResistance = 0;
				maxWeaponCount = 10;
				allianceLightWeaponCount = 0;
				allianceHeavyWeaponCount = 0;
				allianceWeaponLevel = 0;
				rebelLightWeaponCount = 2;
				rebelHeavyWeaponCount = 1;
				// Shoot multiplies rebelWeaponLevel when a rebel ship fires, so a small rebel ship
				// fires at level 1.
				rebelWeaponLevel = 1;
				tribeLightWeaponCount = 0;
				tribeHeavyWeaponCount = 0;
				tribeWeaponLevel = 0;
				swarmLightWeaponCount = 0;
				swarmHeavyWeaponCount = 0;
				swarmWeaponLevel = 0;
				federationLightWeaponCount = 0;
				federationHeavyWeaponCount = 0;
				federationWeaponLevel = 0;
				crewCount = 5;
				crewSupply = crewCount * 10;
				allianceSparePartCount = 0;
				rebelSparePartCount = 5;
				tribeSparePartCount = 0;
				swarmSparePartCount = 0;
				federationSparePartCount = 0;
				break;
			case rebelMedium:
				shipsize = "Medium";
				shipRace = Race.Rebel;
				shipType = ShipType.rebelMedium;
				engineRace = Race.Rebel;
				engineLevel = 1;
				sensorRace = Race.Rebel;
				sensorLevel = 1;
				energycellRace = Race.Rebel;
				energycellLevel = 3;
				camouflageRace = Race.Rebel;
				camouflageLevel = 2;
				allianceResistance = 0;
				rebelResistance = 2;
				tribeResistance = 0;
				swarmResistance = 0;
				federationResistance = 0;
				maxWeaponCount = 10;
				allianceLightWeaponCount = 0;
				allianceHeavyWeaponCount = 0;
				allianceWeaponLevel = 0;
				rebelLightWeaponCount = 2;
				rebelHeavyWeaponCount = 2;
				rebelWeaponLevel = 2;
				tribeLightWeaponCount = 0;
				tribeHeavyWeaponCount = 0;
				tribeWeaponLevel = 0;
				swarmLightWeaponCount = 0;
				swarmHeavyWeaponCount = 0;
				swarmWeaponLevel = 0;
				federationLightWeaponCount = 0;
				federationHeavyWeaponCount = 0;
				federationWeaponLevel = 0;
				crewCount = 10;
				crewSupply = crewCount * 10;
				allianceSparePartCount = 0;
				rebelSparePartCount = 8;
				tribeSparePartCount = 0;
				swarmSparePartCount = 0;
				federationSparePartCount = 0;
				break;
			case rebelLarge:
				shipsize = "Large";
				shipRace = Race.Rebel;
				shipType = ShipType.rebelLarge;
				engineRace = Race.Rebel;
				engineLevel = 1;
				sensorRace = Race.Rebel;
				sensorLevel = 1;
				energycellRace = Race.Rebel;
				energycellLevel = 4;
				camouflageRace = Race.Rebel;
				camouflageLevel = 3;
				allianceResistance = 0;
				rebelResistance = 3;
				tribeResistance = 0;
				swarmResistance = 0;
				federationResistance = 0;
				maxWeaponCount = 10;
				allianceLightWeaponCount = 0;
				allianceHeavyWeaponCount = 0;
				allianceWeaponLevel = 0;
				rebelLightWeaponCount = 2;
				rebelHeavyWeaponCount = 3;
				rebelWeaponLevel = 3;
				tribeLightWeaponCount = 0;
				tribeHeavyWeaponCount = 0;
				tribeWeaponLevel = 0;
				swarmLightWeaponCount = 0;
				swarmHeavyWeaponCount = 0;
				swarmWeaponLevel = 0;
				federationLightWeaponCount = 0;
				federationHeavyWeaponCount = 0;
				federationWeaponLevel = 0;
				crewCount = 15;
				crewSupply = crewCount * 10;
				allianceSparePartCount = 0;
				rebelSparePartCount = 10;
				tribeSparePartCount = 0;
				swarmSparePartCount = 0;
				federationSparePartCount = 0;
				break;
		// A non-Rebel type paired with Rebel leaves the loadout untouched.
		default:
			break;
		}
		break;
	// Tribe tables, mirroring the Alliance numbers in the tribe fields.
	case Tribe:
		switch(shipType) {
		case tribeSmall:
			shipsize = "Small";
			shipRace = Race.Tribe;
			shipType = ShipType.tribeSmall;
			engineRace = Race.Tribe;
			engineLevel = 1;
			sensorRace = Race.Tribe;
			sensorLevel = 1;
			energycellRace = Race.Tribe;
			energycellLevel = 2;
			camouflageRace = Race.Tribe;
			camouflageLevel = 0;
			allianceResistance = 0;
			rebelResistance = 0;
			tribeResistance = 1;
			swarmResistance = 0;
			federationResistance = 0;
			maxWeaponCount = 10;
			allianceLightWeaponCount = 0;
			allianceHeavyWeaponCount = 0;
			allianceWeaponLevel = 0;
			rebelLightWeaponCount = 0;
			rebelHeavyWeaponCount = 0;
			rebelWeaponLevel = 0;
			tribeLightWeaponCount = 2;
			tribeHeavyWeaponCount = 1;
			tribeWeaponLevel = 1;
			swarmLightWeaponCount = 0;
			swarmHeavyWeaponCount = 0;
			swarmWeaponLevel = 0;
			federationLightWeaponCount = 0;
			federationHeavyWeaponCount = 0;
			federationWeaponLevel = 0;
			crewCount = 5;
			crewSupply = crewCount * 10;
			allianceSparePartCount = 0;
			rebelSparePartCount = 0;
			// The spare parts go to the tribe slot only, matching the ship's race as in every
			// other branch.
			tribeSparePartCount = 5;
			swarmSparePartCount = 0;
			federationSparePartCount = 0;
			break;
		case tribeMedium:
			shipsize = "Medium";
			shipRace = Race.Tribe;
			shipType = ShipType.tribeMedium;
			engineRace = Race.Tribe;
			engineLevel = 1;
			sensorRace = Race.Tribe;
			sensorLevel = 1;
			energycellRace = Race.Tribe;
			energycellLevel = 3;
			camouflageRace = Race.Tribe;
			camouflageLevel = 2;
			allianceResistance = 0;
			rebelResistance = 0;
			tribeResistance = 2;
			swarmResistance = 0;
			federationResistance = 0;
			maxWeaponCount = 10;
			allianceLightWeaponCount = 0;
			allianceHeavyWeaponCount = 0;
			allianceWeaponLevel = 0;
			rebelLightWeaponCount = 0;
			rebelHeavyWeaponCount = 0;
			rebelWeaponLevel = 0;
			tribeLightWeaponCount = 2;
			tribeHeavyWeaponCount = 2;
			tribeWeaponLevel = 2;
			swarmLightWeaponCount = 0;
			swarmHeavyWeaponCount = 0;
			swarmWeaponLevel = 0;
			federationLightWeaponCount = 0;
			federationHeavyWeaponCount = 0;
			federationWeaponLevel = 0;
			crewCount = 10;
			crewSupply = crewCount * 10;
			allianceSparePartCount = 0;
			rebelSparePartCount = 0;
			tribeSparePartCount = 8;
			swarmSparePartCount = 0;
			federationSparePartCount = 0;
			break;
		case tribeLarge:
			shipsize = "Large";
			shipRace = Race.Tribe;
			shipType = ShipType.tribeLarge;
			engineRace = Race.Tribe;
			engineLevel = 1;
			sensorRace = Race.Tribe;
			sensorLevel = 1;
			energycellRace = Race.Tribe;
			energycellLevel = 4;
			camouflageRace = Race.Tribe;
			camouflageLevel = 3;
			allianceResistance = 0;
			rebelResistance = 0;
			tribeResistance = 3;
			swarmResistance = 0;
			federationResistance = 0;
			maxWeaponCount = 10;
			allianceLightWeaponCount = 0;
			allianceHeavyWeaponCount = 0;
			allianceWeaponLevel = 0;
			rebelLightWeaponCount = 0;
			rebelHeavyWeaponCount = 0;
			rebelWeaponLevel = 0;
			tribeLightWeaponCount = 2;
			tribeHeavyWeaponCount = 3;
			tribeWeaponLevel = 3;
			swarmLightWeaponCount = 0;
			swarmHeavyWeaponCount = 0;
			swarmWeaponLevel = 0;
			federationLightWeaponCount = 0;
			federationHeavyWeaponCount = 0;
			federationWeaponLevel = 0;
			crewCount = 15;
			crewSupply = crewCount * 10;
			allianceSparePartCount = 0;
			rebelSparePartCount = 0;
			tribeSparePartCount = 10;
			swarmSparePartCount = 0;
			federationSparePartCount = 0;
			break;
		// A non-Tribe type paired with Tribe leaves the loadout untouched.
		default:
			break;
		}
		break;
	// Swarm tables, mirroring the Alliance numbers in the swarm fields.
	case Swarm:
		switch(shipType) {
		case swarmSmall:
			shipsize = "Small";
			shipRace = Race.Swarm;
			shipType = ShipType.swarmSmall;
			engineRace = Race.Swarm;
			engineLevel = 1;
			sensorRace = Race.Swarm;
			sensorLevel = 1;
			energycellRace = Race.Swarm;
			energycellLevel = 2;
			camouflageRace = Race.Swarm;
			camouflageLevel = 0;
			allianceResistance = 0;
			rebelResistance = 0;
			tribeResistance = 0;
			swarmResistance = 1;
			federationResistance = 0;
			maxWeaponCount = 10;
			allianceLightWeaponCount = 0;
			allianceHeavyWeaponCount = 0;
			allianceWeaponLevel = 0;
			rebelLightWeaponCount = 0;
			rebelHeavyWeaponCount = 0;
			rebelWeaponLevel = 0;
			tribeLightWeaponCount = 0;
			tribeHeavyWeaponCount = 0;
			tribeWeaponLevel = 0;
			swarmLightWeaponCount = 2;
			swarmHeavyWeaponCount = 1;
			swarmWeaponLevel = 1;
			federationLightWeaponCount = 0;
			federationHeavyWeaponCount = 0;
			federationWeaponLevel = 0;
			crewCount = 5;
			crewSupply = crewCount * 10;
			allianceSparePartCount = 0;
			rebelSparePartCount = 0;
			tribeSparePartCount = 0;
			swarmSparePartCount = 5;
			federationSparePartCount = 0;
			break;
		case swarmMedium:
			shipsize = "Medium";
			shipRace = Race.Swarm;
			shipType = ShipType.swarmMedium;
			engineRace = Race.Swarm;
			engineLevel = 1;
			sensorRace = Race.Swarm;
			sensorLevel = 1;
			energycellRace = Race.Swarm;
			energycellLevel = 3;
			camouflageRace = Race.Swarm;
			camouflageLevel = 2;
			allianceResistance = 0;
			rebelResistance = 0;
			tribeResistance = 0;
			swarmResistance = 2;
			federationResistance = 0;
			maxWeaponCount = 10;
			allianceLightWeaponCount = 0;
			allianceHeavyWeaponCount = 0;
			allianceWeaponLevel = 0;
			rebelLightWeaponCount = 0;
			rebelHeavyWeaponCount = 0;
			rebelWeaponLevel = 0;
			tribeLightWeaponCount = 0;
			tribeHeavyWeaponCount = 0;
			tribeWeaponLevel = 0;
			swarmLightWeaponCount = 2;
			swarmHeavyWeaponCount = 2;
			swarmWeaponLevel = 2;
			federationLightWeaponCount = 0;
			federationHeavyWeaponCount = 0;
			federationWeaponLevel = 0;
			crewCount = 10;
			crewSupply = crewCount * 10;
			allianceSparePartCount = 0;
			rebelSparePartCount = 0;
			tribeSparePartCount = 0;
			swarmSparePartCount = 8;
			federationSparePartCount = 0;
			break;
		case swarmLarge:
			shipsize = "Large";
			shipRace = Race.Swarm;
			shipType = ShipType.swarmLarge;
			engineRace = Race.Swarm;
			engineLevel = 1;
			sensorRace = Race.Swarm;
			sensorLevel = 1;
			energycellRace = Race.Swarm;
			energycellLevel = 4;
			camouflageRace = Race.Swarm;
			camouflageLevel = 3;
			allianceResistance = 0;
			rebelResistance = 0;
			tribeResistance = 0;
			swarmResistance = 3;
			federationResistance = 0;
			maxWeaponCount = 10;
			allianceLightWeaponCount = 0;
			allianceHeavyWeaponCount = 0;
			allianceWeaponLevel = 0;
			rebelLightWeaponCount = 0;
			rebelHeavyWeaponCount = 0;
			rebelWeaponLevel = 0;
			tribeLightWeaponCount = 0;
			tribeHeavyWeaponCount = 0;
			tribeWeaponLevel = 0;
			swarmLightWeaponCount = 2;
			swarmHeavyWeaponCount = 3;
			swarmWeaponLevel = 3;
			federationLightWeaponCount = 0;
			federationHeavyWeaponCount = 0;
			federationWeaponLevel = 0;
			crewCount = 15;
			crewSupply = crewCount * 10;
			allianceSparePartCount = 0;
			rebelSparePartCount = 0;
			tribeSparePartCount = 0;
			swarmSparePartCount = 10;
			federationSparePartCount = 0;
			break;
		// A non-Swarm type paired with Swarm leaves the loadout untouched.
		default:
			break;
		}
		break;
	// Federation tables, mirroring the Alliance numbers in the federation fields.
	case Federation:
		switch(shipType) {
		case federationSmall:
			shipsize = "Small";
			shipRace = Race.Federation;
			shipType = ShipType.federationSmall;
			engineRace = Race.Federation;
			engineLevel = 1;
			sensorRace = Race.Federation;
			sensorLevel = 1;
			energycellRace = Race.Federation;
			energycellLevel = 2;
			camouflageRace = Race.Federation;
			camouflageLevel = 0;
			allianceResistance = 0;
			rebelResistance = 0;
			tribeResistance = 0;
			swarmResistance = 0;
			federationResistance = 1;
			maxWeaponCount = 10;
			allianceLightWeaponCount = 0;
			allianceHeavyWeaponCount = 0;
			allianceWeaponLevel = 0;
			rebelLightWeaponCount = 0;
			rebelHeavyWeaponCount = 0;
			rebelWeaponLevel = 0;
			tribeLightWeaponCount = 0;
			tribeHeavyWeaponCount = 0;
			tribeWeaponLevel = 0;
			swarmLightWeaponCount = 0;
			swarmHeavyWeaponCount = 0;
			swarmWeaponLevel = 0;
			federationLightWeaponCount = 2;
			federationHeavyWeaponCount = 1;
			federationWeaponLevel = 1;
			crewCount = 5;
			crewSupply = crewCount * 10;
			allianceSparePartCount = 0;
			rebelSparePartCount = 0;
			tribeSparePartCount = 0;
			swarmSparePartCount = 0;
			federationSparePartCount = 5;
			break;
		case federationMedium:
			shipsize = "Medium";
			shipRace = Race.Federation;
			shipType = ShipType.federationMedium;
			engineRace = Race.Federation;
			engineLevel = 1;
			sensorRace = Race.Federation;
			sensorLevel = 1;
			energycellRace = Race.Federation;
			energycellLevel = 3;
			camouflageRace = Race.Federation;
			camouflageLevel = 2;
			allianceResistance = 0;
			rebelResistance = 0;
			tribeResistance = 0;
			swarmResistance = 0;
			federationResistance = 2;
			maxWeaponCount = 10;
			allianceLightWeaponCount = 0;
			allianceHeavyWeaponCount = 0;
			allianceWeaponLevel = 0;
			rebelLightWeaponCount = 0;
			rebelHeavyWeaponCount = 0;
			rebelWeaponLevel = 0;
			tribeLightWeaponCount = 0;
			tribeHeavyWeaponCount = 0;
			tribeWeaponLevel = 0;
			swarmLightWeaponCount = 0;
			swarmHeavyWeaponCount = 0;
			swarmWeaponLevel = 0;
			federationLightWeaponCount = 2;
			federationHeavyWeaponCount = 2;
			federationWeaponLevel = 2;
			crewCount = 10;
			crewSupply = crewCount * 10;
			allianceSparePartCount = 0;
			rebelSparePartCount = 0;
			tribeSparePartCount = 0;
			swarmSparePartCount = 0;
			federationSparePartCount = 8;
			break;
		case federationLarge:
			shipsize = "Large";
			shipRace = Race.Federation;
			shipType = ShipType.federationLarge;
			engineRace = Race.Federation;
			engineLevel = 1;
			sensorRace = Race.Federation;
			sensorLevel = 1;
			energycellRace = Race.Federation;
			energycellLevel = 4;
			camouflageRace = Race.Federation;
			camouflageLevel = 3;
			allianceResistance = 0;
			rebelResistance = 0;
			tribeResistance = 0;
			swarmResistance = 0;
			federationResistance = 3;
			maxWeaponCount = 10;
			allianceLightWeaponCount = 0;
			allianceHeavyWeaponCount = 0;
			allianceWeaponLevel = 0;
			rebelLightWeaponCount = 0;
			rebelHeavyWeaponCount = 0;
			rebelWeaponLevel = 0;
			tribeLightWeaponCount = 0;
			tribeHeavyWeaponCount = 0;
			tribeWeaponLevel = 0;
			swarmLightWeaponCount = 0;
			swarmHeavyWeaponCount = 0;
			swarmWeaponLevel = 0;
			federationLightWeaponCount = 2;
			federationHeavyWeaponCount = 3;
			federationWeaponLevel = 3;
			crewCount = 15;
			crewSupply = crewCount * 10;
			allianceSparePartCount = 0;
			rebelSparePartCount = 0;
			tribeSparePartCount = 0;
			swarmSparePartCount = 0;
			federationSparePartCount = 10;
			break;
		// A non-Federation type paired with Federation leaves the loadout untouched.
		default:
			break;
		}
		break;
	// A race outside the five handled cases also leaves every loadout field as it was.
	default:
		break;
	}

	}
	/**
	 * Rolls for a hit, then lowers shipHP on Assets.mainShipData. The outer switch on this ship's
	 * race picks which of its weapon levels fires and which of the player's per-race shield levels
	 * blocks it. Every case of each inner switch on the player's race runs the same formula, so
	 * the player's race only enters as the argument to getShieldForce. A race outside the five
	 * listed gives no damage. Nothing is returned, and a miss changes no state.
	 */
	public void Shoot() {
		// nextInt(10) yields 0..9, so accuracy runs from 1 to 10 and only the value 10 misses, a
		// 90% hit rate.
		int accuracy = random.nextInt(10) + 1; //1 in 10 shots misses
		// Each case assigns both locals before using them, and the default branches never read
		// them.
		int BaseDMG;
		int playershield;
		if (accuracy < 10) { //the shot hits
			
			// A null shipRace, as on an object SetShipData never set up, throws
			// NullPointerException here.
			switch(shipRace) { 
			case Alliance:
				// A null player raceType also throws here. Values outside the five cases reach the
				// default and deal no damage.
				switch(Assets.mainShipData.raceType) {
				case Alliance:
						// Worked example for a large Alliance enemy (level 3) with a weapon force
						// of 1: (10 * 3 + 5 * 3) * 1 = 45. The product is stored in an int, so the
						// force value is multiplied in as an integer.
						BaseDMG = (DMGBig * allianceWeaponLevel + DMGSmall * allianceWeaponLevel) * Assets.mplier.getWeaponForce(shipRace);
						// The shield multiplies the player's shield energy, the player's shield
						// level against the enemy's race, and getShieldForce for the player's own
						// race. For example, energy 10, level 2 and force 1 give 20.
						playershield = (Assets.mainShipData.shieldEnergy * Assets.mainShipData.allianceShieldLevel) * Assets.mplier.getShieldForce(Assets.mainShipData.raceType);
						
						if (playershield > BaseDMG) { playershield = BaseDMG; } //the shield can absorb at most the full base damage
						// Continuing the example, (45 - 20) + 4.5 = 29.5 is taken off. With a
						// shield of 60, clamped to 45, only the 4.5 remains. The 0.1 factor makes
						// the right side a double, and the compound assignment converts the result
						// back to shipHP's type.
						Assets.mainShipData.shipHP -= ((BaseDMG - playershield) + (BaseDMG * 0.1)); //10% of the base damage always gets through
					break;
				// The same formula as the Alliance case above. Alliance weapons always meet the
				// player's allianceShieldLevel, whatever the player's race.
				case Rebel:
						BaseDMG = (DMGBig * allianceWeaponLevel + DMGSmall * allianceWeaponLevel) * Assets.mplier.getWeaponForce(shipRace);
						playershield = (Assets.mainShipData.shieldEnergy * Assets.mainShipData.allianceShieldLevel) * Assets.mplier.getShieldForce(Assets.mainShipData.raceType);
						
						if (playershield > BaseDMG) { playershield = BaseDMG; }
						Assets.mainShipData.shipHP -= ((BaseDMG - playershield) + (BaseDMG * 0.1));
					break;
				case Tribe:
						BaseDMG = (DMGBig * allianceWeaponLevel + DMGSmall * allianceWeaponLevel) * Assets.mplier.getWeaponForce(shipRace);
						playershield = (Assets.mainShipData.shieldEnergy * Assets.mainShipData.allianceShieldLevel) * Assets.mplier.getShieldForce(Assets.mainShipData.raceType);
						
						if (playershield > BaseDMG) { playershield = BaseDMG; }
						Assets.mainShipData.shipHP -= ((BaseDMG - playershield) + (BaseDMG * 0.1));
					break;
				case Swarm:
						BaseDMG = (DMGBig * allianceWeaponLevel + DMGSmall * allianceWeaponLevel) * Assets.mplier.getWeaponForce(shipRace);
						playershield = (Assets.mainShipData.shieldEnergy * Assets.mainShipData.allianceShieldLevel) * Assets.mplier.getShieldForce(Assets.mainShipData.raceType);
						
						if (playershield > BaseDMG) { playershield = BaseDMG; }
						Assets.mainShipData.shipHP -= ((BaseDMG - playershield) + (BaseDMG * 0.1));
					break;
				case Federation:
						BaseDMG = (DMGBig * allianceWeaponLevel + DMGSmall * allianceWeaponLevel) * Assets.mplier.getWeaponForce(shipRace);
						playershield = (Assets.mainShipData.shieldEnergy * Assets.mainShipData.allianceShieldLevel) * Assets.mplier.getShieldForce(Assets.mainShipData.raceType);
						
						if (playershield > BaseDMG) { playershield = BaseDMG; }
						Assets.mainShipData.shipHP -= ((BaseDMG - playershield) + (BaseDMG * 0.1));
					break;
				// A player race outside the five handled cases takes no damage from this hit.
				default: 
					break;
				}
				break;
			// Rebel enemy: rebelWeaponLevel attacks and the player's rebelShieldLevel defends in
			// every inner case.
			case Rebel:
				switch(Assets.mainShipData.raceType) {
				case Alliance:
						// With a medium rebel ship (level 2) and a weapon force of 1, base damage
						// is (20 + 10) * 1 = 30. A shield of 30 or more still lets 3 through.
						BaseDMG = (DMGBig * rebelWeaponLevel + DMGSmall * rebelWeaponLevel) * Assets.mplier.getWeaponForce(shipRace);
						playershield = (Assets.mainShipData.shieldEnergy * Assets.mainShipData.rebelShieldLevel) * Assets.mplier.getShieldForce(Assets.mainShipData.raceType);
						
						if (playershield > BaseDMG) { playershield = BaseDMG; }
						Assets.mainShipData.shipHP -= ((BaseDMG - playershield) + (BaseDMG * 0.1));
					break;
				case Rebel:
						BaseDMG = (DMGBig * rebelWeaponLevel + DMGSmall * rebelWeaponLevel) * Assets.mplier.getWeaponForce(shipRace);
						playershield = (Assets.mainShipData.shieldEnergy * Assets.mainShipData.rebelShieldLevel) * Assets.mplier.getShieldForce(Assets.mainShipData.raceType);
						
						if (playershield > BaseDMG) { playershield = BaseDMG; } 
						Assets.mainShipData.shipHP -= ((BaseDMG - playershield) + (BaseDMG * 0.1));
					break;
				case Tribe:
						BaseDMG = (DMGBig * rebelWeaponLevel + DMGSmall * rebelWeaponLevel) * Assets.mplier.getWeaponForce(shipRace);
						playershield = (Assets.mainShipData.shieldEnergy * Assets.mainShipData.rebelShieldLevel) * Assets.mplier.getShieldForce(Assets.mainShipData.raceType);
						
						if (playershield > BaseDMG) { playershield = BaseDMG; }
						Assets.mainShipData.shipHP -= ((BaseDMG - playershield) + (BaseDMG * 0.1));
					break;
				case Swarm:
						BaseDMG = (DMGBig * rebelWeaponLevel + DMGSmall * rebelWeaponLevel) * Assets.mplier.getWeaponForce(shipRace);
						playershield = (Assets.mainShipData.shieldEnergy * Assets.mainShipData.rebelShieldLevel) * Assets.mplier.getShieldForce(Assets.mainShipData.raceType);
						
						if (playershield > BaseDMG) { playershield = BaseDMG; }
						Assets.mainShipData.shipHP -= ((BaseDMG - playershield) + (BaseDMG * 0.1));
					break;
				case Federation:
						BaseDMG = (DMGBig * rebelWeaponLevel + DMGSmall * rebelWeaponLevel) * Assets.mplier.getWeaponForce(shipRace);
						playershield = (Assets.mainShipData.shieldEnergy * Assets.mainShipData.rebelShieldLevel) * Assets.mplier.getShieldForce(Assets.mainShipData.raceType);
						
						if (playershield > BaseDMG) { playershield = BaseDMG; }
						Assets.mainShipData.shipHP -= ((BaseDMG - playershield) + (BaseDMG * 0.1));
					break;
				default: 
					break;
				}
				break;
			// Tribe enemy: tribeWeaponLevel against the player's tribeShieldLevel in every inner
			// case.
			case Tribe:
				switch(Assets.mainShipData.raceType) {
				case Alliance:
						// A loadout mismatch that left tribeWeaponLevel at 0 makes BaseDMG 0. The
						// clamp then drops the shield to 0 and the hit removes nothing.
						BaseDMG = (DMGBig * tribeWeaponLevel + DMGSmall * tribeWeaponLevel) * Assets.mplier.getWeaponForce(shipRace);
						playershield = (Assets.mainShipData.shieldEnergy * Assets.mainShipData.tribeShieldLevel) * Assets.mplier.getShieldForce(Assets.mainShipData.raceType);
						
						if (playershield > BaseDMG) { playershield = BaseDMG; }
						Assets.mainShipData.shipHP -= ((BaseDMG - playershield) + (BaseDMG * 0.1));
					break;
				case Rebel:
						BaseDMG = (DMGBig * tribeWeaponLevel + DMGSmall * tribeWeaponLevel) * Assets.mplier.getWeaponForce(shipRace);
						playershield = (Assets.mainShipData.shieldEnergy * Assets.mainShipData.tribeShieldLevel) * Assets.mplier.getShieldForce(Assets.mainShipData.raceType);
						
						if (playershield > BaseDMG) { playershield = BaseDMG; }
						Assets.mainShipData.shipHP -= ((BaseDMG - playershield) + (BaseDMG * 0.1));
					break;
				case Tribe:
						BaseDMG = (DMGBig * tribeWeaponLevel + DMGSmall * tribeWeaponLevel) * Assets.mplier.getWeaponForce(shipRace);
						playershield = (Assets.mainShipData.shieldEnergy * Assets.mainShipData.tribeShieldLevel) * Assets.mplier.getShieldForce(Assets.mainShipData.raceType);
						
						if (playershield > BaseDMG) { playershield = BaseDMG; }
						Assets.mainShipData.shipHP -= ((BaseDMG - playershield) + (BaseDMG * 0.1));
					break;
				case Swarm:
						BaseDMG = (DMGBig * tribeWeaponLevel + DMGSmall * tribeWeaponLevel) * Assets.mplier.getWeaponForce(shipRace);
						playershield = (Assets.mainShipData.shieldEnergy * Assets.mainShipData.tribeShieldLevel) * Assets.mplier.getShieldForce(Assets.mainShipData.raceType);
						
						if (playershield > BaseDMG) { playershield = BaseDMG; }
						Assets.mainShipData.shipHP -= ((BaseDMG - playershield) + (BaseDMG * 0.1));
					break;
				case Federation:
						BaseDMG = (DMGBig * tribeWeaponLevel + DMGSmall * tribeWeaponLevel) * Assets.mplier.getWeaponForce(shipRace);
						playershield = (Assets.mainShipData.shieldEnergy * Assets.mainShipData.tribeShieldLevel) * Assets.mplier.getShieldForce(Assets.mainShipData.raceType);
						
						if (playershield > BaseDMG) { playershield = BaseDMG; } 
						Assets.mainShipData.shipHP -= ((BaseDMG - playershield) + (BaseDMG * 0.1));
					break;
				default: 
					break;
				}
				break;
			// Swarm enemy: swarmWeaponLevel against the player's swarmShieldLevel in every inner
			// case.
			case Swarm:
				switch(Assets.mainShipData.raceType) {
				case Alliance:
						// A small swarm ship (level 1) with a weapon force of 2 starts at (10 + 5)
						// * 2 = 30 base damage.
						BaseDMG = (DMGBig * swarmWeaponLevel + DMGSmall * swarmWeaponLevel) * Assets.mplier.getWeaponForce(shipRace);
						playershield = (Assets.mainShipData.shieldEnergy * Assets.mainShipData.swarmShieldLevel) * Assets.mplier.getShieldForce(Assets.mainShipData.raceType);
						
						if (playershield > BaseDMG) { playershield = BaseDMG; } 
						Assets.mainShipData.shipHP -= ((BaseDMG - playershield) + (BaseDMG * 0.1));
					break;
				case Rebel:
						BaseDMG = (DMGBig * swarmWeaponLevel + DMGSmall * swarmWeaponLevel) * Assets.mplier.getWeaponForce(shipRace);
						playershield = (Assets.mainShipData.shieldEnergy * Assets.mainShipData.swarmShieldLevel) * Assets.mplier.getShieldForce(Assets.mainShipData.raceType);
						
						if (playershield > BaseDMG) { playershield = BaseDMG; } 
						Assets.mainShipData.shipHP -= ((BaseDMG - playershield) + (BaseDMG * 0.1));
					break;
				case Tribe:
						BaseDMG = (DMGBig * swarmWeaponLevel + DMGSmall * swarmWeaponLevel) * Assets.mplier.getWeaponForce(shipRace);
						playershield = (Assets.mainShipData.shieldEnergy * Assets.mainShipData.swarmShieldLevel) * Assets.mplier.getShieldForce(Assets.mainShipData.raceType);
						
						if (playershield > BaseDMG) { playershield = BaseDMG; } 
						Assets.mainShipData.shipHP -= ((BaseDMG - playershield) + (BaseDMG * 0.1));
					break;
				case Swarm:
						BaseDMG = (DMGBig * swarmWeaponLevel + DMGSmall * swarmWeaponLevel) * Assets.mplier.getWeaponForce(shipRace);
						playershield = (Assets.mainShipData.shieldEnergy * Assets.mainShipData.swarmShieldLevel) * Assets.mplier.getShieldForce(Assets.mainShipData.raceType);
						
						if (playershield > BaseDMG) { playershield = BaseDMG; } 
						Assets.mainShipData.shipHP -= ((BaseDMG - playershield) + (BaseDMG * 0.1));
					break;
				case Federation:
						BaseDMG = (DMGBig * swarmWeaponLevel + DMGSmall * swarmWeaponLevel) * Assets.mplier.getWeaponForce(shipRace);
						playershield = (Assets.mainShipData.shieldEnergy * Assets.mainShipData.swarmShieldLevel) * Assets.mplier.getShieldForce(Assets.mainShipData.raceType);
						
						if (playershield > BaseDMG) { playershield = BaseDMG; } 
						Assets.mainShipData.shipHP -= ((BaseDMG - playershield) + (BaseDMG * 0.1));
					break;
				default: 
					break;
				}
				break;
			// Federation enemy: federationWeaponLevel against the player's federationShieldLevel
			// in every inner case.
			case Federation:
				switch(Assets.mainShipData.raceType) {
				case Alliance:
						// When the player's federation shield level is 0, playershield is 0 and
						// the full base damage lands plus another 10%. A base of 45 removes 49.5.
						BaseDMG = (DMGBig * federationWeaponLevel + DMGSmall * federationWeaponLevel) * Assets.mplier.getWeaponForce(shipRace);
						playershield = (Assets.mainShipData.shieldEnergy * Assets.mainShipData.federationShieldLevel) * Assets.mplier.getShieldForce(Assets.mainShipData.raceType);
						
						if (playershield > BaseDMG) { playershield = BaseDMG; } 
						Assets.mainShipData.shipHP -= ((BaseDMG - playershield) + (BaseDMG * 0.1));
					break;
				case Rebel:
						BaseDMG = (DMGBig * federationWeaponLevel + DMGSmall * federationWeaponLevel) * Assets.mplier.getWeaponForce(shipRace);
						playershield = (Assets.mainShipData.shieldEnergy * Assets.mainShipData.federationShieldLevel) * Assets.mplier.getShieldForce(Assets.mainShipData.raceType);
						
						if (playershield > BaseDMG) { playershield = BaseDMG; } 
						Assets.mainShipData.shipHP -= ((BaseDMG - playershield) + (BaseDMG * 0.1));
					break;
				case Tribe:
						BaseDMG = (DMGBig * federationWeaponLevel + DMGSmall * federationWeaponLevel) * Assets.mplier.getWeaponForce(shipRace);
						playershield = (Assets.mainShipData.shieldEnergy * Assets.mainShipData.federationShieldLevel) * Assets.mplier.getShieldForce(Assets.mainShipData.raceType);
						
						if (playershield > BaseDMG) { playershield = BaseDMG; } 
						Assets.mainShipData.shipHP -= ((BaseDMG - playershield) + (BaseDMG * 0.1));
					break;
				case Swarm:
						BaseDMG = (DMGBig * federationWeaponLevel + DMGSmall * federationWeaponLevel) * Assets.mplier.getWeaponForce(shipRace);
						playershield = (Assets.mainShipData.shieldEnergy * Assets.mainShipData.federationShieldLevel) * Assets.mplier.getShieldForce(Assets.mainShipData.raceType);
						
						if (playershield > BaseDMG) { playershield = BaseDMG; } 
						Assets.mainShipData.shipHP -= ((BaseDMG - playershield) + (BaseDMG * 0.1));
					break;
				case Federation:
						BaseDMG = (DMGBig * federationWeaponLevel + DMGSmall * federationWeaponLevel) * Assets.mplier.getWeaponForce(shipRace);
						playershield = (Assets.mainShipData.shieldEnergy * Assets.mainShipData.federationShieldLevel) * Assets.mplier.getShieldForce(Assets.mainShipData.raceType);
						
						if (playershield > BaseDMG) { playershield = BaseDMG; } 
						Assets.mainShipData.shipHP -= ((BaseDMG - playershield) + (BaseDMG * 0.1));
					break;
				default: 
					break;
				}
				break;
			// An enemy race outside the five handled cases deals no damage, the same outcome as a
			// miss.
			default: 
				break;
			}
		}
	}
}
