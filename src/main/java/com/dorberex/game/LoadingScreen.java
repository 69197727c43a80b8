/*
 * Loads everything in a single update call. It creates fresh shared objects in Assets, loads the
 * icons, ship pictures, buttons, backgrounds and aiming images into Assets fields, then the font,
 * then restores saved data, and finally switches to MainMenuScreen. The screen switch is the last
 * step, so the menu appears only after every load has finished. paint, the lifecycle methods and
 * backButton are empty, so nothing is drawn and those calls have no effect here.
 */
package com.dorberex.game;

import android.graphics.Typeface;

import com.droidgame.framework.Game;
import com.droidgame.framework.Graphics;
import com.droidgame.framework.Screen;

public class LoadingScreen extends Screen {
    public LoadingScreen(Game game) {
        super(game);
    }

    @Override
    public void update(float deltaTime) {
        // The graphics object serves only as the image loader in this method.
        Graphics g = game.getGraphics();
        
        // These objects replace any earlier ones and exist before Assets.loadData runs further
        // down.
        Assets.mainShipData = new MainShipData();
        Assets.chosenShip = new ShipTypes();
        Assets.enemies = new Enemies();
        Assets.mplier = new RaceMultiplier();
        
        
        // Room icons. ARGB4444 stores 4 bits per channel including alpha, so transparent edges are
        // kept at 16 bits per pixel.
        Assets.bridgeIcon = g.newImage("icons/bridgeIcon.png", Graphics.ImageFormat.ARGB4444);
        Assets.cabinsIcon = g.newImage("icons/cabinsIcon.png", Graphics.ImageFormat.ARGB4444);
        Assets.canteenIcon = g.newImage("icons/canteenIcon.png", Graphics.ImageFormat.ARGB4444);
        Assets.cargoIcon = g.newImage("icons/cargoIcon.png", Graphics.ImageFormat.ARGB4444);
        Assets.powerhouseIcon = g.newImage("icons/powerhouseIcon.png", Graphics.ImageFormat.ARGB4444);
        Assets.sensorIcon = g.newImage("icons/sensorsIcon.png", Graphics.ImageFormat.ARGB4444);
        Assets.tacticalBridgeIcon = g.newImage("icons/tacticalBridgeIcon.png", Graphics.ImageFormat.ARGB4444);
        
        // One image per race and size. The file numbers do not follow size order; for example, the
        // small alliance ship comes from alliance3.png. EnemyUI draws these fields by the enemy's
        // shipType.
        Assets.allianceSmall = g.newImage("ships/alliance3.png", Graphics.ImageFormat.ARGB4444);        
        Assets.allianceMedium = g.newImage("ships/alliance1.png", Graphics.ImageFormat.ARGB4444);
        Assets.allianceLarge = g.newImage("ships/alliance2.png", Graphics.ImageFormat.ARGB4444);
        Assets.rebelSmall = g.newImage("ships/rebel2.png", Graphics.ImageFormat.ARGB4444);
        Assets.rebelMedium = g.newImage("ships/rebel3.png", Graphics.ImageFormat.ARGB4444);
        Assets.rebelLarge = g.newImage("ships/rebel1.png", Graphics.ImageFormat.ARGB4444);
        Assets.tribeSmall = g.newImage("ships/tribe1.png", Graphics.ImageFormat.ARGB4444);
        Assets.tribeMedium = g.newImage("ships/tribe3.png", Graphics.ImageFormat.ARGB4444);
        Assets.tribeLarge = g.newImage("ships/tribe2.png", Graphics.ImageFormat.ARGB4444);
        Assets.swarmSmall = g.newImage("ships/swarm2.png", Graphics.ImageFormat.ARGB4444);
        Assets.swarmMedium = g.newImage("ships/swarm1.png", Graphics.ImageFormat.ARGB4444);
        Assets.swarmLarge = g.newImage("ships/swarm3.png", Graphics.ImageFormat.ARGB4444);
        Assets.federationSmall = g.newImage("ships/federation3.png", Graphics.ImageFormat.ARGB4444);
        Assets.federationMedium = g.newImage("ships/federation2.png", Graphics.ImageFormat.ARGB4444);
        Assets.federationLarge = g.newImage("ships/federation1.png", Graphics.ImageFormat.ARGB4444);

        
        // Button images; the two arrows that follow come from the menu folder, not the buttons
        // folder.
        Assets.shipButton = g.newImage("buttons/shipButton.png", Graphics.ImageFormat.ARGB4444);
        Assets.contactButton = g.newImage("buttons/contactButton.png", Graphics.ImageFormat.ARGB4444);
        Assets.spacemapButton = g.newImage("buttons/spacemapButton.png", Graphics.ImageFormat.ARGB4444);
        Assets.closeButton = g.newImage("buttons/closeButton.png", Graphics.ImageFormat.ARGB4444);
        Assets.attackButton = g.newImage("buttons/attackButton.png", Graphics.ImageFormat.ARGB4444);
        Assets.tradingButton = g.newImage("buttons/tradingButton.png", Graphics.ImageFormat.ARGB4444);
        Assets.laserButton = g.newImage("buttons/laserButton.png", Graphics.ImageFormat.ARGB4444);
        Assets.missileButton = g.newImage("buttons/missileButton.png", Graphics.ImageFormat.ARGB4444);
        Assets.startButton = g.newImage("buttons/startButton.png", Graphics.ImageFormat.ARGB4444);
        Assets.sellButton = g.newImage("buttons/sellButton.png", Graphics.ImageFormat.ARGB4444);
        Assets.buyButton = g.newImage("buttons/buyButton.png", Graphics.ImageFormat.ARGB4444);
        Assets.upgrade2Button = g.newImage("buttons/upgrade2Button.png", Graphics.ImageFormat.ARGB4444);
        Assets.upgradeButton = g.newImage("buttons/upgradeButton.png", Graphics.ImageFormat.ARGB4444);
        Assets.repairButton = g.newImage("buttons/repairButton.png", Graphics.ImageFormat.ARGB4444);
        Assets.arrowLeft = g.newImage("menu/arrowleft.png", Graphics.ImageFormat.ARGB4444);
        Assets.arrowRight = g.newImage("menu/arrowright.png", Graphics.ImageFormat.ARGB4444);
        
        // Backgrounds and menu pictures; gameover is the image GameScreen draws over the scene
        // when the game ends.
        Assets.menuSpace = g.newImage("menu/space.png", Graphics.ImageFormat.ARGB4444);
        Assets.gameSpace = g.newImage("others/gameSpace.png", Graphics.ImageFormat.ARGB4444);
        Assets.hyperSpace = g.newImage("others/hyperSpace.png", Graphics.ImageFormat.ARGB4444);
        Assets.hyperSpace2 = g.newImage("others/hyperSpace2.png", Graphics.ImageFormat.ARGB4444);
        Assets.menu = g.newImage("menu/menu.png", Graphics.ImageFormat.ARGB4444);
        Assets.newgame = g.newImage("menu/newgame.png", Graphics.ImageFormat.ARGB4444);
        Assets.loadgame = g.newImage("menu/loadgame.png", Graphics.ImageFormat.ARGB4444);
        Assets.mute = g.newImage("menu/mute.png", Graphics.ImageFormat.ARGB4444);
        Assets.nomute = g.newImage("menu/nomute.png", Graphics.ImageFormat.ARGB4444);
        Assets.gameover = g.newImage("menu/gameover.png", Graphics.ImageFormat.ARGB4444);
                
        Assets.mainmenuButton = g.newImage("buttons/mainmenuButton.png", Graphics.ImageFormat.ARGB4444);
        
        // Map background plus the two aiming overlays.
        Assets.spacemap = g.newImage("others/spaceMap.png", Graphics.ImageFormat.ARGB4444);        
        Assets.aimShip = g.newImage("others/aimShip.png", Graphics.ImageFormat.ARGB4444);
        Assets.aimRadar = g.newImage("others/aimRadar.png", Graphics.ImageFormat.ARGB4444);  
        
        // Reads font.ttf through the Android asset manager that the game's FileIO exposes.
        Assets.font = Typeface.createFromAsset(game.getFileIO().getAssets(),"font.ttf");
                
        // Runs after every image is loaded and the shared objects above exist.
        Assets.loadData(game);
        
        // Hands control to the main menu as the last step, once all loading is done.
        game.setScreen(new MainMenuScreen(game));        
    }

    /**
     * Empty, so nothing is drawn while loading.
     */
    @Override
    public void paint(float deltaTime) {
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

    /**
     * Empty, so the back button has no effect during loading.
     */
    @Override
    public void backButton() {

    }
}
