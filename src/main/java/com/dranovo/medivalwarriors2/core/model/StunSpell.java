/*
 * Marker interface with no members; CripplingBlowSpell implements it.
 */
package com.dranovo.medivalwarriors2.core.model;

public interface StunSpell {
}
