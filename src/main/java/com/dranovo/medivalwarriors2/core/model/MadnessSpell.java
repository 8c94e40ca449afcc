package com.dranovo.medivalwarriors2.core.model;

import android.content.Context;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.listeners.HeroEventListener;
import com.dranovo.medivalwarriors2.core.listeners.PairEventListener;
import com.dranovo.ui.MadnessEffect;
import com.dranovo.ui.MadnessView;

/**
 * Rage self-buff. canTarget requires armor of at least getManaCost() (10) and isCastable(), on top
 * of super.canTarget.
 */
public final class MadnessSpell extends Spell implements SelfBuffSpell {
    // property metadata of the lazily resolved resource ids
    static final a.f.e[] delegates = {(a.f.e) a.d.b.o.a(new a.d.b.m(a.d.b.o.a(MadnessSpell.class), "soundResId", "getSoundResId()I")), (a.f.e) a.d.b.o.a(new a.d.b.m(a.d.b.o.a(MadnessSpell.class), "commentResId", "getCommentResId()I"))};
    private final a.b_2 soundResIdDelegate = a.c_2.a((a.d.a.a_2) MadnessSoundResId.INSTANCE);
    private final a.b_2 commentResIdDelegate = a.c_2.a((a.d.a.a_2) MadnessCommentResId.INSTANCE);
    private final int cost = 10;
    private int cooldown = 90;
    private final double damageRatio = 0.6d;
    private double damage = 12.0d;
    /**
     * Added to the intellect stat on every onIndexedInteract call, so the total gain grows with
     * the number of calls.
     */
    private final int accumulateCount = 5;
    private PairEventListener effect;
    private final double bonusRatio = 0.5d;

    public MadnessSpell() {
        super(ResourceType.RAGE);
        PairEventListener listener = new PairEventListener() {
            @Override
            public final void onPairInteract(Hero target, Hero initiator) {
                a.d.b.i.b(initiator, "initiator");
                initiator.setIntellect(initiator.getArmor() + 10);
                HeroEventListener action = new HeroEventListener() {
                    @Override
                    public void onIndexedInteract(int index, Hero holder, Hero initiator) {
                        a.d.b.i.b(holder, "holder");
                        a.d.b.i.b(initiator, "initiator");
                        initiator.setIntellect(initiator.getArmor() + MadnessSpell.this.accumulateCount);
                    }

                    @Override
                    public void onInteract(Hero holder, Hero initiator) {
                        a.d.b.i.b(holder, "holder");
                        a.d.b.i.b(initiator, "initiator");
                        initiator.setAgility(initiator.getAgility() + 10);
                        initiator.setStrength(initiator.getStrength() + 10);
                        // onCounter must undo exactly what this adds (10 agility, 10 strength,
                        // damageRatio 0.6), or the stats stay changed after onCounter runs.
                        initiator.setDamageMultiplier(initiator.getDamageMultiplier() + MadnessSpell.this.damageRatio);
                    }

                    @Override
                    public void onCounter(Hero holder, Hero initiator) {
                        a.d.b.i.b(holder, "holder");
                        a.d.b.i.b(initiator, "initiator");
                        initiator.setAgility(initiator.getAgility() - 10);
                        initiator.setStrength(initiator.getStrength() - 10);
                        initiator.setDamageMultiplier(initiator.getDamageMultiplier() - MadnessSpell.this.damageRatio);
                    }
                };
                // The burst is given getDamage() (12.0) as its duration and castable false, unlike
                // MasterySpell's burst.
                BurstEffect effectInstance = new BurstEffect(new MadnessEffect(MadnessSpell.this.getContext()), MadnessSpell.this.getDamage(), false);
                effectInstance.getActions().add(action);
                // The result of applyTo joins the initiator's own effect list, so the buff sits on
                // the caster, not the target.
                initiator.getEffects().add(effectInstance.applyTo(initiator));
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
        setView(new MadnessView(context));
    }

    @Override
    public boolean canTarget(Hero unit) {
        a.d.b.i.b(unit, "unit");
        return (super.canTarget(unit) && unit.getArmor() >= getManaCost()) && unit.isCastable();
    }

    @Override
    public int getCooldown() {
        return this.cooldown;
    }

    @Override
    public String getName() {
        String string = getContext().getString(R.string.spell_name_madness);
        a.d.b.i.a(string, "context.getString(R.string.spell_name_madness)");
        return string;
    }

    @Override
    public String getDescription() {
        // The (int) cast truncates the damage: 12.0 shows as 12. accumulateCount 5 with the rage
        // label fills part_accumulate.
        String part_rage = getContext().getString(R.string.part_rage);
        String accumulate = getContext().getString(R.string.part_accumulate, new Object[]{Integer.valueOf(this.accumulateCount), part_rage});
        // strips the leading indentation up to the "|" margin
        return a.h.e.a(getContext().getString(R.string.spell_burst, new Object[]{Integer.valueOf((int) getDamage()), toPercent(this.damageRatio), toPercent(this.bonusRatio)}) + "\n                |" + accumulate, null, 1, null);
    }

    @Override
    public int getCommentResId() {
        a.b_2 lazy = this.commentResIdDelegate;
        // delegates[1] is the commentResId entry. Keep the array order in step with these two
        // getters.
        a.f.e property = delegates[1];
        return ((Number) lazy.a()).intValue();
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
