/*
 * Robolectric tests of the AI spell controllers. Each test sets up a battle with Battle, binds a
 * controller through ai(), and then, tick by tick, runs the controller before the heroes. A cast
 * is detected either by damage to the foe or by a spell leaving its rested state. Resource levels
 * are set directly to check that a spell fires only when the hero can pay for it.
 */
package com.dranovo.medivalwarriors2.core.ai.rule;

import static org.junit.Assert.*;

import com.dranovo.medivalwarriors2.core.controller.SpellController;
import com.dranovo.medivalwarriors2.core.model.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AutoSpellControllerTest {

    /**
     * The unit is bound before start, so the controller has its hero when it starts.
     */
    private static SpellController ai(SpellController controller, Hero hero) {
        controller.setUnit(hero);
        controller.start();
        return controller;
    }

    /** Whether the AI casts within the ticks: the foe is hurt or a rest starts. */
    private static boolean casts(SpellController ai, Hero hero, Hero foe, int ticks) {
        for (int t = 0; t < ticks; t++) {
            // The controller acts before the battle advances, so a cast is seen in the same round
            // it happens.
            ai.tick();
            if (foe.getHealth() < foe.getMaxHealth()) return true;
            // Any spell that is no longer rested has just been cast and is now cooling down.
            for (Spell spell : hero.getSpells()) if (!spell.isRested()) return true;
            Battle.tick(1, hero, foe);
        }
        return false;
    }

    @Test
    public void eachClassBehaviourChoosesACastAgainstItsFoe() {
        // Every class faces a plain Warrior foe and must show a cast within 20 rounds.
        Hero[] heroes = {new Warrior(), new HunterUnit(), new MageUnit(), new RogueHero(), new PaladinUnit(), new BerserkerUnit()};
        for (Hero hero : heroes) {
            Warrior foe = new Warrior();
            Battle.setUp(hero, foe);
            assertTrue(hero.getClass().getSimpleName(), casts(ai(new AutoSpellController(), hero), hero, foe, 20));
        }
    }

    @Test
    public void theEasyAiCastsFromItsHiddenSpells() {
        Warrior warrior = new Warrior();
        Warrior foe = new Warrior();
        Battle.setUp(warrior, foe);
        SpellController ai = ai(new SpellHideBehavior(), warrior);
        assertEquals(4, warrior.getSpells().get(0).getView().getVisibility()); // View.INVISIBLE
        assertTrue(casts(ai, warrior, foe, 1));
    }

    /** With its mana spent, the paladin strikes only while its rage allows it. */
    @Test
    public void thePaladinStrikesWithRageWhenItsRageAllowsIt() {
        for (double rage : new double[]{100, 30}) {
            PaladinUnit paladin = new PaladinUnit();
            Warrior foe = new Warrior();
            Battle.setUp(paladin, foe);
            // The magic armor and armor setters hold the two resources this test calls mana and
            // rage. Mana is emptied so that only rage decides.
            paladin.setMagicArmor(0);
            paladin.setArmor(rage);
            boolean cast = casts(ai(new AutoSpellController(), paladin), paladin, foe, 10);
            // Rage 100 must cast and rage 30 must not, so the cost lies above 30 and at most 35.
            assertEquals("rage " + rage, rage >= 35, cast);
            if (cast) assertFalse(paladin.getSpells().get(0).isRested());
        }
    }

    /** Stunned by a thunderstorm, energy spent: the berserker rages free and lunges while rage allows. */
    @Test
    public void theStunnedBerserkerRagesAndLungesWhenItsRageAllowsIt() {
        for (double rage : new double[]{100, 5}) {
            BerserkerUnit berserker = new BerserkerUnit();
            Warrior foe = new Warrior();
            Battle.setUp(berserker, foe);
            // Stamina is emptied; the foe's tapper then casts its spell 3, which must leave the
            // berserker unable to move.
            berserker.setStamina(0);
            berserker.setArmor(rage);
            Battle.tapper(foe);
            Battle.tap(foe, 3);
            assertFalse(berserker.isMovable());
            SpellController ai = ai(new AutoSpellController(), berserker);
            for (int t = 0; t < 20; t++) {
                ai.tick();
                Battle.tick(1, berserker, foe);
            }
            // At rage 100, spells 0 and 3 are both cast and movement is restored. At rage 5,
            // neither spell is cast and the berserker stays stunned.
            assertEquals("rage " + rage, rage >= 10, !berserker.getSpells().get(0).isRested());
            assertEquals("rage " + rage, rage >= 10, !berserker.getSpells().get(3).isRested());
            assertEquals(rage >= 10, berserker.isMovable());
        }
    }
}
