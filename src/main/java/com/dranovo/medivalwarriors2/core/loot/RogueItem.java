/*
 * Item whose hero class is fixed to Rogue; every other field passes straight to Item.
 */
package com.dranovo.medivalwarriors2.core.loot;

public final class RogueItem extends Item {
    public RogueItem(int tier, int level, int price, int iconRes, int label, int category) {
        super(tier,level, HeroClass.Rogue, price, iconRes, label, category);
    }
}
