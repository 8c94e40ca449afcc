/*
 * Rescales a Hero's stats for four spell effects: each method first cuts base attack and vitality
 * to a fixed fraction, then adds flat amounts and shares of sp to the stats it touches. The
 * methods share no state and write straight through the Hero setters, so applying any of them
 * twice compounds the cut.
 */
package com.dranovo.medivalwarriors2.core.skills;

import com.dranovo.medivalwarriors2.core.model.Hero;

public final class SpellEffects {
    public final void applyBlessing(int sp, Hero unit) {
        unit.setBaseAttackValue(unit.getBaseAttack() - (unit.getBaseAttack()*0.75));
        // The int cast truncates the removed 75%, so vitality 99 loses 74 and keeps 25; with sp 50
        // the next line then adds 15.
        unit.setVitality(unit.getVitality() - (int)(unit.getVitality()*0.75));
        unit.setVitality(unit.getVitality() + (int)(sp*0.30));
        unit.setStrength(unit.getStrength() + (int)(sp*0.30));
        unit.setAgility(unit.getAgility() + (int)(sp*0.30));
        unit.setIntellect(unit.getIntellect() + (int)(sp*0.30));

    }

    public final void applyGreaterBlessing(int sp, Hero unit) {
        unit.setBaseAttackValue(unit.getBaseAttack() - (unit.getBaseAttack()*0.75));
        unit.setVitality(unit.getVitality() - (int)(unit.getVitality()*0.75));
        unit.setVitality(unit.getVitality() + 10);
        unit.setVitality(unit.getVitality() + (int)(sp*0.30));
        unit.setStrength(unit.getStrength() + (int)(sp*0.30));
        unit.setAgility(unit.getAgility() + (int)(sp*0.30));
        unit.setIntellect(unit.getIntellect() + (int)(sp*0.30));
    }

    public final void applyCurse(int sp, Hero unit) {
        // Keeps 35% of base attack and vitality before the sp shares are added.
        unit.setBaseAttackValue(unit.getBaseAttack() - (unit.getBaseAttack()*0.65));
        unit.setVitality(unit.getVitality() - (int)(unit.getVitality()*0.65));
        unit.setVitality(unit.getVitality() + (int)(sp*0.40));
        unit.setAgility(unit.getAgility() + (int)(sp*0.40));
        unit.setStrength(unit.getStrength() + (int)(sp*0.40));
    }

    public final void applyGreaterCurse(int sp, Hero unit) {
        unit.setBaseAttackValue(unit.getBaseAttack() - (unit.getBaseAttack()*0.65));
        unit.setVitality(unit.getVitality() - (int)(unit.getVitality()*0.65));
        unit.setVitality(unit.getVitality() + 30);
        unit.setVitality(unit.getVitality() + (int)(sp*0.40));
        unit.setAgility(unit.getAgility() + (int)(sp*0.40));
        unit.setStrength(unit.getStrength() + (int)(sp*0.40));
        unit.setIntellect(unit.getIntellect() + (int)(sp*0.40));
        // Added after the 35% cut so the sp bonus is not itself reduced; sp 40 adds 10.
        unit.setBaseAttackValue(unit.getBaseAttack() + (int)(sp*0.25));
    }
}
