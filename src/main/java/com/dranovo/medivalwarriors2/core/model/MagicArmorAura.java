/*
 * Timed effect whose single action, MagicArmorEffect, raises the holder's magic armor by 0.8 per
 * level whenever onIndexedInteract is invoked; getMaxLevel returns the level given to the
 * constructor.
 */
package com.dranovo.medivalwarriors2.core.model;

import android.content.Context;

import com.dranovo.medivalwarriors2.core.listeners.HeroPairAdapter;
import com.dranovo.ui.WitchcraftEffect;

public final class MagicArmorAura extends ViewTimedEffect {
    private int level2;
    private final MagicArmorEffect regenEffect;

    public static final class MagicArmorEffect extends HeroPairAdapter {
        MagicArmorEffect() {
        }

        @Override
        public void onIndexedInteract(int level, Hero holder, Hero initiator) {
            // Level 5 adds 4.0, still capped at 100 by setMagicArmor.
            holder.setMagicArmor(holder.getMagicArmorValue() + level * 0.8);
        }
    }

    public MagicArmorAura(Context context, double duration, int level) {
        super(new WitchcraftEffect(context), duration, false);
        level2 = level;
        regenEffect = new MagicArmorEffect();
        getActions().add(regenEffect);
    }

    @Override
    public int getMaxLevel() {
        return level2;
    }
}
