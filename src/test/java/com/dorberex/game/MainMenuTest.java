package com.dorberex.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Process;

import org.junit.Test;
import org.robolectric.shadows.ShadowProcess;

public class MainMenuTest extends GameTest {
    @Test
    public void soundIconTogglesMuteAndAMutedGamePlaysNoMusic() {
        driver.tap(775, 455);
        assertTrue(Assets.Mute);
        newGame(1);
        driver.frames(5);
        assertFalse(playing(Assets.theme));
        assertFalse(playing(Assets.fightmusic));
    }

    @Test
    public void soundIconTappedTwiceUnmutesAndTheGamePlaysItsTheme() {
        driver.tap(775, 455);
        driver.tap(775, 455);
        assertFalse(Assets.Mute);
        newGame(1);
        driver.frames(5);
        assertTrue(playing(Assets.theme));
        assertFalse(playing(Assets.fightmusic));
    }

    @Test
    public void loadGameWithoutSaveShowsTheMessageAndStaysOnTheMenu() {
        driver.tap(600, 165);
        assertTrue(screen() instanceof MainMenuScreen);
        assertTrue(GameTest.<Boolean>get(screen(), "nosaveddata"));
    }

    @Test
    public void loadGameWithASaveOpensTheGameWithTheSavedShip() {
        newGame(5);
        ship().money = 4321;
        driver.back();
        driver.tap(135, 415); // the pause panel's Main menu button saves
        ship().money = 0;
        driver.tap(600, 165);
        assertTrue(screen() instanceof GameScreen);
        assertEquals(ShipType.federationMedium, ship().shipType);
        assertEquals(Race.Federation, ship().raceType);
        assertEquals(4321, ship().money);
        assertEquals(ShipType.federationMedium, GameTest.<MainShip>get(screen(), "mainShip").type);
    }

    @Test
    public void backOnTheMainMenuEndsTheProcess() {
        driver.back();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
