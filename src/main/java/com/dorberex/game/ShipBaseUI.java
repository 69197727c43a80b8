/*
 * Runs the ship-base overlay: a bottom-left button toggles a layer of seven room icons, and
 * tapping an icon opens that room's panel. Icon rectangles come from a per-ship-type table filled
 * once in the constructor, and the same rectangles serve as hit areas in update and as image
 * positions in draw. Boolean flags hold all screen state; update reads each frame's touch events,
 * routes them to at most one open room panel, and closes it when the panel raises its isClose
 * flag. The enemy panel is updated and drawn every frame whatever the flags, and travel on the
 * main ship data closes any open room panel.
 */
package com.dorberex.game;

import android.graphics.Rect;

import com.droidgame.framework.Game;
import com.droidgame.framework.Graphics;
import com.droidgame.framework.Input;

import java.util.List;

public class ShipBaseUI {
    /**
     * Chosen once in the constructor; only setShipRegion reads it, to pick the icon layout.
     */
    private ShipType type;
    Game game;
    /**
     * Fixed 800x480 layout; screenHeight anchors the ship button to the bottom edge in both the
     * touch test and the draw call.
     */
    int screenWidth;
    int screenHeight;

    /**
     * Screen rectangles for the room icons, filled by setShipRegion; their left/top corner is also
     * where draw places each icon image, so moving a rectangle moves both the hit area and the
     * picture.
     */
    public Rect bridgeIcon;
    public Rect cabinsIcon;
    public Rect canteenIcon;
    public Rect cargoIcon;
    public Rect powerhouseIcon;
    public Rect sensorIcon;
    public Rect tacticalBridgeIcon;

    /**
     * One flag per room panel; update and draw test them in the same fixed order, so the first
     * true flag in that order is the panel that gets input and is drawn.
     */
    public boolean isTacticalBridgeUI;
    public boolean isSensorUI;
    public boolean isPowerhouseUI;
    public boolean isCargoUI;
    public boolean isCanteenUI;
    public boolean isCabinsUI;
    public boolean isBridgeUI;
    /**
     * True while the icon layer is shown; toggled only by the ship button, and travel does not
     * clear it.
     */
    public boolean isBaseUI;

    /**
     * Panels are built once and reused, so whatever state they keep survives between closing and
     * reopening a room.
     */
    BridgeUI bridgeUI;
    TacticalBridgeUI tacticalBridgeUI;
    CargoSpaceUI cargoSpaceUI;
    CabinsUI cabinsUI;
    CanteenUI canteenUI;
    SensorsUI sensorsUI;
    EnemyUI enemyUI;
    PowerhouseUI powerhouseUI;

    /**
     * Assigns type before calling setShipRegion, which switches on it; all panels start closed and
     * the icon layer hidden.
     */
    public ShipBaseUI(ShipType shipType, Game game) {
        this.game = game;
        type = shipType;
        screenWidth = 800;
        screenHeight = 480;

        setShipRegion();

        isTacticalBridgeUI = false;
        isSensorUI = false;
        isPowerhouseUI = false;
        isCargoUI = false;
        isCanteenUI = false;
        isCabinsUI = false;
        isBridgeUI = false;

        isBaseUI = false;

        bridgeUI = new BridgeUI();
        tacticalBridgeUI = new TacticalBridgeUI();
        cargoSpaceUI = new CargoSpaceUI();
        cabinsUI = new CabinsUI();
        canteenUI = new CanteenUI();
        sensorsUI = new SensorsUI();
        enemyUI = new EnemyUI();
        powerhouseUI = new PowerhouseUI();

    }

    /**
     * Hard-coded coordinates in the 800x480 space; e.g. allianceSmall bridge is
     * (342,217)-(392,267), a 50x50 box, and most entries share that size, though tribeMedium's
     * powerhouse box is 53 wide.
     */
    private void setShipRegion() {
        switch (type) {
            case allianceSmall:
                bridgeIcon = new Rect(342, 217, 392, 267);
                cabinsIcon = new Rect(261, 373, 311, 423);
                canteenIcon = new Rect(321, 314, 371, 364);
                cargoIcon = new Rect(252, 61, 302, 111);
                powerhouseIcon = new Rect(240, 217, 290, 267);
                sensorIcon = new Rect(321, 120, 371, 170);
                tacticalBridgeIcon = new Rect(292, 217, 342, 267);
                break;
            case allianceMedium:
                bridgeIcon = new Rect(401, 210, 451, 260);
                cabinsIcon = new Rect(151, 317, 201, 367);
                canteenIcon = new Rect(237, 293, 287, 343);
                cargoIcon = new Rect(151, 100, 201, 150);
                powerhouseIcon = new Rect(158, 217, 208, 267);
                sensorIcon = new Rect(269, 153, 319, 203);
                tacticalBridgeIcon = new Rect(240, 217, 290, 267);
                break;
            case allianceLarge:
                bridgeIcon = new Rect(341, 143, 391, 193);
                cabinsIcon = new Rect(75, 293, 125, 343);
                canteenIcon = new Rect(212, 342, 262, 392);
                cargoIcon = new Rect(79, 153, 129, 203);
                powerhouseIcon = new Rect(194, 225, 244, 275);
                sensorIcon = new Rect(199, 94, 249, 144);
                tacticalBridgeIcon = new Rect(351, 294, 401, 344);
                break;
            case rebelSmall:
                bridgeIcon = new Rect(474, 214, 524, 264);
                cabinsIcon = new Rect(281, 275, 331, 325);
                canteenIcon = new Rect(350, 263, 400, 313);
                cargoIcon = new Rect(281, 152, 331, 202);
                powerhouseIcon = new Rect(140, 220, 190, 270);
                sensorIcon = new Rect(358, 171, 408, 221);
                tacticalBridgeIcon = new Rect(227, 215, 277, 265);
                break;
            case rebelMedium:
                bridgeIcon = new Rect(421, 220, 471, 270);
                cabinsIcon = new Rect(158, 336, 208, 386);
                canteenIcon = new Rect(140, 289, 190, 339);
                cargoIcon = new Rect(151, 100, 201, 150);
                powerhouseIcon = new Rect(115, 225, 165, 275);
                sensorIcon = new Rect(278, 190, 328, 240);
                tacticalBridgeIcon = new Rect(185, 220, 235, 270);
                break;
            case rebelLarge:
                bridgeIcon = new Rect(410, 212, 460, 262);
                cabinsIcon = new Rect(253, 289, 303, 339);
                canteenIcon = new Rect(369, 291, 419, 341);
                cargoIcon = new Rect(261, 135, 311, 185);
                powerhouseIcon = new Rect(194, 226, 244, 276);
                sensorIcon = new Rect(362, 149, 412, 199);
                tacticalBridgeIcon = new Rect(286, 220, 336, 270);
                break;
            case tribeSmall:
                bridgeIcon = new Rect(563, 208, 613, 258);
                cabinsIcon = new Rect(159, 266, 209, 316);
                canteenIcon = new Rect(170, 147, 220, 197);
                cargoIcon = new Rect(252, 211, 302, 261);
                powerhouseIcon = new Rect(92, 211, 142, 261);
                sensorIcon = new Rect(358, 209, 408, 259);
                tacticalBridgeIcon = new Rect(483, 212, 533, 262);
                break;
            case tribeMedium:
                bridgeIcon = new Rect(501, 212, 551, 262);
                cabinsIcon = new Rect(138, 303, 188, 353);
                canteenIcon = new Rect(218, 261, 268, 311);
                cargoIcon = new Rect(122, 130, 172, 180);
                powerhouseIcon = new Rect(122, 217, 175, 267);
                sensorIcon = new Rect(297, 214, 347, 264);
                tacticalBridgeIcon = new Rect(406, 218, 456, 268);
                break;
            case tribeLarge:
                bridgeIcon = new Rect(539, 214, 589, 264);
                cabinsIcon = new Rect(119, 296, 169, 346);
                canteenIcon = new Rect(235, 308, 285, 358);
                cargoIcon = new Rect(119, 130, 169, 180);
                powerhouseIcon = new Rect(185, 222, 235, 272);
                sensorIcon = new Rect(442, 128, 492, 178);
                tacticalBridgeIcon = new Rect(452, 218, 502, 268);
                break;
            case swarmSmall:
                bridgeIcon = new Rect(309, 50, 359, 100);
                cabinsIcon = new Rect(49, 110, 99, 160);
                canteenIcon = new Rect(171, 150, 221, 200);
                cargoIcon = new Rect(563, 113, 613, 163);
                powerhouseIcon = new Rect(316, 277, 366, 327);
                sensorIcon = new Rect(445, 135, 495, 185);
                tacticalBridgeIcon = new Rect(313, 162, 363, 212);
                break;
            case swarmMedium:
                bridgeIcon = new Rect(350, 34, 400, 84);
                cabinsIcon = new Rect(65, 284, 115, 334);
                canteenIcon = new Rect(174, 258, 224, 308);
                cargoIcon = new Rect(636, 290, 686, 340);
                powerhouseIcon = new Rect(357, 228, 407, 278);
                sensorIcon = new Rect(520, 246, 570, 296);
                tacticalBridgeIcon = new Rect(353, 140, 403, 190);
                break;
            case swarmLarge:
                bridgeIcon = new Rect(347, 38, 397, 88);
                cabinsIcon = new Rect(155, 115, 205, 165);
                canteenIcon = new Rect(255, 131, 305, 181);
                cargoIcon = new Rect(542, 118, 592, 168);
                powerhouseIcon = new Rect(354, 238, 404, 288);
                sensorIcon = new Rect(460, 128, 510, 178);
                tacticalBridgeIcon = new Rect(350, 140, 400, 190);
                break;
            case federationSmall:
                bridgeIcon = new Rect(359, 210, 409, 260);
                cabinsIcon = new Rect(111, 257, 161, 307);
                canteenIcon = new Rect(181, 222, 231, 272);
                cargoIcon = new Rect(102, 175, 152, 225);
                powerhouseIcon = new Rect(49, 216, 99, 266);
                sensorIcon = new Rect(237, 207, 287, 257);
                tacticalBridgeIcon = new Rect(304, 212, 354, 262);
                break;
            case federationMedium:
                bridgeIcon = new Rect(324, 207, 374, 257);
                cabinsIcon = new Rect(81, 257, 131, 307);
                canteenIcon = new Rect(167, 257, 217, 307);
                cargoIcon = new Rect(155, 175, 205, 225);
                powerhouseIcon = new Rect(81, 163, 131, 213);
                sensorIcon = new Rect(225, 241, 275, 291);
                tacticalBridgeIcon = new Rect(225, 163, 275, 213);
                break;
            case federationLarge:
                bridgeIcon = new Rect(387, 215, 437, 265);
                cabinsIcon = new Rect(236, 275, 286, 325);
                canteenIcon = new Rect(315, 276, 365, 326);
                cargoIcon = new Rect(227, 156, 277, 206);
                powerhouseIcon = new Rect(141, 223, 191, 273);
                sensorIcon = new Rect(315, 156, 365, 206);
                tacticalBridgeIcon = new Rect(265, 218, 315, 268);
                break;

        }

    }

    /**
     * Runs in three phases on the same event list: button toggle, icon hit test, then routing to
     * the open panel, followed by the enemy panel and the travel check.
     */
    public void update(List<Input.TouchEvent> touchEvents) {

        // The button only responds while no room panel is open. A touch-up counts when x is less
        // than the button width and y is greater than 480 minus its height; two such taps in one
        // frame toggle twice and leave isBaseUI unchanged.
        if (!isBridgeUI && !isCabinsUI && !isCanteenUI && !isCargoUI && !isPowerhouseUI && !isSensorUI && !isTacticalBridgeUI) {
            int len = touchEvents.size();
            for (int i = 0; i < len; i++) {
                Input.TouchEvent event = touchEvents.get(i);
                if (event.type == Input.TouchEvent.TOUCH_UP) {
                    if (event.x < Assets.shipButton.getWidth() && event.y > screenHeight - Assets.shipButton.getHeight()) {
                        if (isBaseUI) {
                            isBaseUI = false;
                        } else {
                            isBaseUI = true;
                        }
                    }
                }
            }

        }

        // Sees isBaseUI as just set by the toggle above, so icons are tested against the same
        // frame's touches. Flags are set inside the loop while this condition is checked only
        // once, so several touch-ups in one frame can set more than one room flag.
        if (isBaseUI && !isBridgeUI && !isCabinsUI && !isCanteenUI && !isCargoUI && !isPowerhouseUI && !isSensorUI && !isTacticalBridgeUI) {
            int len = touchEvents.size();
            for (int i = 0; i < len; i++) {
                Input.TouchEvent event = touchEvents.get(i);
                if (event.type == Input.TouchEvent.TOUCH_UP) {
                    // A 2x2 box around the touch point is used because Rect.intersects needs a
                    // positive overlap. With allianceSmall's bridge at 342..392, a touch at x=392
                    // has left edge 391 < 392 and counts, while x=393 does not.
                    Rect touchRect = new Rect(event.x - 1, event.y - 1, event.x + 1, event.y + 1);

                    // Order decides shared edges: allianceSmall tactical (292..342) and bridge
                    // (342..392) both intersect a touch at x=342, and the bridge wins because it
                    // is tested first.
                    if (Rect.intersects(bridgeIcon, touchRect)) {
                        isBridgeUI = true;
                    } else if (Rect.intersects(cabinsIcon, touchRect)) {
                        isCabinsUI = true;
                    } else if (Rect.intersects(canteenIcon, touchRect)) {
                        isCanteenUI = true;
                    } else if (Rect.intersects(cargoIcon, touchRect)) {
                        isCargoUI = true;
                    } else if (Rect.intersects(powerhouseIcon, touchRect)) {
                        isPowerhouseUI = true;
                    } else if (Rect.intersects(sensorIcon, touchRect)) {
                        isSensorUI = true;
                    } else if (Rect.intersects(tacticalBridgeIcon, touchRect)) {
                        isTacticalBridgeUI = true;
                    }
                }
            }
        }

        // The panel's isClose is reset here before the room flag is cleared; if it stayed true,
        // the panel would close again on the first update after it was reopened.
        if (isBridgeUI) {
            bridgeUI.update(touchEvents);
            if (bridgeUI.isClose) {
                bridgeUI.isClose = false;
                isBridgeUI = false;
            }
        } else if (isTacticalBridgeUI) {
            tacticalBridgeUI.update(touchEvents);
            if (tacticalBridgeUI.isClose) {
                tacticalBridgeUI.isClose = false;
                isTacticalBridgeUI = false;
            }
        } else if (isCargoUI) {
            cargoSpaceUI.update(touchEvents);
            if (cargoSpaceUI.isClose) {
                cargoSpaceUI.isClose = false;
                isCargoUI = false;
            }
        } else if (isCabinsUI) {
            cabinsUI.update(touchEvents);
            if (cabinsUI.isClose) {
                cabinsUI.isClose = false;
                isCabinsUI = false;
            }
        } else if (isCanteenUI) {
            canteenUI.update(touchEvents);
            if (canteenUI.isClose) {
                canteenUI.isClose = false;
                isCanteenUI = false;
            }
        } else if (isSensorUI) {
            sensorsUI.update(touchEvents);
            if (sensorsUI.isClose) {
                sensorsUI.isClose = false;
                isSensorUI = false;
            }
        } else if (isPowerhouseUI) {
            // The powerhouse panel's update takes the game as well as the touch events, unlike the
            // other panels.
            powerhouseUI.Update(touchEvents, game);

            if (powerhouseUI.isClose) {
                powerhouseUI.isClose = false;
                isPowerhouseUI = false;
            }

        }
        // Updated every frame, even while the icon layer or a room panel is shown.
        enemyUI.update();
        // Runs after the panel update, so an open panel still handles this frame's touches before
        // it is closed. The icon layer stays up because isBaseUI is left as it is.
        if(Assets.mainShipData.isTravel){
            isTacticalBridgeUI=false;
            isSensorUI=false;
            isPowerhouseUI=false;
            isCargoUI=false;
            isCanteenUI=false;
            isCabinsUI=false;
            isBridgeUI=false;
        }
    }

    /**
     * Draw order sets the layers: ship button, icons, enemy panel, then the room panel on top.
     */
    public void draw(Game game) {
        Graphics g = game.getGraphics();
        // Hidden while a room is open, matching update, where the button ignores touches in that
        // state.
        if (!isBridgeUI && !isCabinsUI && !isCanteenUI && !isCargoUI && !isPowerhouseUI && !isSensorUI && !isTacticalBridgeUI) {
            // Drawn at (0, 480 - height), the same region that update tests for the toggle.
            g.drawImage(Assets.shipButton, 0, screenHeight - Assets.shipButton.getHeight());
        }

        // Icons stay visible beneath an open room panel because only isBaseUI controls them.
        if (isBaseUI) {
            // Each image is drawn at its rectangle's top-left corner, so the image lines up with
            // the hit area.
            g.drawImage(Assets.bridgeIcon, bridgeIcon.left, bridgeIcon.top);
            g.drawImage(Assets.cabinsIcon, cabinsIcon.left, cabinsIcon.top);
            g.drawImage(Assets.canteenIcon, canteenIcon.left, canteenIcon.top);
            g.drawImage(Assets.cargoIcon, cargoIcon.left, cargoIcon.top);
            g.drawImage(Assets.powerhouseIcon, powerhouseIcon.left, powerhouseIcon.top);
            g.drawImage(Assets.sensorIcon, sensorIcon.left, sensorIcon.top);
            g.drawImage(Assets.tacticalBridgeIcon, tacticalBridgeIcon.left, tacticalBridgeIcon.top);
        }

        // Drawn after the icons, so it sits above them but below any room panel.
        enemyUI.draw(game);

        // Uses the same priority as update, so the panel on screen is always the one receiving
        // input.
        if (isBridgeUI) {
            bridgeUI.draw(game);
        } else if (isTacticalBridgeUI) {
            tacticalBridgeUI.draw(game);
        } else if (isCargoUI) {
            cargoSpaceUI.draw(game);
        } else if (isCabinsUI) {
            cabinsUI.draw(game);
        } else if (isCanteenUI) {
            canteenUI.draw(game);
        } else if (isSensorUI) {
            sensorsUI.draw(game);
        } else if (isPowerhouseUI) {
            powerhouseUI.draw(game);
        }

    }


}
