/*
 * Shows the sensor panel: a list of enemy ships, details of the selected one, and how far each
 * race's space has been explored. Each update computes a sensor strength from the ship's sensor
 * energy, level and race, writes Assets.enemies.shipCount from it, and rebuilds the list from
 * Assets.enemies.EnemyList while keeping the selection. draw then shows more detail the stronger
 * the sensors. isClose is set by the close button and never reset here.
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

public class SensorsUI {
	private Rect UIRect = new Rect(50,50,750,450);
	private Rect closeButton = new Rect(
			UIRect.right-Assets.closeButton.getWidth()-10,
			UIRect.top+10, 
			UIRect.right-10,
			(UIRect.top+Assets.closeButton.getHeight()+10));
	public boolean isClose = false;
	
	listBox listbox;
	Slider hpSlider;
	Slider weaponSlider;
	Slider shieldSlider;
	
	Slider federationExplore;
	Slider rebelExplore;
	Slider swarmExplore;
	Slider tribeExplore;
	Slider allianceExplore;
	
	private Paint paint = new Paint();
	private Paint paint2;
	
	 /**
	  * Sensor strength from the last update; draw reads it, so before the first update it is 0 and
	  * only hull condition is drawn.
	  */
	 int scalc;

	public SensorsUI() {
		paint.setTextSize(20);
		paint.setTypeface(Assets.font);
		paint.setTextAlign(Align.LEFT);
		paint.setAntiAlias(true);
		paint.setColor(Color.GREEN);
		
		paint2 = new Paint();
		paint2.setTextSize(30);
		paint2.setTypeface(Assets.font);
		paint2.setTextAlign(Align.CENTER);
		paint2.setAntiAlias(true);
		paint2.setColor(Color.GREEN);

		listbox = new listBox(new Point(UIRect.left+20,UIRect.top+50));

		// Each slider sits 10 pixels below its label's baseline, with detail sliders in the middle
		// column and explore sliders 240 pixels to the right.
		hpSlider = new Slider(new Point(UIRect.right - 420,UIRect.top+130), new Point(150,20), Color.CYAN, false);
		weaponSlider = new Slider(new Point(UIRect.right - 420,UIRect.top+180), new Point(150,20), Color.CYAN, false);
		shieldSlider = new Slider(new Point(UIRect.right - 420,UIRect.top+230), new Point(150,20), Color.CYAN, false);
		
		federationExplore = new Slider(new Point(UIRect.right - 180,UIRect.top+130), new Point(150,20), Color.GREEN, false);
		rebelExplore = new Slider(new Point(UIRect.right - 180,UIRect.top+180), new Point(150,20), Color.GREEN, false);
		swarmExplore = new Slider(new Point(UIRect.right - 180,UIRect.top+230), new Point(150,20), Color.GREEN, false);
		tribeExplore = new Slider(new Point(UIRect.right - 180,UIRect.top+280), new Point(150,20), Color.GREEN, false);
		allianceExplore = new Slider(new Point(UIRect.right - 180,UIRect.top+330), new Point(150,20), Color.GREEN, false);
	}

	public void update(List<TouchEvent> touchEvents) {

		// Explore values go into the sliders unscaled, unlike the weapon and shield levels below.
		federationExplore.value = Assets.mainShipData.federationExplore;
		rebelExplore.value = Assets.mainShipData.rebelExplore;
		swarmExplore.value = Assets.mainShipData.swarmExplore;
		tribeExplore.value = Assets.mainShipData.tribeExplore;
		allianceExplore.value = Assets.mainShipData.allianceExplore;
		
		// Sensor energy 5 at sensor level 3 on a Rebel ship (unit 2) gives 30, so 4 ships; energy
		// 7 gives 42, so 5 ships; 61 or more gives 6.
		scalc = Assets.mainShipData.sensorEnergy * Assets.mainShipData.sensorLevel * Assets.mplier.getSensorUnit(Assets.mainShipData.raceType);
		
		// Stronger sensors reveal more enemy ships
		if(scalc > 60){
			Assets.enemies.shipCount = 6;
		}else if (scalc > 40){
			Assets.enemies.shipCount = 5;
		}else {
			Assets.enemies.shipCount = 4;
		}
		
		// The selected ID is read before the list is cleared, so the selection survives the
		// rebuild done every frame.
		int id = listbox.getSelectedID();
		listbox.listElements.clear();
		
		
		for(ShipTypes s : Assets.enemies.EnemyList){
			listbox.addElement(s.shipRace + " "+ s.shipsize + " ship",s.EnemyID);
			
			// If the selected ID is no longer in EnemyList, the detail sliders keep their last
			// values.
			if(id == s.EnemyID){
				
				hpSlider.value = s.HP;
				switch (s.shipRace){
				case Alliance:
					// Only the weapon and resistance pair for the ship's own race is shown, scaled
					// by ten.
					weaponSlider.value = s.allianceWeaponLevel * 10;
					shieldSlider.value = s.allianceResistance * 10;
					break;
				case Rebel:
					weaponSlider.value = s.rebelWeaponLevel * 10;
					shieldSlider.value = s.rebelResistance * 10;
					break;
				case Tribe:
					weaponSlider.value = s.tribeWeaponLevel * 10;
					shieldSlider.value = s.tribeResistance * 10;
					break;
				case Swarm:
					weaponSlider.value = s.swarmWeaponLevel * 10;
					shieldSlider.value = s.swarmResistance * 10;
					break;
				case Federation:
					weaponSlider.value = s.federationWeaponLevel * 10;
					shieldSlider.value = s.federationResistance * 10;
					break;
				}
			}
			
			// The element just added is the last one, so this marks the entry with the kept ID as
			// selected.
			if(s.EnemyID == id) listbox.listElements.get(listbox.listElements.size() - 1).isSelected = true;
		}

		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			if (event.type == TouchEvent.TOUCH_UP) {
				if(closeButton.contains(event.x, event.y)){
					
					isClose = true;
				}
			}
		}
		// Runs after the rebuild, so taps act on this frame's list; a selection it changes reaches
		// the sliders on the next update.
		listbox.update(touchEvents);
		
	}
	public void draw(Game game) {
		Graphics g = game.getGraphics();
		g.drawRect(UIRect.left, UIRect.top, UIRect.width(), UIRect.height(), Color.argb(200, 0, 0, 0));
		g.drawString("Sensors", UIRect.centerX(), UIRect.top + 30, paint2);
		g.drawImage(Assets.closeButton, closeButton.left, closeButton.top);
		listbox.draw(game);
		// -1 means no selection. With one, hull is always drawn, weapons only when scalc is above
		// 40 and shields only above 60, matching the ship-count thresholds.
		if(listbox.getSelectedID() != -1){
			
			g.drawString("Ship condition", UIRect.right - 420, UIRect.top+120, paint);
			if(scalc > 60){
				g.drawString("Shield", UIRect.right - 420, UIRect.top+220, paint);
				shieldSlider.draw(game);
			}
			
			if(scalc > 40){
				g.drawString("Weapon", UIRect.right - 420, UIRect.top+170, paint);
				weaponSlider.draw(game);
			}

			hpSlider.draw(game);
		}
		g.drawString("Federation space", UIRect.right - 180, UIRect.top+120, paint);
		g.drawString("Rebel space", UIRect.right - 180, UIRect.top+170, paint);
		g.drawString("Swarm space", UIRect.right - 180, UIRect.top+220, paint);
		g.drawString("Tribe space", UIRect.right - 180, UIRect.top+270, paint);
		g.drawString("Alliance space", UIRect.right - 180, UIRect.top+320, paint);
		
		
		federationExplore.draw(game);
		rebelExplore.draw(game);
		swarmExplore.draw(game);
		tribeExplore.draw(game);
		allianceExplore.draw(game);
	}

}
