/*
 * Rolls a random reward once when built, shows it in a dark panel, and adds it to
 * Assets.mainShipData when the player taps the close image. The owner passes each frame's touch
 * events to update and calls draw to render. isClose is the only signal back to the owner, and
 * nothing here clears it or rolls new loot.
 */
package com.dorberex.game;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.droidgame.framework.Game;
import com.droidgame.framework.Graphics;
import com.droidgame.framework.Input;

import java.util.List;
import java.util.Random;

public class LootUI {
	public boolean isClose;
	private Paint paint;
	private Paint paint2;
	private Paint paint3;
	
	private Rect UIRect = new Rect(200,100, 600, 450);
	/**
	 * Hit box for the close image, set 10 pixels inside the panel's top-right corner. With a 40x40
	 * image it spans x 550 to 590 and y 110 to 150. It reads Assets.closeButton during field
	 * initialization, so that image must be loaded before any LootUI is built.
	 */
	private Rect closeButton = new Rect(UIRect.right-Assets.closeButton.getWidth()-10,UIRect.top+10, UIRect.right-10, UIRect.top+Assets.closeButton.getHeight()+10);
	
	private int money;
	private int supply;
	
	private int rebelSupply;
	private int tribeSupply;
	private int swarmSupply;
	private int allianceSupply;
	private int federationSupply;
	
	
	
	public LootUI() {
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
		
		// The loot is fixed at construction, so draw shows the same numbers that update later pays
		// out.
		generateLoot();
		
		
	}
	
	/**
	 * Random.nextInt(n) returns 0 to n-1. Money is therefore 0 to 2999, crew supply 0 to 499, and
	 * each race's repair set 0 or 1.
	 */
	private void generateLoot(){
		Random rand = new Random();
		money = rand.nextInt(3000);
		supply = rand.nextInt(500);
		allianceSupply = rand.nextInt(2);
		federationSupply = rand.nextInt(2);
		rebelSupply = rand.nextInt(2);
		tribeSupply = rand.nextInt(2);
		swarmSupply = rand.nextInt(2);
	}
	
	public void update(List<Input.TouchEvent> touchEvents) {
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			if (event.type == Input.TouchEvent.TOUCH_UP) {
				// The whole roll is added to the shared ship data at the moment of the tap, before
				// isClose is raised. Only TOUCH_UP events inside the close box count.
				if(closeButton.contains(event.x,event.y)){
					Assets.mainShipData.money += money;
					Assets.mainShipData.crewSupplyCount += supply;
					Assets.mainShipData.allianceSupplyCount += allianceSupply;
					Assets.mainShipData.federationSupplyCount += federationSupply;
					Assets.mainShipData.rebelSupplyCount += rebelSupply;
					Assets.mainShipData.tribeSupplyCount += tribeSupply;
					Assets.mainShipData.swarmSupplyCount += swarmSupply;
					isClose = true;
				}
			}
		}
		
	}
	
	public void draw(Game game) {
		Graphics g = game.getGraphics();
		g.drawRect(UIRect.left, UIRect.top, UIRect.width(), UIRect.height(), Color.argb(200, 0, 0, 0));
		// Rows below the title step 30 pixels from top+70 to top+250 (y 170 to 350), inside the
		// 350-pixel-high panel that runs from y 100 to 450.
		g.drawString("Loot", UIRect.centerX(), UIRect.top+30, paint2);
		g.drawImage(Assets.closeButton, closeButton.left, closeButton.top);
		g.drawString("Money: "+money, UIRect.centerX(), UIRect.top+70, paint3);
		g.drawString("Crew supply: "+supply, UIRect.centerX(), UIRect.top+100, paint3);
		g.drawString("Federation repair set: "+federationSupply, UIRect.centerX(), UIRect.top+130, paint3);
		g.drawString("Alliance repair set: "+allianceSupply, UIRect.centerX(), UIRect.top+160, paint3);
		g.drawString("Tribe repair set: "+tribeSupply, UIRect.centerX(), UIRect.top+190, paint3);
		g.drawString("Swarm repair set: "+swarmSupply, UIRect.centerX(), UIRect.top+220, paint3);
		g.drawString("Rebel repair set: "+rebelSupply, UIRect.centerX(), UIRect.top+250, paint3);
		
	}

}
