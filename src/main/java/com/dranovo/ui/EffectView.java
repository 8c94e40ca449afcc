/*
 * Builds one status-effect tile by inflating the effect layout and filling in its icon, text and
 * counter views. Subclasses supply the icon and two background drawables: a normal one and a
 * highlighted one. setHighlighted switches between those backgrounds, and copy builds a new tile
 * from the same drawable ids.
 */
package com.dranovo.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranovo.hoc.R;

public class EffectView {

    private Context context;

    private final View view;
    private int iconResId;
    private final int backgroundResId;
    private final int highlightResId;

    private final ImageView icon;
    private final TextView text;
    private final TextView counter;


    public EffectView(Context context, int iconResId, int backgroundResId, int highlightResId) {
        this.context = context;
        this.iconResId = iconResId;
        this.backgroundResId = backgroundResId;
        this.highlightResId = highlightResId;

        // The view is inflated without a parent, so the caller has to add getView() to a layout
        // itself.
        this.view = View.inflate(this.context, R.layout.effect, null);
        this.icon = (ImageView) this.view.findViewById(R.id.icon);
        this.text = (TextView) this.view.findViewById(R.id.text);
        this.counter = (TextView) this.view.findViewById(R.id.counter);

        this.icon.setImageResource(this.iconResId);
    }

    public final View getView() {
        return view;
    }

    // The counter is only shown for more than one stack
    public final void setCounter(int count) {
        if (count > 1) counter.setText(String.valueOf(count));
        else counter.setText("");
    }

    public final void setText(String text) {
        this.text.setText(text);
    }

    /**
     * The constructor applies neither background drawable; this call picks one of them.
     */
    public final void setHighlighted(boolean highlighted) {
        icon.setBackgroundResource(highlighted ? highlightResId : backgroundResId);
    }

    /**
     * The copy inflates a new view, so text, counter and highlight are not carried over and start
     * as the layout defines them.
     */
    public final EffectView copy() {
        return new EffectView(context, iconResId, backgroundResId, highlightResId);
    }

    public final int getIconResId() {
        return iconResId;
    }
}
