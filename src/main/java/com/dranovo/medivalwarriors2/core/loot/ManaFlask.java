/*
 * Consumable of class NONE, stacking to five, whose single effect gives the hero a mana recharge
 * spell. Applying adds a new ManaRechargeSpell to the hero's spell list at the flask's current
 * stack size as its level. Reverting takes the first such spell back out.
 */
package com.dranovo.medivalwarriors2.core.loot;

import android.content.Context;
import android.view.ViewGroup;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.model.Hero;
import com.dranovo.medivalwarriors2.core.model.ManaRechargeSpell;
import com.dranovo.medivalwarriors2.core.model.Spell;

import java.io.Serializable;
import java.util.NoSuchElementException;

public final class ManaFlask extends Item implements Serializable {

    public ManaFlask() {
        super(1, 3, HeroClass.NONE, 2500, R.drawable.flask_mana, R.string.flask_mana_name, 4);
        setStackSize(5);
        getEffects().add(new Effect(70) {
            @Override
            public UnitEffect getAction() {
                return effect;
            }

            private UnitEffect effect = new UnitEffect() {
                @Override
                public void applyEffects(Hero u) {
                    ManaRechargeSpell spell = new ManaRechargeSpell();
                    u.getSpells().add(spell);
                    // The level is read at apply time, so it follows the stack size then; if
                    // setStackSize is not called again, that is 5.
                    spell.setLevel(getStackSize());
                }

                @Override
                public void revertEffects(Hero u) {

                    // Finds the first ManaRechargeSpell, detaches its view if it is attached,
                    // removes it and returns at once, so iteration never continues after the list
                    // changes.
                    for (Spell spell : u.getSpells()) {
                        if (spell instanceof ManaRechargeSpell) {
                            ViewGroup parent = (ViewGroup) spell.getView().getParent();
                            if (parent != null) {
                                parent.removeView(spell.getView());
                            }
                            u.getSpells().remove(spell);
                            return;
                        }
                    }
                    // Reached only when the hero holds no ManaRechargeSpell.
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");

                }
            };

            @Override
            public String describe(Context context) {
                return context.getString(R.string.stat_res_mana);
            }
        });
    }
}
