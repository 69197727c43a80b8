package com.droidgame.framework;

import android.graphics.Paint;

/**
 * Draws into the game's fixed 800x480 frame.
 */
public interface Graphics {
    enum ImageFormat {
        ARGB4444
    }

    Image newImage(String fileName, ImageFormat format);

    /** Fills the rectangle with an ARGB colour; its alpha blends with what is below. */
    void drawRect(int x, int y, int width, int height, int color);

    /** Fills the whole frame with one colour; its alpha blends with what is below. */
    void drawARGB(int a, int r, int g, int b);

    void drawString(String text, int x, int y, Paint paint);

    void drawImage(Image image, int x, int y);

    void drawScaledImage(Image image, int x, int y, int width, int height, int srcX, int srcY,
            int srcWidth, int srcHeight);
}
