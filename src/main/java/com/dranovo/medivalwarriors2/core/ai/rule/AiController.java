/*
 * Picks and drives the AiBehavior for one hero. setUnit stores the hero, takes the hero's current
 * focus as the target, builds the behaviour matching the hero's class and calls its onEnter.
 * getAction then delegates to that behaviour's decide. Behaviour and target are chosen only when
 * setUnit runs, so a later change of focus is not seen until setUnit is called again. Calling
 * getAction or resume before setUnit throws Kotlin's UninitializedPropertyAccessException.
 */
package com.dranovo.medivalwarriors2.core.ai.rule;

import kotlin.jvm.internal.Intrinsics;

import com.dranovo.medivalwarriors2.core.listeners.StateListener;
import com.dranovo.medivalwarriors2.core.model.BerserkerUnit;
import com.dranovo.medivalwarriors2.core.model.Hero;
import com.dranovo.medivalwarriors2.core.model.HunterUnit;
import com.dranovo.medivalwarriors2.core.model.MageUnit;
import com.dranovo.medivalwarriors2.core.model.PaladinUnit;
import com.dranovo.medivalwarriors2.core.model.RogueHero;
import com.dranovo.medivalwarriors2.core.model.Warrior;

public final class AiController implements StateListener {

    private SpellAction lastAction = SpellAction.NONE;
    public AiBehavior behavior;
    public Hero unit;
    private Hero target;

    /**
     * Each factory pairs the stored target with the given hero and throws if target is null, which
     * happens when the hero's focus was null at setUnit.
     */
    private final AiBehavior createWarriorBehavior(Warrior warrior) {
        Hero hero = this.target;
        if (hero == null) {
            Intrinsics.throwUninitializedPropertyAccessException("target");
        }
        return new WarriorBehavior(hero, warrior);
    }

    private final AiBehavior createHunterBehavior(HunterUnit hunterUnit) {
        Hero hero = this.target;
        if (hero == null) {
            Intrinsics.throwUninitializedPropertyAccessException("target");
        }
        return new HunterBehavior(hero, hunterUnit);
    }

    private final AiBehavior createMageBehavior(MageUnit mageUnit) {
        Hero hero = this.target;
        if (hero == null) {
            Intrinsics.throwUninitializedPropertyAccessException("target");
        }
        return new MageBehavior(hero, mageUnit);
    }

    /**
     * The public factories also reject a null hero, reporting it under the name unit.
     */
    public final AiBehavior createRogueBehavior(RogueHero rogueHero) {
        Intrinsics.checkParameterIsNotNull(rogueHero, "unit");
        Hero hero = this.target;
        if (hero == null) {
            Intrinsics.throwUninitializedPropertyAccessException("target");
        }
        return new RogueBehavior(hero, rogueHero);
    }

    public final AiBehavior createPaladinBehavior(PaladinUnit paladinUnit) {
        Intrinsics.checkParameterIsNotNull(paladinUnit, "unit");
        Hero hero = this.target;
        if (hero == null) {
            Intrinsics.throwUninitializedPropertyAccessException("target");
        }
        return new PaladinBehavior(hero, paladinUnit);
    }

    public final AiBehavior createBerserkerBehavior(BerserkerUnit berserkerUnit) {
        Intrinsics.checkParameterIsNotNull(berserkerUnit, "unit");
        Hero hero = this.target;
        if (hero == null) {
            Intrinsics.throwUninitializedPropertyAccessException("target");
        }
        return new BerserkerBehavior(hero, berserkerUnit);
    }

    /**
     * Throws if setUnit has not built a behaviour; otherwise each call runs decide afresh.
     */
    public final SpellAction getAction() {
        AiBehavior aiBehavior = this.behavior;
        if (aiBehavior == null) {
            Intrinsics.throwUninitializedPropertyAccessException("behavior");
        }
        return aiBehavior.decide();
    }

    public final void setUnit(Hero hero) {
        Intrinsics.checkParameterIsNotNull(hero, "unit");
        this.unit = hero;
        // Focus must be read before the behaviour is built, because every factory passes
        // this.target into the constructor.
        this.target = hero.getFocus();
        // The instanceof chain takes the first match in this order; a hero that matches none
        // leaves behavior as it was, so a first call with such a hero throws below.
        if (hero instanceof Warrior) {
            this.behavior = createWarriorBehavior((Warrior) hero);
        } else if (hero instanceof HunterUnit) {
            this.behavior = createHunterBehavior((HunterUnit) hero);
        } else if (hero instanceof MageUnit) {
            this.behavior = createMageBehavior((MageUnit) hero);
        } else if (hero instanceof RogueHero) {
            this.behavior = createRogueBehavior((RogueHero) hero);
        } else if (hero instanceof PaladinUnit) {
            this.behavior = createPaladinBehavior((PaladinUnit) hero);
        } else if (hero instanceof BerserkerUnit) {
            this.behavior = createBerserkerBehavior((BerserkerUnit) hero);
        }
        AiBehavior aiBehavior = this.behavior;
        if (aiBehavior == null) {
            Intrinsics.throwUninitializedPropertyAccessException("behavior");
        }
        // onEnter is called once per setUnit, on the newly built behaviour.
        aiBehavior.onEnter();
    }

    @Override
    public void pause() {
    }

    /**
     * Throws if no behaviour has been set; otherwise forwards to its onExit.
     */
    @Override
    public void resume() {
        AiBehavior aiBehavior = this.behavior;
        if (aiBehavior == null) {
            Intrinsics.throwUninitializedPropertyAccessException("behavior");
        }
        aiBehavior.onExit();
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }
}
