/*
 * One selectable text row: a 150x50 touch rectangle at the given point, with its text drawn green,
 * or yellow while selected. select toggles isSelected on a release inside the rectangle and
 * reports whether it did; listBox uses that result to keep a single selection.
 */
package com.dorberex.game;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import com.droidgame.framework.Game;
import com.droidgame.framework.Graphics;
import com.droidgame.framework.Input;

import java.util.List;

public class listElement {
	public Rect touchRect;
	private Paint paint;
	private Paint paint2;
	String text;
	public boolean isSelected;
	public int id;

	public listElement(Point position, String text, int id) {
		this.text = text;
		this.id = id;
		touchRect = new Rect(position.x, position.y, position.x + 150,
				position.y + 50);

		paint = new Paint();
		paint.setTextSize(20);
		paint.setTypeface(Assets.font);
		paint.setTextAlign(Paint.Align.LEFT);
		paint.setAntiAlias(true);
		paint.setColor(Color.GREEN);

		paint2 = new Paint();
		paint2.setTextSize(20);
		paint2.setTypeface(Assets.font);
		paint2.setTextAlign(Paint.Align.LEFT);
		paint2.setAntiAlias(true);
		paint2.setColor(Color.YELLOW);
	}

	/**
	 * Only TOUCH_UP counts, and the loop returns at the first release inside, so several releases
	 * inside one batch toggle the row just once.
	 */
	public boolean select(List<Input.TouchEvent> touchEvents) {
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			if (event.type == Input.TouchEvent.TOUCH_UP) {
				if (touchRect.contains(event.x, event.y)) {
					if (isSelected) {
						isSelected = false;
					} else {
						isSelected = true;
					}
					return true;
				}
			}
		}
		return false;
	}

	public void draw(Game game) {
		Graphics g = game.getGraphics();
		if (isSelected) {
			// The text baseline sits 2 px above the bottom edge and 3 px in from the left. Longer
			// text can run past the 150 px width that takes touches.
			g.drawString(text, touchRect.left + 3, touchRect.bottom - 2, paint2);
		} else {
			g.drawString(text, touchRect.left + 3, touchRect.bottom - 2, paint);
		}
	}
}
