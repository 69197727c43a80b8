/*
 * Pause overlay that reports taps through two public flags instead of acting on them: isClose for
 * the close image and isNullify for the main-menu image. The caller reads the flags after Update,
 * and nothing here clears them after construction.
 */
package com.dorberex.game;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.droidgame.framework.Game;
import com.droidgame.framework.Graphics;
import com.droidgame.framework.Input;

import java.util.List;

public class PauseUI {
	public boolean isClose;
	private Rect UIRect,closeButton,mainmenu;
	private Paint Text;
	public boolean isNullify;
	
	public PauseUI() {
		Text = new Paint();
		//Paint
		Text.setTextSize(40);
		Text.setTypeface(Assets.font);
		Text.setTextAlign(Paint.Align.LEFT);
		Text.setAntiAlias(true);
		Text.setColor(Color.WHITE);
		
		isClose = false;
		isNullify = false;
		// The tap area starts where draw places mainmenuButton, at 70,350, and runs 130 pixels
		// each way to the bottom edge at y 480. It extends below the panel, which ends at y 430.
		mainmenu = new Rect(70,350,200,480);
		UIRect = new Rect(50,50,750,430);
		closeButton = new Rect(UIRect.right-Assets.closeButton.getWidth()-10,UIRect.top+10,
				UIRect.right-10,UIRect.top+10+Assets.closeButton.getHeight());
	}
	
	public void Update(List<Input.TouchEvent> touchEvents, Game game) {
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			if (event.type == Input.TouchEvent.TOUCH_UP) {
				if(closeButton.contains(event.x,event.y)){
					isClose = true;
				}
				
				if(mainmenu.contains(event.x,event.y)){
					isNullify = true;
				}
			}
		}
		
	}
	
	public void draw(Game game) {
		Graphics g = game.getGraphics();
		// Alpha 125 of 255 leaves the game visible through the panel.
		g.drawRect(UIRect.left, UIRect.top, UIRect.width(), UIRect.height(), Color.argb(125, 0, 0, 0));
		g.drawImage(Assets.closeButton, closeButton.left, closeButton.top);
		g.drawString("Pause",350,90,Text);
		g.drawImage(Assets.mainmenuButton,70,350);
	}

}
