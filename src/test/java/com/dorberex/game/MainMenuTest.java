/*
 * Checks the main menu's direct actions: each tap on the sound icon flips Assets.Mute, Load game
 * with nothing saved keeps the menu and raises its no-save flag, and Back ends the process.
 */
package com.dorberex.game;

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
        driver.tap(775, 455);
        assertFalse(Assets.Mute);
        // The third tap leaves the game muted, so neither track may be playing after a new game
        // has run five frames.
        driver.tap(775, 455);
        newGame(1);
        driver.frames(5);
        assertFalse(playing(Assets.theme));
        assertFalse(playing(Assets.fightmusic));
    }

    @Test
    public void loadGameWithoutSaveShowsTheMessageAndStaysOnTheMenu() {
        driver.tap(600, 165);
        assertTrue(screen() instanceof MainMenuScreen);
        assertTrue(GameTest.<Boolean>get(screen(), "nosaveddata"));
    }

    @Test
    public void backOnTheMainMenuEndsTheProcess() {
        driver.back();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
