/*
 * A hero-selection card for the rogue that builds on HeroCard. It fills the card's name and
 * portrait views once the base initialisation has run, and createHero supplies a fresh RogueHero
 * for whichever code picks this card.
 */
package com.dranovo.medivalwarriors2.core.view.library;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.ResourceIds.ViewIds;
import com.dranovo.medivalwarriors2.core.model.Hero;
import com.dranovo.medivalwarriors2.core.model.RogueHero;
import com.dranovo.ui.FanTextView;

public class RoguePreview extends HeroCard {
    public RoguePreview(ViewGroup container) {
        super(container);
    }

    @Override
    protected void onInit() {
        // The base onInit runs first so that view exists before findViewById is used on it.
        super.onInit();

        ((FanTextView) view.findViewById(ViewIds.name)).
                setText(R.string.rogue);
        ((ImageView) view.findViewById(ViewIds.image_hero)).
                setImageResource(R.drawable.preview_rogue);
    }

    @Override
    public Hero createHero() {
        // A new unit is built on every call, so separate picks never share one Hero.
        return new RogueHero();
    }
}
