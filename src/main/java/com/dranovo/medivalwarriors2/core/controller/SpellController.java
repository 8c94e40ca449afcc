/*
 * Turns clicks on spell icons into casts for one hero. buildListeners creates one listener per
 * spell, stored at the spell's index. applyListeners attaches them to the icons for player input,
 * while clickSpell fires one directly for casting driven by code. The unit must be set first,
 * since these methods read it, and buildListeners must run before applyListeners or clickSpell.
 * The enabled flag is cleared by stop and set by start and pause, and every cast needs it.
 */
package com.dranovo.medivalwarriors2.core.controller;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.dranovo.medivalwarriors2.core.listeners.HealthListener;
import com.dranovo.medivalwarriors2.core.listeners.StateListener;
import com.dranovo.medivalwarriors2.core.model.Hero;
import com.dranovo.medivalwarriors2.core.model.Spell;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class SpellController implements StateListener, HealthListener {

    private boolean enabled = true;
    private ArrayList<View.OnClickListener> listeners = new ArrayList<>();
    public Hero unit;

    /**
     * Throws Kotlin's UninitializedPropertyAccessException if setUnit has not run.
     */
    public final Hero getUnit() {
        Hero hero = this.unit;
        if (hero == null) {
            Intrinsics.throwUninitializedPropertyAccessException("unit");
        }
        return hero;
    }

    public final void clickSpell(int i) {
        // Passes spell i's icon as the clicked view, so the listener resolves the same spell it
        // would for a real tap.
        this.listeners.get(i).onClick(this.getUnit().getSpells().get(i).getView().getSkillIcon());
    }

    public final void setUnit(Hero hero) {
        Intrinsics.checkParameterIsNotNull(hero, "<set-?>");
        this.unit = hero;
    }

    public final void buildListeners() {
        Hero hero = this.unit;
        if (hero == null) {
            Intrinsics.throwUninitializedPropertyAccessException("unit");
        }
        // Listeners are appended, so their positions match spell indices only when the list starts
        // empty.
        int size = hero.getSpells().size();
        for (int i = 0; i < size; i++) {
            final int index = i;
            this.listeners.add(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The cooldown comes from the spell this listener was built for, while the
                    // cast below uses the spell found by its icon; the two are the same when each
                    // spell has its own icon.
                    int cooldown = SpellController.this.getUnit().getSpells().get(index).getCooldown();
                    // Find the spell whose icon was clicked
                    Iterator<Spell> iterator = SpellController.this.getUnit().getSpells().iterator();
                    int clicked = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            clicked = -1;
                            break;
                        } else if (Intrinsics.areEqual(iterator.next().getView().getSkillIcon(), view)) {
                            break;
                        } else {
                            clicked++;
                        }
                    }
                    // Checks run in order and stop at the first failure, so tryCast is reached
                    // only when the spell can target the unit and the controller is enabled; it
                    // receives the cooldown scaled by the unit's multiplier, e.g. 10 × 2 gives 20.
                    if (SpellController.this.getUnit().getSpells().get(clicked).canTarget(SpellController.this.getUnit()) && SpellController.this.enabled && SpellController.this.getUnit().getSpells().get(clicked).tryCast(cooldown * SpellController.this.getUnit().getCooldownMultiplier())) {
                        SpellController.this.getUnit().getSpells().get(clicked).castOn(SpellController.this.getUnit().getTarget(), SpellController.this.getUnit());
                        int spellCount = SpellController.this.getUnit().getSpells().size();
                        // After a successful cast, every spell, the cast one included, gets
                        // addGRest with the unit's dodge scale.
                        for (int i2 = 0; i2 < spellCount; i2++) {
                            SpellController.this.getUnit().getSpells().get(i2).addGRest(SpellController.this.getUnit().getDodgeScale());
                        }
                    }
                }
            });
        }
    }

    @Override
    public void start() {
        this.enabled = true;
    }

    @Override
    public void stop() {
        this.enabled = false;
    }

    @Override
    public void pause() {
        this.enabled = true;
    }

    @Override
    public void resume() {
        Hero hero = this.unit;
        if (hero == null) {
            Intrinsics.throwUninitializedPropertyAccessException("unit");
        }
        // Each spell view gets the shared no-op listener in place of its current one.
        Iterator<Spell> it = hero.getSpells().iterator();
        while (it.hasNext()) {
            it.next().getView().setOnClickListener(NoOpClickListener.INSTANCE);
        }
    }

    public final void applyListeners() {
        Hero hero = this.unit;
        if (hero == null) {
            Intrinsics.throwUninitializedPropertyAccessException("unit");
        }
        int size = hero.getSpells().size();
        for (int i = 0; i < size; i++) {
            Hero hero2 = this.unit;
            if (hero2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("unit");
            }
            // Listener i goes on spell i's icon, so a tap resolves clicked to the listener's own
            // index.
            hero2.getSpells().get(i).getView().getSkillIcon().setOnClickListener(this.listeners.get(i));
        }
    }
}
