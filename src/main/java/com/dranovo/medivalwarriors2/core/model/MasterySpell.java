package com.dranovo.medivalwarriors2.core.model;

import android.content.Context;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.listeners.HeroEventListener;
import com.dranovo.medivalwarriors2.core.listeners.PairEventListener;
import com.dranovo.ui.MasteryEffect;
import com.dranovo.ui.MasteryView;

/**
 * Energy self-buff. canTarget only adds a check that stamina is at least getManaCost() (10).
 */
public final class MasterySpell extends Spell implements SelfBuffSpell {
    // property metadata of the lazily resolved resource ids
    static final a.f.e[] delegates = {(a.f.e) a.d.b.o.a(new a.d.b.m(a.d.b.o.a(MasterySpell.class), "soundResId", "getSoundResId()I")), (a.f.e) a.d.b.o.a(new a.d.b.m(a.d.b.o.a(MasterySpell.class), "commentResId", "getCommentResId()I"))};
    private final a.b_2 soundResIdDelegate = a.c_2.a((a.d.a.a_2) MasterySoundResId.INSTANCE);
    private final a.b_2 commentResIdDelegate = a.c_2.a((a.d.a.a_2) MasteryCommentResId.INSTANCE);
    private final int cost = 10;
    private int cooldown = 60;
    private final double damageRatio = 0.8d;
    /**
     * Added to stamina on every onIndexedInteract call.
     */
    private final int accumulateCount = 10;
    private double damage = 6.0d;
    private final double bonusRatio = 0.6d;
    private PairEventListener effect;

    public MasterySpell() {
        super(ResourceType.ENERGY);
        PairEventListener listener = new PairEventListener() {
            @Override
            public final void onPairInteract(Hero target, Hero initiator) {
                a.d.b.i.b(initiator, "initiator");
                HeroEventListener action = new HeroEventListener() {
                    @Override
                    public void onIndexedInteract(int index, Hero holder, Hero initiator) {
                        a.d.b.i.b(holder, "holder");
                        a.d.b.i.b(initiator, "initiator");
                        initiator.setVitality(initiator.getStaminaValue() + MasterySpell.this.accumulateCount);
                    }

                    @Override
                    public void onInteract(Hero holder, Hero initiator) {
                        a.d.b.i.b(holder, "holder");
                        a.d.b.i.b(initiator, "initiator");
                        // onCounter must remove exactly what this adds (damageRatio 0.8 and 20
                        // agility), or the stats stay changed after onCounter runs.
                        initiator.setDamageMultiplier(initiator.getDamageMultiplier() + MasterySpell.this.damageRatio);
                        initiator.setAgility(initiator.getAgility() + 20);
                    }

                    @Override
                    public void onCounter(Hero holder, Hero initiator) {
                        a.d.b.i.b(holder, "holder");
                        a.d.b.i.b(initiator, "initiator");
                        initiator.setDamageMultiplier(initiator.getDamageMultiplier() - MasterySpell.this.damageRatio);
                        initiator.setAgility(initiator.getAgility() - 20);
                    }
                };
                // Given getDamage() (6.0) as its duration and castable true, unlike MadnessSpell's
                // burst.
                BurstEffect effectInstance = new BurstEffect(new MasteryEffect(MasterySpell.this.getContext()), MasterySpell.this.getDamage(), true);
                effectInstance.getActions().add(action);
                initiator.getEffects().add(effectInstance.applyTo(initiator));
                // The cost of 10 is taken only after the burst is on the caster. It is subtracted
                // from the stamina value through setVitality.
                initiator.setVitality(initiator.getStaminaValue() - MasterySpell.this.getManaCost());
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
        setView(new MasteryView(context));
    }

    @Override
    public boolean canTarget(Hero unit) {
        a.d.b.i.b(unit, "unit");
        return super.canTarget(unit) && unit.getStaminaValue() >= getManaCost();
    }

    @Override
    public int getCooldown() {
        return this.cooldown;
    }

    @Override
    public String getName() {
        String string = getContext().getString(R.string.spell_name_mastery);
        a.d.b.i.a(string, "context.getString(R.string.spell_name_mastery)");
        return string;
    }

    @Override
    public String getDescription() {
        // The (int) cast shows 6.0 as 6. accumulateCount 10 with the energy label fills
        // part_accumulate.
        String part_energy = getContext().getString(R.string.part_energy);
        String accumulate = getContext().getString(R.string.part_accumulate, new Object[]{Integer.valueOf(this.accumulateCount), part_energy});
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
