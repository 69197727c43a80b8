/*
 * Bridge panel: a translucent window showing ship condition, money, day count and current
 * territory, with buttons that open a space map or contact sub-panel or raise a close flag. Each
 * frame the owner calls update with the touch list and then draw. update copies hull points from
 * Assets.mainShipData into the condition slider and recolours it. While a sub-panel is open,
 * update forwards touches to it and reads that panel's flags. Choosing a territory on the map
 * writes destinationTerritorial in the shared ship data, and isSpacemap is checked before
 * isContactUI, so only one sub-panel is acted on per frame.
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

public class BridgeUI {
	/**
	 * Panel bounds in screen pixels, 400 by 300 with centre x 400; every button and text position
	 * below is derived from it.
	 */
	private Rect UIRect = new Rect(200, 100, 600, 400);
	/**
	 * Hull bar placed 100 px in from the panel's top-left corner, 200 by 20 px; its value and
	 * colour are reset on every update.
	 */
	private Slider shipState = new Slider(new Point(UIRect.left + 100,
			UIRect.top + 100), new Point(200, 20), Color.GREEN, false);
	private Rect spacemapButton;
	private Rect contactButton;
	private Rect closeButton;

	public boolean isClose;
	public boolean isContactUI;
	public boolean isSpacemap;

	private Paint paint;
	private Paint paint2;
	private Paint paint3;

	SpacemapUI spacemapUI;
	ContactUI contactUI;

	public BridgeUI() {
		shipState.value = 100;

		// The map and contact buttons sit side by side, 10 px above the bottom edge, with a 20 px
		// gap around centre x: the map button ends at x 390 and the contact button starts at x
		// 410.
		spacemapButton = new Rect(UIRect.centerX()
				- Assets.spacemapButton.getWidth() - 10, UIRect.bottom
				- Assets.spacemapButton.getHeight() - 10,
				UIRect.centerX() - 10, UIRect.bottom - 10);
		contactButton = new Rect(UIRect.centerX() + 10, UIRect.bottom
				- Assets.contactButton.getHeight() - 10, UIRect.centerX() + 10
				+ Assets.contactButton.getWidth(), UIRect.bottom - 10);
		// Close button sits 10 px inside the top-right corner of the panel.
		closeButton = new Rect(UIRect.right - Assets.closeButton.getWidth()
				- 10, UIRect.top + 10, UIRect.right - 10, UIRect.top + 10
				+ Assets.closeButton.getHeight());
		isClose = false;
		isContactUI = false;
		isSpacemap = false;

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

		paint3 = new Paint();
		paint3.setTextSize(20);
		paint3.setTypeface(Assets.font);
		paint3.setTextAlign(Paint.Align.CENTER);
		paint3.setAntiAlias(true);
		paint3.setColor(Color.GREEN);

		spacemapUI = new SpacemapUI();
		contactUI = new ContactUI();

	}

	public void update(List<Input.TouchEvent> touchEvents) {
		shipState.value = Assets.mainShipData.shipHP;
		// Bridge buttons react only while neither sub-panel is open, so taps then go only to the
		// open sub-panel.
		if (!isSpacemap && !isContactUI) {
			int len = touchEvents.size();
			for (int i = 0; i < len; i++) {
				Input.TouchEvent event = touchEvents.get(i);
				if (event.type == Input.TouchEvent.TOUCH_UP) {
					// The map and contact buttons are ignored while mainShipData.isInWar is set;
					// close still works during a war.
					if (spacemapButton.contains(event.x, event.y) && !Assets.mainShipData.isInWar) {
						isSpacemap = true;
					} else if (contactButton.contains(event.x, event.y) && !Assets.mainShipData.isInWar) {
						isContactUI = true;
					} else if (closeButton.contains(event.x, event.y)) {
						isClose = true;
					}
				}
			}
		}

		// Thresholds are strict: 71 and above is green, 31 to 70 is yellow, and 30 or below is
		// red.
		if (shipState.value > 70)
			shipState.color = Color.GREEN;
		else if (shipState.value > 30)
			shipState.color = Color.YELLOW;
		else
			shipState.color = Color.RED;

		if (isSpacemap) {
			spacemapUI.update(touchEvents);
			// Each choice sets a destination only when it differs from the current territory,
			// clears its own flag and spacemapUI.isClose, then returns to the bridge; only the
			// first set flag is handled in a frame.
			if (spacemapUI.chooseAlliance) {
				spacemapUI.chooseAlliance = false;
				if (Assets.mainShipData.spaceTerritorial != Race.Alliance) {
					Assets.mainShipData.destinationTerritorial = Race.Alliance;
				}
				isSpacemap = false;
				spacemapUI.isClose = false;
			} else if (spacemapUI.chooseRebel) {
				spacemapUI.chooseRebel = false;
				if (Assets.mainShipData.spaceTerritorial != Race.Rebel) {
					Assets.mainShipData.destinationTerritorial = Race.Rebel;
				}
				isSpacemap = false;
				spacemapUI.isClose = false;
			} else if (spacemapUI.chooseTribe) {
				spacemapUI.chooseTribe = false;
				if (Assets.mainShipData.spaceTerritorial != Race.Tribe) {
					Assets.mainShipData.destinationTerritorial = Race.Tribe;
				}
				isSpacemap = false;
				spacemapUI.isClose = false;
			} else if (spacemapUI.chooseSwarm) {
				spacemapUI.chooseSwarm = false;
				if (Assets.mainShipData.spaceTerritorial != Race.Swarm) {
					Assets.mainShipData.destinationTerritorial = Race.Swarm;
				}
				isSpacemap = false;
				spacemapUI.isClose = false;
			} else if (spacemapUI.chooseFederation) {
				spacemapUI.chooseFederation = false;
				if (Assets.mainShipData.spaceTerritorial != Race.Federation) {
					Assets.mainShipData.destinationTerritorial = Race.Federation;
				}
				isSpacemap = false;
				spacemapUI.isClose = false;
			} else if (spacemapUI.isClose) {
				spacemapUI.isClose = false;
				isSpacemap = false;
			}
		} else if (isContactUI) {
			contactUI.update(touchEvents);
			if (contactUI.isClose) {
				contactUI.isClose = false;
				isContactUI = false;
			}
		}

	}

	public void draw(Game game) {
		Graphics g = game.getGraphics();
		// An open sub-panel is drawn instead of the bridge, not on top of it.
		if (!isSpacemap && !isContactUI) {
			g.drawRect(UIRect.left, UIRect.top, UIRect.width(), UIRect.height(),
					Color.argb(200, 0, 0, 0));

			g.drawString("Bridge", UIRect.centerX(), UIRect.top + 30, paint2);

			g.drawImage(Assets.closeButton, closeButton.left, closeButton.top);
			g.drawImage(Assets.contactButton, contactButton.left,
					contactButton.top);
			g.drawImage(Assets.spacemapButton, spacemapButton.left,
					spacemapButton.top);

			g.drawString("Ship condition", UIRect.left + 100, UIRect.top + 90,
					paint);
			g.drawString("Money: " + Assets.mainShipData.money + "$",
					UIRect.centerX(), UIRect.top + 150, paint3);
			g.drawString(Assets.mainShipData.time + " day", UIRect.centerX(),
					UIRect.top + 180, paint3);
			// spaceTerritorial must be non-null here, because toString is called on it.
			g.drawString(Assets.mainShipData.spaceTerritorial.toString()
					+ " Territorial Space", UIRect.centerX(), UIRect.top + 210,
					paint3);
			shipState.draw(game);
		}
		if (isSpacemap)
			spacemapUI.draw(game);
		else if (isContactUI)
			contactUI.draw(game);

	}

}
