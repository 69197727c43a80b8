/*
 * Contact panel listing every current enemy ship so the player can pick one to trade with or
 * attack. Each update rebuilds the list from Assets.enemies.EnemyList, keeping the selection by
 * enemy ID, then handles close, trade and attack taps. Trade and attack write the chosen ID into
 * Assets.mainShipData, whose isTrade and isInWar flags Enemies reads to stop that ship's timer.
 * While trading, touches and drawing go to a TradeUI instead of this panel.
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

public class ContactUI {
	/**
	 * This panel is larger than the others: 700 by 400 px starting at (50, 50).
	 */
	private Rect UIRect = new Rect(50, 50, 750, 450);
	private Rect closeButton;
	private Rect tradingButton;
	private Rect attackButton;
	private listBox listbox;

	private Paint paint;

	public boolean isClose;
	public boolean isTrading;
	public boolean isAttack;
	TradeUI tradeUI;

	public ContactUI() {
		closeButton = new Rect(UIRect.right - Assets.closeButton.getWidth()
				- 10, UIRect.top + 10, UIRect.right - 10, UIRect.top + 10
				+ Assets.closeButton.getHeight());
		// The trade and attack buttons are stacked on the right edge, at top + 100 and top + 160.
		tradingButton = new Rect(UIRect.right - Assets.tradingButton.getWidth()
				- 10, UIRect.top + 100, UIRect.right - 10, UIRect.top + 100
				+ Assets.tradingButton.getHeight());
		attackButton = new Rect(UIRect.right - Assets.attackButton.getWidth()
				- 10, UIRect.top + 160, UIRect.right - 10, UIRect.top + 160
				+ Assets.attackButton.getHeight());

		listbox = new listBox(new Point(UIRect.left +10, UIRect.top + 50));

		isClose = false;

		paint = new Paint();
		paint.setTextSize(30);
		paint.setTypeface(Assets.font);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setAntiAlias(true);
		paint.setColor(Color.GREEN);

	}

	public void update(List<Input.TouchEvent> touchEvents) {
		if (!isTrading) {
			// The selection is read before the list is cleared, then restored on the entry with
			// the same EnemyID; if that ship has left EnemyList, nothing is re-selected.
			int id = listbox.getSelectedID();
			listbox.listElements.clear();
			for (ShipTypes s : Assets.enemies.EnemyList) {
				listbox.addElement(s.shipRace + " " + s.shipsize + " ship",
						s.EnemyID);
				if (s.EnemyID == id)
					listbox.listElements.get(listbox.listElements.size() - 1).isSelected = true;
			}

			listbox.update(touchEvents);
			int len = touchEvents.size();
			for (int i = 0; i < len; i++) {
				Input.TouchEvent event = touchEvents.get(i);
				if (event.type == Input.TouchEvent.TOUCH_UP) {
					if (closeButton.contains(event.x, event.y)) {
						isClose = true;
					} else if (tradingButton.contains(event.x, event.y)
							&& listbox.getSelectedID() != -1 && !Assets.mainShipData.isInWar) {
						isTrading = true;
						Assets.mainShipData.enemyID = listbox.getSelectedID();
						Assets.mainShipData.isTrade = true;
						// A new TradeUI is created for each trade, so it starts from its
						// constructor state every time.
						tradeUI = new TradeUI();
					} 
					else if (attackButton.contains(event.x, event.y)
							&& listbox.getSelectedID() != -1 && !Assets.mainShipData.isInWar) {
						isAttack = true;
						Assets.mainShipData.enemyID = listbox.getSelectedID();
						// While isInWar stays set, these buttons and the bridge's map and contact
						// buttons do nothing.
						Assets.mainShipData.isInWar = true;
					}
				}
			}
		} else if (isTrading) {
			tradeUI.update(touchEvents);
			// Closing the trade returns to the contact list and ends the trade.
			if (tradeUI.isClose) {
				tradeUI.isClose = false;
				isTrading = false;
				Assets.mainShipData.isTrade = false;
			}
		}
	}

	public void draw(Game game) {
		Graphics g = game.getGraphics();
		if (!isTrading) {
			g.drawRect(UIRect.left, UIRect.top, UIRect.width(), UIRect.height(),
					Color.argb(200, 0, 0, 0));

			g.drawString("Contact", UIRect.centerX(), UIRect.top + 30, paint);

			g.drawImage(Assets.closeButton, closeButton.left, closeButton.top);
			g.drawImage(Assets.tradingButton, tradingButton.left,
					tradingButton.top);
			g.drawImage(Assets.attackButton, attackButton.left,
					attackButton.top);
			listbox.draw(game);
		} else if (isTrading)
			tradeUI.draw(game);
	}
}
