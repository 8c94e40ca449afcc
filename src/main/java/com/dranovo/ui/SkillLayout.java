package com.dranovo.ui;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranovo.hoc.R;

/**
 * One skill slot: the subclass inflates its skill layout (a SkillView as icon, a text for the
 * seconds of rest left, and a counter on flasks) into this layout.
 */
public class SkillLayout extends RelativeLayout {

    private double rest;
    private double gRestTotal;

    public SkillLayout(Context context) {
        super(context);
    }

    public final SkillView getSkillIcon() {
        return (SkillView) findViewById(R.id.icon);
    }

    /** The spell's own cooldown begins: the shade starts full. */
    public final void startRest(double rest) {
        getSkillIcon().setCooldown(rest);
        setRest(rest);
    }

    public final void setRest(double rest) {
        this.rest = Math.max(0, rest);
        getSkillIcon().setRest(this.rest);
        refresh();
    }

    /** The global cooldown after any cast; it shades a skill that isn't resting on its own. */
    public final void startGRest(double gRest) {
        gRestTotal = gRest;
        setGRest(gRest);
    }

    public final void setGRest(double gRest) {
        if (rest > 0) return;
        getSkillIcon().setCooldown(gRestTotal);
        getSkillIcon().setRest(Math.max(0, gRest));
    }

    public final void enable() {
        getSkillIcon().setAlpha(1f);
    }

    public final void disable() {
        getSkillIcon().setAlpha(0.4f);
    }

    public final void refresh() {
        ((TextView) findViewById(R.id.text)).setText(rest > 0 ? String.valueOf((int) Math.ceil(rest)) : "");
        getSkillIcon().invalidate();
    }

    public final void setCount(int count) {
        ((TextView) findViewById(R.id.counter)).setText(String.valueOf(count));
    }
}
