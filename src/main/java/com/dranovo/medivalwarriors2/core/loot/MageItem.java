/*
 * Item whose hero class is fixed to Mage; every other field passes straight to Item.
 */
package com.dranovo.medivalwarriors2.core.loot;

public final class MageItem extends Item {
    public MageItem(int tier, int level, int price, int iconRes, int label, int category) {
        super(tier,level, HeroClass.Mage, price, iconRes, label, category);
    }
}
