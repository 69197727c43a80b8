/*
 * Cargo panel listing the ship's repair-set stock for each of the five races in a listBox, with a
 * close button that raises isClose. The constructor adds five entries in a fixed order. Every
 * update overwrites their text by position from the supply counters in Assets.mainShipData, then
 * checks for a release on the close button.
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

public class CargoSpaceUI {
	private Rect UIRect = new Rect(200, 100, 600, 400);
	private Rect closeButton;
	public boolean isClose;
	private Paint paint;
	private Paint paint2;

	public listBox listbox;
	
	public CargoSpaceUI() {
		
		closeButton = new Rect(UIRect.right - Assets.closeButton.getWidth()
				- 10, UIRect.top + 10, UIRect.right - 10, UIRect.top + 10
				+ Assets.closeButton.getHeight());

		isClose = false;

		paint = new Paint();
		paint.setTextSize(20);
		paint.setTypeface(Assets.font);
		paint.setTextAlign(Paint.Align.LEFT);
		paint.setAntiAlias(true);
		paint.setColor(Color.GREEN);
		
		paint2 = new Paint();
		paint2.setTextSize(30);
		paint2.setTypeface(Assets.font);
		paint2.setTextAlign(Paint.Align.CENTER);
		paint2.setAntiAlias(true);
		paint2.setColor(Color.GREEN);

	
		
		// The list starts 20 px right of and 30 px below the panel's top-left corner.
		listbox = new listBox(new Point(UIRect.left+ 20,UIRect.top+30));
		// Entry order matters: update addresses these entries by index 0 to 4 (Swarm, Rebel,
		// Federation, Alliance, Tribe), so any reordering or insertion here must be matched there.
		// The trailing 0 is overwritten on the first update.
		listbox.addElement("Swarm repair set 0", 1);
		listbox.addElement("Rebel repair set 0", 2);
		listbox.addElement("Federation repair set 0", 3);
		listbox.addElement("Alliance repair set 0", 4);
		listbox.addElement("Tribe repair set 0", 5);
		
		
		
		
	}

	public void update(List<Input.TouchEvent> touchEvents) {
		
		// Text is rebuilt every frame, so counts changed elsewhere show up without any notice to
		// this panel.
		listbox.listElements.get(0).text = "Swarm repair set " + Assets.mainShipData.swarmSupplyCount;
		listbox.listElements.get(1).text = "Rebel repair set " + Assets.mainShipData.rebelSupplyCount;
		listbox.listElements.get(2).text = "Federation repair set " + Assets.mainShipData.federationSupplyCount;
		listbox.listElements.get(3).text = "Alliance repair set " + Assets.mainShipData.allianceSupplyCount;
		listbox.listElements.get(4).text = "Tribe repair set " + Assets.mainShipData.tribeSupplyCount;
		
		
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
		
		g.drawString("Cargo Space", UIRect.centerX(), UIRect.top + 30, paint2);
		
		g.drawImage(Assets.closeButton, closeButton.left, closeButton.top);
		
		listbox.draw(game);
	}

}
