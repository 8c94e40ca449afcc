/*
 * Panel that fills a layout's text view with a string and, unless hidden, its icon view with a
 * background and an image; the values are kept from construction and applied on each show.
 */
package com.dranovo.medivalwarriors2.core.view.library;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.ResourceIds.ViewIds;
import com.dranovo.panel.SimplePanel;

public class PhraseView extends SimplePanel {
    private String text;
    private int iconResId;
    private boolean hideIcon;


    /**
     * When hideIcon is true the icon view is left exactly as the layout defines it.
     */
    public PhraseView(ViewGroup parent, int layout, String text, int iconResId, boolean hideIcon) {
        super(parent, layout);
        this.text = text;
        this.iconResId = iconResId;
        this.hideIcon = hideIcon;
    }

    @Override
    protected void onShown() {
        super.onShown();

        TextView textView = (TextView)view.findViewById(ViewIds.text);
        textView.setText(this.text);
        // The text is set whatever hideIcon is; the icon gets the fon_icon1 background behind the
        // iconResId image.
        if(!this.hideIcon) {
            ((ImageView)view.findViewById(ViewIds.icon)).setBackgroundResource(R.drawable.fon_icon1);
            ((ImageView)view.findViewById(ViewIds.icon)).setImageResource(this.iconResId);
        }

    }
}
