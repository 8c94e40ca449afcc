/*
 * Serializable item record: tier, level, class, price, icon and label resource ids, category and
 * stack size, plus an ordered list of Effects. applyEffects and revertEffects walk that list in
 * insertion order and pass the hero to each effect's action. Reverting therefore undoes the stat
 * changes only if the list still matches the one that was applied.
 */
package com.dranovo.medivalwarriors2.core.loot;

import com.dranovo.medivalwarriors2.core.model.Hero;

import java.io.Serializable;
import java.util.ArrayList;

public class Item implements Serializable {

    private int tier;
    private int level;
    private HeroClass heroClass;
    private int price;
    private int icon;
    private int label;
    private int category;
    /**
     * The list is final but mutable: getEffects returns it live, and subclasses and LootGenerator
     * fill it after construction.
     */
    private final ArrayList<Effect> effects = new ArrayList<>();
    /**
     * Defaults to 1; HealthFlask and ManaFlask set it to 5.
     */
    private int stackSize = 1;

    public Item(int tier, int level, HeroClass heroClass, int price, int iconRes, int label, int category) {
        this.tier = tier;
        this.level = level;
        this.heroClass = heroClass;
        this.price = price;
        this.icon = iconRes;
        this.label = label;
        this.category = category;

    }

    public final int getTier() {
        return tier;
    }

    public final int getLevel() {
        return level;
    }

    public final HeroClass getHeroClass() {
        return heroClass;
    }

    public final ArrayList<Effect> getEffects() {
        return effects;
    }

    public final int getPrice() {
        return price;
    }

    public final int getIcon() {
        return icon;
    }

    public final int getLabel() {
        return label;
    }

    public final int getCategory() {
        return category;
    }


    public final void setStackSize(int count) {
        stackSize = count;
    }

    /**
     * Each call applies every effect once, so calling twice stacks each bonus twice.
     */
    public final void applyEffects(Hero u) {
        for (Effect effect : effects) {
            effect.getAction().applyEffects(u);
        }
    }
    public final int getStackSize() {
        return stackSize;
    }

    public final void revertEffects(Hero u) {
        for (Effect effect : effects) {
            effect.getAction().revertEffects(u);
        }
    }

    public final void setLevel(int level){
        this.level = level;
    }

    public final void setTier(int tier){
        this.tier = tier;
    }

    public final void setPrice(int price){
        this.price = price;
    }
    // Copies the base values only; effects and stack size are not copied
    public final Item copy(){
        return new Item(tier,level,heroClass,price,icon,label,category);
    }
}
