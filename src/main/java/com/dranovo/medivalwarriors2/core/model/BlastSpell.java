/*
 * Implements a mana spell that spends 90 of the caster's magic armor, ends every MagicArmorAura on
 * the caster and deals damage scaled by an aura's level. The constructor builds the cast effect as
 * a PairEventListener, and canTarget gates when it may run. getDescription shows the spell's two
 * multipliers, and two lazy getters supply the sound and comment raw resources, each resolved once
 * on first use.
 */
package com.dranovo.medivalwarriors2.core.model;

import android.content.Context;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.listeners.PairEventListener;
import com.dranovo.ui.BlastView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KProperty;

public final class BlastSpell extends Spell implements DamageSource {
   /**
    * Property references for the two lazy delegates: index 0 is soundResId and index 1 is
    * commentResId, matching the getters that read them.
    */
   static final KProperty[] delegatedProperties = new KProperty[]{(KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BlastSpell.class), "soundResId", "getSoundResId()I")), (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BlastSpell.class), "commentResId", "getCommentResId()I"))};
   private final Lazy soundResId = LazyKt.lazy((Function0)BlastSpell.SoundResIdGetter.INSTANCE);
   private final Lazy commentResId = LazyKt.lazy((Function0)BlastSpell.CommentResIdGetter.INSTANCE);
   private final int manaCost = 90;
   private int blastDamage = 42;
   private double mDamage = 9.00D;
   private final double multipleDamage = 0.12D;
   private PairEventListener effect;

   @Override
   public int getManaCost() {
      return this.manaCost;
   }

   @Override
   public void onLoad(Context context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      this.setView(new BlastView(context));
   }

   @Override
   public boolean canTarget(Hero unit) {
      Intrinsics.checkParameterIsNotNull(unit, "unit");
      // The unit must pass the base check, hold at least 90 magic armor (matching what the cast
      // subtracts from the initiator), have a target and be castable.
      return super.canTarget(unit) && unit.getMagicArmorValue() >= this.getManaCost() && this.hasTarget(unit) && unit.isCastable();
   }

   @Override
   public int getCooldown() {
      // The cooldown comes from blastDamage, 42.
      return this.blastDamage;
   }

   @Override
   public PairEventListener getEffect() {
      return this.effect;
   }

   @Override
   public String getName() {
      String name = this.getContext().getString(R.string.spell_name_blast);
      Intrinsics.checkExpressionValueIsNotNull(name, "context.getString(R.string.spell_name_blast)");
      return name;
   }

   @Override
   public String getDescription() {
      // Both values appear as percentages: the damage multiplier 9.0 and the per-aura-level bonus,
      // 0.12 × 9.0 = 1.08.
      String description = this.getContext().getString(R.string.spell_witchcraft_damage, percentText(this.getMDamage()), percentText(this.multipleDamage * this.getMDamage()));
      Intrinsics.checkExpressionValueIsNotNull(description, "context.getString(R.stri…ultipleDamage * mDamage))");
      return description;
   }

   @Override
   public int getCommentResId() {
      Lazy delegate = this.commentResId;
      KProperty property = delegatedProperties[1];
      return ((Number)delegate.getValue()).intValue();
   }

   @Override
   public int getSoundResId() {
      Lazy delegate = this.soundResId;
      KProperty property = delegatedProperties[0];
      return ((Number)delegate.getValue()).intValue();
   }

   public double getMDamage() {
      return this.mDamage;
   }

   /**
    * Static accessor that the cast listener uses to read multipleDamage.
    */
   public static final double getMultipleDamage(BlastSpell spell) {
      return spell.multipleDamage;
   }

   public BlastSpell() {
      super(ResourceType.MANA);
      this.effect = (PairEventListener)(new PairEventListener() {
         @Override
         public final void onPairInteract(Hero target, Hero initiator) {
            Intrinsics.checkParameterIsNotNull(initiator, "initiator");
            // The cost is paid first, before any aura is looked at or damage is dealt.
            initiator.setMagicArmor(initiator.getMagicArmorValue() - BlastSpell.this.getManaCost());
            int size = initiator.getEffects().size();
            int auraLevel = 0;
            // Indices of the MagicArmorAura effects are gathered in one pass before any of them is
            // ended in the next.
            Iterable indices = RangesKt.until(0, size);
            Collection auraIndices = new ArrayList();
            Iterator iterator = indices.iterator();

            while(iterator.hasNext()) {
               Object index = iterator.next();
               int position = ((Number)index).intValue();
               Object effect = initiator.getEffects().get(position);
               if(effect instanceof MagicArmorAura) {
                  auraIndices.add(index);
               }
            }

            iterator = auraIndices.iterator();

            while(iterator.hasNext()) {
               Number index = (Number)iterator.next();
               int position = index.intValue();
               // Each matched aura overwrites auraLevel, so with several auras only the last one's
               // level counts; with none, it stays 0.
               auraLevel = initiator.getEffects().get(position).getLevel();
               Effect aura = initiator.getEffects().get(position);
               aura.end();
            }

            // Example: aura level 3 gives 1 + 3 × 0.12 = 1.36, so damage is rollDamage × 9 × 1.36
            // = rollDamage × 12.24. With no aura it is rollDamage × 9.
            double damage = initiator.rollDamage() * BlastSpell.this.getMDamage() * (1 + auraLevel * BlastSpell.getMultipleDamage(BlastSpell.this));
            Intrinsics.checkExpressionValueIsNotNull(target, "target");
            initiator.dealDamage(damage, target, BlastSpell.this);
         }
      });
   }

   /**
    * Singleton supplier for the lazy commentResId, returning the m_spell5 raw resource id.
    */
   static final class CommentResIdGetter extends Lambda implements Function0 {
      int getResId() {
         return R.raw.m_spell5;
      }

      @Override
      public Object invoke() {
         return Integer.valueOf(this.getResId());
      }

      public static final BlastSpell.CommentResIdGetter INSTANCE = new BlastSpell.CommentResIdGetter();

      CommentResIdGetter() {
         super(0);
      }
   }

   /**
    * Singleton supplier for the lazy soundResId, returning the m_5 raw resource id.
    */
   static final class SoundResIdGetter extends Lambda implements Function0 {
      int getResId() {
         return R.raw.m_5;
      }

      @Override
      public Object invoke() {
         return Integer.valueOf(this.getResId());
      }

      public static final BlastSpell.SoundResIdGetter INSTANCE = new BlastSpell.SoundResIdGetter();

      SoundResIdGetter() {
         super(0);
      }
   }
}
