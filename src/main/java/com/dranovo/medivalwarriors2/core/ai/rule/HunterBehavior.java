/*
 * Maps the defence, burst and crowd control actions to fixed spell slots and answers each
 * readiness check with canCast on that slot, with burst also held back below 60 stamina;
 * wantsRotation switches the spells at indices 0 and 3 on or off from the unit's magic armor and
 * stamina.
 */
package com.dranovo.medivalwarriors2.core.ai.rule;

import kotlin.jvm.internal.Intrinsics;

import com.dranovo.medivalwarriors2.core.model.Hero;
import com.dranovo.medivalwarriors2.core.model.Spell;

/**
 * Defence uses spell index 4, burst index 2 and crowd control index 1. Needs at least five spells.
 */
public final class HunterBehavior extends AiBehavior {

    /**
     * Each action matches the index its check reads: SPELL5 with get(4), SPELL3 with get(2),
     * SPELL2 with get(1).
     */
    private SpellAction defenseAction = SpellAction.SPELL5;
    private SpellAction burstAction = SpellAction.SPELL3;
    private SpellAction crowdControlAction = SpellAction.SPELL2;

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
        // Also needs stamina of at least 60.
        return canCast(spell) && getUnit().getStaminaValue() >= 60;
    }

    @Override
    public boolean isDefenseReady() {
        // get(4) throws IndexOutOfBoundsException when the unit holds fewer than five spells.
        Spell spell = getUnit().getSpells().get(4);
        Intrinsics.checkExpressionValueIsNotNull(spell, "unit.spells[SPELL_5]");
        return canCast(spell);
    }

    @Override
    public boolean isCrowdControlReady() {
        Spell spell = getUnit().getSpells().get(1);
        Intrinsics.checkExpressionValueIsNotNull(spell, "unit.spells[SPELL_2]");
        return canCast(spell);
    }

    @Override
    public boolean wantsRotation() {
        // Index 0 is enabled at magic armor 55 or more, and index 3 at stamina 70 or more.
        getUnit().getSpells().get(0).setEnabled(getUnit().getMagicArmorValue() >= 55);
        // Both flags are rewritten on each call: at stamina 75 index 3 is on, and a later call at
        // stamina 65 turns it off again.
        getUnit().getSpells().get(3).setEnabled(getUnit().getStaminaValue() >= 70);
        return true;
    }

    public HunterBehavior(Hero target, Hero unit) {
        super(target, unit);
    }
}
