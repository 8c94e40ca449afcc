/*
 * Item whose hero class is fixed to Berserk; every other field passes straight to Item.
 */
package com.dranovo.medivalwarriors2.core.loot;

public final class BerserkItem extends Item {
    public BerserkItem(int tier,int level, int price, int iconRes, int label, int category) {
        super(tier,level,HeroClass.Berserk, price, iconRes, label, category);
    }
}
