/*
 * Consumes one mana flask per cast. It adds 70 magic armor to the caster, shrinks the flask stack
 * and lowers this spell's level. It then shows the new stack size on the view and clears the flask
 * slot when the stack reaches zero. The view's count comes from getLevel at load and from the
 * stack size after each cast.
 */
package com.dranovo.medivalwarriors2.core.model;

import android.content.Context;

import com.dranovo.medivalwarriors2.core.listeners.PairEventListener;
import com.dranovo.medivalwarriors2.core.loot.ManaFlask;
import com.dranovo.ui.FlaskManaView;
import com.dranovo.ui.SkillLayout;
import kotlin.jvm.internal.Intrinsics;

public final class ManaRechargeSpell extends Spell {
    /**
     * Never assigned, so the cost stays 0.
     */
    private int cost;
    private int cooldown = 15;
    private PairEventListener effect;

    public ManaRechargeSpell() {
        super(ResourceType.MANA);
        PairEventListener listener = new PairEventListener() {
            @Override
            public final void onPairInteract(Hero target, Hero initiator) {
                Intrinsics.checkParameterIsNotNull(initiator, "initiator");
                initiator.setMagicArmor(initiator.getMagicArmorValue() + 70);
                ManaFlask slot = initiator.getManaFlask();
                // A cast with no flask equipped throws here, after magic armor has already been
                // raised and before the stack changes.
                if (slot == null) {
                    Intrinsics.throwNpe();
                }
                slot.setStackSize(slot.getStackSize() - 1);
                // Level goes down by one alongside the stack, matching the level-based count set
                // in onLoad.
                ManaRechargeSpell.this.setLevel(ManaRechargeSpell.this.getLevel() - 1);
                SkillLayout view = ManaRechargeSpell.this.getView();
                ManaFlask slot1 = initiator.getManaFlask();
                if (slot1 == null) {
                    Intrinsics.throwNpe();
                }
                view.setCount(slot1.getStackSize());
                ManaFlask slot2 = initiator.getManaFlask();
                if (slot2 == null) {
                    Intrinsics.throwNpe();
                }
                // A stack of 1 becomes 0 and the slot is set to null, so another cast would hit
                // the throw above.
                if (slot2.getStackSize() == 0) {
                    initiator.setManaFlask(null);
                }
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
        Intrinsics.checkParameterIsNotNull(context, "context");
        setView(new FlaskManaView(context));
        // The initial count comes from the level, not from the flask.
        getView().setCount(getLevel());
    }

    @Override
    public boolean canTarget(Hero unit) {
        Intrinsics.checkParameterIsNotNull(unit, "unit");
        // Always true, so the flask check happens only inside the cast.
        return true;
    }

    @Override
    public int getCooldown() {
        return this.cooldown;
    }

    @Override
    public String getName() {
        return "";
    }

    @Override
    public String getDescription() {
        return "";
    }
}
