package com.dranovo.medivalwarriors2.core.model;

import android.content.Context;

import com.dranovo.medivalwarriors2.core.listeners.PairEventListener;
import com.dranovo.medivalwarriors2.core.loot.HealthFlask;
import com.dranovo.ui.FlaskHpView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChargeSpell extends Spell implements SpellSource {
    private int cost;
    private double healCoefficient = 0.1;
    private int cooldown = 45;
    /**
     * Heals getMaxHealth() × 0.1, so 300 gives 30, then uses up one charge.
     */
    private PairEventListener effect = new PairEventListener() {
        @Override
        public final void onPairInteract(Hero target, @NotNull Hero initiator) {
            // start healing
            initiator.healWithSpell(initiator.getMaxHealth() * getHealCoefficient(), ChargeSpell.this);
            // potion decrement
            // spend charge
            HealthFlask group = initiator.getHealthFlask();
            // getHealthFlask() is dereferenced without a check, so the caster must hold a flask. The
            // spell level is decremented alongside so it keeps matching the count shown in onLoad.
            group.setStackSize(group.getStackSize() - 1);
            setLevel(getLevel() - 1);
            getView().setCount(initiator.getHealthFlask().getStackSize());
            // The group is dropped when no charges remain.
            if (initiator.getHealthFlask().getStackSize() == 0) {
                initiator.setHealthFlask(null);
            }
        }
    };

    public ChargeSpell() {
        super(ResourceType.MANA);
    }

    @Override
    public void onLoad(@NotNull Context context) {
        setView(new FlaskHpView(context));
        getView().setCount(getLevel());
    }

    @Override
    public boolean canTarget(@NotNull Hero unit) {
        // Always true, with no resource or target check.
        return true;
    }

    public double getHealCoefficient() {
        return healCoefficient;
    }

    @Nullable
    @Override
    public PairEventListener getEffect() {
        return effect;
    }

    @NotNull
    @Override
    public String getName() {
        return "";
    }

    @NotNull
    @Override
    public String getDescription() {
        return "";
    }

    @Override
    public int getManaCost() {
        return cost;
    }

    @Override
    public int getCooldown() {
        return cooldown;
    }
}
