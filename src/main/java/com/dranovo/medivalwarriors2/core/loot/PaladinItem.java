/*
 * Item whose hero class is fixed to Paladin; every other field passes straight to the Item
 * constructor.
 */
package com.dranovo.medivalwarriors2.core.loot;

public final class PaladinItem extends Item {
    public PaladinItem(int tier, int level, int price, int iconRes, int label, int category) {
        super(tier,level, HeroClass.Paladin, price, iconRes, label, category);
    }
}
