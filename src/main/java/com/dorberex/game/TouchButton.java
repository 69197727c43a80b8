/*
 * Turns one frame's touch events into an on/off state for a single screen rectangle. In press
 * mode, getState is true only when an event in that call hits the rectangle. In hold mode, the
 * state carries over between calls and changes only on events in the rectangle or in a 100 px
 * margin around it.
 */
package com.dorberex.game;

import android.graphics.Rect;

import com.droidgame.framework.Input;

import java.util.List;

public class TouchButton {
	private Rect rectangle;
	private boolean touchMode; // to determine how the button is used, by hold
								// button type [true] or by press button type
								// [false].
	private boolean isOn; // to store the hold button position.

	public TouchButton(Rect rectangle, boolean touchMode) {
		this.rectangle = rectangle;
		this.touchMode = touchMode;
		this.isOn = false;
	}

	public boolean getState(List<Input.TouchEvent> touchEvents) {
		if (!touchMode)
			isOn = false;
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			// Each touch point becomes a 1x1 rectangle so it can be tested with Rect.intersect; a
			// point exactly on the button's right or bottom edge counts as outside.
			Rect tp = new Rect(event.x, event.y, event.x + 1, event.y + 1);
			if (touchMode) {
				if (event.type == Input.TouchEvent.TOUCH_DOWN
						&& tp.intersect(rectangle))
					isOn = true;
				if (event.type == Input.TouchEvent.TOUCH_DRAGGED
						&& tp.intersect(rectangle)) {
					isOn = true;
				}
				if (event.type == Input.TouchEvent.TOUCH_UP
						&& tp.intersect(rectangle))
					isOn = false;
				// A drag or press up to 100 px outside the button turns it off. Events farther
				// away, and a release outside the button, leave the state unchanged.
				if (event.type == Input.TouchEvent.TOUCH_DRAGGED
						&& !tp.intersect(rectangle)
						&& tp.intersect(new Rect(rectangle.left - 100,
								rectangle.top - 100, rectangle.right + 100,
								rectangle.bottom + 100)))
					isOn = false;

				if (event.type == Input.TouchEvent.TOUCH_DOWN
						&& !tp.intersect(rectangle)
						&& tp.intersect(new Rect(rectangle.left - 100,
								rectangle.top - 100, rectangle.right + 100,
								rectangle.bottom + 100)))
					isOn = false;
			} else {
				if (tp.intersect(rectangle))
					isOn = true;
			}
		}
		return isOn;
	}
}
