/*
 * Platform Button whose three constructors each load fonts/fantasy.ttf from assets and apply it
 * after the superclass has been built.
 */
package com.dranovo.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

public final class FanButton extends Button {
    public FanButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Applied after super() so it replaces any typeface that attrs or style set first.
        this.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/fantasy.ttf"));
    }

    public FanButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Identical asset path in every constructor; all three must change together.
        this.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/fantasy.ttf"));
    }

    public FanButton(Context context) {
        super(context);
        // Uses the context parameter to reach the assets.
        this.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/fantasy.ttf"));
    }
}
