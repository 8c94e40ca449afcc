/*
 * Draws the background drawable in full, then darkens it from the filled fraction to the right
 * edge and writes a centred white label on top. Each setter calls invalidate, so a new value,
 * maximum or text variant is redrawn on the next frame.
 */
package com.dranovo.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A bar whose background drawable shows the filled part, value out of maxValue; the rest is
 * darkened. Text variant 2 (hit points) writes "value / max", 3 (experience) the percent, any
 * other the value.
 */
public class ProgressBar extends View {

    private final Paint empty = new Paint();
    private final Paint label = new Paint(Paint.ANTI_ALIAS_FLAG);
    private double value;
    private int maxValue = 100;
    private int textVariant;

    public ProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        empty.setColor(0xcc202020);
        label.setColor(0xffffffff);
        label.setTextAlign(Paint.Align.CENTER);
        // Twelve scaled by the screen density gives the same physical text size on any display.
        label.setTextSize(12 * context.getResources().getDisplayMetrics().density);
    }

    public final double getValue() {
        return value;
    }

    public final void setValue(double value) {
        this.value = value;
        invalidate();
    }

    public final void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public final void setTextVariant(int textVariant) {
        this.textVariant = textVariant;
        invalidate();
    }

    public final String getText() {
        // The value is truncated, not rounded: 12.9 of 100 shows "12 / 100".
        if (textVariant == 2) return (int) value + " / " + maxValue;
        // Value 45 of 60 gives (int) 75.0, shown as "75%". A maximum of 0 or less shows "0%"
        // instead of dividing.
        if (textVariant == 3) return (maxValue > 0 ? (int) (100 * value / maxValue) : 0) + "%";
        return String.valueOf((int) value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The fraction is clamped to [0, 1]: value 150 of 100 fills the whole bar, and a negative
        // value fills none of it.
        float filled = maxValue > 0 ? (float) Math.max(0, Math.min(1, value / maxValue)) : 0;
        // With width 200 and filled 0.3, the darkened rectangle covers x from 60 to 200.
        canvas.drawRect(getWidth() * filled, 0, getWidth(), getHeight(), empty);
        // Ascent is negative, so (height - ascent - descent) / 2 puts the baseline where the
        // glyphs sit vertically centred.
        canvas.drawText(getText(), getWidth() / 2f, (getHeight() - label.ascent() - label.descent()) / 2, label);
    }
}
