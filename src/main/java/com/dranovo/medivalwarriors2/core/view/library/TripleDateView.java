/*
 * Panel on the s_triple layout that renders one TripleDate as a row: the spell's skill icon, the
 * damage text, tinted when it contains a plus sign, and the time as minutes and seconds.
 */
package com.dranovo.medivalwarriors2.core.view.library;

import android.support.v4.content.ContextCompat;
import android.text.format.DateFormat;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.ResourceIds.ViewIds;
import com.dranovo.panel.SimplePanel;
import com.dranovo.ui.FanTextView;

import java.util.Calendar;
import java.util.TimeZone;
import kotlin.text.StringsKt;

public final class TripleDateView extends SimplePanel {
    private TripleDate tripleDate;

    public TripleDateView(ViewGroup parent, TripleDate tripleDate) {
        super(parent, R.layout.s_triple);
        this.tripleDate = tripleDate;
    }


    /**
     * Each show dereferences the spell, its view and its skill icon in turn, so none of them may
     * be null.
     */
    @Override
    protected void onShown() {
        super.onShown();
        ((ImageView)view.findViewById(ViewIds.icon)).setImageResource(this.tripleDate.getSpell().getView().getSkillIcon().getIconId());
        // Heals are shown in the heal colour.
        if(StringsKt.contains(this.tripleDate.getDamage(), "+", false)) {
            ((FanTextView)view.findViewById(ViewIds.damage)).setTextColor(ContextCompat.getColor(this.activity, R.color.heal));
        }

        FanTextView textView = (FanTextView)view.findViewById(ViewIds.damage);
        textView.setText(this.tripleDate.getDamage());
        textView = (FanTextView)view.findViewById(ViewIds.time);
        textView.setText(this.formatTime());
    }

    public final String formatTime() {
        // In UTC: the local zone would shift the minutes where it is off by half an hour.
        Calendar date = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // Seconds times 1000 become epoch milliseconds, truncated by the long cast; 3725.4 s is 1
        // h 2 min 5 s, and since mm:ss drops hours it shows 02:05.
        date.setTimeInMillis((long)(this.tripleDate.getTime()*(double)1000));
        return DateFormat.format("mm:ss", date).toString();
    }
}
