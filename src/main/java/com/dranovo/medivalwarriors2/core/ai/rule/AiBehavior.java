/*
 * Decides one SpellAction per call for a unit fighting a target, based on both heroes' spells and
 * effects. decide follows a fixed priority: defence when isInDanger and isDefenseReady, then crowd
 * control, then burst, then rotation or nothing. The protected checks scan spell lists for rest
 * state and effect lists for a BurstEffect or SlowEffect. Subclasses supply the readiness tests
 * and the action for each branch, and may override wantsRotation, which decide reaches last.
 * target and unit are set once in the constructor, which rejects null, and have no setters.
 */
package com.dranovo.medivalwarriors2.core.ai.rule;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.dranovo.medivalwarriors2.core.model.BurstEffect;
import com.dranovo.medivalwarriors2.core.model.Effect;
import com.dranovo.medivalwarriors2.core.model.Hero;
import com.dranovo.medivalwarriors2.core.model.SlowEffect;
import com.dranovo.medivalwarriors2.core.model.Spell;

import java.util.Iterator;

public abstract class AiBehavior {

    private Hero target;
    private Hero unit;

    /**
     * A spell counts as castable exactly when it is rested; the subclasses build their readiness
     * checks on this.
     */
    protected final boolean canCast(Spell spell) {
        Intrinsics.checkParameterIsNotNull(spell, "spell");
        return (spell.isRested());
    }

    public abstract SpellAction getBurstAction();

    public abstract SpellAction getCrowdControlAction();

    /**
     * Null test used after each linear search below, where a search that finds nothing leaves
     * null.
     */
    public final <T> boolean isPresent(T obj) {
        return obj != null;
    }

    // Chooses the next action: defence, crowd control, burst, rotation or nothing
    public SpellAction decide() {
        if (isInDanger() && isDefenseReady()) {
            Log.i("AI_ACTION", "DEF");
            return getDefenseAction();
        }
        // Crowd control is returned at once when the finisher check passes, the target's burst is
        // cooling down, the target is movable with a stun multiplier of exactly 1.0, and crowd
        // control is ready; otherwise the target's effects are searched.
        if (!canUseFinisher() || !isTargetBurstCoolingDown() || !isTargetFullyStunnable() || !isCrowdControlReady()) {
            // Only the first BurstEffect on the target matters; if the target carries one and
            // crowd control is ready, control still falls through to the crowd-control return.
            Iterator<Effect> it = target.getEffects().iterator();
            Effect burst = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Effect next = it.next();
                if (next instanceof BurstEffect) {
                    burst = next;
                    break;
                }
            }
            // Reached when the target has no BurstEffect or crowd control is not ready; from here
            // the only outcomes are burst, rotation or nothing.
            if (!isPresent(burst) || !isCrowdControlReady()) {
                // Burst needs canBurst together with the target's crowd control and defence both
                // cooling down, or together with a SlowEffect on the target.
                if (!isTargetCrowdControlCoolingDown() || !isTargetDefenceCoolingDown() || !canBurst()) {
                    Iterator<Effect> it2 = this.target.getEffects().iterator();
                    Effect slow = null;
                    while (true) {
                        if (it2.hasNext()) {
                            Effect next2 = it2.next();
                            if (next2 instanceof SlowEffect) {
                                slow = next2;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    // With no burst, wantsRotation chooses between the rotation and nothing; the
                    // overrides shown set spell enabled flags there, and decide refreshes them
                    // only on calls that reach this line.
                    if (!isPresent(slow) || !canBurst()) {
                        if (!wantsRotation()) {
                            Log.i("AI_ACTION", "NONE");
                            return SpellAction.NONE;
                        }
                        Log.i("AI_ACTION", "ROTATION");
                        return SpellAction.SPAM_ROTATION;
                    }
                }
                Log.i("AI_ACTION", "BURST");
                return getBurstAction();
            }
        }
        Log.i("AI_ACTION", "CC");
        return getCrowdControlAction();
    }

    public abstract SpellAction getDefenseAction();

    public final Hero getTarget() {
        return this.target;
    }

    public final Hero getUnit() {
        return this.unit;
    }

    public abstract boolean canBurst();

    public abstract boolean isDefenseReady();

    public abstract boolean isCrowdControlReady();

    protected boolean isTargetBurstCoolingDown() {
        Spell t;
        // True when any of the target's burst spells has a rest value above 20, or when it has
        // none; e.g. rest values 5 and 25 give true, 5 and 20 give false.
        Iterator<Spell> it = target.getSpellsBurst().iterator();
        while (true) {
            if (it.hasNext()) {
                t = it.next();
                if (t.getRestValue() > 20.0) {
                    break;
                }
            } else {
                t = null;
                break;
            }
        }
        return isPresent(t) || target.getSpellsBurst().isEmpty();
    }

    protected boolean isTargetCrowdControlCoolingDown() {
        Spell t;
        // True when any of the target's crowd-control spells is not rested, or when it has none; a
        // target whose crowd-control spells are all rested gives false.
        Iterator<Spell> it = target.getSpellsCC().iterator();
        while (true) {
            if (it.hasNext()) {
                t = it.next();
                if (!t.isRested()) {
                    break;
                }
            } else {
                t = null;
                break;
            }
        }
        if (isPresent(t) || target.getSpellsCC().isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * Same rule as isTargetCrowdControlCoolingDown, applied to the target's defence spells.
     */
    protected boolean isTargetDefenceCoolingDown() {
        Spell t;
        Iterator<Spell> it = target.getSpellsDefence().iterator();
        while (true) {
            if (it.hasNext()) {
                t = it.next();
                if (!t.isRested()) {
                    break;
                }
            } else {
                t = null;
                break;
            }
        }
        if (isPresent(t) || target.getSpellsDefence().isEmpty()) {
            return true;
        }
        return false;
    }

    protected boolean isTargetFullyStunnable() {
        // Exact comparison with 1.0, so any other multiplier, e.g. 0.5, makes the target not fully
        // stunnable.
        return target.isMovable() && target.getStunDiminishing().getMultiplier() == 1.0d;
    }

    protected boolean canUseFinisher() {
        Spell t;
        // First pass: any of the unit's burst spells with a rest value above 20 is enough.
        Iterator<Spell> it = unit.getSpellsBurst().iterator();
        while (true) {
            if (it.hasNext()) {
                t = it.next();
                if (t.getRestValue() > 20.0) {
                    break;
                }
            } else {
                t = null;
                break;
            }
        }
        if (isPresent(t)) {
            return true;
        }
        Spell rested;
        // Second pass: otherwise any rested burst spell, or an empty burst list, also gives true;
        // the result is false only when every burst spell is unrested with a rest value of at most
        // 20.
        Iterator<Spell> it2 = unit.getSpellsBurst().iterator();
        while (true) {
            if (it2.hasNext()) {
                rested = it2.next();
                if (rested.isRested()) {
                    break;
                }
            } else {
                rested = null;
                break;
            }
        }
        if (isPresent(rested) || unit.getSpellsBurst().isEmpty()) {
            return true;
        }
        return false;
    }

    protected boolean isInDanger() {
        Effect burst;
        // Looks at the first BurstEffect on the target, not on the unit.
        Iterator<Effect> it = target.getEffects().iterator();
        while (true) {
            if (!it.hasNext()) {
                burst = null;
                break;
            }
            Effect next = it.next();
            if (next instanceof BurstEffect) {
                burst = next;
                break;
            }
        }
        // A target with no burst spells is never a danger.
        if (target.getSpellsBurst().isEmpty()) {
            return false;
        }
        // Danger also needs that effect to have at least 5.0 remaining and the unit to own defence
        // spells; e.g. 4.9 remaining gives false.
        return burst != null && burst.getRemaining() >= 5.0d && !unit.getSpellsDefence().isEmpty();
    }

    /**
     * The default lets decide fall back to the rotation rather than NONE whenever no other branch
     * applies.
     */
    public boolean wantsRotation() {
        return true;
    }

    public AiBehavior(Hero target, Hero unit) {
        Intrinsics.checkParameterIsNotNull(target, "target");
        Intrinsics.checkParameterIsNotNull(unit, "unit");
        this.target = target;
        this.unit = unit;
    }

    /**
     * Hooks that do nothing here; AiController calls onEnter after building a behaviour and onExit
     * from its resume.
     */
    public void onEnter() {
    }

    public void onExit() {
    }
}
