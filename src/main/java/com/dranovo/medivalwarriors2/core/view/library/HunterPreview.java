/*
 * A hero-selection card for the hunter that builds on HeroCard. It fills the card's name and
 * portrait views once the base initialisation has run, and createHero supplies a fresh HunterUnit
 * for whichever code picks this card.
 */
package com.dranovo.medivalwarriors2.core.view.library;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.ResourceIds.ViewIds;
import com.dranovo.medivalwarriors2.core.model.Hero;
import com.dranovo.medivalwarriors2.core.model.HunterUnit;
import com.dranovo.ui.FanTextView;

public class HunterPreview extends HeroCard {
    public HunterPreview(ViewGroup container) {
        super(container);
    }

    @Override
    protected void onInit() {
        // The base onInit runs first so that view exists before findViewById is used on it.
        super.onInit();

        ((FanTextView) view.findViewById(ViewIds.name)).
                setText(R.string.hunter);
        ((ImageView) view.findViewById(ViewIds.image_hero)).
                setImageResource(R.drawable.preview_hunter);
    }

    @Override
    public Hero createHero() {
        // A new unit is built on every call, so separate picks never share one Hero.
        return new HunterUnit();
    }
}
