/*
 * Lets a screen open a music track by its asset file name.
 */
package com.droidgame.framework;

public interface Audio {
    Music createMusic(String file);
}
