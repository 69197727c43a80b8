/*
 * Builds one randomly stocked trader: the constructor picks a race, then fills money, prices and
 * stock from fixed random ranges.
 */
package com.dorberex.game;

import java.util.Random;

public class Trade {
	public Race Randrace;
	public int Crew;
	public int Supply;
	public int SpareParts;
	public int Energycell;
	public int Money;

	public int CrewCost;
	public int SupplyCost;
	public int SparePartsCost;
	public int EnergycellCost;

	public Race shipRace;

	Random random = new Random();

	public Trade() {
		RandomRace();
		RandomElements();
	}

	public void RandomElements() {
		// Ranges: money 30000-49999, crew price 1500-1699, supply 900-1099, spare parts 4000-4999,
		// energy 1000-1199; stock is crew 0-5, supply 200-399, spare parts 0-2, energy 500-999.
		Money = random.nextInt(20000) + 30000;

		CrewCost = random.nextInt(200) + 1500;
		SupplyCost = random.nextInt(200) + 900;
		SparePartsCost = random.nextInt(1000) + 4000;
		EnergycellCost = random.nextInt(200) + 1000;

		Crew = random.nextInt(6);
		Supply = random.nextInt(200) + 200;
		SpareParts = random.nextInt(3);
		Energycell = random.nextInt(500) + 500;

	}

	public void RandomRace() {
		// nextInt(5) + 1 yields 1 to 5, so every value hits a case and Randrace is always set.
		int raceIndex = random.nextInt(5) + 1;
		switch (raceIndex) {
		case 1:
			Randrace = Race.Alliance;
			break;
		case 2:
			Randrace = Race.Federation;
			break;
		case 3:
			Randrace = Race.Rebel;
			break;
		case 4:
			Randrace = Race.Swarm;
			break;
		case 5:
			Randrace = Race.Tribe;
			break;
		}
	}
}
