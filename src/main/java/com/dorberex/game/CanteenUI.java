/*
 * Canteen panel that lists the crew count and the crew supply, shows a two-line red warning when
 * supply is zero or below, and raises isClose when the close button is released. update copies
 * crewCount and crewSupplyCount from Assets.mainShipData before draw uses them. Until the first
 * update both read as zero, so the warning shows.
 */
package com.dorberex.game;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.droidgame.framework.Game;
import com.droidgame.framework.Graphics;
import com.droidgame.framework.Input;

import java.util.List;

public class CanteenUI {
	private Rect UIRect = new Rect(200, 100, 600, 400);
	private Rect closeButton;
	public boolean isClose;
	private Paint paint;
	private Paint paint2;
	private Paint paint3;

	public int crew;
	public int crewsupply;

	public CanteenUI() {
		// Close button sits 10 px inside the panel's top-right corner, the same placement as the
		// other panels.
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

		// Red paint kept separate for the low-supply warning.
		paint3 = new Paint();
		paint3.setTextSize(30);
		paint3.setTypeface(Assets.font);
		paint3.setTextAlign(Paint.Align.CENTER);
		paint3.setAntiAlias(true);
		paint3.setColor(Color.RED);

	}

	public void update(List<Input.TouchEvent> touchEvents) {
		crew = Assets.mainShipData.crewCount;
		crewsupply = Assets.mainShipData.crewSupplyCount;
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			if (event.type == Input.TouchEvent.TOUCH_UP) {
				if (closeButton.contains(event.x, event.y)) {
					isClose = true;
				}
			}
		}
	}

	public void draw(Game game) {
		Graphics g = game.getGraphics();
		g.drawRect(UIRect.left, UIRect.top, UIRect.width(), UIRect.height(),
				Color.argb(200, 0, 0, 0));

		g.drawString("Canteen", UIRect.centerX(), UIRect.top + 30, paint2);

		g.drawImage(Assets.closeButton, closeButton.left, closeButton.top);

		g.drawString("Crew " + crew, UIRect.centerX(), UIRect.centerY() - 20,
				paint);

		g.drawString("Crew supply " + crewsupply, UIRect.centerX(),
				UIRect.centerY() + 20, paint);

		if (crewsupply <= 0){
			g.drawString("You don't have", UIRect.centerX(), UIRect.bottom - 45,
					paint3);
			g.drawString("enough supply!", UIRect.centerX(), UIRect.bottom - 15,
					paint3);
		}

	}

}
