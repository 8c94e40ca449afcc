/*
 * Defines a mana spell that, when cast, puts a ViewEffect with a MagicShieldEffect view on the
 * caster. The effect carries a listener that walks the holder's effect list and ends every
 * ViewEffect whose isRepeating() is true. The constructor builds the cast action once, and
 * getEffect returns that same action for every cast. onLoad sets the spell's view, and getName and
 * getDescription read their strings through getContext().
 */
package com.dranovo.medivalwarriors2.core.model;

import android.content.Context;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.listeners.HeroEventListener;
import com.dranovo.medivalwarriors2.core.listeners.PairEventListener;

import java.util.Iterator;

public final class MagicShieldSpell extends Spell {

    private int cost;
    private int cooldown = 90;
    private PairEventListener action;

    public MagicShieldSpell() {
        super(ResourceType.MANA);

        // The action never reads target. Each cast builds a fresh shield and both applies it to
        // and stores it on initiator, so every cast adds its own effect instance.
        action = new PairEventListener() {
            @Override
            public final void onPairInteract(Hero target, Hero initiator) {
                ViewEffect shield = new ViewEffect(
                        new com.dranovo.ui.MagicShieldEffect(getContext()),
                                3, false);

                // While the shield is active, repeating dispellable effects on the holder are ended
                shield.getActions().add(new HeroEventListener() {
                    @Override
                    public void onInteract(Hero holder, Hero initiator) {
                        // Effects that are not ViewEffect instances are skipped without checking
                        // isRepeating. Non-repeating ViewEffects are left running.
                        Iterator<Effect> iterator = holder.getEffects().iterator();
                        while (iterator.hasNext()) {
                            Effect effect = iterator.next();
                            if (effect instanceof ViewEffect) {
                                endRepeating(effect);
                            }
                        }
                    }

                    // Ends the effect only when isRepeating() reports true. Both onInteract and
                    // onCounter use it, so the two share one rule.
                    public final void endRepeating(Effect effect) {
                        if (effect.isRepeating()) {
                            effect.end();
                        }
                    }

                    @Override
                    public void onIndexedInteract(int index, Hero holder, Hero initiator) {
                        onInteract(holder, initiator);
                    }

                    @Override
                    public void onCounter(Hero holder, Hero initiator) {
                        Iterator<Effect> iterator = holder.getEffects().iterator();
                        while (iterator.hasNext()) {
                            Effect effect = iterator.next();
                            if (effect instanceof ViewEffect) {
                                endRepeating(effect);
                            }
                        }
                    }
                });

                // What goes into the list is the value returned by applyTo for initiator, not the
                // shield object itself.
                initiator.getEffects().add(shield.applyTo(initiator));
            }
        };
    }

    @Override
    public int getManaCost() {
        return cost;
    }

    @Override
    public void onLoad(final Context context) {
        setView(new com.dranovo.ui.T1MagicShieldView(context));
    }

    @Override
    public int getCooldown() {
        return cooldown;
    }

    @Override
    public PairEventListener getEffect() {
        return action;
    }

    @Override
    public String getName() {
        return getContext().getString(R.string.t1_magic_shield);
    }

    @Override
    public String getDescription() {
        return getContext().getString(R.string.t1_magic_shield_desc);
    }
}
