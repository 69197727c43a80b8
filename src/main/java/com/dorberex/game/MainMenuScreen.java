/*
 * First screen of the game. It draws the menu art and turns taps on three fixed regions into
 * starting a fresh game, loading a save, or toggling the global Mute flag. Taps act only on
 * TOUCH_UP, and the back button ends the process.
 */
package com.dorberex.game;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.droidgame.framework.Game;
import com.droidgame.framework.Graphics;
import com.droidgame.framework.Input;
import com.droidgame.framework.Screen;

import java.util.List;

public class MainMenuScreen extends Screen {
	private Paint Text;
	private Boolean nosaveddata;
	private Rect newg,loadg,muteg;
	private int screenWidth,screenHeight;
	public MainMenuScreen(Game game) {
		super(game);
		nosaveddata=false;
		Text = new Paint();
		// Hit boxes in 800x480 screen coordinates. newg and loadg start at the same points where
		// paint draws the newgame and loadgame images, and muteg covers the bottom-right 50x50
		// corner where the mute icon is drawn.
		newg = new Rect(515,80,735,100);
		loadg = new Rect(500,155,743,175);
		muteg = new Rect(750,430,800,480);
		
		screenWidth = 800;
		screenHeight = 480;
		
		//Paint
		Text.setTextSize(30);
		Text.setTypeface(Assets.font);
		Text.setTextAlign(Paint.Align.LEFT);
		Text.setAntiAlias(true);
		Text.setColor(Color.GREEN);
	}

	@Override
	public void update(float deltaTime) {
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();

		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			if (event.type == Input.TouchEvent.TOUCH_UP) {
				if(newg.contains(event.x,event.y)){
					// The flag tells later code whether to start fresh or use loaded data;
					// ShipData is entered for a new game, while a load goes straight to
					// GameScreen.
					Assets.isNewGame = true;
					game.setScreen(new ShipData(game));
				}
				
				if(loadg.contains(event.x,event.y)){
					//load data, if no data no start
					Assets.loadData(game);
					// A save counts as present only if loading leaves a positive hull value.
					// Otherwise the flag stays set, and paint shows the warning on every later
					// frame.
					if(Assets.mainShipData.shipHP>0){
						Assets.isNewGame = false;
						game.setScreen(new GameScreen(game));
					}else
						nosaveddata = true;
						
				}
				
				if(muteg.contains(event.x,event.y)){
					//mute
					if(Assets.Mute)
						Assets.Mute = false;
					else
						Assets.Mute = true;
				}
				
			}
		}
	}

	@Override
	public void paint(float deltaTime) {
		Graphics g = game.getGraphics();
		g.drawImage(Assets.menu,0,0);
		g.drawImage(Assets.newgame,515,80);
		g.drawImage(Assets.loadgame,500,155);
		if(nosaveddata){
			g.drawString("No save data found! Please start a new game! ",50,450,Text);
		}
		if(Assets.Mute)
			g.drawImage(Assets.mute,750,430);
		else 
			g.drawImage(Assets.nomute,750,430);
		
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}

	@Override
	public void backButton() {
		// Back kills the app's own process instead of moving to another screen.
		android.os.Process.killProcess(android.os.Process.myPid());
	}

}
