/*
 * Consumable of class NONE, tier 5 and level 6, priced at 5000, whose one effect raises a hero's
 * experience by 420 when applied.
 */
package com.dranovo.medivalwarriors2.core.loot;

import android.content.Context;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.model.Hero;

public final class ScrollItem extends Item {
    public ScrollItem() {
        super(5,6,HeroClass.NONE, 5000,R.drawable.scroll,R.string.scrolls_name, 4);
        int value = 420;
        getEffects().add(new Effect(value) {
            @Override
            public UnitEffect getAction() {
                return action;
            }

            private UnitEffect action = new UnitEffect() {
                @Override
                public void applyEffects(Hero u) {
                    // Passes current experience plus 420 to setExperience; the amount is captured
                    // from the constructor local.
                    u.setExperience(u.getExperience() + value);
                }

                // Left empty, so reverting the scroll leaves the gained experience in place.
                @Override
                public void revertEffects(Hero u) {

                }
            };

            @Override
            public String describe(Context context) {
                // Shows only the stat_exp text, without the amount.
                return context.getString(R.string.stat_exp);
            }
        });
    }
}
