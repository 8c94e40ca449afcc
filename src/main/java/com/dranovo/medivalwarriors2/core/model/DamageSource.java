/*
 * Empty marker interface; the damage spells pass themselves to dealDamage as this type.
 */
package com.dranovo.medivalwarriors2.core.model;

public interface DamageSource {
}
