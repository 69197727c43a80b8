package com.droidgame.framework;

import java.util.List;

/**
 * Touch input in the game's 800x480 coordinates.
 */
public interface Input {
    class TouchEvent {
        public static final int TOUCH_DOWN = 0;
        public static final int TOUCH_UP = 1;
        public static final int TOUCH_DRAGGED = 2;

        public int type;
        public int x, y;
    }

    /** The current state of pointers 0 to 3. */
    boolean isTouchDown(int pointer);

    int getTouchX(int pointer);

    int getTouchY(int pointer);

    /** The events since the previous call. */
    List<TouchEvent> getTouchEvents();
}
