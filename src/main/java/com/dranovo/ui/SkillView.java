package com.dranovo.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A skill's icon on its cost-coloured background. While the skill rests, a shade covers the part
 * of the icon that is still to recover: rest seconds left out of cooldown.
 */
public class SkillView extends ImageView {

    private final int iconId;
    private final Paint shade = new Paint();
    private double rest;
    private double cooldown;

    public SkillView(Context context, AttributeSet attrs, int defStyleAttr, int iconRes, int backgroundRes) {
        super(context, attrs, defStyleAttr);
        this.iconId = iconRes;
        shade.setColor(0x99000000);
        setImageResource(iconRes);
        setBackgroundResource(backgroundRes);
    }

    public final int getIconId() {
        return iconId;
    }

    public final double getRest() {
        return rest;
    }

    public final void setRest(double rest) {
        this.rest = rest;
        invalidate();
    }

    public final double getCooldown() {
        return cooldown;
    }

    public final void setCooldown(double cooldown) {
        this.cooldown = cooldown;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (rest > 0 && cooldown > 0) {
            float top = getHeight() * (float) (1 - Math.min(1, rest / cooldown));
            canvas.drawRect(0, top, getWidth(), getHeight(), shade);
        }
    }
}
