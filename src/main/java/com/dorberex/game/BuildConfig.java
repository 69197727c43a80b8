package com.dorberex.game;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
