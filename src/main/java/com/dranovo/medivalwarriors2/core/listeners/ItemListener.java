/*
 * Paired callbacks for when an Effect is equipped or unequipped.
 */
package com.dranovo.medivalwarriors2.core.listeners;

import com.dranovo.medivalwarriors2.core.model.Effect;

public interface ItemListener extends Callback {
  void equip(Effect effect);

  void unequip(Effect effect);
}
