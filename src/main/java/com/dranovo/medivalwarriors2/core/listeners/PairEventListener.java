/*
 * One callback taking a target hero and an initiator.
 */
package com.dranovo.medivalwarriors2.core.listeners;

import com.dranovo.medivalwarriors2.core.model.Hero;

public interface PairEventListener extends Callback {
  void onPairInteract(Hero target, Hero initiator);
}
