/*
 * Tests the cost and timing rules of casting. Each spell's cost comes out of its own pool, and a
 * cast starts its own rest along with a global cooldown over the other spells. Stun, silence and a
 * crippling blow block casts until their effects end. pools reads armor, stamina and magic armor
 * in that order, so index 0 holds rage, 1 energy and 2 mana.
 */
package com.dranovo.medivalwarriors2.core.model;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpellCastTest {

    private static double[] pools(Hero hero) {
        return new double[]{hero.getArmor(), hero.getStaminaValue(), hero.getMagicArmorValue()};
    }

    @Test
    public void aTappedSpellHurtsTheTargetPaysItsRageRestsAndPutsTheOthersOnTheGlobalCooldown() {
        Warrior warrior = new Warrior();
        Warrior foe = new Warrior();
        Battle.setUp(warrior, foe);
        Battle.tapper(warrior);
        Spell cuttingBlow = warrior.getSpells().get(0);
        Spell deepWound = warrior.getSpells().get(2);

        Battle.tap(warrior, 0);
        assertTrue(foe.getHealth() < foe.getMaxHealth());
        // Rage starts at 100 and the cast takes exactly its cost, while the rest time is the
        // spell's cooldown times the hero's multiplier.
        assertEquals(100 - cuttingBlow.getManaCost(), warrior.getArmor(), 1e-9);
        assertEquals(cuttingBlow.getCooldown() * warrior.getCooldownMultiplier(), cuttingBlow.getRestValue(), 1e-9);

        Battle.tap(warrior, 2);
        assertTrue("the global cooldown holds the other spells", deepWound.isRested());
        // The global cooldown is waited out with ceil(dodge scale × 10) ticks on both heroes,
        // about dodge scale seconds at ten ticks a second.
        Battle.tick((int) Math.ceil(warrior.getDodgeScale() * 10), warrior, foe);
        double rage = warrior.getArmor();
        Battle.tap(warrior, 2);
        assertFalse(deepWound.isRested());
        assertEquals(rage - deepWound.getManaCost(), warrior.getArmor(), 1e-9);
    }

    /** Rage is paid from armor (above); mana from magic armor and energy from stamina, nothing else. */
    @Test
    public void manaAndEnergyArePaidFromTheirOwnPools() {
        HunterUnit hunter = new HunterUnit();
        Warrior foe = new Warrior();
        Battle.setUp(hunter, foe);
        Battle.tapper(hunter);
        // Each pair holds a spell index and the index in pools that must pay for it.
        int[][] spellAndPool = {{0, 2}, {3, 1}}; // lightning bolt: mana, piercing shot: energy
        for (int[] cast : spellAndPool) {
            // 20 ticks before each cast clear the global cooldown left by the previous one.
            Battle.tick(20, hunter, foe);
            double[] before = pools(hunter);
            double health = foe.getHealth();
            Battle.tap(hunter, cast[0]);
            double[] after = pools(hunter);
            assertTrue(foe.getHealth() < health);
            for (int pool = 0; pool < 3; pool++) {
                // Only the expected pool drops, by exactly the spell's cost, and the other two
                // stay unchanged.
                double cost = pool == cast[1] ? hunter.getSpells().get(cast[0]).getManaCost() : 0;
                assertEquals("spell " + cast[0] + ", pool " + pool, before[pool] - cost, after[pool], 1e-9);
            }
        }

        // The paladin's holy aura needs its 60 mana and takes them.
        PaladinUnit paladin = new PaladinUnit();
        Battle.setUp(paladin, new Warrior());
        Battle.tapper(paladin);
        Spell aura = paladin.getSpells().get(2);
        // One mana short of the cost, the tap is refused and the aura stays rested.
        paladin.setMagicArmor(aura.getManaCost() - 1);
        Battle.tap(paladin, 2);
        assertTrue(aura.isRested());
        paladin.setMagicArmor(100);
        Battle.tap(paladin, 2);
        assertFalse(aura.isRested());
        assertEquals(100 - aura.getManaCost(), paladin.getMagicArmorValue(), 1e-9);
    }

    @Test
    public void aStunnedOrSilencedHeroCannotCastUntilTheEffectEnds() {
        // A hunter's trap stuns a warrior; a mage's silence keeps a hunter from its mana spell.
        Hero[][] heroes = {{new HunterUnit(), new Warrior()}, {new MageUnit(), new HunterUnit()}};
        // Caster spell and victim spell per pair, by index, matched to heroes by position.
        int[][] spells = {{1, 0}, {1, 0}};
        for (int i = 0; i < heroes.length; i++) {
            Hero caster = heroes[i][0];
            Hero victim = heroes[i][1];
            Battle.setUp(caster, victim);
            Battle.tapper(caster);
            Battle.tapper(victim);
            Spell blocked = victim.getSpells().get(spells[i][1]);

            Battle.tap(caster, spells[i][0]);
            // Either a stun (not movable) or a silence (not castable) passes here.
            assertFalse(victim.isMovable() && victim.isCastable());
            Battle.tap(victim, spells[i][1]);
            assertTrue(blocked.isRested());

            // 41 ticks (4.1 s) outlast both blocks, after which the same tap casts.
            Battle.tick(41, victim);
            assertTrue(victim.isMovable() && victim.isCastable());
            Battle.tap(victim, spells[i][1]);
            assertFalse(victim.getClass().getSimpleName() + " casts again", blocked.isRested());
        }
    }

    @Test
    public void aCripplingBlowSilencesItsTargetWhenItsStunEnds() {
        BerserkerUnit berserker = new BerserkerUnit();
        Warrior warrior = new Warrior();
        Battle.setUp(berserker, warrior);
        Battle.tapper(berserker);
        // Spell 2 first stuns; after 30 ticks the target moves again but still cannot cast.
        Battle.tap(berserker, 2);
        assertFalse(warrior.isMovable());

        Battle.tick(30, warrior);
        assertTrue(warrior.isMovable());
        assertFalse(warrior.isCastable());
    }
}
