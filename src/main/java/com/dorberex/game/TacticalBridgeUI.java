/*
 * Runs the tactical combat panel: it draws a laser row and a missile row with one button per race,
 * energy and hull sliders, and an aiming radar whose marker sweeps back and forth. Each update
 * turns a tap on an installed, affordable weapon into a shot: it pays the energy cost, ends the
 * player's round and applies damage in the same update to the enemy whose ID matches the ship's
 * current target. The damage is reduced the further the marker is from the radar centre. All
 * combat state lives in shared `Assets` fields (`mainShipData`, `fightRound`, `enemyDamage`,
 * `playerDamage`, `enemies`), which other code also reads and writes. When the targeted enemy's HP
 * is at or below zero, the panel hands input and drawing to a `LootUI` until that screen reports
 * it is closed.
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

/**
 * Callers are expected to call `update` and then `draw` once per frame, and to watch `isClose` to
 * learn when the player tapped the close button.
 */
public class TacticalBridgeUI 
{

/**
 * Set by `update` when a missile button fires and cleared by `damage()` in the same update, so
 * each tap applies damage exactly once.
 */
public boolean isMissile;
/**
 * While true, `update` and `draw` go only to `lootUI` and the bridge panel is neither drawn nor
 * touchable.
 */
private boolean isLoot;
private LootUI lootUI;
/**
 * Race of the weapon last fired; `damage()` uses it to pick the weapon level and to compare
 * against the enemy's race.
 */
public Race weaponType;

public boolean isLaser;
/**
 * Panel bounds from (50,50) to (750,450), a 700 by 400 area; every other rectangle here is placed
 * relative to it.
 */
private Rect UIRect = new Rect(50, 50, 750, 450);
/**
 * Close button sits 10 px inside the panel's top-right corner and is sized from its image.
 */
private Rect closeButton = new Rect(UIRect.right - Assets.closeButton.getWidth() - 10, UIRect.top + 10, UIRect.right - 10, UIRect.top + 10 + Assets.closeButton.getHeight());
/**
 * Laser buttons form a row at panel top + 100, starting 10 px in, each one step of image width +
 * 10 px further right; column k starts at `UIRect.left + 10 + k * (width + 10)`.
 */
private Rect federationLaser = new Rect(UIRect.left + 10, UIRect.top + 100, UIRect.left + (Assets.laserButton.getWidth() + 10) , UIRect.top + 100 + Assets.laserButton.getHeight());
private Rect rebelLaser = new Rect(UIRect.left + 10 + (Assets.laserButton.getWidth() + 10)*1, UIRect.top + 100, UIRect.left + 10 + (Assets.laserButton.getWidth() + 10)*1 + Assets.laserButton.getWidth(), UIRect.top + 100 + Assets.laserButton.getHeight());
private Rect tribeLaser = new Rect(UIRect.left + 10 + (Assets.laserButton.getWidth() + 10)*2, UIRect.top + 100, UIRect.left + 10 + (Assets.laserButton.getWidth() + 10)*2 + Assets.laserButton.getWidth(), UIRect.top + 100 + Assets.laserButton.getHeight());
private Rect swarmLaser = new Rect(UIRect.left + 10 + (Assets.laserButton.getWidth() + 10)*3, UIRect.top + 100, UIRect.left + 10 + (Assets.laserButton.getWidth() + 10)*3 + Assets.laserButton.getWidth(), UIRect.top + 100 + Assets.laserButton.getHeight());
private Rect allianceLaser = new Rect(UIRect.left + 10 + (Assets.laserButton.getWidth() + 10)*4, UIRect.top + 100, UIRect.left + 10 + (Assets.laserButton.getWidth() + 10)*4 + Assets.laserButton.getWidth(), UIRect.top + 100 + Assets.laserButton.getHeight());
/**
 * Missile buttons repeat the laser columns 105 px lower, and their hit areas are sized from the
 * laser button image.
 */
private Rect federationMissile = new Rect(UIRect.left + 10, UIRect.top + 205, UIRect.left + (Assets.laserButton.getWidth() + 10) , UIRect.top + 205 + Assets.laserButton.getHeight());
private Rect rebelMissile = new Rect(UIRect.left + 10 + (Assets.laserButton.getWidth() + 10)*1, UIRect.top + 205, UIRect.left + 10 + (Assets.laserButton.getWidth() + 10)*1 + Assets.laserButton.getWidth(), UIRect.top + 205 + Assets.laserButton.getHeight());
private Rect tribeMissile = new Rect(UIRect.left + 10 + (Assets.laserButton.getWidth() + 10)*2, UIRect.top + 205, UIRect.left + 10 + (Assets.laserButton.getWidth() + 10)*2 + Assets.laserButton.getWidth(), UIRect.top + 205 + Assets.laserButton.getHeight());
private Rect swarmMissile = new Rect(UIRect.left + 10 + (Assets.laserButton.getWidth() + 10)*3, UIRect.top + 205, UIRect.left + 10 + (Assets.laserButton.getWidth() + 10)*3 + Assets.laserButton.getWidth(), UIRect.top + 205 + Assets.laserButton.getHeight());
private Rect allianceMissile = new Rect(UIRect.left + 10 + (Assets.laserButton.getWidth() + 10)*4, UIRect.top + 205, UIRect.left + 10 + (Assets.laserButton.getWidth() + 10)*4 + Assets.laserButton.getWidth(), UIRect.top + 205 + Assets.laserButton.getHeight());
/**
 * Both sliders are 400 by 20 px; `update` sets this one to ship energy divided by 10 and the other
 * to ship HP.
 */
public Slider energy = new Slider(new Point (UIRect.left + 10, UIRect.top + 280), new Point(400, 20), Color.GREEN, false);
public Slider hpslider = new Slider(new Point (UIRect.left + 10, UIRect.top + 340), new Point(400, 20), Color.GREEN, false);

/**
 * Radar image is anchored 20 px from the panel's right edge, with its bottom 120 px above the
 * panel's bottom.
 */
public Rect aimRadarRect = new Rect(UIRect.right - 20 - Assets.aimRadar.getWidth(), UIRect.bottom - 120 - Assets.aimRadar.getHeight(), UIRect.right - 20, UIRect.bottom - 120);
/**
 * Aim marker starts centred on the radar; `updateTarget` then moves it horizontally only, so its
 * vertical position never changes.
 */
public Rect aimShipRect = new Rect(aimRadarRect.centerX() - Assets.aimShip.getWidth()/2, aimRadarRect.centerY() - Assets.aimShip.getHeight()/2, aimRadarRect.centerX() + Assets.aimShip.getWidth()/2, aimRadarRect.centerY() + Assets.aimShip.getHeight()/2);
/**
 * `false` moves the marker left, `true` moves it right; it flips each time the marker touches a
 * radar edge.
 */
boolean direction = false;
/**
 * Set when the close button is tapped and never cleared here, so the owner must reset it.
 */
public boolean isClose = false;
private Paint paint = new Paint();
/**
 * `paint2` is small green left-aligned text, `paint3` the same in red for uninstalled weapons, and
 * `paint4` large red centred text for warnings and damage taken.
 */
private Paint paint2;
private Paint paint3;
private Paint paint4;
/**
 * Number of updates left to show the last damage figure; it is reset to 100 and counts down by one
 * each update.
 */
private int messageTimer;

public TacticalBridgeUI()
{
	paint.setTextSize(30);
	paint.setTypeface(Assets.font);
	paint.setTextAlign(Paint.Align.CENTER);
	paint.setAntiAlias(true);
	paint.setColor(Color.GREEN);
	
	paint2 = new Paint();
	paint2.setTextSize(20);
	paint2.setTypeface(Assets.font);
	paint2.setTextAlign(Paint.Align.LEFT);
	paint2.setAntiAlias(true);
	paint2.setColor(Color.GREEN);
	
	paint3 = new Paint();
	paint3.setTextSize(20);
	paint3.setTypeface(Assets.font);
	paint3.setTextAlign(Paint.Align.LEFT);
	paint3.setAntiAlias(true);
	paint3.setColor(Color.RED);
	
	paint4 = new Paint();
	paint4.setTextSize(30);
	paint4.setTypeface(Assets.font);
	paint4.setTextAlign(Paint.Align.CENTER);
	paint4.setAntiAlias(true);
	paint4.setColor(Color.RED);
	messageTimer = 0;
	
	// Created up front so `update` and `draw` can use it before any loot has been earned;
	// `damage()` replaces it with a fresh one for each kill.
	lootUI = new LootUI();
}
        
// Damage divisor from how far the aim marker is off the radar centre: 1, 2 or 3.
private int targetSystem()
{
	// Only horizontal distance counts, since the marker never moves vertically; for example an
	// offset of 15 px gives 2, so a shot does half damage.
	return Math.abs(aimShipRect.centerX() - aimRadarRect.centerX()) < 10 ? 1 : Math.abs(aimShipRect.centerX() - aimRadarRect.centerX()) < 20 ? 2 : 3;
}

/**
 * Moves the marker 2 px per call and bounces it at the radar edges, so how centred a shot lands
 * depends on the update at which the player taps.
 */
private void updateTarget()
{
	if(direction)
	{
		aimShipRect.left += 2;
		aimShipRect.right += 2;
		// The direction flips once the marker reaches or passes the edge, so it may overshoot by
		// up to 2 px before turning back.
		if(aimShipRect.right >= aimRadarRect.right)
			direction = false;
	}
	else
	{
		aimShipRect.left -= 2;
		aimShipRect.right -= 2;
		if(aimShipRect.left <= aimRadarRect.left)
			direction = true;
	}
}

/**
 * Called every update. It applies at most one pending shot to the current enemy, then checks
 * whether that enemy is destroyed.
 */
private void damage()
{
	// Returning here leaves any pending shot flag set.
	if(!Assets.mainShipData.isInWar)
		return;
	
	if(isLaser)
	{
		// Stays 0 for a race not listed in the switch.
		int weaponLevel = 0;
		switch(weaponType)
		{
		case Federation:
			weaponLevel = Assets.mainShipData.federationWeaponLevel;
			break;
		case Rebel:
			weaponLevel = Assets.mainShipData.rebelWeaponLevel;
			break;
		case Tribe:
			weaponLevel = Assets.mainShipData.tribeWeaponLevel;
			break;
		case Swarm:
			weaponLevel = Assets.mainShipData.swarmWeaponLevel;
			break;
		case Alliance:
			weaponLevel = Assets.mainShipData.allianceWeaponLevel;
			break;
		}
		// Laser damage is the race force × weapon level × weapon energy × 5; for example force 2,
		// level 3 and energy 4 give 120, which becomes 60 after the aim divisor 2.
		int damage = Assets.mplier.getWeaponForce(Assets.mainShipData.raceType) * weaponLevel * Assets.mainShipData.weaponEnergy * 5;
		// Integer division truncates; 7 / 3 gives 2.
		damage/=targetSystem();
		// Only the first enemy whose ID matches the ship's target is hit; the `break` stops the
		// search after it.
		for(ShipTypes s : Assets.enemies.EnemyList)
		{
			if(s.EnemyID != Assets.mainShipData.enemyID)
				continue;
			// Medium and large ships resist weapons of their own race; for example a Large enemy
			// of the same race turns 60 into 20, and any other size or race takes full damage.
			if(s.shipsize.compareTo("Medium") == 0 && weaponType == s.shipRace)
			{
				damage = damage / 2;
			}
			else if(s.shipsize.compareTo("Large") == 0 && weaponType == s.shipRace)
			{
				damage = damage / 3;
			}
			// Every hit does at least 5, even if the product or the divisions reach 0.
			if (damage < 5) damage = 5;
			s.HP -= damage;
			Assets.enemyDamage = damage;
			// `enemyDamage` holds the value `draw` shows while `messageTimer` runs and
			// `playerDamage` is 0.
			break;
		}
	}
	else if (isMissile)
	{
		int weaponLevel = 0;
		switch(weaponType)
		{
		case Federation:
			weaponLevel = Assets.mainShipData.federationWeaponLevel;
			break;
		case Rebel:
			weaponLevel = Assets.mainShipData.rebelWeaponLevel;
			break;
		case Tribe:
			weaponLevel = Assets.mainShipData.tribeWeaponLevel;
			break;
		case Swarm:
			weaponLevel = Assets.mainShipData.swarmWeaponLevel;
			break;
		case Alliance:
			weaponLevel = Assets.mainShipData.allianceWeaponLevel;
			break;
		}
		// Missiles use the same formula with factor 10 instead of 5, so with equal inputs they do
		// twice the laser damage: 240 rather than 120 before the aim divisor.
		int damage = Assets.mplier.getWeaponForce(Assets.mainShipData.raceType) * weaponLevel * Assets.mainShipData.weaponEnergy * 10;
		damage/=targetSystem();
		for(ShipTypes s : Assets.enemies.EnemyList)
		{
			if(s.EnemyID != Assets.mainShipData.enemyID)
				continue;
			if(s.shipsize.compareTo("Medium") == 0 && weaponType == s.shipRace)
			{
				damage = damage / 2;
			}
			else if(s.shipsize.compareTo("Large") == 0 && weaponType == s.shipRace)
			{
				damage = damage / 3;
			}
			if (damage < 5) damage = 5;
			s.HP -= damage;
			Assets.enemyDamage = damage;
			break;
		}
	}
	// Clearing both flags after the shot keeps the next update from applying it again.
	isMissile = false;
	isLaser = false;
	
	// Runs on every call made while at war, not only after a shot, and opens a new loot screen
	// whenever the targeted enemy's HP is at or below zero.
	for(ShipTypes s : Assets.enemies.EnemyList)
	{
		if(s.EnemyID == Assets.mainShipData.enemyID && s.HP <=0)
		{
			isLoot = true;
			lootUI = new LootUI();
			break;
		}
	}
}
        
        
  /**
   * Handles taps on finger release, refreshes the sliders, moves the marker, counts down the
   * message, then applies any shot fired in this same update.
   */
  public void update(List <Input.TouchEvent> touchEvents)
  {
	  if(!isLoot)
	  {
		  int len = touchEvents.size();
	      for(int i = 0; i < len; i++) {
	    	  Input.TouchEvent event = touchEvents.get(i);
	          if(event.type == Input.TouchEvent.TOUCH_UP) 
	          {
	        	  // The close button is checked first, so it works even outside a war or when it
	        	  // is not the player's round.
	        	  if(closeButton.contains(event.x, event.y))
	        	  {
	        		  isClose = true;
	        	  }
	        	  else if(Assets.mainShipData.isInWar && Assets.fightRound == true)
	        	  {
	        		  // Weapons fire only at war and during the player's round. Each one needs an
	        		  // installed level above 0 and energy of at least weapon energy × level × 5
	        		  // for a laser (×10 for a missile); for example weapon energy 2 at level 3
	        		  // costs 30 for a laser and 60 for a missile.
	        		  if(federationLaser.contains(event.x, event.y) && Assets.mainShipData.federationWeaponLevel > 0 && Assets.mainShipData.energy >= Assets.mplier.getWeaponEnergy(Assets.mainShipData.raceType) * Assets.mainShipData.federationWeaponLevel * 5)
	        		  {
	        			  isLaser = true;
	        			  weaponType = Race.Federation;
	        			  Assets.mainShipData.energy -= Assets.mplier.getWeaponEnergy(Assets.mainShipData.raceType) * Assets.mainShipData.federationWeaponLevel * 5;
	        			  // Ending the round here makes any later tap in the same batch fail the
	        			  // round check, so at most one shot fires per round.
	        			  Assets.fightRound = false;
	        			  messageTimer = 100;
	        			  Assets.playerDamage = 0;
	        		  }
	        		  else if(rebelLaser.contains(event.x, event.y) && Assets.mainShipData.rebelWeaponLevel > 0 && Assets.mainShipData.energy >= Assets.mplier.getWeaponEnergy(Assets.mainShipData.raceType) * Assets.mainShipData.rebelWeaponLevel * 5)
	        		  {
	        			  isLaser = true;
	        			  weaponType = Race.Rebel;
	        			  Assets.mainShipData.energy -= Assets.mplier.getWeaponEnergy(Assets.mainShipData.raceType) * Assets.mainShipData.rebelWeaponLevel * 5;
	        			  Assets.fightRound = false;
	        			  messageTimer = 100;
	        			  Assets.playerDamage = 0;
	        		  }
	        		  else if(tribeLaser.contains(event.x, event.y) && Assets.mainShipData.tribeWeaponLevel > 0 && Assets.mainShipData.energy >= Assets.mplier.getWeaponEnergy(Assets.mainShipData.raceType) * Assets.mainShipData.tribeWeaponLevel * 5)
	        		  {
	        			  isLaser = true;
	        			  weaponType = Race.Tribe;
	        			  Assets.mainShipData.energy -= Assets.mplier.getWeaponEnergy(Assets.mainShipData.raceType) * Assets.mainShipData.tribeWeaponLevel * 5;
	        			  Assets.fightRound = false;
	        			  messageTimer = 100;
	        			  Assets.playerDamage = 0;
	        		  }
	        		  else if(swarmLaser.contains(event.x, event.y) && Assets.mainShipData.swarmWeaponLevel > 0 && Assets.mainShipData.energy >= Assets.mplier.getWeaponEnergy(Assets.mainShipData.raceType) * Assets.mainShipData.swarmWeaponLevel * 5)
	        		  {
	        			  isLaser = true;
	        			  weaponType = Race.Swarm;
	        			  Assets.mainShipData.energy -= Assets.mplier.getWeaponEnergy(Assets.mainShipData.raceType) * Assets.mainShipData.swarmWeaponLevel * 5;
	        			  Assets.fightRound = false;
	        			  messageTimer = 100;
	        			  Assets.playerDamage = 0;
	        		  }
	        		  else if(allianceLaser.contains(event.x, event.y) && Assets.mainShipData.allianceWeaponLevel > 0 && Assets.mainShipData.energy >= Assets.mplier.getWeaponEnergy(Assets.mainShipData.raceType) * Assets.mainShipData.allianceWeaponLevel * 5)
	        		  {
	        			  isLaser = true;
	        			  weaponType = Race.Alliance;
	        			  Assets.mainShipData.energy -= Assets.mplier.getWeaponEnergy(Assets.mainShipData.raceType) * Assets.mainShipData.allianceWeaponLevel * 5;
	        			  Assets.fightRound = false;
	        			  messageTimer = 100;
	        			  Assets.playerDamage = 0;
	        		  }
	        		  else if(federationMissile.contains(event.x, event.y) && Assets.mainShipData.federationWeaponLevel > 0 && Assets.mainShipData.energy >= Assets.mplier.getWeaponEnergy(Assets.mainShipData.raceType) * Assets.mainShipData.federationWeaponLevel * 10)
	        		  {
	        			  // Missile branches mirror the laser ones but set `isMissile` and charge
	        			  // twice the energy.
	        			  isMissile = true;
	        			  weaponType = Race.Federation;
	        			  Assets.mainShipData.energy -= Assets.mplier.getWeaponEnergy(Assets.mainShipData.raceType) * Assets.mainShipData.federationWeaponLevel * 10;
	        			  Assets.fightRound = false;
	        			  messageTimer = 100;
	        			  Assets.playerDamage = 0;
	        		  }
	        		  else if(rebelMissile.contains(event.x, event.y) && Assets.mainShipData.rebelWeaponLevel > 0 && Assets.mainShipData.energy >= Assets.mplier.getWeaponEnergy(Assets.mainShipData.raceType) * Assets.mainShipData.rebelWeaponLevel * 10)
	        		  {
	        			  isMissile = true;
	        			  weaponType = Race.Rebel;
	        			  Assets.mainShipData.energy -= Assets.mplier.getWeaponEnergy(Assets.mainShipData.raceType) * Assets.mainShipData.rebelWeaponLevel * 10;
	        			  Assets.fightRound = false;
	        			  messageTimer = 100;
	        			  Assets.playerDamage = 0;
	        		  }
	        		  else if(tribeMissile.contains(event.x, event.y) && Assets.mainShipData.tribeWeaponLevel > 0 && Assets.mainShipData.energy >= Assets.mplier.getWeaponEnergy(Assets.mainShipData.raceType) * Assets.mainShipData.tribeWeaponLevel * 10)
	        		  {
	        			  isMissile = true;
	        			  weaponType = Race.Tribe;
	        			  Assets.mainShipData.energy -= Assets.mplier.getWeaponEnergy(Assets.mainShipData.raceType) * Assets.mainShipData.tribeWeaponLevel * 10;
	        			  Assets.fightRound = false;
	        			  messageTimer = 100;
	        			  Assets.playerDamage = 0;
	        		  }
	        		  else if(swarmMissile.contains(event.x, event.y) && Assets.mainShipData.swarmWeaponLevel > 0 && Assets.mainShipData.energy >= Assets.mplier.getWeaponEnergy(Assets.mainShipData.raceType) * Assets.mainShipData.swarmWeaponLevel * 10)
	        		  {
	        			  isMissile = true;
	        			  weaponType = Race.Swarm;
	        			  Assets.mainShipData.energy -= Assets.mplier.getWeaponEnergy(Assets.mainShipData.raceType) * Assets.mainShipData.swarmWeaponLevel * 10;
	        			  Assets.fightRound = false;
	        			  messageTimer = 100;
	        			  Assets.playerDamage = 0;
	        		  }
	        		  else if(allianceMissile.contains(event.x, event.y) && Assets.mainShipData.allianceWeaponLevel > 0 && Assets.mainShipData.energy >= Assets.mplier.getWeaponEnergy(Assets.mainShipData.raceType) * Assets.mainShipData.allianceWeaponLevel * 10)
	        		  {
	        			  isMissile = true;
	        			  weaponType = Race.Alliance;
	        			  Assets.mainShipData.energy -= Assets.mplier.getWeaponEnergy(Assets.mainShipData.raceType) * Assets.mainShipData.allianceWeaponLevel * 10;
	        			  Assets.fightRound = false;
	        			  messageTimer = 100;
	        			  Assets.playerDamage = 0;
	        		  }
	        	  }
	          }
	      }
	      // The colour is chosen before `energy.value` is refreshed below, so it follows the value
	      // from the previous update: above 70 is green, above 30 is yellow, anything lower is
	      // red.
	      if(energy.value > 70)
	      		energy.color = Color.GREEN;
	      	else if(energy.value > 30)
	      		energy.color = Color.YELLOW;
	      else
	    	  energy.color = Color.RED;
	      
	      // For example 850 energy shows as 85 on the slider.
	      energy.value = Assets.mainShipData.energy/10;
	      hpslider.value = Assets.mainShipData.shipHP;
	      
	      // The marker moves only during a war, matching `draw`, which hides it otherwise.
	      if(Assets.mainShipData.isInWar)
	    	  updateTarget();
	      
	      // When damage to the player is recorded while it is not the player's round, the timer
	      // restarts so that figure is shown for 100 updates.
	      if(messageTimer <=0 && Assets.playerDamage != 0 && Assets.fightRound == false)
	    	  messageTimer = 100;
	      if(messageTimer > 0)
	    	  messageTimer--;
	      
	      // Called after the input loop, so a shot tapped in this update is resolved before `draw`
	      // runs.
	      damage();
	  }
	  else
	  {
		  // The loot screen gets every touch; when it reports closed, its flag is cleared so the
		  // same `LootUI` can report closing again later.
		  lootUI.update(touchEvents);
		  if(lootUI.isClose)
		  {
			  isLoot = false;
			  lootUI.isClose = false;
		  }
	  }
  }
        
/**
 * Draws either the loot screen or the bridge panel, never both; the state it shows comes from
 * `update` and the shared `Assets` fields.
 */
public void draw(Game game)
{
    Graphics g = game.getGraphics();
    
    if(isLoot)
    {
    	lootUI.draw(game);
    }
    else
    {
	    // Alpha 200 draws a mostly opaque black backdrop behind the panel.
	    g.drawRect(UIRect.left, UIRect.top, UIRect.width(), UIRect.height(), Color.argb(200, 0, 0, 0));
	    g.drawString("Tactical Bridge", UIRect.centerX(), UIRect.top + 30,  paint);
	    
	    g.drawImage(Assets.closeButton, closeButton.left, closeButton.top);
	    g.drawImage(Assets.laserButton, federationLaser.left, federationLaser.top);
	    g.drawImage(Assets.laserButton, rebelLaser.left, rebelLaser.top);
	    g.drawImage(Assets.laserButton, tribeLaser.left, tribeLaser.top);
	    g.drawImage(Assets.laserButton, swarmLaser.left, swarmLaser.top);
	    g.drawImage(Assets.laserButton, allianceLaser.left, allianceLaser.top);
	    
	    
	    g.drawImage(Assets.missileButton, federationMissile.left, federationMissile.top);
	    g.drawImage(Assets.missileButton, rebelMissile.left, rebelMissile.top);
	    g.drawImage(Assets.missileButton, tribeMissile.left, tribeMissile.top);
	    g.drawImage(Assets.missileButton, swarmMissile.left, swarmMissile.top);
	    g.drawImage(Assets.missileButton, allianceMissile.left, allianceMissile.top);
	    
	    // Each column gets one label above its laser button: the race name in green when
	    // installed, "not inst." in red when its level is 0. The label covers the missile button
	    // below it too.
	    if(Assets.mainShipData.federationWeaponLevel > 0)
	    	g.drawString("Federat.", federationLaser.left, federationLaser.top - 10, paint2);
	    else
	    	g.drawString("not inst.", federationLaser.left, federationLaser.top - 10, paint3);
	    
	    if(Assets.mainShipData.rebelWeaponLevel > 0)
	    	g.drawString("Rebel", rebelLaser.left, rebelLaser.top - 10, paint2);
	    else
	    	g.drawString("not inst.", rebelLaser.left, rebelLaser.top - 10, paint3);
	    
	    if(Assets.mainShipData.tribeWeaponLevel > 0)
	    	g.drawString("Tribe", tribeLaser.left, tribeLaser.top - 10, paint2);
	    else
	    	g.drawString("not inst.", tribeLaser.left, tribeLaser.top - 10, paint3);
	    
	    if(Assets.mainShipData.swarmWeaponLevel > 0)
	    	g.drawString("Swarm", swarmLaser.left, swarmLaser.top - 10, paint2);
	    else
	    	g.drawString("not inst.", swarmLaser.left, swarmLaser.top - 10, paint3);
	    
	    if(Assets.mainShipData.allianceWeaponLevel > 0)
	    	g.drawString("Alliance", allianceLaser.left, allianceLaser.top - 10, paint2);
	    else
	    	g.drawString("not inst.", allianceLaser.left, allianceLaser.top - 10, paint3);
	    
	    g.drawString("Energy", UIRect.left + 10, UIRect.top + 270, paint2);
	    energy.draw(game);
	    
	    g.drawString("Ship condition", UIRect.left + 10, UIRect.top + 330, paint2);
	    hpslider.draw(game);
	    
	    g.drawImage(Assets.aimRadar, aimRadarRect.left, aimRadarRect.top);
	    if(Assets.mainShipData.isInWar)
	    	g.drawImage(Assets.aimShip, aimShipRect.left, aimShipRect.top);
	    
	    // The no-war message takes priority, so the low-energy warning (below 100 energy) appears
	    // only during a war.
	    if(!Assets.mainShipData.isInWar)
	    	g.drawString("There is no war!", UIRect.centerX(), UIRect.bottom - 10, paint4);
	        else if(Assets.mainShipData.energy < 100)
	        	g.drawString("Low energy!", UIRect.centerX(), UIRect.bottom - 10 , paint4);
	    
	    // With `playerDamage` at 0 the last shot's damage to the enemy shows in green; otherwise
	    // the damage the player took shows in red.
	    if(messageTimer > 0 )
	    {
	    	if(Assets.playerDamage == 0)
	    		g.drawString("" + Assets.enemyDamage, UIRect.right - 120, UIRect.bottom - 80, paint);
	    	else
	    		g.drawString("" + Assets.playerDamage, UIRect.right - 120, UIRect.bottom - 80, paint4);
	    }
	    
	    // The ready light is green only when it is the player's round and at war, that is, exactly
	    // when weapon taps can fire.
	    if(Assets.fightRound && Assets.mainShipData.isInWar)
	    	g.drawRect(UIRect.right - 100, UIRect.bottom - 70, 20, 20, Color.GREEN);
	    else
	    	g.drawRect(UIRect.right - 100, UIRect.bottom - 70, 20, 20, Color.RED);
	    g.drawString("Ready", UIRect.right - 180, UIRect.bottom - 55, paint2);
    }
}
        
}
