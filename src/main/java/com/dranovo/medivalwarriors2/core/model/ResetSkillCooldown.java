/*
 * Zero-argument Kotlin lambda that, when invoked, shortens the rest of the hero's fifth spell on
 * both the Spell and its skill icon, then returns Unit.
 */
package com.dranovo.medivalwarriors2.core.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ResetSkillCooldown extends Lambda implements Function0 {

    final Hero initiator;

    ResetSkillCooldown(Hero hero) {
        // super(0) declares an arity of zero arguments.
        super(0);
        this.initiator = hero;
    }

    @Override
    public Object invoke() {
        reset();
        return Unit.INSTANCE;
    }

    // Shortens the remaining rest time of the hero's fifth spell by three
    public final void reset() {
        Spell skill = initiator.getSpells().get(4);
        // No lower bound is applied, so a rest value of 2 becomes -1. The icon's cooldown is also
        // lowered by 3, so a cooldown of 30 shows as 27.
        skill.setRestValue(skill.getRestValue() - 3);
        com.dranovo.ui.SkillView skillView = initiator.getSpells().get(4).getView().getSkillIcon();
        skillView.setRest(skillView.getRest() - 3);
        skillView = initiator.getSpells().get(4).getView().getSkillIcon();
        skillView.setCooldown(skillView.getCooldown() - 3);
    }
}
