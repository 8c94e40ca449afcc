/*
 * Checks the items LootGenerator makes from six templates over 300 rounds. Each item's level must
 * be at least its template's and below 7, and its tier must be 1 to 4. Its price must follow the
 * tier, template price and level. Its stat points and damage must come from that price, its
 * effects must fit the template's class, and the template must keep no effects. The levels seen
 * over all rounds must cover seven distinct values.
 */
package com.dranovo.medivalwarriors2.core.loot;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class LootGeneratorTest {

    /** The stats an item of each class may carry, besides vitality (defense) and damage. */
    private static boolean fitsTheClass(HeroClass heroClass, Effect effect) {
        // Defense and damage effects are accepted for every class; the switch then limits the
        // remaining stats per class.
        if (effect instanceof DefenseEffect || effect instanceof DamageEffect) return true;
        switch (heroClass) {
            case Warrior:
            case Berserk:
                return effect instanceof AttackEffect || effect instanceof SpeedEffect;
            case Hunter:
            case Paladin:
                return effect instanceof MagicEffect || effect instanceof SpeedEffect;
            case Mage:
                return effect instanceof MagicEffect;
            case Rogue:
                return effect instanceof AttackEffect;
            default:
                return false;
        }
    }

    /** Quality is the item's level (0..6, from the template's up), the required level its tier. */
    @Test
    public void generatedItemsHaveAQualityARequiredLevelAndStatsForThem() {
        LootGenerator generator = new LootGenerator(25, 7);
        Item[] templates = {generator.getBasicSword(), generator.getUpgradedBow(), generator.getBasicWand(),
                generator.getUpgradedDagger(), generator.getShield(), generator.getUpgradedAxe()};
        Set<Integer> qualities = new HashSet<>();
        for (int n = 0; n < 300; n++) {
            for (Item template : templates) {
                Item item = generator.generateItem(template, 4);
                assertTrue(item.getLevel() >= template.getLevel() && item.getLevel() < 7);
                assertTrue(item.getTier() >= 1 && item.getTier() <= 4);
                // For a template priced 100, tier 2 and level 3, the price is 2 * 100 * 4 = 800.
                assertEquals(item.getTier() * template.getPrice() * (item.getLevel() + 1), item.getPrice());
                // Integer division: a price of 800 gives 800 / 500 + 1 = 2 stat points.
                int points = item.getPrice() / 500 + 1;
                int stats = 0;
                int damage = 0;
                for (Effect effect : item.getEffects()) {
                    assertTrue(effect.getClass().getSimpleName(), fitsTheClass(template.getHeroClass(), effect));
                    assertTrue(effect.getValue() > 0);
                    if (effect instanceof DamageEffect) damage += effect.getValue();
                    else stats += effect.getValue();
                }
                assertEquals(points, stats);
                // Damage is a tenth of the points, rounded down. Below 10 points it is 0, and
                // because every effect value must be positive, no DamageEffect may appear. With 25
                // points the damage is 2.
                assertEquals(points / 10, damage);
                // Generating must not add effects to the template it copies.
                assertTrue(template.getEffects().isEmpty());
                qualities.add(item.getLevel());
            }
        }
        // Across the 1800 generated items, all seven levels from 0 to 6 must occur.
        assertEquals(7, qualities.size());
    }
}
