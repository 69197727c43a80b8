/*
 * Keeps the list of enemy ships around the player, spawning random ones and removing those that
 * are destroyed or have stayed too long. Update advances every enemy's timer, then tries a spawn
 * on every third call while fewer than shipCount ships exist, and finally removes dead ships. The
 * ship matching Assets.mainShipData.enemyID keeps its timer still while a war or trade is on, so
 * it cannot expire during the engagement.
 */
package com.dorberex.game;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Enemies {
	Race Randrace;
	ShipType Randtype;
	Random random = new Random();
	int spawntimer = 0;
	/**
	 * Next ID to hand out; it starts at 1 and only grows, so IDs are never reused and never equal
	 * -1.
	 */
	private int LastID = 1;

	public List<ShipTypes> EnemyList = new ArrayList<ShipTypes>();
	public List<ShipTypes> Deletable = new ArrayList<ShipTypes>();
	public int enemyProbability = 100;
	public int shipCount = 6;

	public void Update() {
		UpdateEnemies();
		// spawn
		spawntimer++;
		// spawntimer must pass 2, so an attempt happens on every third call: the count goes 1, 2,
		// 3, and is then reset to 0.
		if (EnemyList.size() < shipCount && spawntimer > 2) {
			spawntimer = 0;
			SpawnEnemies();
		}
		Delete();
	}

	public void Delete() {
		// Dead ships are gathered into Deletable first and removed after the loop, because
		// removing from EnemyList while iterating over it would throw
		// ConcurrentModificationException.
		for (ShipTypes i : EnemyList) {
			if (i.HP < 1)
				i.isDead = true;
			if (i.isDead)
				Deletable.add(i);
		}
		for (ShipTypes j : Deletable) {
			EnemyList.remove(j);
		}
		Deletable.clear();
	}

	public void UpdateEnemies() {
		for (ShipTypes i : EnemyList) {
			i.timer++;
			// Undo the tick for the engaged ship so its timer stands still.
			if (i.EnemyID == Assets.mainShipData.enemyID
					&& (Assets.mainShipData.isInWar || Assets.mainShipData.isTrade))
				i.timer--;
			if (i.timer > i.timermax)
				i.isDead = true;
		}
	}

	public void Randomship() {

		// Values 1 to 15 map evenly onto five races times three sizes.
		int a = random.nextInt(15) + 1;
		switch (a) {
		case (1):
			Randrace = Race.Alliance;
			Randtype = ShipType.allianceSmall;
			break;
		case (2):
			Randrace = Race.Alliance;
			Randtype = ShipType.allianceMedium;
			break;
		case (3):
			Randrace = Race.Alliance;
			Randtype = ShipType.allianceLarge;
			break;
		case (4):
			Randrace = Race.Federation;
			Randtype = ShipType.federationSmall;
			break;
		case (5):
			Randrace = Race.Federation;
			Randtype = ShipType.federationMedium;
			break;
		case (6):
			Randrace = Race.Federation;
			Randtype = ShipType.federationLarge;
			break;
		case (7):
			Randrace = Race.Rebel;
			Randtype = ShipType.rebelSmall;
			break;
		case (8):
			Randrace = Race.Rebel;
			Randtype = ShipType.rebelMedium;
			break;
		case (9):
			Randrace = Race.Rebel;
			Randtype = ShipType.rebelLarge;
			break;
		case (10):
			Randrace = Race.Swarm;
			Randtype = ShipType.swarmSmall;
			break;
		case (11):
			Randrace = Race.Swarm;
			Randtype = ShipType.swarmMedium;
			break;
		case (12):
			Randrace = Race.Swarm;
			Randtype = ShipType.swarmLarge;
			break;
		case (13):
			Randrace = Race.Tribe;
			Randtype = ShipType.tribeSmall;
			break;
		case (14):
			Randrace = Race.Tribe;
			Randtype = ShipType.tribeMedium;
			break;
		case (15):
			Randrace = Race.Tribe;
			Randtype = ShipType.tribeLarge;
			break;
		default:
			break;
		}
	}

	public void SpawnEnemies() {

		// With enemyProbability 100 the draw is 1 to 100 and only 100 passes, so each attempt
		// spawns with a chance of 1 in 100. A value of 200 gives 101 in 200, while 99 or less
		// never spawns.
		if ((random.nextInt(enemyProbability) + 1) > 99) {
			Randomship();
			ShipTypes newenemy = new ShipTypes();
			newenemy.SetShipData(Randtype, Randrace);
			// Lifetime is 300 to 599 ticks, HP is 50 to 99, and there is a 1 in 50 chance of
			// isAttacking.
			newenemy.timermax = random.nextInt(300) + 300;
			newenemy.EnemyID = LastID;
			newenemy.HP = random.nextInt(50) + 50;
			if (random.nextInt(50) == 9)
				newenemy.isAttacking = true;
			// An ID is used up only when a ship is actually created.
			LastID++;
			EnemyList.add(newenemy);

		}
	}
}
