/*
 * Marker interface with no members; RageSpell implements it.
 */
package com.dranovo.medivalwarriors2.core.model;

public interface SelfBuffSpell {
}
