/*
 * Enumerates three resource kinds; as an enum, its values serialize by name.
 */
package com.dranovo.medivalwarriors2.core.model;

import java.io.Serializable;

public enum ResourceType implements Serializable {
    RAGE
    , ENERGY
    , MANA
}
