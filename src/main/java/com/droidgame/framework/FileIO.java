package com.droidgame.framework;

import android.content.SharedPreferences;
import android.content.res.AssetManager;

public interface FileIO {
    /** The app's own preferences, where the game is saved. */
    SharedPreferences getSharedPref();

    AssetManager getAssets();
}
