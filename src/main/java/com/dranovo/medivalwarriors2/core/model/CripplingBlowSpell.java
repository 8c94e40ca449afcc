/*
 * Implements an energy spell that hits the target for half a rolled damage, stuns it, and silences
 * it once the stun ends. onLoad must run before a cast, since it builds the view and the two
 * effect objects whose getters throw until then. Each cast registers a listener in the target's
 * buffs, deals damage, takes 50 stamina from the caster and applies the stun. The listener later
 * chains the silence and unregisters itself.
 */
package com.dranovo.medivalwarriors2.core.model;

import android.content.Context;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.listeners.ItemListener;
import com.dranovo.medivalwarriors2.core.listeners.PairEventListener;
import com.dranovo.ui.CripplingStrikeView;
import com.dranovo.ui.SilenceEffect;
import com.dranovo.ui.StunnedEffect;

import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class CripplingBlowSpell 
      extends Spell 
      implements StunSpell, DamageSource {
   static final KProperty[] delegatedProperties = new KProperty[]{(KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CripplingBlowSpell.class), "soundResId", "getSoundResId()I"))};
   private final Lazy soundResId = LazyKt.lazy((Function0)CripplingBlowSpell.SoundResIdGetter.INSTANCE);
   private final int manaCost = 50;
   private int cooldown = 35;
   private double damageRate = 0.5D;
   private double stunDuration = 2.7D;
   /**
    * Set once in the constructor to 1.3 and used both as the silence duration and in the
    * description.
    */
   private final double silenceDuration;
   /**
    * Both effect fields are created in onLoad and reused on every cast; they are null until then.
    */
   public transient Effect stunEffect;
   public transient Effect silenceEffect;
   private PairEventListener effect;
   private ItemListener onMoveEffectListener;

   @Override
   public int getManaCost() {
      return this.manaCost;
   }

   @Override
   public void onLoad(Context context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      this.setView(new CripplingStrikeView(context));
      // The stun slot holds a SlowEffect with the stunned view lasting 2.7, and the silence slot
      // holds a StunEffect with the silence view lasting 1.3; both take true as the last argument.
      this.stunEffect = new SlowEffect(new StunnedEffect(context), this.getStunDuration(), true);
      this.silenceEffect = new StunEffect(new SilenceEffect(context), this.silenceDuration, true);
   }

   @Override
   public boolean canTarget(Hero unit) {
      Intrinsics.checkParameterIsNotNull(unit, "unit");
      // Checks the unit's stamina against 50, the amount the cast deducts, and also requires
      // isActive and hasTarget.
      return super.canTarget(unit) && unit.getStaminaValue() >= this.getManaCost() && unit.isActive() && this.hasTarget(unit);
   }

   @Override
   public int getCooldown() {
      return this.cooldown;
   }

   @Override
   public PairEventListener getEffect() {
      return this.effect;
   }

   @Override
   public String getName() {
      String name = this.getContext().getString(R.string.spell_name_crippling_blow);
      Intrinsics.checkExpressionValueIsNotNull(name, "context.getString(R.stri…pell_name_crippling_blow)");
      return name;
   }

   @Override
   public String getDescription() {
      // Three translated lines are joined with a newline, padding and '|'. trimMargin then strips
      // the padding through each '|', so every line starts flush.
      String description = this.getContext().getString(R.string.spell_dam, new Object[]{this.percentText(this.getDamageRate())}) + "\n                |" + this.getContext().getString(R.string.spell_stun, new Object[]{String.valueOf(this.getStunDuration())}) + "\n                |" + this.getContext().getString(R.string.spell_crippling_blow, new Object[]{String.valueOf(this.silenceDuration)});
      description = StringsKt.trimMargin(description, "|");
      return description;
   }

   @Override
   public int getSoundResId() {
      Lazy delegate = this.soundResId;
      KProperty property = delegatedProperties[0];
      return ((Number)delegate.getValue()).intValue();
   }

   public double getDamageRate() {
      return this.damageRate;
   }

   public double getStunDuration() {
      return this.stunDuration;
   }

   public final Effect getStunEffect() {
      Effect stun = this.stunEffect;
      if(stun == null) {
         Intrinsics.throwUninitializedPropertyAccessException("stunEffect");
      }

      return stun;
   }

   public final Effect getSilenceEffect() {
      Effect silence = this.silenceEffect;
      if(silence == null) {
         Intrinsics.throwUninitializedPropertyAccessException("silenceEffect");
      }

      return silence;
   }

   public CripplingBlowSpell() {
      super(ResourceType.ENERGY);
      this.silenceDuration = 1.3D;
      this.effect = (PairEventListener)(new PairEventListener() {
         @Override
         public final void onPairInteract(final Hero target, Hero initiator) {
            Intrinsics.checkParameterIsNotNull(initiator, "initiator");
            // once the stun ends, the target gets silenced
            CripplingBlowSpell.setOnMoveEffectListener(CripplingBlowSpell.this, (ItemListener)(new ItemListener() {
               @Override
               public void equip(Effect effect) {
               }

               @Override
               public void unequip(Effect effect) {
                  // Only the end of the stored stun instance, compared by equals, triggers the
                  // silence; other effects leaving the target are ignored.
                  if(Intrinsics.areEqual(effect, CripplingBlowSpell.this.getStunEffect())) {
                     CopyOnWriteArrayList<Effect> targetEffects = target.getEffects();
                     Effect silence = CripplingBlowSpell.this.getSilenceEffect();
                     Hero silencedTarget = target;
                     Intrinsics.checkExpressionValueIsNotNull(silencedTarget, "target");
                     targetEffects.add(silence.applyTo(silencedTarget));
                     // Removes whatever listener the field holds at the moment this fires, which
                     // is the one from the latest cast.
                     target.getBuffs().remove(CripplingBlowSpell.getOnMoveEffectListener(CripplingBlowSpell.this));
                  }
               }
            }));
            // Added before the stun is applied, so the listener is already in place when the stun
            // later ends.
            target.getBuffs().add(CripplingBlowSpell.getOnMoveEffectListener(CripplingBlowSpell.this));
            // Example: rollDamage 40 gives 40 × 0.5 = 20 damage.
            double damage = initiator.rollDamage() * CripplingBlowSpell.this.getDamageRate();
            Intrinsics.checkExpressionValueIsNotNull(target, "target");
            initiator.dealDamage(damage, target, CripplingBlowSpell.this);
            // Stamina is deducted after the damage is dealt and before the stun is applied.
            initiator.setStamina(initiator.getStaminaValue() - CripplingBlowSpell.this.getManaCost());
            target.getEffects().add(CripplingBlowSpell.this.getStunEffect().applyTo(target));
         }
      });
   }

   /**
    * Static accessors used by the inner listeners; the getter throws if no cast has set the field
    * yet.
    */
   public static final ItemListener getOnMoveEffectListener(CripplingBlowSpell spell) {
      ItemListener listener = spell.onMoveEffectListener;
      if(listener == null) {
         Intrinsics.throwUninitializedPropertyAccessException("onMoveEffectListener");
      }

      return listener;
   }

   public static final void setOnMoveEffectListener(CripplingBlowSpell spell, ItemListener listener) {
      spell.onMoveEffectListener = listener;
   }

   /**
    * Singleton supplier for the lazy soundResId, returning the b_3 raw resource id.
    */
   static final class SoundResIdGetter extends Lambda implements Function0 {
      int getResId() {
         return R.raw.b_3;
      }

      @Override
      public Object invoke() {
         return Integer.valueOf(this.getResId());
      }

      public static final CripplingBlowSpell.SoundResIdGetter INSTANCE = new CripplingBlowSpell.SoundResIdGetter();

      SoundResIdGetter() {
         super(0);
      }
   }
}
