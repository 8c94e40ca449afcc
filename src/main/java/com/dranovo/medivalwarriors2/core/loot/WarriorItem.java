/*
 * Item whose hero class is fixed to Warrior; every other field passes straight to Item.
 */
package com.dranovo.medivalwarriors2.core.loot;

public final class WarriorItem extends Item {
    public WarriorItem(int tier, int level, int price, int iconRes, int label, int category) {
        super(tier,level,HeroClass.Warrior, price,iconRes,label,category);
    }
}
