/*
 * Berserker rules for AiBehavior: burst casts the spell at index 0 and crowd control the spell at
 * index 2, the same spells that canBurst and isCrowdControlReady test. isDefenseReady is always
 * false, so decide never takes the defence branch. wantsRotation sets enabled flags on indices 1,
 * 3 and 4 from stamina, the getArmor value, rest values and effects, then returns true, so decide
 * never returns NONE for this hero. The unit needs at least five spells.
 */
package com.dranovo.medivalwarriors2.core.ai.rule;

import com.dranovo.medivalwarriors2.core.model.BurstEffect;
import com.dranovo.medivalwarriors2.core.model.Effect;
import com.dranovo.medivalwarriors2.core.model.Hero;
import com.dranovo.medivalwarriors2.core.model.ModifierEffect;
import com.dranovo.medivalwarriors2.core.model.Spell;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class BerserkerBehavior extends AiBehavior {

    /**
     * NONE pairs with isDefenseReady returning false, so decide never asks for it.
     */
    private SpellAction defenseAction = SpellAction.NONE;
    private SpellAction burstAction = SpellAction.SPELL1;
    private SpellAction crowdControlAction = SpellAction.SPELL3;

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
        // Index 0 matches burstAction SPELL1, whose ordinal is 0.
        Spell spell = getUnit().getSpells().get(0);
        Intrinsics.checkExpressionValueIsNotNull(spell, "unit.spells[SPELL_1]");
        // Needs rage of at least 10 as well as a rested spell.
        return canCast(spell) && getUnit().getArmor() >= 10.0d;
    }

    @Override
    public boolean isDefenseReady() {
        return false;
    }

    @Override
    public boolean isCrowdControlReady() {
        Spell spell = getUnit().getSpells().get(2);
        Intrinsics.checkExpressionValueIsNotNull(spell, "unit.spells[SPELL_3]");
        return canCast(spell);
    }

    @Override
    public boolean wantsRotation() {
        Effect effect;
        // Index 1 is enabled only at stamina 90 or more; e.g. 89 disables it.
        getUnit().getSpells().get(1).setEnabled(getUnit().getStaminaValue() >= 90);
        Spell spell4 = getUnit().getSpells().get(3);
        double rage = getUnit().getArmor();
        boolean enabled;
        // Index 3 is enabled outright when rage is at least 60, index 4's rest value is at
        // most the dodge scale, and index 0 is either not rested or cannot target the unit.
        // Otherwise it is enabled only while the unit carries a BurstEffect.
        if ((!(rage >= 60) || !(getUnit().getSpells().get(4).getRestValue() <= getUnit().getDodgeScale()) || getUnit().getSpells().get(0).isRested())
                && (!(getUnit().getArmor() >= 60) || !(getUnit().getSpells().get(4).getRestValue() <= getUnit().getDodgeScale()) || getUnit().getSpells().get(0).canTarget(getUnit()))) {
            // Fallback: index 3 stays usable while the unit itself carries a BurstEffect.
            Effect burst = null;
            Iterator<Effect> unitEffects = getUnit().getEffects().iterator();
            while (unitEffects.hasNext()) {
                Effect next = unitEffects.next();
                if (next instanceof BurstEffect) {
                    burst = next;
                    break;
                }
            }
            enabled = isPresent(burst);
        } else {
            enabled = true;
        }
        spell4.setEnabled(enabled);
        Spell spell3 = getUnit().getSpells().get(4);
        Iterator<Effect> it = getTarget().getEffects().iterator();
        while (true) {
            if (!it.hasNext()) {
                effect = null;
                break;
            }
            Effect next = it.next();
            if (next instanceof ModifierEffect) {
                effect = next;
                break;
            }
        }
        // Index 4 is enabled when the target has any ModifierEffect, or when stamina is at least
        // 70 and index 0 is rested; e.g. stamina 75 with index 0 not rested and no modifier gives
        // false.
        spell3.setEnabled(isPresent(effect) || (getUnit().getStaminaValue() >= 70 && getUnit().getSpells().get(0).isRested()));
        // Always true, so decide falls back to SPAM_ROTATION, which clicks the enabled rotation
        // spells.
        return true;
    }

    public BerserkerBehavior(Hero target, Hero unit) {
        super(target, unit);
    }
}
