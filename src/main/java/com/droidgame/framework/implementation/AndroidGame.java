package com.droidgame.framework.implementation;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.droidgame.framework.Audio;
import com.droidgame.framework.FileIO;
import com.droidgame.framework.Game;
import com.droidgame.framework.Graphics;
import com.droidgame.framework.Input;
import com.droidgame.framework.Music;
import com.droidgame.framework.Screen;

/**
 * The Activity that runs a game. Its loop runs on the main looper: every frame the current screen
 * updates and paints into an 800x480 frame buffer, which the view then shows scaled to its size.
 */
public abstract class AndroidGame extends Activity implements Game, Audio, FileIO, Runnable {
    private static final int WIDTH = 800;
    private static final int HEIGHT = 480;
    private static final long FRAME_MILLIS = 16;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AndroidRenderView renderView;
    private Graphics graphics;
    private Input input;
    private Screen screen;
    private boolean running;
    private long lastFrame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bitmap frameBuffer = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        renderView = new AndroidRenderView(this, frameBuffer);
        graphics = new AndroidGraphics(getAssets(), frameBuffer);
        input = new AndroidInput(renderView, WIDTH, HEIGHT);
        setContentView(renderView);
        screen = getInitScreen();
    }

    /** The screen the game begins with. */
    public abstract Screen getInitScreen();

    @Override
    protected void onResume() {
        super.onResume();
        screen.resume();
        running = true;
        lastFrame = SystemClock.uptimeMillis();
        handler.postDelayed(this, FRAME_MILLIS);
    }

    @Override
    protected void onPause() {
        super.onPause();
        running = false;
        handler.removeCallbacks(this);
        screen.pause();
        if (isFinishing())
            screen.dispose();
    }

    @Override
    public void onBackPressed() {
        screen.backButton();
    }

    /** One frame. deltaTime is in hundredths of a second since the previous frame. */
    @Override
    public void run() {
        long now = SystemClock.uptimeMillis();
        float deltaTime = (now - lastFrame) / 10.0f;
        lastFrame = now;
        screen.update(deltaTime);
        screen.paint(deltaTime);
        renderView.invalidate();
        if (running)
            handler.postDelayed(this, FRAME_MILLIS);
    }

    /**
     * Disposes the old screen and makes the new one current. It updates once at once, so that it
     * has its state before it first paints.
     */
    @Override
    public void setScreen(Screen screen) {
        if (screen == null)
            throw new IllegalArgumentException("Screen must not be null");
        this.screen.dispose();
        this.screen = screen;
        screen.update(0);
    }

    @Override
    public Graphics getGraphics() {
        return graphics;
    }

    @Override
    public Input getInput() {
        return input;
    }

    @Override
    public FileIO getFileIO() {
        return this;
    }

    @Override
    public Audio getAudio() {
        return this;
    }

    @Override
    public Music createMusic(String file) {
        return new AndroidMusic(getAssets(), file);
    }

    @Override
    public SharedPreferences getSharedPref() {
        return getSharedPreferences(getPackageName(), MODE_PRIVATE);
    }
}
