/*
 * Hero card for the berserker: it relabels the card with the berserk name and preview image and
 * creates a BerserkerUnit as its hero.
 */
package com.dranovo.medivalwarriors2.core.view.library;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.ResourceIds.ViewIds;
import com.dranovo.medivalwarriors2.core.model.BerserkerUnit;
import com.dranovo.medivalwarriors2.core.model.Hero;
import com.dranovo.ui.FanTextView;

public class BerserkView extends HeroCard {

    public BerserkView(ViewGroup parent) {
        super(parent);
    }

    @Override
    protected void showHeroInfo() {
        // The base runs first, so the name and image set below replace whatever it writes to those
        // views.
        super.showHeroInfo();
        ((FanTextView)view.findViewById(ViewIds.name)).setText(R.string.berserk);
        ((ImageView)view.findViewById(ViewIds.image_hero)).setImageResource(R.drawable.preview_berserk);
    }


    @Override
    public Hero createHero() {
        return new BerserkerUnit();
    }
}
