/*
 * Cabins panel that shows the crew count against cabin capacity, warns in red when the ship is
 * short of crew, and raises isClose when the close button is released. update copies crewCount and
 * maxCrewCount from Assets.mainShipData into crew and maxcrew, and draw renders those copies. As a
 * result, draw shows zeros until update has run once.
 */
package com.dorberex.game;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.droidgame.framework.Game;
import com.droidgame.framework.Graphics;
import com.droidgame.framework.Input;

import java.util.List;

public class CabinsUI {
	private Rect UIRect = new Rect(200, 100, 600, 400);
	private Rect closeButton;
	public boolean isClose;
	private Paint paint;
	private Paint paint2;
	private Paint paint3;

	/**
	 * Snapshots refreshed on every update; this class never writes them back to the ship data.
	 */
	public int crew;
	public int maxcrew;

	public CabinsUI() {
		closeButton = new Rect(UIRect.right - Assets.closeButton.getWidth()
				- 10, UIRect.top + 10, UIRect.right - 10, UIRect.top + 10
				+ Assets.closeButton.getHeight());

		isClose = false;

		paint = new Paint();
		paint.setTextSize(30);
		paint.setTypeface(Assets.font);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setAntiAlias(true);
		paint.setColor(Color.GREEN);

		paint2 = new Paint();
		paint2.setTextSize(30);
		paint2.setTypeface(Assets.font);
		paint2.setTextAlign(Paint.Align.CENTER);
		paint2.setAntiAlias(true);
		paint2.setColor(Color.GREEN);

		paint3 = new Paint();
		paint3.setTextSize(30);
		paint3.setTypeface(Assets.font);
		paint3.setTextAlign(Paint.Align.CENTER);
		paint3.setAntiAlias(true);
		paint3.setColor(Color.RED);

	}

	public void update(List<Input.TouchEvent> touchEvents) {
		crew = Assets.mainShipData.crewCount;
		maxcrew = Assets.mainShipData.maxCrewCount;
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			if (event.type == Input.TouchEvent.TOUCH_UP) {
				if (closeButton.contains(event.x, event.y)) {
					// isClose is set here and never cleared by this class.
					isClose = true;
				}
			}
		}
	}

	public void draw(Game game) {
		Graphics g = game.getGraphics();
		g.drawRect(UIRect.left, UIRect.top, UIRect.width(), UIRect.height(),
				Color.argb(200, 0, 0, 0));
		g.drawString("Cabins", UIRect.centerX(), UIRect.top + 30, paint2);

		g.drawImage(Assets.closeButton, closeButton.left, closeButton.top);

		g.drawString("Crew", UIRect.left + 40, UIRect.centerY() - 10, paint);

		g.drawString(crew + " / " + maxcrew, UIRect.centerX(), UIRect.centerY()
				+ 15, paint);

		// The warning appears only when crew is strictly below capacity: 4 / 5 shows it, 5 / 5
		// does not.
		if (crew < maxcrew)
			g.drawString("You need more people!", UIRect.centerX(),
					UIRect.bottom - 30, paint3);

	}

}
