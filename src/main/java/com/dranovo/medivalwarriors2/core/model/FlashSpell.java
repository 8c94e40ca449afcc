/*
 * Defines a mana attack with an execute bonus. The listener doubles damage against targets at or
 * below a tenth of their max health, multiplies the roll by 4, then takes 40 from the caster's
 * magic armor. canTarget requires the base check, magic armor of at least 40, a target and a
 * castable caster. getEffect exposes the listener, and onLoad attaches its view.
 */
package com.dranovo.medivalwarriors2.core.model;

import android.content.Context;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.listeners.PairEventListener;
import com.dranovo.ui.FlashView;

import org.jetbrains.annotations.NotNull;

public final class FlashSpell extends Spell implements DamageSource {

    private final int cost = 40;
    private int cooldown = 6;
    private double damageMultiplier = 4d;
    /**
     * Targets at or below 10% of target.getMaxHealth() take double damage.
     */
    private final double executorThreshold = 0.1d;
    /**
     * Factor applied in place of 1 when the health check passes; the description also derives a
     * figure from it.
     */
    private final double executorDamage = 2d;
    private PairEventListener effect = (target, initiator) -> {
        // bonus damage against targets at or below the health threshold
        double executorMultiplier = 1;
        // Example: if getMaxHealth() returns 500, health 50 qualifies and a roll of 40 deals 40
        // × 4 × 2 = 320, while health 51 gets 160.
        if (target.getHealth() <= target.getMaxHealth() * executorThreshold) {
            executorMultiplier = executorDamage;
        }
        // Without the bonus a roll of 40 deals 160. The cost is paid only after the hit.
        double dmg = initiator.rollDamage() * getDamageMultiplier() * executorMultiplier;
        initiator.dealDamage(dmg, target, this);

        initiator.setMagicArmor(initiator.getMagicArmorValue() - getManaCost());
    };

    public FlashSpell() {
        super(ResourceType.MANA);
    }

    @Override
    public int getManaCost() {return cost;}

    @Override
    public void onLoad(@NotNull Context context) {
        setView(new FlashView(context));
    }

    @Override
    public boolean canTarget(@NotNull Hero unit) {
        return super.canTarget(unit) &&
                unit.getMagicArmorValue() >= getManaCost() &&
                hasTarget(unit) &&
                unit.isCastable();
    }

    @Override
    public int getCooldown() {
        return cooldown;
    }

    @Override
    public PairEventListener getEffect() {
        return effect;
    }

    @NotNull
    @Override
    public String getName() {
        return getContext().getString(R.string.spell_name_flash);
    }

    @NotNull
    @Override
    public String getDescription() {
        // The third value is executorDamage / 2, which is 1.0, so this figure is derived from the
        // 2.0 factor rather than read directly.
        return getContext().getString(R.string.spell_dam_executor, percentText(getDamageMultiplier()), percentText(executorThreshold), percentText(executorDamage / 2));
    }

    @Override
    public int getSoundResId() {return R.raw.p_2;}

    public double getDamageMultiplier() {
        return damageMultiplier;
    }
}
