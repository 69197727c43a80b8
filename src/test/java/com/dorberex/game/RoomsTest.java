/*
 * Opens each of the ship's rooms from a new game and checks the room's fields and, where it warns,
 * the pixels it draws. showsRed scans a box of the rendered frame, openPowerhouse sets up a known
 * energy budget, and GameTest's enemy places ships for the sensor tests. Values are changed on the
 * shared ship data and a frame is run, so the open room picks them up.
 */
package com.dorberex.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;

public class RoomsTest extends GameTest {
    /** Whether the screen shows red text in the given box, under whatever dims it. */
    private boolean showsRed(int left, int top, int right, int bottom) {
        // One frame is rendered and every pixel of the box is tested, with left and top included
        // and right and bottom left out; the first match ends the scan.
        Bitmap shown = driver.screen();
        for (int x = left; x < right; x++)
            for (int y = top; y < bottom; y++) {
                int c = shown.getPixel(x, y);
                // A pixel counts as red when red is above 40 and more than twice green plus blue,
                // so a dimmed red passes: red 60, green 10, blue 10 gives 60 > 40. Cyan, grey and
                // white fail.
                if (Color.red(c) > 40 && Color.red(c) > 2 * (Color.green(c) + Color.blue(c)))
                    return true;
            }
        return false;
    }

    @Test
    public void cargoListsTheRepairSetsOfEachRace() {
        newGame(1);
        // Swarm and Tribe are changed from their start values so their rows show counts read from
        // the ship data; Alliance keeps its starting 5. Rows run Swarm first, Alliance fourth and
        // Tribe fifth.
        ship().swarmSupplyCount = 3;
        ship().tribeSupplyCount = 7;
        openRoom(shipBase().cargoIcon);
        assertTrue(shipBase().isCargoUI);
        listBox list = shipBase().cargoSpaceUI.listbox;
        assertEquals("Swarm repair set 3", list.listElements.get(0).text);
        assertEquals("Alliance repair set 5", list.listElements.get(3).text);
        assertEquals("Tribe repair set 7", list.listElements.get(4).text);
        // The tap at 570,130 closes the cargo room.
        driver.tap(570, 130);
        assertFalse(shipBase().isCargoUI);
    }

    @Test
    public void cabinsShowCrewOfMaxCrewAndWarnOnlyBelowTheMaximum() {
        newGame(1);
        openRoom(shipBase().cabinsIcon);
        CabinsUI cabins = shipBase().cabinsUI;
        // A new ship 1 starts with 5 of 6 crew, so the red warning shows in the box below the
        // counts.
        assertEquals(5, cabins.crew);
        assertEquals(6, cabins.maxcrew);
        assertTrue(showsRed(250, 345, 550, 375));
        ship().crewCount = 6;
        // One frame is enough for the open room to copy crewCount; at 6 of 6 the warning is gone.
        driver.frames(1);
        assertEquals(6, cabins.crew);
        assertFalse(showsRed(250, 345, 550, 375));
    }

    @Test
    public void canteenShowsCrewAndSupplyAndWarnsAtNoSupply() {
        newGame(1);
        openRoom(shipBase().canteenIcon);
        CanteenUI canteen = shipBase().canteenUI;
        assertEquals(5, canteen.crew);
        assertEquals(ship().crewSupplyCount, canteen.crewsupply);
        // With the starting supply there is no warning; at supply 0 it appears after one frame.
        assertFalse(showsRed(250, 330, 550, 395));
        ship().crewSupplyCount = 0;
        driver.frames(1);
        assertEquals(0, canteen.crewsupply);
        assertTrue(showsRed(250, 330, 550, 395));
    }

    @Test
    public void sensorsListTheShipsAroundAndKeepTheSelection() {
        newGame(1);
        // Two enemies with ids 1 and 2 and hp 70 and 60; the Swarm Large one is listed second.
        enemy(ShipType.tribeSmall, Race.Tribe, 1, 70);
        enemy(ShipType.swarmLarge, Race.Swarm, 2, 60);
        openRoom(shipBase().sensorIcon);
        SensorsUI sensors = shipBase().sensorsUI;
        assertEquals(2, sensors.listbox.listElements.size());
        assertEquals("Swarm Large ship", sensors.listbox.listElements.get(1).text);
        // The tap selects the second row; five frames later the selection holds id 2 and the
        // sliders show its hp, 60, and a weapon value of 30.
        driver.tap(100, 175);
        driver.frames(5);
        assertEquals(2, sensors.listbox.getSelectedID());
        assertEquals(60, sensors.hpSlider.value);
        assertEquals(30, sensors.weaponSlider.value);
        // the selected ship leaves: nothing stays selected
        Assets.enemies.EnemyList.remove(1);
        driver.frames(1);
        assertEquals(-1, sensors.listbox.getSelectedID());
    }

    @Test
    public void theSensorScoreSetsTheShipsAroundAndWhichBarsShow() {
        newGame(1);
        ship().crewCount = 20; // a full crew keeps the system energies
        ship().sensorLevel = 10;
        enemy(ShipType.tribeSmall, Race.Tribe, 1, 70);
        openRoom(shipBase().sensorIcon);
        driver.tap(100, 125);
        // Each case is sensor energy, the expected ship count, and whether the bars at y 240 and y
        // 290 are drawn; the bar at y 190 shows in every case. scalc is asserted as energy times
        // 10: energy 5 gives 50, five ships and the y 240 bar only, while energy 7 gives six ships
        // and both bars.
        int[][] cases = {{4, 4, 0, 0}, {5, 5, 1, 0}, {7, 6, 1, 1}};
        for (int[] c : cases) {
            ship().sensorEnergy = c[0];
            driver.frames(1);
            assertEquals(c[0] * 10, shipBase().sensorsUI.scalc);
            assertEquals(c[1], Assets.enemies.shipCount);
            Bitmap shown = driver.screen();
            assertEquals(c[2] == 1, shown.getPixel(332, 240) == Color.CYAN);
            assertEquals(c[3] == 1, shown.getPixel(332, 290) == Color.CYAN);
            assertEquals(Color.CYAN, shown.getPixel(332, 190));
        }
    }

    /** A new game whose crew is full and energy cell at level 5: 10 energy points, 4 spent. */
    private void openPowerhouse() {
        newGame(1);
        ship().crewCount = 20;
        ship().energyCellLevel = 5;
        openRoom(shipBase().powerhouseIcon);
        assertTrue(shipBase().isPowerhouseUI);
    }

    @Test
    public void holdingPlusOrMinusMovesAnEnergyWithinTheEnergyPoints() {
        openPowerhouse();
        // Holding weapon plus for three frames brings weapon energy to 4; holding sensor plus for
        // 30 frames stops at 4, where the four energies use all 10 points.
        driver.hold(650, 245, 3);
        assertEquals(4, ship().weaponEnergy);
        driver.hold(650, 335, 30);
        assertEquals(4, ship().sensorEnergy);
        assertEquals(10, ship().engineEnergy + ship().weaponEnergy + ship().sensorEnergy + ship().shieldEnergy);
        // Holding weapon minus for 30 frames stops at 1, not 0, and the engine also reads 1.
        driver.hold(450, 245, 30);
        assertEquals(1, ship().weaponEnergy);
        assertEquals(1, ship().engineEnergy);
    }

    @Test
    public void repairSpendsOneOwnRaceSetOrShowsTheMissingPart() {
        openPowerhouse();
        ship().shipHP = 40;
        // The repair restores the hull to 100 for one set of the ship's own race, Alliance: 5
        // becomes 4.
        driver.tap(135, 145);
        assertEquals(100, ship().shipHP);
        assertEquals(4, ship().allianceSupplyCount);
        ship().shipHP = 40;
        ship().allianceSupplyCount = 0;
        ship().rebelSupplyCount = 3;
        // With no Alliance sets, Rebel sets are not used instead: the hull stays at 40 and
        // isnosupply is raised.
        driver.tap(135, 145);
        assertEquals(40, ship().shipHP);
        assertEquals(3, ship().rebelSupplyCount);
        assertTrue(shipBase().powerhouseUI.isnosupply);
        // Closing the room clears the no-supply flag as well as the room flag.
        driver.tap(720, 80);
        assertFalse(shipBase().isPowerhouseUI);
        assertFalse(shipBase().powerhouseUI.isnosupply);
    }

    @Test
    public void anUpgradeRaisesALevelForItsCostInTheRightRacesSets() {
        openPowerhouse();
        // The tap at 135,85 opens the upgrade panel.
        driver.tap(135, 85);
        UpgradeUI upgrade = shipBase().powerhouseUI.upgradeUI;
        assertTrue(shipBase().powerhouseUI.isUpgrade);
        driver.tap(400, 155); // Alliance weapon, level 1 to 2 for 5 Alliance sets
        assertEquals(2, ship().allianceWeaponLevel);
        assertEquals(0, ship().allianceSupplyCount);
        ship().tribeSupplyCount = 3;
        driver.tap(520, 275); // Tribe shield, level 0 to 1 for 3 Tribe sets
        assertEquals(1, ship().tribeShieldLevel);
        assertEquals(0, ship().tribeSupplyCount);
        ship().allianceSupplyCount = 13;
        driver.tap(400, 395); // the engine, paid in the ship's own race's sets: 5 then 8
        driver.tap(400, 395);
        assertEquals(3, ship().engineLevel);
        assertEquals(0, ship().allianceSupplyCount);
        // With the Alliance sets spent, the sensor tap leaves the level at 1, and the message
        // names the 5 sets it needs.
        driver.tap(520, 395);
        assertEquals(1, ship().sensorLevel);
        assertEquals("Requirement: 5 Alliance repair set", upgrade.messageText);
        driver.tap(720, 80);
        assertFalse(shipBase().powerhouseUI.isUpgrade);
    }

    @Test
    public void tooFewSetsOrTheMaximumLevelShowAMessageAndChangeNothing() {
        openPowerhouse();
        driver.tap(135, 85);
        UpgradeUI upgrade = shipBase().powerhouseUI.upgradeUI;
        driver.tap(160, 155); // Federation weapon, level 0 to 1 needs 3 Federation sets
        assertEquals(0, ship().federationWeaponLevel);
        assertEquals("Requirement: 3 Federation repair set", upgrade.messageText);
        // The message timer is started, and the Federation level does not change.
        assertTrue(upgrade.messageTimer > 0);
        // An energy cell already at level 10 with 100 sets to spare is not raised, nothing is
        // spent, and the maximum-level message shows.
        ship().energyCellLevel = 10;
        ship().allianceSupplyCount = 100;
        driver.tap(280, 395);
        assertEquals(10, ship().energyCellLevel);
        assertEquals(100, ship().allianceSupplyCount);
        assertEquals("You reached the maximum level!", upgrade.messageText);
    }
}
