/*
 * Empty marker interface, implemented here by DistributionShieldSpell.
 */
package com.dranovo.medivalwarriors2.core.model;

public interface ShieldSource {
}
