/*
 * Drives the bridge of a new Alliance small game with taps at fixed 800x480 positions and checks
 * the ship and screen state after each: the room buttons, the hull condition bar, travel on the
 * space map, contacts and attacks, and trading. driver.tap sends a down and an up and then lets
 * three frames run, so a tap's effect can be checked as soon as it returns.
 */
package com.dorberex.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import org.junit.Test;

public class BridgeTest extends GameTest {
    /** A new Alliance small game with its bridge open. */
    private BridgeUI openBridge() {
        newGame(1);
        openRoom(shipBase().bridgeIcon);
        assertTrue(shipBase().isBridgeUI);
        return shipBase().bridgeUI;
    }

    @Test
    public void shipButtonShowsTheRoomsAndARoomsCloseReturnsToThem() {
        newGame(1);
        // The tap at the bottom left opens the room list here, and the same tap at the end closes
        // it.
        driver.tap(50, 455);
        assertTrue(shipBase().isBaseUI);
        tapCentre(shipBase().bridgeIcon);
        assertTrue(shipBase().isBridgeUI);
        // Closing the bridge returns to the room list, not to the plain ship view.
        driver.tap(570, 130);
        assertFalse(shipBase().isBridgeUI);
        assertTrue(shipBase().isBaseUI);
        driver.tap(50, 455);
        assertFalse(shipBase().isBaseUI);
    }

    @Test
    public void conditionBarIsGreenAboveSeventyYellowAboveThirtyElseRed() {
        BridgeUI bridge = openBridge();
        Slider bar = get(bridge, "shipState");
        // Each pair is a hull value and the bar colour expected; the values sit on both sides of
        // each bound, so 71 is green, 70 and 31 yellow and 30 red.
        int[][] bands = {{71, Color.GREEN}, {70, Color.YELLOW}, {31, Color.YELLOW}, {30, Color.RED}};
        for (int[] band : bands) {
            ship().shipHP = band[0];
            // One frame lets the bar take up the new hull value before it is checked.
            driver.frames(1);
            assertEquals(band[0], bar.value);
            assertEquals(band[1], bar.color);
        }
    }

    @Test
    public void aTerritoryWithinReachIsTravelledTo() {
        openBridge();
        MainShipData s = ship();
        // Plenty of supplies, so only energy could hold the trip back.
        s.crewSupplyCount = 1000;
        int time = s.time, energy = s.energy;
        // The first tap opens the space map and the second picks the Federation territory on it.
        driver.tap(360, 370);
        assertTrue(shipBase().bridgeUI.isSpacemap);
        driver.tap(520, 317);
        assertEquals(Race.Federation, s.spaceTerritorial);
        // The days use integer division of 300 by engine energy times engine level times the
        // Alliance power unit. Time then grows by those days, energy falls by ten per engine
        // level, and supplies fall by crew times days over ten; e.g. 20 crew for 3 days cost 6.
        int days = 300 / (s.engineEnergy * s.engineLevel * new RaceMultiplier().getPowerUnit(Race.Alliance));
        assertEquals(time + days, s.time);
        assertEquals(energy - s.engineLevel * 10, s.energy);
        assertEquals(1000 - s.crewCount * days / 10, s.crewSupplyCount);
        assertFalse(shipBase().bridgeUI.isSpacemap);
        // 300 frames are expected to be enough for the travel to finish.
        driver.frames(300);
        assertFalse(s.isTravel);
    }

    @Test
    public void withoutSupplyOrEnergyTheMapWarnsAndNothingChanges() {
        openBridge();
        MainShipData s = ship();
        // Ten supplies are too few for the trip, so the map must stay open, show a message and
        // leave isSupply false.
        s.crewSupplyCount = 10;
        driver.tap(360, 370);
        driver.tap(520, 317);
        SpacemapUI map = shipBase().bridgeUI.spacemapUI;
        assertTrue(shipBase().bridgeUI.isSpacemap);
        assertTrue(GameTest.<Integer>get(map, "messageTimer") > 0);
        assertFalse(GameTest.<Boolean>get(map, "isSupply"));
        s.crewSupplyCount = 1000;
        // Now supplies are ample but energy is low, so the map refuses on isEnergy instead,
        // leaving territory and energy unchanged.
        s.energy = 5;
        driver.tap(520, 317);
        assertTrue(shipBase().bridgeUI.isSpacemap);
        assertFalse(GameTest.<Boolean>get(map, "isEnergy"));
        assertEquals(Race.Alliance, s.spaceTerritorial);
        assertEquals(5, s.energy);
        // the own territory just closes the map
        driver.tap(190, 70);
        assertFalse(shipBase().bridgeUI.isSpacemap);
        assertEquals(Race.Alliance, s.spaceTerritorial);
    }

    @Test
    public void attackOnTheSelectedContactStartsTheWar() {
        // Two contacts, ids 3 and 4; the second row of the contact list is expected to select id
        // 4.
        enemy(ShipType.tribeMedium, Race.Tribe, 3, 80);
        enemy(ShipType.rebelLarge, Race.Rebel, 4, 80);
        BridgeUI bridge = openBridge();
        driver.tap(440, 370);
        assertTrue(bridge.isContactUI);
        // no selection: neither Trade nor Attack does anything
        driver.tap(680, 235);
        assertFalse(ship().isInWar);
        driver.tap(100, 175);
        driver.tap(680, 235);
        assertTrue(ship().isInWar);
        assertEquals(4, ship().enemyID);
    }

    private TradeUI openTrade(ShipType type, Race race) {
        enemy(type, race, 6, 80);
        BridgeUI bridge = openBridge();
        driver.tap(440, 370);
        // Selects the only contact and then presses Trade.
        driver.tap(100, 125);
        driver.tap(680, 175);
        assertTrue(bridge.contactUI.isTrading);
        assertTrue(ship().isTrade);
        assertEquals(6, ship().enemyID);
        return bridge.contactUI.tradeUI;
    }

    @Test
    public void salesPayNinetyPercentInLotsAndPartsOneAtATime() {
        TradeUI trade = openTrade(ShipType.swarmSmall, Race.Swarm);
        Trade offer = trade.trade;
        MainShipData s = ship();
        int money = s.money, supply = s.crewSupplyCount;
        // Picks supplies on the sell side and sells; they go in lots of ten at 90% of SupplyCost,
        // truncated, so a cost of 55 pays 49.
        driver.tap(100, 75);
        driver.tap(450, 375);
        assertEquals(supply - 10, s.crewSupplyCount);
        assertEquals(money + (int) (offer.SupplyCost * 0.9), s.money);
        money = s.money;
        int parts = s.allianceSupplyCount;
        // Alliance spare parts sell one at a time at 90% of SparePartsCost.
        driver.tap(100, 325);
        driver.tap(450, 375);
        assertEquals(parts - 1, s.allianceSupplyCount);
        assertEquals(money + (int) (offer.SparePartsCost * 0.9), s.money);
        // nothing to sell: no rebel parts
        money = s.money;
        // The ship holds no rebel parts, so this sale must change nothing.
        driver.tap(100, 275);
        driver.tap(450, 375);
        assertEquals(0, s.rebelSupplyCount);
        assertEquals(money, s.money);
    }

    @Test
    public void buysKeepToTheEnergyAndCrewCapsAndThePartIsTheTradersRace() {
        TradeUI trade = openTrade(ShipType.tribeSmall, Race.Tribe);
        Trade offer = trade.trade;
        MainShipData s = ship();
        // Money is ample so only the caps can refuse a buy; the trader is given 5 crew and 2 parts
        // to sell.
        s.money = 100000;
        offer.Crew = 5;
        offer.SpareParts = 2;
        // One energy cell adds 10, so 995 rises to 1005, and a second buy at that level is
        // expected to be refused.
        s.energy = 995;
        driver.tap(480, 165);
        driver.tap(570, 375);
        assertEquals(1005, s.energy);
        assertEquals(100000 - offer.EnergycellCost, s.money);
        driver.tap(570, 375);
        assertEquals(1005, s.energy);
        int money = s.money;
        driver.tap(480, 115);
        driver.tap(570, 375);
        assertEquals(money - offer.SupplyCost, s.money);
        money = s.money;
        int crew = s.crewCount;
        driver.tap(480, 215);
        driver.tap(570, 375); // below the maximum crew
        assertEquals(crew + 1, s.crewCount);
        // At the maximum crew a further buy is refused and not charged, so money has fallen by
        // just one CrewCost.
        s.crewCount = s.maxCrewCount;
        driver.tap(570, 375);
        assertEquals(s.maxCrewCount, s.crewCount);
        assertEquals(money - offer.CrewCost, s.money);
        // The bought part counts toward the trader's race, here Tribe.
        driver.tap(480, 265);
        driver.tap(570, 375);
        assertEquals(1, s.tribeSupplyCount);
        // With 10 money the part can no longer be paid for, so the count stays at 1.
        s.money = 10;
        driver.tap(570, 375);
        assertEquals(1, s.tribeSupplyCount);
    }

    @Test
    public void closingTheTradeReturnsToTheListAndEndsTheTrade() {
        openTrade(ShipType.rebelSmall, Race.Rebel);
        // Closes the trade.
        driver.tap(720, 80);
        assertFalse(shipBase().bridgeUI.contactUI.isTrading);
        assertTrue(shipBase().bridgeUI.isContactUI);
        assertFalse(ship().isTrade);
        // the trader ages again, and a ship may attack by itself again
        ShipTypes trader = Assets.enemies.EnemyList.get(0);
        int timer = trader.timer;
        driver.frames(5);
        assertEquals(timer + 5, trader.timer);
        // A new ship set to attack must start a war within one frame once the trade has ended.
        enemy(ShipType.swarmSmall, Race.Swarm, 9, 80).isAttacking = true;
        driver.frames(1);
        assertTrue(ship().isInWar);
        assertEquals(9, ship().enemyID);
    }
}
