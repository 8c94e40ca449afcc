/*
 * Item whose hero class is fixed to Hunter; every other field passes straight to Item.
 */
package com.dranovo.medivalwarriors2.core.loot;

public final class HunterItem extends Item {
    public HunterItem(int tier,int level, int price, int iconRes, int label, int category) {
        super(tier, level, HeroClass.Hunter, price, iconRes, label, category);
    }
}
