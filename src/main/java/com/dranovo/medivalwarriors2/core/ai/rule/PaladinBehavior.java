/*
 * Paladin rules for AiBehavior: burst casts index 2 and crowd control index 3, matching canBurst
 * and isCrowdControlReady. isDefenseReady is always false, so decide never takes the defence
 * branch. wantsRotation sets enabled flags on indices 0, 1 and 4 from the getArmor value, the
 * magic armor value, effects, health and spell power, then returns true, so decide never returns
 * NONE for this hero.
 */
package com.dranovo.medivalwarriors2.core.ai.rule;

import kotlin.jvm.internal.Intrinsics;

import com.dranovo.medivalwarriors2.core.model.BurstEffect;
import com.dranovo.medivalwarriors2.core.model.Effect;
import com.dranovo.medivalwarriors2.core.model.Hero;
import com.dranovo.medivalwarriors2.core.model.Spell;

import java.util.ArrayList;
import java.util.Iterator;

public final class PaladinBehavior extends AiBehavior {

    /**
     * NONE pairs with isDefenseReady returning false, so decide never asks for it.
     */
    private SpellAction defenseAction = SpellAction.NONE;
    private SpellAction burstAction = SpellAction.SPELL3;
    private SpellAction crowdControlAction = SpellAction.SPELL4;

    @Override
    public SpellAction getDefenseAction() {
        return this.defenseAction;
    }

    @Override
    public SpellAction getBurstAction() {
        return this.burstAction;
    }

    @Override
    public SpellAction getCrowdControlAction() {
        return this.crowdControlAction;
    }

    @Override
    public boolean canBurst() {
        Spell spell = getUnit().getSpells().get(2);
        Intrinsics.checkExpressionValueIsNotNull(spell, "unit.spells[SPELL_3]");
        return canCast(spell);
    }

    @Override
    public boolean isDefenseReady() {
        return false;
    }

    @Override
    public boolean isCrowdControlReady() {
        Spell spell = getUnit().getSpells().get(3);
        Intrinsics.checkExpressionValueIsNotNull(spell, "unit.spells[SPELL_4]");
        return canCast(spell);
    }

    @Override
    public boolean wantsRotation() {
        Effect effect;
        ArrayList<Spell> spells = getUnit().getSpells();
        // Index 0 is enabled when rage reaches the rage cost of index 3.
        spells.get(0).setEnabled(getUnit().getArmor() >= getUnit().getSpells().get(3).getManaCost());
        Spell spell2 = getUnit().getSpells().get(1);
        boolean enabled;
        // Index 1 is enabled outright at a magic armor value of 40 or more; below that, only while
        // the unit carries a BurstEffect.
        if (!(getUnit().getMagicArmorValue() >= 40)) {
            Iterator<Effect> it = getUnit().getEffects().iterator();
            while (true) {
                if (!it.hasNext()) {
                    effect = null;
                    break;
                }
                Effect next = it.next();
                if (next instanceof BurstEffect) {
                    effect = next;
                    break;
                }
            }
            enabled = isPresent(effect);
        } else {
            enabled = true;
        }
        spell2.setEnabled(enabled);
        // Index 4 needs health at most 40% of max (max 500 allows up to 200), magic armor covering
        // its own mana cost, and a spell power of at least 0.5.
        getUnit().getSpells().get(4).setEnabled(getUnit().getHealth() <= getUnit().getMaxHealth() * 0.4 && getUnit().getMagicArmorValue() >= getUnit().getSpells().get(4).getManaCost() && getUnit().getSpellPower() >= 0.5);
        // Always true, so decide's last fallback is SPAM_ROTATION, which clicks the enabled
        // rotation spells.
        return true;
    }

    public PaladinBehavior(Hero target, Hero unit) {
        super(target, unit);
    }
}
