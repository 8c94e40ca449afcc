package com.dranovo.medivalwarriors2.core.listeners;

import com.dranovo.medivalwarriors2.core.model.Spell;

/**
 * The quest to accept arrives as a Spell instance.
 */
public interface QuestListener extends Callback {
  void acceptQuest(Spell spell);
}
