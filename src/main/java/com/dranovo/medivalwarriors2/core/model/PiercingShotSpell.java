package com.dranovo.medivalwarriors2.core.model;

import android.content.Context;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.listeners.PairEventListener;
import com.dranovo.ui.PiercingShotView;

/**
 * Single-hit energy spell dealing getDamage() (5.0) × rollDamage() to the target, with no
 * lingering effect.
 */
public final class PiercingShotSpell extends Spell implements DamageSource {
    // property metadata of the lazily resolved resource id
    static final a.f.e[] delegates = {(a.f.e) a.d.b.o.a(new a.d.b.m(a.d.b.o.a(PiercingShotSpell.class), "soundResId", "getSoundResId()I"))};
    private final a.b_2 soundResIdDelegate = a.c_2.a((a.d.a.a_2) PiercingShotSoundResId.INSTANCE);
    private final int cost = 50;
    private int cooldown = 5;
    private double damage = 5.0d;
    private PairEventListener effect;

    public PiercingShotSpell() {
        super(ResourceType.ENERGY);
        PairEventListener listener = new PairEventListener() {
            @Override
            public final void onPairInteract(Hero target, Hero initiator) {
                a.d.b.i.b(initiator, "initiator");
                // Unlike ManaBurnSpell and PoisoningSpell, the 50 cost is taken before the damage
                // is rolled and dealt.
                initiator.setVitality(initiator.getStaminaValue() - PiercingShotSpell.this.getManaCost());
                double damage = PiercingShotSpell.this.getDamage() * initiator.rollDamage();
                a.d.b.i.a(target, "target");
                initiator.dealDamage(damage, target, PiercingShotSpell.this);
            }
        };
        this.effect = listener;
    }

    @Override
    public PairEventListener getEffect() {
        return this.effect;
    }

    @Override
    public int getManaCost() {
        return this.cost;
    }

    @Override
    public void onLoad(Context context) {
        a.d.b.i.b(context, "context");
        setView(new PiercingShotView(context));
    }

    @Override
    public boolean canTarget(Hero unit) {
        a.d.b.i.b(unit, "unit");
        // Requires stamina of at least 50, an active caster and a target.
        return (super.canTarget(unit) && unit.getStaminaValue() >= getManaCost()) && unit.isActive() && hasTarget(unit);
    }

    @Override
    public int getCooldown() {
        return this.cooldown;
    }

    @Override
    public String getName() {
        String string = getContext().getString(R.string.spell_name_piercing_shot);
        a.d.b.i.a(string, "context.getString(R.stri\u2026spell_name_piercing_shot)");
        return string;
    }

    @Override
    public String getDescription() {
        // The description has only the damage line. toPercent receives the raw multiplier 5.0.
        String string = getContext().getString(R.string.spell_dam, new Object[]{toPercent(getDamage())});
        a.d.b.i.a(string, "context.getString(R.stri\u2026_dam, toPercent(mDamage))");
        return string;
    }

    @Override
    public int getSoundResId() {
        a.b_2 lazy = this.soundResIdDelegate;
        a.f.e property = delegates[0];
        return ((Number) lazy.a()).intValue();
    }

    public double getDamage() {
        return this.damage;
    }
}
