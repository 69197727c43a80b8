package com.dorberex.game;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;

/**
 * The device and the player: boots SpaceGame under Robolectric as Android does, then touches its
 * view, presses Back, sends it to the background and back, and lets frames pass.
 */
class GameDriver {
    static final long FRAME_MILLIS = 16;

    final ActivityController<SpaceGame> controller;
    final SpaceGame game;
    final View view;

    GameDriver() {
        // Robolectric's MediaPlayer needs to be told what a data source holds. Each time a looping
        // track comes round, it doubles its queued events, so here a track lasts a day.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(86_400_000, 0));
        controller = Robolectric.buildActivity(SpaceGame.class).create().start().resume().visible();
        game = controller.get();
        view = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
        frames(2);
    }

    void frames(int n) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME_MILLIS * n));
    }

    private void touch(int action, int x, int y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x * view.getWidth() / 800f,
                y * view.getHeight() / 480f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    void tap(int x, int y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
        frames(3);
    }

    void hold(int x, int y, int n) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        frames(n);
        touch(MotionEvent.ACTION_UP, x, y);
        frames(3);
    }

    void back() {
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        frames(3);
    }

    void pause() {
        controller.pause().stop();
    }

    void resume() {
        controller.restart().resume();
        frames(3);
    }

    /** What the screen shows now, as the view draws it. */
    Bitmap screen() {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    File shot(String name) throws IOException {
        File file = new File("target/shots/" + name + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            screen().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Runs one line of a player's script. */
    void run(String line) throws IOException {
        String[] w = line.trim().split("\\s+");
        switch (w[0]) {
            case "tap": tap(Integer.parseInt(w[1]), Integer.parseInt(w[2])); break;
            case "hold": hold(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3])); break;
            case "frames": frames(Integer.parseInt(w[1])); break;
            case "back": back(); break;
            case "pause": pause(); break;
            case "resume": resume(); break;
            case "shot": shot(w[1]); break;
            default: throw new IllegalArgumentException("Unknown script line: " + line);
        }
    }
}
