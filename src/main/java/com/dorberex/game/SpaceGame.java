package com.dorberex.game;

import com.droidgame.framework.Screen;
import com.droidgame.framework.implementation.AndroidGame;

/**
 * The Activity the launcher starts: it creates the music and begins with the loading screen.
 */
public class SpaceGame extends AndroidGame {
    @Override
    public Screen getInitScreen() {
        Assets.load(this);
        return new LoadingScreen(this);
    }
}
