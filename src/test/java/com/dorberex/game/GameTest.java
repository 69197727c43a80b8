package com.dorberex.game;

import android.graphics.Rect;
import android.media.MediaPlayer;

import com.droidgame.framework.Music;
import com.droidgame.framework.Screen;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/**
 * Boots the game for each test and reaches into what it shows. The game's statics outlive a test,
 * so the few that no screen sets are reset first; no ship appears by chance unless a test asks.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
    GameDriver driver;

    @Before
    public void boot() {
        Assets.Mute = false;
        Assets.fightRound = false;
        Assets.playerDamage = 0;
        Assets.enemyDamage = 0;
        driver = new GameDriver();
        Assets.enemies.enemyProbability = 99;
    }

    static MainShipData ship() {
        return Assets.mainShipData;
    }

    Screen screen() {
        return get(driver.game, "screen");
    }

    /** A field of the game's, whatever its access. */
    @SuppressWarnings("unchecked")
    static <T> T get(Object owner, String name) {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return (T) field.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name + " in " + owner.getClass());
    }

    static boolean playing(Music music) {
        return ((MediaPlayer) get(music, "mediaPlayer")).isPlaying();
    }

    /** From the main menu: New game, the right arrow until the given ship (1 to 15), Start. */
    void newGame(int shipNumber) {
        driver.tap(600, 90);
        for (int i = 1; i < shipNumber; i++)
            driver.tap(475, 240);
        driver.tap(600, 335);
    }

    ShipBaseUI shipBase() {
        return get(get(screen(), "mainShip"), "shipBaseUI");
    }

    void tapCentre(Rect r) {
        driver.tap(r.centerX(), r.centerY());
    }

    /** The ship button, then a room's icon. */
    void openRoom(Rect icon) {
        driver.tap(50, 455);
        tapCentre(icon);
    }

    /** An enemy ship around, as Enemies spawns one. */
    static ShipTypes enemy(ShipType type, Race race, int id, int hp) {
        ShipTypes s = new ShipTypes();
        s.SetShipData(type, race);
        s.EnemyID = id;
        s.HP = hp;
        s.timermax = 100000;
        Assets.enemies.EnemyList.add(s);
        return s;
    }
}
