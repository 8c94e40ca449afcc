/*
 * AppCompat text view whose three constructors each apply the fonts/fantasy.ttf asset typeface
 * once the superclass has been built.
 */
package com.dranovo.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public final class FanTextView extends AppCompatTextView {
    public FanTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Assets are read through getContext(), the context the view holds after super returns,
        // rather than through the parameter.
        this.setTypeface(Typeface.createFromAsset(this.getContext().getAssets(), "fonts/fantasy.ttf"));
    }

    public FanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after super(), so it overrides any typeface from XML attributes or style.
        this.setTypeface(Typeface.createFromAsset(this.getContext().getAssets(), "fonts/fantasy.ttf"));
    }

    public FanTextView(Context context) {
        super(context);
        // Same asset path as the other two constructors; keep them in step.
        this.setTypeface(Typeface.createFromAsset(this.getContext().getAssets(), "fonts/fantasy.ttf"));
    }
}
