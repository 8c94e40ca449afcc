/*
 * Test helper that prepares two heroes for a fight. It initialises each hero's spells, rotation
 * and bars, resets it, points the two heroes at each other and starts both. It can also attach a
 * tap controller, click a spell's icon as a player would, and advance every hero by a given number
 * of ticks.
 */
package com.dranovo.medivalwarriors2.core.model;

import android.content.Context;

import com.dranovo.medivalwarriors2.core.controller.SimpleSpellController;

import org.robolectric.RuntimeEnvironment;

/** Sets up a battle between two heroes in the model's order, taps spells and runs 0.1 s ticks. */
public final class Battle {

    /**
     * The Robolectric application serves as the context for the views and bars the heroes build.
     */
    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Both heroes are prepared and linked as each other's focus and target before either one
     * starts.
     */
    public static void setUp(Hero left, Hero right) {
        prepare(left, Side.LEFT);
        prepare(right, Side.RIGHT);
        left.setFocus(right);
        left.setTarget(right);
        right.setFocus(left);
        right.setTarget(left);
        left.start();
        right.start();
    }

    private static void prepare(Hero hero, Side side) {
        hero.initSpells(context());
        hero.initRotation(context());
        hero.initBars(context(), side);
        // Reset runs last, after the spells, rotation and bars exist.
        hero.reset();
    }

    /** The player's tap-to-cast controller for the hero. */
    public static SimpleSpellController tapper(Hero hero) {
        SimpleSpellController controller = new SimpleSpellController();
        controller.setUnit(hero);
        controller.start();
        return controller;
    }

    public static void tap(Hero hero, int spell) {
        // Clicking the skill icon reaches the hero only through a controller listening on it, such
        // as the one tapper attaches.
        hero.getSpells().get(spell).getView().getSkillIcon().performClick();
    }

    public static void tick(int times, Hero... heroes) {
        // Heroes tick in argument order within each round: tick(2, a, b) runs a, b, a, b.
        for (int i = 0; i < times; i++) for (Hero hero : heroes) hero.tick();
    }
}
