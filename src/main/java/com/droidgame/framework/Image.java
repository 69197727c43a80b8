package com.droidgame.framework;

/**
 * A loaded picture; its size is the file's own.
 */
public interface Image {
    int getWidth();

    int getHeight();
}
