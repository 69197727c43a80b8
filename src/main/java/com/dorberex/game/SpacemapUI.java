/*
 * Shows the space map and decides whether the ship may travel to a tapped territory. Each update
 * first recomputes supply and energy sufficiency from Assets.mainShipData. On a touch release, it
 * finds the territory rectangle under the point. Tapping the ship's current territory only sets
 * isClose. Tapping another territory with enough supply and energy sets that territory's choose
 * flag plus isClose; otherwise it starts a warning timer. draw paints the map and, while the timer
 * runs, names the shortfall. Callers read the public flags after update.
 */
package com.dorberex.game;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.droidgame.framework.Game;
import com.droidgame.framework.Graphics;
import com.droidgame.framework.Input;

import java.util.List;

public class SpacemapUI {
	public boolean isClose = false;
	public boolean chooseAlliance = false;
	public boolean chooseSwarm = false;
	public boolean chooseTribe = false;
	public boolean chooseRebel = false;
	public boolean chooseFederation = false;
	RaceMultiplier mplier = new RaceMultiplier();
	/**
	 * Rect arguments are left, top, right, bottom in screen pixels; the rebel region is a tall
	 * strip on the right, the other four are wide bars.
	 */
	private Rect rebelRect = new Rect(699, 59, 780, 338);
	private Rect tribeRect = new Rect(394, 29, 673, 110);
	private Rect federationRect = new Rect(383, 277, 662, 358);
	private Rect swarmRect = new Rect(51, 277, 330, 358);
	private Rect allianceRect = new Rect(53, 29, 332, 110);
	private int messageTimer = 0;
	Paint paint = new Paint();
	/**
	 * Cached by update so that draw shows the reason computed for the same frame.
	 */
	private boolean isSupply, isEnergy;

	public SpacemapUI() {
		paint.setTextSize(30);
		paint.setTypeface(Assets.font);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setAntiAlias(true);
		paint.setColor(Color.GREEN);
		isEnergy = false;
		isSupply = false;

	}

	// Journey length in days depends on engine output; every ten crew-days consume one supply unit
	private boolean supplyCalculator() {
		// Example: engineEnergy 5, engineLevel 2 and power unit 3 give 300 / 30 = 10 days; 20 crew
		// then need 20 * 10 / 10 = 20 supply. Integer division rounds both steps down.
		int powerDataUnit = mplier.getPowerUnit(Assets.mainShipData.raceType);
		int day_count = 300 / ((Assets.mainShipData.engineEnergy * Assets.mainShipData.engineLevel) * powerDataUnit);
		return (((Assets.mainShipData.crewCount * day_count) / 10) <= Assets.mainShipData.crewSupplyCount);
	}

	private boolean energyCalculator() {
		// Energy must be at least ten per engine level, so level 3 needs 30.
		return Assets.mainShipData.energy >= Assets.mainShipData.engineLevel * 10;
	}

	public void update(List<Input.TouchEvent> touchEvents) {
		// Counts down once per update call, so a value of 50 keeps the warning up for 50 updates.
		if (messageTimer > 0) messageTimer--;
		int len;
		// Recomputed before handling touches, so the checks use the ship data as it is on this
		// frame.
		isSupply = supplyCalculator();
		isEnergy = energyCalculator();
		Input.TouchEvent event;
		len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			event = touchEvents.get(i);
			// Only releases act, so a press or drag never selects a territory.
			if (event.type == Input.TouchEvent.TOUCH_UP) {
				if (federationRect.contains(event.x, event.y)) {
					if (Assets.mainShipData.spaceTerritorial == Race.Federation) {
						isClose = true;
					} else {
						if (isSupply && isEnergy) {
							if (Assets.mainShipData.spaceTerritorial != Race.Federation) {
								this.chooseFederation = true;
								isClose = true;
							} else {
								isClose = true;
							}
						} else {
							// Restarting the timer on each refused tap keeps the warning visible
							// while the player retries.
							this.messageTimer = 50;

						}
					}

				} else if (rebelRect.contains(event.x, event.y)) {
					if (Assets.mainShipData.spaceTerritorial == Race.Rebel) {
						isClose = true;
					} else {
						if (isSupply && isEnergy) {
							if (Assets.mainShipData.spaceTerritorial != Race.Rebel) {
								this.chooseRebel = true;
								isClose = true;
							} else {
								isClose = true;
							}
						} else {
							this.messageTimer = 50;

						}
					}
				} else if (tribeRect.contains(event.x, event.y)) {
					if (Assets.mainShipData.spaceTerritorial == Race.Tribe) {
						isClose = true;
					} else {
						if (isSupply && isEnergy) {
							if (Assets.mainShipData.spaceTerritorial != Race.Tribe) {
								this.chooseTribe = true;
								isClose = true;
							} else {
								isClose = true;
							}
						} else {
							this.messageTimer = 50;

						}
					}
				} else if (swarmRect.contains(event.x, event.y)) {
					if (Assets.mainShipData.spaceTerritorial == Race.Swarm) {
						isClose = true;
					} else {
						if (isSupply && isEnergy) {
							if (Assets.mainShipData.spaceTerritorial != Race.Swarm) {
								this.chooseSwarm = true;
								isClose = true;
							} else {
								isClose = true;
							}
						} else {
							this.messageTimer = 50;

						}
					}
				} else if (allianceRect.contains(event.x, event.y)) {
					if (Assets.mainShipData.spaceTerritorial == Race.Alliance) {
						isClose = true;
					} else {
						if (isSupply && isEnergy) {
							if (Assets.mainShipData.spaceTerritorial != Race.Alliance) {
								this.chooseAlliance = true;
								isClose = true;
							} else {
								isClose = true;
							}
						} else {
							this.messageTimer = 50;

						}
					}
				}

			}
		}
	}

	public void draw(Game game) {
		Graphics g = game.getGraphics();
		g.drawImage(Assets.spacemap, 0, 0);
		// Supply is reported first; the energy message appears only when supply is sufficient.
		if (messageTimer > 0) {
			if (!isSupply) {
				// The paint is centred, so x 400 is the middle of the text.
				g.drawString("There is not enough supply for the journey", 400, 460, paint);
			} else {
				if (!isEnergy) {
					g.drawString("There is not enough energy for the trip", 400, 460, paint);
				}
			}
		}
	}


}
