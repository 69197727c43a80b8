/*
 * Draws each call straight onto a Canvas wrapped round the frame buffer it is given, so images,
 * rectangles and text land in the buffer's own pixel coordinates with no scaling. Images are
 * decoded from the app's assets and wrapped in AndroidImage, and the draw methods unwrap that
 * image's bitmap again.
 */
package com.droidgame.framework.implementation;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.droidgame.framework.Graphics;
import com.droidgame.framework.Image;

import java.io.IOException;
import java.io.InputStream;

/**
 * Draws into the frame buffer, in its own 800x480 coordinates.
 */
public class AndroidGraphics implements Graphics {
    private final AssetManager assets;
    private final Canvas canvas;
    /**
     * Shared by every drawRect call; each call sets its colour and fill style again before
     * drawing, so nothing left over from a previous rectangle carries through.
     */
    private final Paint paint = new Paint();
    private final Rect srcRect = new Rect();
    private final Rect dstRect = new Rect();

    public AndroidGraphics(AssetManager assets, Bitmap frameBuffer) {
        this.assets = assets;
        this.canvas = new Canvas(frameBuffer);
    }

    @Override
    public Image newImage(String fileName, ImageFormat format) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Asks the decoder for 16-bit ARGB_4444 pixels, half the memory of ARGB_8888 per pixel.
        options.inPreferredConfig = Bitmap.Config.ARGB_4444;
        try (InputStream in = assets.open(fileName)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            // decodeStream returns null rather than throwing when the bytes are not a picture, so
            // that case raises the same exception as a failed open.
            if (bitmap == null)
                throw new RuntimeException("Couldn't load bitmap from asset '" + fileName + "'");
            return new AndroidImage(bitmap);
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load bitmap from asset '" + fileName + "'", e);
        }
    }

    @Override
    public void drawRect(int x, int y, int width, int height, int color) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        // Canvas takes right and bottom edges, so width and height are added to the corner; e.g.
        // (10, 20, 30, 40) fills x 10 to 40 and y 20 to 60.
        canvas.drawRect(x, y, x + width, y + height, paint);
    }

    @Override
    public void drawARGB(int a, int r, int g, int b) {
        canvas.drawARGB(a, r, g, b);
    }

    @Override
    public void drawString(String text, int x, int y, Paint paint) {
        canvas.drawText(text, x, y, paint);
    }

    @Override
    public void drawImage(Image image, int x, int y) {
        // The cast means only images made by newImage can be drawn; the null Paint draws the
        // bitmap at its own size and alpha.
        canvas.drawBitmap(((AndroidImage) image).bitmap, x, y, null);
    }

    @Override
    public void drawScaledImage(Image image, int x, int y, int width, int height, int srcX,
            int srcY, int srcWidth, int srcHeight) {
        // The source rectangle crops the image and the destination stretches the crop; e.g. a
        // 32x32 source drawn with width and height 64 doubles it.
        srcRect.set(srcX, srcY, srcX + srcWidth, srcY + srcHeight);
        dstRect.set(x, y, x + width, y + height);
        canvas.drawBitmap(((AndroidImage) image).bitmap, srcRect, dstRect, null);
    }
}
