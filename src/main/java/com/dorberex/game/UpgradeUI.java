/*
 * Runs the ship upgrade overlay: a fixed panel with a close button and thirteen upgrade buttons.
 * update turns touch-up taps into upgrade calls, and draw paints the panel with current levels.
 * Each upgrade raises a level kept in Assets.mainShipData and spends one race's supply count; the
 * price comes from the same cost table at every step. update and draw share messageTimer and
 * messageText: a failed upgrade sets both, update counts the timer down once per call, and draw
 * shows the text while the timer is positive. Callers read isClose after update to learn that the
 * close button was tapped.
 */
package com.dorberex.game;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.droidgame.framework.Game;
import com.droidgame.framework.Graphics;
import com.droidgame.framework.Input;

import java.util.List;

/**
 * Holds the layout rectangles, the paints and the message state for the upgrade panel; every
 * rectangle is laid out from UIRect in the constructor and never changes afterwards.
 */
public class UpgradeUI {

    /**
     * Update calls left during which draw still shows messageText; upgrade sets it to 100 on a
     * failed attempt, and update lowers it by one per call down to 0.
     */
    int messageTimer;
    /**
     * Text of the last failed upgrade; only upgrade assigns it, always together with messageTimer,
     * so draw never reads it before it is set.
     */
    String messageText;
    /**
     * Panel bounds from (50,50) to (750,480), 700 by 430; every button rectangle is offset from
     * these edges, so moving UIRect moves the whole layout.
     */
    private Rect UIRect;
    private Rect closeButton;
    /**
     * Weapon row hit areas, one per race; the constructor places them 100 by 50 at panel-relative
     * x 60, 180, 300, 420, 540 in the order Federation, Rebel, Alliance, Tribe, Swarm.
     */
    private Rect fedWepButton;
    private Rect alliWepButton;
    private Rect rebWepButton;
    private Rect triWepButton;
    private Rect swrWepButton;

    /**
     * Shield row hit areas, laid out with the same columns and race order as the weapon row but
     * 120 pixels lower.
     */
    private Rect fedShButton;
    private Rect rebShButton;
    private Rect triShButton;
    private Rect swrShButton;
    private Rect alliShButton;

    /**
     * Hit areas for the engine, sensor and energy upgrades, which are paid from the ship's own
     * race supply rather than from a chosen race.
     */
    private Rect engButton;
    private Rect senButton;
    private Rect eneButton;


    /**
     * Set to true by update when the close button is tapped; nothing in this class ever sets it
     * back to false.
     */
    public boolean isClose;
    /**
     * paint draws the left-aligned green section headings, paint2 the centred title, paint3 the
     * centred red message and paint4 the centred button labels.
     */
    private Paint paint;
    private Paint paint2;
    private Paint paint3;
    private Paint paint4;

    /**
     * Reads Assets.closeButton's size and Assets.font, so those assets must be loaded before the
     * panel is built.
     */
    public UpgradeUI() {
        UIRect = new Rect(50, 50, 750, 480);
        // Sizes the close hit area to the close image and insets it 10 pixels from the panel's
        // top-right corner, so taps line up with where draw places the image.
        closeButton = new Rect(UIRect.right - Assets.closeButton.getWidth() - 10, UIRect.top + 10, UIRect.right - 10, UIRect.top + Assets.closeButton.getHeight() + 10);
        // Weapon row spans panel-relative y 80 to 130, giving absolute y 130 to 180; Federation's
        // box, for example, spans x 110 to 210.
        fedWepButton = new Rect(UIRect.left + 60, UIRect.top + 80, UIRect.left + 160, UIRect.top + 130);
        rebWepButton = new Rect(UIRect.left + 180, UIRect.top + 80, UIRect.left + 280, UIRect.top + 130);
        alliWepButton = new Rect(UIRect.left + 300, UIRect.top + 80, UIRect.left + 400, UIRect.top + 130);
        triWepButton = new Rect(UIRect.left + 420, UIRect.top + 80, UIRect.left + 520, UIRect.top + 130);
        swrWepButton = new Rect(UIRect.left + 540, UIRect.top + 80, UIRect.left + 640, UIRect.top + 130);
        // Shield row spans panel-relative y 200 to 250 (absolute 250 to 300), leaving room above
        // for the "Shield" heading and the two labels per button.
        fedShButton = new Rect(UIRect.left + 60, UIRect.top + 200, UIRect.left + 160, UIRect.top + 250);
        rebShButton = new Rect(UIRect.left + 180, UIRect.top + 200, UIRect.left + 280, UIRect.top + 250);
        alliShButton = new Rect(UIRect.left + 300, UIRect.top + 200, UIRect.left + 400, UIRect.top + 250);
        triShButton = new Rect(UIRect.left + 420, UIRect.top + 200, UIRect.left + 520, UIRect.top + 250);
        swrShButton = new Rect(UIRect.left + 540, UIRect.top + 200, UIRect.left + 640, UIRect.top + 250);
        // The third row uses only the middle three columns: energy at x 180, engine at 300 and
        // sensor at 420, with absolute y 370 to 420.
        eneButton = new Rect(UIRect.left + 180, UIRect.top + 320, UIRect.left + 280, UIRect.top + 370);
        engButton = new Rect(UIRect.left + 300, UIRect.top + 320, UIRect.left + 400, UIRect.top + 370);
        senButton = new Rect(UIRect.left + 420, UIRect.top + 320, UIRect.left + 520, UIRect.top + 370);
        isClose = false;

        // Four paints differ only in size, alignment and colour; all use Assets.font with
        // anti-aliasing.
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
        paint3.setTextSize(30);
        paint3.setTypeface(Assets.font);
        paint3.setTextAlign(Paint.Align.CENTER);
        paint3.setAntiAlias(true);
        paint3.setColor(Color.RED);

        paint4 = new Paint();
        paint4.setTextSize(20);
        paint4.setTypeface(Assets.font);
        paint4.setTextAlign(Paint.Align.CENTER);
        paint4.setAntiAlias(true);
        paint4.setColor(Color.GREEN);
    }

    /**
     * For weapon and shield, race selects both the level that rises and the supply count that pays
     * for it. For energy, sensor and engine, race is ignored and raceRepairSet works on the supply
     * of Assets.mainShipData.raceType. Every branch caps the level at 10 and prices the next level
     * with upgradethreshold(level + 1). The cap check must come first: at level 10,
     * upgradethreshold(11) returns -1, which any count of -1 or more would pass.
     */
    private void upgrade(UpgradeType type, Race race) {
        switch (type) {
            case weapon:
                switch (race) {
                    case Alliance:
                        // Example: allianceWeaponLevel 2 and allianceSupplyCount 9;
                        // upgradethreshold(3) is 8 and 9 >= 8, so the level becomes 3 and the
                        // supply drops to 1.
                        if (Assets.mainShipData.allianceWeaponLevel < 10 && Assets.mainShipData.allianceSupplyCount >= upgradethreshold(Assets.mainShipData.allianceWeaponLevel + 1)) {
                            Assets.mainShipData.allianceWeaponLevel++;
                            // The level was raised on the line above, so upgradethreshold(new
                            // level) is the same price the check just approved.
                            Assets.mainShipData.allianceSupplyCount -= upgradethreshold(Assets.mainShipData.allianceWeaponLevel);
                        } else {
                            // Reached both at the cap and when supplies are short; the level test
                            // decides which message is set.
                            if (Assets.mainShipData.allianceWeaponLevel == 10) {
                                messageTimer = 100;
                                messageText = "You reached the maximum level!";
                            } else {
                                messageTimer = 100;
                                // With allianceWeaponLevel 2 this reads "Requirement: 8 Alliance
                                // repair set".
                                messageText = "Requirement: " + upgradethreshold(Assets.mainShipData.allianceWeaponLevel + 1) + " Alliance repair set";
                            }
                        }
                        break;
                    case Rebel:
                        if (Assets.mainShipData.rebelWeaponLevel < 10 && Assets.mainShipData.rebelSupplyCount >= upgradethreshold(Assets.mainShipData.rebelWeaponLevel + 1)) {
                            Assets.mainShipData.rebelWeaponLevel++;
                            Assets.mainShipData.rebelSupplyCount -= upgradethreshold(Assets.mainShipData.rebelWeaponLevel);
                        } else {
                            if (Assets.mainShipData.rebelWeaponLevel == 10) {
                                messageTimer = 100;
                                messageText = "You reached the maximum level!";
                            } else {
                                messageTimer = 100;
                                messageText = "Requirement: " + upgradethreshold(Assets.mainShipData.rebelWeaponLevel + 1) + " Rebel repair set";
                            }
                        }
                        break;
                    case Tribe:
                        if (Assets.mainShipData.tribeWeaponLevel < 10 && Assets.mainShipData.tribeSupplyCount >= upgradethreshold(Assets.mainShipData.tribeWeaponLevel + 1)) {
                            Assets.mainShipData.tribeWeaponLevel++;
                            Assets.mainShipData.tribeSupplyCount -= upgradethreshold(Assets.mainShipData.tribeWeaponLevel);
                        } else {
                            if (Assets.mainShipData.tribeWeaponLevel == 10) {
                                messageTimer = 100;
                                messageText = "You reached the maximum level!";
                            } else {
                                messageTimer = 100;
                                messageText = "Requirement: " + upgradethreshold(Assets.mainShipData.tribeWeaponLevel + 1) + " Tribe repair set";
                            }
                        }
                        break;
                    case Swarm:
                        if (Assets.mainShipData.swarmWeaponLevel < 10 && Assets.mainShipData.swarmSupplyCount >= upgradethreshold(Assets.mainShipData.swarmWeaponLevel + 1)) {
                            Assets.mainShipData.swarmWeaponLevel++;
                            Assets.mainShipData.swarmSupplyCount -= upgradethreshold(Assets.mainShipData.swarmWeaponLevel);
                        } else {
                            if (Assets.mainShipData.swarmWeaponLevel == 10) {
                                messageTimer = 100;
                                messageText = "You reached the maximum level!";
                            } else {
                                messageTimer = 100;
                                messageText = "Requirement: " + upgradethreshold(Assets.mainShipData.swarmWeaponLevel + 1) + " Swarm repair set";
                            }
                        }
                        break;
                    case Federation:
                        if (Assets.mainShipData.federationWeaponLevel < 10 && Assets.mainShipData.federationSupplyCount >= upgradethreshold(Assets.mainShipData.federationWeaponLevel + 1)) {
                            Assets.mainShipData.federationWeaponLevel++;
                            Assets.mainShipData.federationSupplyCount -= upgradethreshold(Assets.mainShipData.federationWeaponLevel);
                        } else {
                            if (Assets.mainShipData.federationWeaponLevel == 10) {
                                messageTimer = 100;
                                messageText = "You reached the maximum level!";
                            } else {
                                messageTimer = 100;
                                messageText = "Requirement: " + upgradethreshold(Assets.mainShipData.federationWeaponLevel + 1) + " Federation repair set";
                            }
                        }
                        break;
                }
                // Ends the weapon case so control does not fall through into the shield case.
                break;
            // Same rules and prices as the weapon branch, but on the shield levels; each race's
            // shields and weapons draw on that race's single supply count.
            case shield:
                switch (race) {
                    case Alliance:
                        if (Assets.mainShipData.allianceShieldLevel < 10 && Assets.mainShipData.allianceSupplyCount >= upgradethreshold(Assets.mainShipData.allianceShieldLevel + 1)) {
                            Assets.mainShipData.allianceShieldLevel++;
                            Assets.mainShipData.allianceSupplyCount -= upgradethreshold(Assets.mainShipData.allianceShieldLevel);
                        } else {
                            if (Assets.mainShipData.allianceShieldLevel == 10) {
                                messageTimer = 100;
                                messageText = "You reached the maximum level!";
                            } else {
                                messageTimer = 100;
                                messageText = "Requirement: " + upgradethreshold(Assets.mainShipData.allianceShieldLevel + 1) + " Alliance repair set";
                            }
                        }
                        break;
                    case Rebel:
                        if (Assets.mainShipData.rebelShieldLevel < 10 && Assets.mainShipData.rebelSupplyCount >= upgradethreshold(Assets.mainShipData.rebelShieldLevel + 1)) {
                            Assets.mainShipData.rebelShieldLevel++;
                            Assets.mainShipData.rebelSupplyCount -= upgradethreshold(Assets.mainShipData.rebelShieldLevel);
                        } else {
                            if (Assets.mainShipData.rebelShieldLevel == 10) {
                                messageTimer = 100;
                                messageText = "You reached the maximum level!";
                            } else {
                                messageTimer = 100;
                                messageText = "Requirement: " + upgradethreshold(Assets.mainShipData.rebelShieldLevel + 1) + " Rebel repair set";
                            }
                        }
                        break;
                    case Tribe:
                        if (Assets.mainShipData.tribeShieldLevel < 10 && Assets.mainShipData.tribeSupplyCount >= upgradethreshold(Assets.mainShipData.tribeShieldLevel + 1)) {
                            Assets.mainShipData.tribeShieldLevel++;
                            Assets.mainShipData.tribeSupplyCount -= upgradethreshold(Assets.mainShipData.tribeShieldLevel);
                        } else {
                            if (Assets.mainShipData.tribeShieldLevel == 10) {
                                messageTimer = 100;
                                messageText = "You reached the maximum level!";
                            } else {
                                messageTimer = 100;
                                messageText = "Requirement: " + upgradethreshold(Assets.mainShipData.tribeShieldLevel + 1) + " Tribe repair set";
                            }
                        }
                        break;
                    case Swarm:
                        if (Assets.mainShipData.swarmShieldLevel < 10 && Assets.mainShipData.swarmSupplyCount >= upgradethreshold(Assets.mainShipData.swarmShieldLevel + 1)) {
                            Assets.mainShipData.swarmShieldLevel++;
                            Assets.mainShipData.swarmSupplyCount -= upgradethreshold(Assets.mainShipData.swarmShieldLevel);
                        } else {
                            if (Assets.mainShipData.swarmShieldLevel == 10) {
                                messageTimer = 100;
                                messageText = "You reached the maximum level!";
                            } else {
                                messageTimer = 100;
                                messageText = "Requirement: " + upgradethreshold(Assets.mainShipData.swarmShieldLevel + 1) + " Swarm repair set";
                            }
                        }
                        break;
                    case Federation:
                        if (Assets.mainShipData.federationShieldLevel < 10 && Assets.mainShipData.federationSupplyCount >= upgradethreshold(Assets.mainShipData.federationShieldLevel + 1)) {
                            Assets.mainShipData.federationShieldLevel++;
                            Assets.mainShipData.federationSupplyCount -= upgradethreshold(Assets.mainShipData.federationShieldLevel);
                        } else {
                            if (Assets.mainShipData.federationShieldLevel == 10) {
                                messageTimer = 100;
                                messageText = "You reached the maximum level!";
                            } else {
                                messageTimer = 100;
                                messageText = "Requirement: " + upgradethreshold(Assets.mainShipData.federationShieldLevel + 1) + " Federation repair set";
                            }
                        }
                        break;
                }
                break;
            case energy:
                // raceRepairSet(-1) only reads the own-race supply. Example: a Rebel ship with
                // energyCellLevel 0 and rebelSupplyCount 4 passes 4 >= 3, ends at level 1 and has
                // rebelSupplyCount 1.
                if (Assets.mainShipData.energyCellLevel < 10 && raceRepairSet(-1) >= upgradethreshold(Assets.mainShipData.energyCellLevel + 1)) {
                    Assets.mainShipData.energyCellLevel++;
                    // Deducts the price of the level just reached from the own-race supply; the
                    // returned remainder is not used.
                    raceRepairSet(upgradethreshold(Assets.mainShipData.energyCellLevel));
                } else {
                    if (Assets.mainShipData.energyCellLevel == 10) {
                        messageTimer = 100;
                        messageText = "You reached the maximum level!";
                    } else {
                        messageTimer = 100;
                        // The race name comes from the enum constant's toString, so it matches the
                        // ship's raceType, for example "Tribe repair set".
                        messageText = "Requirement: " + upgradethreshold(Assets.mainShipData.energyCellLevel + 1) + " " + Assets.mainShipData.raceType.toString() + " repair set";
                    }
                }
                break;
            case sensor:
                // Sensor upgrades follow the energy branch exactly, paid from the ship's own race
                // supply.
                if (Assets.mainShipData.sensorLevel < 10 && raceRepairSet(-1) >= upgradethreshold(Assets.mainShipData.sensorLevel + 1)) {
                    Assets.mainShipData.sensorLevel++;
                    raceRepairSet(upgradethreshold(Assets.mainShipData.sensorLevel));
                } else {
                    if (Assets.mainShipData.sensorLevel == 10) {
                        messageTimer = 100;
                        messageText = "You reached the maximum level!";
                    } else {
                        messageTimer = 100;
                        messageText = "Requirement: " + upgradethreshold(Assets.mainShipData.sensorLevel + 1) + " " + Assets.mainShipData.raceType.toString() + " repair set";
                    }
                }
                break;
            case engine:
                // Engine upgrades follow the energy branch exactly, paid from the ship's own race
                // supply.
                if (Assets.mainShipData.engineLevel < 10 && raceRepairSet(-1) >= upgradethreshold(Assets.mainShipData.engineLevel + 1)) {
                    Assets.mainShipData.engineLevel++;
                    raceRepairSet(upgradethreshold(Assets.mainShipData.engineLevel));
                } else {
                    if (Assets.mainShipData.engineLevel == 10) {
                        messageTimer = 100;
                        messageText = "You reached the maximum level!";
                    } else {
                        messageTimer = 100;
                        messageText = "Requirement: " + upgradethreshold(Assets.mainShipData.engineLevel + 1) + " " + Assets.mainShipData.raceType.toString() + " repair set";
                    }
                }
                break;
        }
    }

    /**
     * Maps a target level to its supply price: levels 1 to 10 cost 3, 5, 8, 10, 15, 20, 25, 30,
     * 35, 40, so raising one track from 0 to 10 costs 191 in total. Any other level yields -1.
     */
    private int upgradethreshold(int level) {
        // -1 is what every level outside 1 to 10 returns, because no case matches it.
        int cost = -1;
        switch (level) {
            case 1:
                cost = 3;
                break;
            case 2:
                cost = 5;
                break;
            case 3:
                cost = 8;
                break;
            case 4:
                cost = 10;
                break;
            case 5:
                cost = 15;
                break;
            case 6:
                cost = 20;
                break;
            case 7:
                cost = 25;
                break;
            case 8:
                cost = 30;
                break;
            case 9:
                cost = 35;
                break;
            case 10:
                cost = 40;
                break;
        }
        return cost;
    }

    // With cost == -1 only returns the supply count of the ship's own race; otherwise subtracts cost from it first.
    private int raceRepairSet(int cost) {
        // Stays -1 only if raceType matches none of the five cases; upgrade then fails its check,
        // since every real price is positive.
        int count = -1;
        switch (Assets.mainShipData.raceType) {
            case Alliance:
                if (cost == -1) {
                    count = Assets.mainShipData.allianceSupplyCount;
                } else {
                    // No lower bound is applied here; upgrade only calls this after confirming the
                    // count covers the cost, so the count cannot go negative through that path.
                    Assets.mainShipData.allianceSupplyCount -= cost;
                    count = Assets.mainShipData.allianceSupplyCount;
                }
                break;
            case Rebel:
                if (cost == -1) {
                    count = Assets.mainShipData.rebelSupplyCount;
                } else {
                    Assets.mainShipData.rebelSupplyCount -= cost;
                    count = Assets.mainShipData.rebelSupplyCount;
                }
                break;
            case Tribe:
                if (cost == -1) {
                    count = Assets.mainShipData.tribeSupplyCount;
                } else {
                    Assets.mainShipData.tribeSupplyCount -= cost;
                    count = Assets.mainShipData.tribeSupplyCount;
                }
                break;
            case Swarm:
                if (cost == -1) {
                    count = Assets.mainShipData.swarmSupplyCount;
                } else {
                    Assets.mainShipData.swarmSupplyCount -= cost;
                    count = Assets.mainShipData.swarmSupplyCount;
                }
                break;
            case Federation:
                if (cost == -1) {
                    count = Assets.mainShipData.federationSupplyCount;
                } else {
                    Assets.mainShipData.federationSupplyCount -= cost;
                    count = Assets.mainShipData.federationSupplyCount;
                }
                break;
        }
        return count;
    }

    /**
     * Processes every event in the batch in order, so two taps on the same button within one call
     * can buy two levels.
     */
    public void update(List<Input.TouchEvent> touchEvents) {
        int len = touchEvents.size();
        for (int i = 0; i < len; i++) {
            // Indexed access with a cached size walks the list without an iterator; the list is
            // only read, never changed.
            Input.TouchEvent event = touchEvents.get(i);
            // Only touch-up events act as taps. All others are skipped.
            if (event.type == Input.TouchEvent.TOUCH_UP) {
                // The else-if chain gives each tap at most one action; a close tap sets the flag
                // but does not stop the loop, so later taps in the same batch still upgrade. For
                // the energy, engine and sensor buttons, upgrade ignores the race argument.
                if (closeButton.contains(event.x, event.y)) isClose = true;
                else if (fedWepButton.contains(event.x, event.y))
                    upgrade(UpgradeType.weapon, Race.Federation);
                else if (alliWepButton.contains(event.x, event.y))
                    upgrade(UpgradeType.weapon, Race.Alliance);
                else if (swrWepButton.contains(event.x, event.y))
                    upgrade(UpgradeType.weapon, Race.Swarm);
                else if (rebWepButton.contains(event.x, event.y))
                    upgrade(UpgradeType.weapon, Race.Rebel);
                else if (triWepButton.contains(event.x, event.y))
                    upgrade(UpgradeType.weapon, Race.Tribe);
                else if (fedShButton.contains(event.x, event.y))
                    upgrade(UpgradeType.shield, Race.Federation);
                else if (alliShButton.contains(event.x, event.y))
                    upgrade(UpgradeType.shield, Race.Alliance);
                else if (rebShButton.contains(event.x, event.y))
                    upgrade(UpgradeType.shield, Race.Rebel);
                else if (swrShButton.contains(event.x, event.y))
                    upgrade(UpgradeType.shield, Race.Swarm);
                else if (triShButton.contains(event.x, event.y))
                    upgrade(UpgradeType.shield, Race.Tribe);
                else if (eneButton.contains(event.x, event.y))
                    upgrade(UpgradeType.energy, Race.Federation);
                else if (engButton.contains(event.x, event.y))
                    upgrade(UpgradeType.engine, Race.Federation);
                else if (senButton.contains(event.x, event.y))
                    upgrade(UpgradeType.sensor, Race.Federation);
            }
        }
        // Runs once per call whether or not events arrived. A failure sets the timer to 100, and
        // it drops to 99 here in the same call, so it reaches 0 after 99 more calls. A new failure
        // restarts the countdown and replaces the text.
        if (messageTimer > 0) messageTimer--;

    }

    /**
     * Draws back to front: the translucent panel first, then the title, button images, message and
     * labels over it, so moving the background call later would hide everything.
     */
    public void draw(Game game) {
        Graphics g = game.getGraphics();
        // Alpha 125 of 255 gives a roughly half-transparent black panel; the call takes width and
        // height rather than right and bottom.
        g.drawRect(UIRect.left, UIRect.top, UIRect.width(), UIRect.height(), Color.argb(125, 0, 0, 0));
        // Centred horizontally at the panel's centre, x 400, with its baseline 30 pixels below the
        // panel top.
        g.drawString("Upgrade ship", UIRect.centerX(), UIRect.top + 30, paint2);
        // Images are placed at each rectangle's top-left corner; taps are tested against the
        // rectangles, not the image bounds.
        g.drawImage(Assets.closeButton, closeButton.left, closeButton.top);
        g.drawImage(Assets.upgrade2Button, fedWepButton.left, fedWepButton.top);
        g.drawImage(Assets.upgrade2Button, rebWepButton.left, rebWepButton.top);
        g.drawImage(Assets.upgrade2Button, triWepButton.left, triWepButton.top);
        g.drawImage(Assets.upgrade2Button, swrWepButton.left, swrWepButton.top);
        g.drawImage(Assets.upgrade2Button, alliWepButton.left, alliWepButton.top);
        g.drawImage(Assets.upgrade2Button, fedShButton.left, fedShButton.top);
        g.drawImage(Assets.upgrade2Button, rebShButton.left, rebShButton.top);
        g.drawImage(Assets.upgrade2Button, triShButton.left, triShButton.top);
        g.drawImage(Assets.upgrade2Button, swrShButton.left, swrShButton.top);
        g.drawImage(Assets.upgrade2Button, alliShButton.left, alliShButton.top);
        g.drawImage(Assets.upgrade2Button, engButton.left, engButton.top);
        g.drawImage(Assets.upgrade2Button, eneButton.left, eneButton.top);
        g.drawImage(Assets.upgrade2Button, senButton.left, senButton.top);
        // Shown only while update's countdown is positive, centred just above the panel's bottom
        // edge in red.
        if (messageTimer > 0) g.drawString(messageText, UIRect.centerX(), UIRect.bottom - 10, paint3);


        // Section headings sit at the panel's left edge, 40 pixels above their rows: y 90 for
        // weapons and y 210 for shields.
        g.drawString("Weapon", UIRect.left + 5, UIRect.top + 40, paint);
        g.drawString("Shield", UIRect.left + 5, UIRect.top + 160, paint);

        // Every button gets two centred lines: the race or system name with its baseline 20 pixels
        // above the button, and the current level 2 pixels above its top.
        g.drawString("Federation", fedWepButton.centerX(), fedWepButton.top - 20, paint4);
        g.drawString("Level: " + Assets.mainShipData.federationWeaponLevel, fedWepButton.centerX(), fedWepButton.top - 2, paint4);
        g.drawString("Alliance", alliWepButton.centerX(), alliWepButton.top - 20, paint4);
        g.drawString("Level: " + Assets.mainShipData.allianceWeaponLevel, alliWepButton.centerX(), alliWepButton.top - 2, paint4);
        g.drawString("Rebel", rebWepButton.centerX(), rebWepButton.top - 20, paint4);
        g.drawString("Level: " + Assets.mainShipData.rebelWeaponLevel, rebWepButton.centerX(), rebWepButton.top - 2, paint4);
        g.drawString("Swarm", swrWepButton.centerX(), swrWepButton.top - 20, paint4);
        g.drawString("Level: " + Assets.mainShipData.swarmWeaponLevel, swrWepButton.centerX(), swrWepButton.top - 2, paint4);
        g.drawString("Tribe", triWepButton.centerX(), triWepButton.top - 20, paint4);
        g.drawString("Level: " + Assets.mainShipData.tribeWeaponLevel, triWepButton.centerX(), triWepButton.top - 2, paint4);

        // Shield labels read the shield levels, which upgrade raises with the same supply counts
        // as the weapon row.
        g.drawString("Federation", fedShButton.centerX(), fedShButton.top - 20, paint4);
        g.drawString("Level: " + Assets.mainShipData.federationShieldLevel, fedShButton.centerX(), fedShButton.top - 2, paint4);
        g.drawString("Alliance", alliShButton.centerX(), alliShButton.top - 20, paint4);
        g.drawString("Level: " + Assets.mainShipData.allianceShieldLevel, alliShButton.centerX(), alliShButton.top - 2, paint4);
        g.drawString("Rebel", rebShButton.centerX(), rebShButton.top - 20, paint4);
        g.drawString("Level: " + Assets.mainShipData.rebelShieldLevel, rebShButton.centerX(), rebShButton.top - 2, paint4);
        g.drawString("Swarm", swrShButton.centerX(), swrShButton.top - 20, paint4);
        g.drawString("Level: " + Assets.mainShipData.swarmShieldLevel, swrShButton.centerX(), swrShButton.top - 2, paint4);
        g.drawString("Tribe", triShButton.centerX(), triShButton.top - 20, paint4);
        g.drawString("Level: " + Assets.mainShipData.tribeShieldLevel, triShButton.centerX(), triShButton.top - 2, paint4);

        // The third row shows energyCellLevel, engineLevel and sensorLevel; these three upgrades
        // are paid from the ship's own race supply.
        g.drawString("Energy", eneButton.centerX(), eneButton.top - 20, paint4);
        g.drawString("Level: " + Assets.mainShipData.energyCellLevel, eneButton.centerX(), eneButton.top - 2, paint4);
        g.drawString("Engine", engButton.centerX(), engButton.top - 20, paint4);
        g.drawString("Level: " + Assets.mainShipData.engineLevel, engButton.centerX(), engButton.top - 2, paint4);
        g.drawString("Sensors", senButton.centerX(), senButton.top - 20, paint4);
        g.drawString("Level: " + Assets.mainShipData.sensorLevel, senButton.centerX(), senButton.top - 2, paint4);
    }
}
