/*
 * Draws one string centred in its own bounds and moves the whole view by the distance the finger
 * is dragged. The constructor takes text, size, colour and typeface from defaults and styled
 * attributes. onDraw copies these values into the shared Paint on every pass, so each setter only
 * stores a value and calls invalidate. Touch handling keeps the ACTION_DOWN position in
 * touchOffsetX/Y, and each later move is measured against it.
 */
package com.valberia.clubamericawallpaper4k;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.dialog.StyleableAttributes;

public final class DraggableTextView extends View {
    /**
     * Last ACTION_DOWN position in view-local coordinates; before any touch both offsets are 5.
     */
    public float touchOffsetX = 5.0F;
    public float touchOffsetY = 5.0F;
    public final Paint paint;
    public String text;
    public float textSize;
    public int textColor;
    public Typeface typeface;

    public DraggableTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);

        paint = new Paint();
        paint.setAntiAlias(true);
        // With CENTER alignment the x given to drawText is the text's horizontal midpoint, so
        // onDraw can pass getWidth() / 2.
        paint.setTextAlign(Paint.Align.CENTER);

        text = "10";
        textSize = 60.0F;
        textColor = Color.BLACK;

        Typeface DEFAULT = Typeface.DEFAULT;
        typeface = DEFAULT;

        // Attribute indices: 3 text size, 2 text color, 1 font; any non-empty font switches to the bundled one.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttributes.themeAttributeIds);
        textSize = typedArray.getDimension(3, 60.0F);
        textColor = typedArray.getColor(2, Color.BLACK);
        final String string = typedArray.getString(1);
        if (!(string == null || string.length() == 0)) {
            final Typeface createFromAsset = Typeface.createFromAsset(context.getAssets(), "fonts/font_equipo.ttf");
            typeface = createFromAsset;
        }

        typedArray.recycle();
    }

    public final float getCurrentTextSize() {
        return textSize;
    }

    public final String getText() {
        return text;
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        paint.setTypeface(typeface);
        final Rect rect = new Rect();
        this.paint.getTextBounds(text, 0, text.length(), rect);
        // The baseline sits half the text-bounds height below the vertical centre, using integer
        // division: a 200 px tall view and 40 px tall bounds give a baseline at 120.
        canvas.drawText(text, (float) (getWidth() / 2), (float) (getHeight() / 2 + rect.height() / 2), this.paint);
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // Other actions are consumed and ignored.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_MOVE) {
                // The event's x and y are relative to the view, which travels with the finger, so
                // subtracting the down offset gives the drag distance. For example, down at (30,
                // 20) and a move to (45, 20) shifts the view 15 px right.
                final float x = motionEvent.getX() - touchOffsetX;
                final float y = motionEvent.getY() - touchOffsetY;
                setX(getX() + x);
                setY(getY() + y);
            }
        } else {
            touchOffsetX = motionEvent.getX();
            touchOffsetY = motionEvent.getY();
        }
        // Returning true for ACTION_DOWN is what makes the later MOVE events reach this view.
        return true;
    }

    public final void setNumber(final int n) {
        invalidate();
    }

    public final void setText(final String text) {
        this.text = text;
        invalidate();
    }

    public final void setTextColor(final int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    /**
     * The value goes straight to Paint.setTextSize in onDraw, which takes pixels; nothing here
     * converts from sp.
     */
    public final void setTextSizeInSp(final float textSize) {
        this.textSize = textSize;
        invalidate();
    }
}
