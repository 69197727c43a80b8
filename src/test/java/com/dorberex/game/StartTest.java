/*
 * Checks what the game shows right after booting, with no taps: the main menu screen, the loaded
 * assets and sample pixels of the rendered frame. A second test boots on a 400 by 240 landscape
 * screen to check that both the frame and touches are scaled.
 */
package com.dorberex.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class StartTest extends GameTest {
    @Test
    public void startReachesTheMainMenuWithImagesFontAndMusicLoaded() {
        assertTrue(screen() instanceof MainMenuScreen);
        assertNotNull(Assets.theme);
        assertNotNull(Assets.fightmusic);
        assertNotNull(Assets.font);
        assertEquals(800, Assets.menu.getWidth());
        assertEquals(220, Assets.newgame.getWidth());
        assertNotNull(Assets.mainShipData);

        Bitmap shown = driver.screen();
        // The frame is as wide as the 800 pixel menu image, so the sampled pixels are in the
        // game's own coordinates.
        assertEquals(Assets.menu.getWidth(), shown.getWidth());
        // the background, the New game and Load game buttons and the sound icon, each its colour
        assertEquals(0xFF101830, shown.getPixel(100, 300));
        assertEquals(0xFF206020, shown.getPixel(520, 82));
        assertEquals(0xFF204080, shown.getPixel(505, 157));
        assertEquals(0xFF208040, shown.getPixel(752, 432));
    }

    @Test
    @Config(qualifiers = "w400dp-h240dp-land")
    public void onAnotherScreenSizeTheFrameAndTouchesAreScaled() {
        assertEquals(400, driver.view.getWidth());
        // At half size, the sound icon's pixel at 752,432 in game coordinates lands at 376,216.
        assertEquals(0xFF208040, driver.screen().getPixel(376, 216));
        driver.tap(760, 440); // the sound icon, in the game's coordinates
        assertTrue(Assets.Mute);
    }
}
