/*
 * Shows the ship's power panel: an energy readout, four sliders that split energy points between
 * weapons, engines, sensors and shields, and buttons to repair, upgrade or close. Each Update
 * copies the shared Assets.mainShipData into the sliders, lets them move within the guards below,
 * then writes the slider values back, so the ship data is what carries the split from frame to
 * frame. A repair tap is stored in isRepair and carried out at the start of the next Update. While
 * isUpgrade is set, Update and draw hand over to the nested UpgradeUI instead.
 */
package com.dorberex.game;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Point;
import android.graphics.Rect;

import com.droidgame.framework.Game;
import com.droidgame.framework.Graphics;
import com.droidgame.framework.Input.TouchEvent;

import java.util.List;

public class PowerhouseUI {
	
	/**
	 * Copy of mainShipData.energyPoints, refreshed on each non-upgrade Update; the sum of the four
	 * levels is tested against it.
	 */
	private int maxenergyPoints;
	private Paint Text = new Paint();
	/**
	 * Panel bounds, 700 by 400 pixels from (50,50); the close button is placed from these edges.
	 */
	private Rect UIRect = new Rect(50,50,750,450);
	/**
	 * Hit area sized to the close image and inset 10 pixels from the panel's top-right corner;
	 * draw puts the image at the same top-left point.
	 */
	private Rect closeButton = new Rect(
			(UIRect.right-Assets.closeButton.getWidth()-10),
			UIRect.top+10, 
			UIRect.right-10,
			(UIRect.top+10)+Assets.closeButton.getHeight());
	/**
	 * Hit areas of 150 by 50 pixels whose corners match where draw places the repair and upgrade
	 * images.
	 */
	private Rect repairButton = new Rect(60,120,210,170);
	private Rect upgradeButton = new Rect (60,60,210,110);
	
	
	public boolean isUpgrade;
	
	/**
	 * Set when a repair finds no supply for the ship's race; only a close-button tap clears it, so
	 * the warning stays until then.
	 */
	public boolean isnosupply = false;
	public boolean isClose = false;
	public boolean isRepair;
	private Slider Energy = new Slider(new Point(220,185), new Point(400,20), Color.CYAN, false);
	private Slider Weaponlevel;
	private Slider Enginelevel;
	private Slider Sensorlevel;
	private Slider Shieldlevel;
	UpgradeUI upgradeUI;
	
	PowerhouseUI(){
		Text.setTextSize(30);
		Text.setTypeface(Assets.font);
		Text.setTextAlign(Align.LEFT);
		Text.setAntiAlias(true);
		Text.setColor(Color.GREEN);
		
		Weaponlevel = new Slider(new Point(410,235), new Point(300,20), Color.CYAN, true );
		Enginelevel = new Slider(new Point(410,275), new Point(300,20), Color.CYAN, true );
		Sensorlevel = new Slider(new Point(410,325), new Point(300,20), Color.CYAN, true );
		Shieldlevel = new Slider(new Point(410,365), new Point(300,20), Color.CYAN, true );
		upgradeUI = new UpgradeUI();
	}
	public void Update(List<TouchEvent> touchEvents, Game game){
		if(!isUpgrade){
			maxenergyPoints = Assets.mainShipData.energyPoints;
			// A repair tap recorded by an earlier Update is applied here, one frame after the tap.
			if(isRepair){
				Repair();
			}
			// Sliders work at ten times the stored levels, so a level of 3 shows as 30; the energy
			// readout goes the other way, so energy 750 shows as 75.
			Energy.value = Assets.mainShipData.energy / 10;
			Weaponlevel.value = Assets.mainShipData.weaponEnergy * 10;
			Enginelevel.value = Assets.mainShipData.engineEnergy * 10;
			Sensorlevel.value = Assets.mainShipData.sensorEnergy * 10;
			Shieldlevel.value = Assets.mainShipData.shieldEnergy * 10;
	
			// The test below is Energysum >= maxenergyPoints; for example levels 3+2+4+1 = 10
			// against 10 points take the first branch.
			int Energysum = (Assets.mainShipData.engineEnergy + Assets.mainShipData.weaponEnergy + Assets.mainShipData.shieldEnergy + Assets.mainShipData.sensorEnergy);
			
			// With all energy points spent the sliders may only be lowered; otherwise they may also be raised
			if(Energysum > maxenergyPoints-1){
				// minus is offered only while a level is above 1, and each level is read back as
				// value / 10, so integer division drops any part below a full step: a value of 37
				// is stored as 3.
				if(Assets.mainShipData.weaponEnergy > 1) Weaponlevel.minus(game);
				Assets.mainShipData.weaponEnergy = Weaponlevel.value / 10;
				if(Assets.mainShipData.engineEnergy > 1) Enginelevel.minus(game);
				Assets.mainShipData.engineEnergy = Enginelevel.value / 10;
				if(Assets.mainShipData.sensorEnergy > 1) Sensorlevel.minus(game);
				Assets.mainShipData.sensorEnergy = Sensorlevel.value / 10;
				if(Assets.mainShipData.shieldEnergy > 1) Shieldlevel.minus(game);
				Assets.mainShipData.shieldEnergy = Shieldlevel.value / 10;
			}else{
				// At 10 or more only minus is offered; below that plus is offered as well, and
				// minus only above 1, so a level of 1 can only be raised.
				if(Assets.mainShipData.engineEnergy > 9) {
					Enginelevel.minus(game);
					Assets.mainShipData.engineEnergy = Enginelevel.value / 10;
				}
				else {
					if(Assets.mainShipData.engineEnergy > 1) Enginelevel.minus(game);
					Enginelevel.plus(game);
					Assets.mainShipData.engineEnergy = Enginelevel.value / 10;
					}
				
				if(Assets.mainShipData.weaponEnergy > 9) {
					Weaponlevel.minus(game);
					Assets.mainShipData.weaponEnergy = Weaponlevel.value / 10;
				}
				else {
					if(Assets.mainShipData.weaponEnergy > 1) Weaponlevel.minus(game);
					Weaponlevel.plus(game);
					Assets.mainShipData.weaponEnergy = Weaponlevel.value / 10;
					}
				
				if(Assets.mainShipData.shieldEnergy > 9) {
					Shieldlevel.minus(game);
					Assets.mainShipData.shieldEnergy = Shieldlevel.value / 10;
				}else{
					if(Assets.mainShipData.shieldEnergy > 1) Shieldlevel.minus(game);
					Shieldlevel.plus(game);
					Assets.mainShipData.shieldEnergy = Shieldlevel.value / 10;
					}
				
				if(Assets.mainShipData.sensorEnergy > 9) {
					Sensorlevel.minus(game);
					Assets.mainShipData.sensorEnergy = Sensorlevel.value / 10;
				}
				else {
					if(Assets.mainShipData.sensorEnergy > 1) Sensorlevel.minus(game);
					Sensorlevel.plus(game);
					Assets.mainShipData.sensorEnergy = Sensorlevel.value / 10;
					}
				
			}
		// Touches are read only in the power view; a tap on the upgrade button makes the block
		// below run in this same call with the same touch list.
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			if (event.type == TouchEvent.TOUCH_UP) {
				if(closeButton.contains(event.x, event.y)){
					
					// Closing also clears the no-supply warning, so it is gone when the panel is
					// shown again.
					isClose = true;
					isnosupply = false;
				}
				if(upgradeButton.contains(event.x, event.y)){
					isUpgrade = true;
				}
				if(repairButton.contains(event.x, event.y)){
					isRepair = true;
				}
			}
		}
		}
		
		if(isUpgrade){
			upgradeUI.update(touchEvents);
			// The nested close flag is consumed here, reset together with isUpgrade so the power
			// view returns on the next frame.
			if(upgradeUI.isClose){
				upgradeUI.isClose = false;
				isUpgrade = false;
			}
			
			
		}
	}
	
	/**
	 * Clears the request first, so each tap gives one attempt. For the ship's race it spends one
	 * matching supply to restore shipHP to 100, and with none left it only sets isnosupply; a
	 * Rebel ship with rebelSupplyCount 2 ends at HP 100 with 1 left. A null raceType would throw
	 * NullPointerException at the switch.
	 */
	public void Repair(){
		isRepair = false;
		switch(Assets.mainShipData.raceType){
		case Alliance: 
			if(Assets.mainShipData.allianceSupplyCount > 0){
				Assets.mainShipData.shipHP = 100;
				Assets.mainShipData.allianceSupplyCount -= 1; }
			else isnosupply = true;
			break;

		case Federation:
			if(Assets.mainShipData.federationSupplyCount > 0){
				Assets.mainShipData.shipHP = 100;
				Assets.mainShipData.federationSupplyCount -= 1;}
			else isnosupply = true;
			break;

		case Rebel:
			if(Assets.mainShipData.rebelSupplyCount > 0){
				Assets.mainShipData.shipHP = 100;
				Assets.mainShipData.rebelSupplyCount -= 1;}
			else isnosupply = true;
			break;

		case Tribe:
			if(Assets.mainShipData.tribeSupplyCount > 0){
				Assets.mainShipData.shipHP = 100;
				Assets.mainShipData.tribeSupplyCount -= 1;}
			else isnosupply = true;
			break;

		case Swarm:
			if(Assets.mainShipData.swarmSupplyCount > 0){
				Assets.mainShipData.shipHP = 100;
				Assets.mainShipData.swarmSupplyCount -= 1;}
			else isnosupply = true;
			break;
		}
	}
	/**
	 * Draws either the upgrade screen or the power panel, never both; the panel is a black fill
	 * with alpha 200, so what lies behind it still shows.
	 */
	public void draw(Game game){
		Graphics g = game.getGraphics();
		if(isUpgrade){
			upgradeUI.draw(game);
		}else{
			g.drawRect(UIRect.left, UIRect.top, UIRect.width(), UIRect.height(), Color.argb(200, 0, 0, 0));
			g.drawImage(Assets.closeButton, closeButton.left, closeButton.top);
			g.drawImage(Assets.upgradeButton, 60, 60);
			g.drawString("Powerhouse", 310, 90, Text);
			g.drawImage(Assets.repairButton, 60, 120);

			g.drawString("Energy : ", 60, 200, Text);
			Energy.draw(game);
		// Drawn along the panel's bottom edge until a close tap clears the flag.
		if(isnosupply){
			g.drawString("You don't have the sparepart for your ship type!", 52, 440, Text);
		}
		
		g.drawString("Weapon Energy Level: ", 60, 250, Text);
		Weaponlevel.draw(game);
		g.drawString("Engine Energy Level: ", 60, 290, Text);
		Enginelevel.draw(game);
		// Each label sits about 15 pixels below its slider's top, so the shield label at 380 comes
		// after the sensor label at 340 (sliders at 365 and 325).
		g.drawString("Shield Energy Level: ", 60, 380, Text);
		Shieldlevel.draw(game);
		g.drawString("Sensor Energy Level: ", 60, 340, Text);
		Sensorlevel.draw(game);
		// Unspent points are energyPoints minus the four levels, so 12 - (3+2+4+1) shows 2.
		int p = Assets.mainShipData.energyPoints-(Assets.mainShipData.engineEnergy + Assets.mainShipData.sensorEnergy + Assets.mainShipData.weaponEnergy + Assets.mainShipData.shieldEnergy);
		g.drawString("Energy points: " + p,UIRect.right - 400, UIRect.top + 100,Text);
		}
	}
}
