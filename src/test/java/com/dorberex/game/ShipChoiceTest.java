/*
 * Checks the ship choice screen that New game opens: the arrows step a ship number from 1 to 15
 * that wraps at both ends, the sliders show the race multipliers times 10, and Start copies the
 * chosen ship's starting data into Assets.mainShipData. The helpers read the screen's private
 * fields by name.
 */
package com.dorberex.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ShipChoiceTest extends GameTest {
    private int shipNumber() {
        return GameTest.<Integer>get(screen(), "shipnumber");
    }

    private int slider(String name) {
        return GameTest.<Slider>get(screen(), name).value;
    }

    @Test
    public void arrowsStepThroughFifteenShipsAndWrapAtBothEnds() {
        driver.tap(600, 90);
        assertTrue(screen() instanceof ShipData);
        // The left arrow from ship 1 wraps to 15, a Tribe Large; the right arrow from 15 wraps
        // back to 1.
        driver.tap(25, 240);
        assertEquals(15, shipNumber());
        assertEquals(ShipType.tribeLarge, GameTest.<ShipTypes>get(screen(), "Actualship").shipType);
        driver.tap(475, 240);
        assertEquals(1, shipNumber());
        driver.tap(475, 240);
        assertEquals(2, shipNumber());
        assertEquals("Medium", GameTest.<ShipTypes>get(screen(), "Actualship").shipsize);
    }

    @Test
    public void barsShowTheRaceMultipliersAndShieldShowsTheShieldForce() {
        driver.tap(600, 90);
        RaceMultiplier m = new RaceMultiplier();
        assertEquals(m.getShieldForce(Race.Alliance) * 10, slider("sliderShield"));
        assertEquals(m.getWeaponForce(Race.Alliance) * 10, slider("sliderWeapon"));
        // The Alliance shield force is 2, so the slider reads 20.
        assertEquals(20, slider("sliderShield"));
        driver.tap(25, 240);
        assertEquals(m.getShieldForce(Race.Tribe) * 10, slider("sliderShield"));
        assertEquals(m.getSensorUnit(Race.Tribe) * 10, slider("sliderSensor"));
    }

    @Test
    public void startOpensTheGameWithTheChosenShipsStartingData() {
        // newGame taps the right arrow eight times, reaching ship 9, the Rebel Large, before
        // Start.
        newGame(9);
        assertTrue(screen() instanceof GameScreen);
        MainShipData s = ship();
        assertEquals(Race.Rebel, s.raceType);
        assertEquals(ShipType.rebelLarge, s.shipType);
        assertEquals("Large", s.shipSize);
        assertEquals(Race.Rebel, s.spaceTerritorial);
        assertEquals(15000, s.money);
        assertEquals(1, s.time);
        assertEquals(15, s.crewCount);
        assertEquals(150, s.crewSupplyCount);
        assertEquals(10, s.rebelSupplyCount);
        assertEquals(3, s.rebelWeaponLevel);
        assertEquals(3, s.rebelShieldLevel);
        assertEquals(1, s.sensorLevel);
        assertEquals(100, s.shipHP);
    }
}
