/*
 * Takes a Double value either from a spell with its DamageSource or from an item Effect.
 */
package com.dranovo.medivalwarriors2.core.listeners;

import com.dranovo.medivalwarriors2.core.model.DamageSource;
import com.dranovo.medivalwarriors2.core.model.Effect;

public interface ValueListener extends Callback {
  void applySpell(Double applyValue, DamageSource damageSource);

  void applyItem(Double applyValue, Effect effect);
}
