/*
 * Shows a panel in the lower-right corner with the enemy ship the player is fighting, but only
 * while Assets.mainShipData.isInWar is set. update finds that enemy in Assets.enemies.EnemyList by
 * matching its EnemyID to mainShipData.enemyID and keeps it in enemyShip. draw then uses that kept
 * ship for the picture and the health bar, so update has to run during the war before draw does.
 */
package com.dorberex.game;

import android.graphics.Color;
import android.graphics.Rect;

import com.droidgame.framework.Game;
import com.droidgame.framework.Graphics;

public class EnemyUI {
	/**
	 * Panel area in the 800x480 layout, spanning x 600..800 and y 355..480.
	 */
	Rect UIRect;	
	/**
	 * The last ship update matched. If no ship matches on a later update, the earlier one stays
	 * here.
	 */
	ShipTypes enemyShip;
	
	
	public EnemyUI() {
		// Rect takes left, top, right and bottom, so the panel is 200 pixels wide and 125 pixels
		// tall.
		UIRect = new Rect(600, 355, 800, 480);		
	}
	
	public void update() {
		if (Assets.mainShipData.isInWar) {
			for (ShipTypes s : Assets.enemies.EnemyList) {
				// break stops the search at the first ship whose ID matches.
				if (s.EnemyID == Assets.mainShipData.enemyID) { enemyShip = s; break; }
			}
		}
	}
	
	public void draw(Game game) {
		Graphics g = game.getGraphics();
		if (Assets.mainShipData.isInWar) {
			// Semi-transparent black backing, alpha 200 of 255, drawn before the ship image so the
			// image sits on top.
			g.drawRect(UIRect.left, UIRect.top, UIRect.width(), UIRect.height(), Color.argb(200, 0, 0, 0));
			
			// Each ship type picks its own image and scales the whole 800x480 source into the
			// panel. A type not listed here draws no image but still gets the backing and the bar.
			switch(enemyShip.shipType)
			{
				case allianceSmall:
					g.drawScaledImage(Assets.allianceSmall, UIRect.left, UIRect.top, UIRect.width(), UIRect.height(), 0, 0, 800, 480);				
					break;
				case allianceMedium:
					g.drawScaledImage(Assets.allianceMedium, UIRect.left, UIRect.top, UIRect.width(), UIRect.height(), 0, 0, 800, 480);
					break;
				case allianceLarge:
					g.drawScaledImage(Assets.allianceLarge, UIRect.left, UIRect.top, UIRect.width(), UIRect.height(), 0, 0, 800, 480);
					break;
				case rebelSmall:
					g.drawScaledImage(Assets.rebelSmall, UIRect.left, UIRect.top, UIRect.width(), UIRect.height(), 0, 0, 800, 480);
					break;
				case rebelMedium:
					g.drawScaledImage(Assets.rebelMedium, UIRect.left, UIRect.top, UIRect.width(), UIRect.height(), 0, 0, 800, 480);
					break;
				case rebelLarge:
					g.drawScaledImage(Assets.rebelLarge, UIRect.left, UIRect.top, UIRect.width(), UIRect.height(), 0, 0, 800, 480);
					break;
				case tribeSmall:
					g.drawScaledImage(Assets.tribeSmall, UIRect.left, UIRect.top, UIRect.width(), UIRect.height(), 0, 0, 800, 480);
					break;
				case tribeMedium:
					g.drawScaledImage(Assets.tribeMedium, UIRect.left, UIRect.top, UIRect.width(), UIRect.height(), 0, 0, 800, 480);
					break;
				case tribeLarge:
					g.drawScaledImage(Assets.tribeLarge, UIRect.left, UIRect.top, UIRect.width(), UIRect.height(), 0, 0, 800, 480);
					break;
				case swarmSmall:
					g.drawScaledImage(Assets.swarmSmall, UIRect.left, UIRect.top, UIRect.width(), UIRect.height(), 0, 0, 800, 480);
					break;
				case swarmMedium:
					g.drawScaledImage(Assets.swarmMedium, UIRect.left, UIRect.top, UIRect.width(), UIRect.height(), 0, 0, 800, 480);
					break;
				case swarmLarge:
					g.drawScaledImage(Assets.swarmLarge, UIRect.left, UIRect.top, UIRect.width(), UIRect.height(), 0, 0, 800, 480);
					break;
				case federationSmall:
					g.drawScaledImage(Assets.federationSmall, UIRect.left, UIRect.top, UIRect.width(), UIRect.height(), 0, 0, 800, 480);
					break;
				case federationMedium:
					g.drawScaledImage(Assets.federationMedium, UIRect.left, UIRect.top, UIRect.width(), UIRect.height(), 0, 0, 800, 480);
					break;
				case federationLarge:
					g.drawScaledImage(Assets.federationLarge, UIRect.left, UIRect.top, UIRect.width(), UIRect.height(), 0, 0, 800, 480);
					break;
			}
			
			// Health bar along the top edge, 2 pixels per HP and 20 pixels tall. For example, HP
			// 60 gives a 120-pixel bar, and HP above 100 makes the bar wider than the 200-pixel
			// panel.
			if (enemyShip.HP > 0) {
				g.drawRect(UIRect.left, UIRect.top, enemyShip.HP * 2, 20, Color.GREEN);
			}
		}
	}

}
