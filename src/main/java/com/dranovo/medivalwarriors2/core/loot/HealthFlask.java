/*
 * Consumable of class NONE, stacking to five, whose single effect gives the hero a charge spell.
 * Applying adds a new ChargeSpell to the hero's spell list and sets its level from the flask's
 * stack size. Reverting takes the first ChargeSpell back out and first detaches its view from any
 * parent layout.
 */
package com.dranovo.medivalwarriors2.core.loot;

import android.content.Context;
import android.view.ViewGroup;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.model.ChargeSpell;
import com.dranovo.medivalwarriors2.core.model.Hero;
import com.dranovo.medivalwarriors2.core.model.Spell;

import java.io.Serializable;
import java.util.NoSuchElementException;

public final class HealthFlask extends Item implements Serializable {
    public HealthFlask() {
        super(1, 3, HeroClass.NONE, 5000, R.drawable.flask_hp, R.string.flask_hp_name, 4);
        setStackSize(5);
        getEffects().add(new Effect(10) {
            @Override
            public UnitEffect getAction() {
                return effect;
            }

            private UnitEffect effect = new UnitEffect() {
                @Override
                public void applyEffects(Hero u) {
                    ChargeSpell spell = new ChargeSpell();
                    u.getSpells().add(spell);
                    // The level is read at apply time, so it follows the stack size at that
                    // moment; if setStackSize is not called again, that is 5.
                    spell.setLevel(getStackSize());
                }

                @Override
                public void revertEffects(Hero u) {
                    // Removes the first charge spell and its view from the hero
                    for (Spell spell : u.getSpells()) {
                        if (spell instanceof ChargeSpell) {
                            ViewGroup parent = (ViewGroup) spell.getView().getParent();
                            if (parent != null) {
                                parent.removeView(spell.getView());
                            }
                            u.getSpells().remove(spell);
                            // Returning right after the removal keeps the loop from stepping on
                            // past a change to the list it is walking.
                            return;
                        }
                    }
                    // Reached only when the hero holds no ChargeSpell, for example on a revert
                    // with no earlier apply.
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
            };

            @Override
            public String describe(Context context) {
                return context.getString(R.string.stat_res_heal);
            }
        });
    }
}
