package com.dranovo.medivalwarriors2.core.model;

import a.f.e;

import android.content.Context;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.listeners.ItemListener;
import com.dranovo.medivalwarriors2.core.listeners.PairEventListener;
import com.dranovo.ui.CripplingStrikeView;
import com.dranovo.ui.EffectView;
import com.dranovo.ui.SilenceEffect;
import com.dranovo.ui.SkillLayout;
import com.dranovo.ui.StunnedEffect;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Energy spell that deals damageRate times a damage roll, costs stamina, and stuns the target. The
 * target is silenced once that stun ends.
 */
public final class CripplingBlowSpell 
      extends Spell 
      implements StunSpell, DamageSource {
   static final e[] delegatedProperties = new e[]{(e)a.d.b.o.a(new a.d.b.m(a.d.b.o.a(CripplingBlowSpell.class), "soundResId", "getSoundResId()I"))};
   private final a.b_2 soundResId = a.c_2.a((a.d.a.a_2)CripplingBlowSpell.SoundResIdGetter.INSTANCE);
   private final int manaCost = 50;
   private int cooldown = 35;
   private double damageRate = 0.5D;
   private double stunDuration = 2.7D;
   /**
    * Set once, to 1.3, in the constructor.
    */
   private final double silenceDuration;
   public Effect stunEffect;
   public Effect silenceEffect;
   private PairEventListener effect;
   private ItemListener onMoveEffectListener;

   @Override
   public int getManaCost() {
      return this.manaCost;
   }

   @Override
   public void onLoad(Context context) {
      a.d.b.i.b(context, "context");
      SkillLayout view = (SkillLayout)(new CripplingStrikeView(context));
      this.setView(view);
      // Both effects are built here, so getStunEffect and getSilenceEffect find null until onLoad
      // has run. The same two instances are reused on every cast.
      this.stunEffect = (Effect)(new SlowEffect((EffectView)(new StunnedEffect(context)), this.getStunDuration(), true));
      this.silenceEffect = (Effect)(new StunEffect((EffectView)(new SilenceEffect(context)), this.silenceDuration, true));
   }

   @Override
   public boolean canTarget(Hero unit) {
      a.d.b.i.b(unit, "unit");
      // Requires stamina of at least manaCost (50), an active caster and a target.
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
      a.d.b.i.a(name, "context.getString(R.stri…pell_name_crippling_blow)");
      return name;
   }

   @Override
   public String getDescription() {
      // Three resource strings joined on separate lines.
      String description = this.getContext().getString(R.string.spell_dam, new Object[]{this.percentText(this.getDamageRate())}) + "\n                |" + this.getContext().getString(R.string.spell_stun, new Object[]{String.valueOf(this.getStunDuration())}) + "\n                |" + this.getContext().getString(R.string.spell_crippling_blow, new Object[]{String.valueOf(this.silenceDuration)});
      description = a.h.e.a(description, (String)null, 1, (Object)null);
      return description;
   }

   @Override
   public int getSoundResId() {
      a.b_2 delegate = this.soundResId;
      e property = delegatedProperties[0];
      return ((Number)delegate.a()).intValue();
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
         a.d.b.i.b("stunEffect");
      }

      return stun;
   }

   public final Effect getSilenceEffect() {
      Effect silence = this.silenceEffect;
      if(silence == null) {
         a.d.b.i.b("silenceEffect");
      }

      return silence;
   }

   public CripplingBlowSpell() {
      super(ResourceType.ENERGY);
      this.silenceDuration = 1.3D;
      this.effect = (PairEventListener)(new PairEventListener() {
         @Override
         public final void onPairInteract(final Hero target, Hero initiator) {
            a.d.b.i.b(initiator, "initiator");
            // once the stun ends, the target gets silenced
            CripplingBlowSpell.setOnMoveEffectListener(CripplingBlowSpell.this, (ItemListener)(new ItemListener() {
               @Override
               public void equip(Effect effect) {
               }

               @Override
               public void unequip(Effect effect) {
                  // Only this spell's own stun instance triggers the silence; any other effect
                  // ending is ignored.
                  if(a.d.b.i.a(effect, CripplingBlowSpell.this.getStunEffect())) {
                     CopyOnWriteArrayList<Effect> targetEffects = target.getEffects();
                     Effect silence = CripplingBlowSpell.this.getSilenceEffect();
                     Hero silencedTarget = target;
                     a.d.b.i.a(silencedTarget, "target");
                     targetEffects.add((Effect)silence.applyTo(silencedTarget));
                     // The listener removes itself, so each cast adds at most one silence.
                     target.getBuffs().remove(CripplingBlowSpell.getOnMoveEffectListener(CripplingBlowSpell.this));
                  }
               }
            }));
            // Registered before the stun is added below, so the listener is already in place when
            // that stun ends.
            target.getBuffs().add(CripplingBlowSpell.getOnMoveEffectListener(CripplingBlowSpell.this));
            // Example: a roll of 20 gives 20 × 0.5 = 10 damage.
            double damage = initiator.rollDamage() * CripplingBlowSpell.this.getDamageRate();
            a.d.b.i.a(target, "target");
            initiator.dealDamage(damage, target, (DamageSource)CripplingBlowSpell.this);
            // Stamina drops by 50 after the damage is dealt.
            initiator.setStamina(initiator.getStaminaValue() - CripplingBlowSpell.this.getManaCost());
            target.getEffects().add((Effect)CripplingBlowSpell.this.getStunEffect().applyTo(target));
         }
      });
   }

   /**
    * Static accessor for the anonymous listener. The field is null until the first cast sets it.
    */
   public static final ItemListener getOnMoveEffectListener(CripplingBlowSpell spell) {
      ItemListener listener = spell.onMoveEffectListener;
      if(listener == null) {
         a.d.b.i.b("onMoveEffectListener");
      }

      return listener;
   }

   public static final void setOnMoveEffectListener(CripplingBlowSpell spell, ItemListener listener) {
      spell.onMoveEffectListener = listener;
   }

   static final class SoundResIdGetter extends a.d.b.j implements a.d.a.a_2 {
      int getResId() {
         return R.raw.b_3;
      }

      @Override
      public Object a() {
         return Integer.valueOf(this.getResId());
      }

      public static final CripplingBlowSpell.SoundResIdGetter INSTANCE = new CripplingBlowSpell.SoundResIdGetter();

      SoundResIdGetter() {
         super(0);
      }
   }
}
