/*
 * Takes a Double value three ways: on its own, with a SpellSource, or with an Effect.
 */
package com.dranovo.medivalwarriors2.core.listeners;

import com.dranovo.medivalwarriors2.core.model.Effect;
import com.dranovo.medivalwarriors2.core.model.SpellSource;

public interface ValueChangeListener extends Callback {
  void applyAmount(Double value);

  void applyPotion(Double value, SpellSource spellSource);

  void applyItemValue(Double value, Effect applier);
}
