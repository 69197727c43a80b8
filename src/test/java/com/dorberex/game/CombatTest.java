/*
 * Fights wars in a new Alliance small game and checks damage, energy and turn order against
 * formulas built from RaceMultiplier. war sets the player's Alliance weapon to level 4, adds an
 * attacking enemy whose Random always returns 0, and opens the tactical bridge once the war has
 * started. aim waits out the enemy's round, then steps one frame at a time until the aim marker
 * stands the wanted distance from the radar centre.
 */
package com.dorberex.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Random;

public class CombatTest extends GameTest {
    private final RaceMultiplier m = new RaceMultiplier();
    private ShipTypes enemy;

    /**
     * An Alliance small ship with its Alliance weapon at level 4, attacked by a ship whose shots all
     * hit, its tactical bridge open.
     */
    private TacticalBridgeUI war(ShipType type, Race race, int hp) {
        newGame(1);
        ship().allianceWeaponLevel = 4;
        enemy = enemy(type, race, 2, hp);
        // Every nextInt returns 0, which fixes the enemy's rolls so that, by the helper's comment,
        // all its shots hit.
        enemy.random = new Random() {
            @Override
            public int nextInt(int bound) {
                return 0;
            }
        };
        enemy.isAttacking = true;
        driver.frames(1);
        assertTrue(ship().isInWar);
        tapCentre(shipBase().tacticalBridgeIcon);
        return shipBase().tacticalBridgeUI;
    }

    /** Waits for the player's round, then for the aim marker to stand the given distance off centre. */
    private void aim(TacticalBridgeUI t, int distance) {
        driver.frames(300);
        assertTrue(Assets.fightRound);
        // Steps frame by frame, so the exact distance must come round at some frame for the loop
        // to end.
        while (Math.abs(t.aimShipRect.centerX() - t.aimRadarRect.centerX()) != distance)
            driver.frames(1);
    }

    @Test
    public void theEnemyFiresOnItsRoundThenTheRoundPassesToThePlayer() {
        war(ShipType.rebelSmall, Race.Rebel, 90);
        int hp = ship().shipHP;
        driver.frames(200);
        // The enemy's hit is 15 times the Rebel weapon force plus a tenth of that, truncated; e.g.
        // a force of 2 gives 30 + 3 = 33.
        int base = 15 * m.getWeaponForce(Race.Rebel);
        assertEquals((int) (hp - (base + base * 0.1)), ship().shipHP);
        assertEquals(ship().shipHP - hp, Assets.playerDamage);
        assertFalse(Assets.fightRound);
        driver.frames(100);
        assertTrue(Assets.fightRound);
    }

    @Test
    public void aLaserCostsEnergyAndDealsFullDamageWhenAimedAtTheCentre() {
        TacticalBridgeUI t = war(ShipType.rebelSmall, Race.Rebel, 90);
        aim(t, 0);
        int energy = ship().energy;
        driver.tap(550, 180);
        // A laser costs Alliance weapon energy times level 4 times 5, and aimed dead centre it
        // deals force times 4 times weapon energy times 5 in full.
        assertEquals(energy - m.getWeaponEnergy(Race.Alliance) * 4 * 5, ship().energy);
        assertFalse(Assets.fightRound);
        int damage = m.getWeaponForce(Race.Alliance) * 4 * ship().weaponEnergy * 5;
        assertEquals(damage, Assets.enemyDamage);
        assertEquals(90 - damage, enemy.HP);
    }

    @Test
    public void offCentreAimAndAShipOfTheWeaponsRaceDivideTheDamage() {
        TacticalBridgeUI t = war(ShipType.allianceMedium, Race.Alliance, 90);
        aim(t, 14);
        int energy = ship().energy;
        driver.tap(550, 285); // the Alliance missile
        assertEquals(energy - m.getWeaponEnergy(Race.Alliance) * 4 * 10, ship().energy);
        int missile = m.getWeaponForce(Race.Alliance) * 4 * ship().weaponEnergy * 10;
        // Aim off centre halves the missile's damage and an Alliance target halves it again, so
        // 400 would come out at 100.
        assertEquals(missile / 2 / 2, Assets.enemyDamage);
    }

    @Test
    public void damageNeverFallsBelowFive() {
        TacticalBridgeUI t = war(ShipType.allianceLarge, Race.Alliance, 90);
        aim(t, 30);
        driver.tap(550, 180);
        // A far-off shot at a same-race large ship lands on the floor of 5, taking 90 HP to 85.
        assertEquals(5, Assets.enemyDamage);
        assertEquals(85, enemy.HP);
    }

    @Test
    public void aWeaponNotInstalledDoesNotFire() {
        TacticalBridgeUI t = war(ShipType.rebelSmall, Race.Rebel, 90);
        aim(t, 0);
        int energy = ship().energy;
        // This slot holds no weapon, so the tap spends nothing and the round stays with the
        // player.
        driver.tap(110, 180);
        assertEquals(energy, ship().energy);
        assertTrue(Assets.fightRound);
        assertEquals(90, enemy.HP);
    }

    @Test
    public void aDestroyedEnemyLeavesLootThatClosingCollectsAndTheWarEnds() {
        // 5 HP, so one centred laser destroys the enemy.
        TacticalBridgeUI t = war(ShipType.rebelSmall, Race.Rebel, 5);
        aim(t, 0);
        driver.tap(550, 180);
        assertTrue(GameTest.<Boolean>get(t, "isLoot"));
        assertFalse(ship().isInWar);
        assertTrue(Assets.enemies.EnemyList.isEmpty());
        LootUI loot = get(t, "lootUI");
        int money = ship().money, supply = ship().crewSupplyCount;
        // Closing the loot adds its money and supply to the ship.
        driver.tap(570, 130);
        assertFalse(GameTest.<Boolean>get(t, "isLoot"));
        assertEquals(money + GameTest.<Integer>get(loot, "money"), ship().money);
        assertEquals(supply + GameTest.<Integer>get(loot, "supply"), ship().crewSupplyCount);
    }
}
