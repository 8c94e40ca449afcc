/*
 * Mage rules for AiBehavior: defence casts index 3 and crowd control index 2, matching what
 * isDefenseReady and isCrowdControlReady test. canBurst is always false, so decide never takes the
 * burst branch. wantsRotation enables index 0 from the magic armor value and indices 1 and 4 from
 * a MagicArmorAura level, then returns true, so decide never returns NONE for this hero.
 */
package com.dranovo.medivalwarriors2.core.ai.rule;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.dranovo.medivalwarriors2.core.model.Hero;
import com.dranovo.medivalwarriors2.core.model.MagicArmorAura;
import com.dranovo.medivalwarriors2.core.model.Spell;
import com.dranovo.medivalwarriors2.core.model.Effect;

import java.util.Iterator;

public final class MageBehavior extends AiBehavior {

    private SpellAction defenseAction = SpellAction.SPELL4;
    /**
     * NONE is never requested, since both burst paths in decide need canBurst.
     */
    private SpellAction burstAction = SpellAction.NONE;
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
        return false;
    }

    @Override
    public boolean isDefenseReady() {
        Spell spell = getUnit().getSpells().get(3);
        Intrinsics.checkExpressionValueIsNotNull(spell, "unit.spells[SPELL_4]");
        return canCast(spell);
    }

    @Override
    public boolean isCrowdControlReady() {
        Spell spell = getUnit().getSpells().get(2);
        Intrinsics.checkExpressionValueIsNotNull(spell, "unit.spells[SPELL_3]");
        return canCast(spell);
    }

    @Override
    public boolean wantsRotation() {
        // Index 0 is enabled only while the magic armor value covers index 3's mana cost; e.g. a
        // value of 30 against a cost of 40 disables it.
        getUnit().getSpells().get(0).setEnabled(getUnit().getMagicArmorValue() >= getUnit().getSpells().get(3).getManaCost());
        // True when the unit carries an aura with at least three stacks
        final class AuraStacksCheck extends Lambda<Object> implements Function0<Object> {
            AuraStacksCheck() {
                super(0);
            }

            @Override
            public Object invoke() {
                // invoke boxes the result of check so the class fits Function0; wantsRotation
                // calls check directly.
                return check();
            }

            public final boolean check() {
                Iterator<Effect> iterator = MageBehavior.this.getUnit().getEffects().iterator();
                Effect aura;
                while (true) {
                    if (!iterator.hasNext()) {
                        aura = null;
                        break;
                    }
                    aura = iterator.next();
                    if (aura instanceof MagicArmorAura) {
                        break;
                    }
                }
                // Only the first MagicArmorAura is read; level 3 or more passes, level 2 fails.
                return aura != null && aura.getLevel() >= 3;
            }
        }
        AuraStacksCheck auraStacksCheck = new AuraStacksCheck();
        // The search runs once for each spell, so both spells get their flag from the same test.
        getUnit().getSpells().get(1).setEnabled(auraStacksCheck.check());
        getUnit().getSpells().get(4).setEnabled(auraStacksCheck.check());
        return true;
    }

    public MageBehavior(Hero target, Hero unit) {
        super(target, unit);
    }
}
