/*
 * Rolls randomized items from fixed class templates. generateItem copies a template, so the
 * template itself is never changed, then rolls level, tier and price. It turns the price into stat
 * points, splits them by class in createEffects and adds one damage point for every ten stat
 * points. One Random, seeded from the clock at construction, drives every roll.
 */
package com.dranovo.medivalwarriors2.core.loot;

import com.dranovo.hoc.R;

import java.util.ArrayList;
import java.util.Random;

public final class LootGenerator {
    private final int minLevel;
    private final int maxLevel;
    /**
     * Seeded with System.currentTimeMillis, so two generators built in the same millisecond roll
     * identical sequences.
     */
    private final Random random;

    public LootGenerator(int min, int max) {
        minLevel = min; maxLevel = max;
        random = new Random(System.currentTimeMillis());
    }
    public final Item generateItem(Item template, int tier){
        Item item = template.copy();
        // Random.nextInt throws IllegalArgumentException unless its bound is positive, so maxLevel
        // must be above the template's level; the new level lands in [level, maxLevel - 1].
        int diff = maxLevel - item.getLevel();
        item.setLevel(item.getLevel() + random.nextInt(diff));
        // The tier argument must be at least 1 for the same reason; the result lies in [1, tier].
        item.setTier(random.nextInt(tier)+1);
        // Price scales from the template's price: for example, basicSword (price 200) rolled to
        // level 4 and tier 2 gives 2 * 200 * 5 = 2000.
        item.setPrice(item.getTier() * item.getPrice() * (item.getLevel() +1));

        // One point for each full 500 of price, plus one, so points is at least 1 for a
        // non-negative price; a price of 2000 gives 5.
        int points = (item.getPrice() / 500) + 1;
        item.getEffects().addAll(createEffects(item,points));

        // Integer division: 5 points give no damage effect, 11 points give DamageEffect(1), and 25
        // give 2.
        int damageBonus = points / 10;
        if(damageBonus != 0){
            item.getEffects().add(new DamageEffect(damageBonus));
        }

        return item;

    }

    /**
     * For the six named classes, returns up to four effects whose values add up to amount. A class
     * with no case, such as NONE, leaves all four at zero and yields an empty list. amount must be
     * at least 1 for nextInt.
     */
    private final ArrayList<Effect> createEffects(Item item, int amount){
        ArrayList<Effect> effects = new ArrayList<>();
        //  Randomly splits the points between the stats used by the item's class
        int attackValue, speedValue, magicValue, defenseValue;
        attackValue = speedValue = magicValue = defenseValue = 0;

        switch (item.getHeroClass()){
            case Warrior:
                attackValue = random.nextInt(amount);
                // cache is at least 1 because attackValue is below amount, so the second nextInt
                // is legal and defenseValue ends at least 1; for amount 5: attack 2, cache 3,
                // speed 1, defense 2.
                int cache = amount - attackValue;
                speedValue = random.nextInt(cache);
                defenseValue = cache - speedValue;
                break;
            case Hunter:
                magicValue  = random.nextInt(amount);
                cache = amount -magicValue;
                speedValue = random.nextInt(cache);
                defenseValue = cache - speedValue;
                break;
            case Mage:
                magicValue  = random.nextInt(amount);
                // Two-way split: magic falls in [0, amount - 1] and the rest, at least 1, goes to
                // defense.
                defenseValue= amount - magicValue;
                break;
            case Paladin:
                magicValue  = random.nextInt(amount);
                cache = amount -magicValue;
                speedValue = random.nextInt(cache);
                defenseValue = cache - speedValue;
                break;
            case Rogue:
                attackValue = random.nextInt(amount);
                defenseValue= amount - attackValue;
                break;
            case Berserk:
                attackValue = random.nextInt(amount);
                cache = amount - attackValue;
                speedValue = random.nextInt(cache);
                defenseValue = cache - speedValue;
                break;
        }

        // Zero shares are skipped, so an item may carry fewer effects than the stats its class
        // splits between.
        if(attackValue != 0){
            effects.add(new AttackEffect(attackValue));
        }
        if(speedValue != 0){
            effects.add(new SpeedEffect(speedValue));
        }
        if(magicValue != 0){
            effects.add(new MagicEffect(magicValue));
        }
        if(defenseValue != 0){
            effects.add(new DefenseEffect(defenseValue));
        }
        return effects;

    }

    public final Random getRandom() {
        return random;
    }

    /**
     * Templates fed to generateItem. Their getters return these shared instances, so changing one
     * through a getter alters every item later copied from it.
     */
    private final Item basicSword = new WarriorItem(1,0, 200, R.drawable.sword, R.string.sword_w_name1, 0);
    private final Item upgradedSword = new WarriorItem(1,5, 400, R.drawable.upg_sword, R.string.sword_w_name2, 0);
    private final Item basicBow = new HunterItem(1,0, 200, R.drawable.bow, R.string.bow_name1, 0);
    private final Item upgradedBow = new HunterItem(1,5, 400, R.drawable.upg_bow, R.string.bow_name2, 0);
    private final Item basicWand = new MageItem(1,0, 100, R.drawable.wand, R.string.wand_name1, 1);
    private final Item upgradedWand = new MageItem(1,5, 300, R.drawable.upg_wand, R.string.wand_name2, 1);
    private final Item tome = new MageItem(1,0, 100, R.drawable.tome, R.string.tome_name, 2);
    private final Item basicDagger = new RogueItem(1,0, 100, R.drawable.dagger, R.string.dagger_name1, 3);
    private final Item upgradedDagger = new RogueItem(1,5, 200, R.drawable.upg_dagger, R.string.dagger_name2, 3);
    private final Item paladinSword = new PaladinItem(1,0, 100, R.drawable.sword, R.string.sword_p_name1, 1);
    private final Item upgradedPaladinSword = new PaladinItem(1,5, 200, R.drawable.sword, R.string.sword_p_name2, 1);
    private final Item shield = new PaladinItem(1,0 , 100, R.drawable.shield, R.string.shield_name1, 2);
    private final Item upgradedShield = new PaladinItem(1,5,  200, R.drawable.shield, R.string.shield_name2, 2);
    private final Item axe = new BerserkItem(1, 0, 100, R.drawable.axe, R.string.axe_name1, 3);
    private final Item secondAxe = new BerserkItem(1,0, 200, R.drawable.axe2, R.string.axe_name2, 3);
    private final Item upgradedAxe = new BerserkItem(1, 5, 400, R.drawable.upg_axe1, R.string.axe_name3, 3);
    private final Item allItems[] = {basicSword,upgradedSword,basicBow,upgradedBow,basicWand,upgradedWand,tome,basicDagger,upgradedDagger,
            paladinSword, upgradedPaladinSword, shield,upgradedShield, axe, axe, secondAxe, upgradedAxe};

    public final Item getBasicSword() {
        return basicSword;
    }

    public final Item getUpgradedSword() {
        return upgradedSword;
    }

    public final Item getBasicBow() {
        return basicBow;
    }

    public final Item getUpgradedBow() {
        return upgradedBow;
    }

    public final Item getBasicWand() {
        return basicWand;
    }

    public final Item getUpgradedWand() {
        return upgradedWand;
    }

    public final Item getTome() {
        return tome;
    }

    public final Item getBasicDagger() {
        return basicDagger;
    }

    public final Item getUpgradedDagger() {
        return upgradedDagger;
    }

    public final Item getPaladinSword() {
        return paladinSword;
    }

    public final Item getUpgradedPaladinSword() {
        return upgradedPaladinSword;
    }

    public final Item getShield() {
        return shield;
    }

    public final Item getUpgradedShield() {
        return upgradedShield;
    }

    public final Item getAxe() {
        return axe;
    }

    public final Item getSecondAxe() {
        return secondAxe;
    }

    public final Item getUpgradedAxe() {
        return upgradedAxe;
    }
}
