/*
 * Runs a rogue-style hero's AI. The readiness checks report whether fixed spell slots can be cast:
 * index 4 for burst, and index 2 for both defence and crowd control. wantsRotation rewrites the
 * enabled flags of slots 0, 1 and 3 from the unit's stamina, the rest state of its spells and the
 * modifier effects on its focus and on the target. Every method reads the live spell list of
 * getUnit(), so that list needs at least five entries before any of them runs.
 */
package com.dranovo.medivalwarriors2.core.ai.rule;

import com.dranovo.medivalwarriors2.core.model.Hero;
import com.dranovo.medivalwarriors2.core.model.ModifierEffect;
import com.dranovo.medivalwarriors2.core.model.Spell;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

/**
 * AI rule that uses SPELL3 for defence and crowd control, and SPELL5 as its burst action.
 * wantsRotation switches the spells at indices 0, 1 and 3 on or off each time it runs.
 */
public final class RogueBehavior extends AiBehavior {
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
      Spell spell = this.getUnit().getSpells().get(4);
      Intrinsics.checkExpressionValueIsNotNull(spell, "unit.spells[SPELL_5]");
      return this.canCast(spell);
   }

   @Override
   public boolean isDefenseReady() {
      Spell spell = this.getUnit().getSpells().get(2);
      Intrinsics.checkExpressionValueIsNotNull(spell, "unit.spells[SPELL_3]");
      return this.canCast(spell);
   }

   @Override
   public boolean isCrowdControlReady() {
      Spell spell = this.getUnit().getSpells().get(2);
      Intrinsics.checkExpressionValueIsNotNull(spell, "unit.spells[SPELL_3]");
      return this.canCast(spell);
   }

   @Override
   public boolean wantsRotation() {
      // Stamina needed to cast slots 3 and 1 together: costs of 30 and 20 give 50, and both later
      // stamina checks compare against this sum.
      int comboCost = this.getUnit().getSpells().get(3).getManaCost() + this.getUnit().getSpells().get(1).getManaCost();
      Spell firstSpell = this.getUnit().getSpells().get(0);
      boolean enabled;
      // Slot 0 is enabled when the unit can afford the pair and slot 1 is not rested. Otherwise,
      // if slot 3 is not rested, it follows the first ModifierEffect on the focus, or null, passed
      // to isPresent. If neither branch applies, it is disabled.
      if(this.getUnit().getStaminaValue() >= comboCost && !this.getUnit().getSpells().get(1).isRested()) {
         enabled = true;
      } else if(!this.getUnit().getSpells().get(3).isRested()) {
         // first modifier effect on the unit's focus, or null
         Iterator focusEffects = this.getUnit().getFocus().getEffects().iterator();
         Object focusModifier = null;

         while(focusEffects.hasNext()) {
            Object effect = focusEffects.next();
            if(effect instanceof ModifierEffect) {
               focusModifier = effect;
               break;
            }
         }

         enabled = this.isPresent(focusModifier);
      } else {
         enabled = false;
      }

      firstSpell.setEnabled(enabled);
      Spell secondSpell = this.getUnit().getSpells().get(1);
      // Slot 1 gets a discounted threshold: comboCost 50, dodge scale 2 and agility bonus 5
      // require stamina 40. Slot 3's rest value must also be at most the dodge scale.
      if(this.getUnit().getStaminaValue() >= comboCost - this.getUnit().getDodgeScale() * this.getUnit().getAgilityBonus() && this.getUnit().getSpells().get(3).getRestValue() <= this.getUnit().getDodgeScale()) {
         enabled = true;
      } else {
         enabled = false;
      }

      secondSpell.setEnabled(enabled);
      Spell fourthSpell = this.getUnit().getSpells().get(3);
      // first modifier effect on the target, or null
      Iterator targetEffects = this.getTarget().getEffects().iterator();
      Object targetModifier = null;

      while(targetEffects.hasNext()) {
         Object effect = targetEffects.next();
         if(effect instanceof ModifierEffect) {
            targetModifier = effect;
            break;
         }
      }

      fourthSpell.setEnabled(this.isPresent(targetModifier));
      // Always reports true; the work lies in the side effect on the three enabled flags, while
      // slots 2 and 4 are left untouched.
      return true;
   }

   public RogueBehavior(Hero target, Hero unit) {
      super(target, unit);
      this.defenseAction = SpellAction.SPELL3;
      this.burstAction = SpellAction.SPELL5;
      this.crowdControlAction = SpellAction.SPELL3;
   }
}
