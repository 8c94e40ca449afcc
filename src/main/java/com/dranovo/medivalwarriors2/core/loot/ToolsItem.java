/*
 * Item of class NONE and category 5, priced at 40, carrying one zero-valued effect whose action
 * changes nothing on apply or revert. Its only visible contribution is the stat_gold text returned
 * by describe.
 */
package com.dranovo.medivalwarriors2.core.loot;

import android.content.Context;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.model.Hero;

public final class ToolsItem extends Item {
    public ToolsItem() {
        super(1, 0, HeroClass.NONE, 40, R.drawable.tools, R.string.tools_name, 5);
        getEffects().add(new Effect(0) {

            @Override
            public UnitEffect getAction() {
                return action;
            }

            private UnitEffect action = new UnitEffect() {
                @Override
                public void applyEffects(Hero u) {

                }

                @Override
                public void revertEffects(Hero u) {

                }
            };

            @Override
            public String describe(Context context) {
                return context.getString(R.string.stat_gold);
            }
        });
    }
}
