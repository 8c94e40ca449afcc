/*
 * Implements a rage self-buff. Casting adds 30 armor to the caster, ends every repeating effect on
 * it, and applies a BurstEffect whose listener shifts damage reduction, damage multiplier and
 * agility. The constructor builds the cast effect as a PairEventListener. The other members feed
 * the cooldown, description, view and two lazily resolved raw resources.
 */
package com.dranovo.medivalwarriors2.core.model;

import android.content.Context;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.listeners.HeroEventListener;
import com.dranovo.medivalwarriors2.core.listeners.PairEventListener;
import com.dranovo.ui.BerserkEffect;
import com.dranovo.ui.BerserkView;
import com.dranovo.ui.EffectView;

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
import kotlin.reflect.KProperty;

public final class RageSpell extends Spell implements SelfBuffSpell {
   /**
    * Property references for the two lazy delegates: index 0 is soundResId and index 1 is
    * commentResId.
    */
   static final KProperty[] delegatedProperties = new KProperty[]{(KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RageSpell.class), "soundResId", "getSoundResId()I")), (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RageSpell.class), "commentResId", "getCommentResId()I"))};
   /**
    * Never assigned here, so it stays 0 and getManaCost reports no cost.
    */
   private int manaCost;
   private final Lazy soundResIdDelegate = LazyKt.lazy((Function0)RageSpell.SoundResIdGetter.INSTANCE);
   /**
    * Returned by getCooldown, giving 45.
    */
   private int rank = 45;
   /**
    * Read through getDamage. It serves as the BurstEffect's second constructor argument, as the
    * divisor for the listener's partial reversals, and, cast to int, as 4 in the description.
    */
   private double damage = 4.00D;
   private final double rageMultiplier = 0.3D;
   private final double healthBonusRatio = 0.25D;
   private final double bonusRage = 30.0D;
   private final Lazy commentResIdDelegate = LazyKt.lazy((Function0)RageSpell.CommentResIdGetter.INSTANCE);
   private PairEventListener effectHandler;

   @Override
   public int getManaCost() {
      return this.manaCost;
   }

   @Override
   public void onLoad(Context context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      this.setView(new BerserkView(context));
   }

   @Override
   public boolean canTarget(Hero unit) {
      Intrinsics.checkParameterIsNotNull(unit, "unit");
      // No condition is checked, so any unit passes this check.
      return true;
   }

   @Override
   public int getCooldown() {
      return this.rank;
   }

   @Override
   public PairEventListener getEffect() {
      return this.effectHandler;
   }

   @Override
   public String getName() {
      String name = this.getContext().getString(R.string.spell_name_rage);
      Intrinsics.checkExpressionValueIsNotNull(name, "context.getString(R.string.spell_name_rage)");
      return name;
   }

   @Override
   public String getDescription() {
      // With the defaults, the arguments are 4, 0.25 and 0.3 formatted as percentages, and the
      // text "30.0".
      String description = this.getContext().getString(R.string.spell_rage, Integer.valueOf((int)this.getDamage()), percentText(this.healthBonusRatio), percentText(this.rageMultiplier), String.valueOf(this.bonusRage));
      Intrinsics.checkExpressionValueIsNotNull(description, "context.getString(R.stri…e), bonusRage.toString())");
      return description;
   }

   @Override
   public int getCommentResId() {
      Lazy delegate = this.commentResIdDelegate;
      KProperty property = delegatedProperties[1];
      return ((Number)delegate.getValue()).intValue();
   }

   @Override
   public int getSoundResId() {
      Lazy delegate = this.soundResIdDelegate;
      KProperty property = delegatedProperties[0];
      return ((Number)delegate.getValue()).intValue();
   }

   public double getDamage() {
      return this.damage;
   }

   /**
    * Static accessors that the anonymous listeners use to read the private constants.
    */
   public static final double getRageMultiplier(RageSpell spell) {
      return spell.rageMultiplier;
   }

   public static final double getHealthBonusRatio(RageSpell spell) {
      return spell.healthBonusRatio;
   }

   public static final double getBonusRage(RageSpell spell) {
      return spell.bonusRage;
   }

   public RageSpell() {
      super(ResourceType.RAGE);
      this.effectHandler = (PairEventListener)(new PairEventListener() {
         @Override
         public final void onPairInteract(Hero target, Hero initiator) {
            Intrinsics.checkParameterIsNotNull(initiator, "initiator");
            HeroEventListener rageListener = new HeroEventListener() {
               @Override
               public void onIndexedInteract(int index, Hero holder, Hero initiator) {
                  Intrinsics.checkParameterIsNotNull(holder, "holder");
                  Intrinsics.checkParameterIsNotNull(initiator, "initiator");
                  initiator.setDamageReduction(initiator.getDamageReduction() + RageSpell.getRageMultiplier(RageSpell.this) / RageSpell.this.getDamage());
                  initiator.setDamageMultiplier(initiator.getDamageMultiplier() - RageSpell.getHealthBonusRatio(RageSpell.this) / RageSpell.this.getDamage());
                  initiator.setAgility(initiator.getAgility() - 5);
               }

               @Override
               public void onInteract(Hero holder, Hero initiator) {
                  Intrinsics.checkParameterIsNotNull(holder, "holder");
                  Intrinsics.checkParameterIsNotNull(initiator, "initiator");
                  initiator.setDamageReduction(initiator.getDamageReduction() - RageSpell.getRageMultiplier(RageSpell.this));
                  initiator.setDamageMultiplier(initiator.getDamageMultiplier() + RageSpell.getHealthBonusRatio(RageSpell.this));
                  initiator.setAgility(initiator.getAgility() + 20);
               }

               @Override
               public void onCounter(Hero holder, Hero initiator) {
                  Intrinsics.checkParameterIsNotNull(holder, "holder");
                  Intrinsics.checkParameterIsNotNull(initiator, "initiator");
                  initiator.setDamageReduction(initiator.getDamageReduction() + RageSpell.getRageMultiplier(RageSpell.this) / RageSpell.this.getDamage());
                  initiator.setDamageMultiplier(initiator.getDamageMultiplier() - RageSpell.getHealthBonusRatio(RageSpell.this) / RageSpell.this.getDamage());
                  initiator.setAgility(initiator.getAgility() - 5);
               }
            };
            // Armor grows by bonusRage, 30, directly on the caster and outside the BurstEffect.
            initiator.setArmor(initiator.getArmor() + RageSpell.getBonusRage(RageSpell.this));
            Iterable effects = initiator.getEffects();
            // Repeating effects are collected first and ended in a second loop, so end() is never
            // called while the caster's effect list itself is being walked.
            Collection repeatingEffects = new ArrayList();
            Iterator iterator = effects.iterator();

            while(iterator.hasNext()) {
               Object effect = iterator.next();
               if(((Effect)effect).isRepeating()) {
                  repeatingEffects.add(effect);
               }
            }

            iterator = repeatingEffects.iterator();

            while(iterator.hasNext()) {
               Effect effect = (Effect)iterator.next();
               effect.end();
            }

            // A fresh effect view and BurstEffect are made per cast, and the listener is attached
            // before the effect is applied.
            EffectView effectView = new BerserkEffect(RageSpell.this.getContext());
            BurstEffect rageEffect = new BurstEffect(effectView, RageSpell.this.getDamage(), false);
            rageEffect.getActions().add(rageListener);
            // The result of applyTo(initiator) is what joins the caster's effects.
            initiator.getEffects().add(rageEffect.applyTo(initiator));
         }
      });
   }

   /**
    * Singleton supplier for the lazy commentResId, returning the b_spell1 raw resource id.
    */
   static final class CommentResIdGetter extends Lambda implements Function0 {
      int getResId() {
         return R.raw.b_spell1;
      }

      @Override
      public Object invoke() {
         return Integer.valueOf(this.getResId());
      }

      public static final RageSpell.CommentResIdGetter INSTANCE = new RageSpell.CommentResIdGetter();

      CommentResIdGetter() {
         super(0);
      }
   }

   /**
    * Singleton supplier for the lazy soundResId, returning the b_1 raw resource id.
    */
   static final class SoundResIdGetter extends Lambda implements Function0 {
      int getResId() {
         return R.raw.b_1;
      }

      @Override
      public Object invoke() {
         return Integer.valueOf(this.getResId());
      }

      public static final RageSpell.SoundResIdGetter INSTANCE = new RageSpell.SoundResIdGetter();

      SoundResIdGetter() {
         super(0);
      }
   }
}
