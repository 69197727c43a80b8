package com.droidgame.framework;

/**
 * What a screen reaches of the running game: drawing, touch, storage, sound and the screen switch.
 */
public interface Game {
    Audio getAudio();

    Input getInput();

    FileIO getFileIO();

    Graphics getGraphics();

    void setScreen(Screen screen);
}
