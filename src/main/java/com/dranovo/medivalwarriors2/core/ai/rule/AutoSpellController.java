/*
 * Runs a hero's spells from AiController instead of player input. start builds one click listener
 * per spell without attaching them to the icons, hands the unit to the AI and hides every spell
 * view. Each tick asks the AI for an action and fires the matching listener through clickSpell, so
 * casts pass the same checks as a player click.
 */
package com.dranovo.medivalwarriors2.core.ai.rule;

import kotlin.jvm.internal.Intrinsics;

import com.dranovo.medivalwarriors2.core.controller.SpellController;
import com.dranovo.medivalwarriors2.core.model.Spell;

import java.util.Iterator;

public class AutoSpellController extends SpellController {

    private final AiController spellAi = new AiController();

    @Override
    public void tick() {
        // Does nothing unless the unit's focus equals its target.
        if (Intrinsics.areEqual(getUnit().getFocus(), getUnit().getTarget())) {
            SpellAction action = spellAi.getAction();
            switch (action) {
                case NONE:
                    return;
                case SPELL1:
                case SPELL2:
                case SPELL3:
                case SPELL4:
                case SPELL5:
                    // Ordinals 0 to 4 map to spell indices 0 to 4.
                    clickSpell(action.ordinal());
                    return;
                // SPAM_ROTATION from decide's rotation branch follows a wantsRotation call, which
                // in the overrides shown sets these enabled flags; each enabled spell is clicked
                // by its position in the full spell list.
                case SPAM_ROTATION:
                    for (Spell spell : getUnit().getSpellsRotation()) {
                        if (spell.isEnabled()) {
                            clickSpell(getUnit().getSpells().indexOf(spell));
                        }
                    }
                    return;
            }
        }
    }

    /**
     * Empty, so the inherited resume, which swaps spell views to a no-op listener, does not run.
     */
    @Override
    public void resume() {
    }

    @Override
    public void start() {
        // The unit must already be set, since buildListeners and setUnit read it, and the
        // listeners must exist before tick calls clickSpell.
        super.start();
        buildListeners();
        spellAi.setUnit(getUnit());
        Iterator<Spell> it = getUnit().getSpells().iterator();
        while (it.hasNext()) {
            // 8 is Android's View.GONE value, so every spell view is hidden.
            it.next().getView().setVisibility(8);
        }
    }
}
