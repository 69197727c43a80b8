/*
 * Wraps a decoded Bitmap so it can serve as an Image, and leaves the bitmap visible in the package
 * for AndroidGraphics to draw.
 */
package com.droidgame.framework.implementation;

import android.graphics.Bitmap;

import com.droidgame.framework.Image;

class AndroidImage implements Image {
    final Bitmap bitmap;

    AndroidImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public int getWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getHeight() {
        return bitmap.getHeight();
    }
}
