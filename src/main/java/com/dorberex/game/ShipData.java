/*
 * Runs the ship-selection screen, where the player steps through fifteen ships with two arrow
 * buttons and starts the game with the one on display. Each update first refreshes the preview
 * from shipnumber in Getimage. That rewrites Actualship, the ship image, the seven read-only stat
 * bars and the two help lines. Touch then handles taps, and SetTextStyle restyles the shared Text
 * paint. paint only reads this state, so it relies on update having run at least once, because
 * shipimage starts null. Tapping start hands Actualship to Assets.chosenShip and switches to a
 * GameScreen.
 */
package com.dorberex.game;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;

import com.droidgame.framework.Game;
import com.droidgame.framework.Graphics;
import com.droidgame.framework.Image;
import com.droidgame.framework.Input;
import com.droidgame.framework.Screen;

import java.util.List;

public class ShipData extends Screen
{
    /**
     * Index of the previewed ship, kept in 1..15 by the wrap-around in Touch. Getimage maps 1–3 to
     * Alliance, 4–6 to Federation, 7–9 to Rebel, 10–12 to Swarm and 13–15 to Tribe, from small to
     * large within each group, which is not the declaration order of ShipType.
     */
    private int shipnumber =1;
    private int screenWidth;
    private int screenHeight;
    /**
     * First and second line of the size hint drawn at the bottom; both start empty and depend only
     * on the ship's size.
     */
    private String sizehelp;
    private String sizehelp2;
    /**
     * Seven display-only bars, one per race multiplier; each is built with setEnable false, so no
     * +/- marks are drawn and its minus and plus do nothing.
     */
    private Slider sliderEngine;
    private Slider sliderEnergy;
    private Slider sliderSensor;
    private Slider sliderCloaking;
    private Slider sliderAmmoCost;
    private Slider sliderWeapon;
    private Slider sliderShield;
    /**
     * Paint shared by every drawString in paint; SetTextStyle configures it.
     */
    private Paint Text;
    /**
     * The ShipTypes object that Getimage rewrites on every update and that Touch hands, as a
     * reference, to Assets.chosenShip when start is tapped.
     */
    private ShipTypes Actualship;
    /**
     * Source of the per-race values shown on the bars.
     */
    private RaceMultiplier mplier;
    /**
     * Null until Getimage first runs; after that it always points at one of the shared Assets
     * images.
     */
    private Image shipimage;


    public ShipData(Game game) {
        super(game);
        // Resets the shared chosen ship to the small Alliance ship, the same entry shown for
        // shipnumber 1.
        Assets.chosenShip.SetShipData(ShipType.allianceSmall,Race.Alliance);
        screenWidth = 800;
        screenHeight = 480;
        sizehelp =  "";
        sizehelp2 = "";
        // Bars stack at x 700 with tops 27 px apart from y 123, each 100x20; the labels in paint
        // use the same 27 px spacing, so the Engine label's baseline at 140 falls inside its bar's
        // span of 123–143.
        sliderEngine = new Slider(new Point(700,123),new Point(100,20), Color.CYAN,false);
        sliderEnergy = new Slider(new Point(700,150),new Point(100,20), Color.CYAN,false);
        sliderSensor = new Slider(new Point(700,177),new Point(100,20), Color.CYAN,false);
        sliderCloaking = new Slider(new Point(700,204),new Point(100,20), Color.CYAN,false);
        sliderAmmoCost = new Slider(new Point(700,231),new Point(100,20), Color.CYAN,false);
        sliderWeapon = new Slider(new Point(700,258),new Point(100,20), Color.CYAN,false);
        sliderShield = new Slider(new Point(700,285),new Point(100,20), Color.CYAN,false);
        Text = new Paint();
        // A fresh object, so browsing only changes this instance until start assigns it to
        // Assets.chosenShip.
        Actualship = new ShipTypes();
        mplier = new RaceMultiplier();
    }



    /**
     * Called from update every frame with fixed values, so repeated calls leave the style
     * unchanged; paint needs it to have run before its first drawString.
     */
    public void SetTextStyle()
    {
            Text.setTextSize(24);
            Text.setTypeface(Assets.font);
            Text.setTextAlign(Paint.Align.LEFT);
            Text.setAntiAlias(true);
            Text.setColor(Color.WHITE);
    }

    @Override
    public void update(float deltaTime)
    {

    // Getimage runs before Touch, so when a tap changes shipnumber, Actualship, the image, the
    // bars and the help lines follow it on the next update.
    Getimage();

    Touch();

    SetTextStyle();
    }

    public void Touch()
    {
         List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();

        int len = touchEvents.size();

        for(int i = 0; i < len; i++)
        {

            Input.TouchEvent event = touchEvents.get(i);

            // Only touch-up events are handled, so each gesture steps the selection at most once.
            if(event.type == Input.TouchEvent.TOUCH_UP)
            {

                // Left arrow: the same 50x35 box at (0,225) where paint draws arrowLeft; the
                // strict comparisons leave out its edge pixels. Stepping below 1 wraps to 15, e.g.
                // 1 → 0 → 15.
                if(event.x > 0 && event.x < 50 && event.y > 225 && event.y < 260)
                {
                    shipnumber--;
                    if (shipnumber<1)
                        shipnumber = 15;
                }

                // Right arrow: the box at (450,225) where paint draws arrowRight; stepping past 15
                // wraps to 1, e.g. 15 → 16 → 1.
                if(event.x > 450 && event.x < 500 && event.y > 225 && event.y < 260)
                {
                    shipnumber++;
                    if (shipnumber>15)
                        shipnumber = 1;
                }

                // Start area from (550,310), where paint draws startButton, spanning 100x50.
                if(event.x > 550 && event.x < 650 && event.y > 310 && event.y < 360)
                {
                    // Reference assignment: the game screen receives this screen's ShipTypes
                    // object, carrying the data Getimage last wrote for the shown ship.
                    Assets.chosenShip = Actualship;
                    game.setScreen(new GameScreen(game));
                }

            }
        }
    }

    /**
     * Fills all preview state from shipnumber: the image, Actualship's type and race, the seven
     * bars and the help lines. Bar values depend only on the race and help text only on the size,
     * so the three ships of one race share bar values and same-size ships of every race share
     * text. Each bar value is a race multiplier times 10, which Slider.draw turns into a fill of
     * 100*value/100 px; a multiplier of 7 gives value 70 and a 70 px bar. A shipnumber outside
     * 1..15 matches no case and leaves the previous state in place.
     */
    public void Getimage()
    {
        switch(shipnumber)
        {
            // Cases 1–3 use Alliance.
            case 1:
                shipimage = Assets.allianceSmall;
                Actualship.SetShipData(ShipType.allianceSmall,Race.Alliance);
                sliderEngine.value = mplier.getPowerUnit(Race.Alliance)*10;
                sliderEnergy.value = mplier.getEnergyCell(Race.Alliance)*10;
                sliderSensor.value = mplier.getSensorUnit(Race.Alliance)*10;
                sliderCloaking.value = mplier.getCloaking(Race.Alliance)*10;
                sliderAmmoCost.value = mplier.getWeaponEnergy(Race.Alliance)*10;
                sliderWeapon.value = mplier.getWeaponForce(Race.Alliance)*10;
                sliderShield.value= mplier.getShieldForce(Race.Alliance)*10;
                // Each size writes the same two hint lines in every race group: small here, medium
                // in the next case, large in the one after.
                sizehelp = "Small ships start with weaker weapons and shields";
                sizehelp2 = "and less starting supply!";
                break;
            case 2:
                shipimage = Assets.allianceMedium;
                Actualship.SetShipData(ShipType.allianceMedium,Race.Alliance);
                sliderEngine.value = mplier.getPowerUnit(Race.Alliance)*10;
                sliderEnergy.value = mplier.getEnergyCell(Race.Alliance)*10;
                sliderSensor.value = mplier.getSensorUnit(Race.Alliance)*10;
                sliderCloaking.value = mplier.getCloaking(Race.Alliance)*10;
                sliderAmmoCost.value = mplier.getWeaponEnergy(Race.Alliance)*10;
                sliderWeapon.value = mplier.getWeaponForce(Race.Alliance)*10;
                sliderShield.value= mplier.getShieldForce(Race.Alliance)*10;
                sizehelp = "Medium ships have everything you need for your journey";
                sizehelp2 = "no more no less!";
                break;
            case 3:
                shipimage = Assets.allianceLarge;
                Actualship.SetShipData(ShipType.allianceLarge,Race.Alliance);
                sliderEngine.value = mplier.getPowerUnit(Race.Alliance)*10;
                sliderEnergy.value = mplier.getEnergyCell(Race.Alliance)*10;
                sliderSensor.value = mplier.getSensorUnit(Race.Alliance)*10;
                sliderCloaking.value = mplier.getCloaking(Race.Alliance)*10;
                sliderAmmoCost.value = mplier.getWeaponEnergy(Race.Alliance)*10;
                sliderWeapon.value = mplier.getWeaponForce(Race.Alliance)*10;
                sliderShield.value= mplier.getShieldForce(Race.Alliance)*10;
                sizehelp = "Large ships start with a lot of protection and supply!";
                sizehelp2 = "It's hard to find challenge!";
                break;
            // Cases 4–6 use Federation, which comes last in ShipType but second here.
            case 4:
                shipimage = Assets.federationSmall;
                Actualship.SetShipData(ShipType.federationSmall,Race.Federation);
                sliderEngine.value = mplier.getPowerUnit(Race.Federation)*10;
                sliderEnergy.value = mplier.getEnergyCell(Race.Federation)*10;
                sliderSensor.value = mplier.getSensorUnit(Race.Federation)*10;
                sliderCloaking.value = mplier.getCloaking(Race.Federation)*10;
                sliderAmmoCost.value = mplier.getWeaponEnergy(Race.Federation)*10;
                sliderWeapon.value = mplier.getWeaponForce(Race.Federation)*10;
                sliderShield.value= mplier.getShieldForce(Race.Federation)*10;
                sizehelp = "Small ships start with weaker weapons and shields";
                sizehelp2 = "and less starting supply!";
                break;
            case 5:
                shipimage = Assets.federationMedium;
                Actualship.SetShipData(ShipType.federationMedium,Race.Federation);
                sliderEngine.value = mplier.getPowerUnit(Race.Federation)*10;
                sliderEnergy.value = mplier.getEnergyCell(Race.Federation)*10;
                sliderSensor.value = mplier.getSensorUnit(Race.Federation)*10;
                sliderCloaking.value = mplier.getCloaking(Race.Federation)*10;
                sliderAmmoCost.value = mplier.getWeaponEnergy(Race.Federation)*10;
                sliderWeapon.value = mplier.getWeaponForce(Race.Federation)*10;
                sliderShield.value= mplier.getShieldForce(Race.Federation)*10;
                sizehelp = "Medium ships have everything you need for your journey";
                sizehelp2 = "no more no less!";
                break;
            case 6:
                shipimage = Assets.federationLarge;
                Actualship.SetShipData(ShipType.federationLarge,Race.Federation);
                sliderEngine.value = mplier.getPowerUnit(Race.Federation)*10;
                sliderEnergy.value = mplier.getEnergyCell(Race.Federation)*10;
                sliderSensor.value = mplier.getSensorUnit(Race.Federation)*10;
                sliderCloaking.value = mplier.getCloaking(Race.Federation)*10;
                sliderAmmoCost.value = mplier.getWeaponEnergy(Race.Federation)*10;
                sliderWeapon.value = mplier.getWeaponForce(Race.Federation)*10;
                sliderShield.value= mplier.getShieldForce(Race.Federation)*10;
                sizehelp = "Large ships start with a lot of protection and supply!";
                sizehelp2 = "It's hard to find challenge!";
                break;
            // Cases 7–9 use Rebel.
            case 7:
                shipimage = Assets.rebelSmall;
                Actualship.SetShipData(ShipType.rebelSmall,Race.Rebel);
                sliderEngine.value = mplier.getPowerUnit(Race.Rebel)*10;
                sliderEnergy.value = mplier.getEnergyCell(Race.Rebel)*10;
                sliderSensor.value = mplier.getSensorUnit(Race.Rebel)*10;
                sliderCloaking.value = mplier.getCloaking(Race.Rebel)*10;
                sliderAmmoCost.value = mplier.getWeaponEnergy(Race.Rebel)*10;
                sliderWeapon.value = mplier.getWeaponForce(Race.Rebel)*10;
                sliderShield.value= mplier.getShieldForce(Race.Rebel)*10;
                sizehelp = "Small ships start with weaker weapons and shields";
                sizehelp2 = "and less starting supply!";
                break;
            case 8:
                shipimage = Assets.rebelMedium;
                Actualship.SetShipData(ShipType.rebelMedium,Race.Rebel);
                sliderEngine.value = mplier.getPowerUnit(Race.Rebel)*10;
                sliderEnergy.value = mplier.getEnergyCell(Race.Rebel)*10;
                sliderSensor.value = mplier.getSensorUnit(Race.Rebel)*10;
                sliderCloaking.value = mplier.getCloaking(Race.Rebel)*10;
                sliderAmmoCost.value = mplier.getWeaponEnergy(Race.Rebel)*10;
                sliderWeapon.value = mplier.getWeaponForce(Race.Rebel)*10;
                sliderShield.value= mplier.getShieldForce(Race.Rebel)*10;
                sizehelp = "Medium ships have everything you need for your journey";
                sizehelp2 = "no more no less!";
                break;
            case 9:
                shipimage = Assets.rebelLarge;
                Actualship.SetShipData(ShipType.rebelLarge,Race.Rebel);
                sliderEngine.value = mplier.getPowerUnit(Race.Rebel)*10;
                sliderEnergy.value = mplier.getEnergyCell(Race.Rebel)*10;
                sliderSensor.value = mplier.getSensorUnit(Race.Rebel)*10;
                sliderCloaking.value = mplier.getCloaking(Race.Rebel)*10;
                sliderAmmoCost.value = mplier.getWeaponEnergy(Race.Rebel)*10;
                sliderWeapon.value = mplier.getWeaponForce(Race.Rebel)*10;
                sliderShield.value= mplier.getShieldForce(Race.Rebel)*10;
                sizehelp = "Large ships start with a lot of protection and supply!";
                sizehelp2 = "It's hard to find challenge!";
                break;
            // Cases 10–12 use Swarm; paint draws these three in a smaller box than the rest.
            case 10:
                shipimage = Assets.swarmSmall;
                Actualship.SetShipData(ShipType.swarmSmall,Race.Swarm);
                sliderEngine.value = mplier.getPowerUnit(Race.Swarm)*10;
                sliderEnergy.value = mplier.getEnergyCell(Race.Swarm)*10;
                sliderSensor.value = mplier.getSensorUnit(Race.Swarm)*10;
                sliderCloaking.value = mplier.getCloaking(Race.Swarm)*10;
                sliderAmmoCost.value = mplier.getWeaponEnergy(Race.Swarm)*10;
                sliderWeapon.value = mplier.getWeaponForce(Race.Swarm)*10;
                sliderShield.value= mplier.getShieldForce(Race.Swarm)*10;
                sizehelp = "Small ships start with weaker weapons and shields";
                sizehelp2 = "and less starting supply!";
                break;
            case 11:
                shipimage = Assets.swarmMedium;
                Actualship.SetShipData(ShipType.swarmMedium,Race.Swarm);
                sliderEngine.value = mplier.getPowerUnit(Race.Swarm)*10;
                sliderEnergy.value = mplier.getEnergyCell(Race.Swarm)*10;
                sliderSensor.value = mplier.getSensorUnit(Race.Swarm)*10;
                sliderCloaking.value = mplier.getCloaking(Race.Swarm) * 10;
                sliderAmmoCost.value = mplier.getWeaponEnergy(Race.Swarm)*10;
                sliderWeapon.value = mplier.getWeaponForce(Race.Swarm)*10;
                sliderShield.value= mplier.getShieldForce(Race.Swarm)*10;
                sizehelp = "Medium ships have everything you need for your journey";
                sizehelp2 = "no more no less!";
                break;
            case 12:
                shipimage = Assets.swarmLarge;
                Actualship.SetShipData(ShipType.swarmLarge,Race.Swarm);
                sliderEngine.value = mplier.getPowerUnit(Race.Swarm)*10;
                sliderEnergy.value = mplier.getEnergyCell(Race.Swarm)*10;
                sliderSensor.value = mplier.getSensorUnit(Race.Swarm)*10;
                sliderCloaking.value = mplier.getCloaking(Race.Swarm)*10;
                sliderAmmoCost.value = mplier.getWeaponEnergy(Race.Swarm)*10;
                sliderWeapon.value = mplier.getWeaponForce(Race.Swarm)*10;
                sliderShield.value= mplier.getShieldForce(Race.Swarm)*10;
                sizehelp = "Large ships start with a lot of protection and supply!";
                sizehelp2 = "It's hard to find challenge!";
                break;
            // Cases 13–15 use Tribe.
            case 13:
                shipimage = Assets.tribeSmall;
                Actualship.SetShipData(ShipType.tribeSmall,Race.Tribe);
                sliderEngine.value = mplier.getPowerUnit(Race.Tribe)*10;
                sliderEnergy.value = mplier.getEnergyCell(Race.Tribe)*10;
                sliderSensor.value = mplier.getSensorUnit(Race.Tribe)*10;
                sliderCloaking.value = mplier.getCloaking(Race.Tribe)*10;
                sliderAmmoCost.value = mplier.getWeaponEnergy(Race.Tribe)*10;
                sliderWeapon.value = mplier.getWeaponForce(Race.Tribe)*10;
                sliderShield.value= mplier.getShieldForce(Race.Tribe)*10;
                sizehelp = "Small ships start with weaker weapons and shields";
                sizehelp2 = "and less starting supply!";
                break;
            case 14:
                shipimage = Assets.tribeMedium;
                Actualship.SetShipData(ShipType.tribeMedium,Race.Tribe);
                sliderEngine.value = mplier.getPowerUnit(Race.Tribe)*10;
                sliderEnergy.value = mplier.getEnergyCell(Race.Tribe)*10;
                sliderSensor.value = mplier.getSensorUnit(Race.Tribe)*10;
                sliderCloaking.value = mplier.getCloaking(Race.Tribe)*10;
                sliderAmmoCost.value = mplier.getWeaponEnergy(Race.Tribe)*10;
                sliderWeapon.value = mplier.getWeaponForce(Race.Tribe)*10;
                sliderShield.value= mplier.getShieldForce(Race.Tribe)*10;
                sizehelp = "Medium ships have everything you need for your journey";
                sizehelp2 = "no more no less!";
                break;
            case 15:
                shipimage = Assets.tribeLarge;
                Actualship.SetShipData(ShipType.tribeLarge,Race.Tribe);
                sliderEngine.value = mplier.getPowerUnit(Race.Tribe)*10;
                sliderEnergy.value = mplier.getEnergyCell(Race.Tribe)*10;
                sliderSensor.value = mplier.getSensorUnit(Race.Tribe)*10;
                sliderCloaking.value = mplier.getCloaking(Race.Tribe)*10;
                sliderAmmoCost.value = mplier.getWeaponEnergy(Race.Tribe)*10;
                sliderWeapon.value = mplier.getWeaponForce(Race.Tribe)*10;
                sliderShield.value= mplier.getShieldForce(Race.Tribe)*10;
                sizehelp = "Large ships start with a lot of protection and supply!";
                sizehelp2 = "It's hard to find challenge!";
                break;
        }
    }

    @Override
    public void paint(float deltaTime)
    {
        // Reads only state set by update and draws from back to front: background, arrows, ship,
        // stat labels with bars, start button, then hint text.
        Graphics g = game.getGraphics();

        g.drawImage(Assets.menuSpace,0,0);

        // Both arrows are scaled from their full source size to 50x35, into the exact boxes Touch
        // tests.
        g.drawScaledImage(Assets.arrowRight,450,225,50,35,0,0,Assets.arrowRight.getWidth(),Assets.arrowRight.getHeight());
        g.drawScaledImage(Assets.arrowLeft,0,225, 50,35,0,0,Assets.arrowLeft.getWidth(),Assets.arrowLeft.getHeight());

        // Swarm ships (10–12) are fitted into 400x300 at (80,100); all others into 500x350 at
        // (50,70). The whole source image is scaled in both cases.
        if (shipnumber>9 && shipnumber <13  )
            g.drawScaledImage(shipimage, 80, 100, 400, 300, 0, 0, shipimage.getWidth(), shipimage.getHeight());
        else
            g.drawScaledImage(shipimage, 50,70, 500,350, 0,0, shipimage.getWidth(), shipimage.getHeight() );

        // Race and size are appended in their string form, read from the data Getimage last wrote
        // into Actualship.
        g.drawString("Race : "+Actualship.shipRace,550,90,Text);
        g.drawString("Size : "+Actualship.shipsize,550,115,Text);
        // Label baselines run 140, 167, …, 302, each 17 px below the top of its bar and so within
        // the 20 px bar row.
        g.drawString("Engine : ",550,140,Text);
        sliderEngine.draw(game);
        g.drawString("Energy : ",550,167,Text);
        sliderEnergy.draw(game);
        g.drawString("Sensor : ",550,194,Text);
        sliderSensor.draw(game);
        g.drawString("Cloaking : ",550,221,Text);
        sliderCloaking.draw(game);
        g.drawString("Ammo cost : ",550,248,Text);
        sliderAmmoCost.draw(game);
        g.drawString("Weapons : ",550,275,Text);
        sliderWeapon.draw(game);
        g.drawString("Shield : ",550,302,Text);
        sliderShield.draw(game);

        // Top-left corner at (550,310), matching the start rectangle tested in Touch.
        g.drawImage(Assets.startButton,550,310);


        // The two hint lines sit at baselines 440 and 460 and use the same 24 px Text paint as the
        // labels.
        g.drawString(sizehelp,10,440,Text);
        g.drawString(sizehelp2,10,460,Text);

    }

    /**
     * No state is saved or restored here; shipnumber and the preview stay in the fields.
     */
    @Override
    public void pause()
    {

    }

    @Override
    public void resume()
    {

    }

    /**
     * Nothing is released here; the images belong to Assets, and the Paint and sliders are
     * ordinary objects.
     */
    @Override
    public void dispose()
    {

    }

    /**
     * Does nothing, so this screen stays in place when backButton is called.
     */
    @Override
    public void backButton()
    {

    }




}
