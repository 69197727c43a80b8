/*
 * Shows a trade panel with two selectable lists: the player's stock from Assets.mainShipData and
 * the offer of a random Trade. Each update gives the touches to both lists first, then checks
 * releases against the close, sell and buy buttons. A sell or buy changes mainShipData and the
 * trade stock in place, and listUpdate then rebuilds both lists with the new counts. draw renders
 * the panel, buttons, money and both lists, and a release on the close button sets isClose.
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

public class TradeUI {
	/**
	 * The panel is 700x400 at (50,50). The buttons are placed from its right and top edges; the
	 * close button sits 10 px inside the top-right corner.
	 */
	private Rect UIRect = new Rect(50, 50, 750, 450);
	/**
	 * These initializers read bitmap sizes from Assets, so those images must be loaded before a
	 * TradeUI is built.
	 */
	private Rect closeButton = new Rect(UIRect.right
			- Assets.closeButton.getWidth() - 10, UIRect.top + 10,
			UIRect.right - 10, UIRect.top + Assets.closeButton.getHeight() + 10);
	/**
	 * Sell and buy share a top 300 px below the panel top. Their right edges sit 250 and 130 px in
	 * from the panel's right edge.
	 */
	private Rect sellButton = new Rect(UIRect.right
			- Assets.sellButton.getWidth() - 250, UIRect.top + 300,
			UIRect.right - 250, UIRect.top + Assets.sellButton.getHeight() + 300);
	private Rect buyButton = new Rect(UIRect.right - Assets.buyButton.getWidth()
			- 130, UIRect.top + 300, UIRect.right - 130, UIRect.top
			+ Assets.buyButton.getHeight() + 300);

	private Paint paint;
	private Paint paint2;
	private listBox myStock;
	private listBox enemyStock;
	public boolean isClose = false;
	Trade trade = new Trade();
	/**
	 * The race whose spare parts this trader offers. It sets the label of the fourth trader row
	 * and decides which spare-part counter a purchase raises.
	 */
	Race shipRace;

	public TradeUI() {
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

		// Defaults to Federation and takes the race of the first EnemyList entry whose EnemyID
		// equals mainShipData.enemyID; with no match, Federation stays.
		shipRace = Race.Federation;
		for (ShipTypes s : Assets.enemies.EnemyList) {
			if (s.EnemyID == Assets.mainShipData.enemyID) {
				shipRace = s.shipRace;
				break;
			}
		}

		// Rows stack 50 px apart from these points, so the player's eight rows span y 50-450 and
		// the trader's four span y 90-290.
		myStock = new listBox(new Point(UIRect.left + 10, UIRect.top + 0));
		enemyStock = new listBox(new Point(UIRect.centerX() + 10, UIRect.top
				+ 40));

		// update branches on these row ids (1-8 here, 1-4 below), so each id must keep matching
		// the item its sell or buy branch changes.
		myStock.addElement("Crew supply " + Assets.mainShipData.crewSupplyCount,
				1);
		myStock.addElement("Energy source " + Assets.mainShipData.energy, 2);
		myStock.addElement("Crew count " + Assets.mainShipData.crewCount, 3);
		myStock.addElement("Federation Spare Part "
				+ Assets.mainShipData.federationSupplyCount, 4);
		myStock.addElement("Rebel Spare Part "
				+ Assets.mainShipData.rebelSupplyCount, 5);
		myStock.addElement("Alliance Spare Part "
				+ Assets.mainShipData.allianceSupplyCount, 6);
		myStock.addElement("Swarm Spare Part "
				+ Assets.mainShipData.swarmSupplyCount, 7);
		myStock.addElement("Tribe Spare Part "
				+ Assets.mainShipData.tribeSupplyCount, 8);

		enemyStock.addElement("Crew supply " + trade.Supply + "  "
				+ trade.SupplyCost + "$", 1);
		enemyStock.addElement("Energy source " + trade.Energycell + "  "
				+ trade.EnergycellCost + "$", 2);
		enemyStock.addElement("Crew count " + trade.Crew + "  "
				+ trade.CrewCost + "$", 3);
		enemyStock.addElement(shipRace.toString() + " Spare part "
				+ trade.SpareParts + "  " + trade.SparePartsCost + "$", 4);
		
	}

	/**
	 * Rebuilding makes fresh, unselected elements, so the selected id is read first and restored
	 * by id afterwards. With -1, no row matches and nothing ends up selected.
	 */
	private void listUpdate() {
		int id = myStock.getSelectedID();
		myStock.listElements.clear();
		myStock.addElement("Crew supply " + Assets.mainShipData.crewSupplyCount,
				1);
		myStock.addElement("Energy source " + Assets.mainShipData.energy, 2);
		myStock.addElement("Crew count " + Assets.mainShipData.crewCount, 3);
		myStock.addElement("Federation Spare Part "
				+ Assets.mainShipData.federationSupplyCount, 4);
		myStock.addElement("Rebel Spare Part "
				+ Assets.mainShipData.rebelSupplyCount, 5);
		myStock.addElement("Alliance Spare Part "
				+ Assets.mainShipData.allianceSupplyCount, 6);
		myStock.addElement("Swarm Spare Part "
				+ Assets.mainShipData.swarmSupplyCount, 7);
		myStock.addElement("Tribe Spare Part "
				+ Assets.mainShipData.tribeSupplyCount, 8);
		for (listElement l : myStock.listElements) {
			if (id == l.id) {
				l.isSelected = true;
				break;
			}
		}

		id = enemyStock.getSelectedID();
		enemyStock.listElements.clear();
		enemyStock.addElement("Crew supply " + trade.Supply + "  "
				+ trade.SupplyCost + "$", 1);
		enemyStock.addElement("Energy source " + trade.Energycell + "  "
				+ trade.EnergycellCost + "$", 2);
		enemyStock.addElement("Crew count " + trade.Crew + "  "
				+ trade.CrewCost + "$", 3);
		enemyStock.addElement(shipRace.toString() + " Spare part "
				+ trade.SpareParts + "  " + trade.SparePartsCost + "$", 4);
		for (listElement l : enemyStock.listElements) {
			if (id == l.id) {
				l.isSelected = true;
				break;
			}
		}
	}

	public void update(List<Input.TouchEvent> touchEvents) {
		// The lists handle the touches before the buttons do, so a selection changed in this batch
		// already applies to a sell or buy in the same batch.
		myStock.update(touchEvents);
		enemyStock.update(touchEvents);
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			// Only releases act. The close button is tested before sell and buy, and sell or buy
			// also needs a selected row in its own list.
			if (event.type == Input.TouchEvent.TOUCH_UP) {
				if (closeButton.contains(event.x, event.y)) {
					isClose = true;
				} else if (sellButton.contains(event.x, event.y)
						&& myStock.getSelectedID() != -1) {

					// SELL
					if (myStock.getSelectedID() == 1
							&& Assets.mainShipData.crewSupplyCount >= 10) {
						// Crew supply and energy sell in lots of 10, crew and spare parts one at a
						// time. Each sale pays 90% of the trader's price, truncated: SupplyCost
						// 1099 gives (int) 989.1 = 989. If the count is too low, nothing happens.
						Assets.mainShipData.crewSupplyCount -= 10;
						Assets.mainShipData.money += (int) (trade.SupplyCost * 0.9);

					} else if (myStock.getSelectedID() == 2
							&& Assets.mainShipData.energy >= 10) {
						Assets.mainShipData.energy -= 10;
						Assets.mainShipData.money += (int) (trade.EnergycellCost * 0.9);
					} else if (myStock.getSelectedID() == 3
							&& Assets.mainShipData.crewCount >= 1) {
						Assets.mainShipData.crewCount--;
						Assets.mainShipData.money += (int) (trade.CrewCost * 0.9);
					} else if (myStock.getSelectedID() == 4
							&& Assets.mainShipData.federationSupplyCount >= 1) {
						Assets.mainShipData.federationSupplyCount--;
						// Every spare-part kind sells at this trader's one SparePartsCost.
						Assets.mainShipData.money += (int) (trade.SparePartsCost * 0.9);
					} else if (myStock.getSelectedID() == 5
							&& Assets.mainShipData.rebelSupplyCount >= 1) {
						Assets.mainShipData.rebelSupplyCount--;
						Assets.mainShipData.money += (int) (trade.SparePartsCost * 0.9);
					} else if (myStock.getSelectedID() == 6
							&& Assets.mainShipData.allianceSupplyCount >= 1) {
						Assets.mainShipData.allianceSupplyCount--;
						Assets.mainShipData.money += (int) (trade.SparePartsCost * 0.9);
					} else if (myStock.getSelectedID() == 7
							&& Assets.mainShipData.swarmSupplyCount >= 1) {
						Assets.mainShipData.swarmSupplyCount--;
						Assets.mainShipData.money += (int) (trade.SparePartsCost * 0.9);
					} else if (myStock.getSelectedID() == 8
							&& Assets.mainShipData.tribeSupplyCount >= 1) {
						Assets.mainShipData.tribeSupplyCount--;
						Assets.mainShipData.money += (int) (trade.SparePartsCost * 0.9);
					}

					// Runs after every sell tap that has a selected row, even if no branch
					// matched, so the row text tracks mainShipData.
					listUpdate();

				} else if (buyButton.contains(event.x, event.y)
						&& enemyStock.getSelectedID() != -1) {

					// BUY
					if (enemyStock.getSelectedID() == 1
							&& Assets.mainShipData.money >= trade.SupplyCost
							&& trade.Supply >= 10) {
						// Ten supply units cost one SupplyCost. Every buy branch needs enough
						// money and enough trader stock, and lowers the trader's stock by what the
						// player gains.
						Assets.mainShipData.money -= trade.SupplyCost;
						trade.Supply -= 10;
						Assets.mainShipData.crewSupplyCount += 10;
					} else if (enemyStock.getSelectedID() == 2
							&& Assets.mainShipData.money >= trade.EnergycellCost
							&& trade.Energycell >= 10
							&& Assets.mainShipData.energy < 1000) {
						// A buy is allowed while energy is below 1000, so from 995 one purchase
						// reaches 1005.
						Assets.mainShipData.energy += 10;
						trade.Energycell -= 10;
						Assets.mainShipData.money -= trade.EnergycellCost;
					} else if (enemyStock.getSelectedID() == 3
							&& Assets.mainShipData.money >= trade.CrewCost
							&& trade.Crew >= 1
							&& Assets.mainShipData.crewCount < Assets.mainShipData.maxCrewCount) {
						// Crew is bought one at a time and only while below maxCrewCount.
						Assets.mainShipData.crewCount++;
						trade.Crew--;
						Assets.mainShipData.money -= trade.CrewCost;
					} else if (enemyStock.getSelectedID() == 4
							&& Assets.mainShipData.money >= trade.SparePartsCost
							&& trade.SpareParts >= 1) {
						Assets.mainShipData.money -= trade.SparePartsCost;
						trade.SpareParts--;
						// The part goes to the counter for shipRace, the same race named in the
						// trader's fourth row.
						switch (shipRace) {
							case Alliance:{
								Assets.mainShipData.allianceSupplyCount++;
								break;
							}
							case Rebel:{
								Assets.mainShipData.rebelSupplyCount++;
								break;
							}
							case Tribe:{
								Assets.mainShipData.tribeSupplyCount++;
								break;
							}
							case Swarm:{
								Assets.mainShipData.swarmSupplyCount++;
								break;
							}
							case Federation:{
								Assets.mainShipData.federationSupplyCount++;
								break;
							}
							default:
								break;
						}
					}

					listUpdate();
				}
			}
		}
	}

	public void draw(Game game) {
		Graphics g = game.getGraphics();
		// Alpha 200 makes the black panel partly see-through over whatever was drawn before.
		g.drawRect(UIRect.left, UIRect.top, UIRect.width(), UIRect.height(),
				Color.argb(200, 0, 0, 0));

		g.drawString("Trade", UIRect.centerX(), UIRect.top + 30, paint2);
		g.drawImage(Assets.closeButton, closeButton.left, closeButton.top);
		g.drawImage(Assets.sellButton, sellButton.left, sellButton.top);
		g.drawImage(Assets.buyButton, buyButton.left, buyButton.top);
		g.drawString("Money: " + Assets.mainShipData.money + "$", UIRect.right
				- 350, UIRect.top + 290, paint);

		myStock.draw(game);
		enemyStock.draw(game);
	}
}
