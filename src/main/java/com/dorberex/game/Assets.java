/*
 * Keeps game-wide state in static fields: music tracks, a font, images, the player's ship record,
 * enemies and round flags, all shared by any code that references the class. load creates the two
 * looping music tracks. loadData and saveData move the fields of mainShipData to and from the
 * SharedPreferences returned by the game's file IO, under matching string keys. Enum-typed fields
 * are stored as small integers, and both methods must use the same mapping for a saved game to
 * read back the same. mainShipData has to be assigned before either method runs, because both
 * dereference it directly.
 */
package com.dorberex.game;

import android.content.SharedPreferences;
import android.graphics.Typeface;

import com.droidgame.framework.Game;
import com.droidgame.framework.Image;
import com.droidgame.framework.Music;

public class Assets {
	public static RaceMultiplier mplier;
	public static Music theme;
	public static Music fightmusic;
	public static Typeface font;

	/**
	 * These image fields are not assigned anywhere in this class, so each holds null, the Java
	 * default for a static reference, until some other code stores an Image in it.
	 */
	public static Image menu;
	public static Image spacemap;
	public static Image spacemapButton;
	public static Image menuSpace;
	public static Image gameSpace;
	public static Image mute;
	public static Image nomute;
	public static Image newgame;
	public static Image loadgame;
	public static Image startButton;
	public static Image attackButton;
	public static Image closeButton;
	public static Image contactButton;
	public static Image allianceSmall;
	public static Image allianceMedium;
	public static Image allianceLarge;
	public static Image rebelSmall;
	public static Image rebelMedium;
	public static Image rebelLarge;
	public static Image tribeSmall;
	public static Image tribeMedium;
	public static Image tribeLarge;
	public static Image swarmSmall;
	public static Image swarmMedium;
	public static Image swarmLarge;
	public static Image federationSmall;
	public static Image federationMedium;
	public static Image federationLarge;
	public static Image hyperSpace;
	public static Image hyperSpace2;
	public static Image buyButton;
	public static Image sellButton;
	public static Image upgradeButton;
	public static Image upgrade2Button;
	public static Image shipButton;
	public static Image tradingButton;
	public static Image laserButton;
	public static Image missileButton;
	public static Image repairButton;
	public static Image canteenIcon;
	public static Image bridgeIcon;
	public static Image cabinsIcon;
	public static Image cargoIcon;
	public static Image tacticalBridgeIcon;
	public static Image powerhouseIcon;
	public static Image sensorIcon;
	public static Image arrowLeft;
	public static Image arrowRight;
	public static Image aimShip;
	public static Image aimRadar;

	public static Image gameover;
	public static Image mainmenuButton;

	public static ShipTypes chosenShip;
	public static Enemies enemies;
	/**
	 * loadData and saveData both read through this reference without a null check, so it must
	 * point to a MainShipData instance before either is called.
	 */
	public static MainShipData mainShipData;
	/**
	 * As plain static fields these start at 0 and false when the class is initialised, and any
	 * code that changes them changes them for every reader.
	 */
	public static int playerDamage, enemyDamage;
	public static boolean Mute;
	public static boolean isNewGame;
	public static boolean fightRound;

	/**
	 * Builds both music tracks through the game's audio service and sets how they play. It does
	 * not start playback, so theme and fightmusic are null until this runs, and any caller that
	 * plays them must come after it.
	 */
	public static void load(SpaceGame game) {
		theme = game.getAudio().createMusic("music/theme.mp3");
		// Looping makes the track start again from the beginning when it ends. A volume of 1f is
		// the top of the normal 0 to 1 range.
		theme.setLooping(true);
		theme.setVolume(1f);
		fightmusic = game.getAudio().createMusic("music/fightmusic.mp3");
		fightmusic.setLooping(true);
		fightmusic.setVolume(1f);
	}

	/**
	 * Copies a saved game from SharedPreferences into the existing mainShipData object, field by
	 * field. It creates no new object, so any field without a stored key is set to that key's
	 * default rather than kept from an earlier state.
	 */
	public static void loadData(Game game) {
		SharedPreferences prefs = game.getFileIO().getSharedPref();
		// The stored integers map 1 to Alliance, 2 to Rebel, 3 to Tribe, 4 to Swarm and 5 to
		// Federation. A missing key reads as 1, so it becomes Alliance. A stored value outside 1
		// to 5 matches no case and leaves raceType as it was.
		switch (prefs.getInt("raceType", 1)) {
		case 1:
			mainShipData.raceType = Race.Alliance;
			break;
		case 2:
			mainShipData.raceType = Race.Rebel;
			break;
		case 3:
			mainShipData.raceType = Race.Tribe;
			break;
		case 4:
			mainShipData.raceType = Race.Swarm;
			break;
		case 5:
			mainShipData.raceType = Race.Federation;
			break;
		}
		// Uses the same 1 to 5 race mapping as raceType, with the same handling of a missing key
		// and of an unmatched value.
		switch (prefs.getInt("spaceTerritorial", 1)) {
		case 1:
			mainShipData.spaceTerritorial = Race.Alliance;
			break;
		case 2:
			mainShipData.spaceTerritorial = Race.Rebel;
			break;
		case 3:
			mainShipData.spaceTerritorial = Race.Tribe;
			break;
		case 4:
			mainShipData.spaceTerritorial = Race.Swarm;
			break;
		case 5:
			mainShipData.spaceTerritorial = Race.Federation;
			break;
		}
		switch (prefs.getInt("destinationTerritorial", 1)) {
		case 1:
			mainShipData.destinationTerritorial = Race.Alliance;
			break;
		case 2:
			mainShipData.destinationTerritorial = Race.Rebel;
			break;
		case 3:
			mainShipData.destinationTerritorial = Race.Tribe;
			break;
		case 4:
			mainShipData.destinationTerritorial = Race.Swarm;
			break;
		case 5:
			mainShipData.destinationTerritorial = Race.Federation;
			break;
		}
		// Ship codes run by race in the order Alliance, Rebel, Tribe, Swarm, Federation, then by
		// size small, medium, large, so code = (race number - 1) * 3 + size number. For example,
		// Tribe is race 3 and medium is size 2, giving (3-1)*3+2 = 8, which decodes to
		// tribeMedium. A missing key gives 1, which is allianceSmall.
		switch (prefs.getInt("shipType", 1)) {
		case 1:
			mainShipData.shipType = ShipType.allianceSmall;
			break;
		case 2:
			mainShipData.shipType = ShipType.allianceMedium;
			break;
		case 3:
			mainShipData.shipType = ShipType.allianceLarge;
			break;
		case 4:
			mainShipData.shipType = ShipType.rebelSmall;
			break;
		case 5:
			mainShipData.shipType = ShipType.rebelMedium;
			break;
		case 6:
			mainShipData.shipType = ShipType.rebelLarge;
			break;
		case 7:
			mainShipData.shipType = ShipType.tribeSmall;
			break;
		case 8:
			mainShipData.shipType = ShipType.tribeMedium;
			break;
		case 9:
			mainShipData.shipType = ShipType.tribeLarge;
			break;
		case 10:
			mainShipData.shipType = ShipType.swarmSmall;
			break;
		case 11:
			mainShipData.shipType = ShipType.swarmMedium;
			break;
		case 12:
			mainShipData.shipType = ShipType.swarmLarge;
			break;
		case 13:
			mainShipData.shipType = ShipType.federationSmall;
			break;
		case 14:
			mainShipData.shipType = ShipType.federationMedium;
			break;
		case 15:
			mainShipData.shipType = ShipType.federationLarge;
			break;
		}
		// When a key is absent every numeric value becomes 0, shipSize becomes "" and each boolean
		// becomes false. Loading from empty preferences therefore gives a ship with zero HP, zero
		// money and zero energy, not a playable starting state.
		mainShipData.shipHP = prefs.getInt("shipHP", 0);
		mainShipData.shipSize = prefs.getString("shipSize", "");
		mainShipData.time = prefs.getInt("time", 0);
		mainShipData.money = prefs.getInt("money", 0);
		mainShipData.isInWar = prefs.getBoolean("isInWar", false);
		mainShipData.enemyID = prefs.getInt("enemyID", 0);
		mainShipData.crewCount = prefs.getInt("crewCount", 0);
		mainShipData.maxCrewCount = prefs.getInt("maxCrewCount", 0);
		mainShipData.crewSupplyCount = prefs.getInt("crewSupplyCount", 0);
		mainShipData.federationSupplyCount = prefs.getInt(
				"federationSupplyCount", 0);
		mainShipData.rebelSupplyCount = prefs.getInt("rebelSupplyCount", 0);
		mainShipData.tribeSupplyCount = prefs.getInt("tribeSupplyCount", 0);
		mainShipData.swarmSupplyCount = prefs.getInt("swarmSupplyCount", 0);
		mainShipData.allianceSupplyCount = prefs.getInt("allianceSupplyCount",
				0);
		mainShipData.maxEnergy = prefs.getInt("maxEnergy", 0);
		mainShipData.energy = prefs.getInt("energy", 0);
		mainShipData.energyCellLevel = prefs.getInt("energyCellLevel", 0);
		mainShipData.energyPoints = prefs.getInt("energyPoints", 0);
		mainShipData.engineEnergy = prefs.getInt("engineEnergy", 0);
		mainShipData.weaponEnergy = prefs.getInt("weaponEnergy", 0);
		mainShipData.shieldEnergy = prefs.getInt("shieldEnergy", 0);
		mainShipData.sensorEnergy = prefs.getInt("sensorEnergy", 0);
		mainShipData.engineLevel = prefs.getInt("engineLevel", 0);
		mainShipData.federationWeaponLevel = prefs.getInt(
				"federationWeaponLevel", 0);
		mainShipData.tribeWeaponLevel = prefs.getInt("tribeWeaponLevel", 0);
		mainShipData.swarmWeaponLevel = prefs.getInt("swarmWeaponLevel", 0);
		mainShipData.allianceWeaponLevel = prefs
				.getInt("allianceWeaponLevel", 0);
		mainShipData.rebelWeaponLevel = prefs.getInt("rebelWeaponLevel", 0);
		mainShipData.sensorLevel = prefs.getInt("sensorLevel", 0);
		mainShipData.federationShieldLevel = prefs.getInt(
				"federationShieldLevel", 0);
		mainShipData.tribeShieldLevel = prefs.getInt("tribeShieldLevel", 0);
		mainShipData.swarmShieldLevel = prefs.getInt("swarmShieldLevel", 0);
		mainShipData.allianceShieldLevel = prefs
				.getInt("allianceShieldLevel", 0);
		mainShipData.rebelShieldLevel = prefs.getInt("rebelShieldLevel", 0);
		mainShipData.federationExplore = prefs.getInt("federationExplore", 0);
		mainShipData.tribeExplore = prefs.getInt("tribeExplore", 0);
		mainShipData.swarmExplore = prefs.getInt("swarmExplore", 0);
		mainShipData.allianceExplore = prefs.getInt("allianceExplore", 0);
		mainShipData.rebelExplore = prefs.getInt("rebelExplore", 0);
		mainShipData.isTravel = prefs.getBoolean("isTravel", false);
	}

	/**
	 * Writes every mainShipData field that loadData reads, using the same keys and the same
	 * integer codes. All puts go into one editor and are stored only at the final commit, so the
	 * values are saved together.
	 */
	public static void saveData(Game game) {
		SharedPreferences prefs = game.getFileIO().getSharedPref();
		SharedPreferences.Editor editor = prefs.edit();
		// A switch on a null enum throws NullPointerException. raceType, spaceTerritorial,
		// destinationTerritorial and shipType must therefore all be set before saving, and in that
		// case nothing is committed. These codes must stay identical to the decoding in loadData.
		switch (mainShipData.raceType) {
		case Alliance:
			editor.putInt("raceType", 1);
			break;
		case Rebel:
			editor.putInt("raceType", 2);
			break;
		case Tribe:
			editor.putInt("raceType", 3);
			break;
		case Swarm:
			editor.putInt("raceType", 4);
			break;
		case Federation:
			editor.putInt("raceType", 5);
			break;
		}
		switch (mainShipData.spaceTerritorial) {
		case Alliance:
			editor.putInt("spaceTerritorial", 1);
			break;
		case Rebel:
			editor.putInt("spaceTerritorial", 2);
			break;
		case Tribe:
			editor.putInt("spaceTerritorial", 3);
			break;
		case Swarm:
			editor.putInt("spaceTerritorial", 4);
			break;
		case Federation:
			editor.putInt("spaceTerritorial", 5);
			break;
		}
		switch (mainShipData.destinationTerritorial) {
		case Alliance:
			editor.putInt("destinationTerritorial", 1);
			break;
		case Rebel:
			editor.putInt("destinationTerritorial", 2);
			break;
		case Tribe:
			editor.putInt("destinationTerritorial", 3);
			break;
		case Swarm:
			editor.putInt("destinationTerritorial", 4);
			break;
		case Federation:
			editor.putInt("destinationTerritorial", 5);
			break;
		}
		// This is the inverse of the decoding in loadData. For example, federationLarge is race 5
		// and size 3, which gives (5-1)*3+3 = 15.
		switch (mainShipData.shipType) {
		case allianceSmall:
			editor.putInt("shipType", 1);
			break;
		case allianceMedium:
			editor.putInt("shipType", 2);
			break;
		case allianceLarge:
			editor.putInt("shipType", 3);
			break;
		case rebelSmall:
			editor.putInt("shipType", 4);
			break;
		case rebelMedium:
			editor.putInt("shipType", 5);
			break;
		case rebelLarge:
			editor.putInt("shipType", 6);
			break;
		case tribeSmall:
			editor.putInt("shipType", 7);
			break;
		case tribeMedium:
			editor.putInt("shipType", 8);
			break;
		case tribeLarge:
			editor.putInt("shipType", 9);
			break;
		case swarmSmall:
			editor.putInt("shipType", 10);
			break;
		case swarmMedium:
			editor.putInt("shipType", 11);
			break;
		case swarmLarge:
			editor.putInt("shipType", 12);
			break;
		case federationSmall:
			editor.putInt("shipType", 13);
			break;
		case federationMedium:
			editor.putInt("shipType", 14);
			break;
		case federationLarge:
			editor.putInt("shipType", 15);
			break;
		}
		// Each key string must match the one passed to the corresponding get call in loadData. A
		// key spelled differently on one side is never read back, and on load that field quietly
		// gets its default instead.
		editor.putInt("shipHP", mainShipData.shipHP);
		editor.putString("shipSize", mainShipData.shipSize);
		editor.putInt("time", mainShipData.time);
		editor.putInt("money", mainShipData.money);
		editor.putBoolean("isInWar", mainShipData.isInWar);
		editor.putInt("enemyID", mainShipData.enemyID);
		editor.putInt("crewCount", mainShipData.crewCount);
		editor.putInt("maxCrewCount", mainShipData.maxCrewCount);
		editor.putInt("crewSupplyCount", mainShipData.crewSupplyCount);
		editor.putInt("federationSupplyCount",
				mainShipData.federationSupplyCount);
		editor.putInt("rebelSupplyCount", mainShipData.rebelSupplyCount);
		editor.putInt("tribeSupplyCount", mainShipData.tribeSupplyCount);
		editor.putInt("swarmSupplyCount", mainShipData.swarmSupplyCount);
		editor.putInt("allianceSupplyCount", mainShipData.allianceSupplyCount);
		editor.putInt("maxEnergy", mainShipData.maxEnergy);
		editor.putInt("energy", mainShipData.energy);
		editor.putInt("energyCellLevel", mainShipData.energyCellLevel);
		editor.putInt("energyPoints", mainShipData.energyPoints);
		editor.putInt("engineEnergy", mainShipData.engineEnergy);
		editor.putInt("weaponEnergy", mainShipData.weaponEnergy);
		editor.putInt("shieldEnergy", mainShipData.shieldEnergy);
		editor.putInt("sensorEnergy", mainShipData.sensorEnergy);
		editor.putInt("engineLevel", mainShipData.engineLevel);
		editor.putInt("federationWeaponLevel",
				mainShipData.federationWeaponLevel);
		editor.putInt("tribeWeaponLevel", mainShipData.tribeWeaponLevel);
		editor.putInt("swarmWeaponLevel", mainShipData.swarmWeaponLevel);
		editor.putInt("allianceWeaponLevel", mainShipData.allianceWeaponLevel);
		editor.putInt("rebelWeaponLevel", mainShipData.rebelWeaponLevel);
		editor.putInt("sensorLevel", mainShipData.sensorLevel);
		editor.putInt("federationShieldLevel",
				mainShipData.federationShieldLevel);
		editor.putInt("tribeShieldLevel", mainShipData.tribeShieldLevel);
		editor.putInt("swarmShieldLevel", mainShipData.swarmShieldLevel);
		editor.putInt("allianceShieldLevel", mainShipData.allianceShieldLevel);
		editor.putInt("rebelShieldLevel", mainShipData.rebelShieldLevel);
		editor.putInt("federationExplore", mainShipData.federationExplore);
		editor.putInt("tribeExplore", mainShipData.tribeExplore);
		editor.putInt("swarmExplore", mainShipData.swarmExplore);
		editor.putInt("allianceExplore", mainShipData.allianceExplore);
		editor.putInt("rebelExplore", mainShipData.rebelExplore);
		editor.putBoolean("isTravel", mainShipData.isTravel);
		// commit writes the batched changes to persistent storage before it returns, so it blocks
		// the calling thread until the write finishes.
		editor.commit();
	}
}
