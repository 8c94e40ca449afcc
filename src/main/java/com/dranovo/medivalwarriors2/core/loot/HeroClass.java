/*
 * Item class tags; LootGenerator splits stat points only for the named classes, not NONE.
 */
package com.dranovo.medivalwarriors2.core.loot;

import java.io.Serializable;

public enum HeroClass implements Serializable {
    Warrior,
    Hunter,
    Mage,
    Paladin,
    Rogue,
    Berserk,
    NONE
}
