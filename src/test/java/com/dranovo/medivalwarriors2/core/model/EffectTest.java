/*
 * Tests timed effects on heroes in battle: a damage-over-time wound that ticks and then expires, a
 * hiding effect that clears the foe's target, repeated wounds stacking, stuns shortening inside a
 * window, and burst buffs giving back every stat they changed. Each test pairs two heroes with
 * Battle.setUp. It then casts either by tapping, after Battle.tapper, or straight through
 * Spell.castOn. Finally it advances time with Battle.tick on the hero whose effects must run, and
 * checks effect lists, remaining times and listener calls.
 */
package com.dranovo.medivalwarriors2.core.model;

import static org.junit.Assert.*;

import com.dranovo.medivalwarriors2.core.listeners.ValueListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EffectTest {

    @Test
    public void aWoundHurtsEverySecondAndLeavesTheHeroWhenItsTimeRunsOut() {
        Warrior warrior = new Warrior();
        Warrior foe = new Warrior();
        Battle.setUp(warrior, foe);
        Battle.tapper(warrior);
        // A one-element array lets the anonymous listener count calls, which a local int could not
        // do from inside it.
        final int[] hits = {0};
        // Only applyItem calls are counted, each with a positive amount; applySpell calls are
        // ignored.
        warrior.getSpellHitListeners().add(new ValueListener() {
            @Override public void applySpell(Double amount, DamageSource source) {}
            @Override public void applyItem(Double amount, Effect effect) {
                assertTrue(amount > 0);
                hits[0]++;
            }
        });

        Battle.tap(warrior, 2); // deep wound: 10 s, hurts once a second
        Effect wound = foe.getEffects().get(0);
        // The tick counts imply ten ticks per second: nine ticks bring no hit, and the tenth
        // brings the first and lowers the remaining time from 10.0 to 9.0.
        Battle.tick(9, foe);
        assertEquals(0, hits[0]);
        Battle.tick(1, foe);
        assertEquals(1, hits[0]);
        assertEquals(9.0, wound.getRemaining(), 1e-9);
        // After 95 ticks (9.5 s) the wound is still held, and by 105 ticks its 10 s are over and
        // it is removed; the next 30 ticks show that no hit comes after removal, leaving exactly
        // ten.
        Battle.tick(85, foe);
        assertTrue(foe.getEffects().contains(wound));
        Battle.tick(10, foe);
        assertFalse(foe.getEffects().contains(wound));
        Battle.tick(30, foe);
        assertEquals(10, hits[0]);
    }

    @Test
    public void reflectionHidesTheCasterSoItsFoeHasNoTargetUntilItEnds() {
        Warrior warrior = new Warrior();
        Warrior foe = new Warrior();
        Battle.setUp(warrior, foe);
        Battle.tapper(warrior);
        Battle.tapper(foe);
        Battle.tap(warrior, 1);
        assertNull(foe.getTarget());
        // The foe has no target, so its tap of spell 0 does not cast: the spell stays rested and
        // the foe's own health is untouched.
        Battle.tap(foe, 0);
        assertTrue(foe.getSpells().get(0).isRested());
        assertEquals(foe.getMaxHealth(), foe.getHealth(), 1e-9);
        // Ticking the warrior, who holds the hiding effect, for 41 ticks (4.1 s) lets it run out,
        // and the foe targets the warrior again.
        Battle.tick(41, warrior);
        assertSame(warrior, foe.getTarget());
    }

    @Test
    public void aSecondWoundStacksOnTheFirstUpToItsMaximumAndRestartsIt() {
        Warrior warrior = new Warrior();
        Warrior foe = new Warrior();
        Battle.setUp(warrior, foe);
        // castOn is called directly rather than Battle.tap, so the repeated casts below need no
        // ticks between them.
        Spell deepWound = warrior.getSpells().get(2);
        deepWound.castOn(foe, warrior);
        // 30 ticks (3 s) lower the first wound's remaining time, so the later 10.0 shows that each
        // stack restarts it.
        Battle.tick(30, foe);
        // Six more casts on top of the first would make seven stacks, but the single effect's
        // level stops at 5.
        for (int i = 0; i < 6; i++) deepWound.castOn(foe, warrior);
        assertEquals(1, foe.getEffects().size());
        assertEquals(5, foe.getEffects().get(0).getLevel());
        assertEquals(10.0, foe.getEffects().get(0).getRemaining(), 1e-9);
    }

    @Test
    public void aSecondStunWithinTheWindowLastsHalfAsLongAndAFullOneAfterIt() {
        HunterUnit hunter = new HunterUnit();
        Warrior foe = new Warrior();
        Battle.setUp(hunter, foe);
        Spell trap = hunter.getSpells().get(1);
        double[] expected = {4.0, 2.0, 4.0};
        // 50 ticks (5 s) end the first 4 s stun and keep the second inside the window, so it lasts
        // 2.0; 200 more ticks (20 s) put the third beyond it, back to 4.0.
        int[] pauses = {50, 200, 0}; // ticks after each stun: inside, then beyond, the 18 s window
        for (int i = 0; i < expected.length; i++) {
            trap.castOn(foe, hunter);
            assertEquals(expected[i], foe.getEffects().get(0).getRemaining(), 1e-9);
            Battle.tick(pauses[i], foe);
        }
    }

    /**
     * Flattens every stat a buff may touch, with the two flags as 1 or 0, so before and after
     * compare as one array.
     */
    private static double[] stats(Hero hero) {
        return new double[]{hero.getAgility(), hero.getStrength(), hero.getIntellect(), hero.getVitality(),
                hero.getDamageMultiplier(), hero.getDamageReduction(), hero.isMovable() ? 1 : 0, hero.isCastable() ? 1 : 0};
    }

    /** Each class's burst buff changes the caster's stats while it lasts and gives exactly them back. */
    @Test
    public void aBuffGivesBackEveryStatItChangedWhenItEnds() {
        Hero[] heroes = {new Warrior(), new HunterUnit(), new RogueHero(), new PaladinUnit(), new BerserkerUnit()};
        // Index of each class's burst buff spell, matched to heroes by position.
        int[] buffs = {4, 2, 4, 2, 0};
        for (int i = 0; i < heroes.length; i++) {
            Hero hero = heroes[i];
            Battle.setUp(hero, new Warrior());
            Battle.tapper(hero);
            double[] before = stats(hero);
            Battle.tap(hero, buffs[i]);
            String name = hero.getClass().getSimpleName();
            assertFalse(name, java.util.Arrays.equals(before, stats(hero)));
            // Ticks one at a time until no effect remains, capped at 200 ticks (20 s) so a buff
            // that never ends fails the next assertion instead of looping.
            for (int t = 0; t < 200 && !hero.getEffects().isEmpty(); t++) Battle.tick(1, hero);
            assertTrue(name, hero.getEffects().isEmpty());
            assertArrayEquals(name, before, stats(hero), 1e-9);
        }
    }
}
