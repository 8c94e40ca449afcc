/*
 * Value object for one logged spell action: the Spell, its damage text, a time in seconds and a
 * player number, all final, with equality and hashing over every field.
 */
package com.dranovo.medivalwarriors2.core.view.library;

import kotlin.jvm.internal.Intrinsics;

import com.dranovo.medivalwarriors2.core.model.Spell;

public final class TripleDate {
    private final Spell spell;
    private final String damage;
    private final double time;
    private final int player;

    public TripleDate(Spell spell, String damage, double time, int player) {
        this.spell = spell;
        this.damage = damage;
        this.time = time;
        this.player = player;
    }

    public final Spell getSpell() {
        return this.spell;
    }

    public final String getDamage() {
        return this.damage;
    }

    public final double getTime() {
        return this.time;
    }

    public final int getPlayer() {
        return this.player;
    }


    @Override
    public boolean equals(Object other) {
        boolean result;
        if(this != other) {
            if(other instanceof TripleDate) {
               TripleDate that = (TripleDate)other;
                // Time is compared with Double.compare, so NaN equals NaN and 0.0 differs from
                // -0.0, matching the bit-based hash below.
                if(Intrinsics.areEqual(this.spell, that.spell) && Intrinsics.areEqual(this.damage, that.damage) && Double.compare(this.time, that.time) == 0 && this.player == that.player){
                    return true;
                }
            }

            result = false;
        } else {
            result = true;
        }

        return result;
    }

    @Override
    public int hashCode() {
        Spell spellValue = this.spell;
        int result = ((spellValue != null?spellValue.hashCode():0) + 0)*31;
        String damageValue = this.damage;
        result = (result + (damageValue != null?damageValue.hashCode():0))*31;
        long timeBits = Double.doubleToLongBits(this.time);
        // The >>> binds tighter than ^, folding the time's 64 bits into 32 as Double.hashCode
        // does; null spell and damage, time 0.0 and player 2 give 2.
        return (result + (int)(timeBits ^ timeBits >>> 32))*31 + this.player;
    }

    @Override
    public String toString() {
        return "TripleDate(spell=" + this.spell + ", damage=" + this.damage + ", time=" + this.time + ", player=" + this.player + ")";
    }


}
