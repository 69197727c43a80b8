/*
 * Lays out listElement rows 50 px apart from a start point and keeps one selection per tap among
 * them. getSelectedID returns the id of the first selected row, or -1 if none is selected.
 */
package com.dorberex.game;

import android.graphics.Point;

import com.droidgame.framework.Game;
import com.droidgame.framework.Input;

import java.util.ArrayList;
import java.util.List;

public class listBox {
	private Point position;
	public List<listElement> listElements;
	private int selectedID;

	public listBox(Point position) {
		this.position = position;
		selectedID = -1;
		listElements = new ArrayList<listElement>();
	}

	public void addElement(String text, int id) {
		listElement le = new listElement(new Point(position.x, position.y
				+ (listElements.size() * 50)), text, id);
		listElements.add(le);
	}

	/**
	 * A release on a row clears all selections and then toggles that row again, so it ends
	 * selected. Tapping B while A is selected leaves only B selected. Tapping the selected row
	 * keeps it selected. Releases on two rows in one batch select both.
	 */
	public void update(List<Input.TouchEvent> touchEvents) {
		boolean isClear = false;
		for (listElement le : listElements) {
			if (le.select(touchEvents)) {
				isClear = true;
			}
		}
		if (isClear) {
			for (listElement le : listElements) {
				le.isSelected = false;
			}
			for (listElement le : listElements) {
				le.select(touchEvents);
			}
		}
	}
	
	public int getSelectedID() {
		for (listElement le : listElements) {
			if (le.isSelected)
				return le.id;
		}
		return -1;
	}

	public void draw(Game game) {
		for (listElement le : listElements) {
			le.draw(game);
		}
	}

}
