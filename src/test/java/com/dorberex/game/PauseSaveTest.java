/*
 * Drives a running game through pausing, the pause menu's Main menu button and game over, and
 * checks the game state, the music and the shared preferences each one leaves. Each test reaches a
 * GameScreen with newGame first, because state() casts the shown screen to GameScreen and reads
 * its state field.
 */
package com.dorberex.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PauseSaveTest extends GameTest {
    private GameScreen.GameState state() {
        return ((GameScreen) screen()).state;
    }

    @Test
    public void backPausesAndTheCloseButtonResumes() {
        newGame(1);
        driver.back();
        assertEquals(GameScreen.GameState.Paused, state());
        // The time is read after pausing, and it must be unchanged 1200 frames later, so a paused
        // game does not advance its clock.
        int time = ship().time;
        driver.frames(1200);
        assertEquals(time, ship().time);
        driver.tap(720, 80);
        assertEquals(GameScreen.GameState.Running, state());
    }

    @Test
    public void theAppGoingToTheBackgroundPauses() {
        newGame(1);
        // An app pause and resume, as when it goes to the background, leaves the game in Paused
        // rather than Running.
        driver.pause();
        driver.resume();
        assertEquals(GameScreen.GameState.Paused, state());
    }

    @Test
    public void mainMenuButtonSavesAndReturnsToTheMenu() {
        newGame(2);
        // Money is set after the start, so the stored 777 can only come from the save that the
        // Main menu button writes; a missing key would read as the default 0 and fail.
        ship().money = 777;
        driver.back();
        driver.tap(135, 415);
        assertTrue(screen() instanceof MainMenuScreen);
        assertFalse(playing(Assets.theme));
        assertEquals(777, driver.game.getSharedPref().getInt("money", 0));
    }

    @Test
    public void emptyHullEnergyOrSupplyEndsTheGameAndATapSavesItAsNoSave() {
        // Each pass ends one new game a different way: the hull, the energy, then the crew supply
        // is set to zero, and two frames are enough for GameOver.
        for (int i = 0; i < 3; i++) {
            newGame(1);
            if (i == 0) ship().shipHP = 0;
            if (i == 1) ship().energy = 0;
            if (i == 2) ship().crewSupplyCount = 0;
            driver.frames(2);
            assertEquals(GameScreen.GameState.GameOver, state());
            driver.tap(400, 240);
            assertTrue(screen() instanceof MainMenuScreen);
            // After the game-over tap, Load game acts as if nothing were saved, even though a game
            // was just played.
            driver.tap(600, 165);
            assertTrue(screen() instanceof MainMenuScreen);
            assertTrue(GameTest.<Boolean>get(screen(), "nosaveddata"));
        }
    }

    @Test
    public void loadGameOpensTheSavedShipWithEverySavedField() {
        newGame(10);
        MainShipData s = ship();
        s.money = 1234;
        s.time = 42;
        s.shipHP = 66;
        s.energy = 777;
        s.crewSupplyCount = 88;
        s.sensorLevel = 4;
        s.engineLevel = 3;
        s.energyCellLevel = 5;
        s.allianceShieldLevel = 2;
        s.rebelShieldLevel = 3;
        s.tribeShieldLevel = 4;
        s.swarmShieldLevel = 5;
        s.federationShieldLevel = 6;
        s.tribeWeaponLevel = 7;
        s.rebelExplore = 9;
        s.swarmSupplyCount = 11;
        // The territory is set to Tribe, which differs from the Swarm race asserted after loading,
        // so the load must restore it as its own field.
        s.destinationTerritorial = s.spaceTerritorial = Race.Tribe;
        driver.back();
        driver.tap(135, 415);
        // what the menu holds in memory is replaced by what Load game reads
        Assets.mainShipData = new MainShipData();
        driver.tap(600, 165);
        assertTrue(screen() instanceof GameScreen);
        s = ship();
        assertEquals(ShipType.swarmSmall, s.shipType);
        // The GameScreen's own ship must be built from the loaded type too, not only the shared
        // ship data.
        assertEquals(ShipType.swarmSmall, GameTest.<MainShip>get(screen(), "mainShip").type);
        assertEquals(Race.Swarm, s.raceType);
        assertEquals(Race.Tribe, s.spaceTerritorial);
        assertEquals("Small", s.shipSize);
        assertEquals(1234, s.money);
        assertEquals(42, s.time);
        assertEquals(66, s.shipHP);
        assertEquals(777, s.energy);
        assertEquals(88, s.crewSupplyCount);
        assertEquals(4, s.sensorLevel);
        assertEquals(3, s.engineLevel);
        assertEquals(5, s.energyCellLevel);
        assertEquals(2, s.allianceShieldLevel);
        assertEquals(3, s.rebelShieldLevel);
        assertEquals(4, s.tribeShieldLevel);
        assertEquals(5, s.swarmShieldLevel);
        assertEquals(6, s.federationShieldLevel);
        assertEquals(7, s.tribeWeaponLevel);
        assertEquals(9, s.rebelExplore);
        assertEquals(11, s.swarmSupplyCount);
    }
}
