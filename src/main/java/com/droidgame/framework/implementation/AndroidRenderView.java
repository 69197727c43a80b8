/*
 * Draws the frame buffer stretched over the whole view each time the view is drawn; AndroidGame
 * invalidates the view once every frame.
 */
package com.droidgame.framework.implementation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

/**
 * Shows the game's frame buffer scaled to the view's size.
 */
class AndroidRenderView extends View {
    private final Bitmap frameBuffer;
    private final Rect dstRect = new Rect();

    AndroidRenderView(Context context, Bitmap frameBuffer) {
        super(context);
        this.frameBuffer = frameBuffer;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        dstRect.set(0, 0, getWidth(), getHeight());
        // A null source rectangle takes the whole bitmap.
        canvas.drawBitmap(frameBuffer, null, dstRect, null);
    }
}
