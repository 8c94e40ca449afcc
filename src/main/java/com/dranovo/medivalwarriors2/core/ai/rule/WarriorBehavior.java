/*
 * Answers each readiness check with canCast on a fixed spell slot (index 1 for defence, 4 for
 * burst, 3 for crowd control) and, on each rotation call, switches the spells at indices 0 and 2
 * on or off from the unit's armor.
 */
package com.dranovo.medivalwarriors2.core.ai.rule;

import com.dranovo.medivalwarriors2.core.model.Hero;
import com.dranovo.medivalwarriors2.core.model.Spell;
import kotlin.jvm.internal.Intrinsics;

/**
 * AI rule that defends with SPELL2, bursts with SPELL5 and uses SPELL4 for crowd control.
 */
public final class WarriorBehavior extends AiBehavior {
   /**
    * Assigned only in the constructor, so the getters return null before those assignments run.
    */
   private SpellAction defenseAction;
   private SpellAction burstAction;
   private SpellAction crowdControlAction;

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
      // get(4) throws IndexOutOfBoundsException when the unit holds fewer than five spells.
      Spell spell = this.getUnit().getSpells().get(4);
      Intrinsics.checkExpressionValueIsNotNull(spell, "unit.spells[SPELL_5]");
      return this.canCast(spell);
   }

   @Override
   public boolean isDefenseReady() {
      Spell spell = this.getUnit().getSpells().get(1);
      Intrinsics.checkExpressionValueIsNotNull(spell, "unit.spells[SPELL_2]");
      return this.canCast(spell);
   }

   @Override
   public boolean isCrowdControlReady() {
      Spell spell = this.getUnit().getSpells().get(3);
      Intrinsics.checkExpressionValueIsNotNull(spell, "unit.spells[SPELL_4]");
      return this.canCast(spell);
   }

   @Override
   public boolean wantsRotation() {
      Spell spell = this.getUnit().getSpells().get(0);
      boolean enabled;
      // Index 0 needs at least 85 armor, and index 2 needs at least 40. At armor 60, only index 2
      // is enabled.
      if(this.getUnit().getArmor() >= 85) {
         enabled = true;
      } else {
         enabled = false;
      }

      // Both flags are rewritten each call, so index 0 turned on at armor 90 is turned off again
      // when armor drops to 80.
      spell.setEnabled(enabled);
      // The same local is reused for the spell at index 2.
      spell = this.getUnit().getSpells().get(2);
      if(this.getUnit().getArmor() >= 40) {
         enabled = true;
      } else {
         enabled = false;
      }

      spell.setEnabled(enabled);
      // Always true; toggling the two spells is the only effect.
      return true;
   }

   public WarriorBehavior(Hero target, Hero unit) {
      super(target, unit);
      this.defenseAction = SpellAction.SPELL2;
      this.burstAction = SpellAction.SPELL5;
      this.crowdControlAction = SpellAction.SPELL4;
   }
}
