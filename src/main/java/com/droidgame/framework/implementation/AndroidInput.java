/*
 * Keeps the touches of the view it registers itself on in two forms: a per-pointer state of down
 * flag and last position for pointer ids 0 to 3, and a queue of TouchEvents that getTouchEvents
 * hands over and empties. onTouch fills both, scaling each position from view pixels to the width
 * and height it was given. Touches from pointer ids 4 and above are skipped.
 */
package com.droidgame.framework.implementation;

import android.view.MotionEvent;
import android.view.View;

import com.droidgame.framework.Input;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the view's touches into game events, scaled from the view's size to the game's.
 */
public class AndroidInput implements Input, View.OnTouchListener {
    private static final int MAX_TOUCHPOINTS = 4;

    private final boolean[] isTouched = new boolean[MAX_TOUCHPOINTS];
    private final int[] touchX = new int[MAX_TOUCHPOINTS];
    private final int[] touchY = new int[MAX_TOUCHPOINTS];
    private final int width;
    private final int height;
    /**
     * Not final: getTouchEvents swaps in a fresh list instead of clearing this one, so the list it
     * returned stays whole for the caller.
     */
    private List<TouchEvent> touchEvents = new ArrayList<TouchEvent>();

    public AndroidInput(View view, int width, int height) {
        this.width = width;
        this.height = height;
        view.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        for (int i = 0; i < event.getPointerCount(); i++) {
            // A move reports every pointer; the other actions are about one pointer only.
            if (action != MotionEvent.ACTION_MOVE && i != event.getActionIndex())
                continue;
            int pointer = event.getPointerId(i);
            if (pointer >= MAX_TOUCHPOINTS)
                continue;
            TouchEvent touchEvent = new TouchEvent();
            // Scales view pixels to game units, truncating toward zero; e.g. x 960 in a 1920-wide
            // view gives 960 * 800 / 1920 = 400.
            touchEvent.x = touchX[pointer] = (int) (event.getX(i) * width / v.getWidth());
            touchEvent.y = touchY[pointer] = (int) (event.getY(i) * height / v.getHeight());
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN:
                    touchEvent.type = TouchEvent.TOUCH_DOWN;
                    isTouched[pointer] = true;
                    break;
                case MotionEvent.ACTION_MOVE:
                    touchEvent.type = TouchEvent.TOUCH_DRAGGED;
                    isTouched[pointer] = true;
                    break;
                // Every other action, up, pointer up and cancel among them, counts as a release.
                default:
                    touchEvent.type = TouchEvent.TOUCH_UP;
                    isTouched[pointer] = false;
                    break;
            }
            touchEvents.add(touchEvent);
        }
        // Returning true consumes the event, so the view goes on delivering the rest of the
        // gesture here.
        return true;
    }

    @Override
    public boolean isTouchDown(int pointer) {
        return pointer >= 0 && pointer < MAX_TOUCHPOINTS && isTouched[pointer];
    }

    @Override
    public int getTouchX(int pointer) {
        // Unlike isTouchDown there is no range check, so the pointer must be 0 to 3 or the array
        // access throws.
        return touchX[pointer];
    }

    @Override
    public int getTouchY(int pointer) {
        return touchY[pointer];
    }

    @Override
    public List<TouchEvent> getTouchEvents() {
        List<TouchEvent> events = touchEvents;
        touchEvents = new ArrayList<TouchEvent>();
        return events;
    }
}
