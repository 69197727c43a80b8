/*
 * Draws a horizontal bar whose filled part shows value as a percentage of its width over a
 * translucent black backdrop. When enabled, touches on its left or right half step value by 10.
 * minus and plus read one pointer per call and change value at most once per call, so a finger
 * held down keeps stepping on every call.
 */
package com.dorberex.game;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.droidgame.framework.Game;
import com.droidgame.framework.Graphics;

public class Slider
{
    /**
     * Percent of the bar that is filled; it starts at 50, and steps of 10 from minus and plus keep
     * it within 0..100, but callers can assign it directly.
     */
    public int value;
    public int color;
    private Point position;
    private Point size;
    private boolean setEnable;
    private Paint paint;
    private Paint paint2;

    public Slider(Point position, Point size,int color,boolean setEnable)
    {
        this.position = position;
        this.size = size;
        this.color = color;
        this.setEnable = setEnable;
        value = 50;

        paint = new Paint();
        // Glyph size is twice the bar height, e.g. 40 for a 20 px bar; paint2 differs only in
        // right alignment, so "+" ends at the bar's right edge.
        paint.setTextSize(size.y*2);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);

        paint2 = new Paint();
        paint2.setTextSize(size.y*2);
        paint2.setTypeface(Typeface.DEFAULT_BOLD);
        paint2.setTextAlign(Paint.Align.RIGHT);
        paint2.setAntiAlias(true);
        paint2.setColor(Color.WHITE);

    }



    public void minus(Game game)
    {
        if (setEnable)
        {

            Rect minusRect = new Rect(position.x,position.y,position.x + size.x/2,position.y + size.y);
            Point touchPoint = new Point(0,0);

            // Uses the first of pointers 0–3 that is down, so a finger on a later pointer is
            // ignored for this call; with none down the method returns with value unchanged.
            if (game.getInput().isTouchDown(0))
                touchPoint = new Point(game.getInput().getTouchX(0),game.getInput().getTouchY(0));
            else if (game.getInput().isTouchDown(1))
                touchPoint = new Point(game.getInput().getTouchX(1),game.getInput().getTouchY(1));
            else if (game.getInput().isTouchDown(2))
                touchPoint = new Point(game.getInput().getTouchX(2),game.getInput().getTouchY(2));
            else if (game.getInput().isTouchDown(3))
                touchPoint = new Point(game.getInput().getTouchX(3),game.getInput().getTouchY(3));
            else return;

         // Rect.contains counts the left and top edges but not the right and bottom, so with
         // position (700,123) and size (100,20) the minus half covers x 700–749 and plus starts at
         // 750.
         if (value > 0 && minusRect.contains(touchPoint.x,touchPoint.y))
            value = value - 10;


        }
    }

    public void plus(Game game)
    {
        if (setEnable)
        {

            Rect plusRect = new Rect(position.x + size.x/2,position.y,position.x + size.x  ,position.y + size.y);
            Point touchPoint = new Point(0,0);

            if (game.getInput().isTouchDown(0))
                touchPoint = new Point(game.getInput().getTouchX(0),game.getInput().getTouchY(0));
            else if (game.getInput().isTouchDown(1))
                touchPoint = new Point(game.getInput().getTouchX(1),game.getInput().getTouchY(1));
            else if (game.getInput().isTouchDown(2))
                touchPoint = new Point(game.getInput().getTouchX(2),game.getInput().getTouchY(2));
            else if (game.getInput().isTouchDown(3))
                touchPoint = new Point(game.getInput().getTouchX(3),game.getInput().getTouchY(3));
            else return;

            if (value < 100 && plusRect.contains(touchPoint.x,touchPoint.y))
                value = value + 10;



        }
    }

    public void draw(Game game)
    {
        Graphics g = game.getGraphics();
        g.drawRect(position.x,position.y,size.x,size.y, Color.argb(125,0,0,0));

        // Multiplying before dividing keeps integer precision: width 30 at value 50 gives 1500/100
        // = 15 px rather than 0.
        g.drawRect(position.x,position.y,size.x*value/100,size.y,color);
        if (setEnable)
        {
            // Both marks sit 3 px below the bar's bottom edge, with "-" starting at its left end
            // and "+" ending at its right end.
            g.drawString("-",position.x,position.y+size.y + 3,paint);
            g.drawString("+",position.x+size.x,position.y+size.y + 3,paint2);
        }
    }

}
