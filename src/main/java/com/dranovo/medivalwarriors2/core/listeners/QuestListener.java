package com.dranovo.medivalwarriors2.core.listeners;

import com.dranovo.medivalwarriors2.core.model.Spell;

/**
 * Told of each spell the hero casts, with the Spell instance.
 */
public interface QuestListener extends Callback {
  void onSpellCast(Spell spell);
}
