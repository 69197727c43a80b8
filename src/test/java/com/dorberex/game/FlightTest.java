/*
 * Lets frames pass on the main flight view and checks what time does: the day counter and its
 * costs, the scrolling background, the music switch between war and peace, enemy ships appearing,
 * ageing and leaving, and when an attacker may start a war. Each driver frame moves the clock by
 * 16 ms, and the checks are written in frame counts.
 */
package com.dorberex.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FlightTest extends GameTest {
    @Test
    public void aDayPassesEveryThousandUpdatesAndSpendsTheDaysSupplies() {
        newGame(1);
        MainShipData s = ship();
        int time = s.time, explore = s.allianceExplore, energy = s.energy, supply = s.crewSupplyCount;
        // 990 frames leave the day unchanged and 10 more end it; the day then costs three energy
        // per engine level and one supply per crew member.
        driver.frames(990);
        assertEquals(time, s.time);
        driver.frames(10);
        assertEquals(time + 1, s.time);
        assertEquals(explore + 1, s.allianceExplore);
        assertEquals(energy - s.engineLevel * 3, s.energy);
        assertEquals(supply - s.crewCount, s.crewSupplyCount);
    }

    @Test
    public void backgroundScrollsSidewaysAndUpwardsForTheSwarm() {
        newGame(1);
        MainShip ship = get(screen(), "mainShip");
        int x = ship.bg1Pos;
        driver.frames(10);
        // The background moves one step a frame, leftward in this game.
        assertEquals(x - 10, ship.bg1Pos);
        // Back and the following tap leave this game before a second one starts, whose two
        // background layers stand 480 apart and move up one step a frame.
        driver.back();
        driver.tap(135, 415);
        newGame(11);
        ship = get(screen(), "mainShip");
        assertEquals(-480, ship.bg2Pos - ship.bg1Pos);
        int y = ship.bg1Pos;
        driver.frames(10);
        assertEquals(y + 10, ship.bg1Pos);
    }

    @Test
    public void warPlaysTheFightMusicAndPeacePlaysTheTheme() {
        newGame(1);
        assertTrue(playing(Assets.theme));
        // The war flag with a matching enemy switches to the fight music within two frames;
        // emptying the enemy list ends the war and brings the theme back.
        ship().isInWar = true;
        enemy(ShipType.rebelSmall, Race.Rebel, ship().enemyID, 80);
        driver.frames(2);
        assertTrue(playing(Assets.fightmusic));
        assertFalse(playing(Assets.theme));
        Assets.enemies.EnemyList.clear();
        driver.frames(2);
        assertFalse(ship().isInWar);
        assertTrue(playing(Assets.theme));
        assertFalse(playing(Assets.fightmusic));
    }

    @Test
    public void shipsAppearWithRandomRaceSizeAndHpThenAgeAndLeave() {
        newGame(1);
        // A very large probability makes ships appear within 12 frames; each must have HP 50 to
        // 99, a type named after its race and a timer limit of 300 to 599.
        Assets.enemies.enemyProbability = 1000000;
        driver.frames(12);
        assertFalse(Assets.enemies.EnemyList.isEmpty());
        for (ShipTypes s : Assets.enemies.EnemyList) {
            assertTrue(s.HP >= 50 && s.HP < 100);
            assertTrue(s.shipType.name().startsWith(s.shipRace.name().toLowerCase()));
            assertTrue(s.timermax >= 300 && s.timermax < 600);
        }
        // With the probability set to 99 and attacks and war cleared, every ship is expected to
        // age out within 600 frames.
        Assets.enemies.enemyProbability = 99;
        for (ShipTypes s : Assets.enemies.EnemyList)
            s.isAttacking = false;
        ship().isInWar = false;
        driver.frames(600);
        assertTrue(Assets.enemies.EnemyList.isEmpty());
    }

    @Test
    public void aShipAtZeroHpIsRemoved() {
        newGame(1);
        // HP 0 is removed while HP 1 stays, so removal happens at zero and not only below it.
        ShipTypes dead = enemy(ShipType.tribeSmall, Race.Tribe, 7, 0);
        ShipTypes alive = enemy(ShipType.tribeSmall, Race.Tribe, 8, 1);
        driver.frames(1);
        assertFalse(Assets.enemies.EnemyList.contains(dead));
        assertTrue(Assets.enemies.EnemyList.contains(alive));
    }

    @Test
    public void anAttackingShipStartsAWarOnlyWhenNotAtWarTradingOrTravelling() {
        newGame(1);
        ShipTypes attacker = enemy(ShipType.swarmLarge, Race.Swarm, 5, 90);
        attacker.isAttacking = true;
        // Trading, then travelling, each hold the attacker back; only with both cleared does the
        // war start, with the attacker's id.
        ship().isTrade = true;
        driver.frames(2);
        assertFalse(ship().isInWar);
        ship().isTrade = false;
        ship().isTravel = true;
        driver.frames(1);
        assertFalse(ship().isInWar);
        ship().isTravel = false;
        driver.frames(1);
        assertTrue(ship().isInWar);
        assertEquals(5, ship().enemyID);
        // an engaged ship does not age
        int timer = attacker.timer;
        driver.frames(20);
        assertEquals(timer, attacker.timer);
    }
}
