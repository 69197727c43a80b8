package com.droidgame.framework;

/**
 * A music track. play starts it only when it is not playing; stop on a stopped track does nothing,
 * and a stopped track can play again.
 */
public interface Music {
    void play();

    void stop();

    void setLooping(boolean looping);

    void setVolume(float volume);
}
