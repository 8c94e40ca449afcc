/*
 * Text view that, in each of its three constructors, swaps in a typeface loaded from the
 * fonts/damage.ttf asset after the superclass has been built.
 */
package com.dranovo.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public final class DamTextView extends AppCompatTextView {
    public DamTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set after super() returns, so it takes precedence over any typeface the inherited
        // constructor applied from attrs or style.
        this.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/damage.ttf"));
    }

    public DamTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Same asset path as the other constructors; changing the font means editing all three
        // calls.
        this.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/damage.ttf"));
    }

    public DamTextView(Context context) {
        super(context);
        // Reads the asset through the context parameter, not the view's getContext().
        this.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/damage.ttf"));
    }
}
