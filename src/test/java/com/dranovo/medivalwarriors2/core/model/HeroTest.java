/*
 * Tests Hero bookkeeping: replacing equipped items, flask charge spells, experience turning into
 * levels and ability points, listener cleanup by resume, and rolled damage against base attack.
 * listenerCounts reads Hero's private ArrayList fields by reflection. This lets a test compare
 * listener counts after a battle, after resume, and after a second setup.
 */
package com.dranovo.medivalwarriors2.core.model;

import static org.junit.Assert.*;

import com.dranovo.hoc.R;
import com.dranovo.medivalwarriors2.core.loot.*;
import com.dranovo.medivalwarriors2.core.skills.SpellEffects;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class HeroTest {

    @Test
    public void replacingAWeaponTakesOffTheOldItemsStatsAndPutsOnTheNewOnes() {
        Warrior warrior = new Warrior();
        Item first = new WarriorItem(1, 2, 200, R.drawable.sword, R.string.sword_w_name1, 0);
        first.getEffects().addAll(Arrays.asList(new AttackEffect(4), new DamageEffect(3)));
        Item second = new WarriorItem(1, 3, 400, R.drawable.upg_sword, R.string.sword_w_name2, 0);
        second.getEffects().addAll(Arrays.asList(new SpeedEffect(2), new DefenseEffect(5)));

        // With first equipped the warrior reads agility 15 and base attack 31.8. Replacing it must
        // take off all of first's attack and damage bonuses and apply second's speed and defense,
        // giving agility 11 and base attack 28.8, which is the bare warrior's attack in
        // rolledDamageFollowsTheBaseAttack.
        warrior.replaceWeapon(0, first);
        assertEquals(15, warrior.getAgility());
        assertEquals(31.8, warrior.getBaseAttack(), 1e-9);
        warrior.replaceWeapon(0, second);
        assertSame(second, warrior.getEquipment().get(0));
        assertEquals(11, warrior.getAgility());
        assertEquals(28.8, warrior.getBaseAttack(), 1e-9);
        assertEquals(52, warrior.getStrength());
        assertEquals(50 * 35, warrior.getMaxHealth(), 1e-9);
    }

    @Test
    public void aFlaskAddsItsChargeSpellAndEveryUseSpendsACharge() {
        PaladinUnit paladin = new PaladinUnit();
        paladin.initSpells(Battle.context());
        HealthFlask healthFlask = new HealthFlask();
        ManaFlask manaFlask = new ManaFlask();
        manaFlask.setStackSize(1);
        paladin.setHealthFlask(healthFlask);
        paladin.setManaFlask(manaFlask);
        Warrior foe = new Warrior();
        Battle.setUp(paladin, foe);
        Battle.tapper(paladin);
        // Flask spells follow the five class spells: index 5 is the health flask's ChargeSpell and
        // 6 the mana flask's, and each spell's level equals its flask's stack, 5 charges here and
        // the 1 set above.
        Spell charge = paladin.getSpells().get(5);
        Spell recharge = paladin.getSpells().get(6);
        assertTrue(charge instanceof ChargeSpell && recharge instanceof ManaRechargeSpell);
        assertEquals(5, charge.getLevel());
        assertEquals(1, recharge.getLevel());

        // Health is lowered by 500 first so that the heal of a tenth of max health is not cut off
        // at the maximum.
        paladin.setHealth(paladin.getHealth() - 500);
        double health = paladin.getHealth();
        Battle.tap(paladin, 5);
        // One use heals a tenth of max health and lowers both the flask's stack and the spell's
        // level from 5 to 4.
        assertEquals(health + paladin.getMaxHealth() * 0.1, paladin.getHealth(), 1e-9);
        assertEquals(4, healthFlask.getStackSize());
        assertEquals(4, charge.getLevel());

        // The last charge of the mana flask uses it up: the flask and its spell leave the hero.
        Battle.tick(20, paladin);
        // The 20 ticks clear the global cooldown left by the last cast; magic armor set to 0 makes
        // the mana flask's 70 readable exactly.
        paladin.setMagicArmor(0);
        Battle.tap(paladin, 6);
        assertEquals(70, paladin.getMagicArmorValue(), 1e-9);
        assertNull(paladin.getManaFlask());
        assertFalse(paladin.getSpells().contains(recharge));
        assertSame(healthFlask, paladin.getHealthFlask());
    }

    @Test
    public void experienceRaisesTheLevelAndEachLevelGivesAnAbilityPoint() {
        Warrior warrior = new Warrior(); // level 1 needs 25, level 2 needs 100, level 3 needs 225
        warrior.setExperience(24);
        assertEquals(1, warrior.getLevel());
        // The extra 1 finishes level 1 (25) and 100 finishes level 2, so 7 is left at level 3;
        // points start at 3 and add one per level, giving 5.
        warrior.setExperience(24 + 1 + 100 + 7);
        assertEquals(3, warrior.getLevel());
        assertEquals(7, warrior.getExperience());
        assertEquals(5, warrior.getAbilityPoints());
        // A negative value is stored as 0.
        warrior.setAbilityPoints(-2);
        assertEquals(0, warrior.getAbilityPoints());
    }

    @Test
    public void theLevelStopsAtTwentyFiveAndGivesNoPointsBeyondIt() {
        Warrior warrior = new Warrior();
        warrior.setExperience(122_500 + 10); // 25 × (1² + ... + 24²) reaches level 25
        assertEquals(25, warrior.getLevel());
        assertEquals(10, warrior.getExperience());
        assertEquals(3 + 24, warrior.getAbilityPoints());
        // A million more experience past the cap changes neither the level nor the points.
        warrior.setExperience(warrior.getExperience() + 1_000_000);
        assertEquals(25, warrior.getLevel());
        assertEquals(3 + 24, warrior.getAbilityPoints());
    }

    /**
     * Maps each ArrayList field declared on Hero itself to its size, in name order, skipping
     * fields whose names start with "spells"; fields of subclasses are not scanned.
     */
    private static Map<String, Integer> listenerCounts(Hero hero) throws Exception {
        Map<String, Integer> counts = new TreeMap<>();
        for (Field field : Hero.class.getDeclaredFields()) {
            if (field.getType() != ArrayList.class || field.getName().startsWith("spells")) continue;
            field.setAccessible(true);
            counts.put(field.getName(), ((ArrayList<?>) field.get(hero)).size());
        }
        return counts;
    }

    @Test
    public void resumeLeavesNoListenersSoASecondBattleRegistersEachOnce() throws Exception {
        Warrior warrior = new Warrior();
        HunterUnit foe = new HunterUnit();
        Battle.setUp(warrior, foe);
        // The tracker is built only for what it registers on the heroes; after one tapped cast the
        // warrior holds one cast listener.
        new BattleTracker(new ArrayList<Hero>(Arrays.asList(warrior, foe)));
        Battle.tapper(warrior);
        Battle.tap(warrior, 2);
        Map<String, Integer> firstBattle = listenerCounts(warrior);
        assertEquals(1, (int) firstBattle.get("castListeners"));

        // resume on both heroes must empty every counted list, and a second setup with a new
        // tracker must give the same counts as the first, so nothing is registered twice.
        warrior.resume();
        foe.resume();
        for (int count : listenerCounts(warrior).values()) assertEquals(0, count);
        Battle.setUp(warrior, foe);
        new BattleTracker(new ArrayList<Hero>(Arrays.asList(warrior, foe)));
        assertEquals(firstBattle, listenerCounts(warrior));
    }

    /** Item damage bonuses and the campaign's curses set the base attack that every roll scales. */
    @Test
    public void rolledDamageFollowsTheBaseAttack() {
        Warrior warrior = new Warrior();
        // Three cases in turn: the bare warrior at 28.8, base attack set to 100, and a greater
        // curse of 5 applied on top of that, which the test expects to read 36.
        for (int way = 0; way < 3; way++) {
            if (way == 1) warrior.setBaseAttackValue(100);
            if (way == 2) new SpellEffects().applyGreaterCurse(5, warrior);
            double attack = warrior.getBaseAttack();
            // Each roll must lie in [0.97 × attack, 1.03 × attack × crit), where crit adds 0.5%
            // per strength point; 300 rolls per case sample the spread.
            double crit = 1 + warrior.getStrength() * 0.005;
            assertEquals(new double[]{28.8, 100, 36}[way], attack, 1e-9);
            for (int i = 0; i < 300; i++) {
                double damage = warrior.rollDamage();
                assertTrue(damage + " from " + attack, damage >= 0.97 * attack - 1e-9 && damage < 1.03 * attack * crit);
            }
        }
    }
}
